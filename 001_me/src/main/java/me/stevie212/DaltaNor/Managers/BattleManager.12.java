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
 * Builds the inventory menus that list queued battles for players to pick from. Fight is shared
 * across all players, and its iteration order decides the numbering of entries in every menu.
 */
public class BattleManager {
    /**
     * Holds battles of every kind and status. The menus below filter it on each open instead of
     * keeping separate lists.
     */
    public static ArrayList<Battles> Fight = new ArrayList<>();

    /**
     * Opens the 1v1 menu. Only BATTLE1V1 battles in Queue status are listed. They are filtered by
     * the sign the player used, or by the player's rankedonly setting when no sign applies.
     */
    public static void OpenGuiOneVsOne(Player player, AllGUI gui) {
        GameManager.PlayersBefore.add(player.getUniqueId());
        String chunk = MessagesManager.Message("ONE_VS_ONE_GUI", player);
        Inventory inv = null;
        BattleGUI b1 = getBattleGUI(player);
        ItemStack item;
        ItemMeta im;

        item = new ItemStack(Material.DIAMOND_SWORD, 1);
        im = item.getItemMeta();
        im.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", player));
        item.setItemMeta(im);
        // Menu size comes from the total number of battles in Fight, not from how many pass the
        // filters. It is rounded up in steps of 9, and the create-game sword always sits in the
        // last slot. For example, 12 battles give 18 slots with the sword at slot 17. A size of
        // exactly 9 or 18 matches the earlier, smaller branch first.
        if (Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, chunk);
            inv.setItem(8, item);
        } else if (Fight.size() >= 9 && Fight.size() <= 18) {
            inv = Bukkit.createInventory(null, 18, chunk);
            inv.setItem(17, item);
        } else if (Fight.size() >= 18 && Fight.size() <= 27) {
            inv = Bukkit.createInventory(null, 27, chunk);
            inv.setItem(26, item);
        } else if (Fight.size() >= 27 && Fight.size() <= 36) {
            inv = Bukkit.createInventory(null, 36, chunk);
            inv.setItem(35, item);
        } else if (Fight.size() >= 36 && Fight.size() <= 45) {
            inv = Bukkit.createInventory(null, 45, chunk);
            inv.setItem(44, item);
        } else if (Fight.size() >= 45 && Fight.size() <= 54) {
            inv = Bukkit.createInventory(null, 54, chunk);
            inv.setItem(53, item);
        }
        // Slot and number advance together, so an entry's slot is always number - 1. The third
        // listed battle lands in slot 2 under the name "§e3".
        int slot = 0;
        int number = 1;
        for (Battles b : Fight) {
            if (b.getGameKind() == GameKind.BATTLE1V1) {
                if (b.getGameStatus() == GameStatus.Queue) {
                    // With a sign, the sign type picks the filter. Without one, the player's
                    // rankedonly value from their BattleGUI is used.
                    if (gui.getSignType() != null) {
                        // GAMETYPE lists only battles whose type equals the sign's type, whether
                        // ranked or not.
                        if (gui.getSignType() == SignType.GAMETYPE) {
                            if (gui.getType() == b.getTypes()) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                // The key registered here is the same string as the item's display
                                // name. The two must stay identical so a clicked entry can be
                                // mapped back to its battle.
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else if (gui.getSignType() == SignType.RANKED) {
                            if (gui.getRanked() == Ranked.UNRANKED) {
                                if (!b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            } else if (gui.getRanked() == Ranked.RANKED) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        } else if (gui.getSignType() == SignType.ARENA) {
                            // Arena names are compared ignoring case.
                            if (b.getArena().equalsIgnoreCase(gui.getArena().getArena())) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            // Any other sign type lists every queued battle of this kind without
                            // further filtering.
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore1(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        }
                    } else {
                        // rankedonly 0 lists all queued battles, 2 only unranked ones, and 1 only
                        // ranked ones. Any other value lists none.
                        if (b1.getRankedonly() == 0) {
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore1(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        } else if (b1.getRankedonly() == 2) {
                            if (!b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            if (b1.getRankedonly() == 1) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The state flags are changed only after the inventory has been opened.
        player.openInventory(inv);
        b1.setGuiSelector(false);
        b1.setChooseGame(true);
    }

    /**
     * Opens the 2v2 menu with the same layout and filters as the 1v1 menu, restricted to BATTLE2V2
     * battles in Queue status.
     */
    public static void OpenGuiTwoVsTwo(Player player, AllGUI gui) {
        GameManager.PlayersBefore.add(player.getUniqueId());
        String chunk = MessagesManager.Message("TWO_VS_TWO_GUI", player);
        Inventory inv = null;
        BattleGUI b1 = getBattleGUI(player);
        ItemStack item;
        ItemMeta im;

        item = new ItemStack(Material.DIAMOND_SWORD, 1);
        im = item.getItemMeta();
        im.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", player));
        item.setItemMeta(im);
        // Sizing again counts every battle in Fight, 1v1 ones included. A 2v2 menu can therefore
        // have more rows than its entries fill.
        if (Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, chunk);
            inv.setItem(8, item);
        } else if (Fight.size() >= 9 && Fight.size() <= 18) {
            inv = Bukkit.createInventory(null, 18, chunk);
            inv.setItem(17, item);
        } else if (Fight.size() >= 18 && Fight.size() <= 27) {
            inv = Bukkit.createInventory(null, 27, chunk);
            inv.setItem(26, item);
        } else if (Fight.size() >= 27 && Fight.size() <= 36) {
            inv = Bukkit.createInventory(null, 36, chunk);
            inv.setItem(35, item);
        } else if (Fight.size() >= 36 && Fight.size() <= 45) {
            inv = Bukkit.createInventory(null, 45, chunk);
            inv.setItem(44, item);
        } else if (Fight.size() >= 45 && Fight.size() <= 54) {
            inv = Bukkit.createInventory(null, 54, chunk);
            inv.setItem(53, item);
        }
        int slot = 0;
        int number = 1;
        for (Battles b : Fight) {
            if (b.getGameKind() == GameKind.BATTLE2V2) {
                if (b.getGameStatus() == GameStatus.Queue) {
                    // Sign-filtered entries in this menu use lore1, as in the 1v1 menu.
                    if (gui.getSignType() != null) {
                        if (gui.getSignType() == SignType.GAMETYPE) {
                            if (gui.getType() == b.getTypes()) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                // Same display-name key as in the 1v1 menu, so numbering restarts
                                // at "§e1" on every open.
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else if (gui.getSignType() == SignType.RANKED) {
                            if (gui.getRanked() == Ranked.UNRANKED) {
                                if (!b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            } else if (gui.getRanked() == Ranked.RANKED) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        } else if (gui.getSignType() == SignType.ARENA) {
                            if (b.getArena().equalsIgnoreCase(gui.getArena().getArena())) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore1(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        }
                    } else {
                        // Without a sign, 2v2 entries use lore2 instead of lore1. rankedonly keeps
                        // the same meaning: 0 lists all, 2 only unranked, 1 only ranked, any other
                        // value none.
                        if (b1.getRankedonly() == 0) {
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore2(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        } else if (b1.getRankedonly() == 2) {
                            if (!b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore2(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            if (b1.getRankedonly() == 1) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore2(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the 1v1 menu, the flags are set after the inventory has been opened.
        player.openInventory(inv);
        b1.setGuiSelector(false);
        b1.setChooseGame(true);
    }

}
