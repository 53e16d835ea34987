// Part of the stand-in server: a plain Bukkit InventoryType (not Bukkit's code).
package org.bukkit.event.inventory;

/** Kinds of inventory, with their usual size and title. */
public enum InventoryType {
    CHEST(27, "Chest"),
    ENDER_CHEST(27, "Ender Chest"),
    PLAYER(41, "Player"),
    CRAFTING(5, "Crafting");

    private final int size;
    private final String title;

    InventoryType(int defaultSize, String defaultTitle) {
        this.size = defaultSize;
        this.title = defaultTitle;
    }

    public int getDefaultSize() {
        return size;
    }

    public String getDefaultTitle() {
        return title;
    }

    /** Where a clicked slot lies. */
    public enum SlotType {
        CONTAINER, QUICKBAR, ARMOR, OUTSIDE
    }
}
