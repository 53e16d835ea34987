// Part of the stand-in server: what a living entity holds and wears (not Bukkit's code).
package org.bukkit.inventory;

public interface EntityEquipment {
    ItemStack getItemInHand();
    void setItemInHand(ItemStack stack);
    ItemStack getHelmet();
    void setHelmet(ItemStack helmet);
    ItemStack getChestplate();
    void setChestplate(ItemStack chestplate);
    ItemStack getLeggings();
    void setLeggings(ItemStack leggings);
    ItemStack getBoots();
    void setBoots(ItemStack boots);
}
