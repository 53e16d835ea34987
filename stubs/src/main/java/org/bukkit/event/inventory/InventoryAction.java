// Part of the stand-in server: a plain Bukkit InventoryAction (not Bukkit's code).
package org.bukkit.event.inventory;

/** What an inventory click does to the items. */
public enum InventoryAction {
    NOTHING, PICKUP_ALL, PLACE_ALL, SWAP_WITH_CURSOR, MOVE_TO_OTHER_INVENTORY, HOTBAR_SWAP, UNKNOWN
}
