// Stands in for WorldEdit's block position (com.sk89q.worldedit.math.BlockVector3). In this one
// stand-in both WorldEdit APIs live side by side, so it is also a legacy Vector: the plug-in's
// legacy schematic code casts the clipboard's corners to Vector.
package com.sk89q.worldedit.math;

import com.sk89q.worldedit.Vector;

public class BlockVector3 extends Vector {

    private BlockVector3(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockVector3 at(int x, int y, int z) {
        return new BlockVector3(x, y, z);
    }

    /** Floors each coordinate to its block. */
    public static BlockVector3 at(double x, double y, double z) {
        return new BlockVector3((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockVector3 add(BlockVector3 other) {
        return at(getBlockX() + other.getBlockX(), getBlockY() + other.getBlockY(), getBlockZ() + other.getBlockZ());
    }

    public BlockVector3 subtract(BlockVector3 other) {
        return at(getBlockX() - other.getBlockX(), getBlockY() - other.getBlockY(), getBlockZ() - other.getBlockZ());
    }

    public static BlockVector3 min(BlockVector3 a, BlockVector3 b) {
        return at(Math.min(a.getBlockX(), b.getBlockX()), Math.min(a.getBlockY(), b.getBlockY()), Math.min(a.getBlockZ(), b.getBlockZ()));
    }

    public static BlockVector3 max(BlockVector3 a, BlockVector3 b) {
        return at(Math.max(a.getBlockX(), b.getBlockX()), Math.max(a.getBlockY(), b.getBlockY()), Math.max(a.getBlockZ(), b.getBlockZ()));
    }
}
