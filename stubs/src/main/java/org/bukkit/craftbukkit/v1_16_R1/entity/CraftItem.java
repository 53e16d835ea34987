// Part of the stand-in server: an item stack lying in a world (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftItem extends CraftEntity implements Item {
    private final ItemStack stack;

    public CraftItem(Location at, ItemStack stack) {
        super(EntityType.DROPPED_ITEM, UUID.randomUUID(), at);
        this.stack = stack.clone();
    }

    @Override public ItemStack getItemStack() { return stack.clone(); }
}
