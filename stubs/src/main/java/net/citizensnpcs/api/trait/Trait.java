// Stands in for Citizens' trait base class: a piece of state attached to one NPC, told when the
// NPC's entity spawns.
package net.citizensnpcs.api.trait;

import net.citizensnpcs.api.npc.NPC;

public abstract class Trait {
    protected NPC npc;

    public void linkToNPC(NPC npc) {
        this.npc = npc;
    }

    /** Called after the NPC's entity has been created. */
    public void onSpawn() {
    }
}
