/*
 * Saves a schematic for an existing arena that is not in use, taking it from the player's
 * clipboard. The command requires a player with the Edit permission, and each failed check replies
 * and returns early. The save goes through the shared DaltaNor.schematic object and only runs when
 * clipBoardsCheck passes for that player.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SchematicC extends AbstractClass {

    public SchematicC(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args){
        if(!(sender instanceof Player)){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player player = (Player)sender;
        if(!Permissions.Edit(player)){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return;
        }
        // With one argument, as in "/arena schematic", the usage line is printed. Argument counts
        // other than one or two fall through and send no reply.
        if(args.length == 1){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/arena schematic <Arena>");
            return;
        }
        if(args.length == 2) {
            String mapname = args[1].toLowerCase();
            if(ArenaManager.isMapNotExisting(mapname)){
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }
            if(ArenaManager.isMapUsed(mapname)){
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE",sender));
                return;
            }
            // The save runs only when clipBoardsCheck returns true for this player. Otherwise the
            // player gets CLIPBOARDS_EMPTY and nothing is saved.
            if(DaltaNor.schematic.clipBoardsCheck(player)){
                DaltaNor.schematic.save(player, mapname);
                return;
            }
            else{
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLIPBOARDS_EMPTY", sender));
                return;
            }
        }
    }

}
