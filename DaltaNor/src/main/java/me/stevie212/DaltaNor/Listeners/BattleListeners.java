/*
 * Enforces battle, lobby and spectator rules on a Bukkit server by listening to damage, movement,
 * teleport, block, item, chat, command and respawn events and cancelling, un-cancelling or
 * adjusting them. Each handler asks BattleManager which state the player is in and fetches that
 * player's Battles object, whose game type, status, team maps and settings decide the outcome.
 * Several handlers share one event type at different priorities, and Bukkit runs them from LOWEST
 * to MONITOR, so a later handler can reverse an earlier cancel. For example, `projectiles` at HIGH
 * re-allows battle damage, the HIGHEST team checks and the MONITOR cross-battle checks cancel
 * again, and handlers on EntityDamageEvent also receive EntityDamageByEntityEvent as its subclass.
 * In sumo and spleef, touching lava or water moves a player from the alive maps to the death maps
 * and can end the battle.
 */
package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Files.Settings.SoupSettings;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import me.stevie212.DaltaNor.Util.GameUtil;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Fish;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Holds no fields, so every decision is read fresh from BattleManager and the player's Battles
 * object at the moment the event fires.
 */
public class BattleListeners
implements Listener {
    /**
     * At HIGHEST it cancels all damage while the battle counts down and all damage in spleef. In
     * sumo it refills health to the maximum before the event's damage is applied, so a hit only
     * takes away that one hit's damage. Unlike most handlers here, it uses the NoEnd membership
     * checks.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onDamageEvent2(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if (BattleManager.isPlayerInBattleNoEnd(player) || BattleManager.isPlayerInBattleFFANoEnd(player)) {
                // getBattle is only reached once one of the membership checks has passed, and the
                // result is used without a null check.
                Battles battles = BattleManager.getBattle(player);
                if (battles.getGameStatus() == GameStatus.CountDown) {
                    event.setCancelled(true);
                    return;
                }
                if (battles.getTypes() == GameTypes.SPLEEF) {
                    event.setCancelled(true);
                    return;
                }
                if (battles.getTypes() == GameTypes.SUMO) {
                    player.setHealth(player.getMaxHealth());
                }
            }
        }
    }

    /**
     * Runs at MONITOR, after the other damage handlers, and does not cancel anything.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void onDamageEvent1(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) {
                Battles battles = BattleManager.getBattle(player);
                // Void damage in spleef or sumo sends the player back to a team spawn. Red players
                // go through teleportPlayers1 and blue players through teleportPlayers2, and a
                // player found in neither team map is not moved. The void damage itself still goes
                // through, and sumo health is refilled just below.
                if ((battles.getTypes() == GameTypes.SPLEEF || battles.getTypes() == GameTypes.SUMO) && event.getCause() == EntityDamageEvent.DamageCause.VOID) {
                    if (battles.getRedPlayers().containsKey(player.getUniqueId())) {
                        GameUtil.teleportPlayers1(battles.getArena(), player.getUniqueId());
                    }
                    if (battles.getBluePlayers().containsKey(player.getUniqueId())) {
                        GameUtil.teleportPlayers2(battles.getArena(), player.getUniqueId());
                    }
                }
                if (battles.getTypes() == GameTypes.SUMO) {
                    player.setHealth(player.getMaxHealth());
                }
            }
        }
    }

    /**
     * Runs at LOWEST for melee between two battle or FFA players, using the damager's battle. It
     * only changes things in COMBO games.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void Combo(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Player && (BattleManager.isPlayerInBattle((Player)entity) || BattleManager.isPlayerInBattleFFA((Player)entity)) && entity2 instanceof Player && (BattleManager.isPlayerInBattle((Player)entity2) || BattleManager.isPlayerInBattleFFA((Player)entity2))) {
            Battles battles = BattleManager.getBattle((Player)entity);
            if (battles.getTypes() == GameTypes.COMBO) {
                // With ComboHitDelay off, the victim's invulnerability window after a hit drops to
                // 5 ticks, down from the usual 20. The value stays on the player after this event.
                if (!battles.getSettings().ComboHitDelay()) {
                    ((Player)entity2).setMaximumNoDamageTicks(5);
                }
                // A ComboHealth of exactly 0.0 means the damage is left as it is. Any other value
                // multiplies it: with a factor of 0.5, a 6.0 hit deals 3.0, and with 2.0 it deals
                // 12.0.
                if (battles.getSettings().ComboHealth() == 0.0) {
                    return;
                }
                event.setDamage(event.getDamage() * battles.getSettings().ComboHealth());
            }
        }
    }

    /**
     * Cancels every food-level change for battle and FFA players whose battle has HungerLoss off,
     * so their hunger bar stays where it is.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onLevelChange(FoodLevelChangeEvent event) {
        HumanEntity humanEntity = event.getEntity();
        if (humanEntity instanceof Player) {
            Player player = (Player)humanEntity;
            if ((BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) && !BattleManager.getBattle(player).getSettings().HungerLoss()) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * With HealthRegen off, only regeneration of reason SATIATED, which comes from a full food
     * bar, is cancelled. Potions, soup and other reasons still heal.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onLevelChange(EntityRegainHealthEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if ((BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) && !BattleManager.getBattle(player).getSettings().HealthRegen() && event.getRegainReason() == EntityRegainHealthEvent.RegainReason.SATIATED) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Cancels every kind of damage to battle and FFA players until their battle reports that the
     * game has started.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void onConsume(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player)event.getEntity();
            if ((BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) && !BattleManager.getBattle(player).isGameStart()) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Before the game starts, every interaction by a battle or FFA player is cancelled. In SOUP
     * games, using a mushroom stew heals the player one tick later, reading health and the item's
     * amount at that moment.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onConsume(final PlayerInteractEvent e) {
        final Player player = e.getPlayer();
        if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (!battles.isGameStart()) {
                e.setCancelled(true);
                return;
            }
            if (battles.getTypes() == GameTypes.SOUP) {
                // The stew material comes from XMaterial through DaltaNor.getMaterialC, so the
                // same check works across server versions where the stew material has different
                // names.
                if (e.getItem() != null && e.getItem().getType() == DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseMaterial()) {
                    new BukkitRunnable(){

                        public void run() {
                            // With a single stew, the threshold is d = max − SoupHealth. For
                            // example, with max 20 and SoupHealth 7, d is 13. At 15 health the
                            // player is set to 20 and keeps the stew. At 10 health the stew
                            // becomes a bowl and health goes to 17.
                            if (e.getItem().getAmount() == 1) {
                                double d = player.getMaxHealth() - SoupSettings.SoupHealth;
                                if (player.getHealth() >= d) {
                                    player.setHealth(player.getMaxHealth());
                                } else {
                                    player.setItemInHand(new ItemStack(Material.BOWL));
                                    player.setHealth(player.getHealth() + SoupSettings.SoupHealth);
                                }
                                this.cancel();
                            } else {
                                // With a stack, nothing happens while health is above d. At
                                // exactly d the player is set to full health and the stack is
                                // unchanged. Below d the stack in hand is replaced by a clone with
                                // one fewer stew, and SoupHealth is added. With max 20 and
                                // SoupHealth 7, a player at 10 goes to 17 and 5 stews become 4.
                                double d = player.getMaxHealth() - SoupSettings.SoupHealth;
                                if (player.getHealth() <= d) {
                                    ItemStack itemStack = e.getItem().clone();
                                    itemStack.setAmount(itemStack.getAmount() - 1);
                                    if (player.getHealth() >= d) {
                                        player.setHealth(player.getMaxHealth());
                                    } else {
                                        player.setItemInHand(itemStack);
                                        player.setHealth(player.getHealth() + SoupSettings.SoupHealth);
                                    }
                                    this.cancel();
                                }
                            }
                        }
                    }.runTaskLater(DaltaNor.instance, 1L);
                }
            }
        }
    }

    /**
     * A team battle player whose entry in the red or blue map is marked as respawning cannot move.
     * FFA players are not checked here.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void PlayerMoves(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (battles.getRedPlayers().containsKey(player.getUniqueId()) && battles.getRedPlayers().get(player.getUniqueId()).isRespawn()) {
                event.setCancelled(true);
            }
            if (battles.getBluePlayers().containsKey(player.getUniqueId()) && battles.getBluePlayers().get(player.getUniqueId()).isRespawn()) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Skips events that are already cancelled. Otherwise it cancels damage dealt by a team battle
     * player who is marked as respawning, whether the hit comes from their arrow or snowball or
     * from melee on another player.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void onEntityTarget(EntityDamageByEntityEvent event) {
        if (event.isCancelled()) {
            return;
        }
        if (event.getDamager() instanceof Arrow || event.getDamager() instanceof Snowball) {
            Projectile projectile = (Projectile)event.getDamager();
            if (projectile.getShooter() instanceof Player) {
                Player player = (Player)projectile.getShooter();
                if (BattleManager.isPlayerInBattle(player)) {
                    Battles battles = BattleManager.getBattle(player);
                    if (battles.getRedPlayers().containsKey(player.getUniqueId()) && battles.getRedPlayers().get(player.getUniqueId()).isRespawn()) {
                        event.setCancelled(true);
                    }
                    if (battles.getBluePlayers().containsKey(player.getUniqueId()) && battles.getBluePlayers().get(player.getUniqueId()).isRespawn()) {
                        event.setCancelled(true);
                    }
                }
            }
        } else if (event.getEntity() instanceof Player && event.getDamager() instanceof Player) {
            Player player = (Player)event.getDamager();
            if (BattleManager.isPlayerInBattle(player)) {
                Battles battles = BattleManager.getBattle(player);
                if (battles.getRedPlayers().containsKey(player.getUniqueId()) && battles.getRedPlayers().get(player.getUniqueId()).isRespawn()) {
                    event.setCancelled(true);
                }
                if (battles.getBluePlayers().containsKey(player.getUniqueId()) && battles.getBluePlayers().get(player.getUniqueId()).isRespawn()) {
                    event.setCancelled(true);
                }
            }
        }
    }

    /**
     * In sumo and spleef, stepping into a block whose type matches the plugin's lava or water
     * material eliminates the player, or in FFA costs them one life. Once the battle is done,
     * nothing more is processed.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onPlayerMoveEvent(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) {
            Battles battles = BattleManager.getBattle(player);
            if ((battles.getTypes() == GameTypes.SUMO || battles.getTypes() == GameTypes.SPLEEF) && (event.getTo().getBlock().getType() == DaltaNor.instance.getLava() || event.getTo().getBlock().getType() == DaltaNor.instance.getWater())) {
                if (battles.isDone()) {
                    return;
                }
                // Team path. The player is added to the battle's GInventory under getColor, which
                // is called while they are still in a team map. Then they are untagged, healed and
                // their fire is put out, and only after that are they moved from the alive map to
                // the matching death map.
                if (!BattleManager.isPlayerInBattleFFA(player)) {
                    GInventoryManager.getGInventory(battles.getId()).addPlayer(player, battles.getColor(player), false);
                    CombatTagPlusHooks.unTagPlayer(player);
                    player.setHealth(player.getMaxHealth());
                    player.setFireTicks(0);
                    player.setHealth(player.getMaxHealth());
                    player.setFireTicks(0);
                    if (battles.getBluePlayers().containsKey(player.getUniqueId())) {
                        battles.getBluePlayersDeaths().put(player.getUniqueId(), battles.getBluePlayers().get(player.getUniqueId()));
                        battles.getBluePlayers().remove(player.getUniqueId());
                    } else if (battles.getRedPlayers().containsKey(player.getUniqueId())) {
                        battles.getRedPlayersDeaths().put(player.getUniqueId(), battles.getRedPlayers().get(player.getUniqueId()));
                        battles.getRedPlayers().remove(player.getUniqueId());
                    }
                    player.setHealth(player.getMaxHealth());
                    // P1 is cleared only when it is this player and the battle kind is not
                    // BATTLE1V1.
                    if (battles.getP1() != null && battles.getGameKind() != GameKind.BATTLE1V1 && player.getUniqueId().equals(battles.getP1().getUniqueId())) {
                        battles.setP1(null);
                    }
                    // After the player is removed from the all-players set and the scoreboard,
                    // they get a GameManager cooldown. They then either spectate or are sent back
                    // out of the game.
                    battles.getAllPlayers().remove(player.getUniqueId());
                    battles.getBs().PlayerLeaveScoreBoardUpdate(player);
                    GameManager.activateCooldown(player);
                    if (battles.getSettings().SpectateAfterGame()) {
                        battles.Spectate(player);
                    } else {
                        // For a player who does not spectate, their death entry is marked as left,
                        // their inventory and other saved state are restored, and they are removed
                        // from the game. They are then teleported to the end spawn or to their
                        // stored location. The playersutil entry is read for that location before
                        // it is removed, so the removal has to stay last.
                        if (battles.getBluePlayersDeaths().containsKey(player.getUniqueId())) {
                            battles.getBluePlayersDeaths().get(player.getUniqueId()).setLeft(true);
                        } else if (battles.getRedPlayersDeaths().containsKey(player.getUniqueId())) {
                            battles.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
                        }
                        CombatTagPlusHooks.unTagPlayer(player);
                        battles.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
                        battles.getPlayersutil().get(player.getUniqueId()).UtilRestore();
                        GameManager.removePlayerInGame(player);
                        if (battles.getSettings().TeleportToEndSpawnAfterGame()) {
                            player.teleport(ArenaManager.getEnd());
                        } else {
                            player.teleport(battles.getPlayersutil().get(player.getUniqueId()).getLoc());
                        }
                        player.setFireTicks(0);
                        EssentialsHooks.removeBackLocation(player);
                        mcMMOHooks.enableSkills(player);
                        battles.getPlayersutil().remove(player.getUniqueId());
                    }
                    // These win checks run after the player has left the alive map, so their own
                    // elimination counts. Red is checked first: an empty red map means blue won,
                    // otherwise an empty blue map means red won. Either way the battle is marked
                    // done and the GInventory message goes to this player.
                    if (battles.getRedPlayers().size() == 0) {
                        battles.setDone(true);
                        player.setHealth(player.getMaxHealth());
                        battles.blueTeamWon();
                        GInventoryManager.getGInventory(battles.getId()).sendMessage(player);
                        player.setFireTicks(0);
                        return;
                    }
                    if (battles.getBluePlayers().size() == 0) {
                        battles.setDone(true);
                        player.setHealth(player.getMaxHealth());
                        battles.redTeamWon();
                        GInventoryManager.getGInventory(battles.getId()).sendMessage(player);
                        player.setFireTicks(0);
                        return;
                    }
                } else {
                    player.setHealth(player.getMaxHealth());
                    player.setFireTicks(0);
                    battles.getFFAplayers().get(player.getUniqueId()).setLives(battles.getFFAplayers().get(player.getUniqueId()).getLives() - 1);
                    if (battles.getFFAplayers().get(player.getUniqueId()).getLives() > 0) {
                        // A player with lives left goes back to their numbered spawn with a
                        // cleared inventory and respawn protection. They get their kit again under
                        // INDIVIDUAL or KITS, and otherwise their saved inventory is restored.
                        GameUtil.NumberTeleportFFA(player, battles.getArena(), battles.getFFAplayers().get(player.getUniqueId()).getNumber());
                        battles.getPlayersutil().get(player.getUniqueId()).Clear();
                        battles.getFFAplayers().get(player.getUniqueId()).startProtection();
                        if (battles.getKitB() == KitsOption.INDIVIDUAL || battles.getKitB() == KitsOption.KITS) {
                            battles.giveItems(player, battles.getFFAplayers().get(player.getUniqueId()).getPlayerKit());
                        } else {
                            battles.getPlayersutil().get(player.getUniqueId()).restoreInventory();
                        }
                    } else {
                        // Out of lives: the player is listed as a spectator in the GInventory and
                        // moved to the dead FFA map. They get the lost title and message, and a
                        // loss is recorded under the custom game mode name, or null for standard
                        // modes.
                        GInventoryManager.getGInventory(battles.getId()).addPlayer(player, TeamColor.SPECTATOR, false);
                        battles.getFFAplayersDead().put(player.getUniqueId(), battles.getFFAplayers().get(player.getUniqueId()));
                        battles.getFFAplayers().remove(player.getUniqueId());
                        if (battles.getP1() != null && player.getUniqueId().equals(battles.getP1().getUniqueId())) {
                            battles.setP1(null);
                        }
                        DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_LOST_TITLE", player), 0.0, 2.0, 0.0);
                        player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("YOU_LOST", player));
                        if (battles.isCustomGameMode()) {
                            StatsManager.addLost(player.getUniqueId(), battles.getGameKind(), battles.getTypes(), battles.getSettings().CustomGamemodeSettings().getGamemodeName());
                        } else {
                            StatsManager.addLost(player.getUniqueId(), battles.getGameKind(), battles.getTypes(), null);
                        }
                        GameManager.activateCooldown(player);
                        if (battles.getSettings().SpectateAfterGame()) {
                            battles.Spectate(player);
                        } else {
                            CombatTagPlusHooks.unTagPlayer(player);
                            battles.getBs().setBlankScoreBoard(player);
                            battles.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
                            battles.getPlayersutil().get(player.getUniqueId()).UtilRestore();
                            GameManager.removePlayerInGame(player);
                            if (battles.getSettings().TeleportToEndSpawnAfterGame()) {
                                player.teleport(ArenaManager.getEnd());
                            } else {
                                player.teleport(battles.getPlayersutil().get(player.getUniqueId()).getLoc());
                            }
                            player.setFireTicks(0);
                            EssentialsHooks.removeBackLocation(player);
                            mcMMOHooks.enableSkills(player);
                            battles.getPlayersutil().remove(player.getUniqueId());
                        }
                        // The FFA battle ends only when exactly one player remains alive.
                        // getFFAWinner is then called for its effect and its return value is
                        // ignored.
                        if (battles.getFFAplayers().size() == 1) {
                            battles.setDone(true);
                            battles.getFFAWinner();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs at the default priority for team battle players. In BUILD, BEDWARS, SKYWARS and SPLEEF,
     * placing is forced through and the block's location is recorded, so onBlockBreak can later
     * tell placed blocks from arena blocks. Other types get a message and a cancel.
     */
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (battles.getTypes() == GameTypes.BUILD || battles.getTypes() == GameTypes.BEDWARS || battles.getTypes() == GameTypes.SKYWARS || battles.getTypes() == GameTypes.SPLEEF) {
                event.setCancelled(false);
                event.setBuild(true);
                battles.getBlocks().add(event.getBlockPlaced().getLocation());
            } else {
                event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_PLACE_BLOCKS", player));
                event.setCancelled(true);
            }
        }
    }

    /**
     * Whitelists teleport destinations by exact Location equality. Bukkit's Location.equals also
     * compares world, yaw and pitch, so a teleport to the right block with a different facing is
     * not matched. Lobby players may only reach spawn one, spawn two, the lobby or the end spawn.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onTeleport(PlayerTeleportEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInLobby(player)) {
            if (ArenaManager.getArena(BattleManager.getBattle(player).getArena()).getSpawnOne().equals(event.getTo())) {
                return;
            }
            if (ArenaManager.getArena(BattleManager.getBattle(player).getArena()).getSpawnTwo().equals(event.getTo())) {
                return;
            }
            if (event.getTo().equals(ArenaManager.getArena(BattleManager.getBattle(player).getArena()).getLobby())) {
                return;
            }
            if (event.getTo().equals(ArenaManager.getEnd())) {
                return;
            }
            event.setCancelled(true);
        }
        // While the battle is Ingame, a spectator may reach the spectate spawn if the arena has
        // one, the end spawn, spawn one, or their own stored watcher location. The watcher match
        // compares Player objects by identity.
        if (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectateFFA(player)) {
            Battles battles = BattleManager.getBattle(event.getPlayer());
            if (battles.getGameStatus() == GameStatus.Ingame) {
                if (ArenaManager.SpectateSpawn(BattleManager.getBattle(player).getArena()) && event.getTo().equals(ArenaManager.getArena(BattleManager.getBattle(player).getArena()).getSpawnSpectate())) {
                    return;
                }
                if (event.getTo().equals(ArenaManager.getEnd())) {
                    return;
                }
                if (event.getTo().equals(ArenaManager.getArena(BattleManager.getBattle(player).getArena()).getSpawnOne())) {
                    return;
                }
                for (Spectators spectators : BattleManager.getBattle(player).getWatchers()) {
                    if (spectators.getPlayer() != player || !event.getTo().equals(spectators.getLocation())) continue;
                    return;
                }
                // Only non-spectating kinds, namely battle spectators, can fall back to the
                // playersutil allow-teleport flag. That flag is read for the player's UUID without
                // a null check.
                if (!BattleManager.isPlayerSpectating(player) && battles.getPlayersutil().get(player.getUniqueId()).isAllowTeleport()) {
                    return;
                }
                event.setCancelled(true);
            }
        }
        if (BattleManager.isPlayerInBattle(player)) {
            // For battle players, ender pearl teleports pass without any further check, unless a
            // GameManager cooldown runs.
            if (event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL && !GameManager.hasCooldown(event.getPlayer())) {
                event.setCancelled(false);
                return;
            }
            // While the battle is Ingame, battle players may go to the end spawn or either team
            // spawn. Anywhere else needs the allow-teleport flag. Outside Ingame nothing is
            // cancelled here.
            Battles battles = BattleManager.getBattle(event.getPlayer());
            if (battles.getGameStatus() == GameStatus.Ingame) {
                if (event.getTo().equals(ArenaManager.getEnd())) {
                    return;
                }
                if (ArenaManager.getArena(battles.getArena()).getSpawnOne().equals(event.getTo())) {
                    return;
                }
                if (ArenaManager.getArena(battles.getArena()).getSpawnTwo().equals(event.getTo())) {
                    return;
                }
                if (!battles.getPlayersutil().get(player.getUniqueId()).isAllowTeleport()) {
                    event.setCancelled(true);
                }
            }
        }
    }

    /**
     * For team battle players, fall damage is set to the DisableFallDamage value. When that value
     * is false, this also clears any cancel made by an earlier handler.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onDamageEvent(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if (BattleManager.isPlayerInBattle(player) && event.getCause() == EntityDamageEvent.DamageCause.FALL) {
                event.setCancelled(BattleManager.getBattle(player).getSettings().DisableFallDamage());
            }
        }
    }

    /**
     * Before the game starts, every block break by a battle or FFA player is cancelled. After
     * that, the rules depend on the game type.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (!battles.isGameStart()) {
                event.setCancelled(true);
                return;
            }
            if (battles.getTypes() == GameTypes.BEDWARS) {
                // A bed covers two blocks. Comparing both the broken block and each of its four
                // horizontal neighbours with the stored bed location lets either half count. The
                // Locations are rebuilt from block coordinates, so yaw and pitch do not affect the
                // comparison.
                BlockFace[] blockFaceArray = new BlockFace[]{BlockFace.NORTH, BlockFace.SOUTH, BlockFace.EAST, BlockFace.WEST};
                if (battles.getTypes() == GameTypes.BEDWARS) {
                    for (BlockFace blockFace : blockFaceArray) {
                        Location location = new Location(event.getBlock().getRelative(blockFace).getLocation().getWorld(), event.getBlock().getRelative(blockFace).getLocation().getBlockX(), event.getBlock().getRelative(blockFace).getLocation().getBlockY(), event.getBlock().getRelative(blockFace).getLocation().getBlockZ());
                        Location location2 = new Location(event.getBlock().getLocation().getWorld(), event.getBlock().getLocation().getBlockX(), event.getBlock().getLocation().getBlockY(), event.getBlock().getLocation().getBlockZ());
                        Location location3 = new Location(ArenaManager.getArena(battles.getArena()).getSpawnOneBed().getWorld(), ArenaManager.getArena(battles.getArena()).getSpawnOneBed().getBlockX(), ArenaManager.getArena(battles.getArena()).getSpawnOneBed().getBlockY(), ArenaManager.getArena(battles.getArena()).getSpawnOneBed().getBlockZ());
                        Location location4 = new Location(ArenaManager.getArena(battles.getArena()).getSpawnOneBed().getWorld(), ArenaManager.getArena(battles.getArena()).getSpawnTwoBed().getBlockX(), ArenaManager.getArena(battles.getArena()).getSpawnTwoBed().getBlockY(), ArenaManager.getArena(battles.getArena()).getSpawnTwoBed().getBlockZ());
                        // The spawn-two bed is matched when its type name contains "BED". If that
                        // bed is already gone, the break passes unchanged. A blue player or a
                        // player in neither team is cancelled.
                        if (location.equals(location4) && event.getBlock().getType().toString().contains("BED") || location2.equals(location4) && event.getBlock().getType().toString().contains("BED")) {
                            if (!battles.isTeam2Bed()) {
                                return;
                            }
                            if (battles.getBluePlayers().containsKey(player.getUniqueId())) {
                                event.setCancelled(true);
                                return;
                            }
                            if (!battles.getRedPlayers().containsKey(player.getUniqueId())) {
                                event.setCancelled(true);
                                return;
                            }
                            // A living red player breaking the spawn-two bed triggers Bed2Break.
                            // The block is set to air and the event cancelled, so nothing drops. A
                            // dead red player falls through to the spawn-one check and the next
                            // face.
                            if (!battles.getRedPlayers().get(player.getUniqueId()).isDead()) {
                                battles.Bed2Break(player);
                                event.setCancelled(true);
                                event.getBlock().setType(Material.AIR);
                                return;
                            }
                        }
                        // The spawn-one bed follows the same rules with the teams swapped: only a
                        // living blue player can break it, through Bed1Break.
                        if (!(location.equals(location3) && event.getBlock().getType().toString().contains("BED") || location2.equals(location3) && event.getBlock().getType().toString().contains("BED"))) continue;
                        if (!battles.isTeam1Bed()) {
                            return;
                        }
                        if (battles.getRedPlayers().containsKey(player.getUniqueId())) {
                            event.setCancelled(true);
                            return;
                        }
                        if (!battles.getBluePlayers().containsKey(player.getUniqueId())) {
                            event.setCancelled(true);
                            return;
                        }
                        if (!battles.getBluePlayers().get(player.getUniqueId()).isDead()) {
                            battles.Bed1Break(player);
                            event.setCancelled(true);
                            event.getBlock().setType(Material.AIR);
                            return;
                        }
                    }
                }
            }
            // In spleef, only blocks whose type name contains "SNOW" can be removed. They are set
            // to air with the event cancelled, so they drop nothing. Any other block gets a
            // message.
            if (battles.getTypes() == GameTypes.SPLEEF) {
                if (event.getBlock().getType().toString().contains("SNOW")) {
                    event.getBlock().setType(Material.AIR);
                    event.setCancelled(true);
                } else {
                    event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_BREAK_BLOCKS", player));
                    event.setCancelled(true);
                }
                return;
            }
            // A recorded placed block is removed from the list and may be broken. An arena block
            // may be broken only when BreakArenaBlocks is on. For these three types one of the
            // three branches always returns, so only other types reach the message below.
            if (battles.getTypes() == GameTypes.BUILD || battles.getTypes() == GameTypes.BEDWARS || battles.getTypes() == GameTypes.SKYWARS) {
                if (!battles.getSettings().BreakArenaBlocks() && !battles.getBlocks().contains(event.getBlock().getLocation())) {
                    event.setCancelled(true);
                    return;
                }
                if (battles.getBlocks().contains(event.getBlock().getLocation())) {
                    battles.getBlocks().remove(event.getBlock().getLocation());
                    event.setCancelled(false);
                    return;
                }
                if (battles.getSettings().BreakArenaBlocks()) {
                    event.setCancelled(false);
                    return;
                }
            }
            event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_BREAK_BLOCKS", player));
            event.setCancelled(true);
        }
    }

    /**
     * Pouring buckets follows the same type rule as placing blocks, but the fluid is not added to
     * the placed-block list. The refusal reuses the ARENA_BREAK_BLOCKS message.
     */
    @EventHandler
    public void onBlockPlace1(PlayerBucketEmptyEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (battles.getTypes() == GameTypes.BUILD || battles.getTypes() == GameTypes.BEDWARS || battles.getTypes() == GameTypes.SKYWARS || battles.getTypes() == GameTypes.SPLEEF) {
                event.setCancelled(false);
            } else {
                event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_BREAK_BLOCKS", player));
                event.setCancelled(true);
            }
        }
    }

    /**
     * Filling buckets is only ever forced through, for the four building types. For other types it
     * leaves the cancel state as it is and sends no message.
     */
    @EventHandler
    public void onBlockBreak(PlayerBucketFillEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (battles.getTypes() == GameTypes.BUILD || battles.getTypes() == GameTypes.BEDWARS || battles.getTypes() == GameTypes.SKYWARS || battles.getTypes() == GameTypes.SPLEEF) {
                event.setCancelled(false);
            }
        }
    }

    /**
     * Players waiting in a battle lobby cannot click in any inventory.
     */
    @EventHandler
    public void onPlayerDeath(InventoryClickEvent event) {
        if (event.getWhoClicked() instanceof Player && BattleManager.isPlayerInLobby((Player)event.getWhoClicked())) {
            event.setCancelled(true);
        }
    }

    /**
     * In SOUP games, a dropped bowl is not cancelled but deleted from the world, so it leaves the
     * inventory and disappears. DisableItemDrop is not checked for soup. In other types, FFA and
     * team players both get the message and cancel when it is set.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void onPlayerDropItem(PlayerDropItemEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleFFA(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (battles.getTypes() == GameTypes.SOUP) {
                if (event.getItemDrop().getItemStack().getType() == Material.BOWL) {
                    event.getItemDrop().remove();
                    return;
                }
            } else if (BattleManager.isPlayerInBattleFFA(player)) {
                if (battles.getSettings().DisableItemDrop()) {
                    player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_DROP_ITEMS", player));
                    event.setCancelled(true);
                    return;
                }
            } else if (BattleManager.isPlayerInBattle(player) && battles.getSettings().DisableItemDrop()) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_DROP_ITEMS", player));
                event.setCancelled(true);
                return;
            }
        }
    }

    /**
     * On 1.13 and up, picking up a trident is always allowed for team battle players, even with
     * DisableItemPickUp set. Everything else follows that setting.
     */
    @EventHandler
    public void onPlayerPick(PlayerPickupItemEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (DaltaNor.isVersion13AndUp() && event.getItem().getItemStack().getType() == Material.TRIDENT) {
                event.setCancelled(false);
            } else if (battles.getSettings().DisableItemPickUp()) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Three arrow cases are cancelled: a battle player's arrow hitting a player outside battles,
     * and an arrow from anyone other than a battle player, such as a mob, hitting a battle player.
     * Arrows, snowballs and pearls from a battle player hitting any non-player entity are
     * cancelled too.
     */
    @EventHandler
    public void Projectile(EntityDamageByEntityEvent entityDamageByEntityEvent) {
        Projectile projectile;
        Entity entity = entityDamageByEntityEvent.getDamager();
        Entity entity2 = entityDamageByEntityEvent.getEntity();
        if (entity2 instanceof Player && entity instanceof Arrow && !BattleManager.isPlayerInBattle((Player)entity2)) {
            projectile = (Projectile)entityDamageByEntityEvent.getDamager();
            if (projectile.getShooter() instanceof Player && BattleManager.isPlayerInBattle((Player)projectile.getShooter())) {
                entityDamageByEntityEvent.setCancelled(true);
            }
        }
        if (!(entity2 instanceof Player)) {
            if (entity instanceof Arrow || entity instanceof Snowball || entity instanceof EnderPearl) {
                projectile = (Projectile)entityDamageByEntityEvent.getDamager();
                if (projectile.getShooter() instanceof Player && BattleManager.isPlayerInBattle((Player)projectile.getShooter())) {
                    entityDamageByEntityEvent.setCancelled(true);
                }
            }
        }
        if (entity2 instanceof Player && entity instanceof Arrow) {
            if (BattleManager.isPlayerInBattle((Player)entity2)) {
                Projectile projectile2 = (Projectile)entityDamageByEntityEvent.getDamager();
                if (projectile2.getShooter() instanceof Player && BattleManager.isPlayerInBattle((Player)projectile2.getShooter())) {
                    return;
                }
                entityDamageByEntityEvent.setCancelled(true);
            }
        }
    }

    /**
     * Runs at HIGHEST, after `projectiles` has re-allowed battle melee, so hits between two
     * members of the same red or blue map stay cancelled. The team maps come from the attacker's
     * battle.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void protectTeam(EntityDamageByEntityEvent entityDamageByEntityEvent) {
        Entity entity = entityDamageByEntityEvent.getDamager();
        Entity entity2 = entityDamageByEntityEvent.getEntity();
        if (entity instanceof Player && entity2 instanceof Player && BattleManager.isPlayerInBattle((Player)entity) && BattleManager.isPlayerInBattle((Player)entity2)) {
            Battles battles = BattleManager.getBattle((Player)entity);
            Player player = (Player)entity;
            Player player2 = (Player)entity2;
            if (battles.getRedPlayers().containsKey(player.getUniqueId()) && battles.getRedPlayers().containsKey(player2.getUniqueId())) {
                entityDamageByEntityEvent.setCancelled(true);
            }
            if (battles.getBluePlayers().containsKey(player.getUniqueId()) && battles.getBluePlayers().containsKey(player2.getUniqueId())) {
                entityDamageByEntityEvent.setCancelled(true);
            }
        }
    }

    /**
     * The same team check for arrows and snowballs, using the shooter's battle and team maps.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void protectTeamArrow(EntityDamageByEntityEvent entityDamageByEntityEvent) {
        Entity entity = entityDamageByEntityEvent.getDamager();
        Entity entity2 = entityDamageByEntityEvent.getEntity();
        if (entity2 instanceof Player && (entity instanceof Arrow || entity instanceof Snowball)) {
            Projectile projectile = (Projectile)entityDamageByEntityEvent.getDamager();
            if (projectile.getShooter() instanceof Player) {
                Player player = (Player)projectile.getShooter();
                if (BattleManager.isPlayerInBattle(player) && BattleManager.isPlayerInBattle((Player)entity2)) {
                    Battles battles = BattleManager.getBattle(player);
                    Player player2 = (Player)entity2;
                    if (battles.getRedPlayers().containsKey(player.getUniqueId()) && battles.getRedPlayers().containsKey(player2.getUniqueId())) {
                        entityDamageByEntityEvent.setCancelled(true);
                    }
                    if (battles.getBluePlayers().containsKey(player.getUniqueId()) && battles.getBluePlayers().containsKey(player2.getUniqueId())) {
                        entityDamageByEntityEvent.setCancelled(true);
                    }
                }
            }
        }
    }

    /**
     * Arrows, snowballs, fireballs and fish hooks are left to other handlers. Any other non-player
     * damager, such as a mob, is cancelled against a team battle player unless the battle has
     * MobDamageAllowed.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void mobsDamagingPlayers(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Arrow) {
            return;
        }
        if (entity instanceof Snowball) {
            return;
        }
        if (entity instanceof Fireball) {
            return;
        }
        if (entity instanceof Fish) {
            return;
        }
        if (!(entity instanceof Player)) {
            if (entity2 instanceof Player) {
                if (BattleManager.isPlayerInBattle((Player)entity2) && !BattleManager.getBattle((Player)entity2).getSettings().MobDamageAllowed()) {
                    event.setCancelled(true);
                }
            }
        }
    }

    /**
     * Battle players cannot melee non-player entities. playerDamageEnderCrystalPlayers re-allows
     * ender crystals at MONITOR on 1.9 and up.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void playersDamaingMobs(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Arrow) {
            return;
        }
        if (entity instanceof Snowball) {
            return;
        }
        if (entity instanceof Fireball) {
            return;
        }
        if (entity instanceof Player && !(entity2 instanceof Player) && BattleManager.isPlayerInBattle((Player)entity)) {
            event.setCancelled(true);
        }
    }

    /**
     * Runs at HIGH to clear cancellations made at lower priorities, so battle players can hurt
     * each other with melee, arrows, snowballs, pearls, potions and, on 1.13 and up, tridents and
     * spectral arrows. The HIGHEST handlers (countdown, spleef, team protection) and the MONITOR
     * handlers below still cancel after it.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void projectiles(EntityDamageByEntityEvent event) {
        // Falling blocks and fireworks may hurt a victim for whom
        // DaltaNorListeners.ingamePlayerActual is true.
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity2 instanceof Player) {
            if (DaltaNorListeners.ingamePlayerActual((Player)entity2) && (entity instanceof FallingBlock || entity instanceof Firework)) {
                event.setCancelled(false);
                return;
            }
            // A player's own arrow or pearl hitting themselves is allowed when PlayerDamageSelf is
            // set. Otherwise, any player-shot arrow or pearl hitting a battle or FFA victim is
            // cancelled when the victim's EnderPearlDamage is off, and always in FFA. This return
            // skips the re-allow steps below.
            if (entity instanceof EnderPearl || entity instanceof Arrow) {
                Projectile projectile = (Projectile)event.getDamager();
                if (event.getEntity() instanceof Player && projectile.getShooter() instanceof Player) {
                    Player player = (Player)event.getEntity();
                    Player player2 = (Player)projectile.getShooter();
                    if (DaltaNorListeners.ingamePlayerActual(player) && player2.getUniqueId().equals(player.getUniqueId()) && GameModeSettings.PlayerDamageSelf(player)) {
                        event.setCancelled(false);
                        return;
                    }
                    if ((BattleManager.isPlayerInBattle((Player)event.getEntity()) || BattleManager.isPlayerInBattleFFA((Player)event.getEntity())) && (!GameModeSettings.EnderPearlDamage((Player)event.getEntity()) || BattleManager.isPlayerInBattleFFA((Player)event.getEntity()))) {
                        event.setCancelled(true);
                        return;
                    }
                }
            }
            // Tridents and spectral arrows exist only on 1.13 and up, so the version check guards
            // these types before they are used.
            if (DaltaNor.isVersion13AndUp()) {
                if (entity instanceof Trident || entity instanceof SpectralArrow) {
                    Projectile projectile = (Projectile)event.getDamager();
                    if (projectile.getShooter() instanceof Player && (BattleManager.isPlayerInBattle((Player)projectile.getShooter()) || BattleManager.isPlayerInBattleFFA((Player)projectile.getShooter()))) {
                        event.setCancelled(false);
                        return;
                    }
                }
            }
            // Remaining projectiles from a battle or FFA shooter, and melee from a battle or FFA
            // player, are re-allowed. Only the damager's state is checked here.
            if (entity instanceof Arrow || entity instanceof Snowball || entity instanceof EnderPearl || entity instanceof ThrownPotion) {
                Projectile projectile = (Projectile)event.getDamager();
                if (projectile.getShooter() instanceof Player && (BattleManager.isPlayerInBattle((Player)projectile.getShooter()) || BattleManager.isPlayerInBattleFFA((Player)projectile.getShooter()))) {
                    event.setCancelled(false);
                    return;
                }
            } else if (entity instanceof Player && (BattleManager.isPlayerInBattle((Player)entity) || BattleManager.isPlayerInBattleFFA((Player)entity))) {
                event.setCancelled(false);
                return;
            }
        }
    }

    /**
     * On 1.9 and up, where ender crystals can be damaged, it re-allows melee and projectile hits
     * on them from battle or FFA players at MONITOR. This reverses the cancels from
     * playersDamaingMobs and Projectile.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void playerDamageEnderCrystalPlayers(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (DaltaNor.isVersion9AndUp() && entity2 instanceof EnderCrystal) {
            if (entity instanceof Player) {
                if (BattleManager.isPlayerInBattle((Player)entity) || BattleManager.isPlayerInBattleFFA((Player)entity)) {
                    event.setCancelled(false);
                    return;
                }
            } else if (entity instanceof Arrow || entity instanceof Snowball || entity instanceof EnderPearl || entity instanceof ThrownPotion) {
                Projectile projectile = (Projectile)event.getDamager();
                if (projectile.getShooter() instanceof Player && (BattleManager.isPlayerInBattle((Player)projectile.getShooter()) || BattleManager.isPlayerInBattleFFA((Player)projectile.getShooter()))) {
                    event.setCancelled(false);
                    return;
                }
            } else if (entity instanceof Player && (BattleManager.isPlayerInBattle((Player)entity) || BattleManager.isPlayerInBattleFFA((Player)entity))) {
                event.setCancelled(false);
                return;
            }
        }
    }

    /**
     * Battle spectators and lobby players take no entity damage at NORMAL. onEntityDamageSpectate
     * at HIGHEST applies the same rule again after `projectiles` may have re-allowed the hit.
     */
    @EventHandler
    public void SpectatePlayers(EntityDamageByEntityEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) {
            if (BattleManager.isPlayerInBattleSpectate((Player)entity) || BattleManager.isPlayerInLobby((Player)entity)) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * This and the next five MONITOR handlers have the last say on player-versus-player hits
     * across the battle boundary. After cancelling, they also clear the victim's CombatLogX tag,
     * so a blocked hit does not leave them in combat.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void inGamePlayersDamaingOutSidePlayers(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Player && BattleManager.isPlayerInBattle((Player)entity) && entity2 instanceof Player && !BattleManager.isPlayerInBattle((Player)entity2)) {
            event.setCancelled(true);
            CombatLogXHooks.untagPlayer((Player)entity2);
        }
    }

    @EventHandler(priority=EventPriority.MONITOR)
    public void inGamePlayersDamaingOutSidePlayersArrow(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Arrow) {
            Projectile projectile = (Projectile)event.getDamager();
            if (projectile.getShooter() instanceof Player && BattleManager.isPlayerInBattle((Player)projectile.getShooter()) && entity2 instanceof Player && !BattleManager.isPlayerInBattle((Player)entity2)) {
                event.setCancelled(true);
                CombatLogXHooks.untagPlayer((Player)entity2);
            }
        }
    }

    @EventHandler(priority=EventPriority.MONITOR)
    public void outSidePlayersDamaingIngamePlayers(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Player && !BattleManager.isPlayerInBattle((Player)entity) && entity2 instanceof Player && BattleManager.isPlayerInBattle((Player)entity2)) {
            event.setCancelled(true);
            CombatLogXHooks.untagPlayer((Player)entity2);
        }
    }

    @EventHandler(priority=EventPriority.MONITOR)
    public void outSidePlayersDamaingIngamePlayersArrow(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Arrow) {
            Projectile projectile = (Projectile)event.getDamager();
            if (projectile.getShooter() instanceof Player && !BattleManager.isPlayerInBattle((Player)projectile.getShooter()) && entity2 instanceof Player && BattleManager.isPlayerInBattle((Player)entity2)) {
                event.setCancelled(true);
                CombatLogXHooks.untagPlayer((Player)entity2);
            }
        }
    }

    /**
     * Battles are compared by reference, so two players in different Battles objects cannot hurt
     * each other even after `projectiles` re-allowed the hit.
     */
    @EventHandler(priority=EventPriority.MONITOR)
    public void InGamePlayersDamaingIngamePlayersFromDifferentArenas(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity2 instanceof Player && entity instanceof Player && BattleManager.isPlayerInBattle((Player)entity) && BattleManager.getBattle((Player)entity2) != BattleManager.getBattle((Player)entity) && BattleManager.isPlayerInBattle((Player)entity2) && BattleManager.getBattle((Player)entity) != BattleManager.getBattle((Player)entity2)) {
            event.setCancelled(true);
            CombatLogXHooks.untagPlayer((Player)entity2);
        }
    }

    @EventHandler(priority=EventPriority.MONITOR)
    public void InGamePlayersDamaingIngamePlayersFromDifferentArenasArrow(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (entity instanceof Arrow) {
            Projectile projectile = (Projectile)event.getDamager();
            if (projectile.getShooter() instanceof Player && entity2 instanceof Player && BattleManager.isPlayerInBattle((Player)projectile.getShooter()) && BattleManager.getBattle((Player)entity2) != BattleManager.getBattle((Player)projectile.getShooter()) && BattleManager.isPlayerInBattle((Player)entity2) && BattleManager.getBattle((Player)projectile.getShooter()) != BattleManager.getBattle((Player)entity2)) {
                event.setCancelled(true);
                CombatLogXHooks.untagPlayer((Player)entity2);
            }
        }
    }

    /**
     * The fixed prefixes are checked against the message as typed, and they are case-sensitive, so
     * "/LEAVE" does not match. Because they are prefixes, "/dc" also lets through "/dcanything"
     * and "/battle" lets through "/battlefoo".
     */
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        String string = event.getMessage().toLowerCase();
        if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)) {
            if (event.getMessage().startsWith("/duelchat toggle")) {
                return;
            }
            if (event.getMessage().startsWith("/leave")) {
                return;
            }
            if (event.getMessage().startsWith("/dc toggle")) {
                return;
            }
            if (event.getMessage().startsWith("/duelchat")) {
                return;
            }
            if (event.getMessage().startsWith("/dc")) {
                return;
            }
            if (event.getMessage().startsWith("/battle")) {
                return;
            }
            Battles battles = BattleManager.getBattle(player);
            // Each EnableCommands entry gets a "/" prepended and is compared as a prefix of the
            // lower-cased message. An entry "spawn" allows "/spawn" and "/Spawnpoint", while an
            // entry containing capitals never matches. Commands that are not listed are cancelled
            // only when DisableCommands is set.
            for (String string2 : battles.getSettings().EnableCommands()) {
                if (!string.startsWith("/" + string2)) continue;
                return;
            }
            if (battles.getSettings().DisableCommands()) {
                event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_USE_COMMANDS", player));
                event.setCancelled(true);
            }
        }
    }

    /**
     * Bukkit may fire this event off the main server thread, so the Battles calls below run there
     * as well. Players in the chat-blocked set, or in battles with duel chat off, keep normal
     * server chat.
     */
    @EventHandler
    public void ChatSave(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerSpectating(player)) {
            Battles battles = BattleManager.getBattle(player);
            if (battles.getChatBlocked().contains(player.getUniqueId())) {
                return;
            }
            if (!battles.getSettings().DuelChatEnabled()) {
                return;
            }
            // The public message is cancelled and re-sent only to the battle through sendMessageN.
            // Red uses the §c colour code, blue §b and spectators §e, and the tag is the
            // alive-or-dead state. Lobby players in either team get a red "[Lobby]" tag.
            event.setCancelled(true);
            TeamColor teamColor = battles.teamColor(player);
            switch (teamColor) {
                case RED: {
                    if (BattleManager.isPlayerInLobby(player)) {
                        battles.sendMessageN("\u00a7c[Lobby] " + player.getName() + ": " + event.getMessage());
                        break;
                    }
                    battles.sendMessageN("\u00a7c[" + battles.aliveOrDead(player).toString() + "] " + player.getName() + ": " + event.getMessage());
                    break;
                }
                case BLUE: {
                    if (BattleManager.isPlayerInLobby(player)) {
                        battles.sendMessageN("\u00a7c[Lobby] " + player.getName() + ": " + event.getMessage());
                        break;
                    }
                    battles.sendMessageN("\u00a7b[" + battles.aliveOrDead(player).toString() + "] " + player.getName() + ": " + event.getMessage());
                    break;
                }
                case SPECTATOR: {
                    battles.sendMessageN("\u00a7e[" + battles.aliveOrDead(player).toString() + "] " + player.getName() + ": " + event.getMessage());
                }
            }
        }
    }

    /**
     * In a battle lobby, using an item whose display name matches the LEAVE_QUEUE_ITEM message,
     * ignoring case, makes the player leave. Empty hands and sneaking players are skipped, which
     * also keeps getItemMeta from being called on air.
     */
    @EventHandler
    public void onInventoryClickGUI(PlayerInteractEvent e) {
        if (e.getPlayer() instanceof Player) {
            Player player = e.getPlayer();
            if (BattleManager.isPlayerInLobby(player)) {
                ItemStack item = e.getItem();
                if (e.getItem() == null || e.getItem().getType() == Material.AIR) {
                    return;
                }
                if (player.isSneaking()) {
                    return;
                }
                if (item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equalsIgnoreCase(MessagesManager.Message("LEAVE_QUEUE_ITEM", player))) {
                    BattleManager.Leave(player);
                }
            }
        }
    }

    /**
     * When a watching spectator quits, their entry is found by UUID. Flight and invisibility are
     * removed, their saved inventory is restored, and they are teleported back to where they
     * started watching before being removed from the game.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onPlayerQuitSpectate(PlayerQuitEvent e) {
        Player player = e.getPlayer();
        if (BattleManager.isPlayerSpectating(player)) {
            Battles battles = BattleManager.getSpectate(player);
            for (Spectators spectators : battles.getWatchers()) {
                if (!spectators.getPlayer().getUniqueId().equals(player.getUniqueId())) continue;
                player.setAllowFlight(false);
                player.setFlying(false);
                player.removePotionEffect(PotionEffectType.INVISIBILITY);
                spectators.getInventory().restoreInventory();
                player.teleport(spectators.getLocation());
                GameManager.removePlayerInGame(player);
            }
        }
    }

    /**
     * Runs at HIGH, after onBlockPlace at NORMAL. Battle spectators and lobby players are blocked
     * silently, and watching spectators get a message.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onBlockPlaceSpectate(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)) {
            event.setCancelled(true);
            event.setBuild(false);
        } else if (BattleManager.isPlayerSpectating(player)) {
            event.setCancelled(true);
            event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECATATE_PLACE_BLOCKS", player));
        }
    }

    /**
     * Battle spectators and lobby players cannot pour buckets, and no message is sent.
     */
    @EventHandler
    public void onBlockPlace2(PlayerBucketEmptyEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)) {
            event.setCancelled(true);
        }
    }

    /**
     * Runs at HIGH, after onBlockBreak. It blocks breaking for the same groups as
     * onBlockPlaceSpectate and messages only watching spectators.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onBlockBreakSpectate(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)) {
            event.setCancelled(true);
        } else if (BattleManager.isPlayerSpectating(player)) {
            event.setCancelled(true);
            event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECTATE_BREAK_BLOCKS", player));
        }
    }

    /**
     * At HIGHEST, all damage to spectators and lobby players is cancelled, including entity hits,
     * since those events extend EntityDamageEvent. Suicide, void and suffocation damage also
     * teleport lobby players back to the lobby and spectators to the spectator spawn.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onEntityDamageSpectate(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player)event.getEntity();
            if (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInBattleSpectate(player)) {
                if (event.getCause().equals(EntityDamageEvent.DamageCause.SUICIDE) || event.getCause().equals(EntityDamageEvent.DamageCause.VOID) || event.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION)) {
                    if (BattleManager.isPlayerInLobby(player)) {
                        GameUtil.teleportLobby(BattleManager.getBattle(player).getArena(), player.getUniqueId());
                    } else if (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInBattleSpectate(player)) {
                        GameUtil.teleportSpectators(BattleManager.getBattle(player).getArena(), player.getUniqueId());
                    }
                    event.setCancelled(true);
                    return;
                }
                event.setCancelled(true);
            }
        }
    }

    /**
     * Watching spectators, battle spectators and lobby players cannot deal damage with their own
     * hits.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onPlayerDamageSpectate2(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInBattleSpectate(player)) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Damage from non-player sources to watching spectators is cancelled. The next handler covers
     * every damager.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onEntityDamageSpectate(EntityDamageByEntityEvent event) {
        Entity entity = event.getDamager();
        Entity entity2 = event.getEntity();
        if (!(entity instanceof Player) && entity2 instanceof Player) {
            if (BattleManager.isPlayerSpectating((Player)entity2)) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler(priority=EventPriority.HIGH)
    public void onPlayerDamageSpectate(EntityDamageByEntityEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) {
            if (BattleManager.isPlayerSpectating((Player)entity)) {
                event.setCancelled(true);
            }
        }
    }

    /**
     * Food is set to 20 rather than the change being cancelled, so these players are refilled to
     * full whenever their hunger changes.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onFoodLevelChangeSpectate(FoodLevelChangeEvent e) {
        Player player = (Player)e.getEntity();
        if (player instanceof Player && (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player))) {
            e.setFoodLevel(20);
        }
    }

    /**
     * Spectators of either kind and lobby players cannot pick up items.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onPickupSpectate(PlayerPickupItemEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)) {
            event.setCancelled(true);
        }
        if (BattleManager.isPlayerSpectating(player)) {
            event.setCancelled(true);
        }
    }

    /**
     * Spectators and lobby players cannot drop items, and they get the same ARENA_DROP_ITEMS
     * message as battle players.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onPlayerDropItem2(PlayerDropItemEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInLobby(player)) {
            player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_DROP_ITEMS", player));
            event.setCancelled(true);
        }
    }

    /**
     * A player respawning while in a battle or FFA lobby is healed and sent to the arena lobby.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void onRespawnLonnu(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player)) {
            player.setHealth(player.getMaxHealth());
            GameUtil.teleportLobby(BattleManager.getBattle(player).getArena(), player.getUniqueId());
        }
    }

    /**
     * At LOWEST, a lobby player's death drops are cleared, so nothing lands on the ground for the
     * following handlers or the world.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void DeathEvent(PlayerDeathEvent event) {
        Player player = event.getEntity();
        if (BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInLobbyFFA(player)) {
            event.getDrops().clear();
        }
    }

    /**
     * A spectator who respawns is healed and sent to the spectator spawn. Flight is turned on in
     * either game kind when SpectateEnableFly is set.
     */
    @EventHandler(priority=EventPriority.LOWEST)
    public void onRespawnSpectate(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerSpectating(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInBattleSpectateFFA(player)) {
            Battles battles = BattleManager.getBattle(player);
            player.setHealth(player.getMaxHealth());
            GameUtil.teleportSpectators(BattleManager.getBattle(player).getArena(), player.getUniqueId());
            if (BattleManager.getBattle(player).getGameKind() == GameKind.FFA && battles.getSettings().SpectateEnableFly()) {
                player.setAllowFlight(true);
                player.setFlying(true);
            } else if (battles.getSettings().SpectateEnableFly()) {
                player.setAllowFlight(true);
                player.setFlying(true);
            }
        }
    }

    /**
     * Watching spectators may only run the leave and duel-chat prefixes listed here, checked
     * case-sensitively as typed. Every other command is cancelled with the same message in both
     * FFA and team games.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onCommandSpectate(PlayerCommandPreprocessEvent event) {
        Player player = event.getPlayer();
        if (BattleManager.isPlayerSpectating(player)) {
            if (event.getMessage().startsWith("/spectate leave")) {
                return;
            }
            if (event.getMessage().startsWith("/spec leave")) {
                return;
            }
            if (event.getMessage().startsWith("/dc toggle")) {
                return;
            }
            if (event.getMessage().startsWith("/duel toggle")) {
                return;
            }
            if (event.getMessage().startsWith("/duelchat")) {
                return;
            }
            if (event.getMessage().startsWith("/leave")) {
                return;
            }
            if (BattleManager.getBattle(player).getGameKind() == GameKind.FFA) {
                event.setCancelled(true);
                event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECTATE_USE_COMMANDS", player));
            } else {
                event.setCancelled(true);
                event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECTATE_USE_COMMANDS", player));
            }
        }
    }
}
