/*
 * Answers the arena list subcommand. A player must pass the duel-play permission check, and then a
 * header and each arena name held by ArenaManager are printed. Console senders skip the permission
 * check.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;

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
			Player p = sender instanceof Player ? (Player) sender : null;

			if (p != null && !Permissions.DuelPlay(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}

			sender.sendMessage("§EAreans:");

			// Prints the name of every loaded arena. With no arena only the header is printed.
			for (Arena arena : ArenaManager.getArenas())
				sender.sendMessage("§a" + arena.getArena());
		}
		else
		{
			// Any argument after the subcommand name, for example args of length 2, falls through
			// to this usage message.
			sender.sendMessage("§cIncorrect Usuage!");
		}
	}
}
