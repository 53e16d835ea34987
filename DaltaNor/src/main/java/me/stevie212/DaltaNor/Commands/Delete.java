/*
 * Handles the arena delete subcommand for players. A lone "delete" argument prints the usage line.
 * Two arguments delete the named arena once the player has the Edit permission, the arena exists
 * and it is not in use. Any other argument count gets the incorrect-usage message, and arena state
 * is read and changed only through static ArenaManager and FileManager calls.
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

public class Delete extends AbstractClass {
    public Delete(DaltaNor plugin) {
        super(plugin);
    }

    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player player = (Player) sender;

        // The Edit check sits inside each branch, so a player without it who gives a wrong
        // argument count still sees incorrect usage rather than no permission.
        if (args.length == 1 && args[0].equalsIgnoreCase("delete")) {

            if (!Permissions.Edit(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }

            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena delete <Arena>");
            return;
        }

        // Only the argument count is tested here, so the arena name is always args[1], whatever
        // the first word is.
        if (args.length == 2) {

            if (!Permissions.Edit(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }

            // Lower-casing makes "Castle" and "castle" resolve to the same arena, and the reply
            // below shows the lowercased form.
            String name = args[1].toLowerCase();

            if (ArenaManager.isMapNotExisting(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }

            if (ArenaManager.isMapUsed(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
                return;
            }

            // Removal runs only after both checks pass, with FileManager.Delete called before
            // ArenaManager.deleteArena for the same name.
            FileManager.Delete(name);
            ArenaManager.deleteArena(name);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DELETE", sender).replace("%arena%", name));
            return;
        }

        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return;
    }
}
