// Stands in for Citizens' Equipment trait: five slots (0 hand, 1 helmet, 2 chestplate,
// 3 leggings, 4 boots) kept by the NPC and put on its entity whenever it is spawned.
package net.citizensnpcs.api.trait.trait;

import java.util.Objects;

import net.citizensnpcs.api.trait.Trait;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class Equipment extends Trait {
    private final ItemStack[] slots = new ItemStack[5];

    public ItemStack get(int slot) {
        return slots[slot];
    }

    /** Putting on the item already in the slot changes nothing. */
    public void set(int slot, ItemStack item) {
        if (Objects.equals(slots[slot], item)) return;
        slots[slot] = item;
        apply(slot);
    }

    /** A copy of the five slots. */
    public ItemStack[] getEquipment() {
        return slots.clone();
    }

    @Override
    public void onSpawn() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) apply(i);
        }
    }

    private void apply(int slot) {
        Entity entity = npc == null ? null : npc.getEntity();
        if (!(entity instanceof LivingEntity)) return;
        EntityEquipment equipment = ((LivingEntity) entity).getEquipment();
        if (equipment == null) return;
        ItemStack item = slots[slot];
        switch (slot) {
            case 0: equipment.setItemInHand(item); break;
            case 1: equipment.setHelmet(item); break;
            case 2: equipment.setChestplate(item); break;
            case 3: equipment.setLeggings(item); break;
            case 4: equipment.setBoots(item); break;
            default: throw new IllegalArgumentException("equipment slot " + slot);
        }
    }
}
