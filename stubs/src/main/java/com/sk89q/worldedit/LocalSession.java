// Stands in for WorldEdit's per-player session: the two selected corners (set with //pos1 and
// //pos2) and the clipboard (filled by //copy).
package com.sk89q.worldedit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.session.ClipboardHolder;

public class LocalSession {
    private ClipboardHolder clipboard;
    private org.bukkit.World selectionWorld;
    private BlockVector3 pos1;
    private BlockVector3 pos2;

    public ClipboardHolder getClipboard() throws EmptyClipboardException {
        if (clipboard == null) throw new EmptyClipboardException();
        return clipboard;
    }

    public void setClipboard(ClipboardHolder clipboard) {
        this.clipboard = clipboard;
    }

    public void setPos1(org.bukkit.World world, BlockVector3 pos) {
        if (world != selectionWorld) pos2 = null;
        selectionWorld = world;
        pos1 = pos;
    }

    public void setPos2(org.bukkit.World world, BlockVector3 pos) {
        if (world != selectionWorld) pos1 = null;
        selectionWorld = world;
        pos2 = pos;
    }

    public BlockVector3 getPos1() {
        return pos1;
    }

    public BlockVector3 getPos2() {
        return pos2;
    }

    /**
     * This gives the Bukkit world, whereas WorldEdit's LocalSession returns WorldEdit's own World
     * type here.
     */
    public org.bukkit.World getSelectionWorld() {
        return selectionWorld;
    }
}
