package me.stevie212.DaltaNor.Util;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import com.cryptomorin.xseries.XMaterial;

/**
 * One XMaterial, turned into this server's Material or item stack on request.
 */
public class XMaterial2 {
	private final XMaterial material;

	public XMaterial2(XMaterial material) {
		this.material = material;
	}

	/**
	 * This server's Material for it, or null when the server has none.
	 */
	public Material parseMaterial() {
		return material.parseMaterial();
	}

	/**
	 * One item of it, or null when the server has no such material.
	 */
	public ItemStack parseItem() {
		return material.parseItem();
	}
}
