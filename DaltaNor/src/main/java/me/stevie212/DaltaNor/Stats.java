/*
 * Keeps per-player kill and death counters in YAML files named after the player, inside
 * FileManager.Status1's directory. Each call loads the file, adds one to the counter and saves the
 * file back.
 */
package me.stevie212.DaltaNor;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Stats
{
	public static void addKill(UUID playerId)
	{
		  Player player = Bukkit.getPlayer(playerId);
		
		  File PlayerFile = new File(FileManager.Status1 + File.separator + player.getName() + ".yml");
		  FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		  // A missing key reads as 0, so a player's first kill writes 1.
		  int kills = playerData.getInt("Kills");
		  playerData.set("Kills", Integer.valueOf(kills + 1));
		  try {
		    playerData.save(PlayerFile);
		  }
		  catch (IOException e) {
		    // Save failures are only printed, and the counter on disk keeps its old value.
		    e.printStackTrace();
		  }
	}
	
	public static void addDeath(UUID playerId)
	{
		Player player = Bukkit.getPlayer(playerId);
		
		File PlayerFile = new File(FileManager.Status1 + File.separator + player.getName() + ".yml");
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		int deaths = playerData.getInt("Deaths");
		playerData.set("Deaths", Integer.valueOf(deaths + 1));
		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
