// Part of the stand-in server: a player's inventory (not Bukkit's code). Slots 0-8 are the hot bar, 9-35
// the rest of the storage, 36-39 boots, leggings, chestplate and helmet, 40 the off hand. Each item
// put in shows on the console as "(gets) slot N: ...".
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
    private static final int BOOTS = 36, LEGGINGS = 37, CHESTPLATE = 38, HELMET = 39, OFF_HAND = 40;

    private final CraftPlayer player;
    private int heldItemSlot;

    public CraftInventoryPlayer(CraftPlayer player) {
        super(player, InventoryType.PLAYER, "Player");
        this.player = player;
    }

    @Override protected int storageSize() { return 36; }

    @Override
    public void setItem(int index, ItemStack item) {
        super.setItem(index, item);
        ItemStack in = getItem(index);
        // CraftBukkit's inventory prints nothing. Here only a slot left non-empty is printed, so
        // emptying a slot prints nothing. The in-place changes that removeItem makes bypass this
        // method and are never printed.
        if (in != null) player.print("(gets) slot " + index + ": " + describe(in, false));
    }

    @Override
    public ItemStack[] getStorageContents() {
        ItemStack[] out = new ItemStack[36];
        for (int i = 0; i < 36; i++) out[i] = getItem(i);
        return out;
    }

    /** Boots, leggings, chestplate, helmet. */
    @Override
    public ItemStack[] getArmorContents() {
        return new ItemStack[] {getItem(BOOTS), getItem(LEGGINGS), getItem(CHESTPLATE), getItem(HELMET)};
    }

    @Override
    public void setArmorContents(ItemStack[] armor) {
        if (armor == null) armor = new ItemStack[4];
        if (armor.length > 4) throw new IllegalArgumentException("Invalid inventory size; expected 4 or less");
        for (int i = 0; i < 4; i++) setItem(BOOTS + i, i < armor.length ? armor[i] : null);
    }

    @Override public ItemStack getHelmet() { return getItem(HELMET); }
    @Override public ItemStack getChestplate() { return getItem(CHESTPLATE); }
    @Override public ItemStack getLeggings() { return getItem(LEGGINGS); }
    @Override public ItemStack getBoots() { return getItem(BOOTS); }
    @Override public void setHelmet(ItemStack item) { setItem(HELMET, item); }
    @Override public void setChestplate(ItemStack item) { setItem(CHESTPLATE, item); }
    @Override public void setLeggings(ItemStack item) { setItem(LEGGINGS, item); }
    @Override public void setBoots(ItemStack item) { setItem(BOOTS, item); }

    /** The held stack, or an air stack when the hand is empty. */
    @Override
    public ItemStack getItemInMainHand() {
        ItemStack in = getItem(heldItemSlot);
        return in == null ? new ItemStack(Material.AIR, 0) : in;
    }

    @Override public void setItemInMainHand(ItemStack item) { setItem(heldItemSlot, item); }

    @Override
    public ItemStack getItemInOffHand() {
        ItemStack in = getItem(OFF_HAND);
        return in == null ? new ItemStack(Material.AIR, 0) : in;
    }

    @Override public void setItemInOffHand(ItemStack item) { setItem(OFF_HAND, item); }
    @Override public ItemStack getItemInHand() { return getItemInMainHand(); }
    @Override public int getHeldItemSlot() { return heldItemSlot; }

    @Override
    public void setHeldItemSlot(int slot) {
        // This only stores the index. CraftBukkit also sends the new held slot to the player's
        // client.
        if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        this.heldItemSlot = slot;
    }
}
