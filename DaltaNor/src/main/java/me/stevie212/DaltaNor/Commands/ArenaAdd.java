package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameKind;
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
 * Handles "/arena add <Arena> <Type>" for players holding the edit permission: adds one more game
 * kind to an existing arena, in its file and in the loaded arena.
 */
public class ArenaAdd extends AbstractClass {
    public ArenaAdd(DaltaNor plugin) {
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

        if (args.length == 1 && args[0].equalsIgnoreCase("add")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena add <Arena> <Type>");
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

            // The same ten kinds that the three-word /arena create accepts.
            if (!(kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.PARTYVSPARTY.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString()) || kind.equalsIgnoreCase(GameKind.DUELBOT1V1.toString()) || kind.equalsIgnoreCase(GameKind.DUELBOT2V2.toString()) || kind.equalsIgnoreCase(GameKind.DUELBOT3V3.toString()))) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
                return;
            }

            // getGameKind lists the loaded arena's kinds in upper case.
            if (ArenaManager.getGameKind(name).contains(kind.toUpperCase())) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAMEKIND_EXIST", sender).replace("%arena%", name));
                return;
            }

            // The file keeps the kind for the next load, and the loaded arena gets it at once.
            FileManager.addGameKind(name, kind);
            ArenaManager.addGameKind(name, kind);
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAMEKIND_ADDED", sender).replace("%gamekind%", kind).replace("%arena%", name));
            return;
        }

        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return;
    }
}
