// Part of the stand-in server: a copy of a sign with its four lines (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.block;

import org.bukkit.block.Sign;

public class CraftSign extends CraftBlockState implements Sign {
    private final String[] lines;

    public CraftSign(CraftBlock block) {
        super(block);
        CraftBlockRecord r = block.record(false);
        this.lines = r == null ? new String[] {"", "", "", ""} : r.lines.clone();
    }

    @Override public String getLine(int index) { return lines[index]; }
    @Override public void setLine(int index, String line) { lines[index] = line == null ? "" : line; }

    @Override
    protected void writeExtra(CraftBlockRecord r) {
        r.lines = lines.clone();
    }
}
