/*
 * Removes an arena named by the second argument. With only the subcommand it prints the usage line
 * instead. With a name, it checks edit permission for players, confirms through FileManager that
 * the map exists, and then deletes the arena's file and its list entry.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Delete extends AbstractClass
{
	public Delete(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args)
	{
		Player p = sender instanceof Player ? (Player) sender : null;

		// Because of the equalsIgnoreCase check, a one-argument call under any other subcommand
		// name gets the usage error below.
		if (args.length == 1 && args[0].equalsIgnoreCase("delete"))
		{
			if (p != null && !Permissions.Edit(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			sender.sendMessage(ChatColor.GREEN + "/duel delete <ArenaName>");
		}
		else if (args.length == 2)
		{
			if (p != null && !Permissions.Edit(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			// Lower-cased to match the names stored by Create.
			String name = args[1].toLowerCase();

			// An unknown name stops here, so Delete and removeArena only run for maps that
			// FileManager reports as existing.
			if (FileManager.isMapNotExisting(name))
			{
				sender.sendMessage("§CThis map could not been found!");
				return;
			}

			// The arena's file is removed before its name is taken off the list.
			FileManager.Delete(name);
			FileManager.removeArena(name);
			sender.sendMessage("§eSuccessfully deleted the arena " + name);
		}
		else
		{
			// Three or more arguments also land here.
			sender.sendMessage("§CIncorrect Usuage!");
		}
	}
}
