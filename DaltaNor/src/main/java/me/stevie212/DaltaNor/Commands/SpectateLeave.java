/*
 * Handles the leave step of spectating. After confirming the sender is a player with spectate
 * permission, it accepts exactly one argument equal to "leave" in any case. It then checks
 * SpectateManager for an active spectate session, ends that session and reports back; every other
 * argument shape gets the incorrect-usage message.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpectateLeave extends AbstractClass {

	public SpectateLeave(DaltaNor instance) {
		super(instance);
	}

	/**
	 * Handle command
	 */
	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		Player player = (Player) sender;

		if (!Permissions.Spectate(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		/**
		 * spectate leave
		 */
		if (args.length == 1 && args[0].equalsIgnoreCase("leave")) {
			// Checked first so SpectateLeave is only called for a player whom SpectateManager
			// currently reports as spectating.
			if (!SpectateManager.isPlayerSpectating(player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_NOT", sender));
				return;
			}

			SpectateManager.SpectateLeave(player);

			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_LEAVE", sender));
			return;
		}

		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
	}

}
