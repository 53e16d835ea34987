// Stands in for the Unleashedskywars plug-in (installed as "Unleashedskywars"): a ghast that it
// spawns over a SkyWars game by the game's id, and finds again by that id.
package me.stevie212.Unleashedskywars;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class Unleashedskywars extends JavaPlugin {
    private static final Map<Integer, Entity> GHASTS = new HashMap<>();

    public static Entity createGhast(Location location, int id) {
        Entity ghast = location.getWorld().spawnEntity(location, EntityType.GHAST);
        GHASTS.put(id, ghast);
        return ghast;
    }

    /** The ghast of that game, or null. */
    public static Entity getGhast(int id) {
        return GHASTS.get(id);
    }
}
