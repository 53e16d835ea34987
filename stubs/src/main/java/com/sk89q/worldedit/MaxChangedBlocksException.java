// Stands in for WorldEdit's exception for an edit session that would change more blocks than
// its limit.
package com.sk89q.worldedit;

public class MaxChangedBlocksException extends WorldEditException {
    public MaxChangedBlocksException(int max) {
        super("more than " + max + " blocks changed");
    }
}
