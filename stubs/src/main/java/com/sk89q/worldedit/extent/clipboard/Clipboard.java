// Stands in for WorldEdit's clipboard: copied blocks with their region and origin (the point that
// a paste target stands for).
package com.sk89q.worldedit.extent.clipboard;

import java.util.Map;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;

import org.bukkit.Material;

public interface Clipboard {
    Region getRegion();

    BlockVector3 getOrigin();

    BlockVector3 getMinimumPoint();

    BlockVector3 getMaximumPoint();

    /** The blocks by their position, in the same space as the region and origin. */
    Map<BlockVector3, Material> getBlocks();
}
