/*
 * Tracks GInventory objects in a shared list, along with the UUIDs of players who have one open.
 * Lookups walk the list and match on an entry's index, its arena name or the UUIDs it holds.
 * OpenInventory opens matching entries and records the viewer in GItemsOpen.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.UUID;

import me.stevie212.DaltaNor.Object.GInventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GInventoryManager {
	
	public static ArrayList<GInventory> GItems = new ArrayList<GInventory>();
	public static ArrayList < UUID > GItemsOpen = new ArrayList < UUID > ();
	public static int id;
	
	public static void createGInventory(String game, Integer max) {
		GInventory GItem = new GInventory (game, max);
		GItems.add(GItem);
	}
	
	public static GInventory getGInventory(int index) {
		for (GInventory item : getGItems()) {
			if (item.getI()==index) {
				return item;
			}
			
		}
		return null;
		
	}

	/**
	 * Opens every entry that has this index and holds uuid for the viewing player, and appends the
	 * viewer's UUID once for each match.
	 */
	public static void OpenInventory(UUID uuid, Player player, int index) {
		for (GInventory item : getGItems()) {
			if (item.getGItems().containsKey(uuid) && item.getI() == index) {
				item.openInventory(uuid, player);
				GItemsOpen.add(player.getUniqueId());
			}
			
		}
	}
	
	/**
	 * True when one entry holds both the asking player and the named player. The name is resolved
	 * through Bukkit.getOfflinePlayer.
	 */
	public static boolean isExist(Player player, String playername) {
		for (GInventory item : getGItems()) {
			if (item.getGItems().containsKey(player.getUniqueId())) {
				if (item.getGItems().containsKey(Bukkit.getOfflinePlayer(playername).getUniqueId())) {
					return true;
				}
			}
			
		}
		return false;
	}
	
	/**
	 * Compares arena names without regard to case.
	 */
	public static boolean nameExist(String game) {
		for (GInventory item : getGItems()) {
			if (item.getArena().equalsIgnoreCase(game)) {
				return true;
			}
			
		}
		return false;
	}
	

	public static boolean isPlayerGInventoryOpen(Player player) {
		if (GItemsOpen.contains(player.getUniqueId())) {
			return true;
		}else {
			return false;
		}
	}

	public static ArrayList<GInventory> getGItems() {
		return GItems;
	}

	public static void setGItems(ArrayList<GInventory> gItems) {
		GItems = gItems;
	}
	



	
}
