// Stands in for WorldEdit's legacy schematic formats. The stand-in knows one file form, its own
// plain text form (see extent.clipboard.io.StandInSchematicFile), and uses it under the format
// name that the plug-in asks for.
package com.sk89q.worldedit.schematic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import com.sk89q.worldedit.CuboidClipboard;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.data.DataException;
import com.sk89q.worldedit.extent.clipboard.BlockArrayClipboard;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.StandInSchematicFile;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.CuboidRegion;

import org.bukkit.Material;

public class SchematicFormat {
    public static final SchematicFormat MCEDIT = new SchematicFormat();

    /** The format that reads the file, or null when none does. */
    public static SchematicFormat getFormat(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return StandInSchematicFile.matches(in) ? MCEDIT : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** A clipboard with origin 0 0 0 holding the file's blocks at their relative positions. */
    public CuboidClipboard load(File file) throws IOException, DataException {
        Clipboard read;
        try (InputStream in = new FileInputStream(file)) {
            read = StandInSchematicFile.read(in);
        } catch (IOException e) {
            if (!file.exists()) throw e;
            throw new DataException(file + ": " + e.getMessage());
        }
        CuboidClipboard clipboard = new CuboidClipboard(new Vector(read.getRegion().getWidth(),
                read.getRegion().getHeight(), read.getRegion().getLength()), new Vector(0, 0, 0));
        clipboard.getBlocks().putAll(read.getBlocks());
        return clipboard;
    }

    public void save(CuboidClipboard clipboard, File file) throws IOException, DataException {
        Vector size = clipboard.getSize();
        BlockVector3 max = BlockVector3.at(Math.max(size.getBlockX(), 1) - 1, Math.max(size.getBlockY(), 1) - 1, Math.max(size.getBlockZ(), 1) - 1);
        BlockArrayClipboard out = new BlockArrayClipboard(new CuboidRegion(BlockVector3.at(0, 0, 0), max));
        out.setOrigin(BlockVector3.at(0, 0, 0));
        for (Map.Entry<BlockVector3, Material> e : clipboard.getBlocks().entrySet()) out.setBlock(e.getKey(), e.getValue());
        try (OutputStream stream = new FileOutputStream(file)) {
            StandInSchematicFile.write(out, stream);
        }
    }
}
