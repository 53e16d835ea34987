// Part of the stand-in server: the data of a block beyond its type (not Bukkit's code).
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData extends Cloneable {
    Material getMaterial();
    BlockData clone();
}
