// Part of the stand-in server: the old data byte of a bed block (not Bukkit's code). Bits 0-1 hold the
// facing (0 south, 1 west, 2 north, 3 east), bit 3 is set on the head half.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;

public class Bed {
    private byte data;

    public Bed(Material type) {
        this(type, (byte) 0);
    }

    public Bed(Material type, byte data) {
        this.data = data;
    }

    public byte getData() { return data; }
    public boolean isHeadOfBed() { return (data & 0x8) == 0x8; }

    public void setHeadOfBed(boolean head) {
        data = (byte) (head ? data | 0x8 : data & ~0x8);
    }

    public void setFacingDirection(BlockFace face) {
        byte dir;
        switch (face) {
            case SOUTH: dir = 0; break;
            case WEST: dir = 1; break;
            case NORTH: dir = 2; break;
            case EAST: dir = 3; break;
            default: throw new IllegalArgumentException("Unsupported bed facing: " + face);
        }
        data = (byte) ((data & 0x8) | dir);
    }

    public BlockFace getFacing() {
        switch (data & 0x3) {
            case 0: return BlockFace.SOUTH;
            case 1: return BlockFace.WEST;
            case 2: return BlockFace.NORTH;
            default: return BlockFace.EAST;
        }
    }
}
