/*
 * Shows a player a settings chest menu and applies the toggles they click in it. The /duelsettings
 * command runs a series of gate checks, then builds a 27-slot menu with four buttons whose labels
 * show the player's current duel, scoreboard and player-hider settings. It records the player in
 * the static settingsMenuViewers set just before opening the menu. The click handler only acts for
 * players in that set, and the close handler takes them out again. Clicks are throttled per player
 * name through the cooldowns map, and each accepted click on a button persists the new value and
 * swaps in a relabelled item.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.PlayersFileManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.ScoreBoard;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Serves as both the command executor and the event listener, so menu building and click handling
 * share the label format and slot numbers 10, 12, 14 and 16.
 */
public class CoreDuelSettings implements CommandExecutor, Listener {

    /**
     * Binds itself as executor of the duelsettings command through the plugin's static instance,
     * so it must be constructed after that instance is set.
     */
    public CoreDuelSettings() {
        DaltaNor.instance.getCommand("duelsettings").setExecutor(this);
    }

    /**
     * Static, so every instance sees the same set; membership alone decides whether a player's
     * inventory clicks are cancelled and treated as menu clicks.
     */
    public static HashSet<UUID> settingsMenuViewers = new HashSet<>();
    /**
     * Maps a player name to the millisecond timestamp of their last click that passed the
     * throttle.
     */
    public HashMap<String, Long> cooldowns;

    {
        cooldowns = new HashMap<>();
    }

    /**
     * Each refusal returns true so Bukkit does not also print the usage text; false is returned
     * only for a sender that is not a player.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (FileManager.daltaNorDisabled(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
                return true;
            }
            // Returns silently with no message, unlike the other gates.
            if (GameManager.hasCooldownAfter(player)) {
                return true;
            }
            if (FileManager.regionsDisabled(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
                return true;
            }
            if (FileManager.worldDisabled(player.getWorld(), player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
                return true;
            }
            if (!Permissions.Settings(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            if (GameManager.isPlayerInGame(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
                return true;
            }
            // With no arguments the menu opens; any argument gets the incorrect-usage message
            // instead.
            if (args.length == 0) {
                // Three rows of nine; panes cover the top and bottom rows plus slots 9 and 17,
                // leaving 10 to 16 for the buttons, with 11, 13 and 15 empty.
                Inventory inventory = Bukkit.createInventory(null, 27, "\u00a76\u00a7lSettings");
                inventory.setItem(0, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(1, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(2, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(3, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(5, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(6, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(7, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(8, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(9, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(17, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(18, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(19, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(20, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(21, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(22, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(23, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(24, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(25, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(26, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
                inventory.setItem(4, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));

                ItemStack duelStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.NAME_TAG), 1);
                ItemMeta duelMeta = duelStack.getItemMeta();
                // Each label embeds the live value, so it reads true or false as of the moment the
                // menu opens.
                boolean duel = PlayersDataManager.getPlayer(player.getUniqueId()).getDuel();
                duelMeta.setDisplayName("§eEnable Duel Request §l(" + duel + ")");
                duelStack.setItemMeta(duelMeta);

                ItemStack scoreboardStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BOOK), 1);
                ItemMeta scoreboardMeta = scoreboardStack.getItemMeta();
                boolean hideScoreboard = PlayersDataManager.getPlayerSettings(player.getUniqueId()).isHideScoreboard();
                // The stored setting means "hide", so it is negated to show whether the scoreboard
                // is enabled.
                scoreboardMeta.setDisplayName("§eEnable ScoreBoard §l(" + !hideScoreboard + ")");
                scoreboardStack.setItemMeta(scoreboardMeta);

                ItemStack hiderStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLAZE_POWDER), 1);
                ItemMeta hiderMeta = hiderStack.getItemMeta();
                boolean hidePlayers = PlayersDataManager.getPlayerSettings(player.getUniqueId()).isHidePlayers();
                hiderMeta.setDisplayName("§eEnable Player Hider §l(" + hidePlayers + ")");
                hiderStack.setItemMeta(hiderMeta);

                ItemStack languageStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.NETHER_STAR), 1);
                ItemMeta languageMeta = languageStack.getItemMeta();
                languageMeta.setDisplayName("§eLanguage Settings");
                languageStack.setItemMeta(languageMeta);

                inventory.setItem(10, duelStack);
                inventory.setItem(12, scoreboardStack);
                inventory.setItem(14, hiderStack);
                inventory.setItem(16, languageStack);

                // Added before the inventory opens, so the click handler already recognises the
                // player on their first click.
                settingsMenuViewers.add(player.getUniqueId());

                player.openInventory(inventory);
                return true;
            }
            if (args.length >= 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
                return true;
            }
        }
        return false;
    }

    /**
     * The viewer set is keyed by player, not by inventory, so while the menu is open clicks in the
     * player's own inventory are cancelled as well.
     */
    @EventHandler
    public void onInventoryClickBattlePlayerOnVsOne(InventoryClickEvent event) {
        if (event.getWhoClicked() instanceof Player) {
            Player whoClicked = (Player) event.getWhoClicked();
            if (settingsMenuViewers.contains(whoClicked.getUniqueId())) {
                // Clicking an empty or outside spot with no item leaves the event uncancelled and
                // ends here.
                if (event.getCurrentItem() == null) {
                    return;
                }
                event.setCancelled(true);
                // Shift clicks are cancelled and never toggle anything, which also stops items
                // being moved into or out of the menu.
                if (event.getClick() == ClickType.SHIFT_LEFT) {
                    event.setCancelled(true);
                    return;
                } else if (event.getClick() == ClickType.SHIFT_RIGHT) {
                    event.setCancelled(true);
                    return;
                }
                if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR) {
                    event.setCancelled(true);
                    return;
                }

                // Rebuilds the same four stacks from the current stored values, so the handler can
                // relabel the clicked button without reading the clicked item's name.
                ItemStack duelStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.NAME_TAG), 1);
                ItemMeta duelMeta = duelStack.getItemMeta();
                boolean duel = PlayersDataManager.getPlayer(whoClicked.getUniqueId()).getDuel();
                duelMeta.setDisplayName("§eEnable Duel Request §l(" + duel + ")");
                duelStack.setItemMeta(duelMeta);

                ItemStack scoreboardStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BOOK), 1);
                ItemMeta scoreboardMeta = scoreboardStack.getItemMeta();
                boolean hideScoreboard = PlayersDataManager.getPlayerSettings(whoClicked.getUniqueId()).isHideScoreboard();
                scoreboardMeta.setDisplayName("§eEnable ScoreBoard §l(" + !hideScoreboard + ")");
                scoreboardStack.setItemMeta(scoreboardMeta);

                ItemStack hiderStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLAZE_POWDER), 1);
                ItemMeta hiderMeta = hiderStack.getItemMeta();
                boolean hidePlayers = PlayersDataManager.getPlayerSettings(whoClicked.getUniqueId()).isHidePlayers();
                hiderMeta.setDisplayName("§eEnable Player Hider §l(" + hidePlayers + ")");
                hiderStack.setItemMeta(hiderMeta);

                ItemStack languageStack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.NETHER_STAR), 1);
                ItemMeta languageMeta = languageStack.getItemMeta();
                languageMeta.setDisplayName("§eLanguage Settings");
                languageStack.setItemMeta(languageMeta);

                // Ignore clicks that come within about a second of the previous one
                if (cooldowns.containsKey(whoClicked.getName())) {
                    // Works in whole seconds. For example, a stored time of 5,300 ms gives 5 + 1 =
                    // 6. A click at 5,900 ms gives 6 - 5 = 1, so it is ignored, while one at 6,100
                    // ms gives 0 and passes. The real wait therefore ranges from about 1 ms to
                    // just under 2 s.
                    long secondsLeft = ((cooldowns.get(whoClicked.getName()) / 1000) + 1) - (System.currentTimeMillis() / 1000);
                    if (secondsLeft > 0) {
                        return;
                    }
                }
                // Stamped before the display-name check, so clicking a pane also restarts the
                // throttle.
                cooldowns.put(whoClicked.getName(), System.currentTimeMillis());
                // The border panes carry no custom name, so only the four named buttons get past
                // this point.
                if (event.getCurrentItem().getItemMeta().hasDisplayName()) {
                    // Raw slots 0 to 26 belong to the menu itself, so these numbers cannot match a
                    // slot in the player's own inventory below it.
                    if (event.getRawSlot() == 10) {
                        // Passes the pre-toggle state as 1 or 0 to the data manager, then flips
                        // the stats copy. The new label uses !duel because duel was read before
                        // the toggle.
                        DaltaNor.datamanager.toggleDuel(whoClicked, StatsManager.getDuel(whoClicked.getUniqueId()) ? 1 : 0);
                        StatsManager.toggleDuel(whoClicked.getUniqueId());
                        duelMeta.setDisplayName("§eEnable Duel Request §l(" + !duel + ")");
                        duelStack.setItemMeta(duelMeta);
                        event.getInventory().setItem(10, duelStack);
                        return;
                    } else if (event.getRawSlot() == 12) {
                        // When the server turns this option off, the click is still consumed by
                        // the throttle but changes nothing.
                        if (!SettingsManager.HideScoreBoardSettingsEnabled) {
                            return;
                        }
                        // Stores the flipped hide flag. The new label then shows hideScoreboard,
                        // because enabled equals !hide. Example: hide false (enabled true) becomes
                        // hide true, and the label reads false.
                        PlayersFileManager.setScoreboardPlayers(whoClicked, !hideScoreboard);
                        scoreboardMeta.setDisplayName("§EEnable ScoreBoard §l(" + hideScoreboard + ")");
                        scoreboardStack.setItemMeta(scoreboardMeta);
                        event.getInventory().setItem(12, scoreboardStack);
                        // This branch runs when the scoreboard was visible and is now hidden: the
                        // player's tracked board is deleted and removed from the map, then a blank
                        // scoreboard replaces the one shown.
                        if (!hideScoreboard) {
                            if (!SettingsManager.ScoreBoardUse) {
                                return;
                            }
                            // Checked first because not every player has an entry in the boards
                            // map.
                            if (ScoreBoard.boards.containsKey(whoClicked.getUniqueId())) {
                                ScoreBoard.boards.get(whoClicked.getUniqueId()).delete();
                                ScoreBoard.boards.remove(whoClicked.getUniqueId());
                            }
                            whoClicked.setScoreboard(ScoreBoard.getBlankScoreboard());
                        } else {
                            if (!SettingsManager.ScoreBoardUse) {
                                return;
                            }
                        }
                        return;
                    } else if (event.getRawSlot() == 14) {
                        // A server-side switch gates this toggle in the same way as the scoreboard
                        // toggle.
                        if (!SettingsManager.HidePlayersSettingsEnabled) {
                            return;
                        }
                        // Only the stored flag and the label change here; no visibility call on
                        // other players is made in this handler.
                        PlayersFileManager.setHidePlayers(whoClicked, !hidePlayers);
                        hiderMeta.setDisplayName("§eEnable Player Hider §l(" + !hidePlayers + ")");
                        hiderStack.setItemMeta(hiderMeta);
                        event.getInventory().setItem(14, hiderStack);
                        return;
                    } else if (event.getRawSlot() == 16) {
                        // Removed before closing so the player is no longer treated as a viewer
                        // when the language command runs.
                        settingsMenuViewers.remove(whoClicked.getUniqueId());
                        whoClicked.closeInventory();
                        // Hands off to the language command as if the player had typed it, which
                        // lets that command's own checks apply.
                        Bukkit.dispatchCommand(whoClicked, "language");
                    }
                }
            }
        }
    }

    @EventHandler
    public void onInventoryCloseEvent(InventoryCloseEvent event) {
        // Closing the menu by any means, including the language button, ends the click
        // interception for that player.
        if (event.getPlayer() instanceof Player) {
            Player player = (Player) event.getPlayer();
            if (settingsMenuViewers.contains(player.getUniqueId())) {
                settingsMenuViewers.remove(player.getUniqueId());
            }
        }
    }
}
