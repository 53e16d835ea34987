/*
 * Bukkit listener that limits what players can do while they are in a free-for-all battle,
 * spectating one, or waiting in its lobby. Every handler asks BattleManager which of those three
 * states the player is in, then reads the player's Battles object for the game type, arena and
 * per-battle settings, and cancels or allows the event. Lobby and spectating players are kept from
 * building, dropping, picking up, taking or dealing damage, and most teleports. In-battle players
 * follow their battle's game type and settings. Several handlers receive the same damage events at
 * different priorities, so the outcome of a hit depends on all of them together.
 */
package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.GameUtil;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no fields: all battle, arena and message state is read from BattleManager, ArenaManager,
 * GameManager and MessagesManager on each event.
 */
public class FFAListeners implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		final Player p = event.getPlayer();
		// Spectators and lobby players may never place blocks; setBuild(false) marks the placement
		// as disallowed, and the return keeps the branch below from uncancelling it.
		if(BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			event.setCancelled(true);
			event.setBuild(false);
			return;
		}
		
		// Only in-battle players reach the body, since spectate and lobby players already returned
		// above.
		if(BattleManager.isPlayerInBattleFFA(p) || BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			final Battles b = BattleManager.getBattle(p);
			// Uncancelling explicitly also overrides a cancel made by a lower-priority listener,
			// so placing works in these four game types even if another plugin blocked it first.
			if(b.getTypes() == GameTypes.BUILD || b.getTypes() == GameTypes.BEDWARS || b.getTypes() == GameTypes.SKYWARS || b.getTypes() == GameTypes.SPLEEF) {
				event.setCancelled(false);
				event.setBuild(true);
			}else{
				// Both parts of the notice are resolved per player by MessagesManager, with PREFIX
				// put in front of the ARENA_PLACE_BLOCKS text.
				event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ARENA_PLACE_BLOCKS", p));
				event.setCancelled(true);
			}
		}
	}
	
	/**
	 * Runs at HIGHEST so its cancel decision comes after most other listeners. A teleport target
	 * must equal a known location exactly, because Bukkit's Location.equals compares the world, x,
	 * y, z, yaw and pitch; a target half a block away from spawn one is therefore cancelled.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onTeleport(final PlayerTeleportEvent e) {
		final Player p = e.getPlayer();
		if(BattleManager.isPlayerInLobbyFFA(p)) {
			final Battles b = BattleManager.getBattle(e.getPlayer());
			// Lobby players may only be moved to one of the arena's spawns, its lobby or the
			// global end location. Spawns three to ten are compared only when ArenaManager reports
			// that the arena has them.
			if(ArenaManager.getArena(b.getArena()).getSpawnOne().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.getArena(b.getArena()).getSpawnTwo().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnThird(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnThree().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnFourth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnFour().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnFifth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnFive().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnSixth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnSix().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnSeventh(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnSeven().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnEighth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnEigth().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnNinth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnNine().equals(e.getTo())) {
				return;
			}
			if(ArenaManager.SpawnTenth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnTen().equals(e.getTo())) {
				return;
			}
			if(e.getTo().equals(ArenaManager.getArena(BattleManager.getBattle(p).getArena()).getLobby())) {
				return;
			}
			if(e.getTo().equals(ArenaManager.getEnd())) {
				return;
			}else {
				// Any other destination for a lobby player is refused.
				e.setCancelled(true);
			}
		}
		if(BattleManager.isPlayerInBattleFFA(p)) {
			// Ender pearl teleports end the check here without being cancelled, unless a
			// GameManager cooldown runs.
			if(e.getCause() == TeleportCause.ENDER_PEARL) {
				// While a cooldown is active, the pearl teleport falls through to the destination
				// checks below like any other teleport.
				if(!GameManager.hasCooldown(e.getPlayer())) {
					e.setCancelled(false);
					return;
				}
			}
			final Battles b = BattleManager.getBattle(e.getPlayer());
			// In any other game status no destination restriction is applied to in-battle players.
			if(b.getGameStatus() == GameStatus.Ingame) {
				if(e.getTo().equals(ArenaManager.getEnd())) {
					return;
				}
				if(ArenaManager.getArena(b.getArena()).getSpawnOne().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.getArena(b.getArena()).getSpawnTwo().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnThird(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnThree().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnFourth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnFour().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnFifth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnFive().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnSixth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnSix().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnSeventh(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnSeven().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnEighth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnEigth().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnNinth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnNine().equals(e.getTo())) {
					return;
				}
				if(ArenaManager.SpawnTenth(b.getArena()) && ArenaManager.getArena(b.getArena()).getSpawnTen().equals(e.getTo())) {
					return;
				}
				// The player's entry in the battle's per-player map, keyed by UUID, decides the
				// rest: while its isAllowTeleport flag is false, any destination not matched above
				// is cancelled.
				if(!b.getPlayersutil().get(p.getUniqueId()).isAllowTeleport()) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		final Player p = (Player)e.getEntity();
		if(p instanceof Player) {
			if(BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
				// 20 is a full hunger bar, so spectators and lobby players never lose food.
				e.setFoodLevel(20);
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamageEvent(final EntityDamageEvent e) {
		final Entity en = e.getEntity();
		if(en instanceof Player) {
			final Player p = (Player)en;
			if(BattleManager.isPlayerInBattleFFA(p)) {
				if(e.getCause() == DamageCause.FALL) {
					// The setting's value is written directly, so when fall damage is not disabled
					// this also clears a cancel set by a lower-priority listener.
					e.setCancelled(BattleManager.getBattle(p).getSettings().DisableFallDamage());
				}
			}
		}
	}
	
	@EventHandler
	public void onBlockBreak(final BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if(BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			e.setCancelled(true);
			return;
		}
		
		if(BattleManager.isPlayerInBattleFFA(p)) {
			final Battles b = BattleManager.getBattle(p);
			// SPLEEF is not in this list, unlike for placement, so in-battle players in a spleef
			// game have their block breaks cancelled here.
			if(b.getTypes() == GameTypes.BUILD || b.getTypes() == GameTypes.BEDWARS || b.getTypes() == GameTypes.SKYWARS) {
				e.setCancelled(false);
			}else{
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onBlockPlace1(final PlayerBucketEmptyEvent event) {
		final Player p = event.getPlayer();
		if(BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			event.setCancelled(true);
			return;
		}
		
		if(BattleManager.isPlayerInBattleFFA(p) || BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			final Battles b = BattleManager.getBattle(p);
			if(b.getTypes() == GameTypes.BUILD || b.getTypes() == GameTypes.BEDWARS || b.getTypes() == GameTypes.SKYWARS || b.getTypes() == GameTypes.SPLEEF) {
				event.setCancelled(false);
			}else{
				event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ARENA_BREAK_BLOCKS", p));
				event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onPlayerDeath(final InventoryClickEvent e) {
		if(e.getWhoClicked() instanceof Player) {
			Player player = (Player) e.getWhoClicked();
			if(BattleManager.isPlayerInLobbyFFA(player)) {
				e.setCancelled(true);
			}
		}	
	}
	
	@EventHandler
	public void onPlayerDropItem(final PlayerDropItemEvent event) {
		final Player p = event.getPlayer();
		if(BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			event.setCancelled(true);
			return;
		}
	}
	
	@EventHandler
	public void onPlayerPick(final PlayerPickupItemEvent e) {
		final Player p = e.getPlayer();
		if(BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			e.setCancelled(true);
			return;
		}
		// In-battle players are blocked from picking up items only when their battle's
		// DisableItemPickUp setting is on.
		if(BattleManager.isPlayerInBattleFFA(p) || BattleManager.isPlayerInBattleSpectateFFA(p) || BattleManager.isPlayerInLobbyFFA(p)) {
			final Battles b = BattleManager.getBattle(p);
			if(b.getSettings().DisableItemPickUp()) {
				e.setCancelled(true);
				return;
			}
		}
	}
	
	@EventHandler
	public void onCommand(final PlayerCommandPreprocessEvent event) {
		final Player player = event.getPlayer();
		// The lowercased copy is used only for the configured commands below; the built-in checks
		// use the original text, so "/LEAVE" does not match "/leave" there.
		String message = event.getMessage().toLowerCase();
		
	    if(BattleManager.isPlayerInBattleFFA(player) || BattleManager.isPlayerInBattleSpectateFFA(player) || BattleManager.isPlayerInLobbyFFA(player)) {
			// These built-in commands are always allowed. Matching is by prefix, so "/ffa join"
			// passes, and so does any command that merely starts with "/dc".
			if(event.getMessage().startsWith("/duelchat toggle")) {
				 return;
			}
			if(event.getMessage().startsWith("/leave")) {
				 return;
			}
			if(event.getMessage().startsWith("/dc toggle")) {
				 return;
			}
			if(event.getMessage().startsWith("/duelchat")){
				 return;
			}
			if(event.getMessage().startsWith("/dc")) {
				 return;
			}
			if(event.getMessage().startsWith("/ffa")) {
				 return;
			}
			final Battles b = BattleManager.getBattle(player);
			// Entries in EnableCommands are given without the slash, which is added here. The
			// match is a prefix match, so an entry "spawn" also lets "/spawnpoint" through.
			for(String s : b.getSettings().EnableCommands()) {
				if(message.startsWith("/" + s)) {
					return;
				}
			}
	    	// Commands are refused only when DisableCommands is on; otherwise everything not
	    	// matched above still runs.
	    	if(b.getSettings().DisableCommands()) {
				event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ARENA_USE_COMMANDS", player));
				event.setCancelled(true);
	    	}
	    }
	}
	
	@EventHandler
	public void ChatSave(final AsyncPlayerChatEvent e) {
		final Player p = e.getPlayer();
		if(BattleManager.isPlayerInBattleFFA(p) || BattleManager.isPlayerInLobbyFFA(p) || BattleManager.isPlayerInBattleSpectateFFA(p)) {
			final Battles b = BattleManager.getBattle(p);
			// Players in the battle's chat-blocked set, and every player when duel chat is
			// disabled, keep normal server chat because the event is left uncancelled.
			if(b.getChatBlocked().contains(p.getUniqueId())) {
		        return;
		    }
			if(!b.getSettings().DuelChatEnabled()) {
				return;
			}
			// From here on the global message is suppressed and redistributed to the battle
			// through sendMessageN.
			e.setCancelled(true);
			
			TeamColor color;
			// The tag colour follows the team: blue uses §b, red §c and spectators §e, and blue or
			// red players still in the lobby get a §c "[Lobby]" tag. For example, a red player
			// named p1 who is not in the lobby and says "hi" is sent as "§c[" + aliveOrDead + "]
			// p1: hi". With any other team colour the event is already cancelled and nothing is
			// resent, so the message is dropped.
			switch (color = b.teamColor(p)) {
			case BLUE: 
				if(BattleManager.isPlayerInLobby(p)) {
					b.sendMessageN("§c[Lobby] " + p.getName() + ": " + e.getMessage());
				}else{
					b.sendMessageN("§b[" + b.aliveOrDead(p).toString() + "] " + p.getName() + ": " + e.getMessage());
				}
				break;
			case RED: 
				if(BattleManager.isPlayerInLobby(p)) {
					b.sendMessageN("§c[Lobby] " + p.getName() + ": " + e.getMessage());
				}else{
					b.sendMessageN("§c[" + b.aliveOrDead(p).toString() + "] " + p.getName() + ": " + e.getMessage());
				}
				break;
			case SPECTATOR: 
				b.sendMessageN("§e[" + b.aliveOrDead(p).toString() + "] " + p.getName() + ": " + e.getMessage()); 
				break;
			default: break;
			}
		}
	}
	
	@EventHandler
	public void onInventoryClickGUI(final PlayerInteractEvent e) {
		if(!(e.getPlayer() instanceof Player)) {
			return;
		}
		
		final Player p = e.getPlayer();
		if(BattleManager.isPlayerInLobbyFFA(p)) {
			final ItemStack i = e.getItem();
			
			// An empty hand gives null or AIR, and both are filtered out before the item's meta is
			// read.
			if(e.getItem() == null || e.getItem().getType() == Material.AIR) {
				return;
			}
			
			if(p.isSneaking()) {
				return;
			}
			
			if(i.getItemMeta().hasDisplayName()) {
		    	if(!i.getItemMeta().getDisplayName().equalsIgnoreCase(MessagesManager.Message("LEAVE_QUEUE_ITEM", p))) {
					return;
				}else{
					BattleManager.Leave(p);
				}
			}
		}
	}
    
	@EventHandler
	public void ProjectileFFA(final EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
	    Entity entity  = e.getEntity();
	    
	    // Case one: an arrow shot by an in-battle player cannot hurt a player who is not in an FFA
	    // battle.
	    if(entity instanceof Player && damager instanceof Arrow) {
	    	if(!BattleManager.isPlayerInBattleFFA((Player) entity)) {
	    		Projectile proj = (Projectile) e.getDamager();
			    if(proj.getShooter() instanceof Player) {
			    	Player shooter = (Player) proj.getShooter();
			    	if(BattleManager.isPlayerInBattleFFA(shooter)) {
			    		e.setCancelled(true);
			    	}
			    }
	    	}
	    }
	    
	    // Case two: arrows, snowballs and ender pearls shot by in-battle players cannot hurt
	    // non-player entities.
	    if(!(entity instanceof Player)) {
	    	if(damager instanceof Arrow || damager instanceof Snowball || damager instanceof EnderPearl) {
	    		Projectile proj = (Projectile) e.getDamager();
			    if(proj.getShooter() instanceof Player) {
			    	Player shooter = (Player) proj.getShooter();
			    	if(BattleManager.isPlayerInBattleFFA(shooter)) {
			    		e.setCancelled(true);
			    	}
	    		}
		   }	    	
	    }
	    // Case three: an arrow hitting an in-battle player is cancelled unless its shooter is also
	    // an in-battle player, so arrows from mobs or from outside players do no damage.
	    if(entity instanceof Player && damager instanceof Arrow) {
	    	if(BattleManager.isPlayerInBattleFFA((Player) entity)) {
	    		Projectile proj = (Projectile) e.getDamager();
			    if(proj.getShooter() instanceof Player) {
			    	Player shooter = (Player) proj.getShooter();
			    	if(BattleManager.isPlayerInBattleFFA(shooter)) {
			    		return;
			    	}
			    }
			    e.setCancelled(true);
	    	}
	    }
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void mobsDamagingPlayersFFA(final EntityDamageByEntityEvent e) {
		final Entity damager = e.getDamager();
	    final Entity entity  = e.getEntity();
		if(damager instanceof Arrow) {
			return;
		}
		if(damager instanceof Snowball) {
			return;
		}
		if(damager instanceof Fireball) {
			return;
		}
		if(damager instanceof Fish) {
			return;
		}
		if(!(damager instanceof Player) && entity instanceof Player) {
			final Player p = (Player)entity;
			if(BattleManager.isPlayerInBattleFFA(p)) {
				if(!BattleManager.getBattle(p).getSettings().MobDamageAllowed()) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void playersDamaingMobsFFA(final EntityDamageByEntityEvent e) {
		final Entity damager = e.getDamager();
	    final Entity entity  = e.getEntity();
		if(damager instanceof Arrow) {
			return;
		}
		if(damager instanceof Snowball) {
			return;
		}
		if(damager instanceof Fireball) {
			return;
		}
		if(damager instanceof Player && !(entity instanceof Player)) {
			final Player p = (Player)damager;
			if(BattleManager.isPlayerInBattleFFA(p)) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
    public void SpectatePlayersFFA(final EntityDamageByEntityEvent e) {
		Entity entity = e.getEntity();
		if(entity instanceof Player) {
	        if(BattleManager.isPlayerInBattleSpectateFFA((Player)entity) || BattleManager.isPlayerInLobbyFFA((Player)entity)) {
	            e.setCancelled(true);
	        }
        }
    }
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onEntityDamageSpectate(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			final Player p = (Player)e.getEntity();
			if(BattleManager.isPlayerInLobbyFFA(p) || BattleManager.isPlayerInBattleSpectateFFA(p)) {
				// Every damage cause is cancelled for spectators and lobby players. For void,
				// suicide and suffocation the player is also moved back to the lobby or the
				// spectator position, since cancelling alone would leave them where they are.
				if(e.getCause().equals(DamageCause.SUICIDE) || e.getCause().equals(DamageCause.VOID) || e.getCause().equals(DamageCause.SUFFOCATION)) {
					if(BattleManager.isPlayerInLobbyFFA(p)) {
						GameUtil.teleportLobby(BattleManager.getBattle(p).getArena(), p.getUniqueId());
					}else if (BattleManager.isPlayerInBattleSpectateFFA(p)) {
						GameUtil.teleportSpectators(BattleManager.getBattle(p).getArena(), p.getUniqueId());
					}
					e.setCancelled(true);
				}else{
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerDamageSpectate2(EntityDamageByEntityEvent e) {
		final Entity player = e.getDamager();
		if(player instanceof Player) {
			final Player p = (Player)player;
			if(BattleManager.isPlayerInLobbyFFA(p) || BattleManager.isPlayerInBattleSpectateFFA(p)) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler(priority =  EventPriority.HIGH)
	public void inGamePlayersDamaingOutSidePlayersFFA(final EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
	    Entity entity  = e.getEntity();
	    if(damager instanceof Player) {
	    	Player damagerTarget = (Player)damager;
		    if(BattleManager.isPlayerInBattleFFA(damagerTarget)) {
		    	if(entity instanceof Player) {
		    		Player pTarget = (Player)entity;
		    		if(!BattleManager.isPlayerInBattleFFA(pTarget)) {
		    			e.setCancelled(true);
		    		}
		    	}
		    }
	    }
	}
	
	@EventHandler(priority =  EventPriority.HIGH)
	public void outSidePlayersDamaingIngamePlayersFFA(final EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
	    Entity entity  = e.getEntity();
	    if(damager instanceof Player) {
	    	Player damagerTarget = (Player)damager;
		    if(!BattleManager.isPlayerInBattleFFA(damagerTarget)) {
		    	if(entity instanceof Player) {
		    		Player pTarget = (Player)entity;
		    		if(BattleManager.isPlayerInBattleFFA(pTarget)) {
		    			e.setCancelled(true);
		    		}
		    	}
		    }
	    }
	}
	
	@EventHandler(priority =  EventPriority.HIGH)
	public void InGamePlayersDamaingIngamePlayersFromDifferentArenasFFA(final EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
	    Entity entity  = e.getEntity();
	    if(entity instanceof Player && damager instanceof Player) {
	    	Player pTarget = (Player)entity;
	    	Player damagerTarget = (Player)damager;
	    	if(BattleManager.isPlayerInBattleFFA(damagerTarget)) {
	    		if(BattleManager.getBattle(pTarget) != BattleManager.getBattle(damagerTarget)) {
	    			if(BattleManager.isPlayerInBattleFFA(pTarget)) {
	    				if(BattleManager.getBattle(damagerTarget) != BattleManager.getBattle(pTarget)) {
			    			e.setCancelled(true);
			    		}
	    			}
	    		}
	    	}
	    }
	}
}
