// Stands in for WorldEdit's paste builder: pastes a clipboard into an edit session so that the
// clipboard's origin lands on the target point (each block keeps its offset from the origin).
package com.sk89q.worldedit.session;

import java.util.Map;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.math.BlockVector3;

import org.bukkit.Material;

public class PasteBuilder {
    private final Clipboard clipboard;
    private final EditSession editSession;
    private BlockVector3 to = BlockVector3.at(0, 0, 0);
    private boolean ignoreAirBlocks;

    PasteBuilder(Clipboard clipboard, EditSession editSession) {
        this.clipboard = clipboard;
        this.editSession = editSession;
    }

    public PasteBuilder to(BlockVector3 to) {
        this.to = to;
        return this;
    }

    public PasteBuilder ignoreAirBlocks(boolean ignoreAirBlocks) {
        this.ignoreAirBlocks = ignoreAirBlocks;
        return this;
    }

    public Operation build() {
        final BlockVector3 target = to;
        final boolean skipAir = ignoreAirBlocks;
        return () -> {
            BlockVector3 origin = clipboard.getOrigin();
            for (Map.Entry<BlockVector3, Material> e : clipboard.getBlocks().entrySet()) {
                if (skipAir && e.getValue() == Material.AIR) continue;
                editSession.setBlock(target.add(e.getKey().subtract(origin)), e.getValue());
            }
        };
    }
}
