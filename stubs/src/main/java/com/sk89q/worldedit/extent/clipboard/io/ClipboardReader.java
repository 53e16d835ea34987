// Stands in for WorldEdit's clipboard reader: reads one clipboard from a stream in the
// stand-in's plain schematic form (see StandInSchematicFile).
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import com.sk89q.worldedit.extent.clipboard.Clipboard;

public class ClipboardReader implements Closeable {
    private final InputStream in;

    public ClipboardReader(InputStream in) {
        this.in = in;
    }

    public Clipboard read() throws IOException {
        return StandInSchematicFile.read(in);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
