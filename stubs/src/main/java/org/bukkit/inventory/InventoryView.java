// Part of the stand-in server: an open window: the top inventory over the player's own (not Bukkit's code).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();
    public abstract Inventory getBottomInventory();
    public abstract HumanEntity getPlayer();
    public abstract InventoryType getType();
    public abstract String getTitle();

    /** The stack the player holds on the cursor. */
    public ItemStack getCursor() {
        return getPlayer().getItemOnCursor();
    }

    public void setCursor(ItemStack item) {
        getPlayer().setItemOnCursor(item);
    }

    /** The item at a raw slot: the top inventory's slots first, then the player's. */
    public ItemStack getItem(int rawSlot) {
        if (rawSlot < 0) return null;
        int top = getTopInventory().getSize();
        return rawSlot < top ? getTopInventory().getItem(rawSlot) : getBottomInventory().getItem(convertSlot(rawSlot));
    }

    public void setItem(int rawSlot, ItemStack item) {
        int top = getTopInventory().getSize();
        if (rawSlot < top) getTopInventory().setItem(rawSlot, item);
        else getBottomInventory().setItem(convertSlot(rawSlot), item);
    }

    /**
     * The slot of the inventory a raw slot falls in. Below the top inventory come the player's 27
     * main slots (9..35), then the hot bar (0..8); in the player's own view (crafting) the armour
     * (helmet first) comes before them and the off hand (40) after.
     */
    public int convertSlot(int rawSlot) {
        int top = getTopInventory().getSize();
        if (rawSlot < top) return rawSlot;
        int slot = rawSlot - top;
        if (getType() == InventoryType.CRAFTING) {
            if (slot < 4) return 39 - slot;
            if (slot > 39) return slot;
            slot -= 4;
        }
        return slot >= 27 ? slot - 27 : slot + 9;
    }

    /** The raw slots of the view. */
    public int countSlots() {
        return getTopInventory().getSize() + (getType() == InventoryType.CRAFTING ? 41 : 36);
    }

    public InventoryType.SlotType getSlotType(int slot) {
        int top = getTopInventory().getSize();
        if (slot < 0) return InventoryType.SlotType.OUTSIDE;
        if (slot < top) return InventoryType.SlotType.CONTAINER;
        if (getType() == InventoryType.CRAFTING) {
            if (slot < 9) return InventoryType.SlotType.ARMOR;
            return slot > 35 ? InventoryType.SlotType.QUICKBAR : InventoryType.SlotType.CONTAINER;
        }
        return slot >= countSlots() - 9 ? InventoryType.SlotType.QUICKBAR : InventoryType.SlotType.CONTAINER;
    }
}
