/*
 * Handles a player declining a pending request. Console senders are turned away, and the sender
 * needs the Arena permission. A decline is recorded only when the player's UUID is in
 * GameManager.RequestPlayerCheck. Any argument count other than one gets the usage error.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Decline extends AbstractClass
{
	public Decline(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args)
	{
		// This check comes first because the permission test and the UUID lookup both need a
		// Player.
		if (!(sender instanceof Player))
		{
			sender.sendMessage("§cOnly players can use this command");
			return;
		}
		Player p = (Player) sender;
		UUID uuidp = p.getUniqueId();

		if (args.length == 1)
		{
			if (!Permissions.Arena(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}

			// Only a player with a pending request can decline. The decline is recorded in
			// RequestPlayerDeny for GameManager.
			if (GameManager.RequestPlayerCheck.contains(uuidp))
				GameManager.RequestPlayerDeny.add(uuidp);
			else
				sender.sendMessage("§cNo pending request");
		}
		else
		{
			sender.sendMessage("§cIncorrect Usuage!");
		}
	}
}
