/*
 * Resolves one fixed resource id to a marketplace label and a page address, using two if-else
 * chains that test the same three ids in the same order and fall back to a shared default branch;
 * the class also holds static build and buyer fields that other code can read or set.
 */
package com.daltanor;

public class Checker {

    public static final String resourceId = "%%__RESOURCE__%%";

    public static final String id = "%%__USER__%%";

    public static boolean DeveloperBuild = false;

    public static String BuyerName = "";

    public static String getMarket() {
        if (Checker.resourceId.equalsIgnoreCase("100")) {
            return "PolyMarket";
        } else if (Checker.resourceId.equalsIgnoreCase("16215")) {
            return "McMarket";
        } else if (Checker.resourceId.equalsIgnoreCase("452")) {
            return "SondogaMarket";
        } else {
            return "SpigotMc";
        } 
    }

    public static String getBuyersId() {
        return null;
    }

    /**
     * Keep these branches in step with getMarket, since a caller that pairs the label with this
     * address gets mismatched values if only one chain gains an id.
     */
    public static String getMarketLink() {
        if (Checker.resourceId.equalsIgnoreCase("100")) {
            return "https://polymart.org/resource/daltanor-2.100";
        } else if (Checker.resourceId.equalsIgnoreCase("16215")) {
            return "https://www.mc-market.org/resources/16215/";
        } else if (Checker.resourceId.equalsIgnoreCase("452")) {
            return "https://songoda.com/marketplace/product/daltanor-2-a-suitable-and-affordable-duel-and-practicepvp-plugin-for-your-server.452";
        } else {
            return "https://www.spigotmc.org/resources/daltanor.42131/";
        } 
    }
}
