/*
 * Builds display-ready item stacks: a plain stack of any material, or a player head with an owner
 * skin, each with an optional display name. Both methods branch on the data value. A null name
 * keeps the default item name.
 */
package me.stevie212.DaltaNor.Util.Creators;

import me.stevie212.DaltaNor.DaltaNor;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStacks {
	public static ItemStack createItemStack(Material material, int amount, short data, String name) {
		// A zero data value means "none", so the two-argument constructor is used. Any other
		// value, such as 3, is passed through as the stack's short damage/data.
		if(data == 0) {
			ItemStack is = new ItemStack(material, amount);
			if(name != null) {
				ItemMeta meta = is.getItemMeta();
				meta.setDisplayName(name);
				is.setItemMeta(meta);
			}
			return is;
		}else {
			ItemStack is = new ItemStack(material, amount, data);
			if(name != null) {
				ItemMeta meta = is.getItemMeta();
				meta.setDisplayName(name);
				is.setItemMeta(meta);
			}
			return is;
		}
	}

	/**
	 * Builds a player-head stack whose skin comes from the owner name; the material comes from
	 * DaltaNor.getMaterialCM so one call serves every supported server version.
	 */
	public static ItemStack createItemStackSkull(int amount, short data, String name, String owner) {
		if(data == 0) {
			ItemStack is = new ItemStack(DaltaNor.getMaterialCM(XMaterial.PLAYER_HEAD), amount);
			// The meta is written back once after the owner is set and again after the name, so
			// the returned stack carries both.
			SkullMeta meta = (SkullMeta)is.getItemMeta();
			meta.setOwner(owner);
			is.setItemMeta(meta);
			if(name != null) {
				meta.setDisplayName(name);
				is.setItemMeta(meta);
			}
			return is;
		}else {
			ItemStack is = new ItemStack(DaltaNor.getMaterialCM(XMaterial.PLAYER_HEAD), amount, data);
			SkullMeta meta = (SkullMeta)is.getItemMeta();
			meta.setOwner(owner);
			is.setItemMeta(meta);
			if(name != null) {
				meta.setDisplayName(name);
				is.setItemMeta(meta);
			}
			return is;
		}
	}
}
