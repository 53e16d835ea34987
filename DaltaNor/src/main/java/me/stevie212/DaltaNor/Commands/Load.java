/*
 * Pastes a stored arena schematic at the sender's location for players holding the edit
 * permission. The names SumoSmall and SumoBig skip every arena check and go to pasteS as typed.
 * Any other name is lowercased, must exist and not be in use, and is pasted only when the
 * schematic store reports it. A missing schematic, or more than two arguments, ends the command
 * without any message.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Load extends AbstractClass {

    public Load(DaltaNor plugin) {
        super(plugin);
    }

    @Override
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
        if (args.length == 1) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/arena load <Arena>");
            return;
        }
        if (args.length == 2) {
            String arenaName = args[1];
            // These two names bypass the existence and in-use checks below, so they are pasted
            // even when no arena is registered under them.
            if (arenaName.equalsIgnoreCase("SumoSmall") || arenaName.equalsIgnoreCase("SumoBig")) {
                DaltaNor.schematic.pasteS(arenaName, player.getPlayer().getLocation(), player.getPlayer().getLocation(), true);
                return;
            }
            // Lowercasing happens only after the sumo check, so the special names match in any
            // case while other names are looked up in lowercase.
            arenaName = arenaName.toLowerCase();
            if (ArenaManager.isMapNotExisting(arenaName)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }
            if (ArenaManager.isMapUsed(arenaName)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
                return;
            }
            // The existence check here goes through the plugin's schematic object, not
            // Info.schematicExist, and the paste uses the player's current location for both
            // location arguments.
            if (DaltaNor.schematic.schematicExist(arenaName)) {
                DaltaNor.schematic.paste(arenaName, arenaName, player.getPlayer().getLocation(), player.getPlayer().getLocation(), true);
            }
        }
    }

}
