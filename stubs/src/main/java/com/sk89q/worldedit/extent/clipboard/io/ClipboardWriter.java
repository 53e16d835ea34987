// Stands in for WorldEdit's clipboard writer: writes a clipboard to a stream in the stand-in's
// plain schematic form (see StandInSchematicFile).
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import com.sk89q.worldedit.extent.clipboard.Clipboard;

public class ClipboardWriter implements Closeable {
    private final OutputStream out;

    public ClipboardWriter(OutputStream out) {
        this.out = out;
    }

    public void write(Clipboard clipboard) throws IOException {
        StandInSchematicFile.write(clipboard, out);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
