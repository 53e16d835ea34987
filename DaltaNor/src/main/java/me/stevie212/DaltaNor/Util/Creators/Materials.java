/*
 * Four predicates tell which armour slot a material fills. Each one checks the diamond, iron,
 * leather, chainmail and golden tiers in turn, returns true at the first match and returns false
 * otherwise.
 */
package me.stevie212.DaltaNor.Util.Creators;

import me.stevie212.DaltaNor.DaltaNor;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Material;

/**
 * Armour-slot checks by material. Each tier is resolved through DaltaNor so the comparison uses the
 * same constant the running server uses for that item.
 */
public class Materials{
	public static boolean isHelmet(Material material) {
		// Material is an enum, so == is enough here. The input must be exactly the constant
		// DaltaNor resolves for this tier.
		if(material == DaltaNor.getMaterialC(Material.DIAMOND_HELMET, XMaterial.DIAMOND_HELMET)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.IRON_HELMET, XMaterial.IRON_HELMET)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.LEATHER_HELMET, XMaterial.LEATHER_HELMET)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.CHAINMAIL_HELMET, XMaterial.CHAINMAIL_HELMET)) {
			return true;
		}
		// The golden tier goes through getMaterialCM with only the XMaterial, unlike the other
		// four tiers, which also pass a Material constant.
		if(material == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
			return true;
		}
		// Any material outside these five tiers, such as DIAMOND_SWORD, falls through to false.
		return false;
	}
	/**
	 * Uses the same tier order and resolution calls as isHelmet, applied to chestplates.
	 */
	public static boolean isChestplate(Material material) {
		if(material == DaltaNor.getMaterialC(Material.DIAMOND_CHESTPLATE, XMaterial.DIAMOND_CHESTPLATE)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.IRON_CHESTPLATE, XMaterial.IRON_CHESTPLATE)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.LEATHER_CHESTPLATE, XMaterial.LEATHER_CHESTPLATE)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.CHAINMAIL_CHESTPLATE, XMaterial.CHAINMAIL_CHESTPLATE)) {
			return true;
		}
		if(material == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
			return true;
		}
		return false;
	}
	/**
	 * Uses the same five-tier check for leggings, with gold again resolved through getMaterialCM
	 * alone.
	 */
	public static boolean isLeggings(Material material) {
		if(material == DaltaNor.getMaterialC(Material.DIAMOND_LEGGINGS, XMaterial.DIAMOND_LEGGINGS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.IRON_LEGGINGS, XMaterial.IRON_LEGGINGS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.LEATHER_LEGGINGS, XMaterial.LEATHER_LEGGINGS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.CHAINMAIL_LEGGINGS, XMaterial.CHAINMAIL_LEGGINGS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
			return true;
		}
		return false;
	}
	/**
	 * Uses the same five-tier check for boots, so any boot outside these tiers returns false.
	 */
	public static boolean isBoots(Material material) {
		if(material == DaltaNor.getMaterialC(Material.DIAMOND_BOOTS, XMaterial.DIAMOND_BOOTS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.IRON_BOOTS, XMaterial.IRON_BOOTS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.LEATHER_BOOTS, XMaterial.LEATHER_BOOTS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialC(Material.CHAINMAIL_BOOTS, XMaterial.CHAINMAIL_BOOTS)) {
			return true;
		}
		if(material == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
			return true;
		}
		return false;
	}

}
