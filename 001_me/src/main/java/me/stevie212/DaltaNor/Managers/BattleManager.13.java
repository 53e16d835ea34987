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
import me.stevie212.DaltaNor.Util.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Static helpers that build the game-selection menus from the shared Fight list and record, per
 * player, which item stands for which battle.
 */
public class BattleManager {


    /**
     * Shared list of every battle. Both menus walk it in order, so the list order decides which
     * slot and which number each listed game gets.
     */
    public static ArrayList<Battles> Fight = new ArrayList<>();



    /**
     * Opens the 3v3 menu for p. Only BATTLE3V3 games still in Queue are listed. They are filtered
     * by the sign the menu came from (AllGui) when there is one, or else by the player's
     * Rankedonly setting.
     */
    public static void OpenGuiThreeVsThree(Player p, AllGUI AllGui){
        // The player is added to GameManager.PlayersBefore first, even when no game ends up
        // listed.
        GameManager.PlayersBefore.add(p.getUniqueId());
        String gui = MessagesManager.Message("THREE_VS_THREE_GUI", p);
        Inventory inv = null;
        // Per-player menu state. Every listed game is registered here under its displayed name, so
        // a click on that item can be traced back to its battle.
        BattleGUI battleGUI = getBattleGUI(p);
        ItemStack Battle = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta BattleMeta = Battle.getItemMeta();
        BattleMeta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
        Battle.setItemMeta(BattleMeta);

        // Menu size grows in rows of 9 with the total number of battles in Fight, not just the
        // ones listed, and the create-game sword takes the last slot. Bounds are inclusive and the
        // first branch that matches wins: 9 battles give 9 slots with the sword at 8, and 10 give
        // 18 with the sword at 17.
        if(Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, gui);
            inv.setItem(8, Battle);
        }else if(Fight.size() >= 9 && Fight.size() <= 18 ){
            inv = Bukkit.createInventory(null, 18, gui);
            inv.setItem(17, Battle);
        }else if(Fight.size() >= 18 && Fight.size() <= 27 ){
            inv = Bukkit.createInventory(null, 27, gui);
            inv.setItem(26, Battle);
        }else if(Fight.size() >= 27 && Fight.size() <= 36 ){
            inv = Bukkit.createInventory(null, 36, gui);
            inv.setItem(35, Battle);
        }else if(Fight.size() >= 36 && Fight.size() <= 45 ){
            inv = Bukkit.createInventory(null, 45, gui);
            inv.setItem(44, Battle);
        }else if(Fight.size() >= 45 && Fight.size() <= 54 ){
            inv = Bukkit.createInventory(null, 54, gui);
            inv.setItem(53, Battle);
        }

        // i is the next slot to fill, starting at 0, and b is the 1-based number shown. Both move
        // on only when a game is listed, so listed games sit in consecutive slots with no gaps.
        int i = 0;
        int b = 1;
        for(Battles battles : Fight){
            ItemStack abc;
            ItemMeta abcMeta;
            // Games of another kind or not in Queue use no slot and no number.
            if(battles.getGameKind() == GameKind.BATTLE3V3 && battles.getGameStatus() == GameStatus.Queue){
                if(AllGui.getSignType() != null){
                    // A GAMETYPE sign lists only games whose type equals the sign's type.
                    if(AllGui.getSignType() == SignType.GAMETYPE){
                        if(AllGui.getType() == battles.getTypes()){
                            if(battles.isRanked()){
                                // Ranked games are green terracotta and unranked games blue. The
                                // short data value is always 13 with green and 11 with blue.
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            }else{
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            abcMeta = abc.getItemMeta();
                            // The display name "§e" + b is also the key given to setBattles, so
                            // the two strings must stay identical.
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore1(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    }else if(AllGui.getSignType() == SignType.RANKED){
                        if(AllGui.getRanked() == Ranked.UNRANKED){
                            if(!battles.isRanked()) {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                abcMeta = abc.getItemMeta();
                                abcMeta.setDisplayName("§e" + b);
                                abcMeta.setLore(lore1(battles, p));
                                abc.setItemMeta(abcMeta);
                                inv.setItem(i, abc);
                                battleGUI.setBattles("§e" + String.valueOf(b), battles);
                                i++;
                                b++;
                            }
                        }else if(AllGui.getRanked() == Ranked.RANKED){
                            if(battles.isRanked()) {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                abcMeta = abc.getItemMeta();
                                abcMeta.setDisplayName("§e" + b);
                                abcMeta.setLore(lore1(battles, p));
                                abc.setItemMeta(abcMeta);
                                inv.setItem(i, abc);
                                battleGUI.setBattles("§e" + String.valueOf(b), battles);
                                i++;
                                b++;
                            }
                        }
                    }else if(AllGui.getSignType() == SignType.ARENA){
                        // An ARENA sign lists games whose arena name matches the sign's arena,
                        // ignoring case.
                        if(battles.getArena().equalsIgnoreCase(AllGui.getArena().getArena())) {
                            if (battles.isRanked()) {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            abcMeta = abc.getItemMeta();
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore1(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    }else{
                        if (battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                        } else {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                        }
                        abcMeta = abc.getItemMeta();
                        abcMeta.setDisplayName("§e" + b);
                        abcMeta.setLore(lore1(battles, p));
                        abc.setItemMeta(abcMeta);
                        inv.setItem(i, abc);
                        battleGUI.setBattles("§e" + String.valueOf(b), battles);
                        i++;
                        b++;
                    }
                }else{
                    // Rankedonly filter: 0 shows all games, 1 ranked only, 2 unranked only
                    if (battleGUI.getRankedonly() == 0) {
                        if (battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                        } else {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                        }
                        abcMeta = abc.getItemMeta();
                        abcMeta.setDisplayName("§e" + b);
                        // Without a sign, the lore comes from lore3 instead of lore1.
                        abcMeta.setLore(lore3(battles, p));
                        abc.setItemMeta(abcMeta);
                        inv.setItem(i, abc);
                        battleGUI.setBattles("§e" + String.valueOf(b), battles);
                        i++;
                        b++;
                    } else if (battleGUI.getRankedonly() == 2) {
                        if (!battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            abcMeta = abc.getItemMeta();
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore3(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    } else if (battleGUI.getRankedonly() == 1) {
                        if (battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            abcMeta = abc.getItemMeta();
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore3(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    }
                }
            }
        }
        // The menu opens even when no game matched, and then shows only the sword.
        p.openInventory(inv);
        // Once the menu is open, the player is marked as choosing a game rather than using the
        // selector.
        battleGUI.setGuiSelector(false);
        battleGUI.setChooseGame(true);
    }

    /**
     * Opens the FFA menu. It lists FFA games in Queue or CountDown, with no sign filter and no
     * PlayersBefore entry. Sizing and sword placement follow the same rule as the 3v3 menu.
     */
    public static void OpenGuiFFA(Player p, AllGUI AllGui){
        String gui = MessagesManager.Message("FFA_GUI", p);
        Inventory inv = null;
        BattleGUI battleGUI = getBattleGUI(p);
        ItemStack Battle = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta BattleMeta = Battle.getItemMeta();
        BattleMeta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
        Battle.setItemMeta(BattleMeta);

        if(Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, gui);
            inv.setItem(8, Battle);
        }else if(Fight.size() >= 9 && Fight.size() <= 18 ){
            inv = Bukkit.createInventory(null, 18, gui);
            inv.setItem(17, Battle);
        }else if(Fight.size() >= 18 && Fight.size() <= 27 ){
            inv = Bukkit.createInventory(null, 27, gui);
            inv.setItem(26, Battle);
        }else if(Fight.size() >= 27 && Fight.size() <= 36 ){
            inv = Bukkit.createInventory(null, 36, gui);
            inv.setItem(35, Battle);
        }else if(Fight.size() >= 36 && Fight.size() <= 45 ){
            inv = Bukkit.createInventory(null, 45, gui);
            inv.setItem(44, Battle);
        }else if(Fight.size() >= 45 && Fight.size() <= 54 ){
            inv = Bukkit.createInventory(null, 54, gui);
            inv.setItem(53, Battle);
        }

        int i = 0;
        int b = 1;
        ItemStack abc;
        ItemMeta abcMeta;
        for(Battles battles : Fight){
            if(battles.getGameKind() == GameKind.FFA && (battles.getGameStatus() == GameStatus.Queue || battles.getGameStatus() == GameStatus.CountDown)){
                if(battles.getGameStatus() == GameStatus.CountDown && battles.getFFAplayers().size() >= battles.getFFAMaxPlayers()){
                    return;
                }
                    // Every FFA entry is blue terracotta whether or not it is ranked, and its lore
                    // comes from loreF.
                    abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                    abcMeta = abc.getItemMeta();
                    abcMeta.setDisplayName("§e" + b);
                    abcMeta.setLore(loreF(battles, p));
                    abc.setItemMeta(abcMeta);
                    inv.setItem(i, abc);
                    battleGUI.setBattles("§e" + String.valueOf(b), battles);
                    i++;
                    b++;
            }
        }
        p.openInventory(inv);
        battleGUI.setGuiSelector(false);
        battleGUI.setChooseGame(true);
    }
}
