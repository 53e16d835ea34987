// Stands in for the Citizens plug-in's API entry point (net.citizensnpcs.api.CitizensAPI): the
// one NPC registry of the stand-in server.
package net.citizensnpcs.api;

import net.citizensnpcs.api.npc.NPCRegistry;

public final class CitizensAPI {
    private static final NPCRegistry REGISTRY = new NPCRegistry();

    private CitizensAPI() {
    }

    public static NPCRegistry getNPCRegistry() {
        return REGISTRY;
    }
}
