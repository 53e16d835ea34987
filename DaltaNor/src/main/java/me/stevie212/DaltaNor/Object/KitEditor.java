/*
 * Holds one player's state while choosing and editing kits: stage flags, the selected kit, a
 * PlayersUtil reference and a map from menu stacks to kits. The class only stores these values;
 * callers set and read them to move the player between stages.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitEditor {
	private Player player;
	private Kits selected;
	private boolean ready;
	private boolean setChooseKitType;
	private boolean setChooseKit;
	private boolean editor;
	/**
	 * Filled one entry at a time through setKitV and never cleared here, so a stack shown again
	 * maps to the latest kit put for it.
	 */
	private HashMap<ItemStack, Kits> KitV = new HashMap<ItemStack, Kits>();
	private PlayersUtil playersUtil;
	private boolean first;

	/**
	 * editor and setChooseKit always start false; the other flags come from the caller.
	 */
	public KitEditor(Player p, boolean ready, boolean setChooseKitType, boolean first) {
		setPlayer(p);
		setReady(ready);
		setSetChooseKitType(setChooseKitType);
		setEditor(false);
		setSetChooseKit(false);
		setFirst(first);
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

	public void setKitV(ItemStack i, Kits k) {
		KitV.put(i, k);
	}

	public PlayersUtil getPlayersUtil() {
		return playersUtil;
	}

	public void setPlayersUtil(PlayersUtil playersUtil) {
		this.playersUtil = playersUtil;
	}

	public Kits getSelected() {
		return selected;
	}

	public void setSelected(Kits selected) {
		this.selected = selected;
	}

	public boolean isSetChooseKitType() {
		return setChooseKitType;
	}

	public void setSetChooseKitType(boolean setChooseKitType) {
		this.setChooseKitType = setChooseKitType;
	}

	public boolean isSetChooseKit() {
		return setChooseKit;
	}

	public void setSetChooseKit(boolean setChooseKit) {
		this.setChooseKit = setChooseKit;
	}

	public boolean isEditor() {
		return editor;
	}

	public void setEditor(boolean editor) {
		this.editor = editor;
	}

	public boolean isFirst() {
		return first;
	}

	public void setFirst(boolean first) {
		this.first = first;
	}
}
