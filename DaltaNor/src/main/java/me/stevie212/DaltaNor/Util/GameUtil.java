/*
 * Moves players to arena spawn points or the lobby and readies them for play: each is untagged
 * from combat, brought to full health, put out, fed, set to survival, kept from flying, shown to
 * everyone and taken out of any vehicle. A one-on-one duel uses teleportPlayers for both sides, or
 * teleportPlayers1 and teleportPlayers2 for one side each. A party fight sends each member through
 * teleportPlayerst according to team, and a free-for-all sends each player to a numbered spawn
 * through teleportPlayersFFA. The spectator and lobby moves run one second (20 ticks) later, on
 * the main thread, through a BukkitRunnable. Every location is read from the object that
 * ArenaManager.getArena returns for the given arena name.
 */
package me.stevie212.DaltaNor.Util;

import java.util.Collection;
import java.util.UUID;

import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.PartyFight;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Static helpers that move players to arena spawns or the lobby and reset their state; each arena
 * name must resolve through ArenaManager.getArena, and each UUID must belong to an online player,
 * since Bukkit.getPlayer returns null otherwise and every method dereferences the result; the two
 * delayed tasks skip a player who has left by the time they run.
 */
public class GameUtil {
    /**
     * Captures the UUID rather than a Player, so the delayed task looks the player up again when
     * it runs 20 ticks later.
     */
    public static void teleportSpectators(String arena, UUID spectatorId) {
        new BukkitRunnable() {

            public void run() {
                final Player spectator = Bukkit.getPlayer(spectatorId);
                if (spectator == null) {
                    return;
                }

                CombatTagPlusHooks.unTagPlayer(spectator);

                // When ArenaManager.SpectateSpawn returns false for this arena, the spectator
                // lands on spawn one instead of a spectator spawn.
                if (ArenaManager.SpectateSpawn(arena)) {

                    spectator.teleport(ArenaManager.getArena(arena).getSpawnSpectate());

                } else {
                    spectator.teleport(ArenaManager.getArena(arena).getSpawnOne());
                }

                // 999999 ticks is about 13.9 hours at 20 ticks per second (999999 / 20 ≈ 50000 s),
                // so the effect lasts for any normal match; amplifier 1 means level II.
                spectator.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));

                // This goes through the nmsHandler held on the plugin instance, so what it does
                // depends on the server-version handler that was loaded.
                DaltaNor.instance.nmsHandler.removeArrows(spectator);


                // Uses getMaxHealth rather than a fixed 20, so a player with a changed maximum is
                // healed to that maximum.
                spectator.setHealth(spectator.getMaxHealth());

                spectator.setFireTicks(0);
                spectator.setFoodLevel(20);
            }
        }.runTaskLater(DaltaNor.instance, 20L);

    }

    /**
     * Returns a player to the arena's lobby after 20 ticks, resets their state and gives them the
     * leave-queue item; a player who is offline by then is skipped.
     */
    public static void teleportLobby(String arena, UUID playerId) {
        new BukkitRunnable() {

            public void run() {
                final Player player = Bukkit.getPlayer(playerId);
                if (player == null) {
                    return;
                }
                // Flying is switched on only for the teleport and switched off right after it, so
                // the player always ends with flight disallowed.
                player.setAllowFlight(true);
                player.setFlying(true);

                CombatTagPlusHooks.unTagPlayer(player);
                GameUtil.blockChange(player, ArenaManager.getArena(arena).getLobby());

                player.teleport(ArenaManager.getArena(arena).getLobby());

                player.setAllowFlight(false);
                player.setFlying(false);


                DaltaNor.instance.nmsHandler.removeArrows(player);


                player.setHealth(player.getMaxHealth());
                // Places magma cream in hotbar slot 8 (the last of 0–8), named with the
                // LEAVE_QUEUE_ITEM message for this player, and overwrites anything already in
                // that slot.
                final ItemStack item = new ItemStack(Material.MAGMA_CREAM, 1);
                final ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(MessagesManager.Message("LEAVE_QUEUE_ITEM", player));
                item.setItemMeta(meta);
                player.getInventory().setItem(8, item);

                player.setFireTicks(0);
                player.setFoodLevel(20);


                this.cancel();
            }
        }.runTaskLater(DaltaNor.instance, 20L);

    }

    public static void blockChange(final Player player, final Location loc) {
    }

    /**
     * Starts a one-on-one match: the first UUID goes to spawn one and the second to spawn two;
     * both are looked up at once, with no delay.
     */
    public static void teleportPlayers(String arena, UUID player, UUID contra) {
        final Player jugador1 = Bukkit.getPlayer(player);
        final Player jugador2 = Bukkit.getPlayer(contra);

        CombatTagPlusHooks.unTagPlayer(jugador1);
        CombatTagPlusHooks.unTagPlayer(jugador2);
        blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnOne()));
        blockChange(jugador2, (ArenaManager.getArena(arena).getSpawnTwo()));

        jugador1.teleport(ArenaManager.getArena(arena).getSpawnOne());
        jugador2.teleport(ArenaManager.getArena(arena).getSpawnTwo());

        jugador1.setHealth(jugador1.getMaxHealth());
        jugador2.setHealth(jugador2.getMaxHealth());

        jugador1.setFireTicks(0);
        jugador2.setFireTicks(0);

        jugador1.setFoodLevel(20);
        jugador2.setFoodLevel(20);

        // Survival mode and no flight are set after the teleport, so a player coming from a
        // spectator or lobby state can take part normally.
        jugador1.setGameMode(GameMode.SURVIVAL);
        jugador2.setGameMode(GameMode.SURVIVAL);

        jugador1.setAllowFlight(false);
        jugador1.setFlying(false);
        jugador2.setAllowFlight(false);
        jugador2.setFlying(false);


        // The double cast through the raw Collection turns Bukkit's Collection<? extends Player>
        // into Collection<Player>; showPlayer makes both fighters visible again to every online
        // viewer.
        for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
            oP.showPlayer(jugador1);
            oP.showPlayer(jugador2);
        }

        // The vehicle check comes after the teleport, so a player still mounted once moved is
        // dismounted at the spawn.
        if (jugador1.isInsideVehicle()) {
            jugador1.leaveVehicle();
        }


        if (jugador2.isInsideVehicle()) {
            jugador2.leaveVehicle();
        }

    }

    /**
     * Runs the same reset as teleportPlayers for one side only and places that player on spawn
     * one.
     */
    public static void teleportPlayers1(String arena, UUID player) {
        final Player jugador1 = Bukkit.getPlayer(player);

        CombatTagPlusHooks.unTagPlayer(jugador1);
        blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnOne()));

        jugador1.teleport(ArenaManager.getArena(arena).getSpawnOne());

        jugador1.setHealth(jugador1.getMaxHealth());



        jugador1.setFireTicks(0);
        jugador1.setFoodLevel(20);

        jugador1.setGameMode(GameMode.SURVIVAL);

        jugador1.setAllowFlight(false);
        jugador1.setFlying(false);




        for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
            oP.showPlayer(jugador1);
        }

        if (jugador1.isInsideVehicle()) {
            jugador1.leaveVehicle();
        }

    }

    /**
     * Mirrors teleportPlayers1 for the other side and places the player on spawn two.
     */
    public static void teleportPlayers2(String arena, UUID contra) {


        final Player jugador2 = Bukkit.getPlayer(contra);

        CombatTagPlusHooks.unTagPlayer(jugador2);

        blockChange(jugador2, (ArenaManager.getArena(arena).getSpawnTwo()));

        jugador2.teleport(ArenaManager.getArena(arena).getSpawnTwo());

        jugador2.setHealth(jugador2.getMaxHealth());

        jugador2.setFireTicks(0);

        jugador2.setFoodLevel(20);

        jugador2.setGameMode(GameMode.SURVIVAL);

        jugador2.setAllowFlight(false);
        jugador2.setFlying(false);



        for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
            oP.showPlayer(jugador2);
        }

        if (jugador2.isInsideVehicle()) {
            jugador2.leaveVehicle();
        }
    }

    /**
     * Sends a party-fight member to spawn one if the UUID is in party 1 and to spawn two if it is
     * in party 2; a UUID in neither list is left alone.
     */
    public static void teleportPlayerst(final PartyFight party, String arena, UUID player) {

        if (party.getParty1Players().contains(player)) {

            final Player jugador1 = Bukkit.getPlayer(player);
            CombatTagPlusHooks.unTagPlayer(jugador1);

            jugador1.setHealth(jugador1.getMaxHealth());
            jugador1.setFireTicks(0);
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnOne()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnOne());
            jugador1.setFoodLevel(20);
            jugador1.setGameMode(GameMode.SURVIVAL);
            jugador1.setAllowFlight(false);
            jugador1.setFlying(false);
            for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
                oP.showPlayer(jugador1);
            }
            if (jugador1.isInsideVehicle()) {
                jugador1.leaveVehicle();
            }
        }
        // A separate if rather than else: a UUID listed in both parties is handled twice and ends
        // on spawn two.
        if (party.getParty2Players().contains(player)) {
            final Player jugador2 = Bukkit.getPlayer(player);
            CombatTagPlusHooks.unTagPlayer(jugador2);

            // Here health and fire are reset before the teleport, whereas the duel methods
            // teleport first; the end state is the same.
            jugador2.setHealth(jugador2.getMaxHealth());
            jugador2.setFireTicks(0);
            blockChange(jugador2, (ArenaManager.getArena(arena).getSpawnTwo()));
            jugador2.teleport(ArenaManager.getArena(arena).getSpawnTwo());
            jugador2.setFoodLevel(20);
            jugador2.setGameMode(GameMode.SURVIVAL);
            jugador2.setAllowFlight(false);
            jugador2.setFlying(false);
            for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
                oP.showPlayer(jugador2);
            }
            if (jugador2.isInsideVehicle()) {
                jugador2.leaveVehicle();
            }
        }
    }


    /**
     * Places a spectator on the spectator spawn at once, with no delay; unlike teleportSpectators
     * it does not untag the player, add invisibility or clear arrows.
     */
    public static void SpectateSpawn(String arena, UUID spectator) {
        final Player spec = Bukkit.getPlayer(spectator);

        blockChange(spec, (ArenaManager.getArena(arena).getSpawnSpectate()));

        spec.teleport(ArenaManager.getArena(arena).getSpawnSpectate());

        spec.setHealth(spec.getMaxHealth());



        spec.setFoodLevel(20);

        spec.setFireTicks(0);

        for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
            oP.showPlayer(spec);
        }
        if (spec.isInsideVehicle()) {
            spec.leaveVehicle();
        }
    }

    /**
     * Maps spawnteam 1–10 to the arena's matching spawn getter; any other value, such as 0 or 11,
     * matches no branch and does not move the player.
     */
    @SuppressWarnings("static-access")
    public static void NumberTeleportFFA(Player jugador1, String arena, int spawnteam) {
        if (spawnteam == 1) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnOne()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnOne());


        } else if (spawnteam == 2) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnTwo()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnTwo());


        } else if (spawnteam == 3) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnThree()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnThree());


        } else if (spawnteam == 4) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnFour()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnFour());


        } else if (spawnteam == 5) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnFive()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnFive());


        } else if (spawnteam == 6) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnSix()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnSix());


        } else if (spawnteam == 7) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnSeven()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnSeven());


        } else if (spawnteam == 8) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnEigth()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnEigth());


        } else if (spawnteam == 9) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnNine()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnNine());


        } else if (spawnteam == 10) {
            blockChange(jugador1, (ArenaManager.getArena(arena).getSpawnTen()));
            jugador1.teleport(ArenaManager.getArena(arena).getSpawnTen());


        }

    }

    /**
     * Teleports first and then resets state; with a spawnteam outside 1–10 the player is not moved
     * but is still untagged, healed and set to survival where they stand.
     */
    public static void teleportPlayersFFA(String arena, Player contra, int spawnteam) {


        NumberTeleportFFA(contra, arena, spawnteam);
        CombatTagPlusHooks.unTagPlayer(contra);


        contra.setHealth(contra.getMaxHealth());

        contra.setFireTicks(0);

        contra.setFoodLevel(20);

        contra.setGameMode(GameMode.SURVIVAL);

        contra.setAllowFlight(false);
        contra.setFlying(false);

        for (final Player oP : (Collection<Player>) (Collection) Bukkit.getOnlinePlayers()) {
            oP.showPlayer(contra);
        }

        if (contra.isInsideVehicle()) {
            contra.leaveVehicle();
        }
    }

}
