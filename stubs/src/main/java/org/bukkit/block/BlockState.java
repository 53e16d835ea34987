// Part of the stand-in server: a copy of a block's type and data, written back by update (not Bukkit's code).
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public interface BlockState {
    Block getBlock();
    Location getLocation();
    void setType(Material type);
    BlockData getBlockData();
    void setBlockData(BlockData data);
    void setRawData(byte data);
    boolean update();
    boolean update(boolean force, boolean applyPhysics);
}
