/*
 * Lets players with the Admin permission switch an arena off, either entirely or only for
 * spectating. A lone "disable" argument prints the usage line. A name alone disables the arena
 * after checking that it exists, is not already disabled and is not in use. A third argument of
 * "Spectate" disables spectating after the same kinds of checks. Each change is written with a
 * FileManager setter and then passed to ArenaManager.updateArena for that name.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Disable extends AbstractClass {
    public Disable(DaltaNor plugin) {
        super(plugin);
    }

    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player player = (Player) sender;

        // Unlike Delete, the permission is checked before any argument parsing, so every branch
        // below requires Admin.
        if (!Permissions.Admin(player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return;
        }

        if (args.length == 1 && args[0].equalsIgnoreCase("disable")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena disable <ArenaName> [Spectate]");
            return;
        }

        // The name is lowercased once and shared by both branches, so "/arena disable Castle
        // Spectate" looks up "castle".
        String name = args[1].toLowerCase();

        if (args.length == 2) {

            if (ArenaManager.isMapNotExisting(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }

            if (ArenaManager.isDisable(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ALREADY_DISABLED", sender));
                return;
            }

            // The in-use check comes after the already-disabled check here, so a disabled arena
            // that is in use reports ARENA_ALREADY_DISABLED.
            if (ArenaManager.isMapUsed(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
                return;
            }

            FileManager.setDisabled(name);
            ArenaManager.updateArena(name);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DISABLED", sender).replace("%arena%", name));
            return;
        }

        // With three or more arguments only the third word is tested, case-insensitively, and
        // anything else falls to the incorrect-usage message below.
        if (args[2].equalsIgnoreCase("Spectate")) {


            if (ArenaManager.isMapNotExisting(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }

            if (ArenaManager.isMapUsed(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
                return;
            }

            // In this branch the in-use check comes before the already-disabled check, the reverse
            // of the two-argument branch.
            if (ArenaManager.isDisableSpectate(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ALREADY_DISABLED_SPECTATING", sender));
                return;
            }

            FileManager.setDisabledSpectate(name);
            ArenaManager.updateArena(name);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DISABLED_SPECTATING", sender).replace("%arena%", name));
            return;
        }

        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return;
    }
}
