/*
 * Handles /duel disable for admins. Two arguments disable an arena entirely; a third argument
 * "Spectate" disables only spectating on it. Each branch first checks that the map exists and is
 * not already disabled, then sets the flag through FileManager.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Disable extends AbstractClass
{
	public Disable(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args)
	{
		Player p = (Player) sender;

		if (!Permissions.Admin(p))
		{
			sender.sendMessage("§CYou do not have access to this command");
			return;
		}

		if (args.length == 1 && args[0].equalsIgnoreCase("disable"))
		{
			sender.sendMessage(ChatColor.GREEN + "/duel disable <ArenaName> [Spectate]");
			return;
		}

		// The name is lower-cased the same way Create does, so it matches the names arenas were
		// registered under.
		String name = args[1].toLowerCase();
		if (args.length == 2)
		{
			if (FileManager.isMapNotExisting(name))
			{
				sender.sendMessage("§CThis map could not been found!");
				return;
			}
			if (FileManager.isDisable(name))
			{
				sender.sendMessage("§CThis map is already disabled");
				return;
			}

			FileManager.setDisabled(name);
			sender.sendMessage("§eArena " + name + " is now disabled");
		} 
		else
		{
			// The third word is compared case-insensitively; any other third word gives the usage
			// error, and words after the third are ignored.
			if (args[2].equalsIgnoreCase("Spectate"))
			{
				if (FileManager.isMapNotExisting(name))
				{
					sender.sendMessage("§CThis map could not been found!");
					return;
				}
				if (FileManager.isDisableSpectate(name))
				{
					sender.sendMessage("§CThis map is already disabled for spectating");
					return;
				}

				FileManager.setDisabledSpectate(name);
				sender.sendMessage("§eArena " + name
						+ " is now disabled for spectating");
			} 
			else
			{
				sender.sendMessage("§CIncorrect Usuage!");
			}
		}
	}
}
