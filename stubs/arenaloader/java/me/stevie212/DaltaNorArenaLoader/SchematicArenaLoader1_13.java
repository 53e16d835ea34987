// Stands in for DaltaNorArenaLoader's schematic handler for 1.13 and later servers: it saves,
// checks and pastes arena schematics through WorldEdit's 1.13 API as the plug-in's own
// Util/Schematic1_13 does, and in addition loads each temporary arena as its own copy away from
// the original (see TempArenas), which unLoad clears again.
package me.stevie212.DaltaNorArenaLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.EmptyClipboardException;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.BuiltInClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardReader;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardWriter;
import com.sk89q.worldedit.function.operation.Operations;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.session.ClipboardHolder;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/** The 1.13 API's save and paste; the rest is the legacy loader's. */
public class SchematicArenaLoader1_13 extends SchematicArenaLoader {

    /** Writes the player's clipboard as the arena's schematic; its origin becomes the arena's paste point. */
    @Override
    public void save(Player p, String name) {
        LocalSession session = WorldEdit.getInstance().getSessionManager().get(worldEdit().wrapPlayer(p));
        ClipboardHolder holder;
        try {
            holder = session.getClipboard();
        } catch (EmptyClipboardException e) {
            e.printStackTrace();
            return;
        }
        File f = file(name);
        f.getParentFile().mkdirs();
        Location origin = BukkitAdapter.adapt(p.getLocation().getWorld(), holder.getClipboard().getOrigin());
        ArenaManager.getArena(name).setV(origin);
        FileManager.setVLocation(p, name, origin);
        try (ClipboardWriter writer = BuiltInClipboardFormat.SPONGE_SCHEMATIC.getWriter(new FileOutputStream(f))) {
            writer.write(holder.getClipboard());
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SAVED_SCHEMATIC", p));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    void pasteFile(File f, Location at, boolean placeBlocks, TempArenas.Placement placement) {
        try (ClipboardReader reader = BuiltInClipboardFormat.SPONGE_SCHEMATIC.getReader(new FileInputStream(f))) {
            Clipboard clipboard = reader.read();
            BlockVector3 to = BlockVector3.at(at.getBlockX(), at.getBlockY(), at.getBlockZ());
            for (Entity en : at.getWorld().getNearbyEntities(at, clipboard.getRegion().getWidth(), clipboard.getRegion().getHeight(), clipboard.getRegion().getLength())) {
                if (en instanceof Player) continue;
                en.remove();
            }
            if (!placeBlocks) return;
            try (EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(BukkitAdapter.adapt(at.getWorld()), -1)) {
                Operations.complete(new ClipboardHolder(clipboard).createPaste(editSession).to(to).ignoreAirBlocks(false).build());
            }
            if (placement != null) {
                for (Map.Entry<BlockVector3, Material> e : clipboard.getBlocks().entrySet()) {
                    BlockVector3 b = to.add(e.getKey().subtract(clipboard.getOrigin()));
                    placement.blocks.add(new int[] {b.getBlockX(), b.getBlockY(), b.getBlockZ()});
                }
            }
        } catch (IOException | WorldEditException e) {
            e.printStackTrace();
        }
    }
}
