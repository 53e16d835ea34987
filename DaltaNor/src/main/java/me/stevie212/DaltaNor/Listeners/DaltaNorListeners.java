/*
 * Adapts vanilla Bukkit events for players in the plugin's duels, battles, party fights, bot
 * duels, kit editor or spectating states, which the static ingamePlayer family detects by polling
 * the managers. For those players it reverses cancellations so damage, splash potions and pearls
 * work, and it restricts chests, commands and mob targeting per game mode settings. It also
 * remembers each attacker's latest player victim in TargetGame. Ender pearls take a fixed path:
 * onInteract records a right-click-air throw in fire and may start a per-tick cooldown task kept
 * in cooldownTask, onTeleport cancels pearl teleports while GameManager reports a cooldown, and
 * onTeleport2 at MONITOR accepts a landing only if the throw was recorded and the hop is short.
 * Kill commands aimed at players in a running match are blocked through continues.
 */
package me.stevie212.DaltaNor.Listeners;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.TargetUpdate;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import me.stevie212.DaltaNor.Util.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

public class DaltaNorListeners implements Listener {

    /**
     * Pearl cooldown tasks keyed by the Player object; onInteract refuses a new throw while a key
     * is present, and the task removes its own entry when it ends.
     */
    public static HashMap<Player, BukkitRunnable> cooldownTask = new HashMap<>();

    public static ArrayList<Material> blockedPearlTypes;
    /**
     * UUIDs of players who just teleported exactly onto the arena end location; teleportProtect
     * cancels all their damage until the delayed removal scheduled in onTeleport23 runs 20 ticks
     * later.
     */
    public static ArrayList<UUID> protect = new ArrayList<>();
    /**
     * UUIDs of players whose pearl throw passed the checks in onInteract; onTeleport2 consumes one
     * entry per pearl landing and cancels landings that have none.
     */
    public static ArrayList<UUID> fire = new ArrayList<>();

    /**
     * Stops thrown eggs from hatching chickens for any in-game player, which includes spectators,
     * lobby players and kit editor users.
     */
    @EventHandler
    public void onEggThrow(PlayerEggThrowEvent event) {
        if (ingamePlayer(event.getPlayer())) {
            event.setHatching(false);
        }
    }

    /**
     * Draws the pearl cooldown on the experience bar: the bar is reset to full and then reduced by
     * tickCount twentieths, so within each second it drains from full to empty, while the level
     * shows the whole seconds left. For example, tickCount 5 and seconds 3 give a bar of 1 - 5/20
     * = 0.75 and level 3.
     */
    public static void reduceXpBar(Player player, int tickCount, int seconds) {
        // Resetting to full first makes the result independent of whatever the bar showed before.
        player.setExp(1.0F);
        player.setExp(player.getExp() - ((float) tickCount / 20f));
        player.setLevel(seconds);
    }

    /**
     * After a world change, if FileManager disables the battle scoreboard for the new world and
     * the setting allows removal, the player gets an empty scoreboard and their tracked ScoreBoard
     * entry is deleted and dropped from the map.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityTarget(PlayerChangedWorldEvent event) {
        if (FileManager.worldDisabledScoreBoard(event.getPlayer().getWorld(), event.getPlayer(), FileManager.Battle) == true) {
            if (SettingsManager.RemoveScoreboardOnWorldChange) {
                event.getPlayer().setScoreboard(getBlankScoreboard());
                if (ScoreBoard.boards.containsKey(event.getPlayer().getUniqueId())) {
                    ScoreBoard.boards.get(event.getPlayer().getUniqueId()).delete();
                    ScoreBoard.boards.remove(event.getPlayer().getUniqueId());
                }
            }
        }
    }

    /**
     * Creates a new, empty scoreboard from the server's scoreboard manager on each call, so
     * callers never share one instance.
     */
    public static Scoreboard getBlankScoreboard() {
        return Bukkit.getScoreboardManager().getNewScoreboard();
    }

    /**
     * Latest player victim per attacker UUID, with the time of the hit; an entry is created on the
     * first hit and then updated in place rather than replaced.
     */
    public static HashMap<UUID, TargetUpdate> TargetGame = new HashMap<>();

    /**
     * Records whom each in-game player last hit: by the shooter for arrows and snowballs, and by
     * the attacker for melee. Only player victims are recorded, and hits already cancelled are
     * ignored.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityTarget(EntityDamageByEntityEvent event) {
        if (event.isCancelled()) {
            return;
        }
        // Only arrows and snowballs count as tracked projectiles; other projectiles reach the
        // melee check below, which ignores them because their damager is not a Player.
        if (event.getDamager() instanceof Arrow || (event.getDamager() instanceof Snowball)) {
            Projectile arrow = (Projectile) event.getDamager();
            if (arrow.getShooter() instanceof Player) {
                Player shooter = (Player) arrow.getShooter();
                // Returning here does not skip any melee tracking, because a projectile damager
                // can never pass the Player check further down.
                if (!ingamePlayer(shooter)) {
                    return;
                }
                if (TargetGame.containsKey(shooter.getUniqueId())) {
                    final TargetUpdate update = TargetGame.get(shooter.getUniqueId());
                    if (event.getEntity() instanceof Player) {
                        Player dmgd = ((Player) event.getEntity());
                        update.setTime(System.currentTimeMillis());
                        update.setTarget(dmgd.getUniqueId());
                    }
                } else {
                    if (event.getEntity() instanceof Player) {
                        Player dmgd = ((Player) event.getEntity());
                        // A fresh TargetUpdate is built from the victim alone; later hits by the
                        // same attacker update this object.
                        TargetGame.put(shooter.getUniqueId(), new TargetUpdate(dmgd.getUniqueId()));
                    }
                }
            }
        }
        if (event.getEntity() instanceof Player) {
            if (event.getDamager() instanceof Player) {
                Player p = (Player) event.getDamager();
                if (!ingamePlayer(p)) {
                    return;
                }
                if (TargetGame.containsKey(p.getUniqueId())) {
                    final TargetUpdate update = TargetGame.get(p.getUniqueId());
                    if (event.getEntity() instanceof Player) {
                        Player dmg = ((Player) event.getEntity());
                        update.setTime(System.currentTimeMillis());
                        update.setTarget(dmg.getUniqueId());
                    }
                } else {
                    if (event.getEntity() instanceof Player) {
                        Player dmg = ((Player) event.getEntity());
                        TargetGame.put(p.getUniqueId(), new TargetUpdate(dmg.getUniqueId()));
                    }
                }
            }
        }
    }

    /**
     * Any teleport landing exactly on ArenaManager's end location grants one second of damage
     * immunity. Location.equals is used, so world, coordinates and facing must all match.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onTeleport23(PlayerTeleportEvent event) {
        if (ArenaManager.getEnd() != null) {
            if (event.getTo().equals(ArenaManager.getEnd())) {
                protect.add(event.getPlayer().getUniqueId());
                // The removal runs 20 ticks later; if the player lands there again in that time a
                // second UUID entry is added, and each task removes one entry.
                new BukkitRunnable() {
                    public void run() {
                        protect.remove(event.getPlayer().getUniqueId());
                    }
                }.runTaskLater(DaltaNor.instance, 20L);
            }
        }
    }

    /**
     * Cancels every kind of damage to protected players, whatever earlier handlers decided.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void teleportProtect(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            if (protect.contains(event.getEntity().getUniqueId())) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Stops mobs from targeting in-game players whose game mode disallows mob damage; the target
     * is cleared as well as the event cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityTarget(EntityTargetLivingEntityEvent event) {
        if (event.getTarget() instanceof Player) {
            Player p = (Player) event.getTarget();
            if (!ingamePlayer(p)) {
                return;
            }
            if (!GameModeSettings.MobDamageAllowed(p)) {
                event.setCancelled(true);
                event.setTarget(null);
                return;
            }
        }
    }

    /**
     * For in-game players hit in melee, forces the damage through at MONITOR when the game mode's
     * CustomDamage setting is on. This overrides any cancellation made by the HIGH handlers in
     * this class or elsewhere; other damage causes are left as they are.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onEntityTarget(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player p = (Player) event.getEntity();
            if (!ingamePlayer((Player) event.getEntity())) {
                return;
            }
            if (event.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK) {
                if (!GameModeSettings.CustomDamage(p)) {
                    return;
                }
                event.setCancelled(false);
            }
        }
    }

    /**
     * Treats two locations as close when the sum of their absolute coordinate differences is under
     * 100 blocks. For example, (0,64,0) to (50,70,40) gives 50+6+40 = 96 and is close, while
     * (0,64,0) to (60,64,50) gives 110 and is not. The worlds of the two locations are not
     * compared.
     */
    public boolean isSimilar(Player player, Location from, Location to) {
        double distance = Math.abs(from.getX() - to.getX()) + Math.abs(from.getY() - to.getY()) + Math.abs(from.getZ() - to.getZ());
        if (distance < 100) {
            return true;
        }
        return false;
    }

    /**
     * Has the final say on pearl landings for in-game players, running at MONITOR after
     * onTeleport. Long hops and unrecorded throws are cancelled; otherwise the recorded throw is
     * consumed and, when no GameManager cooldown applies, the landing is re-centred and allowed.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onTeleport2(PlayerTeleportEvent event) {
        if (event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
            if (!ingamePlayer(event.getPlayer())) {
                return;
            }
            // Compares the player's current position with the landing point, so a pearl that
            // travelled 100 or more blocks in summed axis distance is refused.
            if (!isSimilar(event.getPlayer(), event.getPlayer().getLocation(), event.getTo())) {
                event.setCancelled(true);
                return;
            }
            // A landing with no fire entry came from a throw that onInteract did not approve, such
            // as one started by right-clicking a block, so it is refused.
            if (!fire.contains(event.getPlayer().getUniqueId())) {
                event.setCancelled(true);
                return;
            }
            // Consuming the entry here means each approved throw covers one landing.
            fire.remove(event.getPlayer().getUniqueId());
            // While a cooldown is active, the cancellation state that onTeleport set is left
            // unchanged.
            if (!GameManager.hasCooldown(event.getPlayer())) {
                Location loc = event.getTo();
                // Snaps X and Z to the block centre and keeps Y. getBlockX floors, so X 10.3
                // becomes 10.5 and X -3.7 becomes -4 + 0.5 = -3.5.
                loc.setX(loc.getBlockX() + 0.5);
                loc.setZ(loc.getBlockZ() + 0.5);

                event.setTo(loc);
                event.setCancelled(false);
            }
        }
    }

    /**
     * Handles ender pearl use by in-game players. Pearls used on solid blocks are blocked. For
     * right-clicks in the air, the enabled check and the cooldown are applied, the throw is
     * recorded in fire and the countdown task is started.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onInteract(PlayerInteractEvent event) {
        final Player p = event.getPlayer();
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.hasItem()) {
            if (event.getItem().getType() == Material.ENDER_PEARL) {
                Block b = event.getClickedBlock();
                // Solid blocks that hold an inventory, such as chests, are exempt, so they can
                // still be opened with a pearl in hand.
                if (b.getType().isSolid()) {
                    if (!(b.getState() instanceof InventoryHolder)) {
                        if (ingamePlayer(p)) {
                            event.setCancelled(true);
                        }
                    }
                }
            }
        }
        // getItemInHand reads the main hand, so this part applies only when the pearl is held
        // there and the player is in survival mode.
        if (p.getItemInHand().getType().equals(Material.ENDER_PEARL)) {
            if (p.getGameMode().equals(GameMode.SURVIVAL)) {
                if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {

                    if (!ingamePlayerNoEnd(p)) {
                        return;
                    }
                    if (!GameModeSettings.enderPearlEnabled(p)) {
                        event.setCancelled(true);
                        return;
                    }
                    // A running cooldown task for this player means the previous throw's cooldown
                    // has not finished, so the throw is refused with a message.
                    if (cooldownTask.containsKey(p) == true) {
                        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ENDERPEARL_COOLDOWN_TEXT", p));
                        event.setCancelled(true);
                        return;
                    }
                    // Recorded before the cooldown setup, so onTeleport2 accepts this pearl's
                    // landing even when the game mode has no cooldown enabled.
                    fire.add(p.getUniqueId());

                    // The countdown is created only when the player's game mode has a pearl
                    // cooldown enabled; its length in seconds comes from GameModeSettings.amount.
                    if (GameModeSettings.enabled(p)) {
                        cooldownTask.put(p, new BukkitRunnable() {

                            // seconds is the whole seconds shown, tickCount the runs left and
                            // count the runs within the current second. For amount 3, tickCount
                            // starts at 60; seconds drops to 2 on run 21, to 1 on run 41 and to 0
                            // on run 61, when tickCount has reached 0 and the task ends.
                            int seconds = GameModeSettings.amount(p);
                            int tickCount = seconds * 20;
                            int count = 0;

                            public void run() {
                                // Ends the cooldown early once the player is in none of the
                                // counted game states, removing the map entry so later throws are
                                // not refused.
                                if (!ingamePlayerNoEnd(p)) {
                                    cooldownTask.remove(p);
                                    cancel();
                                    return;
                                }
                                // count reaches 20 only after twenty runs, so each second lasts
                                // twenty runs. It is reset to 0 and then incremented, so each new
                                // second starts the bar at 19/20 full.
                                if (count == 20) {
                                    seconds--;
                                    count = 0;
                                }
                                count++;

                                if (SettingsManager.EnderpearlExpCountDown) {
                                    // Once the countdown is over, the bar and level are cleared
                                    // instead of drawn.
                                    if (tickCount <= 0) {
                                        p.setExp(0.0F);
                                        p.setLevel(0);
                                    } else {
                                        reduceXpBar(p, count, seconds);
                                    }
                                }

                                DecimalFormat df = new DecimalFormat("#.#");

                                // This check comes after the bar update, so the bar is drawn once
                                // more on the run in which the player has left the game.
                                if (!GameManager.isPlayerInGame(p)) {
                                    cooldownTask.remove(p);
                                    cancel();
                                    return;
                                }
                                // The action bar is sent only while a pearl is in the main hand;
                                // %cooldown% is replaced by the whole seconds left, since
                                // formatting an int with #.# gives no decimals.
                                if (p.getItemInHand().getType().equals(Material.ENDER_PEARL)) {
                                    DaltaNor.instance.nmsHandler.sendActionbar(p, MessagesManager.Message("ENDERPEARL_COOLDOWN_ACTIONBAR", p).replace("%cooldown%", df.format(seconds)));
                                    p.updateInventory();
                                }
                                // The task ends after the run in which tickCount reaches zero;
                                // tickCount is still decremented afterwards, but the task does not
                                // run again.
                                if (tickCount <= 0) {
                                    cooldownTask.remove(p);
                                    cancel();
                                }
                                tickCount--;
                            }
                        });
                        // Started with no delay and a zero period; the counters above treat one
                        // run as one tick.
                        cooldownTask.get(p).runTaskTimer(DaltaNor.instance, 0L, 0L);
                    }

                }
            }
        }
    }

    /**
     * Covers the same states as ingamePlayer, except the kit editor and DuelBot battles; DuelBot
     * spectating and DuelBot lobby still count.
     */
    public boolean ingamePlayerExceptDuelBot(Player player) {
        return Duel1v1Manager.isPlayerInBattle(player) || BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)
                || PartyFightManager.isPlayerInBattle(player)

                || DuelBotManager.isPlayerSpectating(player) || Duel1v1Manager.isPlayerSpectating(player) || BattleManager.isPlayerSpectating(player)
                || PartyFightManager.isPlayerSpectating(player) || DuelBotManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectate(player)
                || BattleManager.isPlayerInBattleSpectateFFA(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player)
                || DuelBotManager.isPlayerInLobby(player);
    }

    /**
     * True while the player waits to play: in a queue or countdown for DuelBot, battle or FFA
     * games, or in a 1v1 challenge.
     */
    public static boolean ingamePlayerQueue(Player player) {
        return DuelBotManager.isPlayerInQuence(player) || Duel1v1Manager.isPlayerInChallenge(player) || BattleManager.isPlayerInQuence(player)
                || BattleManager.isPlayerInCountDown(player) || DuelBotManager.isPlayerInQuence(player) || DuelBotManager.isPlayerInCountDown(player)
                || BattleManager.isPlayerInQuenceFFA(player) || BattleManager.isPlayerInCountDownFFA(player);
    }

    /**
     * The queue states from ingamePlayerQueue without the 1v1 challenge, which onCommand2 checks
     * separately so that the challenger and the challenged player are treated differently.
     */
    public static boolean ingamePlayerQueueCommand(Player player) {
        return DuelBotManager.isPlayerInQuence(player) || BattleManager.isPlayerInQuence(player) || BattleManager.isPlayerInCountDown(player)
                || DuelBotManager.isPlayerInQuence(player) || DuelBotManager.isPlayerInCountDown(player) || BattleManager.isPlayerInQuenceFFA(player)
                || BattleManager.isPlayerInCountDownFFA(player);
    }

    /**
     * The broadest check and the one most handlers here use: true if any manager reports the
     * player in the kit editor, a battle, a lobby or a spectating state, so spectators and lobby
     * players count as in-game too.
     */
    public static boolean ingamePlayer(Player player) {
        return KitEditorManager.isPlayerInKitEditor(player) || DuelBotManager.isPlayerInBattle(player) || Duel1v1Manager.isPlayerInBattle(player)
                || BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player) || PartyFightManager.isPlayerInBattle(player)
                || DuelBotManager.isPlayerSpectating(player) || Duel1v1Manager.isPlayerSpectating(player) || BattleManager.isPlayerSpectating(player)
                || PartyFightManager.isPlayerSpectating(player) || DuelBotManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectate(player)
                || BattleManager.isPlayerInBattleSpectateFFA(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player)
                || DuelBotManager.isPlayerInLobby(player);
    }

    /**
     * Counts only active fighters in DuelBot, 1v1, battle and FFA games; party fights, lobbies,
     * spectating and the kit editor do not count.
     */
    public static boolean ingamePlayerActual(Player player) {
        return DuelBotManager.isPlayerInBattle(player) || Duel1v1Manager.isPlayerInBattle(player) || BattleManager.isPlayerInBattle(player)
                || BattleManager.isPlayerInBattleFFA(player);
    }

    /**
     * Like ingamePlayer, but it uses the NoEnd variants for DuelBot, battle and FFA battles and
     * leaves out DuelBot spectating. onInteract uses it both to gate pearl throws and to end the
     * cooldown task.
     */
    public static boolean ingamePlayerNoEnd(Player player) {
        return KitEditorManager.isPlayerInKitEditor(player) || DuelBotManager.isPlayerInBattleNoEnd(player) || Duel1v1Manager.isPlayerInBattle(player)
                || BattleManager.isPlayerInBattleNoEnd(player) || BattleManager.isPlayerInBattleFFANoEnd(player) || PartyFightManager.isPlayerInBattle(player)
                | Duel1v1Manager.isPlayerSpectating(player) || BattleManager.isPlayerSpectating(player) || PartyFightManager.isPlayerSpectating(player)
                || DuelBotManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectateFFA(player)
                || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player) || DuelBotManager.isPlayerInLobby(player);
    }

    /**
     * Returns the same as ingamePlayer; both evaluate the same checks in the same order.
     */
    public static boolean ingamePlayerS(Player player) {
        return KitEditorManager.isPlayerInKitEditor(player) || DuelBotManager.isPlayerInBattle(player) || Duel1v1Manager.isPlayerInBattle(player)
                || BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player) || PartyFightManager.isPlayerInBattle(player)
                || DuelBotManager.isPlayerSpectating(player) || Duel1v1Manager.isPlayerSpectating(player) || BattleManager.isPlayerSpectating(player)
                || PartyFightManager.isPlayerSpectating(player) || DuelBotManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectate(player)
                || BattleManager.isPlayerInBattleSpectateFFA(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player)
                || DuelBotManager.isPlayerInLobby(player);
    }

    // Whether the player's match is in a state where kill commands against them must be blocked
    public boolean continues(Player player) {
        // Answers from the first state that applies. Spectators always count. A 1v1 fight counts
        // while Ingame or Ending, and a party fight only while Ingame. A battle or FFA game,
        // including its lobby, counts while Ingame or while queued with its lobby flag set, and a
        // DuelBot game is judged the same way. Any exception, such as one from a missing fight
        // object, makes the answer false.
        try {
            if (SpectateManager.isPlayerSpectating(player)) {
                return true;
            }
            // A player reported in both a 1v1 and a party fight skips both of these branches and
            // falls through to the battle and DuelBot checks.
            if (Duel1v1Manager.isPlayerInBattle(player) && !PartyFightManager.isPlayerInBattle(player)) {
                Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
                return fight.getGameStatus() == GameStatus.Ingame || fight.getGameStatus() == GameStatus.Ending;
            }
            if (!Duel1v1Manager.isPlayerInBattle(player) && PartyFightManager.isPlayerInBattle(player)) {
                return PartyFightManager.getPlayersArena(player).getGameStatus() == GameStatus.Ingame;
            }
            if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)
                    || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player)) {
                Battles battle = BattleManager.getBattle(player);
                if (battle.getGameStatus() == GameStatus.Queue && battle.getLobby()) {
                    return true;
                }
                return battle.getGameStatus() == GameStatus.Ingame;
            }
            // Players in neither a DuelBot battle nor a DuelBot lobby are in none of the checked
            // games, so kill commands against them are allowed.
            if (!DuelBotManager.isPlayerInBattle(player) && !DuelBotManager.isPlayerInLobby(player)) {
                return false;
            }
            DuelBot duelBot = DuelBotManager.getBattle(player);
            if (duelBot.getGameStatus() == GameStatus.Queue && duelBot.getLobby()) {
                return true;
            }
            return duelBot.getGameStatus() == GameStatus.Ingame;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Lets a splash potion act whenever at least one in-game player is among the entities it
     * affects, undoing any cancellation; the decision applies to the whole splash, not to each
     * entity.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onInventoryOpen(PotionSplashEvent event) {
        for (LivingEntity le : event.getAffectedEntities()) {
            if (le instanceof Player) {
                Player player = (Player) le;
                if (ingamePlayer(player)) {
                    event.setCancelled(false);
                }
            }
        }
    }

    /**
     * Runs at normal priority, before onTeleport2. Any pearl teleport during a GameManager
     * cooldown is cancelled; otherwise, pearl teleports of in-game players are un-cancelled so
     * that onTeleport2 can decide.
     */
    @EventHandler
    public void onTeleport(PlayerTeleportEvent event) {
        if (event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
            if (GameManager.hasCooldown(event.getPlayer())) {
                event.setCancelled(true);
                return;
            }
            if (ingamePlayer(event.getPlayer())) {
                event.setCancelled(false);
            }
        }
    }

    /**
     * After an in-game player drinks a potion, removes the empty bottle when the game mode's
     * RemoveBottles setting asks for it.
     */
    @EventHandler
    public void onConsume(final PlayerItemConsumeEvent e) {
        if (ingamePlayer(e.getPlayer())) {
            Player player = e.getPlayer();
            if (e.getItem().getType() == Material.POTION) {
                if (GameModeSettings.RemoveBottles(player)) {
                    // Deferred by one tick because the empty bottle replaces the potion only after
                    // the consume event has been handled.
                    new BukkitRunnable() {
                        final ItemStack bottle = new ItemStack(Material.GLASS_BOTTLE);

                        @Override
                        public void run() {
                            // Removes one glass bottle from the inventory; on servers with an off
                            // hand, an empty bottle held there is cleared as well.
                            e.getPlayer().getInventory().removeItem(bottle);
                            if (DaltaNor.isVersion9AndUp()) {
                                if (e.getPlayer().getInventory().getItemInOffHand().getType().equals(Material.GLASS_BOTTLE)) {
                                    e.getPlayer().getInventory().setItemInOffHand(null);
                                }
                            }
                        }
                    }.runTaskLater(DaltaNor.instance, 1L);
                }
            }
        }
    }

    /**
     * Keeps chests and ender chests closed for spectators and lobby players in all cases. For
     * fighters in party, FFA, 1v1, DuelBot and battle games they stay closed unless the game mode
     * allows opening chests. Other inventory types are never blocked here.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onInventoryOpen(InventoryOpenEvent event) {
        if (event.getPlayer() instanceof Player) {
            Player player = (Player) event.getPlayer();
            if (BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)
                    || DuelBotManager.isPlayerInLobby(player) || BattleManager.isPlayerInBattleSpectate(player)
                    || BattleManager.isPlayerInBattleSpectateFFA(player) || SpectateManager.isPlayerSpectating(player)) {
                if (event.getInventory().getType() == InventoryType.CHEST || event.getInventory().getType() == InventoryType.ENDER_CHEST) {
                    event.setCancelled(true);
                }
            }
            if (PartyFightManager.isPlayerInBattle(player)) {
                if (!GameModeSettings.AllowChestOpen(player)) {
                    if (event.getInventory().getType() == InventoryType.CHEST || event.getInventory().getType() == InventoryType.ENDER_CHEST) {
                        event.setCancelled(true);
                    }
                }
            }
            if (BattleManager.isPlayerInBattleFFA(player)) {
                if (!GameModeSettings.AllowChestOpen(player)) {
                    if (event.getInventory().getType() == InventoryType.CHEST || event.getInventory().getType() == InventoryType.ENDER_CHEST) {
                        event.setCancelled(true);
                    }
                }
            }
            if (Duel1v1Manager.isPlayerInBattle(player)) {
                if (!GameModeSettings.AllowChestOpen(player)) {
                    if (event.getInventory().getType() == InventoryType.CHEST || event.getInventory().getType() == InventoryType.ENDER_CHEST) {
                        event.setCancelled(true);
                    }
                }
            }
            if (DuelBotManager.isPlayerInBattle(player)) {
                if (!GameModeSettings.AllowChestOpen(player)) {
                    if (event.getInventory().getType() == InventoryType.CHEST || event.getInventory().getType() == InventoryType.ENDER_CHEST) {
                        event.setCancelled(true);
                    }
                }
            }
            if (BattleManager.isPlayerInBattle(player)) {
                if (!GameModeSettings.AllowChestOpen(player)) {
                    if (event.getInventory().getType() == InventoryType.CHEST || event.getInventory().getType() == InventoryType.ENDER_CHEST) {
                        event.setCancelled(true);
                    }
                }
            }
        }
    }

    /**
     * Applies command limits to waiting players when CommandsInQueue is off, then handles /leave:
     * it is refused for everyone when DisableLeaveCommand is set, and otherwise forced through for
     * in-game players.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onCommand2(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        // While the challenge is pending, the challenger may use only /duel leave, /duel showitems
        // and /leave.
        if (Duel1v1Manager.isFirstPlayerInChallenge(player)) {
            if (!SettingsManager.CommandsInQueue) {
                if (event.getMessage().equalsIgnoreCase("/duel leave") || event.getMessage().startsWith("/duel showitems") || event.getMessage().equalsIgnoreCase("/leave")) {
                    return;
                } else {
                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("COMMANDS_IN_QUEUE", player));
                    event.setCancelled(true);
                }
            }
        }
        // The challenged player is limited in the same way, but only while the fight is in
        // CountDown.
        if (Duel1v1Manager.isSecondPlayerInChallenge(player)) {
            Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
            if (!SettingsManager.CommandsInQueue) {
                if (fight.getGameStatus() == GameStatus.CountDown) {
                    if (event.getMessage().equalsIgnoreCase("/duel leave") || event.getMessage().startsWith("/duel showitems") || event.getMessage().equalsIgnoreCase("/leave")) {
                        return;
                    } else {
                        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("COMMANDS_IN_QUEUE", player));
                        event.setCancelled(true);
                    }
                }
            }
        }
        // Players in a queue or countdown may run only the leave commands listed here.
        if (ingamePlayerQueueCommand(event.getPlayer())) {

            if (!SettingsManager.CommandsInQueue) {
                // The leave commands are compared ignoring case, while /duel showitems above is a
                // case-sensitive prefix so that it can carry arguments.
                if (event.getMessage().equalsIgnoreCase("/leave") || event.getMessage().equalsIgnoreCase("/battle leave") || event.getMessage().equalsIgnoreCase("/ffa leave")
                        || event.getMessage().equalsIgnoreCase("/duelbot leave")) {
                    return;
                } else {
                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("COMMANDS_IN_QUEUE", player));
                    event.setCancelled(true);
                }
            }
        }
        // This check does not depend on the blocks above; the return keeps the later un-cancel
        // from reversing it.
        if (event.getMessage().equalsIgnoreCase("/leave")) {
            if (SettingsManager.DisableLeaveCommand) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("COMMAND_DISABLE", player));
                event.setCancelled(true);
                return;
            }
        }
        // Undoes cancellation by other handlers, so /leave reaches command handling for in-game
        // players.
        if (ingamePlayer(player) && event.getMessage().equalsIgnoreCase("/leave")) {
            event.setCancelled(false);
        }
    }

    /**
     * Blocks /kill and /ekill aimed at a player listed in GameManager.PlayersInGame while
     * continues reports that player's match as running. The command is lowercased first and
     * compared as a prefix, so /Kill Steve extra still matches a player named Steve.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        String command = event.getMessage().toLowerCase();
        for (UUID u : GameManager.PlayersInGame.keySet()) {
            // UUIDs in the map whose player is not online are skipped.
            if (Bukkit.getPlayer(u) != null) {
                Player p = Bukkit.getPlayer(u);
                if (command.startsWith("/kill " + p.getName().toLowerCase()) || command.startsWith("/ekill " + p.getName().toLowerCase()) || (command.equalsIgnoreCase("/kill " + p.getName()))
                        || (command.equalsIgnoreCase("/ekill " + p.getName()))) {
                    if (ingamePlayer(p)) {
                        if (continues(p)) {
                            player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_IN_DUEL", player));
                            event.setCancelled(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Console version of onCommand; server commands arrive without a leading slash, so the
     * prefixes compared are kill and ekill.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onCommand(ServerCommandEvent event) {
        CommandSender cs = event.getSender();
        String command = event.getCommand().toLowerCase();
        for (UUID u : GameManager.PlayersInGame.keySet()) {
            if (Bukkit.getPlayer(u) == null) {
                GameManager.PlayersInGame.remove(u);
                continue;
            }
            Player p = Bukkit.getPlayer(u);
            if (command.startsWith("kill " + p.getName().toLowerCase()) || command.startsWith("ekill " + p.getName().toLowerCase())
                    || (command.equalsIgnoreCase("kill " + p.getName())) || (command.equalsIgnoreCase("ekill " + p.getName()))) {
                if (ingamePlayer(p)) {
                    if (continues(p)) {
                        // Uses the message lookup that takes no player, because the sender need
                        // not be a Player.
                        cs.sendMessage(MessagesManager.MessageGUIS("PREFIX") + MessagesManager.MessageGUIS("PLAYER_IN_DUEL"));
                        event.setCancelled(true);
                    }
                }
            }
        }
    }

    /**
     * At HIGH priority, un-cancels damage to in-game players. Damage with no entity source, such
     * as falls or fire, is always un-cancelled. Entity damage is un-cancelled only when the
     * attacker is a player and both sides are in-game; projectile and mob hits are left unchanged
     * here.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void listen1(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            if (!(event instanceof EntityDamageByEntityEvent)) {
                Player player = (Player) event.getEntity();
                if (ingamePlayer(player)) {
                    event.setCancelled(false);
                }
            } else {
                if (event.getEntity() instanceof Player) {
                    EntityDamageByEntityEvent eventd = (EntityDamageByEntityEvent) event;
                    if (!(eventd.getDamager() instanceof Player)) {
                        return;
                    }
                    if (ingamePlayer((Player) eventd.getEntity()) && ingamePlayer((Player) eventd.getDamager())) {
                        event.setCancelled(false);
                    }
                }
            }
        }
    }

    /**
     * Un-cancels arrow hits between players when both the shooter and the victim are in-game;
     * other projectiles and shooters that are not players are left unchanged.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void listen2(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player && event instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent eventd = (EntityDamageByEntityEvent) event;
            if (!(eventd.getDamager() instanceof Arrow)) {
                return;
            }
            Projectile projectile = (Projectile) eventd.getDamager();
            if ((projectile.getShooter() instanceof Player)) {
                Player shooter = (Player) projectile.getShooter();
                if (ingamePlayer((Player) eventd.getEntity()) && ingamePlayer(shooter)) {
                    event.setCancelled(false);
                }
            }
        }
    }
}
