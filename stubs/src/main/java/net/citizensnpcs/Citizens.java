// Stands in for the Citizens plug-in itself (installed as "Citizens"): each tick it steps every
// spawned NPC's navigator; it keeps protected NPCs from taking damage and turns the death of an
// NPC's entity into an NPCDeathEvent, after which the NPC is despawned.
package net.citizensnpcs;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.event.NPCDeathEvent;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Citizens extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (NPC npc : CitizensAPI.getNPCRegistry()) {
                if (npc.isSpawned()) npc.getNavigator().tick();
            }
        }, 1L, 1L);
    }

    @Override
    public void onDisable() {
        for (NPC npc : CitizensAPI.getNPCRegistry()) npc.despawn();
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onDamage(EntityDamageEvent event) {
        NPC npc = CitizensAPI.getNPCRegistry().getNPC(event.getEntity());
        if (npc != null && npc.isProtected()) event.setCancelled(true);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath(EntityDeathEvent event) {
        NPC npc = CitizensAPI.getNPCRegistry().getNPC(event.getEntity());
        if (npc == null) return;
        Bukkit.getPluginManager().callEvent(new NPCDeathEvent(npc, event));
        if (npc.isSpawned()) npc.despawn();
    }
}
