/*
 * Handles the /duelgamemode command, which lets a player with the edit permission list, create and
 * delete custom game modes, and open the GUI setup for one, where each custom mode is based on one
 * built-in GameTypes value. Every call first passes a fixed chain of gates: a player sender, not
 * in combat when the CombatLogX hook is on, no cooldown reported by GameManager.hasCooldownAfter,
 * region and world enabled, then the edit permission. Only after that does it branch on the first
 * argument, matched case-insensitively. Creation and deletion each push the change through several
 * managers in a set order, and every path returns true, so Bukkit never prints the command's own
 * usage text.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.List;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreDuelGamemode implements CommandExecutor {

    /**
     * Registering in the constructor means building one instance is enough to wire the command.
     * DaltaNor.instance must already be set, and getCommand returns null for a command not
     * declared in plugin.yml, so the call would then throw.
     */
    public CoreDuelGamemode() {
        DaltaNor.instance.getCommand("duelgamemode").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return true;
        }

        Player player = (Player) sender;

        // Players in combat are turned away silently, with no message, and the combat check is
        // made only when HooksManager reports the CombatLogX hook active.
        if (HooksManager.CombatLogX() && CombatLogXHooks.isInCombat(player)) {
            return true;
        }

        // A cooldown also ends the command here without any message.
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

        // The permission check comes after the location checks, so a player without rights in a
        // disabled world sees the world message rather than NO_PERMISSION.
        if (!Permissions.Edit(player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Created By DuelsAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            sender.sendMessage(ChatColor.GREEN + "Commands " + ChatColor.DARK_GRAY + ">");
            sender.sendMessage(ChatColor.GREEN + "/duelgamemode create <Name> <GameMode>");
            sender.sendMessage(ChatColor.GREEN + "/duelgamemode delete <Name>");
            sender.sendMessage(ChatColor.GREEN + "/duelgamemode setgui <Name>");
            sender.sendMessage(ChatColor.GREEN + "/duelgamemode list");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            return true;
        }
        if (args[0].equalsIgnoreCase("list")) {
            // Page numbers start at 1; a missing or non-numeric argument gives page 1, and zero or
            // negative pages are raised to 1 just below.
            int pageNumber = 1;
            if (args.length > 1) {
                try {
                    pageNumber = Integer.parseInt(args[1]);
                } catch (NumberFormatException excption) {
                    pageNumber = 1;
                }
            }

            if (pageNumber < 1) {
                pageNumber = 1;
            }
            if (CustomGameModeManager.getGamemodeList().size() < 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_REPLICATED_GAMEMODE_FOUND", sender));
                return true;
            }

            // Ten modes fit on a page, rounded up: 23 modes give ceil(2.3) = 3 pages.
            int numPages = (int) Math.ceil(CustomGameModeManager.getGamemodeList().size() / 10.0);

            // For 23 modes, page 2 yields start 10 and end 20, and page 3 yields start 20 and end
            // 23, which is the last three modes.
            int start = Math.max(0, (pageNumber - 1) * 10);
            int end = Math.min(CustomGameModeManager.getGamemodeList().size(), (pageNumber) * 10);

            // A page past the end, such as page 4 of 23 modes (start 30, end 23), gets the same
            // not-found message as an empty list, because subList would throw when start is above
            // end.
            if (start >= end) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_REPLICATED_GAMEMODE_FOUND", sender));
                return true;
            }
            StringBuilder result = new StringBuilder();
            result.append("" + ChatColor.AQUA + "-----" + " Custom Gamemode List (Pages " + pageNumber + "/" + numPages + ")" + "-----" + "\n");
            // The subList is a view on the manager's list, read at once to build a single message
            // with one line per mode giving its name and base game type.
            List<GameModeSettingsInterface> list = CustomGameModeManager.getGamemodeList().subList(start, end);
            for (int i = 0; i < list.size(); i++) {
                result.append("§a" + list.get(i).CustomGamemodeSettings().getGamemodeName() + ", " + list.get(i).CustomGamemodeSettings().getGamemode().toString() + "\n");
            }

            sender.sendMessage(result.toString());
            return true;
        }
        if (args[0].equalsIgnoreCase("create")) {
            // Both a name and a base game type are needed, so fewer than three arguments shows the
            // usage line.
            if (args.length <= 2) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelgamemode create <Name> <GameMode>");
                return true;
            }
            String name = args[1];
            String gamemode = args[2];

            if (CustomGameModeManager.gameModeExist(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REPLICATED_GAMEMODE_EXIST", sender));
                return true;
            }
            GameTypes type = null;

            // A custom name equal to a built-in GameTypes constant, in any case, is rejected:
            // valueOf succeeding means a clash, and the IllegalArgumentException it throws on no
            // match is the accepted path.
            try {
                GameTypes.valueOf(name.toUpperCase());
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAMEMODE_NOT_EXIST", sender));
                return true;
            } catch (Exception except) {
                // the name does not clash with a built-in game type
            }

            // The base type must name a GameTypes constant, and upper-casing makes the match
            // case-insensitive for upper-case constant names.
            try {
                type = GameTypes.valueOf(gamemode.toUpperCase());
            } catch (Exception e) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAMEMODE_NOT_EXIST", sender));
                return true;
            }

            // The mode is stored, the custom mode list is reloaded, and then player data and the
            // data manager each get an entry under the same name. Nothing here rolls back, so a
            // failure part-way leaves the earlier steps in place.
            FileManager.CustomGameMode(name, type);
            CustomGameModeManager.loadCustomGameMode();
            PlayersDataManager.addGameMode(name);
            DaltaNor.datamanager.createGameMode(name);
            // replace substitutes the name literally, so a name holding "$" or "\" is shown
            // as typed.
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REPLICATED_GAMEMODE_CREATED", sender).replace("%name%", name));
            return true;
        }
        if (args[0].equalsIgnoreCase("delete")) {
            if (args.length <= 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelgamemode delete <Name>");
                return true;
            }
            String name = args[1];

            if (!CustomGameModeManager.gameModeExist(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REPLICATED_GAMEMODE_NOT_EXIST", sender));
                return true;
            }
            // Removal runs through the same four stores as creation, in the same order; the file
            // goes with the found mode in gameModeDelete.
            CustomGameModeManager.gameModeDelete(name);
            PlayersDataManager.deleteGameMode(name);
            DaltaNor.datamanager.deleteGameMode(name);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REPLICATED_GAMEMODE_DELETED", sender).replace("%name%", name));
            return true;
        }
        if (args[0].equalsIgnoreCase("setgui")) {
            if (args.length <= 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelgamemode setgui <Name>");
                return true;
            }
            String name = args[1];

            if (!CustomGameModeManager.gameModeExist(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REPLICATED_GAMEMODE_NOT_EXIST", sender));
                return true;
            }

            // The player is passed on so that CustomGameModeManager.setGUI can act for them.
            CustomGameModeManager.setGUI(name, player);
            return true;
        }

        // Any other first argument reaches this point and gets the usage error.
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return true;
    }
}
