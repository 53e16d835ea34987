// Part of the stand-in server: what a living entity holds and wears; a player's is its inventory (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftEntityEquipment implements EntityEquipment {
    private static final int HAND = 0, BOOTS = 1, LEGGINGS = 2, CHESTPLATE = 3, HELMET = 4;

    private final Entity holder;
    private final PlayerInventory inventory;
    private final ItemStack[] slots = new ItemStack[5];

    /** Equipment of its own (inventory null) or the given player inventory's. */
    public CraftEntityEquipment(Entity holder, PlayerInventory inventory) {
        this.holder = holder;
        this.inventory = inventory;
    }

    /** A copy of the slot's stack, air when empty. */
    private ItemStack get(int slot) {
        ItemStack in;
        if (inventory != null) {
            switch (slot) {
                case HAND: in = inventory.getItemInMainHand(); break;
                case BOOTS: in = inventory.getBoots(); break;
                case LEGGINGS: in = inventory.getLeggings(); break;
                case CHESTPLATE: in = inventory.getChestplate(); break;
                default: in = inventory.getHelmet(); break;
            }
        } else {
            in = slots[slot];
        }
        return in == null || in.getType() == Material.AIR ? new ItemStack(Material.AIR, 0) : in.clone();
    }

    private void set(int slot, ItemStack item) {
        if (inventory != null) {
            switch (slot) {
                case HAND: inventory.setItemInMainHand(item); break;
                case BOOTS: inventory.setBoots(item); break;
                case LEGGINGS: inventory.setLeggings(item); break;
                case CHESTPLATE: inventory.setChestplate(item); break;
                default: inventory.setHelmet(item); break;
            }
        } else {
            slots[slot] = item == null ? null : item.clone();
        }
    }

    @Override public ItemStack getItemInHand() { return get(HAND); }
    @Override public void setItemInHand(ItemStack item) { set(HAND, item); }
    @Override public ItemStack getHelmet() { return get(HELMET); }
    @Override public void setHelmet(ItemStack item) { set(HELMET, item); }
    @Override public ItemStack getChestplate() { return get(CHESTPLATE); }
    @Override public void setChestplate(ItemStack item) { set(CHESTPLATE, item); }
    @Override public ItemStack getLeggings() { return get(LEGGINGS); }
    @Override public void setLeggings(ItemStack item) { set(LEGGINGS, item); }
    @Override public ItemStack getBoots() { return get(BOOTS); }
    @Override public void setBoots(ItemStack item) { set(BOOTS, item); }

    @Override
    public String toString() {
        return "CraftEntityEquipment{" + holder + "}";
    }
}
