/*
 * Enforces duel-bot battle rules on a Bukkit server: damage, death, teleport, block, item, chat,
 * command and inventory events are cancelled or adjusted depending on whether DuelBotManager
 * reports the player as fighting, waiting in the lobby, spectating or using the bot menu. Damage
 * handlers at several priorities separate fighters from outsiders, mobs and teammates, and lethal
 * hits on red-team players become eliminations that end in blueTeamWon once the red map is empty.
 * Bot deaths from the NPC death event empty the blue map toward redTeamWon. Menu clicks walk a
 * BotGUI through kind, game, level, bot kinds and kit, with queueBattle as the last step.
 */
package me.stevie212.DaltaNor.Listeners;

import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.DuelBotSettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.BotGUI;
import me.stevie212.DaltaNor.Object.BotUtil;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.GameUtil;
import me.stevie212.DaltaNor.Util.Inventories;

import net.citizensnpcs.api.event.NPCDeathEvent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields: every handler reads battle state from DuelBotManager, ArenaManager,
 * SettingsManager and the DuelBot objects, and the private static helpers at the end serve the
 * menu handlers. Several handlers listen to the same Bukkit event, so their combined effect
 * depends on their priorities, and Bukkit fixes no order among handlers of equal priority.
 */
public class DuelBotListeners implements Listener
{

	// cancels damage for ingame players in countdown
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamageEvent2(EntityDamageEvent e) {
        Entity entity = e.getEntity();
        if (entity instanceof Player) {
            Player p = (Player) entity;
            // The && short-circuit keeps getBattle from being called for players in no battle;
            // once the battle is in CountDown, every damage cause to the fighter is cancelled,
            // fall and fire included.
            if (DuelBotManager.isPlayerInBattle(p) && DuelBotManager.getBattle(p).getGameStatus() == GameStatus.CountDown) {
                e.setCancelled(true);
                return;
            }
        }
    }

    /**
     * Attacker-side counterpart of the handler above: a fighter's direct hit during the countdown
     * is cancelled whatever it hits. It runs at MONITOR, after every HIGHEST handler in this
     * class.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDamageEvent2(EntityDamageByEntityEvent e) {
        // Only direct hits count here: for a shot the damager is the projectile, not the shooter,
        // so arrows fired during the countdown do not match this check.
        Entity entity = e.getDamager();
        if (entity instanceof Player) {
            Player p = (Player) entity;
            if ((DuelBotManager.isPlayerInBattle(p)) && (DuelBotManager.getBattle(p).getGameStatus() == GameStatus.CountDown)) {
                e.setCancelled(true);
                return;
            }
        }
    }

    /**
     * Block placement is refused to fighters in every battle status and without any per-battle
     * setting; they get the ARENA_PLACE_BLOCKS text after the PREFIX text.
     */
    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e)
    {
        Player p = e.getPlayer();
        if (DuelBotManager.isPlayerInBattle(p))
        {
            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("ARENA_PLACE_BLOCKS", p));
            e.setCancelled(true);
        }
    }

    /*
     * teleport events
     */
				    @EventHandler(priority = EventPriority.HIGHEST)
				    public void onTeleport(PlayerTeleportEvent e) {
				        // Checks run in three independent groups (lobby, spectators, fighters). A
				        // player matching more than one group goes through each in turn, and a
				        // later group can return early but cannot undo an earlier cancel, except
				        // the ender pearl branch, which clears it.
				        Player p = e.getPlayer();
			
				        // A lobby player may only go to the arena's spawn one, spawn two, lobby or
				        // the global end location from ArenaManager.getEnd. Destinations are
				        // compared with Location.equals, so world, coordinates, yaw and pitch must
				        // all match exactly.
				        if (DuelBotManager.isPlayerInLobby(p)) {
				            DuelBot battle = DuelBotManager.getBattle(e.getPlayer());
			
				            // allows teleport to the first arena spawn
				            if (ArenaManager.getArena(battle.getArena()).getSpawnOne().equals(e.getTo()))
				                return;
			
				            // allows teleport to the second arena spawn
				            if (ArenaManager.getArena(battle.getArena()).getSpawnTwo().equals(e.getTo()))
				                return;
			
				            if (e.getTo().equals(ArenaManager.getArena(DuelBotManager.getBattle(p).getArena()).getLobby())) {
				                return;
				            }
				            if (e.getTo().equals(ArenaManager.getEnd())) {
				                return;
				            }
				            if (e.getTo().equals(ArenaManager.getArena(DuelBotManager.getBattle(p).getArena()).getSpawnOne())) {
				                return;
				            }
				            // Any other destination for a lobby player, such as a /tp by the
				            // player, is cancelled.
				            e.setCancelled(true);
				        }

				        // Spectators are held only while the battle is Ingame; in other statuses
				        // their teleports pass untouched. Allowed destinations are the spectate
				        // spawn when ArenaManager.SpectateSpawn reports one for the arena, the end
				        // location and spawn one.
				        if (DuelBotManager.isPlayerSpectating(p) || DuelBotManager.isPlayerInBattleSpectate(p)) {
				            DuelBot battle = DuelBotManager.getBattle(e.getPlayer());
				            if (battle.getGameStatus() == GameStatus.Ingame) {
				                if (ArenaManager.SpectateSpawn(DuelBotManager.getBattle(p).getArena()) && e.getTo().equals(ArenaManager.getArena(DuelBotManager.getBattle(p).getArena()).getSpawnSpectate())) {
				                    return;
				                }
				                if (e.getTo().equals(ArenaManager.getEnd())) {
				                    return;
				                }
				                if (e.getTo().equals(ArenaManager.getArena(DuelBotManager.getBattle(p).getArena()).getSpawnOne())) {
				                    return;
				                }
				                // A spectator may also go to the location stored in their own
				                // Spectators entry, the same spot onPlayerQuitSpectate sends them
				                // back to; entries of other watchers are skipped by the player
				                // check.
				                for (Spectators s1 : DuelBotManager.getBattle(p).getWatchers()) {
				                    if (s1.getPlayer() == p && e.getTo().equals(s1.getLocation())) {
				                        return;
				                    }
				                }
				                // Battle-spectate players, unlike plain spectators, may also pass
				                // while their getPlayersutil entry has isAllowTeleport set; the
				                // entry is read without a presence check, so such players need
				                // one.
				                if (!DuelBotManager.isPlayerSpectating(p)) {
				                    if (battle.getPlayersutil().get(p.getUniqueId()).isAllowTeleport()) {
				                        return;
				                    }
				                }
				                // Any other destination for a spectator during Ingame is
				                // cancelled.
				                e.setCancelled(true);
				            }
				        }
				        if (DuelBotManager.isPlayerInBattle(p)) {
				            if (e.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
				                // Ender pearl teleports of in-battle players return uncancelled at
				                // this point, before the ingame destination checks below, unless a
				                // GameManager cooldown runs.
				                if (!GameManager.hasCooldown(e.getPlayer())) {
				                    // Setting false also clears a cancel left by a lower-priority
				                    // listener or by the lobby group above, so a fighter without a
				                    // GameManager cooldown can always complete a pearl throw.
				                    e.setCancelled(false);
				                    return;
				                }
				            }
			
				            DuelBot battle = DuelBotManager.getBattle(e.getPlayer());
			
				            // Outside Ingame, for example during the countdown or Ending, this
				            // group cancels no fighter teleport.
				            if (battle.getGameStatus() == GameStatus.Ingame) {

				                if (e.getTo().equals(ArenaManager.getEnd())) {
				                    return;
				                }
				                if (ArenaManager.getArena(battle.getArena()).getSpawnOne().equals(e.getTo())) {
				                    return;
				                }
				                if (ArenaManager.getArena(battle.getArena()).getSpawnTwo().equals(e.getTo())) {
				                    return;
				                }
				                // Any other destination, including an ender pearl landing while
				                // GameManager.hasCooldown is true, passes only when the fighter's
				                // BotUtil entry has isAllowTeleport set.
				                if (!battle.getPlayersutil().get(p.getUniqueId()).isAllowTeleport()) {
				                    e.setCancelled(true);
				                }
				            }
				        }
				    }
			
				    // cancels fall damage if the battle settings disable it
				    @EventHandler(priority = EventPriority.HIGHEST)
				    public void onDamageEvent(EntityDamageEvent e) {
				        Entity entity = e.getEntity();
				        if (entity instanceof Player) {
				            Player p = (Player) entity;
				            if ((DuelBotManager.isPlayerInBattle(p)) && (e.getCause() == EntityDamageEvent.DamageCause.FALL)) {
				                // setCancelled receives the setting itself, so with fall damage
				                // allowed it writes false and clears a cancel from a
				                // lower-priority listener; other damage causes are left to the
				                // other damage handlers.
				                e.setCancelled(DuelBotManager.getBattle(p).getSettings().DisableFallDamage());
				                return;
				            }
				        }
				    }

				    @EventHandler
				    public void onBlockBreak(BlockBreakEvent e) {
				        Player p = e.getPlayer();
				        // As with placement, breaking is refused to fighters in every status, with
				        // the ARENA_BREAK_BLOCKS text.
				        if (DuelBotManager.isPlayerInBattle(p)) {
				            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("ARENA_BREAK_BLOCKS", p));
				            e.setCancelled(true);
				        }
				    }

				    @EventHandler
				    public void onBlockPlace1(PlayerBucketEmptyEvent e) {
				        // Emptying a bucket is refused to fighters too and reuses the
				        // ARENA_BREAK_BLOCKS text rather than a placement message.
				        Player p = e.getPlayer();
				        if (DuelBotManager.isPlayerInBattle(p)) {
				            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("ARENA_BREAK_BLOCKS", p));
				            e.setCancelled(true);
				        }
				    }

				    @EventHandler
				    public void onPlayerDropItem(PlayerDropItemEvent e) {
				        Player p = e.getPlayer();
				        // Drops follow the battle's DisableItemDrop setting for fighters, lobby
				        // players and battle-spectate players alike; plain spectators are not part
				        // of this check.
				        if (DuelBotManager.isPlayerInBattle(p) || DuelBotManager.isPlayerInBattleSpectate(p) || DuelBotManager.isPlayerInLobby(p)) {
				            if (DuelBotManager.getBattle(p).getSettings().DisableItemDrop()) {
				                p.sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("ARENA_DROP_ITEMS", p));
				                e.setCancelled(true);
				            }
				        }
				    }

				    @EventHandler
				    public void onPlayerPick(PlayerPickupItemEvent e) {
				        Player p = e.getPlayer();
				        if (DuelBotManager.isPlayerInBattle(p)) {
				            DuelBot battle = DuelBotManager.getBattle(p);
				            // The version check comes first because Material.TRIDENT exists only
				            // from the 1.13 API on. On those servers a fighter's trident pickup is
				            // always allowed, clearing any earlier cancel, even when
				            // DisableItemPickUp is set.
				            if (DaltaNor.isVersion13AndUp()) {
				                if (e.getItem().getItemStack().getType() == Material.TRIDENT) {
				                    e.setCancelled(false);
				                    return;
				                }
				            }
				            // Every other item follows the battle's DisableItemPickUp setting;
				            // with the setting off the event is left as it came.
				            if (battle.getSettings().DisableItemPickUp()) {
				                e.setCancelled(true);
				            }
				        }
				    }

				    /*
				     * arrows etc
				     */
				    @EventHandler
				    public void Projectile(EntityDamageByEntityEvent e) {
				        // Three projectile rules are checked one after another on the same event.
				        // Each of them only cancels, and the two player-victim rules cover
				        // disjoint cases, since one needs the victim outside any battle and the
				        // other needs the victim in one.
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();
				        // An outsider hit by an arrow whose shooter is a fighter has the hit
				        // cancelled, so fighters cannot shoot players who are in no battle.
				        if (player instanceof Player) {
				            Player pp = (Player) player;
			
				            if (pp instanceof Player) {
				                if (damager instanceof Arrow) {
				                    if (!DuelBotManager.isPlayerInBattle(pp)) {
				                        Projectile d1 = (Projectile) e.getDamager();
				                        if (d1.getShooter() instanceof Player) {
				                            if (DuelBotManager.isPlayerInBattle(((Player) d1.getShooter()))) {
				                                e.setCancelled(true);
				                            }
				                        }
				                    }
				                }
				            }
				        }
			
				        // For a non-player victim, an arrow, snowball, ender pearl or thrown
				        // potion from a fighter is cancelled. Ender crystals are the exception:
				        // playerDamageEnderCrystalPlayers at MONITOR clears this cancel for
				        // arrows, snowballs and pearls, but not for potions.
				        if (!(player instanceof Player)) {
				            if (DaltaNor.isVersion13AndUp()) {
				                if (damager instanceof Arrow || damager instanceof Snowball || damager instanceof EnderPearl || damager instanceof ThrownPotion) {
				                    Projectile d1 = (Projectile) e.getDamager();
				                    if (d1.getShooter() instanceof Player) {
				                        if (DuelBotManager.isPlayerInBattle(((Player) d1.getShooter()))) {
				                            e.setCancelled(true);
				                        }
				
				                    }
				                }
				            }

				            if (damager instanceof Arrow || damager instanceof Snowball || damager instanceof EnderPearl || damager instanceof ThrownPotion) {
				                Projectile d1 = (Projectile) e.getDamager();
				                if (d1.getShooter() instanceof Player) {
				                    if (DuelBotManager.isPlayerInBattle(((Player) d1.getShooter()))) {
				                        e.setCancelled(true);
				                    }
			
				                }
				            }
				        }
				        // For a fighter hit by an arrow, the hit stands only when the shooter is a
				        // player for whom isPlayerInBattle is true; arrows from mobs, from
				        // dispensers or from players in no battle are cancelled.
				        if (player instanceof Player) {
				            Player pp = (Player) player;

				            if (damager instanceof Arrow) {
				                if (DuelBotManager.isPlayerInBattle(pp)) {
				                    Projectile d1 = (Projectile) e.getDamager();
				                    if (d1.getShooter() instanceof Player) {
				                        if (DuelBotManager.isPlayerInBattle(((Player) d1.getShooter()))) {
				                            return;
				                        }
				                    }
				                    e.setCancelled(true);
				                }
				            }
				        }
				    }

				    /*
				     * mobs damaging players
				     */
				    @EventHandler(priority = EventPriority.HIGH)
				    public void mobsDamagingPlayers(EntityDamageByEntityEvent e) {
				        // Arrows, snowballs, fireballs and fishing hooks return early, leaving
				        // them to the projectile handler; on 1.9 and later, damage to ender
				        // crystals is skipped too.
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();
				        if (DaltaNor.isVersion9AndUp()) {
				            if (player instanceof EnderCrystal) {
				                return;
				            }
				        }
				        if (damager instanceof Arrow) {
				            return;
				        }

				        if (damager instanceof Snowball) {
				            return;
				        }

				        if (damager instanceof Fireball) {
				            return;
				        }

				        if (damager instanceof Fish) {
				            return;
				        }

				        // Whatever non-player damager remains, such as a zombie's melee hit, is
				        // cancelled on a fighter unless the battle's MobDamageAllowed setting is
				        // true; hits from players are left to the player-versus-player handlers.
				        if (!(damager instanceof Player)) {
				            if (player instanceof Player) {
				                if (DuelBotManager.isPlayerInBattle((Player) player)) {
				                    if (!DuelBotManager.getBattle((Player) player).getSettings().MobDamageAllowed()) {
				                        e.setCancelled(true);
				                    }
				                }
				            }
				        }
				    }

				    /*
				     * allow in-battle players and their projectiles to damage ender crystals (1.9+)
				     */
				    @EventHandler(priority = EventPriority.MONITOR)
				    public void playerDamageEnderCrystalPlayers(EntityDamageByEntityEvent e) {
				        // At MONITOR this runs after the HIGH and NORMAL handlers that cancel
				        // fighters' hits on non-player entities, and uncancels the hit when a
				        // crystal is struck directly by a fighter or by a fighter's arrow,
				        // snowball or pearl.
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();
				        if (DaltaNor.isVersion9AndUp()) {
				            if (player instanceof EnderCrystal) {
				                if (damager instanceof Player) {
				                    Player p1 = (Player) damager;
				                    if (DuelBotManager.isPlayerInBattle(p1)) {
				                        e.setCancelled(false);
				                        return;
				                    }
				                }
				                // ThrownPotion is not in this list, so a potion hitting a crystal
				                // keeps the cancel set by the projectile handler.
				                if (damager instanceof Arrow || damager instanceof Snowball || damager instanceof EnderPearl) {
				                    Projectile d1 = (Projectile) e.getDamager();
				                    if (d1.getShooter() instanceof Player) {
				                        Player p1 = (Player) d1.getShooter();
				                        if (DuelBotManager.isPlayerInBattle(p1)) {
				                            e.setCancelled(false);
				                            return;
				                        }
				                    }
				                }
				                if (damager instanceof Player) {
				                    Player p1 = (Player) damager;
				                    if (DuelBotManager.isPlayerInBattle(p1)) {
				                        e.setCancelled(false);
				                        return;
				                    }
				                }
				            }
				        }
				    }

				    /*
				     * players damaging mobs
				     */
				    @EventHandler(priority = EventPriority.HIGH)
				    public void playersDamaingMobs(EntityDamageByEntityEvent e) {
				        // Projectiles return early and are left to the projectile handler; a
				        // fighter's direct hit on any non-player entity is cancelled here, with
				        // ender crystals re-allowed later at MONITOR.
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();

				        if (damager instanceof Arrow) {
				            return;
				        }

				        if (damager instanceof Snowball) {
				            return;
				        }

				        if (damager instanceof Fireball) {
				            return;
				        }

				        if (damager instanceof Player) {
				            if (!(player instanceof Player)) {
				                if (DuelBotManager.isPlayerInBattle((Player) damager)) {
				                    e.setCancelled(true);
				                }
				            }
				        }

				    }

				    @EventHandler
				    public void SpectatePlayers(EntityDamageByEntityEvent e) {
				        Entity player = e.getEntity();
				        if (player instanceof Player) {
				            // Battle-spectate and lobby players take no entity-caused damage at
				            // all; plain spectators are covered by the HIGH handlers further down.
				            if (DuelBotManager.isPlayerInBattleSpectate(((Player) player)) || DuelBotManager.isPlayerInLobby(((Player) player))) {
				                e.setCancelled(true);
				                return;
				            }
				        }
				    }

				    @EventHandler
				    public void onCommand(PlayerCommandPreprocessEvent e) {
				        Player p1 = e.getPlayer();
				        // The lower-cased copy is used only for the EnableCommands entries; the
				        // built-in exemptions below compare the message as typed. All matching is
				        // by prefix, so /duelbot also lets through /duelbot join.
				        String cmd = e.getMessage().toLowerCase();
				        if (DuelBotManager.isPlayerInBattle(p1) || DuelBotManager.isPlayerInBattleSpectate(p1) || DuelBotManager.isPlayerInLobby(p1)) {
				            if (e.getMessage().startsWith("/duelchat toggle")) {
				                return;
				            }
				            if (e.getMessage().startsWith("/leave")) {
				                return;
				            }

				            if (e.getMessage().startsWith("/dc toggle")) {
				                return;
				            }

				            if (e.getMessage().startsWith("/duelchat")) {
				                return;
				            }

				            if (e.getMessage().startsWith("/dc")) {
				                return;
				            }

				            if (e.getMessage().startsWith("/duelbot")) {
				                return;
				            }

				            // Each EnableCommands entry from the Arena file is matched, after a
				            // slash, against the lower-cased message, so an entry must itself be
				            // lower case to match. For example, the entry msg lets both /msg and
				            // /MSG through.
				            for (String enableCommand : FileManager.Arena.getStringList("EnableCommands")) {
				                if (cmd.startsWith("/" + enableCommand)) {
				                    return;
				                }
				            }
				            // Commands outside both lists are blocked only when the battle's
				            // DisableCommands setting is true; with it off, this handler lets
				            // every command through.
				            if (DuelBotManager.getBattle(p1).getSettings().DisableCommands()) {
				                e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p1) + "" + MessagesManager.Message("ARENA_USE_COMMANDS", p1));
				                e.setCancelled(true);
				                return;
				            }
				        }

				    }

				    @EventHandler
				    public void ChatSave(AsyncPlayerChatEvent e) {
				        // AsyncPlayerChatEvent may be fired off the main server thread, so the
				        // battle lookups and sendMessageN below can run alongside the game
				        // handlers.
				        Player player = e.getPlayer();
				        // Covers all four battle states. Players in the battle's chat-blocked set
				        // keep normal server chat, as does everyone when DuelChatEnabled is off;
				        // otherwise the public message is cancelled and relayed to the battle
				        // through sendMessageN.
				        if (DuelBotManager.isPlayerInBattle(player) || DuelBotManager.isPlayerInLobby(player) || DuelBotManager.isPlayerInBattleSpectate(player) || DuelBotManager.isPlayerSpectating(player)) {
				            DuelBot battle = DuelBotManager.getBattle(player);
				            if (battle.getChatBlocked().contains(player.getUniqueId())) {
				                return;
				            }
				            if (battle.getSettings().DuelChatEnabled()) {
				                e.setCancelled(true);
				            } else {
				                return;
				            }
				            // The colour of the prefix comes from the team: §c for red, §b for
				            // blue, §e for spectators, followed by the text of aliveOrDead in
				            // brackets, or [Lobby] for lobby players of either team. For example,
				            // a red fighter typing hi appears as §c, the state in brackets, then
				            // the name and hi.
				            TeamColor teamColor = battle.teamColor(player);
				            switch (teamColor) {
				                case RED:
				                    if (DuelBotManager.isPlayerInLobby(player)) {
				                        battle.sendMessageN("§c[Lobby] " + player.getName() + ": " + e.getMessage());
				                    } else {
				                        battle.sendMessageN("§c[" + battle.aliveOrDead(player).toString() + "] " + player.getName() + ": " + e.getMessage());
				                    }
				                    break;
				                case BLUE:
				                    if (DuelBotManager.isPlayerInLobby(player)) {
				                        battle.sendMessageN("§c[Lobby] " + player.getName() + ": " + e.getMessage());
				                    } else {
				                        battle.sendMessageN("§b[" + battle.aliveOrDead(player).toString() + "] " + player.getName() + ": " + e.getMessage());
				                    }

				                    break;
				                case SPECTATOR:
				                    battle.sendMessageN("§e[" + battle.aliveOrDead(player).toString() + "] " + player.getName() + ": " + e.getMessage());
				                    break;
				            }
				        }
				    }

				    @EventHandler
				    public void onInventoryClickGUI(PlayerInteractEvent event) {
				        // Any interaction by a lobby player holding an item whose display name
				        // equals the LEAVE_QUEUE_ITEM text makes them leave through
				        // DuelBotManager.Leave; the comparison ignores case but includes colour
				        // codes.
				        if (event.getPlayer() instanceof Player) {
				            Player p = event.getPlayer();
				            if (DuelBotManager.isPlayerInLobby(p)) {
				                ItemStack clicked = event.getItem();
				                if (event.getItem() == null || event.getItem().getType() == Material.AIR) {
				                    return;
				                }
				                // Sneaking players are ignored, so the leave item does nothing
				                // while the player crouches.
				                if (p.isSneaking()) {
				                    return;
				                }
				                if (clicked.getItemMeta().hasDisplayName()) {
				                    String name = clicked.getItemMeta().getDisplayName();
				                    if (name.equalsIgnoreCase(MessagesManager.Message("LEAVE_QUEUE_ITEM", p))) {
				                        DuelBotManager.Leave(p);
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void inGamePlayersDamaingOutSidePlayers(EntityDamageByEntityEvent e) {
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();

				        // Fighters cannot hit players who are in no battle. Like the next handler,
				        // this covers direct hits only; shots between fighters and outsiders are
				        // handled by the projectile handler.
				        if (damager instanceof Player) {
				            if (DuelBotManager.isPlayerInBattle(((Player) damager))) {
				                if (player instanceof Player) {
				                    if (!DuelBotManager.isPlayerInBattle(((Player) player))) {
				                        e.setCancelled(true);
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void outSidePlayersDamaingIngamePlayers(EntityDamageByEntityEvent e) {
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();

				        // Mirror of the rule above: a direct hit on a fighter by a player in no
				        // battle is cancelled.
				        if (damager instanceof Player) {
				            if (!DuelBotManager.isPlayerInBattle(((Player) damager))) {
				                if (player instanceof Player) {
				                    if (DuelBotManager.isPlayerInBattle(((Player) player))) {
				                        e.setCancelled(true);
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void InGamePlayersDamaingIngamePlayersFromDifferentArenas(EntityDamageByEntityEvent e) {
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();

				        // When both players are fighters in different DuelBot objects, compared by
				        // reference, the hit is cancelled; fighters of the same battle pass here
				        // and reach protectTeam at HIGHEST.
				        if (player instanceof Player) {
				            if (damager instanceof Player) {
				                if (DuelBotManager.isPlayerInBattle(((Player) damager))) {
				                    if (DuelBotManager.getBattle(((Player) player)) != DuelBotManager.getBattle(((Player) damager))) {
				                        if (DuelBotManager.isPlayerInBattle(((Player) player))) {
				                            if (DuelBotManager.getBattle(((Player) damager)) != DuelBotManager.getBattle(((Player) player))) {
				                                e.setCancelled(true);
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.LOW)
				    public void onDuelBotDeath(NPCDeathEvent e) {
				        // Only NPCs that DuelBotManager reports in a battle are handled; the
				        // lightning is the visual-only strikeLightningEffect, shown when
				        // StrikeLightningOnDeath is on.
				        if (DuelBotManager.isPlayerInBattle(e.getNPC())) {
				            if (SettingsManager.StrikeLightningOnDeath) {
				                e.getNPC().getEntity().getLocation().getWorld().strikeLightningEffect(e.getNPC().getEntity().getLocation());
				            }

				            // Drops and experience are zeroed so a dead bot leaves nothing in the
				            // arena.
				            e.getDrops().clear();
				            e.setDroppedExp(0);

				            DuelBot battle = DuelBotManager.getBattle(e.getNPC());
				            battle.playKillSound();

				            // The blue entry is put into the blue deaths map before it is removed,
				            // and the NPC is despawned and destroyed, then dropped from
				            // DuelBotManager.AllNPC. An NPC missing from the blue map only gets
				            // the sound and the cleared drops.
				            if (battle.getBluePlayers().containsKey(e.getNPC().getUniqueId())) {
				                battle.getBluePlayersDeaths().put(e.getNPC().getUniqueId(), battle.getBluePlayers().get(e.getNPC().getUniqueId()));

				                e.getNPC().despawn();
				                e.getNPC().destroy();

				                battle.getBluePlayers().remove(e.getNPC().getUniqueId());
				                DuelBotManager.AllNPC.remove(e.getNPC().getUniqueId());
				                // The last bot out ends the battle: in a 3v3, the third blue death
				                // leaves the map at size 0 and calls redTeamWon.
				                if (battle.getBluePlayers().size() == 0) {
				                    battle.redTeamWon();
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.LOWEST)
				    public void onDuelBotDeath(EntityDeathEvent e) {
				        // Only kills credited to a fighter are considered. The dead entity is
				        // matched to a bot by comparing its entity type with each blue bot's NPC
				        // entity type, taking the first match in map order.
				        if (e.getEntity().getKiller() instanceof Player) {
				            if (DuelBotManager.isPlayerInBattle(e.getEntity().getKiller())) {
				                for (Map.Entry<UUID, BotUtil> entity : DuelBotManager.getBattle(e.getEntity().getKiller()).getBluePlayers().entrySet()) {
				                    if (e.getEntity().getType() == entity.getValue().getEntity().getNPC().getEntity().getType()) {
				                        Player killer = e.getEntity().getKiller();
				                        DuelBot battle = DuelBotManager.getBattle(killer);
				                        // During Ending no elimination text is broadcast, but the
				                        // kill is still counted below when stats are on.
				                        if (battle.getGameStatus() != GameStatus.Ending) {
				                            if (killer != null) {
				                                // %player% becomes the bot's name in §b and %killer%
				                                // the killer's name in §c, the same blue and red
				                                // colours the duel chat uses.
				                                battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED_BY"), null, "%player%", "§b" + entity.getValue().getName(), "%killer%", "§c" + killer.getName());
				                            } else {
				                                battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED"), null, "%player%", "§b" + entity.getValue().getName());
				                            }
				                        }
				                        // Kills go to StatsManager under the battle's game kind
				                        // and GameTypes.BOT, and only when
				                        // DuelBotSettings.EnableStatsForPlayers is set.
				                        if (DuelBotSettings.EnableStatsForPlayers) {
				                            StatsManager.addKill(killer.getUniqueId(), DuelBotManager.getBattle(killer).getGameKind(), GameTypes.BOT, null);
				                        }
				                        // Returns after the first matching bot, so at most one
				                        // elimination message and kill are counted per death.
				                        return;
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.MONITOR)
				    public void onDuelBotDeath(PlayerDeathEvent e) {
				        Player p = e.getEntity();
				        // The vanilla death message is removed whenever the killer is a fighter,
				        // whatever battle the victim belongs to.
				        if (e.getEntity().getKiller() instanceof Player) {
				            if (DuelBotManager.isPlayerInBattle(p.getKiller())) {
				                e.setDeathMessage(null);
				            }
				        }
				    }

				    /**
				     * Eliminates a red fighter without any event: it returns during Ending,
				     * otherwise resets health and fire, counts the death, moves the red entry to
				     * the red deaths map, removes the player from all players and the scoreboard,
				     * then puts them into spectating or sends them home, and finally checks for
				     * the blue win.
				     */
				    public static void callDeath(Player player) {
				        if (DuelBotManager.isPlayerInBattle(player)) {
				            DuelBot battle = DuelBotManager.getBattle(player);
				            // Only red fighters of the three DUELBOT kinds are handled; anyone
				            // else passes through untouched.
				            if (battle.getRedPlayers().containsKey(player.getUniqueId())) {
				                if (battle.getGameKind() == GameKind.DUELBOT1V1 || battle.getGameKind() == GameKind.DUELBOT2V2 || battle.getGameKind() == GameKind.DUELBOT3V3) {
				                    if (battle.getGameStatus() == GameStatus.Ending) {
				                        return;
				                    }
				                    if (SettingsManager.StrikeLightningOnDeath) {
				                        player.getLocation().getWorld().strikeLightningEffect(player.getLocation());
				                    }
				                    // The dead flag is set on the red entry before that entry is
				                    // put into the red deaths map below; the damage-event path
				                    // does not set it.
				                    battle.getRedPlayers().get(player.getUniqueId()).setDead(true);

				                    CombatTagPlusHooks.unTagPlayer(player);
				                    player.setHealth(player.getMaxHealth());
				                    player.setFireTicks(0);

				                    if (DuelBotSettings.EnableStatsForPlayers) {
				                        StatsManager.addDeath(player.getUniqueId(), battle.getGameKind(), GameTypes.BOT, null);
				                    }

				                    if (battle.getRedPlayers().containsKey(player.getUniqueId())) {
				                        battle.getRedPlayersDeaths().put(player.getUniqueId(), battle.getRedPlayers().get(player.getUniqueId()));
				                        battle.getRedPlayers().remove(player.getUniqueId());
				                    }
				                    battle.getAllPlayers().remove(player.getUniqueId());
				                    battle.getBs().PlayerLeaveScoreBoardUpdate(player);
				                    // P1 is cleared only in 2v2 and 3v3 when the eliminated player
				                    // is P1; in 1v1 it stays set, and onDuelBotDeath2 compares
				                    // against it for P1 protection.
				                    if ((battle.getP1() != null) && (!(battle.getGameKind() == GameKind.DUELBOT1V1))) {
				                        if (player.getUniqueId().equals(battle.getP1().getUniqueId())) {
				                            battle.setP1(null);
				                        }
				                    }
				                    // With SpectateAfterGame the player stays in the battle as a
				                    // spectator. Otherwise the death entry is marked as left and
				                    // the player is restored: GameManager entry removed, blank
				                    // scoreboard, saved inventory and state restored, and a
				                    // teleport to the end spawn or to the saved location.
				                    if (battle.getSettings().SpectateAfterGame()) {
				                        battle.Spectate(player);
				                    } else {

				                        if (battle.getRedPlayersDeaths().containsKey(player.getUniqueId())) {
				                            battle.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
				                        }

				                        GameManager.removePlayerInGame(player);

				                        CombatTagPlusHooks.unTagPlayer(player);
				                        player.setScoreboard(battle.getBs().getBlankScoreboard());
				                        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
				                        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();
				                        if (battle.getSettings().TeleportToEndSpawnAfterGame()) {
				                            player.teleport(ArenaManager.getEnd());
				                        } else {
				                            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
				                        }
				                        player.setFireTicks(0);

				                        EssentialsHooks.removeBackLocation(player);
				                        mcMMOHooks.enableSkills(player);

				                        // The getPlayersutil entry is removed last because the
				                        // restore calls and the getLoc teleport above read it.
				                        battle.getPlayersutil().remove(player.getUniqueId());
				                    }
				                    // With no red player left the blue team wins; otherwise the
				                    // battle is told of the elimination and the player sees the
				                    // died title and the eliminated subtitle.
				                    if (battle.getRedPlayers().size() == 0) {
				                        player.setHealth(player.getMaxHealth());
				                        battle.blueTeamWon();
				                        player.setFireTicks(0);
				                    } else {
				                        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED"), null, "%player%", "§c" + player.getName());
				                        DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_DIED", player), 0.3, 2, 0);
				                        DaltaNor.instance.nmsHandler.showSubTitle(player, MessagesManager.Message("SUBTITLE_ELIMINATED", player), 0.5, 2.5, 0);
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.MONITOR)
				    public void onDuelBotDeath2(EntityDamageEvent e) {
				        if (e.getEntity() instanceof Player) {
				            Player players = (Player) e.getEntity();
				            if (DuelBotManager.isPlayerInBattle(players)) {
				                DuelBot battle = DuelBotManager.getBattle(players);
				                if (battle.getGameKind() == GameKind.DUELBOT1V1) {
				                    if (battle.getP1() == players) {
				                        if (battle.isP1protect()) {
				                            e.setCancelled(true);
				                            return;
				                        }
				                    }
				                    if (battle.getRedPlayers().get(players.getUniqueId()).isProtect()) {
				                        e.setCancelled(true);
				                        return;
				                    }
				                }
				            }
				        }
				        if (e.getEntity() instanceof Player) {
				            Player players = (Player) e.getEntity();
				            if (DuelBotManager.isPlayerInBattle(players)) {
				                // Any hit that would leave less than 0.001 health counts as
				                // lethal. For example, 4.0 health minus 4.0 final damage gives 0,
				                // so the hit is cancelled and handled as an elimination instead of
				                // a real death. A hit already cancelled by an earlier listener is
				                // left alone. The cancel comes before the team and status checks,
				                // so other lethal damage to an in-battle player is always
				                // cancelled here, even during Ending or for players outside the
				                // red team.
				                if (!e.isCancelled() && players.getHealth() - e.getFinalDamage() < 0.001D) {
				                    e.setCancelled(true);
				                    DuelBot battle = DuelBotManager.getBattle(players);
				                    // Only red fighters in the three DUELBOT kinds are eliminated
				                    // here; the steps that follow match callDeath, except that the
				                    // red entry is not marked dead.
				                    if (battle.getRedPlayers().containsKey(players.getUniqueId())) {
				                        if (battle.getGameKind() == GameKind.DUELBOT1V1 || battle.getGameKind() == GameKind.DUELBOT2V2 || battle.getGameKind() == GameKind.DUELBOT3V3) {
				                            if (battle.getGameStatus() == GameStatus.Ending) {
				                                return;
				                            }
				                            CombatTagPlusHooks.unTagPlayer(players);

				                            players.setHealth(players.getMaxHealth());
				                            players.setFireTicks(0);

				                            players.setHealth(players.getMaxHealth());
				                            players.setFireTicks(0);

				                            if (SettingsManager.StrikeLightningOnDeath) {
				                                players.getLocation().getWorld().strikeLightningEffect(players.getLocation());
				                            }

				                            if (DuelBotSettings.EnableStatsForPlayers) {
				                                StatsManager.addDeath(players.getUniqueId(), battle.getGameKind(), GameTypes.BOT, null);
				                            }

				                            if (battle.getRedPlayers().containsKey(players.getUniqueId())) {
				                                battle.getRedPlayersDeaths().put(players.getUniqueId(), battle.getRedPlayers().get(players.getUniqueId()));
				                                battle.getRedPlayers().remove(players.getUniqueId());
				                            }
				                            battle.getAllPlayers().remove(players.getUniqueId());
				                            battle.getBs().PlayerLeaveScoreBoardUpdate(players);
				                            if ((battle.getP1() != null) && (!(battle.getGameKind() == GameKind.DUELBOT1V1))) {
				                                if (players.getUniqueId().equals(battle.getP1().getUniqueId())) {
				                                    battle.setP1(null);
				                                }
				                            }
				                            if (battle.getSettings().SpectateAfterGame()) {
				                                battle.Spectate(players);
				                            } else {
				                                if (battle.getRedPlayersDeaths().containsKey(players.getUniqueId())) {
				                                    battle.getRedPlayersDeaths().get(players.getUniqueId()).setLeft(true);
				                                }

				                                GameManager.removePlayerInGame(players);

				                                CombatTagPlusHooks.unTagPlayer(players);
				                                players.setScoreboard(battle.getBs().getBlankScoreboard());
				                                battle.getPlayersutil().get(players.getUniqueId()).restoreInventoryReload();
				                                battle.getPlayersutil().get(players.getUniqueId()).UtilRestore();
				                                if (battle.getSettings().TeleportToEndSpawnAfterGame()) {
				                                    players.teleport(ArenaManager.getEnd());
				                                } else {
				                                    players.teleport(battle.getPlayersutil().get(players.getUniqueId()).getLoc());
				                                }
				                                players.setFireTicks(0);

				                                EssentialsHooks.removeBackLocation(players);
				                                mcMMOHooks.enableSkills(players);

				                                battle.getPlayersutil().remove(players.getUniqueId());
				                            }
				                            if (battle.getRedPlayers().size() == 0) {
				                                players.setHealth(players.getMaxHealth());
				                                battle.blueTeamWon();
				                                players.setFireTicks(0);
				                            } else {
				                                battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED"), null, "%player%", "§c" + players.getName());

				                                DaltaNor.instance.nmsHandler.showTitle(players, MessagesManager.Message("TITLE_DIED", players), 0.3, 2, 0);
				                                DaltaNor.instance.nmsHandler.showSubTitle(players, MessagesManager.Message("SUBTITLE_ELIMINATED", players), 0.5, 2.5, 0);
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.MONITOR)
				    public void onDuelBotDeathSafe(PlayerDeathEvent e) {
				        Player player = e.getEntity();
				        if (DuelBotManager.isPlayerInBattle(player)) {
				            DuelBot battle = DuelBotManager.getBattle(player);
				            if (battle.getRedPlayers().containsKey(player.getUniqueId())) {
				                if (battle.getGameKind() == GameKind.DUELBOT1V1 || battle.getGameKind() == GameKind.DUELBOT2V2 || battle.getGameKind() == GameKind.DUELBOT3V3) {
				                    CombatTagPlusHooks.unTagPlayer(player);
				                    player.setHealth(player.getMaxHealth());
				                    player.setFireTicks(0);

				                    e.setDeathMessage(null);
				                    e.setDroppedExp(0);
				                    e.getDrops().clear();

				                    player.setHealth(player.getMaxHealth());
				                    player.setFireTicks(0);

				                    if (DuelBotSettings.EnableStatsForPlayers) {
				                        StatsManager.addDeath(player.getUniqueId(), battle.getGameKind(), GameTypes.BOT, null);
				                    }

				                    if (battle.getRedPlayers().containsKey(player.getUniqueId())) {
				                        battle.getRedPlayersDeaths().put(player.getUniqueId(), battle.getRedPlayers().get(player.getUniqueId()));
				                        battle.getRedPlayers().remove(player.getUniqueId());
				                    }
				                    if ((battle.getP1() != null) && (!(battle.getGameKind() == GameKind.DUELBOT1V1))) {
				                        if (player.getUniqueId().equals(battle.getP1().getUniqueId())) {
				                            battle.setP1(null);
				                        }
				                    }
				                    battle.getAllPlayers().remove(player.getUniqueId());
				                    battle.getBs().PlayerLeaveScoreBoardUpdate(player);
				                    if (battle.getSettings().SpectateAfterGame()) {
				                        battle.Spectate(player);
				                    } else {

				                        if (battle.getRedPlayersDeaths().containsKey(player.getUniqueId())) {
				                            battle.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
				                        }

				                        GameManager.removePlayerInGame(player);

				                        CombatTagPlusHooks.unTagPlayer(player);
				                        player.setScoreboard(battle.getBs().getBlankScoreboard());
				                        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
				                        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();
				                        if (battle.getSettings().TeleportToEndSpawnAfterGame()) {
				                            player.teleport(ArenaManager.getEnd());
				                        } else {
				                            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
				                        }
				                        player.setFireTicks(0);

				                        EssentialsHooks.removeBackLocation(player);
				                        mcMMOHooks.enableSkills(player);

				                        battle.getPlayersutil().remove(player.getUniqueId());
				                    }
				                    // Here the blue-team win is checked after either branch.
				                    if (battle.getRedPlayers().size() == 0) {
				                        player.setHealth(player.getMaxHealth());
				                        battle.blueTeamWon();
				                        player.setFireTicks(0);
				                    }
				                }
				            }
				        }
				    }

				    /*
				     * protect teams from damage
				     */
				    @EventHandler(priority = EventPriority.HIGHEST)
				    public void protectTeam(EntityDamageByEntityEvent e) {
				        // Direct hits between two red fighters of the attacker's battle are
				        // cancelled; bots are in the blue map, not the red one, so hits on them
				        // pass this check.
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();

				        if (damager instanceof Player) {
				            if (player instanceof Player) {
				                if (DuelBotManager.isPlayerInBattle(((Player) damager))) {
				                    if (DuelBotManager.isPlayerInBattle(((Player) player))) {
				                        DuelBot battle = DuelBotManager.getBattle(((Player) damager));
				                        Player attacker = (Player) damager;
				                        Player atackee = (Player) player;
				                        if (battle.getRedPlayers().containsKey(attacker.getUniqueId())) {
				                            if (battle.getRedPlayers().containsKey(atackee.getUniqueId())) {
				                                e.setCancelled(true);
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }

				    /*
				     * protect teams from damage from arrow
				     */
				    @EventHandler(priority = EventPriority.HIGHEST)
				    public void protectTeamArrow(EntityDamageByEntityEvent e) {
				        // The same friendly-fire rule for arrows, with the shooter taken as the
				        // attacker; snowballs and other projectiles are not part of it.
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();

				        if (damager instanceof Arrow) {
				            if (player instanceof Player) {
				                Projectile d1 = (Projectile) e.getDamager();
				                if (d1.getShooter() instanceof Player) {
				                    Player attacker2 = (Player) d1.getShooter();
				                    if (DuelBotManager.isPlayerInBattle(attacker2)) {
				                        if (DuelBotManager.isPlayerInBattle(((Player) player))) {
				                            DuelBot battle = DuelBotManager.getBattle(attacker2);
				                            Player atackee = (Player) player;
				                            if (battle.getRedPlayers().containsKey(attacker2.getUniqueId())) {
				                                if (battle.getRedPlayers().containsKey(atackee.getUniqueId())) {
				                                    e.setCancelled(true);
				                                }
				                            }
				                        }
				                    }
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGHEST)
				    public void onEntityDamageSpectate2(EntityDamageEvent e) {
				        // For the three non-fighting states, suicide, void and suffocation damage
				        // also moves the player back through GameUtil: lobby players to the arena
				        // lobby, spectators to the spectator spot. For example, a spectator
				        // falling out of the world takes VOID damage and is returned instead of
				        // dying. All other damage is simply cancelled.
				        if (e.getEntity() instanceof Player) {
				            Player spectating1 = (Player) e.getEntity();
				            if (DuelBotManager.isPlayerSpectating(spectating1) || DuelBotManager.isPlayerInLobby(spectating1) || DuelBotManager.isPlayerInBattleSpectate(spectating1)) {
				                if (e.getCause().equals(EntityDamageEvent.DamageCause.SUICIDE) || e.getCause().equals(EntityDamageEvent.DamageCause.VOID) || e.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION)) {
				                    if (DuelBotManager.isPlayerInLobby(spectating1)) {
				                        GameUtil.teleportLobby(DuelBotManager.getBattle(spectating1).getArena(), spectating1.getUniqueId());
				                    } else if (DuelBotManager.isPlayerSpectating(spectating1) || DuelBotManager.isPlayerInBattleSpectate(spectating1)) {
				                        GameUtil.teleportSpectators(DuelBotManager.getBattle(spectating1).getArena(), spectating1.getUniqueId());
				                    }
				                    e.setCancelled(true);
				                    return;
				                }
				                e.setCancelled(true);
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onPlayerDamageSpectate2(EntityDamageByEntityEvent e) {
				        // Spectators, lobby players and battle-spectate players cannot hurt
				        // anything with direct hits.
				        Entity damager = e.getDamager();
				        if (damager instanceof Player) {
				            Player spectating = (Player) damager;
				            if (DuelBotManager.isPlayerSpectating(spectating) || DuelBotManager.isPlayerSpectating(spectating) || DuelBotManager.isPlayerInLobby(spectating) || DuelBotManager.isPlayerInBattleSpectate(spectating)) {
				                e.setCancelled(true);
				            }
				        }
				    }


				    @EventHandler(priority = EventPriority.LOWEST)
				    public void onRespawnLonnu(PlayerRespawnEvent event) {
				        // A lobby player who respawns gets full health and is sent back to the
				        // arena lobby; at LOWEST this runs before the other respawn listeners.
				        Player p = event.getPlayer();
				        if (DuelBotManager.isPlayerInLobby(p)) {
				            p.setHealth(p.getMaxHealth());
				            GameUtil.teleportLobby(DuelBotManager.getBattle(p).getArena(), p.getUniqueId());
				        }
				    }

				    @EventHandler(priority = EventPriority.LOWEST)
				    public void DeathEvent(PlayerDeathEvent event) {
				        if (DuelBotManager.isPlayerInLobby(event.getEntity())) {
				            event.getDrops().clear();
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onPlayerQuitSpectate(PlayerQuitEvent e) {
				        Player p = e.getPlayer();
				        // A quitting spectator is undone from their own Spectators entry: flight
				        // off, invisibility removed, inventory restored, a teleport to the saved
				        // location and removal from GameManager. This handler leaves the entry in
				        // getWatchers.
				        if (DuelBotManager.isPlayerSpectating(p)) {
				            for (Spectators s1 : DuelBotManager.getSpectate(p).getWatchers()) {
				                if (s1.getPlayer() != p) {
				                    continue;
				                }
				                p.setAllowFlight(false);
				                p.setFlying(false);
				                p.removePotionEffect(PotionEffectType.INVISIBILITY);
				                // The inventory kept in the Spectators entry is restored before
				                // the teleport back to the saved location.
				                s1.getInventory().restoreInventory();
				                p.teleport(s1.getLocation());
				                GameManager.removePlayerInGame(e.getPlayer());
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onBlockPlaceSpectate(BlockPlaceEvent e) {
				        Player p = e.getPlayer();
				        if (DuelBotManager.isPlayerInBattleSpectate(p) || DuelBotManager.isPlayerInLobby(p)) {
				            e.setCancelled(true);
				            return;
				        }
				        if (DuelBotManager.isPlayerSpectating(p)) {
				            e.setCancelled(true);
				            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("SPECATATE_PLACE_BLOCKS", p));
				        }
				    }

				    @EventHandler
				    public void onBlockPlace2(PlayerBucketEmptyEvent e) {
				        Player p = e.getPlayer();
				        if (DuelBotManager.isPlayerInBattleSpectate(p) || DuelBotManager.isPlayerInLobby(p)) {
				            e.setCancelled(true);
				            return;
				        }
				        if (DuelBotManager.isPlayerSpectating(p)) {
				            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("ARENA_BREAK_BLOCKS", p));
				            e.setCancelled(true);
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onBlockBreakSpectate(BlockBreakEvent e) {
				        // Breaking follows the same split, with the SPECTATE_BREAK_BLOCKS text for
				        // plain spectators.
				        Player p = e.getPlayer();
				        if (DuelBotManager.isPlayerInBattleSpectate(p) || DuelBotManager.isPlayerInLobby(p)) {
				            e.setCancelled(true);
				            return;
				        }
				        if (DuelBotManager.isPlayerSpectating(p)) {
				            e.setCancelled(true);
				            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + "" + MessagesManager.Message("SPECTATE_BREAK_BLOCKS", p));
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGHEST)
				    public void onEntityDamageSpectate(EntityDamageEvent e) {
				        if (e.getEntity() instanceof Player) {
				            Player damgaged = (Player) e.getEntity();
				            if (DuelBotManager.isPlayerSpectating(damgaged) || DuelBotManager.isPlayerInLobby(damgaged) || DuelBotManager.isPlayerInBattleSpectate(damgaged)) {
				                e.setCancelled(true);
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onEntityDamageSpectate(EntityDamageByEntityEvent e) {
				        Entity damager = e.getDamager();
				        Entity player = e.getEntity();
				        // Plain spectators are protected from non-player damagers;
				        // onPlayerDamageSpectate below cancels for any damager.
				        if (!(damager instanceof Player)) {
				            if (player instanceof Player) {
				                Player d1 = (Player) player;
				                if (DuelBotManager.isPlayerSpectating(d1)) {
				                    e.setCancelled(true);
				                }
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onPlayerDamageSpectate(EntityDamageByEntityEvent e) {
				        Entity player = e.getEntity();
				        if (player instanceof Player) {
				            Player pp = (Player) player;
				            if (DuelBotManager.isPlayerSpectating(pp)) {
				                e.setCancelled(true);
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onFoodLevelChangeSpectate(FoodLevelChangeEvent e) {
				        Player play = (Player) e.getEntity();
				        if (play instanceof Player) {
				            if (DuelBotManager.isPlayerSpectating(play) || DuelBotManager.isPlayerInBattleSpectate(play) || DuelBotManager.isPlayerInLobby(play)) {
				                e.setFoodLevel(20);
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onPickupSpectate(PlayerPickupItemEvent e) {
				        // Battle-spectate, lobby and plain spectating players all have pickups
				        // cancelled.
				        Player p = e.getPlayer();
				        if (DuelBotManager.isPlayerInBattleSpectate(p) || DuelBotManager.isPlayerInLobby(p)) {
				            e.setCancelled(true);
				        }
				        if (DuelBotManager.isPlayerSpectating(p)) {
				            e.setCancelled(true);
				        }
				    }

				    @EventHandler(priority = EventPriority.LOWEST)
				    public void onRespawnSpectate(PlayerRespawnEvent event) {
				        // Spectators respawn at full health at the spectator spot, with flight
				        // switched on again when the battle's SpectateEnableFly setting is true.
				        Player p = event.getPlayer();
				        if (DuelBotManager.isPlayerSpectating(p) || DuelBotManager.isPlayerInBattleSpectate(p)) {
				            p.setHealth(p.getMaxHealth());
				            GameUtil.teleportSpectators(DuelBotManager.getBattle(p).getArena(), p.getUniqueId());
				            if (DuelBotManager.getBattle(p).getSettings().SpectateEnableFly()) {
				                p.setAllowFlight(true);
				                p.setFlying(true);
				            }
				        }
				    }

				    @EventHandler(priority = EventPriority.HIGH)
				    public void onCommandSpectate(PlayerCommandPreprocessEvent e) {
				        Player p1 = e.getPlayer();
				        // Plain spectators may only run the leave and duel-chat commands listed
				        // here, matched by prefix on the raw message; unlike onCommand, bare /dc
				        // is not accepted and no EnableCommands entries are read. Everything else
				        // is cancelled with the SPECTATE_USE_COMMANDS text.
				        if (DuelBotManager.isPlayerSpectating(p1)) {
				            if (e.getMessage().startsWith("/spectate leave") || e.getMessage().startsWith("/spec leave") || e.getMessage().startsWith("/dc toggle")
				                    || e.getMessage().startsWith("/duelchat toggle") || e.getMessage().startsWith("/duelchat") || e.getMessage().startsWith("/leave")) {
				                return;
				            }
				            e.setCancelled(true);
				            e.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p1) + "" + MessagesManager.Message("SPECTATE_USE_COMMANDS", p1));
				        }
				    }

				    /**
				     * The duel bot menus, told apart by the flags of the player's BotGUI: the main
				     * menu (1v1, 2v2, 3v3), the list of open games, the level menu, the menu of each
				     * bot's kind and the kit menu. While the BotGUI is marked ready a menu is being
				     * switched by the plug-in itself, so its close does not cancel the choice.
				     */
				    @EventHandler(priority = EventPriority.HIGH)
				    public void onBotGUIClick(InventoryClickEvent e) {
				        // Only players with a BotGUI entry are handled; every click is then
				        // cancelled, in the menu and in the player's own inventory, so no item can
				        // be taken or moved.
				        if (!(e.getWhoClicked() instanceof Player) || !DuelBotManager.isPlayerinBattleGUI((Player) e.getWhoClicked())) {
				            return;
				        }
				        Player player = (Player) e.getWhoClicked();
				        e.setCancelled(true);
				        ItemStack item = e.getCurrentItem();
				        // Clicks on empty slots or outside the menu are ignored. Raw slots start
				        // at 0 in the top inventory, so with a 27-slot menu raw slot 30 lies in
				        // the player's own inventory and returns here.
				        if (item == null || item.getType() == Material.AIR || e.getRawSlot() < 0 || e.getRawSlot() >= e.getView().getTopInventory().getSize()) {
				            return;
				        }
				        BotGUI gui = DuelBotManager.getBattleGUI(player);
				        int slot = e.getRawSlot();
				        // Set only after both early returns, so ignored clicks leave the flag as
				        // it was; it stays true through every branch until the reset at the end of
				        // the method.
				        gui.setReady(true);
				        // Main menu: slots 0, 1 and 2 join 1v1, 2v2 and 3v3 when the player has
				        // the matching permission. For example, slot 1 without the 2v2 permission
				        // sends NO_PERMISSION, while slots above 2 are ignored.
				        if (gui.getGuiSelector()) {
				            if (slot == 0 && Permissions.DuelBot1v1(player)) {
				                DuelBotManager.OneVsOneJoin(player);
				            } else if (slot == 1 && Permissions.DuelBot2v2(player)) {
				                DuelBotManager.TwoVsTwoJoin(player);
				            } else if (slot == 2 && Permissions.DuelBot3v3(player)) {
				                DuelBotManager.ThreeVsThreeJoin(player);
				            } else if (slot <= 2) {
				                player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
				            }
				        } else if (gui.getChooseGame()) {
				            // An open game is identified by the display name of its item, which is
				            // the key into the BotGUI's battles map.
				            String name = item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : "";
				            // The CREATE_YOUR_GAME item starts a new game of the kind chosen
				            // earlier; any kind other than 1v1 or 2v2 creates a 3v3.
				            if (name.equals(MessagesManager.Message("CREATE_YOUR_GAME", player))) {
				                gui.setChooseGame(false);
				                if (gui.getGameKind() == GameKind.DUELBOT1V1) {
				                    DuelBotManager.OneVsOnesCreate(player);
				                } else if (gui.getGameKind() == GameKind.DUELBOT2V2) {
				                    DuelBotManager.TwoVsTwoCreate(player);
				                } else {
				                    DuelBotManager.ThreeVsThreeCreate(player);
				                }
				            } else if (gui.getBattles().containsKey(name)) {
				                DuelBot battle = gui.getBattles().get(name);
				                // The GUI entry is removed before the inventory closes, so
				                // onBotGUIClose no longer finds the player and the joined battle
				                // is kept; the battle lists and signs of that kind are then
				                // refreshed.
				                DuelBotManager.removeBattleGUI(player);
				                player.closeInventory();
				                battle.Join(player);
				                DuelBotManager.Update(battle.getGameKind());
				                SignsManager.updateCertain(battle.getGameKind().toString());
				            }
				        } else if (gui.getChooseLevel()) {
				            // A level is chosen only when the slot equals a configured level slot
				            // and that level is enabled. The checks run easy, normal, hard,
				            // expert, so if two levels share a slot the first enabled one wins;
				            // for example, with BotEasySlotNumber 11 and easy disabled, a click on
				            // slot 11 sets a level only if a later level also uses 11.
				            BotLevel level = null;
				            if (slot == SettingsManager.BotEasySlotNumber && SettingsManager.BotsEasyEnabled) {
				                level = BotLevel.EASY;
				            } else if (slot == SettingsManager.BotNormalSlotNumber && SettingsManager.BotsNormalEnabled) {
				                level = BotLevel.NORMAL;
				            } else if (slot == SettingsManager.BotHardSlotNumber && SettingsManager.BotsHardEnabled) {
				                level = BotLevel.HARD;
				            } else if (slot == SettingsManager.BotExpertSlotNumber && SettingsManager.BotsExpertEnabled) {
				                level = BotLevel.EXPERT;
				            }
				            if (level != null) {
				                gui.setChooseLevel(false);
				                gui.setBotlevel(level);
				                // The level is stored on both the BotGUI and the player's battle
				                // before the bot choice begins.
				                DuelBotManager.getBattle(player).setBotLevel(level);
				                chooseBots(player, gui, DuelBotManager.getBattle(player));
				            }
				        } else if (gui.getPlayerSelector()) {
				            // The slot becomes a bot kind through botAt, and slots without a kind
				            // do nothing. The per-kind permission is daltanor.bot followed by the
				            // lower-cased kind.toString(), and it is not checked for players
				            // passing Permissions.DuelAllBots.
				            me.stevie212.DaltaNor.Enums.EntityType kind = botAt(slot);
				            if (kind != null) {
				                // Colour codes are stripped so that %entity% in NO_PERMISSION_MOB
				                // shows the plain name.
				                String name = ChatColor.stripColor(item.getItemMeta().getDisplayName());
				                if (!botEnabled(kind)) {
				                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ENTITY_DISABLE", player));
				                } else if (!Permissions.DuelAllBots(player) && !player.hasPermission("daltanor.bot." + kind.toString().toLowerCase())) {
				                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION_MOB", player).replace("%entity%", name));
				                } else {
				                    DuelBot battle = DuelBotManager.getBattle(player);
				                    // The kind is stored under the current bot number from getNum,
				                    // and chooseBots then opens the menu for the next bot or moves
				                    // on to the kits.
				                    battle.getBottype().getEntites().put(battle.getBottype().getNum(), kind);
				                    chooseBots(player, gui, battle);
				                }
				            }
				        } else if (gui.getSelector()) {
				            // The clicked ItemStack is the key into the BotGUI's kit map, so the
				            // lookup depends on ItemStack equality; a kit without a permission is
				            // open to everyone, while one with a permission requires it.
				            Kits kit = gui.getGuiKit().get(item);
				            if (kit != null && kit.getPermission() != null && !player.hasPermission(kit.getPermission())) {
				                player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NO_ACCESS", player));
				            } else if (kit != null) {
				                DuelBot battle = DuelBotManager.getBattle(player);
				                battle.kits(true, kit);
				                queueBattle(player, battle);
				            }
				        }
				        // Ready is cleared after every click that got past the early returns,
				        // whatever branch ran.
				        gui.setReady(false);
				    }

				    /**
				     * A duel bot menu closed by the player gives up the game being set up: the battle
				     * still Waiting is dropped with its arena, and the menu entry goes.
				     */
				    @EventHandler
				    public void onBotGUIClose(InventoryCloseEvent e) {
				        // Closes while ready come from the click handler itself and are ignored.
				        // For example, a player pressing escape on the level menu closes it while
				        // ready is false, so the set-up is cancelled.
				        if (e.getPlayer() instanceof Player && DuelBotManager.isPlayerinBattleGUI((Player) e.getPlayer())
				                && !DuelBotManager.getBattleGUI((Player) e.getPlayer()).getReady()) {
				            cancelBotGUI((Player) e.getPlayer());
				        }
				    }

				    @EventHandler
				    public void onBotGUIQuit(PlayerQuitEvent e) {
				        // For a player in the bot menu, quitting always cancels the set-up,
				        // whatever the ready flag says.
				        if (DuelBotManager.isPlayerinBattleGUI(e.getPlayer())) {
				            cancelBotGUI(e.getPlayer());
				        }
				    }

				    private static void cancelBotGUI(Player player) {
				        // Removes only the first Waiting battle whose P1 is this player; a battle
				        // already past Waiting is kept. The GUI entry and the player's
				        // GameManager.PlayersBefore entry are removed even when no battle matched.
				        for (DuelBot battle : DuelBotManager.Fight) {
				            if (battle.getP1() == player && battle.getGameStatus() == GameStatus.Waiting) {
				                DuelBotManager.removeBattle(player);
				                break;
				            }
				        }
				        DuelBotManager.removeBattleGUI(player);
				        GameManager.PlayersBefore.remove(player.getUniqueId());
				    }

				    /**
				     * After the level, each bot of the team gets its kind from the entity menu, one menu
				     * per bot (BotTypes keys 1 to the team size); with OnlyPlayerBot every bot is a
				     * player bot. Then the kit choice follows (DuelBotManager.OpenGui).
				     */
				    private static void chooseBots(Player player, BotGUI gui, DuelBot battle) {
				        // Team size comes from the game kind: 1 for 1v1, 2 for 2v2 and 3 for any
				        // other kind.
				        int bots = battle.getGameKind() == GameKind.DUELBOT1V1 ? 1 : battle.getGameKind() == GameKind.DUELBOT2V2 ? 2 : 3;
				        // With OnlyPlayerBot the loop fills keys 1 to the team size with PLAYER,
				        // replacing any earlier choice, so the size check below finds the map full
				        // at once; without it the loop body never runs.
				        for (int i = 1; SettingsManager.OnlyPlayerBot && i <= bots; i++) {
				            battle.getBottype().getEntites().put(i, me.stevie212.DaltaNor.Enums.EntityType.PLAYER);
				        }
				        // The map's size is the count of bots already chosen, and keys are filled
				        // from 1 upwards, so size + 1 is the next bot. For example, in a 3v3 with
				        // one kind chosen, size 1 is below 3, getNum becomes 2 and the entity menu
				        // opens titled with BotName and 2.
				        if (battle.getBottype().getEntites().size() < bots) {
				            battle.getBottype().setNum(battle.getBottype().getEntites().size() + 1);
				            gui.setPlayerSelector(true);
				            Inventories.Entites(player, SettingsManager.BotName + " " + battle.getBottype().getNum());
				            return;
				        }
				        // All bots have a kind: the entity-menu flag is cleared and
				        // DuelBotManager.OpenGui continues with the kit choice.
				        gui.setPlayerSelector(false);
				        DuelBotManager.OpenGui(player);
				    }

				    /** The bot kind of a slot of the entity menu (Inventories.Entites). */
				    private static me.stevie212.DaltaNor.Enums.EntityType botAt(int slot) {
				        // The slot numbers must match the layout Inventories.Entites builds, 10 to
				        // 16 and 19 to 21; any other slot, such as 17 or 18, gives null and the
				        // click is ignored.
				        switch (slot) {
				        case 10: return me.stevie212.DaltaNor.Enums.EntityType.PLAYER;
				        case 11: return me.stevie212.DaltaNor.Enums.EntityType.ZOMBIE;
				        case 12: return me.stevie212.DaltaNor.Enums.EntityType.SKELETON;
				        case 13: return me.stevie212.DaltaNor.Enums.EntityType.SPIDER;
				        case 14: return me.stevie212.DaltaNor.Enums.EntityType.CAVESPIDER;
				        case 15: return me.stevie212.DaltaNor.Enums.EntityType.PIGZOMBIE;
				        case 16: return me.stevie212.DaltaNor.Enums.EntityType.IRONGOLEM;
				        case 19: return me.stevie212.DaltaNor.Enums.EntityType.SLIM;
				        case 20: return me.stevie212.DaltaNor.Enums.EntityType.WOLF;
				        case 21: return me.stevie212.DaltaNor.Enums.EntityType.WITCH;
				        default: return null;
				        }
				    }

				    /** Settings.Enabled of the kind in entities.yml. */
				    private static boolean botEnabled(me.stevie212.DaltaNor.Enums.EntityType kind) {
				        // Each kind maps to its own SettingsManager flag; a kind without a case
				        // counts as disabled.
				        switch (kind) {
				        case PLAYER: return SettingsManager.BotPlayerEnable;
				        case ZOMBIE: return SettingsManager.BotZombieEnable;
				        case SKELETON: return SettingsManager.BotSkeletonEnable;
				        case SPIDER: return SettingsManager.BotSpiderEnable;
				        case CAVESPIDER: return SettingsManager.BotCaveSpiderEnable;
				        case PIGZOMBIE: return SettingsManager.BotPigZombieEnable;
				        case IRONGOLEM: return SettingsManager.BotIronGolemEnable;
				        case SLIM: return SettingsManager.BotSlimeEnable;
				        case WOLF: return SettingsManager.BotWolfEnable;
				        case WITCH: return SettingsManager.BotWitchEnable;
				        default: return false;
				        }
				    }

				    /**
				     * Queues the player's battle with the chosen kit and joins it, as DuelBotManager.OpenGui
				     * does without kits: without player-created games a queued battle with the same
				     * settings is joined where there is one, else an arena is drawn (a clone of it when
				     * in use).
				     */
				    private static void queueBattle(Player player, DuelBot battle) {
				        // The battle is set to Queue and the GUI entry removed before the
				        // inventory closes, so the close does not cancel it.
				        battle.setGameStatus(GameStatus.Queue);
				        DuelBotManager.removeBattleGUI(player);
				        player.closeInventory();
				        // Arenas are assigned here only when players do not create their own
				        // games; with PlayersCreateGame the battle is joined as it is.
				        if (!SettingsManager.PlayersCreateGame) {
				            // A queued battle with the same settings is preferred: the new battle
				            // is dropped from DuelBotManager.Fight and the player joins the
				            // existing one, which keeps its own arena.
				            DuelBot same = DuelBotManager.hasSameSettings(battle);
				            if (same != null) {
				                DuelBotManager.Fight.remove(battle);
				                battle = same;
				            } else {
				                // Without a match, an arena of the game kind is drawn among the
				                // NORMAL arenas; when none is found the battle is removed and the
				                // player gets NO_ARENA_FOUND.
				                Arena randomArena = RandomArenas.getRandomArena(battle.getGameKind(), GameTypes.NORMAL);
				                if (randomArena == null) {
				                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_ARENA_FOUND", player));
				                    DuelBotManager.removeBattle(player);
				                    return;
				                }
				                String name = randomArena.getArena();
				                // An arena already in use is cloned under a new name built from
				                // the clone counter, for example arena Forest with counter 3
				                // becomes Forest_temp3, then marked temporary and registered
				                // before the counter is raised, so each clone gets a distinct
				                // name.
				                if (ArenaManager.isMapUsed(name)) {
				                    Arena external = ArenaManager.getArena(name).clone();
				                    external.setArena(external.getArena() + "_temp" + ArenaManager.clone);
				                    external.setTemp(true);
				                    name = external.getArena();
				                    ArenaManager.getArenas().add(external);
				                    ArenaManager.clone++;
				                }
				                // The chosen name is marked used, so the next draw of the same
				                // arena produces a clone.
				                battle.setArena(name);
				                ArenaManager.setUsed(name, true);
				            }
				        }
				        // Joining comes last, after the arena is settled; then the battle lists
				        // and signs of the kind are refreshed.
				        battle.Join(player);
				        DuelBotManager.Update(battle.getGameKind());
				        SignsManager.updateCertain(battle.getGameKind().toString());
				    }
			
			
	
}
