// Stands in for Citizens' Inventory trait: the NPC's 36 inventory slots. Slot 0 is the held slot,
// so it is the NPC's hand, the same item as slot 0 of its Equipment trait; the other slots are
// kept by the trait.
package net.citizensnpcs.api.trait.trait;

import java.util.Objects;

import net.citizensnpcs.api.trait.Trait;

import org.bukkit.inventory.ItemStack;

public class Inventory extends Trait {
    private final ItemStack[] contents = new ItemStack[36];

    /** A copy of the slots, slot 0 being what is in the hand. */
    public ItemStack[] getContents() {
        ItemStack[] out = contents.clone();
        out[0] = hand().get(0);
        return out;
    }

    /** Replaces the slots from the start of the array; slots past its end are emptied. */
    public void setContents(ItemStack[] items) {
        for (int i = 1; i < contents.length; i++) contents[i] = i < items.length ? items[i] : null;
        setItem(0, items.length > 0 ? items[0] : null);
    }

    public void setItem(int slot, ItemStack item) {
        if (slot != 0) {
            contents[slot] = item;
            return;
        }
        if (!Objects.equals(hand().get(0), item)) hand().set(0, item);
    }

    private Equipment hand() {
        return npc.getTrait(Equipment.class);
    }
}
