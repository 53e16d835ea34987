// Part of the stand-in server: block data that faces a direction (not Bukkit's code).
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Directional extends BlockData {
    BlockFace getFacing();
    void setFacing(BlockFace facing);
}
