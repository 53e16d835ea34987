// Part of the stand-in server: a plain Bukkit ConfigurationSerializable (not Bukkit's code).
package org.bukkit.configuration.serialization;

import java.util.Map;

/**
 * An object that a configuration stores as a map. The class also gives a static
 * deserialize(Map) or valueOf(Map), or a constructor taking the map, to rebuild it.
 */
public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}
