// Part of the stand-in server: an inventory a plug-in creates (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.InventoryHolder;

public class CraftInventoryCustom extends CraftInventory {
    public CraftInventoryCustom(InventoryHolder owner, int size) {
        super(owner, size);
    }

    public CraftInventoryCustom(InventoryHolder owner, int size, String title) {
        super(owner, size, title);
    }

    public CraftInventoryCustom(InventoryHolder owner, InventoryType type) {
        super(owner, type);
    }

    public CraftInventoryCustom(InventoryHolder owner, InventoryType type, String title) {
        super(owner, type, title);
    }
}
