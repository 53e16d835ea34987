// Stands in for WorldEdit's cuboid region: the box between two corners, both included.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

public class CuboidRegion implements Region {
    private final BlockVector3 min;
    private final BlockVector3 max;

    /**
     * Keeps only the sorted corners, unlike WorldEdit's CuboidRegion, which also keeps pos1 and
     * pos2 as given.
     */
    public CuboidRegion(BlockVector3 pos1, BlockVector3 pos2) {
        this.min = BlockVector3.min(pos1, pos2);
        this.max = BlockVector3.max(pos1, pos2);
    }

    @Override
    public BlockVector3 getMinimumPoint() {
        return min;
    }

    @Override
    public BlockVector3 getMaximumPoint() {
        return max;
    }

    @Override
    public int getWidth() {
        return max.getBlockX() - min.getBlockX() + 1;
    }

    @Override
    public int getHeight() {
        return max.getBlockY() - min.getBlockY() + 1;
    }

    @Override
    public int getLength() {
        return max.getBlockZ() - min.getBlockZ() + 1;
    }
}
