// Stands in for WorldEdit's adapter between Bukkit and WorldEdit types (1.13 API).
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;

import org.bukkit.Location;

public final class BukkitAdapter {
    private BukkitAdapter() {
    }

    public static World adapt(org.bukkit.World world) {
        return new BukkitWorld(world);
    }

    public static Location adapt(org.bukkit.World world, BlockVector3 position) {
        return new Location(world, position.getBlockX(), position.getBlockY(), position.getBlockZ());
    }
}
