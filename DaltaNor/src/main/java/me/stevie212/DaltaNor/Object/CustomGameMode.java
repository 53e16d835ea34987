/*
 * Mutable holder for one configurable game mode: an enabled flag, the menu icon, slot and display
 * name, its GameTypes value, a mode name and a SkyWarsItems set. With no constructor, Enabled
 * starts false, GUISlot starts at 0 and every reference is null until a setter runs.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Enums.GameTypes;

import org.bukkit.inventory.ItemStack;

public class CustomGameMode {
	private boolean Enabled;
	private ItemStack GUIMaterial;
	/**
	 * Stored as given, with no range check against any inventory size.
	 */
	private int GUISlot;
	private String GUIName;
	private GameTypes Gamemode;
	private String gamemodeName;
	private SkyWarsItems skyWarsItems;
	
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
	public ItemStack getGUIMaterial() {
		return GUIMaterial;
	}
	public void setGUIMaterial(ItemStack gUIMaterial) {
		GUIMaterial = gUIMaterial;
	}
	public int getGUISlot() {
		return GUISlot;
	}
	public void setGUISlot(int gUISlot) {
		GUISlot = gUISlot;
	}
	public String getGUIName() {
		return GUIName;
	}
	public void setGUIName(String gUIName) {
		GUIName = gUIName;
	}
	public GameTypes getGamemode() {
		return Gamemode;
	}
	public void setGamemode(GameTypes gamemode) {
		Gamemode = gamemode;
	}
	public String getGamemodeName() {
		return gamemodeName;
	}
	public void setGamemodeName(String gamemodeName) {
		this.gamemodeName = gamemodeName;
	}
	public SkyWarsItems getSkyWarsItems() {
		return skyWarsItems;
	}
	public void setSkyWarsItems(SkyWarsItems skyWarsItems) {
		this.skyWarsItems = skyWarsItems;
	}
}
