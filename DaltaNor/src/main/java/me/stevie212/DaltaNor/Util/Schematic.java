/*
 * Keeps arena schematics for the older WorldEdit API, each stored as a file named by the arena
 * under the plugin's schematics folder. save copies the world blocks that lie in the player's
 * current clipboard region, writes them in MCEdit format, and records the region's minimum corner
 * as the arena's V location. paste and pasteSame load that file, remove non-player entities around
 * the target point, and optionally paste the blocks. pasteS instead reads a file named after the
 * arena plus "Schematic" directly in the data folder. Every paste runs through a queued edit
 * session with no block limit (-1), and its queue is flushed at the end.
 */
package me.stevie212.DaltaNor.Util;

import com.sk89q.worldedit.CuboidClipboard;
import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.EmptyClipboardException;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitPlayer;
import com.sk89q.worldedit.bukkit.BukkitUtil;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.data.DataException;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.schematic.SchematicFormat;
import com.sk89q.worldedit.session.ClipboardHolder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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

public class Schematic implements SchematicInterface {

    /**
     * True only when reading the player's session clipboard does not throw
     * EmptyClipboardException; the clipboard itself is not used.
     */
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

    public void save(Player p, String Name) {
        try {

            // The arena name is used as the file name with no extension added, so save, delete,
            // paste and pasteSame all build this same path.
            File f = new File(DaltaNor.instance.getDataFolder(),"/schematics/" + Name);
            File folder = new File(DaltaNor.instance.getDataFolder(),"/schematics/");
            if(!folder.exists())
                folder.mkdirs();

            BukkitWorld world = new BukkitWorld(p.getWorld());

            WorldEditPlugin plugin = (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
            WorldEdit we = plugin.getWorldEdit();
            // A limit of -1 means the session has no cap on changed blocks.
            EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1);

            BukkitPlayer player = plugin.wrapPlayer(p);
            ClipboardHolder cliboard = we.getSessionManager().get(player).getClipboard();

            // Looked up reflectively so the call binds to whichever point type the loaded WorldEdit returns
            Method getMin = Clipboard.class.getMethod("getMinimumPoint");
            Method getMax = Clipboard.class.getMethod("getMaximumPoint");

            // These are the corners of the player's clipboard region. The size adds 1 on each axis
            // because both corners are inclusive. For example, min (0,64,0) and max (9,70,4) give
            // a 10x7x5 cuboid.
            Vector min = (Vector) getMin.invoke(cliboard.getClipboard());
            Vector max = (Vector) getMax.invoke(cliboard.getClipboard());

            editSession.enableQueue();

            CuboidClipboard clipboard = new CuboidClipboard(max.subtract(min).add(new Vector(1,1,1)),min);
            // copy reads the blocks currently in the world at that region through the edit
            // session. The saved file therefore holds the world state, not the blocks held in the
            // clipboard.
            clipboard.copy(editSession);

            SchematicFormat.MCEDIT.save(clipboard,f);
            Method flushQueue = EditSession.class.getMethod("flushQueue");
            // Queued changes are only committed when the queue is flushed, so every method that
            // enables the queue ends with this call.
            flushQueue.invoke(editSession);

            // The minimum corner is stored both on the in-memory arena and through FileManager.
            // The success message is sent only after both are stored.
            ArenaManager.getArena(Name).setV(BukkitUtil.toLocation(p.getLocation().getWorld(), min));
            FileManager.setVLocation(p, Name, BukkitUtil.toLocation(p.getLocation().getWorld(), min));
            p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("SAVED_SCHEMATIC", p));
        } catch (IllegalArgumentException | SecurityException | IOException | DataException e) {
            e.printStackTrace();
        } catch (EmptyClipboardException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e)  {
            e.printStackTrace();
        }
    }

    public void delete(String Name) {
        File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/"+ Name);
        // The result of delete is ignored, so a missing file is not reported.
        f.delete();
    }

    public void paste(String Name, String regen, Location loc,Location loc2, boolean reset)
    {
        try {
            File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/"+ Name);
            // loc supplies the world used for the edit session and the entity search, while loc2
            // is the centre of that search and the paste target.
            BukkitWorld world = new BukkitWorld(loc.getWorld());
            EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1);
            editSession.enableQueue();

            SchematicFormat format = SchematicFormat.getFormat(f);
            CuboidClipboard cuboid = format.load(f);
            int x = cuboid.getSize().getBlockX();
            int y = cuboid.getSize().getBlockY();
            int z = cuboid.getSize().getBlockZ();

            // getNearbyEntities takes half-extents. A 10x7x5 schematic therefore clears a 20x14x10
            // box centred on loc2.
            for (Entity en : loc.getWorld().getNearbyEntities(loc2, x, y, z))
            {
                // Players are skipped, so only other entities are removed.
                if(en instanceof Player) continue;
                en.remove();
            }

            // When reset is false, entities are still cleared but no blocks are written, so the
            // flush below has nothing to commit.
            if(reset)
            cuboid.paste(editSession, BukkitUtil.toVector(loc2), false);

            Method flushQueue = EditSession.class.getMethod("flushQueue");
            flushQueue.invoke(editSession);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | SecurityException | IOException | DataException e) {
            e.printStackTrace();
        } catch (MaxChangedBlocksException e) {
            e.printStackTrace();
        }
    }

    public void pasteS(String NameS, Location loc, Location loc2, boolean reset)
    {
        try {
            // This path is the data folder plus the name plus "Schematic", not the schematics
            // folder. If the file is missing, the method returns without doing anything.
            File f = new File(DaltaNor.instance.getDataFolder(), NameS+"Schematic");

            if(!f.exists())
                return;

            BukkitWorld world = new BukkitWorld(loc.getWorld());

            EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1);
            editSession.enableQueue();

            SchematicFormat format = SchematicFormat.getFormat(f);
            CuboidClipboard cuboid = format.load(f);

            // Unlike paste, this method clears no entities and always pastes.
            cuboid.paste(editSession, BukkitUtil.toVector(loc2), false);

            Method flushQueue = EditSession.class.getMethod("flushQueue");
            flushQueue.invoke(editSession);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | SecurityException | IOException | DataException e) {
            e.printStackTrace();
        } catch (MaxChangedBlocksException e) {
            e.printStackTrace();
        }
    }

    public boolean schematicExist(String Name)
    {
        try {
            // listFiles returns null when the folder is missing; the resulting exception is caught
            // and false is returned. Names are matched case-insensitively.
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
            // A plain file at the Name+"Schematic" path, the one pasteS reads, counts; otherwise the
            // path is listed as a directory, so it is false when absent.
            File schematic = new File(DaltaNor.instance.getDataFolder(), Name + "Schematic");
            if (schematic.isFile()) return true;
            // When the path is a directory, a child named like the arena, ignoring case, also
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

    public boolean vectorExist(String Name) {
        // The arena's YAML file is loaded from the Arenas2 folder. A missing file loads as an
        // empty configuration, so the result is false.
        FileConfiguration file = YamlConfiguration.loadConfiguration(new File(FileManager.Arenas2+File.separator+Name+".yml"));
        if(file.contains(Name+"Vector")) return true;
        return false;
    }

    public void unLoad(String Name)
    {

    }

    /**
     * The body is the same as paste, so changes to one should be mirrored in the other.
     */
    public void pasteSame(String Name, String regen, Location loc,Location loc2, boolean reset)
    {
        try {
            File f = new File(DaltaNor.instance.getDataFolder(), "/schematics/"+ Name);
            BukkitWorld world = new BukkitWorld(loc.getWorld());
            EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(world, -1);
            editSession.enableQueue();

            SchematicFormat format = SchematicFormat.getFormat(f);
            CuboidClipboard cuboid = format.load(f);
            int x = cuboid.getSize().getBlockX();
            int y = cuboid.getSize().getBlockY();
            int z = cuboid.getSize().getBlockZ();

            for (Entity en : loc.getWorld().getNearbyEntities(loc2, x, y, z))
            {
                if(en instanceof Player) continue;
                en.remove();
            }

            if(reset)
            cuboid.paste(editSession, BukkitUtil.toVector(loc2), false);

            Method flushQueue = EditSession.class.getMethod("flushQueue");
            flushQueue.invoke(editSession);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | SecurityException | IOException | DataException e) {
            e.printStackTrace();
        } catch (MaxChangedBlocksException e) {
            e.printStackTrace();
        }
    }
}
