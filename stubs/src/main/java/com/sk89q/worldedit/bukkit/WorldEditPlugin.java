// Stands in for the WorldEdit plug-in (installed as "WorldEdit"): it hands out WorldEdit and
// wrapped players, and gives players the three commands that fill a clipboard: //pos1 and //pos2
// (at the player's block, or at `x y z`) select the corners, //copy copies the selected blocks
// with the player's block as the clipboard's origin.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.extent.clipboard.BlockArrayClipboard;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldedit.session.ClipboardHolder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    public WorldEdit getWorldEdit() {
        return WorldEdit.getInstance();
    }

    public BukkitPlayer wrapPlayer(Player player) {
        return new BukkitPlayer(player);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        String[] args = event.getMessage().trim().split("\\s+");
        String command = args[0].toLowerCase();
        if (!command.equals("//pos1") && !command.equals("//pos2") && !command.equals("//copy")) return;
        event.setCancelled(true);
        Player player = event.getPlayer();
        LocalSession session = getWorldEdit().getSessionManager().get(wrapPlayer(player));
        Location here = player.getLocation();
        if (command.equals("//copy")) {
            if (session.getPos1() == null || session.getPos2() == null) {
                player.sendMessage("Make a region selection first (//pos1 and //pos2).");
                return;
            }
            BukkitWorld world = new BukkitWorld(session.getSelectionWorld());
            CuboidRegion region = new CuboidRegion(session.getPos1(), session.getPos2());
            BlockArrayClipboard clipboard = new BlockArrayClipboard(region);
            clipboard.setOrigin(BlockVector3.at(here.getBlockX(), here.getBlockY(), here.getBlockZ()));
            BlockVector3 min = region.getMinimumPoint();
            BlockVector3 max = region.getMaximumPoint();
            for (int x = min.getBlockX(); x <= max.getBlockX(); x++) {
                for (int y = min.getBlockY(); y <= max.getBlockY(); y++) {
                    for (int z = min.getBlockZ(); z <= max.getBlockZ(); z++) {
                        clipboard.setBlock(BlockVector3.at(x, y, z), world.getBlockType(x, y, z));
                    }
                }
            }
            session.setClipboard(new ClipboardHolder(clipboard));
            player.sendMessage(clipboard.getBlocks().size() + " block(s) were copied.");
            return;
        }
        BlockVector3 pos;
        try {
            String[] xyz = args.length == 2 ? args[1].split(",") : java.util.Arrays.copyOfRange(args, 1, args.length);
            pos = xyz.length == 3
                    ? BlockVector3.at(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]))
                    : BlockVector3.at(here.getBlockX(), here.getBlockY(), here.getBlockZ());
        } catch (NumberFormatException e) {
            player.sendMessage("Usage: " + command + " [x y z]");
            return;
        }
        boolean first = command.equals("//pos1");
        if (first) session.setPos1(here.getWorld(), pos);
        else session.setPos2(here.getWorld(), pos);
        player.sendMessage((first ? "First" : "Second") + " position set to (" + pos.getBlockX() + ", " + pos.getBlockY() + ", " + pos.getBlockZ() + ").");
    }
}
