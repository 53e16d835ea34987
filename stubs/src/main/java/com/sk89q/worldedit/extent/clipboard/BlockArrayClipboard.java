// Stands in for WorldEdit's in-memory clipboard: a region, an origin and the blocks within.
package com.sk89q.worldedit.extent.clipboard;

import java.util.LinkedHashMap;
import java.util.Map;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;

import org.bukkit.Material;

public class BlockArrayClipboard implements Clipboard {
    private final Region region;
    private final Map<BlockVector3, Material> blocks = new LinkedHashMap<>();
    private BlockVector3 origin;

    public BlockArrayClipboard(Region region) {
        this.region = region;
        this.origin = region.getMinimumPoint();
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public BlockVector3 getOrigin() {
        return origin;
    }

    public void setOrigin(BlockVector3 origin) {
        this.origin = origin;
    }

    @Override
    public BlockVector3 getMinimumPoint() {
        return region.getMinimumPoint();
    }

    @Override
    public BlockVector3 getMaximumPoint() {
        return region.getMaximumPoint();
    }

    @Override
    public Map<BlockVector3, Material> getBlocks() {
        return blocks;
    }

    /**
     * Stores a block at any position, even outside the region, unlike WorldEdit, which ignores
     * positions outside the clipboard's region.
     */
    public void setBlock(BlockVector3 position, Material type) {
        blocks.put(position, type);
    }
}
