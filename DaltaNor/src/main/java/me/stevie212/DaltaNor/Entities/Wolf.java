/*
 * Drives a Citizens wolf NPC as a duel opponent. The constructor reads the settings for the duel's
 * level, spawns the wolf at the arena's second spawn and records it among the duel's blue players;
 * Start then schedules this same object as a one-tick repeating task and registers it as an event
 * listener. On each tick, run checks the game status and calls Update, which picks a target player
 * through setTarget, steers the navigator toward it with optional side strafing, and calls punch
 * once the attack delay has passed and the target is in reach. punch applies damage scaled by
 * armor and Protection, then knockback and durability wear; the event handlers block plain
 * combustion and filter or rescale the damage the wolf receives.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.Random;
import java.util.logging.Level;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Listeners.DuelBotListeners;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BotUtil;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Util.Entity;
import com.cryptomorin.xseries.XMaterial;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.trait.trait.Equipment;
import net.citizensnpcs.api.trait.trait.Inventory;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * The same instance is both the repeating task and the listener, and Start schedules it. Each Wolf
 * object can therefore be started only once, because Bukkit refuses to schedule one runnable
 * twice.
 */
public class Wolf extends BukkitRunnable implements Entity, Listener{

	private NPC npc = null;
	private DaltaNor instance;
	/**
	 * Counts ticks since the last punch. run increments it once per Update call, and Update resets
	 * it to 0 when an attack range matches.
	 */
	private int timeAttacked = 0;
	/**
	 * The value timeAttacked must reach before the next punch, copied from the level's settings.
	 * For example, 10 allows at most one punch per 10 counted ticks.
	 */
	private int AttackDelay;
	private BotLevel level;
	private DuelBot bot;
	/**
	 * Slot number passed to bot.player and playerInGame. setTarget rewrites it when that player is
	 * gone, so the new choice persists across ticks.
	 */
	private int index = 0;
	/**
	 * Update counts this down from 30 to -1 before acting, so its first 31 calls only decrement.
	 */
	private int timestart = 30;
	private LivingEntity target;
	/**
	 * Refers to this object, so the anonymous runnable in Start can schedule and register the
	 * outer object.
	 */
	private Wolf classinstance;
	/**
	 * Max and starting health, set by Settings from the level; it stays 0 if no level branch
	 * matches.
	 */
	private int health;
	private String name;
	private boolean Strafe;
	/**
	 * Decremented on each strafing tick. When it drops below 0 it resets to 10 and side flips, so
	 * side changes every 11 strafing ticks.
	 */
	private int strafecount = 10;
	private boolean side = false;
	
	/**
	 * Per-slot counters for the Unbreaking rule in reduceDurabilityPlayerArmor. They belong to
	 * this wolf, not to any one player or item.
	 */
	int helmetCount = 0;
	int chestplateCount = 0;
	int leggingsCount = 0;
	int bootsCount = 0;

	
	public Wolf(DuelBot b, int indx) {
		// Settings must run first, because name and health are read below.
		Settings(b);
		classinstance = this;
		
		NPC npcf = CitizensAPI.getNPCRegistry().createNPC(org.bukkit.entity.EntityType.WOLF, name);
		
		// The 600-block range and the zero margins below let the navigator path all the way to its
		// target point.
		npcf.getNavigator().getLocalParameters().range(600);
		
		npcf.getNavigator().getLocalParameters().distanceMargin(0.0);
		npcf.getNavigator().getLocalParameters().pathDistanceMargin(0.0);
		
		
		
		// Max health is set before current health because setHealth rejects values above the
		// maximum.
		npcf.spawn(ArenaManager.getArena(b.getArena()).getSpawnTwo());
		((org.bukkit.entity.Wolf) npcf.getEntity()).setMaxHealth(health);
		((org.bukkit.entity.Wolf) npcf.getEntity()).setHealth(health);
		npcf.getNavigator().getLocalParameters().speed((float) 1.3);
		
		npcf.addTrait(Equipment.class);
		npcf.addTrait(Inventory.class);
		npcf.setProtected(true);
		
		index = indx;
		
		instance = DaltaNor.instance;
		
			npc = npcf;
		
		// The UUID goes into the shared AllNPC set; Stop removes it again.
		DuelBotManager.AllNPC.add(npcf.getUniqueId());
		
		// The BotUtil number is size()+1, evaluated before put runs, so with an empty map this
		// entry gets 1.
		b.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npcf.getUniqueId(), npcf.getName(), b.getBluePlayers().size() + 1));
		b.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
		
		// For 1v1, a second BotUtil is built after the put, so its number is one higher; with an
		// empty map it gets 2.
		if(b.getGameKind() == GameKind.DUELBOT1V1) {
			b.setP2(new BotUtil(npcf.getUniqueId(), npcf.getName(), b.getBluePlayers().size() + 1));
			b.getP2().setEntity(this);
		}

	}
	
	/**
	 * Picks a random name from BotWolfNames, which must not be empty because nextInt(0) throws. It
	 * then copies the attack delay and health for the duel's level; a null or unlisted level
	 * leaves both at 0.
	 */
	public void Settings(DuelBot b) {
		bot = b;
		level = b.getBotLevel();
		name = SettingsManager.BotWolfNames.get(new Random().nextInt( SettingsManager.BotWolfNames.size())).getName();
		Strafe = SettingsManager.BotWolfStrafe;
		
		if(level == BotLevel.EASY) {
			AttackDelay = SettingsManager.BotWolfEasyAttackDelayTicks;
			health = SettingsManager.BotWolfEasyHealth;
		}else if(level == BotLevel.NORMAL) {
			AttackDelay = SettingsManager.BotWolfNormalAttackDelayTicks;
			health = SettingsManager.BotWolfNormalHealth;
		}else if(level == BotLevel.HARD) {
			AttackDelay = SettingsManager.BotWolfHardAttackDelayTicks;
			health = SettingsManager.BotWolfHardHealth;
		}else if(level == BotLevel.EXPERT) {
			AttackDelay = SettingsManager.BotWolfExpertAttackDelayTicks;
			health = SettingsManager.BotWolfExpertHealth;
		}
		
	}
	
	@Override
	public void Start() {
		// Waits 4 ticks, then starts run every tick after one more tick and registers the event
		// handlers.
		new BukkitRunnable() {
			public void run() {
				classinstance.runTaskTimer(instance, 1, 1);
				instance.getServer().getPluginManager().registerEvents(classinstance, instance);
			}
		}.runTaskLater(DaltaNor.instance, 4);
	}
	
	/**
	 * Needs the npc set by the constructor. cancel throws if Start's delayed task has not yet
	 * scheduled this runnable.
	 */
	@Override
	public void Stop() {
		npc.destroy();
		npc.despawn();
		
		DuelBotManager.AllNPC.remove(npc.getUniqueId());
		cancel();
	}

	@Override
	public me.stevie212.DaltaNor.Enums.EntityType EntityType() {
		return me.stevie212.DaltaNor.Enums.EntityType.WOLF;
	}
	
	/**
	 * Calls Update only during Ingame, or during CountDown when TeleportBeforeGame is set, and in
	 * both cases only while red players exist. timeAttacked advances only on those ticks, so the
	 * attack delay counts active ticks.
	 */
	public void run() {
		if(bot != null) {
			if(bot.getGameStatus() == GameStatus.Ingame) {
				if(bot.getRedPlayers().size() == 0) {
					return;
				}else {
					timeAttacked++;
					Update();
				}
			}else if(bot.getGameStatus() == GameStatus.CountDown) {
				if(bot.getSettings().TeleportBeforeGame()){
					if(bot.getRedPlayers().size() == 0) {
						return;
					}else {
						timeAttacked++;
						Update();
					}
				}else {
					return;
				}
			}
		}
	}
	
	@Override
	public NPC getNPC() {
		return npc;
	}

	@SuppressWarnings("deprecation")
	public void faceLocation(Location loc)
	{
        npc.faceLocation(loc.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
	}
	
	public LivingEntity getLivingEntity()
	{
		return (LivingEntity) npc.getEntity();
	}
	
	/**
	 * 1v1 always targets slot 1. For 2v2 and 3v3, the current index is kept while that player is
	 * in game; otherwise index moves on to a slot whose player is non-null. Fallback slots are
	 * tested only for null, not with playerInGame.
	 */
	public void setTarget() {
		switch(bot.getGameKind()){
			case DUELBOT1V1 :
				if(bot.player(1) != null) {
					target = bot.player(1);
				}else {
					target = null;
				}
			break;
			// When the current slot is out, index flips 1 to 2 or 2 to 1 and the method returns at
			// once. A live 2v2 player, or an index other than 1 or 2, reaches the 3v3 block.
			case DUELBOT2V2 :
				if(bot.playerInGame(index)) {
					target = bot.player(index);
				}else {
					if(index == 1) {
						index = 2;
						if(bot.player(index) != null) {
							target = bot.player(index);
						}else {
							target = null;
						}
						return;
					}else if(index == 2) {
						index = 1;
						if(bot.player(index) != null) {
							target = bot.player(index);
						}else {
							target = null;
						}
						return;
					}
				}
				// remaining cases continue with the 3v3 target selection
			case DUELBOT3V3 :
				if(bot.playerInGame(index)) {
					target = bot.player(index);
				}else {
					// The cycle is 1, 2, 3, 1. Example: if slot 1 is out and player 2 is null,
					// index becomes 3; if player 3 is also null, target is null and index stays 3
					// for the next tick.
					if(index == 1) {
						index = 2;
						if(bot.player(index) != null) {
							target = bot.player(index);
						}else {
							index = 3;
							if(bot.player(index) != null) {
								target = bot.player(index);
							}else {
								target = null;
							}
						}
					}else if(index == 2) {
						index = 3;
						if(bot.player(index) != null) {
							target = bot.player(index);
						}else {
							index = 1;
							if(bot.player(index) != null) {
								target = bot.player(index);
							}else {
								target = null;
							}
						}
					}else if(index == 3) {
						index = 1;
						if(bot.player(index) != null) {
							target = bot.player(index);
						}else {
							index = 2;
							if(bot.player(index) != null) {
								target = bot.player(index);
							}else {
								target = null;
							}
						}
					}
				}
			break;
			default:
				target = null;
			break;
		}
	}
	
	/**
	 * Skips events that are already cancelled and those caused by an entity or a block. It cancels
	 * the rest only for this NPC's own wolf, matched by UUID.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onCombust1(EntityCombustEvent e)
	{
		if (e instanceof EntityCombustByEntityEvent)
			return;
		if (e instanceof EntityCombustByBlockEvent)
			return;
		
		if (npc.getEntity() == null || e.getEntity() == null || e.getEntity().getType() != EntityType.WOLF)
			return;
	
		if (!e.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId()))
			return;
		
			e.setCancelled(true);
	}
	
	/**
	 * Runs at HIGHEST so its cancel and damage values apply after lower-priority handlers. Player
	 * hits from anyone outside the red players are cancelled, and potion hits are cancelled. Only
	 * projectiles with a living shooter, and direct player hits, are rescaled.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void whenAttacksAreHappening(EntityDamageEvent e) {
		if(!npc.isSpawned()) return;
		if (e instanceof EntityDamageByEntityEvent) {     
	    	EntityDamageByEntityEvent ne = (EntityDamageByEntityEvent)e;
	    	if(ne.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())&& ne.getDamager() instanceof Player && !bot.getRedPlayers().containsKey(ne.getDamager().getUniqueId()))
			{
					ne.setCancelled(true);
					return;
			}
	    	if (ne.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
	    		ne.setCancelled(false);
	    		if(ne.isCancelled()) return;
	    		LivingEntity attacker = null;
	    		
	    		if(ne.getDamager() instanceof ThrownPotion) {
	    			ne.setCancelled(true);
	    			return;
	    		}
	    		
	    		if(ne.getDamager() instanceof Arrow || ne.getDamager() instanceof Snowball || ne.getDamager() instanceof Egg) {
	    			if(!(((Projectile) ne.getDamager()).getShooter() instanceof LivingEntity)) return;
	    			attacker = (LivingEntity) ((Projectile) ne.getDamager()).getShooter();
	    		}else if(ne.getDamager() instanceof Player){
	    			attacker = (LivingEntity) ne.getDamager();
	    		}else {
	    			return;
	    		}
	    		
	    		// Damage is reduced by getArmor of the attacker. Example: an attacker in iron
	    		// helmet, boots, leggings and chestplate gives 0.6; with base 5, the BASE path
	    		// leaves 2.0 and the ARMOR path sets that modifier to -3.
	    		if(!ne.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)) {
	    			ne.setDamage(EntityDamageEvent.DamageModifier.BASE, (1-getArmor(attacker)) * ne.getDamage(EntityDamageEvent.DamageModifier.BASE));  
	    		}else {
	    			ne.setDamage(EntityDamageEvent.DamageModifier.ARMOR ,-getArmor(attacker) * ne.getDamage(EntityDamageEvent.DamageModifier.BASE));  
	    		}
	    	}
	 }
	 // Damage events for this wolf that get here end up un-cancelled. Events for other entities
	 // and the early returns above leave the cancel flag as it was.
	 if(e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) e.setCancelled(false);
	}
	
	public enum Direction {
	    North,
	    South,
	    East,
	    West,
	    NorthWest,
	    SouthWest,
	    SouthEast,
	    NorthEast,
	    NoDirection
	}
	
	/**
	 * Uses Minecraft yaw, where 0 faces south and 90 faces west. Each direction covers 45 degrees,
	 * and south covers both ends of the circle. Yaw outside 0 to 360, such as negative yaw, is
	 * first wrapped into that range.
	 */
	public Direction getDirection(double degree) {
		// Example: yaw -90 becomes (-90 + 360) % 360 = 270, which is East.
		degree = ((degree % 360.0) + 360.0) % 360.0;
		if( 0 <= degree && degree < 22.5) {
	        return Direction.South;
	    } else if( 22.5 <= degree && degree < 67.5) {
	        return Direction.SouthWest;
	    } else if( 67.5 <= degree && degree < 112.5) {
	        return Direction.West;
	    } else if( 112.5 <= degree && degree < 157.5) {
	        return Direction.NorthWest;
	    } else if( 157.5 <= degree && degree < 202.5) {
	        return Direction.North;
	    } else if( 202.5 <= degree && degree < 247.5) {
	        return Direction.NorthEast;
	    } else if( 247.5 <= degree && degree < 292.5) {
	        return Direction.East;
	    } else if( 292.5 <= degree && degree < 337.5) {
	        return Direction.SouthEast;
	    } else if( 337.5 <= degree && degree < 360.0) {
	        return Direction.South;
	    } else {
	        // Reached only by a NaN or infinite yaw, since any finite input wraps into 0 to 360.
	        return null;
	    }

    }
	
	/**
	 * Update calls this at most once per tick, because its four direction groups do not overlap.
	 */
	public void StrafeCounter() {
		strafecount--;
		if(strafecount < 0) {
			strafecount = 10;
			if(side) {
				side = false;
			}else {
				side = true;
			}
		}
	}
	
	/**
	 * Waits out timestart, refreshes the target, then steers and finally attacks. dist is a
	 * squared distance, so 4 means 2 blocks and 100 means 10 blocks.
	 */
	public void Update() {
		if(!npc.isSpawned()) return;
		if(timestart >= 0) {
			timestart--;
			return;
		}
		setTarget();
		if(target == null) return;
		
		LivingEntity et = target;
		
		double dist = getLivingEntity().getEyeLocation().distanceSquared(target.getEyeLocation());

		
		if(Strafe) {
			// Within 2 blocks, both navigator targets are the wolf itself, so it stays put while
			// facing the target.
			if(dist < 4) {
				faceLocation(target.getEyeLocation());
				
				npc.getNavigator().setTarget(getLivingEntity().getLocation());
				npc.getNavigator().setTarget(getLivingEntity(), false);
			}else{
				faceLocation(target.getEyeLocation());
				// getLocation returns a new Location, so the shifts below do not move the target.
				Location l = target.getLocation();
				// Within 10 blocks, the path point is shifted 8 blocks on X or Z. The direction
				// depends on the target's facing group and on side. Farther away, the wolf paths
				// straight to the target's location.
				if(dist < 100) {
					if(getDirection(target.getLocation().getYaw()) == Direction.North || getDirection(target.getLocation().getYaw()) == Direction.NorthEast) {
						StrafeCounter();
						if(side) {
							l.setYaw(l.getYaw() - 35F);
							l.setX(l.getX() + 8);
						}else {
							l.setPitch(l.getYaw() + 35F);
							l.setX(l.getX() - 8);
						}
                    }if(getDirection(target.getLocation().getYaw()) == Direction.South || getDirection(target.getLocation().getYaw()) == Direction.SouthEast) {
                    	StrafeCounter();
						if(side) {
							l.setYaw(l.getYaw() + 35F);
							l.setX(l.getX() - 8);
						}else {
							l.setPitch(l.getYaw() - 35F);
							l.setX(l.getX() + 8);
						}
                    }if(getDirection(target.getLocation().getYaw()) == Direction.East || getDirection(target.getLocation().getYaw()) == Direction.NorthWest) {
                    	StrafeCounter();
						if(side) {
							l.setYaw(l.getYaw() + 35F);
							l.setZ(l.getZ() - 8);
						}else {
							l.setPitch(l.getYaw() - 35F);
							l.setZ(l.getZ() + 8);
						}
                    }if(getDirection(target.getLocation().getYaw()) == Direction.West || getDirection(target.getLocation().getYaw()) == Direction.SouthWest) {
                    	StrafeCounter();
						if(side) {
							l.setYaw(l.getYaw() - 35F);
							l.setZ(l.getZ() + 8);
						}else {
							l.setPitch(l.getYaw() + 35F);
							l.setZ(l.getZ() - 8);
						}
                    }
				}
				
				npc.getNavigator().setTarget(l);
				npc.getNavigator().setTarget(et, false);
			}
		}else {
			// Without strafing, the stop radius is 3 squared, about 1.73 blocks.
			if(dist < 3) {
				faceLocation(target.getEyeLocation());
				
				npc.getNavigator().setTarget(getLivingEntity().getLocation());
				npc.getNavigator().setTarget(getLivingEntity(), false);
			}else{
				faceLocation(target.getEyeLocation());
				
				npc.getNavigator().setTarget(et.getLocation());
				npc.getNavigator().setTarget(et, false);
			}
		}
		
		// These navigator settings are applied again on every tick, after the targets are set.
		npc.getNavigator().getLocalParameters().stuckAction(null);
		npc.getNavigator().getLocalParameters().avoidWater(false);
		
		// Both branches hold the same chain. In this airborne branch the isOnGround clauses fail,
		// so reach depends on level: squared distance under 5 for EASY and NORMAL, 7 for HARD and
		// 8 for EXPERT.
		if(!getLivingEntity().isOnGround()) {
			if(dist < 5 && level == BotLevel.EASY) {
				// timeAttacked is reset before punch is called, even when punch then returns early
				// during CountDown.
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.EASY) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(dist < 5 && level == BotLevel.NORMAL) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.NORMAL) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(dist < 7 && level == BotLevel.HARD) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.HARD) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(dist < 8 && level == BotLevel.EXPERT) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.EXPERT) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}
		}else {
			if(dist < 5 && level == BotLevel.EASY) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.EASY) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(dist < 5 && level == BotLevel.NORMAL) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.NORMAL) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(dist < 7 && level == BotLevel.HARD) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.HARD) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(dist < 8 && level == BotLevel.EXPERT) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}else if(getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.EXPERT) {
				if(timeAttacked < AttackDelay) return;
				timeAttacked = 0;
				punch(et);
			}
		}
	}
	
	/**
	 * Picks base damage by held item type and multiplies it by 1 + 0.2 per Sharpness level. For
	 * example, a diamond sword with Sharpness 2 gives 6 × 1.4 = 8.4. A null item yields 1, and any
	 * unlisted type yields 1.0 with no Sharpness bonus.
	 */
	public double getDamage() {
		ItemStack is = getLivingEntity().getEquipment().getItemInHand();
		if(is == null)
			return 1;
		double multi = 1.0 + ((is.getItemMeta() != null && is.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) ? is.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL) * 0.2 : 0.0);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD))
			return (6.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD))
			return (5.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD))
			return (4.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD))
			return (3.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD))
			return (3.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE))
			return (2.0 * multi);
		if (is.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE))
			return (2.0 * multi);
		return 1.0;
	}
	
	/**
	 * The base hit strength used by punch: 6 when getKitB is true, otherwise 1.
	 */
	public double getDamageSlime() {
		if(!bot.getKitB()) return 1;
        return 6;
	}
	
	/**
	 * Adds 0.5 for each armor piece that has Protection at any level of 1 or above, so the result
	 * ranges from 0 to 2.0.
	 */
	public double EPF(LivingEntity e)
    {
       EntityEquipment eq = e.getEquipment();
       ItemStack boots = eq.getBoots();
       ItemStack helmet = eq.getHelmet();
       ItemStack chestplate = eq.getChestplate();
       ItemStack leggins = eq.getLeggings();
       double reduction = 0.0D;
       int level;
       if ((helmet != null) && (helmet.hasItemMeta()) && (helmet.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)))
       {
         level = helmet.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
         if (level == 1) {
           reduction += 0.5D;
         }
         if (level == 2) {
           reduction += 0.5D;
         }
         if (level == 3) {
           reduction += 0.5D;
         }
         if (level == 4) {
           reduction += 0.5D;
         }
         if (level > 4) {
           reduction += 0.5D;
         }
       }
       if ((boots != null) && (boots.hasItemMeta()) && (boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)))
       {
         level = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
         if (level == 1) {
           reduction += 0.5D;
         }
         if (level == 2) {
           reduction += 0.5D;
         }
         if (level == 3) {
           reduction += 0.5D;
         }
         if (level == 4) {
           reduction += 0.5D;
         }
         if (level > 4) {
           reduction += 0.5D;
         }
       }
       if ((leggins != null) && (leggins.hasItemMeta()) && (leggins.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)))
       {
         level = leggins.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
         if (level == 1) {
           reduction += 0.5D;
         }
         if (level == 2) {
           reduction += 0.5D;
         }
         if (level == 3) {
           reduction += 0.5D;
         }
         if (level == 4) {
           reduction += 0.5D;
         }
         if (level > 4) {
           reduction += 0.5D;
         }
       }
       if ((chestplate != null) && (chestplate.hasItemMeta()) && (chestplate.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)))
       {
        level = chestplate.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
         if (level == 1) {
           reduction += 0.5D;
         }
         if (level == 2) {
           reduction += 0.5D;
         }
         if (level == 3) {
           reduction += 0.5D;
         }
         if (level == 4) {
           reduction += 0.5D;
         }
         if (level > 4) {
           reduction += 0.5D;
         }
       }
       return reduction;
    }
	
	/**
	 * Sums a fraction for each worn piece by material and caps the total at 0.8. Full diamond
	 * gives 0.12 + 0.12 + 0.24 + 0.32 = 0.8, exactly the cap; pieces of other types add nothing.
	 */
	public double getArmor(LivingEntity e)
    {
       EntityEquipment eq = e.getEquipment();
       ItemStack boots = eq.getBoots();
       ItemStack helmet = eq.getHelmet();
       ItemStack chestplate = eq.getChestplate();
       ItemStack leggins = eq.getLeggings();
       double armor = 0.0D;
       if (helmet !=null)
       {
         if (helmet.getType() == Material.LEATHER_HELMET) {
           armor += 0.04;
         }
         if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
           armor += 0.08D;
         }
         if (helmet.getType() == Material.CHAINMAIL_HELMET) {
           armor += 0.08D;
         }
         if (helmet.getType() == Material.IRON_HELMET) {
           armor += 0.08D;
         }
         if (helmet.getType() == Material.DIAMOND_HELMET) {
           armor += 0.12D;
         }
       }
       if (boots !=null)
       {
         if (boots.getType() == Material.LEATHER_BOOTS) {
           armor += 0.04;
         }
         if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
           armor += 0.04D;
         }
         if (boots.getType() == Material.CHAINMAIL_BOOTS) {
           armor += 0.04D;
         }
         if (boots.getType() == Material.IRON_BOOTS) {
           armor += 0.08D;
         }
         if (boots.getType() == Material.DIAMOND_BOOTS) {
           armor += 0.12D;
         }
       }
       if (leggins != null)
       {
         if (leggins.getType() == Material.LEATHER_LEGGINGS) {
           armor += 0.08;
         }
         if (leggins.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
           armor += 0.12D;
         }
         if (leggins.getType() == Material.CHAINMAIL_LEGGINGS) {
           armor += 0.16D;
         }
         if (leggins.getType() == Material.IRON_LEGGINGS) {
           armor += 0.2D;
         }
         if (leggins.getType() == Material.DIAMOND_LEGGINGS) {
           armor += 0.24D;
         }
       }
       if (chestplate !=null)
       {
         if (chestplate.getType() == Material.LEATHER_CHESTPLATE) {
           armor += 0.12;
         }
         if (chestplate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
           armor += 0.2D;
         }
         if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE) {
           armor += 0.2D;
         }
         if (chestplate.getType() == Material.IRON_CHESTPLATE) {
           armor += 0.24D;
         }
         if (chestplate.getType() == Material.DIAMOND_CHESTPLATE) {
           armor += 0.32D;
         }
       }
       return Math.min(armor, 0.8D);
    }
	
	public void punch(LivingEntity player) {
		// The creative check reads target, while the damage, the death check and knockback use
		// player.
		if(((Player) target).getGameMode() == GameMode.CREATIVE) return;
		if(!npc.isSpawned()) return;
		if(bot.getGameStatus() == GameStatus.CountDown) return;
		// Any exception during the hit is logged, and later steps such as wear may not run.
		try
		{
			faceLocation(player.getEyeLocation());
		    // Example: with the kit flag true and full diamond armor, 6 × 0.2 = 1.2, so a target
		    // without Protection takes 1.7.
		    double Damage = getDamageSlime() * (1 - getArmor(player));
		    if (this.EPF(player) == 0.0D) {
		      // A hit that would leave under 1 health is not applied. callDeath is called instead,
		      // and the method returns before knockback and wear.
		      if (player.getHealth() - (Damage + 0.5) < 1){
		    	  DuelBotListeners.callDeath((Player) player);
		    	  return;
		      }else {
		    	  player.damage(Damage + 0.5);
		      }
		    } else if (this.EPF(player) != 0.0D) {
		    	// With Protection the hit is Damage + 0.5 − EPF, never below 0. Four enchanted
		    	// pieces on iron give 2.4 + 0.5 − 2 = 0.9.
		    	if (player.getHealth() - Math.max(0.0D, Damage + 0.5D - this.EPF(player)) < 1){
		    		DuelBotListeners.callDeath((Player) player);
		    		return;
		    	}else {
		    		player.damage(Math.max(0.0D, Damage + 0.5D - this.EPF(player)));
		    	}
		    }
		    // Knockback is the horizontal direction away from the wolf, scaled to length 0.2 and
		    // added to the target's current velocity.
		    Vector v = player.getLocation().toVector().subtract(this.getLivingEntity().getLocation().toVector()).normalize();
		    v.setY(0);
		    v.multiply(0.2D);
		    player.setVelocity(player.getVelocity().add(v));
		    reduceDurabilityPlayerArmor();
		    reduceDurability();
		}
		catch (Exception e) {
			instance.getLogger().log(Level.WARNING, "Wolf punch failed", e);
		}
	}
	
	/**
	 * Adds one damage point to the wolf's held item on each punch. The slot is cleared once damage
	 * reaches max durability minus 1, so a type with max durability 0 is cleared on the first hit.
	 */
	public void reduceDurability() {
		ItemStack is = getLivingEntity().getEquipment().getItemInHand();
		if(is != null) {
			if(is.getType() != Material.AIR) {
				if (is.getDurability() >= is.getType().getMaxDurability() -1)
				{
					getLivingEntity().getEquipment().setItemInHand(null);
				}
				else {
					is.setDurability((short) (is.getDurability() +1));
					getLivingEntity().getEquipment().setItemInHand(is);
				}
			}
		}
	}
	
	/**
	 * Wears the armor of target, one point per slot per punch. With Unbreaking, the slot counter
	 * alternates 1, 0, so wear lands on every second hit; without it the counter is untouched, and
	 * wear happens only while the counter is 0.
	 */
	public void reduceDurabilityPlayerArmor() {
		Player pl = (Player) target;
		ItemStack[] armors = new ItemStack[4];
		armors[3] = pl.getInventory().getHelmet();
		armors[2] = pl.getInventory().getChestplate();
		armors[1] = pl.getInventory().getLeggings();
		armors[0] = pl.getInventory().getBoots();
	      
			ItemStack item = armors[3];
			if(item != null) {
				if (item.getType() != Material.AIR)
			       {
					if(item.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
						helmetCount++;
						if(helmetCount >= 2) {
							helmetCount = 0;
						}
					}
					
					if(helmetCount == 0) {
				         // A piece at max durability minus 1 is removed instead of reaching the
				         // maximum.
				         if (item.getDurability() >= item.getType().getMaxDurability() -1)
				         {
				        	 pl.getInventory().setHelmet(null);
				         }
				         else {
				        	 item.setDurability((short) (item.getDurability() +1));
				        	 pl.getInventory().setHelmet(item);
				         }
					}
			        	
		        }
			}
			
			item = armors[2];
			if(item != null) {
				if (item.getType() != Material.AIR)
			       {
					if(item.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
						chestplateCount++;
						if(chestplateCount >= 2) {
							chestplateCount = 0;
						}
					}
					
					if(chestplateCount == 0) {
				         if (item.getDurability() >= item.getType().getMaxDurability() -1)
				         {
				        	 pl.getInventory().setChestplate(null);
				         }
				         else {
				        	 item.setDurability((short) (item.getDurability() +1));
				        	 pl.getInventory().setChestplate(item);
				         }
					}
			        	
		        }
			}
			
			item = armors[1];
			if(item != null) {
				if (item.getType() != Material.AIR)
			       {
					if(item.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
						leggingsCount++;
						if(leggingsCount >= 2) {
							leggingsCount = 0;
						}
					}
					
					if(leggingsCount == 0) {
				         if (item.getDurability() >= item.getType().getMaxDurability() -1)
				         {
				        	 pl.getInventory().setLeggings(null);
				         }
				         else {
				        	 item.setDurability((short) (item.getDurability() +1));
				        	 pl.getInventory().setLeggings(item);
				         }
					}
			        	
		        }
			}
			
			item = armors[0];
			if(item != null) {
				if (item.getType() != Material.AIR)
			       {
					if(item.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
						bootsCount++;
						if(bootsCount >= 2) {
							bootsCount = 0;
						}
					}
					
					if(bootsCount == 0) {
				         if (item != null && item.getType() != Material.AIR) {
				         if (item.getDurability() >= item.getType().getMaxDurability() -1)
				         {
				        	 pl.getInventory().setBoots(null);
				         }
				         else {
				        	 item.setDurability((short) (item.getDurability() +1));
				        	 pl.getInventory().setBoots(item);
				         }
				         }
					}
			        	
		        }
			}
	}

}
