/*
 * Routes each /duel subcommand to its handling. A bare command prints the usage list, and "leave"
 * is handled here against GameManager for players that pass Permissions.Arena. Every other
 * recognised word goes, with the sender, the command and the whole args array, to a handler object
 * built on DaltaNor.instance. Any other first word gets an error message.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Dispatcher for /duel. It registers itself as the executor when constructed, so DaltaNor.instance
 * must already be set.
 */
public class Core implements CommandExecutor, Listener
{
	public Core()
	{
		// Bukkit's getCommand gives null when the plug-in's description declares no "duel"
		// command, so this line would then throw and the constructor would fail.
		DaltaNor.instance.getCommand("duel").setExecutor(this);
	}

	/**
	 * The label is never read, so any alias of the command reaches the same branches. args holds
	 * only the words typed after the command.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args)
	{
		// A bare /duel prints the command list.
		if (args.length == 0)
		{
			// The usage list is sent without checking permissions or the sender's type, so the
			// console gets it too.
			sender.sendMessage(ChatColor.RED + "Created By PluginAuthor");
			sender.sendMessage(ChatColor.DARK_GREEN
					+ "---------------------");
			sender.sendMessage(ChatColor.GREEN + "Commands "
					+ ChatColor.DARK_GRAY + ">");
			sender.sendMessage(ChatColor.GREEN
					+ "/duel fight <playername> <ArenaName> [givebacks]");
			sender.sendMessage(ChatColor.GREEN + "/duel accept");
			sender.sendMessage(ChatColor.GREEN + "/duel decline");
			sender.sendMessage(ChatColor.GREEN + "/duel leave");
			sender.sendMessage(ChatColor.GREEN + "/duel create <ArenaName>");
			sender.sendMessage(ChatColor.GREEN + "/duel delete <ArenaName>");
			sender.sendMessage(ChatColor.GREEN
					+ "/duel setspawn <ArenaName> 1|2|Spectate");
			sender.sendMessage(ChatColor.GREEN + "/duel setspawn end");
			sender.sendMessage(ChatColor.GREEN + "/duel stats <playername>");
			sender.sendMessage(ChatColor.GREEN + "/duel forceend <ArenaName>");
			sender.sendMessage(ChatColor.GREEN
					+ "/duel enable <ArenaName> [Spectate]");
			sender.sendMessage(ChatColor.GREEN
					+ "/duel disable <ArenaName> [Spectate]");
			sender.sendMessage(ChatColor.GREEN
					+ "/duel spectate <ArenaName>|<Leave>");
			sender.sendMessage(ChatColor.GREEN + "/duel info <ArenaName>");
			sender.sendMessage(ChatColor.GREEN + "/duel list");
			sender.sendMessage(ChatColor.GREEN + "/duel help");
			sender.sendMessage(ChatColor.DARK_GREEN
					+ "---------------------");
			return true;

		}

		// Subcommands match case-insensitively, and a new handler object is built for each call.
		if (args[0].equalsIgnoreCase("help"))
		{
			// Each handler gets args unchanged, so the subcommand word is still args[0] when the
			// handler reads it.
			new Help(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}

		else if (args[0].equalsIgnoreCase("decline"))
		{
			new Decline(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("accept"))
		{
			new Accept(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		} 
		else if (args[0].equalsIgnoreCase("leave"))
		{
			// The console and other non-player senders are turned away here, before the cast to
			// Player below could fail.
			if (!(sender instanceof Player))
			{
				sender.sendMessage("§cOnly players can use this command");
				return true;
			}
			Player p = (Player) sender;
			UUID uuidp = p.getUniqueId();
			// The permission check comes after the player check because Permissions.Arena takes a
			// Player.
			if(!Permissions.Arena(p))
			{
				sender.sendMessage("§CYou do not have access to this command");
				return true;
			}
			// A game is checked before a request, so a player in both leaves only the game.
			if (GameManager.isInAGame(uuidp))
			{
				p.sendMessage("§aYou has left the game");
				// The confirmation is sent before GameManager.leaveGame runs, so the player sees
				// it even if leaving fails.
				GameManager.leaveGame(uuidp);
				return true;
			} 
			else if (GameManager.isInARequest(uuidp))
			{
				// Reached only for a player who has a pending request but is not in a game.
				p.sendMessage("§aYou have left the quence");
				GameManager.leaveRequest(uuidp);
				return true;
			} 
			else
			{
				// Reached when the player is in neither a game nor a request, so there is nothing
				// to leave.
				p.sendMessage("§cYou have no pending request");
				return true;
			}
		} 
		else if (args[0].equalsIgnoreCase("stats")) 
		{
			new Stats(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("setspawn"))
		{
			new SetSpawn(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("forceend"))
		{
			new ForceEnd(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("create"))
		{
			new Create(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("delete"))
		{
			new Delete(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("spectate"))
		{
			new Spectate(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("list"))
		{
			new ArenaList(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("Disable"))
		{
			// The capital letters in "Disable" and "Enable" make no difference, because
			// equalsIgnoreCase also matches "disable" and "enable".
			new Disable(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("Enable"))
		{
			new Enable(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("info"))
		{
			new Info(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else if (args[0].equalsIgnoreCase("fight"))
		{
			// The handler class name is lower-case, unlike every other handler class used in this
			// method.
			new fight(DaltaNor.instance).executeCommand(sender, cmd, args);
			return true;
		}
		else 
		{
			// Every branch returns true, so Bukkit never prints the command's own usage text.
			sender.sendMessage("§cIncorrect Usuage!");
			// A true result here stops Bukkit from also printing the command's usage text under
			// the custom error message.
			return true;
		}
	}
}
