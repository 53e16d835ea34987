// Stands in for Citizens' Equipment trait: five slots (0 hand, 1 helmet, 2 chestplate,
// 3 leggings, 4 boots). While the NPC is spawned they are its entity's equipment; the trait also
// keeps them, so they are put on again whenever the NPC spawns.
package net.citizensnpcs.api.trait.trait;

import java.util.Objects;

import net.citizensnpcs.api.trait.Trait;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class Equipment extends Trait {
    private final ItemStack[] slots = new ItemStack[5];

    /** What the entity has in that slot (null when empty), or what was set while not spawned. */
    public ItemStack get(int slot) {
        EntityEquipment equipment = equipment();
        if (equipment == null) return slots[slot];
        ItemStack item;
        switch (slot) {
            case 0: item = equipment.getItemInHand(); break;
            case 1: item = equipment.getHelmet(); break;
            case 2: item = equipment.getChestplate(); break;
            case 3: item = equipment.getLeggings(); break;
            case 4: item = equipment.getBoots(); break;
            default: throw new IllegalArgumentException("equipment slot " + slot);
        }
        return item == null || item.getType() == Material.AIR ? null : item;
    }

    public void set(int slot, ItemStack item) {
        slots[slot] = item;
        apply(slot);
    }

    /** A copy of the five slots. */
    public ItemStack[] getEquipment() {
        ItemStack[] out = new ItemStack[slots.length];
        for (int i = 0; i < out.length; i++) out[i] = get(i);
        return out;
    }

    @Override
    public void onSpawn() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) apply(i);
        }
    }

    private EntityEquipment equipment() {
        Entity entity = npc == null ? null : npc.getEntity();
        return entity instanceof LivingEntity ? ((LivingEntity) entity).getEquipment() : null;
    }

    /** Puts the slot's item on the entity, unless it already wears an equal one there. */
    private void apply(int slot) {
        EntityEquipment equipment = equipment();
        if (equipment == null) return;
        ItemStack item = slots[slot];
        if (Objects.equals(get(slot), item == null || item.getType() == Material.AIR ? null : item)) return;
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
