/*
 * Runs one duel-bot opponent as a Citizens NPC of the pig-zombie entity type. The constructor
 * loads per-difficulty stats, spawns the NPC at the arena's second spawn point and registers it as
 * a blue player. Start equips the weapon after 4 ticks, then schedules this object to run every
 * tick and registers it as a listener. Each tick, run calls Update while the game allows it.
 * Update picks a target with setTarget, walks toward it and calls punch once the target is in
 * range and the attack delay has passed. punch works out damage from the bot's held item and the
 * target's armor, then wears down the target's armor and the bot's weapon.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.ArrayList;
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

public class PigZombie extends BukkitRunnable implements Entity, Listener{

	/**
	 * Plugin instance used to schedule the tick task, register the listener and log failed hits;
	 * set in the constructor after the NPC is spawned.
	 */
	private DaltaNor instance;
	private DuelBot game;

	private NPC npc = null;
	/**
	 * Ticks since the last punch. run adds 1 on every tick that it calls Update, and Update resets
	 * it to 0 when it punches.
	 */
	private int timeAttacked = 0;
	private int AttackDelay;
	private BotLevel level;
	/**
	 * Player slot (1, 2 or 3) that setTarget tries first; it rotates when that player is out of
	 * the game.
	 */
	private int playerIndex = 0;
	/**
	 * Warm-up counter for Update. Counting down from 30 through 0 to -1 makes the first 31 calls
	 * return before any targeting.
	 */
	private int timestart = 30;

	private LivingEntity target;
	
	/**
	 * Lets the anonymous runnable in Start schedule and register this object instead of itself.
	 */
	private PigZombie classinstance;
	
	/**
	 * Enchantment switches and levels for the held weapon; Settings fills them per difficulty and
	 * Start applies them.
	 */
	private boolean fireaspect;
	private boolean sharpness;
	private boolean knockback;
	
	private int fireaspectlevel;
	private int sharpnesslevel;
	private int knockbacklevel;
	
	private int health;
	private double speed;
	private String name;
	
	/**
	 * Weapon material from settings; Start puts it in equipment slot 0.
	 */
	private Material iteminhand;
	
	/**
	 * Per-slot wear counters shared across hits. For a piece with the DURABILITY enchantment the
	 * counter alternates 1, 0, so that piece loses durability only on every second hit.
	 */
	int helmetTick = 0;
	int chestTick = 0;
	int legTick = 0;
	int bootTick = 0;

	/**
	 * Settings must run first, because the name, health and speed it fills are read right here to
	 * create and set up the NPC. The index becomes the first player slot setTarget tries.
	 */
	public PigZombie(DuelBot DuelBot, int index) {
		
		Settings(DuelBot);
		
		classinstance = this;
		// EntityType.valueOf throws IllegalArgumentException if the server's enum has no constant
		// with this name.
		NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.valueOf("PIG_ZOMBIE"), name);
		// A 600-block range with zero margins keeps the navigator pathing up to the exact target
		// position instead of stopping short.
		npc.getNavigator().getLocalParameters().range(600f);
		npc.getNavigator().getLocalParameters().distanceMargin(0);
		npc.getNavigator().getLocalParameters().pathDistanceMargin(0);
		// Health is set after spawn because npc.getEntity() has a live entity to cast only once
		// the NPC is spawned.
		npc.spawn(ArenaManager.getArena(DuelBot.getArena()).getSpawnTwo());
		((org.bukkit.entity.PigZombie) npc.getEntity()).setMaxHealth(health);
		((org.bukkit.entity.PigZombie) npc.getEntity()).setHealth(health);
		npc.getNavigator().getLocalParameters().speed((float) speed);
		npc.addTrait(Equipment.class);
        npc.addTrait(Inventory.class);
        // The bot is marked protected. whenAttacksAreHappening runs at HIGHEST priority and
        // uncancels damage events on this bot so it can still be hit.
        npc.setProtected(true);
		this.playerIndex = index;
		this.instance = DaltaNor.instance;
		this.npc = npc;
		// Shared registry of bot NPC ids; Stop removes this id again.
		DuelBotManager.AllNPC.add(npc.getUniqueId());
		// The number argument is computed before put runs, so it uses the size before this insert.
		// The first bot added gets 1.
		DuelBot.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npc.getUniqueId(), npc.getName(), DuelBot.getBluePlayers().size() + 1));
		DuelBot.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
		if(DuelBot.getGameKind() == GameKind.DUELBOT1V1){
			// This second BotUtil is created after the put, so its number is one higher. For the
			// first bot it is 2, not 1.
			DuelBot.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), DuelBot.getBluePlayers().size() + 1));
			DuelBot.getP2().setEntity(this);
		}
	}

	/**
	 * Copies name, weapon and combat stats for the game's difficulty. If the level matches none of
	 * the four branches, delay, health, speed and enchantments keep their zero or false defaults.
	 * Random.nextInt throws if the names list is empty.
	 */
	public void Settings(DuelBot DuelBot){
		this.game = DuelBot;
		this.level = DuelBot.getBotLevel();
		name = SettingsManager.BotPigZombieNames.get(new Random().nextInt(SettingsManager.BotPigZombieNames.size())).getName();
		iteminhand = SettingsManager.BotPigZombieItemInHand;
		if(level == BotLevel.EASY){
			
			AttackDelay = SettingsManager.BotPigZombieEasyAttackDelayTicks;
			health = SettingsManager.BotPigZombieEasyHealth;
			speed = SettingsManager.BotPigZombieEasySpeed;
			fireaspect = SettingsManager.BotPigZombieEasyFireAspect;
			sharpness = SettingsManager.BotPigZombieEasySharpness;
			knockback = SettingsManager.BotPigZombieEasyKnockBack;
			fireaspectlevel = SettingsManager.BotPigZombieEasyFireAspectLevel;
			sharpnesslevel = SettingsManager.BotPigZombieEasySharpnessLevel;
			knockbacklevel = SettingsManager.BotPigZombieEasyKnockBackLevel;
			
		}
		else if(level == BotLevel.NORMAL){
			
			AttackDelay = SettingsManager.BotPigZombieNormalAttackDelayTicks;
			health = SettingsManager.BotPigZombieNormalHealth;
			speed = SettingsManager.BotPigZombieNormalSpeed;
			fireaspect = SettingsManager.BotPigZombieNormalFireAspect;
			sharpness = SettingsManager.BotPigZombieNormalSharpness;
			knockback = SettingsManager.BotPigZombieNormalKnockBack;
			fireaspectlevel = SettingsManager.BotPigZombieNormalFireAspectLevel;
			sharpnesslevel = SettingsManager.BotPigZombieNormalSharpnessLevel;
			knockbacklevel = SettingsManager.BotPigZombieNormalKnockBackLevel;

		}
		else if(level == BotLevel.HARD){
			
			AttackDelay = SettingsManager.BotPigZombieHardAttackDelayTicks;
			health = SettingsManager.BotPigZombieHardHealth;
			speed = SettingsManager.BotPigZombieHardSpeed;
			fireaspect = SettingsManager.BotPigZombieHardFireAspect;
			sharpness = SettingsManager.BotPigZombieHardSharpness;
			knockback = SettingsManager.BotPigZombieHardKnockBack;
			fireaspectlevel = SettingsManager.BotPigZombieHardFireAspectLevel;
			sharpnesslevel = SettingsManager.BotPigZombieHardSharpnessLevel;
			knockbacklevel = SettingsManager.BotPigZombieHardKnockBackLevel;
			
		}
		else if(level == BotLevel.EXPERT){
			
			AttackDelay = SettingsManager.BotPigZombieExpertAttackDelayTicks;
			health = SettingsManager.BotPigZombieExpertHealth;
			speed = SettingsManager.BotPigZombieExpertSpeed;
			fireaspect = SettingsManager.BotPigZombieExpertFireAspect;
			sharpness = SettingsManager.BotPigZombieExpertSharpness;
			knockback = SettingsManager.BotPigZombieExpertKnockBack;
			fireaspectlevel = SettingsManager.BotPigZombieExpertFireAspectLevel;
			sharpnesslevel = SettingsManager.BotPigZombieExpertSharpnessLevel;
			knockbacklevel = SettingsManager.BotPigZombieExpertKnockBackLevel;
			
		}
		
	}
	
	/**
	 * Equips the NPC 4 ticks after it is called. The per-tick loop and the listener start only
	 * after equipping, so Update never runs before the weapon is set.
	 */
	@Override
	public void Start(){
		new BukkitRunnable(){
			public void run(){
		    	ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		    	Inventory inventory = npc.getTrait(Inventory.class);
		    	Equipment equipment = npc.getTrait(Equipment.class);
		    	
		        ItemStack itemA = new ItemStack(iteminhand,1);
		        // addEnchantment throws IllegalArgumentException if the level is out of range or
		        // the enchantment does not fit the item, which would abort the rest of this setup.
		        if(fireaspect){
		        itemA.addEnchantment(Enchantment.FIRE_ASPECT, fireaspectlevel);
		        }
		        if(sharpness){
		        itemA.addEnchantment(Enchantment.DAMAGE_ALL, sharpnesslevel);
		        }
		        if(knockback){
		        itemA.addEnchantment(Enchantment.KNOCKBACK, knockbacklevel);
		        }
		        // Slot 0 gets the weapon, which getDamage later reads as the item in hand. Slots 1
		        // to 4 are cleared with air.
		        equipment.set(0, itemA);
		        equipment.set(1, new ItemStack(Material.AIR));
		        equipment.set(2, new ItemStack(Material.AIR));
		        equipment.set(3, new ItemStack(Material.AIR));
		        equipment.set(4, new ItemStack(Material.AIR));   
		        // The list is always empty here, so the NPC inventory is set to no items.
		        inventory.setContents(list.toArray(new ItemStack[list.size()]));
		        
		        // Runs this object's run every tick, starting 1 tick from now.
		        classinstance.runTaskTimer(instance, 1L, 1L);
		        instance.getServer().getPluginManager().registerEvents(classinstance, instance);
			}
		}.runTaskLater(DaltaNor.instance, 4L);
	}

	@Override
	public void Stop() {
		this.npc.destroy();
		this.npc.despawn();
		DuelBotManager.AllNPC.remove(npc.getUniqueId());
		cancel();
	}

	@Override
    public me.stevie212.DaltaNor.Enums.EntityType EntityType(){
    	return me.stevie212.DaltaNor.Enums.EntityType.PIGZOMBIE;
    }
	
	/**
	 * During Ingame, Update runs only while there is at least one red player. During CountDown it
	 * runs only if the arena settings teleport players before the game, so the bot may move then,
	 * but punch refuses to hit. Any other status does nothing.
	 */
	@Override
	public void run(){
		if(game != null){
			if(game.getGameStatus() == GameStatus.Ingame){
				if(game.getRedPlayers().size() != 0){
					timeAttacked++;
					Update();
				}
				return;
			}else if(game.getGameStatus() == GameStatus.CountDown){
				if(this.game.getSettings().TeleportBeforeGame()){
					if(game.getRedPlayers().size() != 0){
						timeAttacked++;
						Update();
					}
				}
				return;
			}else return;
		}
	}

	public NPC getNPC() {
		return npc;
	}
	
	 /**
	  * Aims at a point lowered by the bot's own eye height instead of at the given location
	  * itself.
	  */
	 public void faceLocation(Location loc) {
		 this.npc.faceLocation(loc.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
	 }
	 
	 public LivingEntity getLivingEntity() {
		 return (LivingEntity) this.npc.getEntity();
	 }

	/**
	 * Sets target from the game's player slots by game kind. In 1v1 it is always player 1, or
	 * null. In 2v2 it keeps the current slot while that player is in game, or else swaps between 1
	 * and 2. Any other slot there falls through to the shared rotation below. In 3v3 the rotation
	 * tries the next slots in order. Unknown kinds clear the target. Rotation checks only that the
	 * new slot's player is non-null, not that the player is in game, so a slot holding a player
	 * who is out moves on again next tick.
	 */
	public void setTarget() {
		switch (game.getGameKind()) {
		case DUELBOT1V1:
			if (game.player(1) == null) {
				this.target = null;
				return;
			}
			this.target = game.player(1);
			return;
		case DUELBOT2V2:
			if (game.playerInGame(playerIndex)) {
				this.target = game.player(playerIndex);
			} else if (playerIndex == 1) {
				// Slot 1 is out, so 2v2 moves to slot 2. If that slot is empty the target is
				// cleared, but playerIndex stays 2.
				playerIndex = 2;
				if (game.player(playerIndex) != null) {
					this.target = game.player(playerIndex);
				} else {
					this.target = null;
				}
				return;
			} else if (playerIndex == 2) {
				playerIndex = 1;
				if (game.player(playerIndex) != null) {
					this.target = game.player(playerIndex);
				} else {
					this.target = null;
				}
				return;
			}
			break;
		case DUELBOT3V3:
			break;
		default:
			this.target = null;
			return;
		}
		// keep the current player while in game, otherwise move on to the next one
		if (game.playerInGame(playerIndex)) {
			this.target = game.player(playerIndex);
		} else if (playerIndex == 1) {
			playerIndex = 2;
			if (game.player(playerIndex) != null) {
				this.target = game.player(playerIndex);
			} else {
				playerIndex = 3;
				if (game.player(playerIndex) != null) {
					this.target = game.player(playerIndex);
				} else {
					this.target = null;
				}
			}
		} else if (playerIndex == 2) {
			// From slot 2 the rotation tries slot 3, then wraps to slot 1.
			playerIndex = 3;
			if (game.player(playerIndex) != null) {
				this.target = game.player(playerIndex);
			} else {
				playerIndex = 1;
				if (game.player(playerIndex) != null) {
					this.target = game.player(playerIndex);
				} else {
					this.target = null;
				}
			}
		} else if (playerIndex == 3) {
			// At index 3 the rotation moves on to 1, and to 2 when 1 is empty.
			playerIndex = 1;
			if (game.player(playerIndex) != null) {
				this.target = game.player(playerIndex);
			} else {
				playerIndex = 2;
				if (game.player(playerIndex) != null) {
					this.target = game.player(playerIndex);
				} else {
					this.target = null;
				}
			}
		}
	}
	
	 /**
	  * Cancels combustion of this NPC only when it comes from neither an entity nor a block; fire
	  * from hits or fire blocks still applies. Already cancelled events are skipped.
	  */
	 @EventHandler(ignoreCancelled = true)
	    public void onCombust1(final EntityCombustEvent event){
		 if(event instanceof EntityCombustByEntityEvent || event instanceof EntityCombustByBlockEvent) return;
	     if(npc.getEntity() == null || event.getEntity() == null) return;
	     if(event.getEntity().getType() == EntityType.valueOf("PIG_ZOMBIE"))
		 if(event.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId())){
			 event.setCancelled(true);
		 }
	 }
	 
	 /**
	  * Filters and rescales damage dealt to this bot. A hit from a Player who is not a red player
	  * is cancelled, and so is splash-potion damage. For arrows, snowballs and eggs the shooter
	  * counts as the attacker, and the event is left unchanged if the shooter is not living. The
	  * damage is then reduced by the armor the attacker wears (getArmor). Example: an attacker in
	  * full diamond sums to 0.80. If ARMOR is not applicable, a BASE of 5 becomes 1.0; otherwise
	  * the ARMOR modifier is set to -4.0.
	  */
	 @EventHandler(priority = EventPriority.HIGHEST)
	 public void whenAttacksAreHappening(EntityDamageEvent eve){
		 if(!npc.isSpawned()){ return; }
		 if(eve instanceof EntityDamageByEntityEvent){
			 EntityDamageByEntityEvent e = (EntityDamageByEntityEvent) eve;
			 if(e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId()) && e.getDamager() instanceof Player){
				 if(!game.getRedPlayers().containsKey(e.getDamager().getUniqueId())){
					 e.setCancelled(true);
					 return;
				 }
			 }
			 if(e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())){
				 e.setCancelled(false);
				 if(e.isCancelled()) return;
				 if(e.getDamager() instanceof ThrownPotion){
					 eve.setCancelled(true);
					 return;
				 }
			  LivingEntity damager = null;
		       if((e.getDamager() instanceof Arrow) || (e.getDamager() instanceof Snowball)
		      || (e.getDamager() instanceof Egg)) {
		        if(!(((Projectile) e.getDamager()).getShooter() instanceof LivingEntity)) return;
		        damager = (LivingEntity) ((Projectile) e.getDamager()).getShooter();
		      }
		      else
		       damager = (LivingEntity) e.getDamager();
				 		 
				if(!e.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)){
		       e.setDamage(EntityDamageEvent.DamageModifier.BASE, (1.0D - getArmor(damager))*e.getDamage(EntityDamageEvent.DamageModifier.BASE));
				}else{
				e.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -getArmor(damager)*e.getDamage(EntityDamageEvent.DamageModifier.BASE));
				}
			 }
		 }
		 // Every damage event on this bot seen by this handler leaves uncancelled unless it
		 // returned early above. Events for other entities are left as they are.
		 if(eve.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) eve.setCancelled(false);
	 }

	/**
	 * After the warm-up, retargets every call. Squared eye distance under 9 (3 blocks) makes the
	 * navigator target the bot itself, which holds it in place. Beyond that it chases the target.
	 * A punch needs the attack delay to have passed and a range that depends on ground contact and
	 * level. On the ground every level needs under 9. In the air, EASY and NORMAL need under 5,
	 * HARD under 7 and EXPERT under 8. A level outside the four never punches.
	 */
	public void Update() {
		if(!npc.isSpawned()){ return; }
		if(timestart >= 0){
			timestart--;
			return;
		}
		setTarget();
		if (target == null){
			return;
		}
		LivingEntity playerstav = target;
		double distanceBetween = getLivingEntity().getEyeLocation().distanceSquared(target.getEyeLocation());
		if (distanceBetween < 9) {
			faceLocation(target.getEyeLocation());
			this.npc.getNavigator().setTarget(getLivingEntity().getLocation());
			this.npc.getNavigator().setTarget(getLivingEntity(), false);
		} else {
			faceLocation(target.getEyeLocation());
			this.npc.getNavigator().setTarget(playerstav.getLocation());
			this.npc.getNavigator().setTarget(target, false);
		}
		// These navigator options are set again on every call, after the new target is chosen.
		this.npc.getNavigator().getLocalParameters().stuckAction(null);
		this.npc.getNavigator().getLocalParameters().avoidWater(false);
		if (!getLivingEntity().isOnGround() && distanceBetween < 5 && level == BotLevel.EASY) {
			// timeAttacked counts up from 0 after each punch, so with AttackDelay 10 the bot
			// punches at most once every 10 ticks.
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (getLivingEntity().isOnGround() && distanceBetween < 9 && level == BotLevel.EASY) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (!getLivingEntity().isOnGround() && distanceBetween < 5 && level == BotLevel.NORMAL) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (getLivingEntity().isOnGround() && distanceBetween < 9 && level == BotLevel.NORMAL) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (!getLivingEntity().isOnGround() && distanceBetween < 7 && level == BotLevel.HARD) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (getLivingEntity().isOnGround() && distanceBetween < 9 && level == BotLevel.HARD) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (!getLivingEntity().isOnGround() && distanceBetween < 8 && level == BotLevel.EXPERT) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		} else if (getLivingEntity().isOnGround() && distanceBetween < 9 && level == BotLevel.EXPERT) {
			if (timeAttacked < AttackDelay) {
				return;
			}
			timeAttacked = 0;
			punch(playerstav);
		}

	}
	
		/**
		 * Damage of the bot's held item: a base by type times 1 + 0.2 × Sharpness level. Example:
		 * a diamond sword with Sharpness II gives 6 × 1.4 = 8.4. Golden and wooden swords share
		 * base 3, and all listed axes and pickaxes use 2. A null item or any other type returns a
		 * flat 1, unscaled.
		 */
		public double getDamage() {
			ItemStack item = getLivingEntity().getEquipment().getItemInHand();
			if (item == null) return 1;
			double d = 1;
			d += ((item.getItemMeta() == null) || (!item.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) ? 0.0D : 0.2D * item.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL));
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD))
				return 6.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD))
				return 5.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD))
				return 4.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD))
				return 3.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD))
				return 3.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE))
				return 2.0D * d;
			if (item.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE))
				return 2.0D * d;	
			return 1;
		}

		public double EPF(LivingEntity ent) {
			EntityEquipment equipment = ent.getEquipment();
			ItemStack boots = equipment.getBoots();
			ItemStack helm = equipment.getHelmet();
			ItemStack chest = equipment.getChestplate();
			ItemStack pants = equipment.getLeggings();
			double dif = 0.0D;
			int i;
			if ((helm != null) && (helm.hasItemMeta()) && (helm.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
				i = helm.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (i == 1) {
					dif += 0.5D;
				} else if (i == 2) {
					dif += 0.5D;
				} else if (i == 3) {
					dif += 0.5D;
				} else if (i == 4) {
					dif += 0.5D;
				} else if (i > 4) {
					dif += 0.5D;
				}
			}
			if ((boots != null) && (boots.hasItemMeta()) && (boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
				i = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (i == 1) {
					dif += 0.5D;
				} else if (i == 2) {
					dif += 0.5D;
				} else if (i == 3) {
					dif += 0.5D;
				} else if (i == 4) {
					dif += 0.5D;
				} else if (i > 4) {
					dif += 0.5D;
				}
			}
			if ((pants != null) && (pants.hasItemMeta()) && (pants.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
				i = pants.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (i == 1) {
					dif += 0.5D;
				} else if (i == 2) {
					dif += 0.5D;
				} else if (i == 3) {
					dif += 0.5D;
				} else if (i == 4) {
					dif += 0.5D;
				} else if (i > 4) {
					dif += 0.5D;
				}
			}
			if ((chest != null) && (chest.hasItemMeta()) && (chest.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
				i = chest.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (i == 1) {
					dif += 0.5D;
				} else if (i == 2) {
					dif += 0.5D;
				} else if (i == 3) {
					dif += 0.5D;
				} else if (i == 4) {
					dif += 0.5D;
				} else if (i > 4) {
					dif += 0.5D;
				}
			}
			return dif;
		}

		/**
		 * Sums a fixed fraction per armor piece by material and caps the total at 0.8. Pieces of
		 * other materials add nothing. Example: full iron is 0.08 + 0.08 + 0.2 + 0.24 = 0.6.
		 * Golden pieces are matched through XMaterial via getMaterialCM; the rest are matched
		 * against Material constants directly.
		 */
		public double getArmor(LivingEntity ent) {
			EntityEquipment equipment = ent.getEquipment();
			ItemStack boots = equipment.getBoots();
			ItemStack helm = equipment.getHelmet();
			ItemStack chest = equipment.getChestplate();
			ItemStack pants = equipment.getLeggings();
			double armor = 0.0D;
			if (helm != null) {
				if (helm.getType() == Material.LEATHER_HELMET) {
					armor += 0.04D;
				} else if (helm.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
					armor += 0.08D;
				} else if (helm.getType() == Material.CHAINMAIL_HELMET) {
					armor += 0.08D;
				} else if (helm.getType() == Material.IRON_HELMET) {
					armor += 0.08D;
				} else if (helm.getType() == Material.DIAMOND_HELMET) {
					armor += 0.12D;
				}
			}
			if (boots != null) {
				if (boots.getType() == Material.LEATHER_BOOTS) {
					armor += 0.04D;
				} else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
					armor += 0.04D;
				} else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
					armor += 0.04D;
				} else if (boots.getType() == Material.IRON_BOOTS) {
					armor += 0.08D;
				} else if (boots.getType() == Material.DIAMOND_BOOTS) {
					armor += 0.12D;
				}
			}
			if (pants != null) {
				if (pants.getType() == Material.LEATHER_LEGGINGS) {
					armor += 0.08D;
				} else if (pants.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
					armor += 0.12D;
				} else if (pants.getType() == Material.CHAINMAIL_LEGGINGS) {
					armor += 0.16D;
				} else if (pants.getType() == Material.IRON_LEGGINGS) {
					armor += 0.2D;
				} else if (pants.getType() == Material.DIAMOND_LEGGINGS) {
					armor += 0.24D;
				}
			}
			if (chest != null) {
				if (chest.getType() == Material.LEATHER_CHESTPLATE) {
					armor += 0.12D;
				} else if (chest.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
					armor += 0.2D;
				} else if (chest.getType() == Material.CHAINMAIL_CHESTPLATE) {
					armor += 0.2D;
				} else if (chest.getType() == Material.IRON_CHESTPLATE) {
					armor += 0.24D;
				} else if (chest.getType() == Material.DIAMOND_CHESTPLATE) {
					armor += 0.32D;
				}
			}
			return Math.min(armor, 0.8D);
		}
	
		/**
		 * The casts assume the target is a Player. Any exception, including a missing red-player
		 * entry, aborts the hit and is logged.
		 */
		public void punch(LivingEntity target) {
			// Creative players are never hit, and the countdown check below blocks hits even
			// though Update can run then.
			if(((Player) this.target).getGameMode() == GameMode.CREATIVE)return;
			if(!npc.isSpawned()) return;
			if(game.getGameStatus() == GameStatus.CountDown) return;
			try {
				faceLocation(target.getEyeLocation());

				// Example: an iron sword with no Sharpness against full iron gives 5 × (1 - 0.6) =
				// 2.0.
				double d = getDamage() * (1.0D - getArmor(target));
				// Looks up the target among the red players and stops if that entry is already
				// marked dead.
				if(game.getRedPlayers().get(target.getUniqueId()).isDead()){ return; }
				// Four cases by whether the bot holds an item and whether the target has
				// Protection. Empty hand without protection deals d - 0.5. Empty hand with
				// protection deals d - EPF - 0.5. A held item without protection deals d + 1. Each
				// case first checks whether the hit would leave under 1 health. If so, it calls
				// callDeath instead of dealing damage. Example: 3 health against d + 1 = 3.0
				// leaves 0, so callDeath runs.
				if ((getLivingEntity().getEquipment().getItemInHand() == null) && (EPF(target) == 0.0D)) {
					if (target.getHealth() - (d - 0.5D) < 1) {
						DuelBotListeners.callDeath(((Player) target));
						return;
					}
					target.damage(d - 0.5D);
				} else if ((getLivingEntity().getEquipment().getItemInHand() == null) && (EPF(target) != 0.0D)) {
					double t = d - (EPF(target) + 0.5D);
					if (target.getHealth() - t < 1.0D) {
						DuelBotListeners.callDeath(((Player) target));
						return;
					}
					target.damage(d - (EPF(target) + 0.5D));
				} else if ((getLivingEntity().getEquipment().getItemInHand() != null) && (EPF(target) == 0.0D)) {
					if (target.getHealth() - (d + 1.0D) < 1) {
						DuelBotListeners.callDeath(((Player) target));
						return;
					}
					target.damage(d + 1.0D);
				} else {
					// With protection, the damage becomes d + 1 − EPF. Example: d = 1.68 with EPF
					// 2.0 gives 0.68.
					double t = d - (EPF(target) - 1.0D);
					if (target.getHealth() - t < 1.0D) {
						DuelBotListeners.callDeath(((Player) target));
						return;
					}
					target.damage(d - (EPF(target) - 1.0D));
				}

				// Knockback: the unit vector from bot to target, flattened to horizontal and
				// scaled to 0.1, is added to the target's current velocity.
				Vector velocity = target.getLocation().toVector().subtract(getLivingEntity().getLocation().toVector()).normalize();
				velocity.setY(0);
				velocity.multiply(0.1D);
				target.setVelocity(target.getVelocity().add(velocity));
				// Wear is applied only after a hit that did not end in callDeath or an earlier
				// return.
				reduceDurabilityPlayerArmor();
				reduceDurability();
			} catch (Exception e) {
				instance.getLogger().log(Level.WARNING, "Pig zombie bot hit could not be completed", e);
			}
		}

		/**
		 * Adds one point of wear to the bot's held item. The item is removed once its durability
		 * reaches max - 1. Example: with max 250, a hit at 248 sets 249, and the next hit removes
		 * the item. Types with a max durability of 0 meet this check on the first hit.
		 */
		public void reduceDurability() {
			ItemStack item = getLivingEntity().getEquipment().getItemInHand();
			if ((item != null) && (item.getType() != Material.AIR))
				if (item.getDurability() >= item.getType().getMaxDurability() - 1) {
					getLivingEntity().getEquipment().setItemInHand(null);
				} else {
					item.setDurability((short) (item.getDurability() + 1));
					getLivingEntity().getEquipment().setItemInHand(item);
				}
		}

		@SuppressWarnings("deprecation")
		public void reduceDurabilityPlayerArmor() {
			Player p = (Player) target;
			ItemStack helmet = p.getInventory().getHelmet();
			ItemStack chestplate = p.getInventory().getChestplate();
			ItemStack leggings = p.getInventory().getLeggings();
			ItemStack boots = p.getInventory().getBoots();

			// getItemMeta is read directly here, and the counter changes only for a piece with the
			// DURABILITY enchantment. A piece without it wears on every hit while the counter sits
			// at 0.
			if ((helmet != null) && (helmet.getType() != Material.AIR)) {
				if ((helmet.getItemMeta().hasEnchant(Enchantment.DURABILITY))) {
					helmetTick += 1;
					if (helmetTick >= 2) {
						helmetTick = 0;
					}
				}

				// At max durability - 1 the piece is removed instead of gaining wear, the same
				// rule reduceDurability uses for the weapon.
				if (helmetTick == 0) {
					if (helmet.getDurability() >= helmet.getType().getMaxDurability() - 1) {
						p.getInventory().setHelmet(null);
					} else {
						helmet.setDurability((short) (helmet.getDurability() + 1));
						p.getInventory().setHelmet(helmet);
					}
				}
			}

			if ((chestplate != null) && (chestplate.getType() != Material.AIR)) {
				if ((chestplate.getItemMeta().hasEnchant(Enchantment.DURABILITY))) {
					chestTick += 1;
					if (chestTick >= 2) {
						chestTick = 0;
					}
				}

				if (chestTick == 0) {
					if (chestplate.getDurability() >= chestplate.getType().getMaxDurability() - 1) {
						p.getInventory().setChestplate(null);
					} else {
						chestplate.setDurability((short) (chestplate.getDurability() + 1));
						p.getInventory().setChestplate(chestplate);
					}
				}
			}

			if ((leggings != null) && (leggings.getType() != Material.AIR)) {
				if ((leggings.getItemMeta().hasEnchant(Enchantment.DURABILITY))) {
					legTick += 1;
					if (legTick >= 2) {
						legTick = 0;
					}
				}

				if (legTick == 0) {
					if (leggings.getDurability() >= leggings.getType().getMaxDurability() - 1) {
						p.getInventory().setLeggings(null);
					} else {
						leggings.setDurability((short) (leggings.getDurability() + 1));
						p.getInventory().setLeggings(leggings);
					}
				}
			}

			if ((boots != null) && (boots.getType() != Material.AIR)) {
				if ((boots.getItemMeta().hasEnchant(Enchantment.DURABILITY))) {
					bootTick += 1;
					if (bootTick >= 2) {
						bootTick = 0;
					}
				}

				if ((bootTick == 0) && (boots != null) && (boots.getType() != Material.AIR)) {
					if (boots.getDurability() >= boots.getType().getMaxDurability() - 1) {
						p.getInventory().setBoots(null);
					} else {
						boots.setDurability((short) (boots.getDurability() + 1));
						p.getInventory().setBoots(boots);
					}
				}
			}

		}



}
