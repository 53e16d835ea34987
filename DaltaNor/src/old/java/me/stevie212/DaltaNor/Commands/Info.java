/*
 * Prints an arena's status report to a player with the Arena permission. The report gives its
 * running state, the Enabled and EnableSpectate values, and whether each of the three spawns
 * exists. The two switch values are read straight from the arena's YAML file, while the status and
 * the spawn flags come from FileManager helpers.
 */
package me.stevie212.DaltaNor.Commands;

import java.io.File;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Info extends AbstractClass {
	public Info(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
    	Player p = (Player) sender;
		// A bare info prints usage, exactly one arena name prints the report, and every other
		// argument count gives Incorrect Usuage.
		if (args.length == 1 && (args[0].equalsIgnoreCase("info"))) {
			if (!Permissions.Arena(p)) {
				sender.sendMessage("§CYou do not have access to this command");
				return;
			}
			sender.sendMessage("§a/duel info <Arenaname>");
			
		} else {
			if (args.length == 2) {
				if (!Permissions.Arena(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
			
				// Lowercasing makes /duel info Arena1 and /duel info arena1 read the same arena.
				String name = args[1].toLowerCase();
				
				if (FileManager.isMapNotExisting(name)){
			 	 		sender.sendMessage("§CThis map could not been found!");
			 	 		return;
			 	 	}
			 	 	
			 	 	// The path is the FileManager.Arenas2 folder plus the lowercased name, for
			 	 	// example arena1.yml for /duel info Arena1.
			 	 	File PlayerFile = new File(FileManager.Arenas2 + File.separator + name + ".yml");		 	 	 	 		
			 	 	FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
				    
					sender.sendMessage(ChatColor.AQUA + "------" + "Arena " + name + "------");
					sender.sendMessage(ChatColor.GREEN + "Status: " + FileManager.Status(name));
					// getString yields null for a missing key, and string concatenation then
					// prints the word null in the report.
					sender.sendMessage(ChatColor.GREEN + "Enabled: " + playerData.getString("Enabled"));
					sender.sendMessage(ChatColor.GREEN + "SpectateEnabled: " + playerData.getString("EnableSpectate"));
					sender.sendMessage(ChatColor.GREEN + "FirstSpawnExist: " + FileManager.FirstSpawn(name));
					sender.sendMessage(ChatColor.GREEN + "SecondSpawnExist: " + FileManager.SecondSpawn(name));
					sender.sendMessage(ChatColor.GREEN + "SpectateSpawnExist: " + FileManager.SpectateSpawn(name));
			} else {
			sender.sendMessage("§cIncorrect Usuage!");
			return;
		}
		}
	}
}
