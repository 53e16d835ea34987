// Stands in for WorldEdit's edit session: block changes to one world, applied at once or, after
// enableQueue, held until the queue is flushed (flushQueue, flushSession or close); a limit of -1
// means no limit on the number of changed blocks.
package com.sk89q.worldedit;

import java.util.ArrayList;
import java.util.List;

import com.sk89q.worldedit.world.World;

import org.bukkit.Material;

public class EditSession implements AutoCloseable {
    private final World world;
    private final int maxBlocks;
    private final List<Object[]> queue = new ArrayList<>();
    private boolean queued;
    private int changed;

    public EditSession(World world, int maxBlocks) {
        this.world = world;
        this.maxBlocks = maxBlocks;
    }

    public void enableQueue() {
        queued = true;
    }

    public Material getBlockType(Vector position) {
        return world.getBlockType(position.getBlockX(), position.getBlockY(), position.getBlockZ());
    }

    public void setBlock(Vector position, Material type) throws MaxChangedBlocksException {
        if (maxBlocks >= 0 && changed >= maxBlocks) throw new MaxChangedBlocksException(maxBlocks);
        changed++;
        if (queued) {
            queue.add(new Object[] {position, type});
        } else {
            world.setBlockType(position.getBlockX(), position.getBlockY(), position.getBlockZ(), type);
        }
    }

    public void flushQueue() {
        for (Object[] change : queue) {
            Vector position = (Vector) change[0];
            world.setBlockType(position.getBlockX(), position.getBlockY(), position.getBlockZ(), (Material) change[1]);
        }
        queue.clear();
    }

    public void flushSession() {
        flushQueue();
    }

    @Override
    public void close() {
        flushSession();
    }
}
