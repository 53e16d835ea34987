/*
 * Records spawn points through FileManager: one end spawn with no arena name, and for a named
 * arena its first, second or spectate spawn. Each branch checks the Edit permission itself before
 * acting. It then hands the player, plus the arena name where one applies, to the matching
 * FileManager setter.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn extends AbstractClass {
	public SetSpawn(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {	
		Player p = (Player) sender;

		// A bare setspawn prints both usage forms, one for arena spawns and one for the end spawn.
		if (args.length == 1 && (args[0].equalsIgnoreCase("setspawn"))) {
			if (!Permissions.Edit(p)) {
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			sender.sendMessage(ChatColor.GREEN + "/duel setspawn <ArenaName> 1 | 2 | Spectate");
			sender.sendMessage(ChatColor.GREEN + "/duel setspawn End");
		} else {
		
		String name = args[1].toLowerCase();
		// End is tested before any arena branch, so setspawn end takes no arena name and any
		// arguments after it are ignored. This also means an arena named end cannot be given
		// spawns here.
		if (args[1].equalsIgnoreCase("end")) {
			if (!Permissions.Edit(p)) {
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			FileManager.setEnd(p);
			p.sendMessage("§eSucessfully setted the end spawn");
		} else {
			// With only an arena name, the command confirms that the arena exists and then
			// reprints the usage line; no spawn is written.
			if (args.length == 2) {
				if (!Permissions.Edit(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
				
				if (FileManager.isMapNotExisting(name)){
 	 				sender.sendMessage("§CThis map could not been found!");
 	 				return;
 	 		}
			sender.sendMessage(ChatColor.GREEN + "/duel setspawn <ArenaName> 1 | 2 | Spectate");
			return;
		}
			
		// Only forms with three or more arguments reach this chain, which picks the slot from
		// args[2]: 1, 2 or spectate, ignoring case. For example, /duel setspawn Arena1 2 sets the
		// second spawn of arena1.
		if (args[2].equalsIgnoreCase("1")) {
			if (!Permissions.Edit(p)) {
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			FileManager.setFirstLocation(p, name);
			p.sendMessage("§eSucessfully setted the first spawn for the map " + name);
		} else {
			if (args[2].equalsIgnoreCase("2")) {
				if (!Permissions.Edit(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
				FileManager.setSecondLocation(p, name);
				p.sendMessage("§eSucessfully setted the second spawn for the map " + name);

			} 
			
			else {
				if (args[2].equalsIgnoreCase("spectate")) {
					if (!Permissions.Edit(p)) {
						sender.sendMessage("§CYou do not have access to this command");
						return;
					}
					FileManager.setSpectateLocation(p, name);
					p.sendMessage("§eSucessfully setted the spectate spawn for the map " + name);
				} else {
					// An unrecognised slot is reported without a permission check, because the
					// Edit checks sit only inside the matching branches.
					sender.sendMessage("§CIncorrect Usuage!");
					
			}
		}
    }
		}
		}
	}
	
}
