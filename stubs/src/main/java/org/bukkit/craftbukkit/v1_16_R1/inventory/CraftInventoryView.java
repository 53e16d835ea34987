// Part of the stand-in server: the window a player has open (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftInventoryView extends InventoryView {
    private final HumanEntity player;
    private final Inventory top;

    public CraftInventoryView(HumanEntity player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    @Override public Inventory getTopInventory() { return top; }
    @Override public Inventory getBottomInventory() { return player.getInventory(); }
    @Override public HumanEntity getPlayer() { return player; }
    /**
     * This stub always reports the top inventory's type, while CraftBukkit reports CREATIVE for
     * the crafting view of a player in creative mode.
     */
    @Override public InventoryType getType() { return top.getType(); }

    @Override
    public String getTitle() {
        return top instanceof CraftInventory ? ((CraftInventory) top).getTitle() : top.getType().name();
    }
}
