/*
 * Handles the spectate subcommand for a player. With no arena it prints usage. With leave it
 * removes the player from spectating through SpectateManager. With an arena name it runs a chain
 * of arena checks before calling SpectateManager.SpectateJoin. Arena state is read from
 * ArenaManager and from the live game table GameManager.Battle, and each failed check sends a
 * message and returns early.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.SpectateManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spectate extends AbstractClass {
	public Spectate(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
    	// The sender is assumed to be a player; a console sender would make this cast throw
    	// ClassCastException before any argument is read.
    	Player p = (Player) sender;
		if (args.length == 1 && (args[0].equalsIgnoreCase("spectate"))) {
			if (!Permissions.Spectate(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
			
			sender.sendMessage(ChatColor.GREEN + "/duel spectate <ArenaName>|<Leave>");
			return;
				
			}
		// Leave is matched before the general two-argument branch, so an arena literally named
		// leave can never be joined through this command.
		if (args.length == 2 && (args[1].equalsIgnoreCase("leave"))) {
			if (!Permissions.Spectate(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
			String name = args[1].toLowerCase();
				
			if (!ArenaManager.isMapNotExisting(name)) {
				sender.sendMessage("§CYou are not spectating");
				return;
			}
				
			SpectateManager.SpectateLeave(p);
				
			p.sendMessage("§BYou are no longer spectating");
		        	
		    } else {
			
		        // Any other two-argument form treats args[1] as the arena. The checks run in a
		        // fixed order: existence, spectate spawn, spectate switch, then a running game.
		        // The first check that fails decides the message.
		        if (args.length == 2) {
		        if (!Permissions.Spectate(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
		        	
			String name = args[1].toLowerCase();
				
			if (ArenaManager.isMapNotExisting(name)) {
				sender.sendMessage("§CThis map doesnt not exist");
				return;
			}
				
			if (ArenaManager.SpectateSpawnNoExist(name)) {
				sender.sendMessage("§CSpectate spawn not found");
				return;
			}
				
			if (ArenaManager.isDisableSpectate(name)) {
				sender.sendMessage("§CSpectate is disable for this arena");
				return;
			}
				
			// Battle is looked up by the lowercased arena name, so /duel spectate Arena1 checks
			// for a game under arena1.
			if (!GameManager.Battle.containsKey(name)) {
				sender.sendMessage("§CNo game found");
				return;
			}
				
			SpectateManager.SpectateJoin(name, p);
			
			p.sendMessage("§BYou are now spectating arena " + name);
		        
		        } else {
		        	// Three or more arguments land here without a permission check, because each
		        	// check above sits inside its own branch.
		        	sender.sendMessage("§CIncorrect Usuage!");
				return;
		        }
		    } 
	}
}
