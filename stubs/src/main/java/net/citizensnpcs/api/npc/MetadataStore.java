// Stands in for Citizens' per-NPC data store (NPC.data()): plain keys and values kept in memory.
package net.citizensnpcs.api.npc;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
