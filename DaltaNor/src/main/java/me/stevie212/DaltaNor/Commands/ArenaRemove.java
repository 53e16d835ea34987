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
 * Handles "/arena remove <Arena> <Type>" for players holding the edit permission: takes one game
 * kind off an existing arena, in its file and in the loaded arena.
 */
public class ArenaRemove extends AbstractClass {
    public ArenaRemove(DaltaNor plugin) {
        super(plugin);
    }

    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player player = (Player) sender;

        if (!Permissions.Edit(player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return;
        }

        if (args.length == 1 && args[0].equalsIgnoreCase("remove")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena remove <Arena> <Type>");
            return;
        }

        if (args.length == 3) {
            // Both names are lowercased, as /arena create stores them.
            String name = args[1].toLowerCase();
            String kind = args[2].toLowerCase();

            if (ArenaManager.isMapNotExisting(name)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }

            // Only a kind the arena has can be removed; getGameKind lists them in upper case.
            if (!ArenaManager.getGameKind(name).contains(kind.toUpperCase())) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAMEKIND_NOT_EXIST", sender).replace("%arena%", name));
                return;
            }

            // The file drops the kind for the next load, and the loaded arena loses it at once.
            FileManager.removeGameKind(name, kind);
            ArenaManager.removeGameKind(name, kind);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAMEKIND_REMOVED", sender).replace("%gamekind%", kind).replace("%arena%", name));
            return;
        }

        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return;
    }
}
