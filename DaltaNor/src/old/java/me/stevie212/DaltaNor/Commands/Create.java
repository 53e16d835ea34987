/*
 * Handles /duel create. With only the subcommand it prints the usage line; with a name it
 * registers a new arena under that name in lower case. Players need Edit permission, but senders
 * that are not players skip this check.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Create extends AbstractClass
{
	public Create(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd,
			String[] args)
	{
		Player p = sender instanceof Player ? (Player) sender : null;

		if (args.length == 1 && args[0].equalsIgnoreCase("Create"))
		{
			if (p != null && !Permissions.Edit(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			sender.sendMessage(ChatColor.GREEN + "/duel create <ArenaName>");
		}
		else if (args.length == 2)
		{
			if (p != null && !Permissions.Edit(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}

			// Lower-casing means "Arena" and "arena" count as the same name in the existence
			// check, while the success message repeats the casing as typed.
			String name = args[1].toLowerCase();

			if (FileManager.isMapExisting(name))
			{
				sender.sendMessage("§cThis arena is already existing!");
				return;
			}

			// The arena is first created through FileManager and then added to its arena list.
			FileManager.Create(name);
			FileManager.addArena(name);
			sender.sendMessage("§eSuccessfully added the arena " + args[1]);
		} 
		else
		{
			sender.sendMessage("§CIncorrect Usuage!");
		}
	}
}
