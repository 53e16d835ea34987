// Stands in for DaltaNorArenaLoader's schematic handler for servers before 1.13: it saves, checks
// and pastes arena schematics through WorldEdit's legacy API as the plug-in's own Util/Schematic
// does, and in addition loads each temporary arena as its own copy away from the original (see
// TempArenas), which unLoad clears again.
package me.stevie212.DaltaNorArenaLoader;

import java.io.File;
import java.io.IOException;

import com.sk89q.worldedit.CuboidClipboard;
import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.EmptyClipboardException;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitUtil;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.data.DataException;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.schematic.SchematicFormat;

import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Interface.SchematicInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Object.Arena;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class SchematicArenaLoader implements SchematicInterface {

    static WorldEditPlugin worldEdit() {
        return (WorldEditPlugin) Bukkit.getPluginManager().getPlugin("WorldEdit");
    }

    static File file(String name) {
        return new File(new File(DaltaNor.instance.getDataFolder(), "schematics"), name);
    }

    @Override
    public boolean clipBoardsCheck(Player p) {
        try {
            worldEdit().getWorldEdit().getSessionManager().get(worldEdit().wrapPlayer(p)).getClipboard();
            return true;
        } catch (EmptyClipboardException e) {
            return false;
        }
    }

    /** Copies the box of the player's clipboard from the world and saves it; its lowest corner becomes the arena's paste point. */
    @Override
    public void save(Player p, String name) {
        try {
            Clipboard copied = WorldEdit.getInstance().getSessionManager().get(worldEdit().wrapPlayer(p)).getClipboard().getClipboard();
            Vector min = copied.getMinimumPoint();
            Vector max = copied.getMaximumPoint();
            EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(new BukkitWorld(p.getWorld()), -1);
            CuboidClipboard clipboard = new CuboidClipboard(max.subtract(min).add(new Vector(1, 1, 1)), min);
            clipboard.copy(editSession);
            File f = file(name);
            f.getParentFile().mkdirs();
            SchematicFormat.MCEDIT.save(clipboard, f);
            Location origin = BukkitUtil.toLocation(p.getWorld(), min);
            ArenaManager.getArena(name).setV(origin);
            FileManager.setVLocation(p, name, origin);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SAVED_SCHEMATIC", p));
        } catch (EmptyClipboardException | IOException | DataException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String name) {
        file(name).delete();
    }

    /**
     * A temporary arena is loaded as its own copy (pasted whatever reset says, the first time);
     * any other arena is rebuilt where it was saved when reset is true. Either way the non-player
     * entities around the paste point go first.
     */
    @Override
    public void paste(String name, String gameMode, Location loc, Location loc2, boolean reset) {
        Arena temp = TempArenas.tempArena(gameMode);
        TempArenas.Placement placement = null;
        Location target = loc2;
        if (temp != null) {
            placement = TempArenas.get(gameMode);
            if (placement == null) {
                placement = TempArenas.place(temp, loc2.getWorld());
                target = loc2.clone().add(placement.dx(), 0, 0);
                reset = true;
            }
        }
        pasteFile(file(name), target, reset, placement);
    }

    @Override
    public void pasteSame(String name, String gameMode, Location loc, Location loc2, boolean reset) {
        paste(name, gameMode, loc, loc2, reset);
    }

    @Override
    public void unLoad(String name) {
        TempArenas.unload(name);
    }

    /** Pastes the data folder's file NameSchematic at loc2, if there is one. */
    @Override
    public void pasteS(String name, Location loc, Location loc2, boolean reset) {
        File f = new File(DaltaNor.instance.getDataFolder(), name + "Schematic");
        if (!f.exists()) return;
        pasteFile(f, loc2, true, null);
    }

    /** Pastes the schematic file at a point (blocks only when placeBlocks), noting the blocks of a temporary arena. */
    void pasteFile(File f, Location at, boolean placeBlocks, TempArenas.Placement placement) {
        try {
            SchematicFormat format = SchematicFormat.getFormat(f);
            if (format == null) throw new DataException(f + ": not a schematic");
            CuboidClipboard cuboid = format.load(f);
            for (Entity en : at.getWorld().getNearbyEntities(at, cuboid.getSize().getBlockX(), cuboid.getSize().getBlockY(), cuboid.getSize().getBlockZ())) {
                if (en instanceof Player) continue;
                en.remove();
            }
            if (!placeBlocks) return;
            EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(new BukkitWorld(at.getWorld()), -1);
            editSession.enableQueue();
            Vector to = BukkitUtil.toVector(at);
            cuboid.paste(editSession, to, false);
            editSession.flushQueue();
            if (placement != null) {
                for (BlockVector3 rel : cuboid.getBlocks().keySet()) {
                    Vector b = to.add(rel);
                    placement.blocks.add(new int[] {b.getBlockX(), b.getBlockY(), b.getBlockZ()});
                }
            }
        } catch (IOException | DataException | MaxChangedBlocksException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean schematicExist(String name) {
        File[] files = new File(DaltaNor.instance.getDataFolder(), "schematics").listFiles();
        if (files == null) return false;
        for (File file : files) {
            if (file.getName().equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    /** True if the data folder holds the file NameSchematic. */
    @Override
    public boolean schematicExistS(String name) {
        return new File(DaltaNor.instance.getDataFolder(), name + "Schematic").isFile();
    }

    @Override
    public boolean vectorExist(String name) {
        return YamlConfiguration.loadConfiguration(new File(FileManager.Arenas2 + File.separator + name + ".yml")).contains(name + "Vector");
    }
}
