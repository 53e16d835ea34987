// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity's data entries by index.
 */
public class DataWatcher {

    private final Map<Integer, Object> values = new HashMap<>();

    public <T> void set(DataWatcherObject<T> key, T value) {
        values.put(key.id, value);
    }
}
