// Stands in for WorldEdit's region: a box of blocks with its size along each axis.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

public interface Region {
    BlockVector3 getMinimumPoint();

    BlockVector3 getMaximumPoint();

    /** Size along X. */
    int getWidth();

    /** Size along Y. */
    int getHeight();

    /** Size along Z. */
    int getLength();
}
