// Stands in for Citizens' Inventory trait: the NPC's 36 inventory slots, kept by the NPC; slot 0
// is the held slot, so whatever lies there is put in the entity's hand when it changes.
package net.citizensnpcs.api.trait.trait;

import java.util.Objects;

import net.citizensnpcs.api.trait.Trait;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class Inventory extends Trait {
    private ItemStack[] contents = new ItemStack[36];

    /** A copy of the slots. */
    public ItemStack[] getContents() {
        return contents.clone();
    }

    /** Replaces the slots from the start of the array; slots past its end are emptied. */
    public void setContents(ItemStack[] items) {
        ItemStack[] next = new ItemStack[36];
        System.arraycopy(items, 0, next, 0, Math.min(items.length, next.length));
        ItemStack oldHand = contents[0];
        contents = next;
        if (!Objects.equals(oldHand, contents[0])) holdSlotZero();
    }

    public void setItem(int slot, ItemStack item) {
        ItemStack oldHand = contents[0];
        contents[slot] = item;
        if (slot == 0 && !Objects.equals(oldHand, item)) holdSlotZero();
    }

    private void holdSlotZero() {
        Entity entity = npc == null ? null : npc.getEntity();
        if (!(entity instanceof LivingEntity)) return;
        EntityEquipment equipment = ((LivingEntity) entity).getEquipment();
        if (equipment != null) equipment.setItemInHand(contents[0]);
    }
}
