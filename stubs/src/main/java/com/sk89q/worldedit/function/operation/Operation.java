// Stands in for WorldEdit's operation: a piece of work (here, a paste) run to its end by
// Operations.complete.
package com.sk89q.worldedit.function.operation;

import com.sk89q.worldedit.WorldEditException;

public interface Operation {
    void run() throws WorldEditException;
}
