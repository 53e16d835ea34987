// Stands in for Citizens' NPC registry: creates NPCs, finds them by UUID or by their entity, and
// forgets them again.
package net.citizensnpcs.api.npc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class NPCRegistry implements Iterable<NPC> {
    private final Map<UUID, NPC> npcs = new LinkedHashMap<>();

    public NPC createNPC(EntityType type, String name) {
        NPC npc = new NPC(this, UUID.randomUUID(), type, name);
        npcs.put(npc.getUniqueId(), npc);
        return npc;
    }

    public NPC getByUniqueId(UUID uuid) {
        return npcs.get(uuid);
    }

    /** The NPC whose spawned entity this is, or null. */
    public NPC getNPC(Entity entity) {
        if (entity == null) return null;
        for (NPC npc : npcs.values()) {
            Entity own = npc.getEntity();
            if (own == entity || (own != null && own.getUniqueId().equals(entity.getUniqueId()))) return npc;
        }
        return null;
    }

    /** Despawns the NPC and removes it from the registry. */
    public void deregister(NPC npc) {
        npc.despawn();
        npcs.remove(npc.getUniqueId());
    }

    /** A snapshot, so the caller may deregister while iterating. */
    @Override
    public Iterator<NPC> iterator() {
        List<NPC> copy = new ArrayList<>(npcs.values());
        return copy.iterator();
    }
}
