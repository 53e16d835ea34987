/*
 * Lets an admin switch an arena on, or switch on spectating for it, by delegating to FileManager.
 * Before acting it checks that the arena exists and is not already in that state. A bare enable
 * prints usage, two arguments enable the arena, and a third argument must be Spectate.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enable extends AbstractClass {
	public Enable(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
    	Player p = (Player) sender;
    	
    	// The admin check runs before any argument is read, so even the usage line is withheld
    	// from senders without the Admin permission.
    	if (!Permissions.Admin(p)) {
    		sender.sendMessage("§CYou do not have access to this command");
    		return;
    	}
    	
    	if (args.length == 1 && (args[0].equalsIgnoreCase("enable"))) {
    		sender.sendMessage(ChatColor.GREEN + "/duel enable <ArenaName> [Spectate]");
    	} else {
		// The name is lowercased before every FileManager call, so /duel enable Arena1 and /duel
		// enable ARENA1 both act on arena1.
		String name = args[1].toLowerCase();
		
		if (args.length == 2) {
		if (FileManager.isMapNotExisting(name)) {
			sender.sendMessage("§CThis map could not been found!");
			return;
		}
		
		if (FileManager.isEnabled(name)) {
			sender.sendMessage("§CThis map is already enabled");
			return;
		}
		
		
		FileManager.setEnabled(name);
		
		sender.sendMessage("§eArena " + name + " is now enabled");

		} else {
			// Only the third argument is compared, ignoring case; any arguments after it are
			// ignored.
			if (args[2].equalsIgnoreCase("Spectate")) {
				if (FileManager.isMapNotExisting(name)) {
					sender.sendMessage("§CThis map could not been found!");
					return;
				}
				
				if (FileManager.isEnabledSpectate(name)) {
					sender.sendMessage("§CThis map is already enabled for spectating");
					return;
				}
				
				
				FileManager.setEnabledSpectate(name);
				
				sender.sendMessage("§eArena " + name + " is now enabled for spectating");
			} else {
				sender.sendMessage("§CIncorrect Usuage!");
				return;
			}
				
			
		}
		
    	}
	}
}
