// Part of the stand-in server: slots of item stacks (not Bukkit's code).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.ListIterator;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory extends Iterable<ItemStack> {
    int getSize();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    HashMap<Integer, ItemStack> removeItem(ItemStack... items);
    ItemStack[] getContents();
    void setContents(ItemStack[] items);
    ItemStack[] getStorageContents();
    boolean contains(ItemStack item);
    void remove(ItemStack item);
    void clear();
    InventoryType getType();
    /**
     * Its set changes only the array from getContents; Bukkit's inventory iterator writes through
     * setItem.
     */
    default ListIterator<ItemStack> iterator() { return Arrays.asList(getContents()).listIterator(); }
}
