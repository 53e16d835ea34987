// Part of the stand-in server: a chest block and its 27 slots (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.block;

import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventory;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class CraftChest extends CraftBlockState implements InventoryHolder {
    public CraftChest(CraftBlock block) {
        super(block);
    }

    /** The chest's own inventory, as the block holds it. */
    @Override
    public Inventory getInventory() {
        CraftBlockRecord r = block.record(true);
        if (r.chest == null) r.chest = new CraftInventory(this, InventoryType.CHEST);
        return r.chest;
    }
}
