/*
 * Keeps an in-memory list of the enabled custom game modes, rebuilt from the YAML files in the
 * CustomGamemode data folder. loadCustomGameMode fills the list, and the lookup and delete methods
 * match modes by name without regard to case. setGUI saves a player's held item into a mode's file
 * and then reloads the whole list. OpenSkyWarsItems shows a mode's tier items in a new 54-slot
 * inventory.
 */
package me.stevie212.DaltaNor.Managers;

import java.io.File;
import java.util.ArrayList;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.CustomGameModeSettings;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.CustomGameMode;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CustomGameModeManager {
	
	/**
	 * getGamemodeList hands out this live list, so changes made by callers show up here, and
	 * setGamemodeList replaces it outright.
	 */
	private static ArrayList<GameModeSettingsInterface> gamemodeList = new ArrayList<GameModeSettingsInterface>();

	public static ArrayList<GameModeSettingsInterface> getGamemodeList() {
		return gamemodeList;
	}
	public static void setGamemodeList(ArrayList<GameModeSettingsInterface> gamemodeList) {
		CustomGameModeManager.gamemodeList = gamemodeList;
	}

	public static void loadCustomGameMode() {
		gamemodeList.clear();
		try {
			
			// listFiles gives null when the folder is missing, which throws inside the try and
			// lands in the catch.
			for (File file : new File(DaltaNor.instance.getDataFolder()+"/CustomGamemode").listFiles()) {			
				if (!file.isDirectory()) {
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					// The file name without .yml becomes the mode name. Files whose Enabled value
					// is not true are skipped.
					String name = file.getName().replace(".yml", "");
					if (cfg.getBoolean("Enabled")) {
						gamemodeList.add(new CustomGameModeSettings(cfg, name));
					}
				}	
			}
		} catch (Exception e) {
			// Any failure clears the list, so modes already loaded from earlier files are dropped
			// too.
			DaltaNor.instance.getLogger().info("No Custom GameModes Loaded");
			gamemodeList.clear();
		}
	}
	
	
	/**
	 * Deletes the file and the list entry of the first mode whose name matches. The break right
	 * after the removal stops the loop from continuing over a list that has just changed.
	 */
	public static void gameModeDelete(String gamemodetype) {
		for (GameModeSettingsInterface currentGamemode:gamemodeList) {
			if (currentGamemode.CustomGamemodeSettings().getGamemodeName().equalsIgnoreCase(gamemodetype)) {
				FileManager.CustomGameModeDelete(currentGamemode.CustomGamemodeSettings().getGamemodeName());
				gamemodeList.remove(currentGamemode);
				break;
			}
		}
	}
	
	public static boolean gameModeExist(String gamemodetype) {
		for (GameModeSettingsInterface currentGamemode:gamemodeList) {
			if (currentGamemode.CustomGamemodeSettings().getGamemodeName().equalsIgnoreCase(gamemodetype)) {
				return true;
			}
		}

		return false;
	}
	
	public static void setGUI(String gamemodetype, Player player) {
		// The file is named after the argument as given. An empty hand sends a message and changes
		// nothing. The reload afterwards rebuilds every mode from disk.
		File file = new File(DaltaNor.instance.getDataFolder() + File.separator + "CustomGamemode", gamemodetype+".yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NO_ITEM", player));
			return;
		}
			
		cfg.set("GUIItem", player.getItemInHand());
		
		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("GUI_ITEM_SET", player));
		FileManager.save(cfg, file);
		CustomGameModeManager.loadCustomGameMode();
	}
	
	public static void OpenSkyWarsItems(Player player, int tier, CustomGameMode cgm) {
		// The tier and the name are joined with no space, so tier 2 with mode Solo gives the title
		// "Tier 2Solo".
		Inventory inv = Bukkit.createInventory(null, 54, "Tier "+tier+cgm.getGamemodeName());
		int iSlot = 0;
		// The inventory is filled only when the requested tier matches the mode's tier. Otherwise
		// an empty inventory opens. Items past slot 53 do not fit the 54 slots and are left out.
		if (cgm.getSkyWarsItems().getTier() == tier) {
			for (ItemStack itemStack : cgm.getSkyWarsItems().getSkywarsItems()) {
				if (iSlot >= inv.getSize()) break;
				inv.setItem(iSlot, itemStack);
				iSlot++;
			}
		}
		player.openInventory(inv);
		player.updateInventory();
		return;
	}

	

}
