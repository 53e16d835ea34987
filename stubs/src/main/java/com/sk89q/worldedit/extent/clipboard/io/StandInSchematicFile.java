// Part of the WorldEdit stand-in: its own plain text schematic form, used by every reader and
// writer of the stand-in (it is not WorldEdit's file format). The first line is
// `size WIDTH HEIGHT LENGTH`; each further line is `x y z MATERIAL`, a block relative to the
// clipboard's origin (so a paste at point P puts it at P + (x, y, z)). Blank lines and lines
// starting with # are skipped.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sk89q.worldedit.extent.clipboard.BlockArrayClipboard;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldedit.regions.Region;

import org.bukkit.Material;

public final class StandInSchematicFile {
    private StandInSchematicFile() {
    }

    /** True if the stream starts with the size line of this form. */
    public static boolean matches(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            return line.startsWith("size ");
        }
        return false;
    }

    /** A clipboard whose origin is 0 0 0 and whose blocks sit at their relative positions. */
    public static Clipboard read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Map<BlockVector3, Material> blocks = new LinkedHashMap<>();
        int[] size = null;
        String line;
        int number = 0;
        while ((line = reader.readLine()) != null) {
            number++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+");
            try {
                if (size == null) {
                    if (parts.length != 4 || !parts[0].equals("size")) throw new IOException("line " + number + ": expected `size W H L`");
                    size = new int[] {Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3])};
                    continue;
                }
                if (parts.length != 4) throw new IOException("line " + number + ": expected `x y z MATERIAL`");
                Material type = Material.valueOf(parts[3].toUpperCase());
                blocks.put(BlockVector3.at(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])), type);
            } catch (IllegalArgumentException e) {
                throw new IOException("line " + number + ": " + e.getMessage(), e);
            }
        }
        if (size == null) throw new IOException("not a stand-in schematic: no size line");
        BlockVector3 min = null;
        BlockVector3 max = null;
        for (BlockVector3 p : blocks.keySet()) {
            min = min == null ? p : BlockVector3.min(min, p);
            max = max == null ? p : BlockVector3.max(max, p);
        }
        if (min == null) {
            min = BlockVector3.at(0, 0, 0);
            max = BlockVector3.at(Math.max(size[0], 1) - 1, Math.max(size[1], 1) - 1, Math.max(size[2], 1) - 1);
        }
        BlockArrayClipboard clipboard = new BlockArrayClipboard(new CuboidRegion(min, max));
        clipboard.setOrigin(BlockVector3.at(0, 0, 0));
        for (Map.Entry<BlockVector3, Material> e : blocks.entrySet()) clipboard.setBlock(e.getKey(), e.getValue());
        return clipboard;
    }

    public static void write(Clipboard clipboard, OutputStream out) throws IOException {
        Region region = clipboard.getRegion();
        BlockVector3 origin = clipboard.getOrigin();
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        writer.write("size " + region.getWidth() + " " + region.getHeight() + " " + region.getLength() + "\n");
        for (Map.Entry<BlockVector3, Material> e : clipboard.getBlocks().entrySet()) {
            BlockVector3 p = e.getKey().subtract(origin);
            writer.write(p.getBlockX() + " " + p.getBlockY() + " " + p.getBlockZ() + " " + e.getValue().name() + "\n");
        }
        writer.flush();
    }
}
