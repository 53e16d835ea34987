package me.stevie212.DaltaNor.Object;

import org.bukkit.inventory.ItemStack;

/**
 * One stored item of a player's inventory snapshot, with the slot it was in.
 */
public class GInventoryItemss {

	private ItemStack item;
	private int slot;

	public GInventoryItemss(ItemStack item, int slot) {
		this.item = item;
		this.slot = slot;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getSlot() {
		return slot;
	}
}
