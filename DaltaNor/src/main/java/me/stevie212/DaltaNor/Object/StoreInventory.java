package me.stevie212.DaltaNor.Object;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A spectator's inventory, taken when they start watching (the inventory is emptied) and given
 * back when they leave.
 */
public class StoreInventory {

	private Player player;
	private ItemStack[] contents;
	private ItemStack[] armor;

	public StoreInventory(Player player) {
		this.player = player;
		this.contents = player.getInventory().getContents().clone();
		this.armor = player.getInventory().getArmorContents().clone();
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
	}

	/**
	 * Whatever the player holds now is replaced by the stored items and armour.
	 */
	public void restoreInventory() {
		player.getInventory().clear();
		player.getInventory().setContents(contents);
		player.getInventory().setArmorContents(armor);
	}
}
