// Part of the DaltaNorArenaLoader stand-in: where its loaders put temporary arenas. A temporary
// arena (a copy of a busy arena, marked temp by the plug-in) is pasted SPACING blocks along X per
// free slot away from the original, its points (spawns, spectator spawn, bed spawns, corners,
// chests and paste point) are moved by the same distance, and the blocks it was given are
// remembered so that unLoad can clear them again.
package me.stevie212.DaltaNorArenaLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Object.Arena;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

final class TempArenas {
    static final int SPACING = 1000;

    /** One loaded temporary arena: its slot, its world and the blocks pasted for it. */
    static final class Placement {
        final int slot;
        final World world;
        final List<int[]> blocks = new ArrayList<>();

        Placement(int slot, World world) {
            this.slot = slot;
            this.world = world;
        }

        int dx() {
            return slot * SPACING;
        }
    }

    private static final Map<String, Placement> PLACED = new HashMap<>();

    private TempArenas() {
    }

    static Arena tempArena(String name) {
        Arena arena = ArenaManager.getArena(name);
        return arena != null && arena.isTemp() ? arena : null;
    }

    static Placement get(String name) {
        return PLACED.get(name.toLowerCase());
    }

    /** Gives the temporary arena a free slot and moves its points there. */
    static Placement place(Arena arena, World world) {
        int slot = 1;
        boolean taken = true;
        while (taken) {
            taken = false;
            for (Placement p : PLACED.values()) {
                if (p.slot == slot) {
                    taken = true;
                    slot++;
                    break;
                }
            }
        }
        Placement placement = new Placement(slot, world);
        PLACED.put(arena.getArena().toLowerCase(), placement);
        int dx = placement.dx();
        arena.setSpawnOne(moved(arena.getSpawnOne(), dx));
        arena.setSpawnTwo(moved(arena.getSpawnTwo(), dx));
        arena.setSpawnThree(moved(arena.getSpawnThree(), dx));
        arena.setSpawnFour(moved(arena.getSpawnFour(), dx));
        arena.setSpawnFive(moved(arena.getSpawnFive(), dx));
        arena.setSpawnSix(moved(arena.getSpawnSix(), dx));
        arena.setSpawnSeven(moved(arena.getSpawnSeven(), dx));
        arena.setSpawnEigth(moved(arena.getSpawnEigth(), dx));
        arena.setSpawnNine(moved(arena.getSpawnNine(), dx));
        arena.setSpawnTen(moved(arena.getSpawnTen(), dx));
        arena.setSpawnSpectate(moved(arena.getSpawnSpectate(), dx));
        arena.setSpawnOneBed(moved(arena.getSpawnOneBed(), dx));
        arena.setSpawnTwoBed(moved(arena.getSpawnTwoBed(), dx));
        arena.setSpawnThreeBed(moved(arena.getSpawnThreeBed(), dx));
        arena.setSpawnFourBed(moved(arena.getSpawnFourBed(), dx));
        arena.setSpawnFiveBed(moved(arena.getSpawnFiveBed(), dx));
        arena.setSpawnSixBed(moved(arena.getSpawnSixBed(), dx));
        arena.setSpawnSevenBed(moved(arena.getSpawnSevenBed(), dx));
        arena.setSpawnEigthBed(moved(arena.getSpawnEigthBed(), dx));
        arena.setSpawnNineBed(moved(arena.getSpawnNineBed(), dx));
        arena.setSpawnTenBed(moved(arena.getSpawnTenBed(), dx));
        arena.setCorner1(moved(arena.getCorner1(), dx));
        arena.setCorner2(moved(arena.getCorner2(), dx));
        arena.setV(moved(arena.getV(), dx));
        if (arena.getChestLocation() != null) {
            HashMap<Integer, Location> chests = new HashMap<>();
            for (Map.Entry<Integer, Location> e : arena.getChestLocation().entrySet()) chests.put(e.getKey(), moved(e.getValue(), dx));
            arena.setChestLocation(chests);
        }
        log("Loaded temporary arena " + arena.getArena() + " " + dx + " blocks along X from " + arena.getOrginalName() + ".");
        return placement;
    }

    /** Sets every block given to the temporary arena back to air and frees its slot. */
    static void unload(String name) {
        Placement placement = PLACED.remove(name.toLowerCase());
        if (placement == null) return;
        int[] min = null;
        int[] max = null;
        for (int[] b : placement.blocks) {
            placement.world.getBlockAt(b[0], b[1], b[2]).setType(Material.AIR);
            if (min == null) {
                min = b.clone();
                max = b.clone();
            }
            for (int i = 0; i < 3; i++) {
                min[i] = Math.min(min[i], b[i]);
                max[i] = Math.max(max[i], b[i]);
            }
        }
        if (min != null) {
            Location centre = new Location(placement.world, (min[0] + max[0] + 1) / 2.0, (min[1] + max[1] + 1) / 2.0, (min[2] + max[2] + 1) / 2.0);
            for (Entity en : placement.world.getNearbyEntities(centre, (max[0] - min[0] + 1) / 2.0, (max[1] - min[1] + 1) / 2.0, (max[2] - min[2] + 1) / 2.0)) {
                if (en instanceof Player) continue;
                en.remove();
            }
        }
        log("Unloaded temporary arena " + name + ".");
    }

    private static Location moved(Location location, int dx) {
        return location == null ? null : location.clone().add(dx, 0, 0);
    }

    private static void log(String message) {
        Plugin plugin = Bukkit.getPluginManager().getPlugin("DaltaNorArenaLoader");
        if (plugin != null) plugin.getLogger().info(message);
    }
}
