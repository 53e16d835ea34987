package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ArenaList extends AbstractClass
{
	public ArenaList(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd,
			String[] args)
	{
		if (args.length == 1)
		{
			Player p = (Player) sender;

			if (!Permissions.Arena(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}

			sender.sendMessage("§EAreans:");

			// Prints the names in the config's "Areans" list, spelled as that key is stored. An
			// empty list prints only the header.
			for (String pattern : plugin.getConfig()
					.getStringList("Areans"))
				sender.sendMessage("§a" + pattern);
		}
		else
		{
			sender.sendMessage("§cIncorrect Usuage!");
		}
	}
}
