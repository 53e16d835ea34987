// Part of the stand-in server: the damage an item has taken (not Bukkit's code).
package org.bukkit.inventory.meta;

public interface Damageable extends ItemMeta {
    void setDamage(int damage);
}
