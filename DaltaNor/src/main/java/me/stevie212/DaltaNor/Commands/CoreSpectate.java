/*
 * Handles the /spectate command. Player senders must first pass the plugin-disabled, cooldown,
 * region and world checks. Every sender, console included, then passes the global
 * DisableSpectateCommand setting. The first argument is then routed to one of four subcommand
 * handlers. With no arguments it prints a help list, and an unknown first argument gets an
 * incorrect-usage reply.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CoreSpectate implements CommandExecutor, Listener {

	public CoreSpectate() {
		// Registering in the constructor makes the executor live as soon as an instance exists.
		// DaltaNor.instance must already be set, and "spectate" must be a declared command, or
		// getCommand yields null.
		DaltaNor.instance.getCommand("spectate").setExecutor(this);
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player)sender;
			
			if (FileManager.daltaNorDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + 
						MessagesManager.Message("DALTANOR_DISABLED", sender));
				return true;
			}
			
			// The command ends here without any message from this method while a cooldown applies.
			if (GameManager.hasCooldownAfter(player)) {
				return true;
			}
			
			if (FileManager.regionsDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + 
						MessagesManager.Message("REGION_DISABLED", sender));
				return true;
			}
			
			if (FileManager.worldDisabled(player.getWorld(), player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + 
						MessagesManager.Message("WORLD_DISABLED", sender));
				return true;
			}
		}
		
		// This check sits outside the player block, so console senders are also stopped by it.
		if (SettingsManager.DisableSpectateCommand) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
			return true;
		}
		

		if(args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Created By PluginAuthor");
			sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
			sender.sendMessage(ChatColor.GREEN + "Spectate Commands " + ChatColor.DARK_GRAY + ">");
			sender.sendMessage(ChatColor.GREEN + "/spectate arena <Arena>");
			sender.sendMessage(ChatColor.GREEN + "/spectate player <Player>");
			sender.sendMessage(ChatColor.GREEN + "/spectate party <Party>");
			sender.sendMessage(ChatColor.GREEN + "/spectate leave");
			sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
		}else if (args[0].equalsIgnoreCase("arena")) {
			// Each subcommand gets a fresh handler and the whole args array, so the handler still
			// sees the subcommand word. For example, "/spectate Arena foo" matches
			// case-insensitively and passes {"Arena","foo"}.
			new SpectateArena(DaltaNor.instance).executeCommand(sender, command, args);
		}else if (args[0].equalsIgnoreCase("player")) {
			new SpectatePlayer(DaltaNor.instance).executeCommand(sender, command, args);
		}else if (args[0].equalsIgnoreCase("party")) {
			new SpectateParty(DaltaNor.instance).executeCommand(sender, command, args);
		}else if (args[0].equalsIgnoreCase("leave")) {
			new SpectateLeave(DaltaNor.instance).executeCommand(sender, command, args);
		}else {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
		}
		
		
		// Returning true on every path keeps Bukkit from also printing the command's usage text.
		return true;
	}

	
}
