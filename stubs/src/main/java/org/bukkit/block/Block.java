// Part of the stand-in server: a block of a world at whole coordinates (not Bukkit's code).
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.metadata.Metadatable;

public interface Block extends Metadatable {
    Location getLocation();
    Material getType();
    void setType(Material type);
    byte getData();
    BlockData getBlockData();
    Block getRelative(BlockFace face);
    BlockState getState();
}
