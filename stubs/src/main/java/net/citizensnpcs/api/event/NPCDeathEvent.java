// Stands in for Citizens' NPCDeathEvent: fired by the Citizens stand-in when an NPC's entity dies;
// drops and dropped experience are those of the entity's death event.
package net.citizensnpcs.api.event;

import java.util.List;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class NPCDeathEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final NPC npc;
    private final EntityDeathEvent event;

    public NPCDeathEvent(NPC npc, EntityDeathEvent event) {
        this.npc = npc;
        this.event = event;
    }

    public NPC getNPC() {
        return npc;
    }

    public List<ItemStack> getDrops() {
        return event.getDrops();
    }

    public void setDroppedExp(int exp) {
        event.setDroppedExp(exp);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
