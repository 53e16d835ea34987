/*
 * Handles /unranked. The command runs the same player checks as /spectate and then the
 * DisableUnrankedCommand setting. A player not already in a game is shown the unranked battle
 * menu. A player who is already in a game gets a refusal, and non-players get an only-players
 * message.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreUnranked implements CommandExecutor {

	public CoreUnranked() {
		// Binds this instance as the executor for "unranked", so DaltaNor.instance must already be
		// assigned.
		DaltaNor.instance.getCommand("unranked").setExecutor(this);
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
			
			// A cooldown stops the command without any message from this method.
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
		
		if (SettingsManager.DisableUnrankedCommand) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
			return true;
		}

		// Console senders skip the checks above, since those apply only to players. They still
		// reach this point only if the command is enabled, and are then turned away with
		// ONLY_PLAYERS_COMMAND.
		if (sender instanceof Player) {
			Player p = (Player)sender;
			
			if (!GameManager.isPlayerInGame(p)) {
				BattleManager.BattleGUIUnranked(p, 2);
			}else { p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender)); }
			
		}else { sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender)); }
		
		
		
		// Always returns true so Bukkit never adds its own usage reply.
		return true;
	}

	
	
}
