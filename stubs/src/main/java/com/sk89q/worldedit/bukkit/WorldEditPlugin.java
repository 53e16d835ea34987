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

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        // The server takes the typed "//pos1" as the command "/pos1".
        for (String name : new String[] {"/pos1", "/pos2", "/copy"}) {
            ((CraftServer) getServer()).getCommandMap().register("worldedit", new Command(name) {
                @Override
                public boolean execute(CommandSender sender, String label, String[] args) {
                    // No permission is checked before a command runs, unlike WorldEdit, which
                    // requires its selection and clipboard permissions.
                    if (sender instanceof Player) onCommand((Player) sender, "/" + getName(), args);
                    return true;
                }
            });
        }
    }

    public WorldEdit getWorldEdit() {
        return WorldEdit.getInstance();
    }

    public BukkitPlayer wrapPlayer(Player player) {
        return new BukkitPlayer(player);
    }

    private void onCommand(Player player, String command, String[] args) {
        LocalSession session = getWorldEdit().getSessionManager().get(wrapPlayer(player));
        Location here = player.getLocation();
        // Arguments to //copy are ignored, so flags such as WorldEdit's -e for copying entities
        // have no effect here.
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
            String[] xyz = args.length == 1 ? args[0].split(",") : args;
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
