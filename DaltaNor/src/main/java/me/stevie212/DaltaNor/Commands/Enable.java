/*
 * Turns an arena, or spectating in it, back on for players with the Admin permission. A lone
 * "enable" argument prints the usage line; a name alone enables the arena, and a name followed by
 * "Spectate" enables spectating. Each path first confirms the arena exists and is not already in
 * the target state. The change is written through a FileManager setter, then
 * ArenaManager.updateArena is called for the same lowercased name.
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

/**
 * Handles "/arena enable <Arena> [Spectate]" for admins; it mirrors Disable.
 */
public class Enable extends AbstractClass {
    public Enable(DaltaNor plugin) {
        super(plugin);
    }

    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }

        Player player = (Player) sender;

        // Admin is checked before the arguments, so even the usage line requires it.
        if (!Permissions.Admin(player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return;
        }

        if (args.length == 1 && args[0].equalsIgnoreCase("enable")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena enable <Arena> [Spectate]");
            return;
        }

        // Lowercased once for both branches, so "/arena enable Castle" checks and stores "castle".
        String name = args[1].toLowerCase();

        if (args.length == 2) {

            if (ArenaManager.isMapNotExisting(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }

            // Neither branch checks ArenaManager.isMapUsed, so unlike the disable path an arena in
            // use can still be enabled.
            if (ArenaManager.isEnabled(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ALREADY_ENABLED", sender));
                return;
            }

            FileManager.setEnabled(name);
            ArenaManager.updateArena(name);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ENABLED", sender).replace("%arena%", name));
            return;

        } else if (args[2].equalsIgnoreCase("Spectate")) {

            if (ArenaManager.isMapNotExisting(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }

            if (ArenaManager.isEnabledSpectate(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ALREADY_ENABLED_SPECTATING", sender));
                return;
            }

            FileManager.setEnabledSpectate(name);
            ArenaManager.updateArena(name);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ENABLED_SPECTATING", sender).replace("%arena%", name));
            return;

        } else {
            // Covers three or more arguments whose third word is not Spectate.
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
            return;
        }
    }
}
