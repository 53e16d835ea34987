/*
 * Describes one kit by name: slot-keyed inventory stacks, four armor pieces, an off-hand stack,
 * the stack shown in menus, an optional permission node and a type string. IndividualGUIKit
 * matches the type against a game type name without regard to case, and treats a null permission
 * as open to everyone.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public class Kits {

	private String name;
	/**
	 * Keys are slot numbers; the map stays null until setItems runs.
	 */
	private HashMap<Integer, ItemStack> items;
	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;
	private ItemStack GUIItem;
	private String Permission;
	private String type;
	private ItemStack offHand;

	public Kits(String name) {
		this.name = name;
	}

	/**
	 * Replaces the slot map and all four armor pieces together. The off-hand stack is set
	 * separately through setOffHand.
	 */
	public void setItems(HashMap<Integer, ItemStack> items, ItemStack helmet, ItemStack chestplate, ItemStack leggins, ItemStack boots) {
		this.items = items;
		this.helmet = helmet;
		this.chestplate = chestplate;
		this.leggings = leggins;
		this.boots = boots;
	}

	public void setGUIItem(ItemStack item) {
		GUIItem = item;
	}

	public HashMap<Integer, ItemStack> getItems() {
		return items;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public ItemStack getChestPlate() {
		return chestplate;
	}

	public ItemStack getLeggins() {
		return leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public String getName() {
		return name;
	}

	public ItemStack getGUIItem() {
		return GUIItem;
	}

	public String getPermission() {
		return Permission;
	}

	public void setPermission(String permission) {
		Permission = permission;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ItemStack getOffHand() {
		return offHand;
	}

	public void setOffHand(ItemStack offHand) {
		this.offHand = offHand;
	}
}
