// Part of the stand-in server: a plain Bukkit InventoryDragEvent (not Bukkit's code).
package org.bukkit.event.inventory;

import java.util.Map;
import java.util.Set;

import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** Fired when a player spreads the cursor's items over several slots (keyed by raw slot). */
public class InventoryDragEvent extends InventoryInteractEvent {
    private static final HandlerList handlers = new HandlerList();
    private final ItemStack newCursor;
    private final ItemStack oldCursor;
    private final boolean right;
    private final Map<Integer, ItemStack> addedItems;

    public InventoryDragEvent(InventoryView what, ItemStack newCursor, ItemStack oldCursor, boolean right, Map<Integer, ItemStack> slots) {
        super(what);
        this.newCursor = newCursor;
        this.oldCursor = oldCursor;
        this.right = right;
        this.addedItems = slots;
    }

    /**
     * Returns the map given to the constructor, so changes to it reach the caller; Bukkit returns
     * an unmodifiable view instead.
     */
    public Map<Integer, ItemStack> getNewItems() {
        return addedItems;
    }

    public Set<Integer> getRawSlots() {
        return addedItems.keySet();
    }

    public ItemStack getCursor() {
        return newCursor;
    }

    public ItemStack getOldCursor() {
        return oldCursor;
    }

    public boolean isRightDrag() {
        return right;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
