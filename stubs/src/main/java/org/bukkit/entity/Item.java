// Part of the stand-in server: an item stack lying in a world (not Bukkit's code).
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    ItemStack getItemStack();
}
