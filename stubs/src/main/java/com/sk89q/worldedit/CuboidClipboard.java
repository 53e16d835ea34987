// Stands in for WorldEdit's legacy clipboard: a box of the given size whose corner is the origin;
// copy reads the box's blocks from an edit session's world, paste puts them back at a point
// (each block keeping its offset from the origin).
package com.sk89q.worldedit;

import java.util.LinkedHashMap;
import java.util.Map;

import com.sk89q.worldedit.math.BlockVector3;

import org.bukkit.Material;

public class CuboidClipboard {
    private final Vector size;
    private final Vector origin;
    /** Blocks by their position relative to the origin. */
    private final Map<BlockVector3, Material> blocks = new LinkedHashMap<>();

    public CuboidClipboard(Vector size, Vector origin) {
        this.size = size;
        this.origin = origin;
    }

    public Vector getSize() {
        return size;
    }

    /** The blocks by their position relative to the origin (the live map). */
    public Map<BlockVector3, Material> getBlocks() {
        return blocks;
    }

    public void copy(EditSession editSession) {
        blocks.clear();
        for (int x = 0; x < size.getBlockX(); x++) {
            for (int y = 0; y < size.getBlockY(); y++) {
                for (int z = 0; z < size.getBlockZ(); z++) {
                    BlockVector3 rel = BlockVector3.at(x, y, z);
                    blocks.put(rel, editSession.getBlockType(origin.add(rel)));
                }
            }
        }
    }

    public void paste(EditSession editSession, Vector position, boolean noAir) throws MaxChangedBlocksException {
        for (Map.Entry<BlockVector3, Material> e : blocks.entrySet()) {
            if (noAir && e.getValue() == Material.AIR) continue;
            editSession.setBlock(position.add(e.getKey()), e.getValue());
        }
    }
}
