/*
 * Implements the same schematic interface for the newer WorldEdit API, reading and writing
 * Sponge-format files through streams in the plugin's schematics folder. save writes the player's
 * clipboard contents as they are and records the clipboard origin as the arena's V location. paste
 * and pasteSame read the file, remove non-player entities around the target, and optionally paste
 * the blocks with air included. pasteS pastes unconditionally from a file named after the arena
 * plus "Schematic". Each edit session has no block limit, is flushed explicitly, and is closed by
 * try-with-resources.
 */
package me.stevie212.DaltaNor.Util;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.EmptyClipboardException;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.bukkit.BukkitPlayer;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.BuiltInClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardReader;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardWriter;
import com.sk89q.worldedit.function.operation.Operations;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.session.ClipboardHolder;
import com.sk89q.worldedit.world.World;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Interface.SchematicInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Schematic1_13 implements SchematicInterface {

    public boolean clipBoardsCheck(Player p)
    {
        try
        {
            WorldEditPlugin plugin = (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
            WorldEdit we = plugin.getWorldEdit();
            BukkitPlayer player = plugin.wrapPlayer(p);
            we.getSessionManager().get(player).getClipboard();
            return true;
        } catch (EmptyClipboardException e) {
            return false;
        }
    }

    public void paste(String Name, String regen, Location loc,Location loc2, boolean reset)
    {
        File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/"+ Name);
        // Closing the reader also closes the file stream. A missing file surfaces as
        // FileNotFoundException and is printed.
        try (ClipboardReader reader = BuiltInClipboardFormat.SPONGE_SCHEMATIC.getReader(new FileInputStream(f))) {
            Clipboard clipboard = reader.read();
            // The edit session uses loc2's world but the entity search uses loc's world, so both
            // locations are expected to be in the same world.
            World world = BukkitAdapter.adapt(loc2.getWorld());

            try (EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1)) {
                // Width, height and length are passed as half-extents. A 10x7x5 region clears a
                // 20x14x10 box around loc2.
                int x = clipboard.getRegion().getWidth();
                int y = clipboard.getRegion().getHeight();
                int z = clipboard.getRegion().getLength();

                for (Entity en : loc.getWorld().getNearbyEntities(loc2, x, y, z)) {
                    if (en instanceof Player) continue;
                    en.remove();
                }

                // The paste operation places the clipboard origin at loc2's block position.
                // ignoreAirBlocks(false) copies air too. Operations.complete runs the whole paste
                // before returning.
                if (reset)
                    Operations.complete(
                            new ClipboardHolder(clipboard)
                                    .createPaste(editSession)
                                    .to(BlockVector3.at(loc2.getBlockX(), loc2.getBlockY(), loc2.getBlockZ()))
                                    .ignoreAirBlocks(false)
                                    .build()
                    );
                // Flushing writes the buffered changes before the session is closed.
                editSession.flushSession();

            } catch (WorldEditException ex) {
                ex.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void save(Player p, String Name) {
        WorldEditPlugin plugin = (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
        WorldEdit we = plugin.getWorldEdit();
        BukkitPlayer player = plugin.wrapPlayer(p);
        LocalSession cliboard = we.getSessionManager().get(player);
        ClipboardHolder hold = null;

        try {
            // If the clipboard is empty, the error is printed and the save stops before any file
            // is created.
            hold = cliboard.getClipboard();
        } catch (EmptyClipboardException e) {
            e.printStackTrace();
            return;
        }

        File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/" + Name);
        File folder = new File(DaltaNor.instance.getDataFolder(), "/schematics/");
        if (!folder.exists())
            folder.mkdirs();

        if (!f.exists())
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        // A paste maps this origin to its target. Pasting at the stored location therefore puts
        // the blocks back where they were copied from.
        BlockVector3 o = hold.getClipboard().getOrigin();

        // The location is recorded before the file is written, so it stays set even if the write
        // fails.
        ArenaManager.getArena(Name).setV(BukkitAdapter.adapt(p.getLocation().getWorld(), o));
        FileManager.setVLocation(p, Name, BukkitAdapter.adapt(p.getLocation().getWorld(), o));

        // FileOutputStream truncates any existing file, and closing the writer closes the stream.
        // The success message is sent only after a completed write.
        try (ClipboardWriter writer = BuiltInClipboardFormat.SPONGE_SCHEMATIC.getWriter(new FileOutputStream(f))) {
            writer.write(hold.getClipboard());
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SAVED_SCHEMATIC", p));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean schematicExist(String Name)
    {
        try {
            // A missing folder makes listFiles return null; the exception is caught and false is
            // returned. Names are compared ignoring case.
            for(File file : new File(DaltaNor.instance.getDataFolder(), "/schematics/").listFiles())
            {
                if(file.getName().equalsIgnoreCase(Name)) return true;
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    public boolean schematicExistS(String Name)
    {
        try {
            File schematic = new File(DaltaNor.instance.getDataFolder(), Name + "Schematic");
            if (schematic.isFile()) return true;
            // If the path is a directory, a child whose name matches the arena, ignoring case,
            // counts.
            for(File file : schematic.listFiles())
            {
                if(file.getName().equalsIgnoreCase(Name)) return true;
            }
            return false;
        }catch(Exception e){
            return false;
        }
    }

    public void delete(String Name) {
        File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/"+ Name);
        f.delete();
    }


    public void pasteS(String NameS, Location loc, Location loc2, boolean reset) {
        // This reads the data-folder file named after the arena plus "Schematic", and returns
        // quietly when it is missing.
        File f = new File(DaltaNor.instance.getDataFolder(), NameS + "Schematic");
        if (!f.exists())
            return;
        try (ClipboardReader reader = BuiltInClipboardFormat.SPONGE_SCHEMATIC.getReader(new FileInputStream(f))) {
            Clipboard clipboard = reader.read();
            // Here the world comes from loc, not loc2. No entities are cleared and reset does not
            // gate the paste.
            World world = BukkitAdapter.adapt(loc.getWorld());

            try (EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1)) {
                Operations.complete(
                        new ClipboardHolder(clipboard)
                                .createPaste(editSession)
                                .to(BlockVector3.at(loc2.getX(), loc2.getY(), loc2.getZ()))
                                .ignoreAirBlocks(false)
                                .build()
                );
                editSession.flushSession();
            } catch (WorldEditException ex) {
                ex.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean vectorExist(String Name) {
        // Only the presence of the name-plus-"Vector" key in the arena's YAML file is checked. A
        // missing file loads empty and gives false.
        FileConfiguration file = YamlConfiguration.loadConfiguration(new File(FileManager.Arenas2+File.separator+Name+".yml"));
        if(file.contains(Name+"Vector")) return true;
        return false;
    }

    public void unLoad(String Name) {
    }

    /**
     * This method repeats paste exactly, so the two need to change together.
     */
    public void pasteSame(String Name, String regen, Location loc,Location loc2, boolean reset)
    {
        File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/"+ Name);
        try (ClipboardReader reader = BuiltInClipboardFormat.SPONGE_SCHEMATIC.getReader(new FileInputStream(f))) {
            Clipboard clipboard = reader.read();
            World world = BukkitAdapter.adapt(loc2.getWorld());

            try (EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1)) {
                int x = clipboard.getRegion().getWidth();
                int y = clipboard.getRegion().getHeight();
                int z = clipboard.getRegion().getLength();

                for (Entity en : loc.getWorld().getNearbyEntities(loc2, x, y, z)) {
                    if (en instanceof Player) continue;
                    en.remove();
                }

                if (reset)
                    Operations.complete(
                            new ClipboardHolder(clipboard)
                                    .createPaste(editSession)
                                    .to(BlockVector3.at(loc2.getBlockX(), loc2.getBlockY(), loc2.getBlockZ()))
                                    .ignoreAirBlocks(false)
                                    .build()
                    );
                editSession.flushSession();

            } catch (WorldEditException ex) {
                ex.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
