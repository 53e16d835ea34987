// Stands in for WorldEdit's built-in clipboard formats. The stand-in knows one file form, its own
// plain text form (see StandInSchematicFile), and reads and writes it under the format name that
// the plug-in asks for.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public enum BuiltInClipboardFormat {
    SPONGE_SCHEMATIC;

    public ClipboardReader getReader(InputStream in) throws IOException {
        return new ClipboardReader(in);
    }

    public ClipboardWriter getWriter(OutputStream out) throws IOException {
        return new ClipboardWriter(out);
    }
}
