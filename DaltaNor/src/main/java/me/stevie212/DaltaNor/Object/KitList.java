/*
 * Tracks one player's kit list session: a ready flag, a build-choice flag and a map from menu
 * stacks to kits, all only stored and returned.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitList {
	private Player player;
	private boolean ready;
	private boolean setChoosebuild;
	private HashMap<ItemStack, Kits> KitV = new HashMap<ItemStack, Kits>();

	public KitList(Player p, boolean ready, boolean setChoosebuild) {
		setPlayer(p);
		setReady(ready);
		setChoosebuild(setChoosebuild);
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public boolean getReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public HashMap<ItemStack, Kits> getKitV() {
		return KitV;
	}

	/**
	 * Adds or replaces a single entry; all other entries stay.
	 */
	public void setKitV(ItemStack i, Kits k) {
		KitV.put(i, k);
	}

	public boolean isSetChoosebuild() {
		return setChoosebuild;
	}

	public void setChoosebuild(boolean setChoosebuild) {
		this.setChoosebuild = setChoosebuild;
	}
}
