// Stands in for WorldEdit's Operations helper.
package com.sk89q.worldedit.function.operation;

import com.sk89q.worldedit.WorldEditException;

public final class Operations {
    private Operations() {
    }

    public static void complete(Operation operation) throws WorldEditException {
        operation.run();
    }
}
