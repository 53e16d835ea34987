// Part of the stand-in server: whatever owns an inventory (not Bukkit's code).
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
