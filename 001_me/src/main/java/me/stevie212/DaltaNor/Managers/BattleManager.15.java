package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Enums.SignType;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.PartyKitSelector;
import me.stevie212.DaltaNor.Util.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds the plugin's shared battle list and party kit selectors as static lists. The update
 * methods rebuild each battle menu for every online player who currently has it open.
 */
public class BattleManager {
    /**
     * Holds battles of every game kind and status. The menus filter by kind and status when they
     * list entries.
     */
    public static ArrayList<Battles> Fight = new ArrayList<Battles>();
    public static ArrayList<PartyKitSelector> KitSelector = new ArrayList<PartyKitSelector>();

    public static void OpenGuiThreeVsThreeUpdate() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()){
            String name = MessagesManager.Message("THREE_VS_THREE_GUI",p);
            // Only players already looking at this menu are redrawn. The title is localized per
            // player, so it is looked up for each player before comparing.
            if (p.getOpenInventory().getTitle().equalsIgnoreCase(name)){
                Inventory inv = null;
                if (isPlayerinBattleGUI(p)) {
                    BattleGUI battleGUI = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD, 1);
                    ItemMeta meta = create.getItemMeta();
                    meta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(meta);
                    // The menu is sized from the count of every battle in Fight, of all kinds and
                    // statuses, not only the ones listed below. Branches are tested in order, so a
                    // count on a boundary such as 9 takes the smaller size. For example, 12
                    // battles give 18 slots with the create button in slot 17.
                    if (Fight.size() <=9){
                        inv = Bukkit.createInventory(null, 9, name);
                        inv.setItem(8,create);
                    } else if (Fight.size() >=9 && Fight.size() <=18){
                        inv = Bukkit.createInventory(null, 18, name);
                        inv.setItem(17,create);
                    } else if (Fight.size() >=18 && Fight.size() <=27){
                        inv = Bukkit.createInventory(null, 27, name);
                        inv.setItem(26,create);
                    } else if (Fight.size() >=27 && Fight.size() <=36){
                        inv = Bukkit.createInventory(null, 36, name);
                        inv.setItem(35,create);
                    }else if (Fight.size() >=36 && Fight.size() <=45){
                        inv = Bukkit.createInventory(null, 45, name);
                        inv.setItem(44,create);
                    }else if (Fight.size() >=45 && Fight.size() <=54){
                        inv = Bukkit.createInventory(null, 54, name);
                        inv.setItem(53,create);
                    }
                    // i is the zero-based slot the next listed game goes into; ii is the one-based
                    // number shown on that item.
                    int i = 0;
                    int ii = 1;
                    ItemStack ingame = null;
                    Inventory finalInv = inv;
                    AllGUI allGUI = battleGUI.getAllgui();
                    for (Battles battles : Fight) {
                        // Only queued 3v3 battles are listed; games already counting down or
                        // running are left out of this menu.
                        if (battles.getGameKind() == GameKind.BATTLE3V3) {
                            if (battles.getGameStatus() == GameStatus.Queue) {
                                // Opened from a sign: filter by the sign's type
                                if (allGUI.getSignType() != null) {
                                    if (allGUI.getSignType() == SignType.GAMETYPE) {
                                        if (allGUI.getType() == battles.getTypes()) {
                                            // Green marks ranked games and blue marks unranked
                                            // ones; the same colours are used in every branch.
                                            if (battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                            } else {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                            }
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore1(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            // The key must match the display name set above
                                            // exactly, colour code included, so a click on the
                                            // item can be mapped back to this battle.
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    } else if (allGUI.getSignType() == SignType.RANKED) {
                                        // A Ranked value other than UNRANKED or RANKED lists no
                                        // games.
                                        if (allGUI.getRanked() == Ranked.UNRANKED) {
                                            if (!battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                                ItemMeta ingamemeta = ingame.getItemMeta();
                                                ingamemeta.setDisplayName("§e" + ii);
                                                ingamemeta.setLore(lore1(battles, p));
                                                ingame.setItemMeta(ingamemeta);
                                                finalInv.setItem(i, ingame);
                                                battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                                i++;
                                                ii++;
                                            }
                                        } else if (allGUI.getRanked() == Ranked.RANKED) {
                                            if (battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                                ItemMeta ingamemeta = ingame.getItemMeta();
                                                ingamemeta.setDisplayName("§e" + ii);
                                                ingamemeta.setLore(lore1(battles, p));
                                                ingame.setItemMeta(ingamemeta);
                                                finalInv.setItem(i, ingame);
                                                battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                                i++;
                                                ii++;
                                            }
                                        }
                                    } else if (allGUI.getSignType() == SignType.ARENA) {
                                        // Arena names are compared ignoring case.
                                        if (battles.getArena().equalsIgnoreCase(allGUI.getArena().getArena())) {
                                            if (battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);

                                            } else {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                            }
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore1(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    } else {
                                        if (battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                        } else {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                        }
                                        ItemMeta ingamemeta = ingame.getItemMeta();
                                        ingamemeta.setDisplayName("§e" + ii);
                                        ingamemeta.setLore(lore1(battles, p));
                                        ingame.setItemMeta(ingamemeta);
                                        finalInv.setItem(i, ingame);
                                        battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                        i++;
                                        ii++;
                                    }
                                } else {
                                    // 0 = all games, 1 = ranked only, 2 = unranked only
                                    if (battleGUI.getRankedonly() == 0) {
                                        if (battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                        } else
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                        ItemMeta ingamemeta = ingame.getItemMeta();
                                        ingamemeta.setDisplayName("§e" + ii);
                                        ingamemeta.setLore(lore3(battles, p));
                                        ingame.setItemMeta(ingamemeta);
                                        finalInv.setItem(i, ingame);
                                        battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                        i++;
                                        ii++;
                                    } else if (battleGUI.getRankedonly() == 2) {
                                        if (!battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore3(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    } else if (battleGUI.getRankedonly() == 1) {
                                        if (battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore3(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ready is true only while openInventory runs. That call replaces the view the
                    // player already has open and fires the close and open events synchronously,
                    // so anything reading Ready during those events sees true.
                    battleGUI.setReady(true);
                    p.openInventory(finalInv);
                    battleGUI.setReady(false);
                    // These flags are set only after the open, so the state seen during the open
                    // is the one from before this refresh.
                    battleGUI.setGuiSelector(false);
                    battleGUI.setChooseGame(true);

                } else {
                    break;
                }
            }
        }
    }
    /**
     * Same refresh as the 3v3 menu, but for FFA games. Both queued games and games in countdown
     * are listed, every entry uses the blue item, and there is no sign or ranked filtering.
     */
    public static void OpenGuiFFAUpdate() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()){
            String name = MessagesManager.Message("FFA_GUI",p);
            if (p.getOpenInventory().getTitle().equalsIgnoreCase(name)){
                Inventory inv = null;
                if (isPlayerinBattleGUI(p)) {
                    BattleGUI battleGUI = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD, 1);
                    ItemMeta meta = create.getItemMeta();
                    meta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(meta);
                    if (Fight.size() <=9){
                        inv = Bukkit.createInventory(null, 9, name);
                        inv.setItem(8,create);
                    } else if (Fight.size() >=9 && Fight.size() <=18){
                        inv = Bukkit.createInventory(null, 18, name);
                        inv.setItem(17,create);
                    } else if (Fight.size() >=18 && Fight.size() <=27){
                        inv = Bukkit.createInventory(null, 27, name);
                        inv.setItem(26,create);
                    } else if (Fight.size() >=27 && Fight.size() <=36){
                        inv = Bukkit.createInventory(null, 36, name);
                        inv.setItem(35,create);
                    }else if (Fight.size() >=36 && Fight.size() <=45){
                        inv = Bukkit.createInventory(null, 45, name);
                        inv.setItem(44,create);
                    }else if (Fight.size() >=45 && Fight.size() <=54){
                        inv = Bukkit.createInventory(null, 54, name);
                        inv.setItem(53,create);
                    }
                    int i = 0;
                    int ii = 1;
                    ItemStack ingame = null;
                    Inventory finalInv = inv;
                    // FFA menus have no AllGUI filtering, so every FFA entry is drawn with loreF.
                    for (Battles battles : Fight) {
                        if (battles.getGameKind() == GameKind.FFA) {
                            // A game in countdown is still listed so players can join it while
                            // seats remain.
                            if (battles.getGameStatus() == GameStatus.Queue || battles.getGameStatus() == GameStatus.CountDown) {
                                if (battles.getGameStatus() == GameStatus.CountDown) {
                                    if (battles.getFFAplayers().size() >= battles.getFFAMaxPlayers()) {
                                        return;
                                    }
                                }
                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                ItemMeta ingamemeta = ingame.getItemMeta();
                                ingamemeta.setDisplayName("§e" + ii);
                                ingamemeta.setLore(loreF(battles, p));
                                ingame.setItemMeta(ingamemeta);
                                finalInv.setItem(i, ingame);
                                battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                i++;
                                ii++;
                            }
                        }
                    }
                    battleGUI.setReady(true);
                    p.openInventory(finalInv);
                    battleGUI.setReady(false);
                    battleGUI.setGuiSelector(false);
                    battleGUI.setChooseGame(true);

                } else {
                    break;
                }
            }
        }
    }

    /**
     * Picks the refresh for the menu of the given kind. Any other GameKind, or null, refreshes
     * nothing.
     */
    public static void Update(GameKind gameKind){
        if (gameKind == GameKind.BATTLE1V1) {
            OpenGuiOneVsOneUpdate();
        } else if (gameKind == GameKind.BATTLE2V2) {
            OpenGuiTwoVsTwoUpdate();
        } else if (gameKind == GameKind.BATTLE3V3) {
            OpenGuiThreeVsThreeUpdate();
        } else if (gameKind == GameKind.FFA) {
            OpenGuiFFAUpdate();
        }
    }
    /**
     * True if any selector in KitSelector belongs to this exact Player object.
     */
    public static boolean isInKitSelector(Player p) {
        for (PartyKitSelector partyKitSelector : KitSelector) {
            // Players are matched by reference, not by UUID or name, so only the exact Player
            // object stored in the selector matches.
            if (partyKitSelector.getP() == p) {
                return true;
            }
        }
        return false;
    }
    /**
     * Removes and returns the first selector owned by p, or null if p has none. Only one entry is
     * removed even if several match.
     */
    public static PartyKitSelector removeKitSelector(Player p) {
        // Returning right after remove() stops the for-each from advancing its iterator over a
        // list that has just changed, which would otherwise throw ConcurrentModificationException.
        for (PartyKitSelector partyKitSelector : KitSelector) {
            if (partyKitSelector.getP() == p) {
                KitSelector.remove(partyKitSelector);
                return partyKitSelector;
            }
        }
        return null;
    }
    /**
     * Returns the first selector owned by p without removing it, or null if p has none.
     */
    public static PartyKitSelector getKitSelector(Player p) {
        for (PartyKitSelector partyKitSelector : KitSelector) {
            if (partyKitSelector.getP() == p) {
                return partyKitSelector;
            }
        }
        return null;
    }
}
