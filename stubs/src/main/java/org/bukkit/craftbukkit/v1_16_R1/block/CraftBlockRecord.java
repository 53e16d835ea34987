// Part of the stand-in server: what a world stores of a block that was set: type, data, sign lines,
// chest contents, metadata (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftMetadataStore;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventory;

public class CraftBlockRecord {
    Material type = Material.AIR;
    BlockData data = CraftBlockData.of(Material.AIR);
    byte rawData;
    String[] lines = {"", "", "", ""};
    CraftInventory chest;
    final CraftMetadataStore metadata = new CraftMetadataStore();

    /** A new type resets the data, the sign lines and the chest contents. */
    void setType(Material type) {
        this.type = type;
        this.data = CraftBlockData.of(type);
        this.rawData = 0;
        this.lines = new String[] {"", "", "", ""};
        this.chest = null;
    }
}
