// Stands in for WorldEdit's legacy Bukkit helpers.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.Vector;

import org.bukkit.Location;

public final class BukkitUtil {
    private BukkitUtil() {
    }

    public static Location toLocation(org.bukkit.World world, Vector position) {
        return new Location(world, position.getX(), position.getY(), position.getZ());
    }

    public static Vector toVector(Location location) {
        return new Vector(location.getX(), location.getY(), location.getZ());
    }
}
