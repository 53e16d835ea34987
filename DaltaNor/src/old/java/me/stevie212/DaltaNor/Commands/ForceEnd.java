/*
 * Lets an admin stop a running duel in a named arena through GameManager.forceEnd, then announces
 * the stop to the whole server.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ForceEnd extends AbstractClass {
	public ForceEnd(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
    	Player p = (Player) sender;
    	
    	if (!Permissions.Admin(p)) {
    		sender.sendMessage("§CYou do not have access to this command");
    		return;
    	}
    
    	if (args.length == 1) {
    		sender.sendMessage(ChatColor.GREEN + "/duel forceend <ArenaName>");
    		return;
    	}

    	// Only exactly two arguments act; three or more pass through with no reply.
    	if (args.length == 2) {
		String name = args[1].toLowerCase();
			// The arena name is lowercased before GameManager.isInGame, so a game is stopped only
			// when it is tracked under that lowercase name. Otherwise only the sender is told that
			// no game was found.
			if (GameManager.isInGame(name)) {
				GameManager.forceEnd(name);
					
				Bukkit.broadcastMessage("§aThe arena §c" + name + "§a was stopped by an admin");
					
					
			} else {
				sender.sendMessage("§cNo game found");
				return;
			}
    	}	
	}
}
