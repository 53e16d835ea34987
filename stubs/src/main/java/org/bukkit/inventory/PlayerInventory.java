// Part of the stand-in server: a player's inventory: 36 storage slots, armour and the off hand (not Bukkit's code).
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack[] getArmorContents();
    void setArmorContents(ItemStack[] items);
    ItemStack getHelmet();
    ItemStack getChestplate();
    ItemStack getLeggings();
    ItemStack getBoots();
    void setHelmet(ItemStack helmet);
    void setChestplate(ItemStack chestplate);
    void setLeggings(ItemStack leggings);
    void setBoots(ItemStack boots);
    ItemStack getItemInMainHand();
    void setItemInMainHand(ItemStack item);
    ItemStack getItemInOffHand();
    void setItemInOffHand(ItemStack item);
    ItemStack getItemInHand();
    int getHeldItemSlot();
    void setHeldItemSlot(int slot);
}
