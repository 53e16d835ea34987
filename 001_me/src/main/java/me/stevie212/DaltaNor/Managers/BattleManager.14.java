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
 * Holds the shared list of battles and rebuilds the 1v1 and 2v2 battle menus for players who
 * already have them open.
 */
public class BattleManager {
    /**
     * One list for every battle of every kind and status. The menus below show only queued battles
     * of one kind, but they size the inventory from the whole list.
     */
    public static ArrayList<Battles> Fight = new ArrayList<>();

    /**
     * Rebuilds the 1v1 menu for each online player who has it open, so the player sees the current
     * queue without reopening it by hand.
     */
    public static void OpenGuiOneVsOneUpdate() {
        for(Player p : Bukkit.getServer().getOnlinePlayers()){
            // The title is looked up per player because the message can differ between players.
            // Matching the open inventory against it is how the menu is recognised.
            String inv= MessagesManager.Message("ONE_VS_ONE_GUI",p);
            if(p.getOpenInventory().getTitle().equalsIgnoreCase(inv)){
                Inventory guiinventory = null;
                // The rebuild needs the player's BattleGUI state for its filter and for the
                // slot-to-battle mapping.
                if(isPlayerinBattleGUI(p)){
                    BattleGUI battlegui = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD,1);
                    ItemMeta metacreate = create.getItemMeta();
                    metacreate.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(metacreate);
                    // The inventory takes the smallest size of 9, 18, 27, 36, 45 or 54 that fits
                    // the total battle count, and the create sword always goes in its last slot.
                    // For example, 12 battles give 18 slots with the sword in slot 17. At exactly
                    // 9, 18 and so on, the earlier branch wins, so 9 battles still give 9 slots.
                    if(Fight.size() <= 9){
                        guiinventory = Bukkit.createInventory(null, 9, inv);
                        guiinventory.setItem(8, create);
                    }else if(Fight.size() >= 9 && Fight.size() <= 18){
                        guiinventory = Bukkit.createInventory(null, 18, inv);
                        guiinventory.setItem(17, create);
                    }else if(Fight.size() >= 18 && Fight.size() <= 27){
                        guiinventory = Bukkit.createInventory(null, 27, inv);
                        guiinventory.setItem(26, create);
                    }else if(Fight.size() >= 27 && Fight.size() <= 36){
                        guiinventory = Bukkit.createInventory(null, 36, inv);
                        guiinventory.setItem(35, create);
                    }else if(Fight.size() >= 36 && Fight.size() <= 45){
                        guiinventory = Bukkit.createInventory(null, 45, inv);
                        guiinventory.setItem(44, create);
                    }else if(Fight.size() >= 45 && Fight.size() <= 54){
                        guiinventory = Bukkit.createInventory(null, 54, inv);
                        guiinventory.setItem(53, create);
                    }
                    // t1 is the 0-based slot and t2 is the 1-based number shown to the player.
                    // Both advance only when a battle is actually placed, so listed battles fill
                    // slots without gaps. The third one shown goes in slot 2 as "§e3".
                    int t1 = 0;
                    int t2 = 1;
                    ItemStack stack1 = null;
                    for(Battles battles : Fight){
                        // Only battles of this menu's kind that are still queued are listed.
                        if(battles.getGameKind() == GameKind.BATTLE1V1 &&
                                battles.getGameStatus() == GameStatus.Queue) {
                            AllGUI alllgui = battlegui.getAllgui();
                            // With no sign type set, nothing is filtered and every queued 1v1
                            // battle is listed.
                            if(alllgui.getSignType() == null){
                                if(battles.isRanked()){
                                    // The item kind shows the ranked flag: green terracotta for
                                    // ranked battles and blue for unranked ones.
                                    stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                }else{
                                    stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                }
                                ItemMeta meta = stack1.getItemMeta();
                                meta.setDisplayName("§e" + t2);
                                meta.setLore(lore1(battles,p));
                                stack1.setItemMeta(meta);
                                guiinventory.setItem(t1,stack1);
                                // The stored key is exactly the item's display name, so a clicked
                                // item's name can be looked up to find its battle. Both must keep
                                // the same "§e" prefix and number.
                                battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                t1++;
                                t2++;
                            }else{
                                // A GAMETYPE sign lists only battles whose type equals the sign's
                                // type.
                                if(alllgui.getSignType() == SignType.GAMETYPE){
                                    if(alllgui.getType() == battles.getTypes()){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore1(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else if(alllgui.getSignType() == SignType.RANKED){
                                    // A RANKED sign lists only battles whose ranked flag agrees
                                    // with the sign's setting. If the setting is neither value,
                                    // nothing is listed.
                                    if(alllgui.getRanked() == Ranked.UNRANKED){
                                        if(!battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore1(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }else if(alllgui.getRanked() == Ranked.RANKED){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore1(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }
                                }else if(alllgui.getSignType() == SignType.ARENA){
                                    // An ARENA sign lists only battles whose arena name matches
                                    // the sign's arena, ignoring case.
                                    if(battles.getArena().equalsIgnoreCase(alllgui.getArena().getArena())){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore1(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else{
                                    // Any other sign type lists every queued battle unfiltered.
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                    }else{
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                    }
                                    ItemMeta meta = stack1.getItemMeta();
                                    meta.setDisplayName("§e" + t2);
                                    meta.setLore(lore1(battles,p));
                                    stack1.setItemMeta(meta);
                                    guiinventory.setItem(t1,stack1);
                                    battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                    t1++;
                                    t2++;
                                }
                            }
                        }
                    }
                    // The ready flag is true only while openInventory runs, so code triggered by
                    // that call sees it set. Afterward the state is marked as choosing a game
                    // rather than the selector.
                    battlegui.setReady(true);
                    p.openInventory(guiinventory);
                    battlegui.setReady(false);
                    battlegui.setGuiSelector(false);
                    battlegui.setChooseGame(true);
                }else{
                    // This leaves the loop over all online players, so players after this one are
                    // not refreshed in this pass.
                    break;
                }
            }
        }
    }

    /**
     * Same rebuild as the 1v1 menu, but for queued 2v2 battles. When no sign type is set, this
     * menu also honours the player's ranked-only setting.
     */
    public static void OpenGuiTwoVsTwoUpdate() {
        for(Player p : Bukkit.getServer().getOnlinePlayers()){
            String inv= MessagesManager.Message("TWO_VS_TWO_GUI",p);
            if(p.getOpenInventory().getTitle().equalsIgnoreCase(inv)){
                Inventory guiinventory = null;
                if(isPlayerinBattleGUI(p)){
                    BattleGUI battlegui = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD,1);
                    ItemMeta metacreate = create.getItemMeta();
                    metacreate.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(metacreate);
                    if(Fight.size() <= 9){
                        guiinventory = Bukkit.createInventory(null, 9, inv);
                        guiinventory.setItem(8, create);
                    }else if(Fight.size() >= 9 && Fight.size() <= 18){
                        guiinventory = Bukkit.createInventory(null, 18, inv);
                        guiinventory.setItem(17, create);
                    }else if(Fight.size() >= 18 && Fight.size() <= 27){
                        guiinventory = Bukkit.createInventory(null, 27, inv);
                        guiinventory.setItem(26, create);
                    }else if(Fight.size() >= 27 && Fight.size() <= 36){
                        guiinventory = Bukkit.createInventory(null, 36, inv);
                        guiinventory.setItem(35, create);
                    }else if(Fight.size() >= 36 && Fight.size() <= 45){
                        guiinventory = Bukkit.createInventory(null, 45, inv);
                        guiinventory.setItem(44, create);
                    }else if(Fight.size() >= 45 && Fight.size() <= 54){
                        guiinventory = Bukkit.createInventory(null, 54, inv);
                        guiinventory.setItem(53, create);
                    }
                    int t1 = 0;
                    int t2 = 1;
                    ItemStack stack1 = null;
                    // The sign filter is read once before the loop, since it does not change per
                    // battle.
                    AllGUI alllgui = battlegui.getAllgui();
                    for(Battles battles : Fight){
                        if(battles.getGameKind() == GameKind.BATTLE2V2 &&
                                battles.getGameStatus() == GameStatus.Queue){
                            if(alllgui.getSignType() == null){
                                // Without a sign, the ranked-only value picks the filter. 0 lists
                                // all battles, 1 only ranked ones and 2 only unranked ones. Any
                                // other value lists nothing.
                                if(battlegui.getRankedonly() == 0){
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                    }else{
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                    }
                                    ItemMeta meta = stack1.getItemMeta();
                                    meta.setDisplayName("§e" + t2);
                                    meta.setLore(lore2(battles,p));
                                    stack1.setItemMeta(meta);
                                    guiinventory.setItem(t1,stack1);
                                    battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                    t1++;
                                    t2++;
                                }else if(battlegui.getRankedonly() == 2){
                                    if(!battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore2(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else if(battlegui.getRankedonly() == 1){
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore2(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }
                            }else{
                                // The sign filters match the 1v1 menu: type, ranked flag, arena
                                // name ignoring case, or no filter for other sign types.
                                if(alllgui.getSignType() == SignType.GAMETYPE){
                                    if(alllgui.getType() == battles.getTypes()){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore1(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else if(alllgui.getSignType() == SignType.RANKED){
                                    if(alllgui.getRanked() == Ranked.UNRANKED){
                                        if(!battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore1(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }else if(alllgui.getRanked() == Ranked.RANKED){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore1(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }
                                }else if(alllgui.getSignType() == SignType.ARENA){
                                    if(battles.getArena().equalsIgnoreCase(alllgui.getArena().getArena())){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore1(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else{
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                    }else{
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                    }
                                    ItemMeta meta = stack1.getItemMeta();
                                    meta.setDisplayName("§e" + t2);
                                    meta.setLore(lore1(battles,p));
                                    stack1.setItemMeta(meta);
                                    guiinventory.setItem(t1,stack1);
                                    battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                    t1++;
                                    t2++;
                                }
                            }
                        }
                    }
                    // The ready flag is set only around the open call, as in the 1v1 menu.
                    battlegui.setReady(true);
                    p.openInventory(guiinventory);
                    battlegui.setReady(false);
                    battlegui.setGuiSelector(false);
                    battlegui.setChooseGame(true);
                }else{
                    // A matching title without BattleGUI state stops the refresh for all remaining
                    // players, as in the 1v1 menu.
                    break;
                }
            }
        }
    }

}
