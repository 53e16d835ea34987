// Stands in for Citizens' stuck action: what a navigator does when its NPC cannot get on.
package net.citizensnpcs.api.ai;

import net.citizensnpcs.api.npc.NPC;

public interface StuckAction {
    /** Returns true if navigation should go on. */
    boolean run(NPC npc, Navigator navigator);
}
