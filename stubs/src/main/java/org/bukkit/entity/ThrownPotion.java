// Part of the stand-in server: a thrown splash potion (not Bukkit's code).
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface ThrownPotion extends Projectile {
    void setItem(ItemStack item);
}
