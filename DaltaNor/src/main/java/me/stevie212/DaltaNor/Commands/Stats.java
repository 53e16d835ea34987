/*
 * Shows a player's duel kills and deaths by reading that player's YAML file from the
 * FileManager.Status1 folder. The caller needs the DuelPlay permission, and the named player must
 * be online so that their name can build the file path.
 */
package me.stevie212.DaltaNor.Commands;

import java.io.File;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Stats extends AbstractClass {
	public Stats(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
    	Player p = (Player) sender;
    	
    	if (!Permissions.DuelPlay(p)) {
			sender.sendMessage("§CYou do not have access to this command");
			return;
		}
		
		// A bare stats argument prints usage and returns before args[1] is indexed, since that
		// element does not exist in this case.
		if (args.length == 1) {
			sender.sendMessage(ChatColor.GREEN + "/duel stats <PlayerName>");
			return;
		}
    
    	Player target = Bukkit.getServer().getPlayer(args[1]);
	
		if (target == null) {
			sender.sendMessage("§cThe player is not online!");
			return;
		}
		
		if (!Permissions.DuelPlay(p)) {
			sender.sendMessage("§CYou do not have access to this command");
			return;
		}
		
		// The file is named after the online player's name as Bukkit reports it, for example
		// Status1/Steve.yml for a target named Steve.
		File PlayerFile = new File(FileManager.Status1 + File.separator + target.getName() + ".yml");
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		    
		sender.sendMessage("§e" + target.getName());
		// getInt returns 0 for a missing key, so a player with no stored record shows 0 kills and
		// 0 deaths.
		sender.sendMessage(ChatColor.GREEN + "Kills: "+ playerData.getInt("Kills"));
		sender.sendMessage(ChatColor.GREEN + "Deaths: " + playerData.getInt("Deaths"));
	}
}
