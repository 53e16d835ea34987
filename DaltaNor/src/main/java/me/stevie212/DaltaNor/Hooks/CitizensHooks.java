/*
 * Marks the Citizens integration active, registers the duel bot listeners, and removes duel bot
 * NPCs from the Citizens registry. The constructor sets the HooksManager flag that clearNpc
 * checks, so clearNpc returns at once until a CitizensHooks has been built, and also whenever
 * Citizens is not enabled.
 */
package me.stevie212.DaltaNor.Hooks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Listeners.DuelBotListeners;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;

public class CitizensHooks {
    public CitizensHooks() {
        HooksManager.Citizens = true;
        DaltaNor.instance.getServer().getPluginManager().registerEvents(new DuelBotListeners(), DaltaNor.instance);
        DaltaNor.instance.getLogger().info("Successfully hooked into Citizens.");
    }
    public static void clearNpc() {
        if (!DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Citizens") || !HooksManager.Citizens) {
            return;
        }
        // Matching NPCs are collected first and deregistered in a second loop, so the registry is
        // not changed while its iterator is still walking it.
        Iterator<NPC> iterator = CitizensAPI.getNPCRegistry().iterator();
        List<NPC> npcs = new ArrayList<>();
        while(iterator.hasNext()) {
            NPC npc = iterator.next();
            for(UUID npcUUID : DuelBotManager.AllNPC) {
                if (CitizensAPI.getNPCRegistry().getByUniqueId(npcUUID).getUniqueId().equals(npc.getUniqueId())) {
                    npcs.add(npc);
                }
            }
        }
        for (NPC npc : npcs) {
            CitizensAPI.getNPCRegistry().deregister(npc);
        }
    }

}
