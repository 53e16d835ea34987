// Stands in for WorldEdit's wrapper of a Bukkit world: blocks are read with getType and placed
// with setType on the stand-in world's blocks.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.world.World;

import org.bukkit.Material;

public class BukkitWorld implements World {
    private final org.bukkit.World world;

    public BukkitWorld(org.bukkit.World world) {
        this.world = world;
    }

    public org.bukkit.World getWorld() {
        return world;
    }

    @Override
    public String getName() {
        return world.getName();
    }

    @Override
    public Material getBlockType(int x, int y, int z) {
        return world.getBlockAt(x, y, z).getType();
    }

    @Override
    public void setBlockType(int x, int y, int z, Material type) {
        world.getBlockAt(x, y, z).setType(type);
    }
}
