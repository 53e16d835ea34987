// Stands in for WorldEdit's world type: the world an edit session reads and changes.
package com.sk89q.worldedit.world;

import org.bukkit.Material;

public interface World {
    String getName();

    Material getBlockType(int x, int y, int z);

    void setBlockType(int x, int y, int z, Material type);
}
