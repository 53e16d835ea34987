/*
 * Runs a Citizens spider NPC as a duel bot. The constructor reads difficulty settings, spawns the
 * NPC at the arena's second spawn and registers it on the blue side of the given DuelBot. Start
 * schedules this object as a one-tick repeating task and as an event listener after a four-tick
 * delay; Stop destroys the NPC and undoes both registrations. Each active tick, run calls Update,
 * which picks a target slot, steers toward that player and calls punch when in range and the
 * attack delay has passed. punch works out its own damage from the victim's armor and Protection,
 * then applies knockback and wears down armor and the held item.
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
import org.bukkit.event.HandlerList;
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

public class Spider extends BukkitRunnable implements Entity, Listener {

    
    /**
     * Stays null until the constructor stores the spawned NPC; every method after construction
     * dereferences it.
     */
    private NPC npc = null;
    /**
     * Player slot that setTarget resolves each tick; setTarget moves it to another slot when the
     * player in it has left the game, and the new value persists.
     */
    private int i;
    /**
     * timeAttacked counts active ticks since the last punch: run increments it before each Update,
     * and Update resets it to 0 when it punches. AttackDelay is the threshold in ticks for the bot
     * level.
     */
    private int timeAttacked = 0, AttackDelay;
    /**
     * Update returns early while this is 0 or more, decrementing it each time, so with 30 the
     * first 31 Update calls do nothing but count down.
     */
    private int timestart = 30;
    /**
     * Game this bot belongs to, assigned in Settings and read by run, setTarget, punch and the
     * damage listener.
     */
    private DuelBot b;
    private LivingEntity target;
    /**
     * Upward velocity given to the spider after each completed punch when jumponhit is set.
     */
    private double jumpvertical;
    private double speed;
    /**
     * Used as both max and current health when the spider spawns.
     */
    private int health;
    private BotLevel level;
    private String name;
    private boolean jumponhit;
    private DaltaNor instance;
    /**
     * Points at this object so the anonymous runnable in Start can schedule and register the outer
     * instance.
     */
    private Spider classinstance;
    /**
     * Per-piece counters for reduceDurabilityPlayerArmor; they are kept across punches and across
     * targets.
     */
    int helmetCounter = 0;
    int chestplateCounter = 0;
    int leggingsCounter = 0;
    int bootsCounter = 0;
    
    /**
     * i is the starting player slot (1 to 3) used by setTarget. The NPC is registered in
     * AllNPC and in the blue team map under the next team index. In 1v1 it also becomes P2.
     */
    public Spider(DuelBot bot, int i) {
	// Settings must run first: it sets b, name, health and speed, which the following lines read.
	Settings(bot);
	this.classinstance = this;
	NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.SPIDER, name);
	// A range of 600 and zero margins ask the navigator to path the full distance to its target
	// rather than stop short of it.
	npc.getNavigator().getLocalParameters().range(600);
	npc.getNavigator().getLocalParameters().distanceMargin(0);
	npc.getNavigator().getLocalParameters().pathDistanceMargin(0);
	// The entity only exists after spawning, so the health casts below must follow this call.
	npc.spawn(ArenaManager.getArena(bot.getArena()).getSpawnTwo());
	((org.bukkit.entity.Spider) npc.getEntity()).setMaxHealth(health);
	((org.bukkit.entity.Spider) npc.getEntity()).setHealth(health);
	npc.getNavigator().getLocalParameters().speed((float) speed);
	npc.getNavigator().getLocalParameters().baseSpeed((float) speed);
	// Equipment and Inventory traits are attached; getDamage and reduceDurability read the
	// entity's held item.
	npc.addTrait(Equipment.class);
	npc.addTrait(Inventory.class);
	// Protection is set here, while whenAttacksAreHappening, at HIGHEST priority, sets damage
	// events on this spider back to not cancelled, apart from the ones it rejects itself.
	npc.setProtected(true);
	this.i = i;
	this.instance = DaltaNor.instance;
	this.npc = npc;
	DuelBotManager.AllNPC.add(npc.getUniqueId());
	// The team index is the map size plus one, evaluated before the put, so the first blue entry
	// gets index 1.
	bot.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
	bot.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
	// In 1v1 a separate BotUtil is made for P2; its index is computed after the put above, so with
	// an empty map the blue entry gets 1 and P2 gets 2.
	if (bot.getGameKind() == GameKind.DUELBOT1V1) {
	    bot.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
	    bot.getP2().setEntity(this);
	}
    }

    /**
     * Copies config for the game's bot level. The name is picked at random from the configured
     * spider names, so that list must be non-empty, because Random.nextInt(0) throws.
     */
    public void Settings(DuelBot b) {
	this.b = b;
	level = b.getBotLevel();
	name = SettingsManager.BotSpiderNames.get(new Random().nextInt(SettingsManager.BotSpiderNames.size())).getName();
	jumponhit = SettingsManager.BotSpiderJumpOnHit;
	jumpvertical = SettingsManager.BotSpiderJumpVertical;

	// A level outside these four branches leaves AttackDelay, health and speed at 0.
	if (level == BotLevel.EASY) {
	    AttackDelay = SettingsManager.BotSpiderEasyAttackDelayTicks;
	    health = SettingsManager.BotSpiderEasyHealth;
	    speed = SettingsManager.BotSpiderEasySpeed;
	} else if (level == BotLevel.NORMAL) {
	    AttackDelay = SettingsManager.BotSpiderNormalAttackDelayTicks;
	    health = SettingsManager.BotSpiderNormalHealth;
	    speed = SettingsManager.BotSpiderNormalSpeed;
	} else if (level == BotLevel.HARD) {
	    AttackDelay = SettingsManager.BotSpiderHardAttackDelayTicks;
	    health = SettingsManager.BotSpiderHardHealth;
	    speed = SettingsManager.BotSpiderHardSpeed;
	} else if (level == BotLevel.EXPERT) {
	    AttackDelay = SettingsManager.BotSpiderExpertAttackDelayTicks;
	    health = SettingsManager.BotSpiderExpertHealth;
	    speed = SettingsManager.BotSpiderExpertSpeed;
	}
    }

    @Override
    public void Start() {
	new BukkitRunnable() {
	    @Override
	    public void run() {
		classinstance.runTaskTimer(instance, 1, 1);
		instance.getServer().getPluginManager().registerEvents(classinstance, instance);
	    }
	}.runTaskLater(DaltaNor.instance, 4L);
    }

    @Override
    public void Stop() {
	npc.destroy();
	npc.despawn();
	DuelBotManager.AllNPC.remove(npc.getUniqueId());
	HandlerList.unregisterAll(this);
	this.cancel();
    }

    @Override
    public me.stevie212.DaltaNor.Enums.EntityType EntityType() {
	return me.stevie212.DaltaNor.Enums.EntityType.SPIDER;
    }

    /**
     * Update runs only when b is set, the red map is non-empty, and the status is Ingame, or
     * CountDown with TeleportBeforeGame on; timeAttacked advances only on those ticks, so the
     * attack delay counts active ticks only.
     */
    @Override
    public void run() {
	if (b != null) {
	    if (b.getGameStatus() == GameStatus.Ingame) {
		if (b.getRedPlayers().size() != 0) {
		    timeAttacked++;
		    Update();
		    return;
		}
	    } else if (b.getGameStatus() == GameStatus.CountDown) {
		if (b.getSettings().TeleportBeforeGame()) {
		    if (b.getRedPlayers().size() != 0) {
			timeAttacked++;
			Update();
			return;
		    }
		}
	    }
	}
    }

    @Override
    public NPC getNPC() {
	return npc;
    }

    /**
     * Lowers the given point by this spider's eye height before facing it; callers pass the
     * target's eye location, so the spider faces a point that far below the target's eyes.
     */
    public void faceLocation(Location location) {
	npc.faceLocation(location.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
    }

    /**
     * The cast needs the NPC to be spawned; callers guard with isSpawned where it matters.
     */
    public LivingEntity getLivingEntity() {
	return (LivingEntity) npc.getEntity();
    }

    /**
     * 1v1 always uses slot 1. In 2v2 and 3v3 a slot whose player is still in the game is kept;
     * otherwise i steps to the next slot (1 and 2 swap in 2v2, 1 to 2 to 3 to 1 in 3v3) and the
     * first non-null player found becomes the target, checking at most two other slots.
     */
    public void setTarget() {
	switch(b.getGameKind()) {
	case DUELBOT1V1 :
	    if (b.player(1) == null) {
		target = null;
	    } else {
		target = (LivingEntity) b.player(1);
	    }
	    return;
	case DUELBOT2V2 :
	    if (b.playerInGame(i)) {
		target = (LivingEntity) b.player(i);
		return;
	    }
	    if (i == 1) {
		i = 2;
		if (b.player(i) != null) {
		    target = (LivingEntity) b.player(i);
		} else {
		    target = null;
		}
		return;
	    } else if (i == 2) {
		i = 1;
		if (b.player(i) != null) {
		    target = (LivingEntity) b.player(i);
		} else {
		    target = null;
		}
		return;
	    }
	    // any other slot is resolved the same way as in a 3v3 match
	case DUELBOT3V3 : 
	    if (b.playerInGame(i)) {
		target = (LivingEntity) b.player(i);
		return;
	    }
	    // Example: i = 2 with that player out and slot 3 empty sets i to 1 and targets slot 1's
	    // player if non-null; if slot 1 is also empty, i stays 1 and target is null.
	    if (i == 1) {
		i = 2;
		if (b.player(i) != null) {
		    target = (LivingEntity) b.player(i);
		} else {
		    i = 3;
		    if (b.player(i) != null) {
			target = (LivingEntity) b.player(i);
		    } else {
			target = null;
		    }
		}
	    } else if (i == 2) {
		i = 3;
		if (b.player(i) != null) {
		    target = (LivingEntity) b.player(i);
		} else {
		    i = 1;
		    if (b.player(i) != null) {
			target = (LivingEntity) b.player(i);
		    } else {
			target = null;
		    }
		}
	    } else if (i == 3) {
		i = 1;
		if (b.player(i) != null) {
		    target = (LivingEntity) b.player(i);
		} else {
		    i = 2;
		    if (b.player(i) != null) {
			target = (LivingEntity) b.player(i);
		    } else {
			target = null;
		    }
		}
	    }
	    return;
            // Other game kinds clear the target, so Update stops after setTarget.
            default :
                target = null;
                return;
	}
    }

    /**
     * Cancels combustion that has neither an entity nor a block as its source, only for this NPC's
     * spider matched by UUID; the type check filters before the UUID comparison.
     */
    @EventHandler(ignoreCancelled = true)
    public void onCombust1(EntityCombustEvent event) {
	if (event instanceof EntityCombustByEntityEvent || event instanceof EntityCombustByBlockEvent) {
	    return;
	}
	if (npc.getEntity() != null && event.getEntity() != null) {
	    if (event.getEntity().getType() == org.bukkit.entity.EntityType.SPIDER) {
		if (event.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId())) {
		    event.setCancelled(true);
		}
	    }
	}
    }

    /**
     * At HIGHEST priority this runs after lower priorities have had their say. It rejects hits on
     * this spider from players outside the red map and from thrown potions, and rescales damage
     * from players and from arrows, snowballs or eggs using the armor fraction of the attacker,
     * not of the spider.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void whenAttacksAreHappening(EntityDamageEvent event) {
	if (!npc.isSpawned()) {
	    return;
	}
	if (event instanceof EntityDamageByEntityEvent) {
	    EntityDamageByEntityEvent entityEvent = (EntityDamageByEntityEvent) event;
	    if (entityEvent.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
		// Any player not in the red map cannot hurt this bot.
		if (entityEvent.getDamager() instanceof Player && !b.getRedPlayers().containsKey(entityEvent.getDamager().getUniqueId())) {
		    entityEvent.setCancelled(true);
		    return;
		}
	    }
	    if (entityEvent.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
		// Clears cancellation set by earlier listeners so hits from red players and projectiles go
		// through.
		entityEvent.setCancelled(false);
		if (entityEvent.isCancelled()) {
		    return;
		}
		// Thrown potions hitting the spider do no damage.
		if (entityEvent.getDamager() instanceof ThrownPotion) {
		    event.setCancelled(true);
		    return;
		}
		LivingEntity dam = null;
		// Only these three projectile kinds count, and only when a living entity shot them; other
		// damagers return here with their damage unchanged.
		if (entityEvent.getDamager() instanceof Arrow || entityEvent.getDamager() instanceof Snowball || entityEvent.getDamager() instanceof Egg) {
		    if (!(((Projectile) entityEvent.getDamager()).getShooter() instanceof LivingEntity)) {
			return;
		    }
		    dam = (LivingEntity) ((Projectile) entityEvent.getDamager()).getShooter();
		} else if (entityEvent.getDamager() instanceof Player) {
		    dam = (LivingEntity) entityEvent.getDamager();
		} else {
		    return;
		}
		// Without an ARMOR modifier the base is scaled directly: base 6 with armor 0.44 becomes 6
		// * 0.56 = 3.36. Otherwise ARMOR is set to -0.44 * 6 = -2.64, the same reduction.
		if (!entityEvent.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)) {
		    entityEvent.setDamage(EntityDamageEvent.DamageModifier.BASE, entityEvent.getDamage(EntityDamageEvent.DamageModifier.BASE) * (1 - getArmor(dam)));
		} else {
		    entityEvent.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -getArmor(dam) * entityEvent.getDamage(EntityDamageEvent.DamageModifier.BASE)); 
		}
	    }
	}
	// Damage to this spider that reaches this point, including damage with no entity source, is
	// also set back to not cancelled.
	if (event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
	    event.setCancelled(false);
	}
    }

    /**
     * Distances are squared eye to eye, so under 9 means within 3 blocks. Close in, the navigator
     * is pointed at the spider's own location and entity so it holds position; farther out it
     * chases the target. Each tick the spider turns to face the target.
     */
    public void Update() {
	if (!npc.isSpawned()) {
	    return;
	}
	if (timestart >= 0) {
	    timestart--;
	    return;
	}
	setTarget();
	if (target == null) {
	    return;
	}
	LivingEntity targ = target;
	double distnaceSquared = getLivingEntity().getEyeLocation().distanceSquared(target.getEyeLocation());
	if (distnaceSquared < 9) {
	    faceLocation(target.getEyeLocation());
	    npc.getNavigator().setTarget(getLivingEntity().getLocation());
	    npc.getNavigator().setTarget(getLivingEntity(), false);
	} else {
	    faceLocation(target.getEyeLocation());
	    npc.getNavigator().setTarget(targ.getLocation());
	    npc.getNavigator().setTarget(target, false);
	}
	// A null stuckAction removes the action run when navigation gets stuck; avoidWater false lets
	// paths cross water.
	npc.getNavigator().getLocalParameters().stuckAction(null); 
	npc.getNavigator().getLocalParameters().avoidWater(false);
	// Squared punch ranges: airborne under 5 for EASY and NORMAL, under 7 for HARD, under 8 for
	// EXPERT; on the ground under 9 for every level. Each branch also needs timeAttacked to reach
	// AttackDelay, so with a delay of 10 the next punch can come on the tenth active tick after
	// the last one.
	if (!getLivingEntity().isOnGround() && distnaceSquared < 5 && level == BotLevel.EASY) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (getLivingEntity().isOnGround() && distnaceSquared < 9 && level == BotLevel.EASY) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (!getLivingEntity().isOnGround() && distnaceSquared < 5 && level == BotLevel.NORMAL) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (getLivingEntity().isOnGround() && distnaceSquared < 9 && level == BotLevel.NORMAL) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (!getLivingEntity().isOnGround() && distnaceSquared < 7 && level == BotLevel.HARD) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (getLivingEntity().isOnGround() && distnaceSquared < 9 && level == BotLevel.HARD) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (!getLivingEntity().isOnGround() && distnaceSquared < 8 && level == BotLevel.EXPERT) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	} else if (getLivingEntity().isOnGround() && distnaceSquared < 9 && level == BotLevel.EXPERT) {
	    if (timeAttacked < AttackDelay) {
		return;
	    }
	    timeAttacked = 0;
	    punch(targ);
	}
    }

    /**
     * Base per held item: 6 diamond sword, 5 iron, 4 stone, 3 golden or wooden sword, 2 for any
     * axe or pickaxe. That base is multiplied by 1 + 0.2 per Sharpness level, so Sharpness II iron
     * gives 5 * 1.4 = 7. An empty hand or any other item gives 1.
     */
    public double getDamage() {
	ItemStack hand = getLivingEntity().getEquipment().getItemInHand();
	if (hand == null) {
	    return 1;
	}
	double damage = 1;
	if (hand.getItemMeta() != null && hand.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) {
	    damage += 0.2 * hand.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);
	}
	if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD)) {
	    return 6 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD)) {
	    return 5 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD)) {
	    return 4 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD)) {
	    return 3 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD)) {
	    return 3 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE)) {
	    return 2 * damage;
	} else if (hand.getType() ==  DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE)) {
	    return 2 * damage;
	} else if (hand.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) {
	    return 2 * damage;
	} else {
	    return 1;
	}
    }
    
    /**
     * Damage before armor: 6 when getKitB is true, otherwise 1.
     */
    public double getDamageSlime() {
	if (!b.getKitB()) {
	    return 1;
	}
	return 6;
    }

    /**
     * Adds 0.5 for each worn armor piece with Protection at level 1 or higher, so the result is 0,
     * 0.5, 1.0, 1.5 or 2.0; pieces without meta or without Protection add nothing.
     */
    public double EPF(LivingEntity livingentity) {
	EntityEquipment equip = livingentity.getEquipment();
	ItemStack boots = equip.getBoots();
	ItemStack helmet = equip.getHelmet();
	ItemStack chestplate = equip.getChestplate();
	ItemStack leggings = equip.getLeggings();
	double EPF = 0;
	if (helmet != null) {
	    if (helmet.hasItemMeta() && helmet.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
		int i = helmet.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
		if (i == 1) {
		    EPF += 0.5;
		} else if (i == 2) {
		    EPF += 0.5;
		} else if (i == 3) {
		    EPF += 0.5;
		} else if (i == 4) {
		    EPF += 0.5;
		} else if (i > 4) {
		    EPF += 0.5;
		} 
	    }
	}
	if (boots != null) {
	    if (boots.hasItemMeta() && boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
		int i = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
		if (i == 1) {
		    EPF += 0.5;
		} else if (i == 2) {
		    EPF += 0.5;
		} else if (i == 3) {
		    EPF += 0.5;
		} else if (i == 4) {
		    EPF += 0.5;
		} else if (i > 4) {
		    EPF += 0.5;
		} 
	    }
	}
	if (leggings != null) {
	    if (leggings.hasItemMeta() && leggings.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
		int i = leggings.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
		if (i == 1) {
		    EPF += 0.5;
		} else if (i == 2) {
		    EPF += 0.5;
		} else if (i == 3) {
		    EPF += 0.5;
		} else if (i == 4) {
		    EPF += 0.5;
		} else if (i > 4) {
		    EPF += 0.5;
		} 
	    }
	}
	if (chestplate != null) {
	    if (chestplate.hasItemMeta() && chestplate.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
		int i = chestplate.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
		if (i == 1) {
		    EPF += 0.5;
		} else if (i == 2) {
		    EPF += 0.5;
		} else if (i == 3) {
		    EPF += 0.5;
		} else if (i == 4) {
		    EPF += 0.5;
		} else if (i > 4) {
		    EPF += 0.5;
		} 
	    }
	}
	return EPF;
    }

    /**
     * Sums a fixed fraction per armor piece by material; types not listed add nothing. Full iron
     * gives 0.08 + 0.08 + 0.2 + 0.24 = 0.6, and full diamond 0.12 + 0.12 + 0.24 + 0.32 = 0.8.
     */
    public double getArmor(LivingEntity livingentity) {
	EntityEquipment equip = livingentity.getEquipment();
	ItemStack boots = equip.getBoots();
	ItemStack helmet = equip.getHelmet();
	ItemStack chestplate = equip.getChestplate();
	ItemStack leggings = equip.getLeggings();
	double armor = 0.0;
	if (helmet != null) {
	    if (helmet.getType() == Material.LEATHER_HELMET) {
		armor += 0.04;
	    } else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
		armor += 0.08;
	    } else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
		armor += 0.08;
	    } else if (helmet.getType() == Material.IRON_HELMET) {
		armor += 0.08;
	    } else if (helmet.getType() == Material.DIAMOND_HELMET) {
		armor += 0.12;
	    }
	}
	if (boots != null) {
	    if (boots.getType() == Material.LEATHER_BOOTS) {
		armor += 0.04;
	    } else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
		armor += 0.04;
	    } else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
		armor += 0.04;
	    } else if (boots.getType() == Material.IRON_BOOTS) {
		armor += 0.08;
	    } else if (boots.getType() == Material.DIAMOND_BOOTS) {
		armor += 0.12;
	    }
	}
	if (leggings != null) {
	    if (leggings.getType() == Material.LEATHER_LEGGINGS) {
		armor += 0.08;
	    } else if (leggings.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
		armor += 0.12;
	    } else if (leggings.getType() == Material.CHAINMAIL_LEGGINGS) {
		armor += 0.16;
	    } else if (leggings.getType() == Material.IRON_LEGGINGS) {
		armor += 0.2;
	    } else if (leggings.getType() == Material.DIAMOND_LEGGINGS) {
		armor += 0.24;
	    }
	}
	if (chestplate != null) {
	    if (chestplate.getType() == Material.LEATHER_CHESTPLATE) {
		armor += 0.12;
	    } else if (chestplate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
		armor += 0.2;
	    } else if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE) {
		armor += 0.2;
	    } else if (chestplate.getType() == Material.IRON_CHESTPLATE) {
		armor += 0.24;
	    } else if (chestplate.getType() == Material.DIAMOND_CHESTPLATE) {
		armor += 0.32;
	    }
	}
	// The cap means armor cuts damage by at most 80%, leaving at least 20% of the base.
	armor = Math.min(armor, 0.8);
	return armor;
    }

    /**
     * Damage is worked out here instead of taken from vanilla spider damage. damageSlime * (1 -
     * armor) is used, plus 0.5. With Protection, EPF is subtracted from that, never below 0.
     * Example: kit B gives 6, iron chestplate and leggings give armor 0.44, so the base is 3.36.
     * With no Protection that deals 3.86. With two Protection pieces, EPF is 1.0, so it deals
     * 3.86 - 1.0 = 2.86.
     */
    public void punch(LivingEntity punched) {
	// Creative-mode targets are never hit; this cast requires target to be a Player.
	if (((Player) target).getGameMode() == GameMode.CREATIVE) {
	    return;
	}
	if (!npc.isSpawned()) {
	    return;
	}
	// Update still runs during countdown when TeleportBeforeGame is on, but no damage is dealt
	// then.
	if (b.getGameStatus() == GameStatus.CountDown) {
	    return;
	}
	try {
	    faceLocation(punched.getEyeLocation());
	    double armor = getArmor(punched);
	    double damageSlime = getDamageSlime();
	    double health = punched.getHealth();
	    double damage = damageSlime * (1 - armor);
	    // A hit that would leave under 1 health calls callDeath instead of dealing damage, and
	    // knockback, jump and durability loss are skipped. Example: health 3.5 and a 3.86 hit
	    // gives -0.36, so callDeath runs.
	    if (EPF(punched) == 0) {
		if (health - (damage + 0.5) < 1) {
		    DuelBotListeners.callDeath((Player) punched);
		    return;
		}
		punched.damage(damage + 0.5);
	    } else if (EPF(punched) != 0) {
		if (health - Math.max(0.0, damage + 0.5 - EPF(punched)) < 1) {
		    DuelBotListeners.callDeath((Player) punched);
		    return;
		}
		punched.damage(Math.max(0.0, damage + 0.5 - EPF(punched)));
	    }
	    // Knockback is the horizontal unit vector from spider to victim scaled to 0.2 and added to
	    // the victim's current velocity.
	    Vector v = punched.getLocation().toVector().subtract(getLivingEntity().getLocation().toVector()).normalize();
	    v.setY(0);
	    v.multiply(0.2);
	    punched.setVelocity(punched.getVelocity().add(v));
	    if (jumponhit) {
		// Multiplying by 0 clears the spider's current velocity, so the jump goes straight up at
		// jumpvertical.
		Vector velocity = this.npc.getEntity().getVelocity().multiply(0);
                velocity.setY(jumpvertical);
                this.npc.getEntity().setVelocity(velocity);
	    }
	    // Armor wear comes before weapon wear, and both only happen after damage was dealt.
	    reduceDurabilityPlayerArmor();
	    reduceDurability();
	} catch (Exception exception) {
	    instance.getLogger().log(Level.WARNING, "Spider bot punch could not be completed", exception);
	}
	return;
    }

    /**
     * Wears the held item by 1 per punch; an item already at max durability minus 1 or more is
     * removed. With max 250, durability 249 removes it; a type with max durability 0 meets this at
     * once and is removed on the first call.
     */
    public void reduceDurability() {
	ItemStack item = getLivingEntity().getEquipment().getItemInHand();
	if (item == null || item.getType() == Material.AIR) {
	    return;
	}
	if (item.getDurability() >= item.getType().getMaxDurability() - 1) {
	    getLivingEntity().getEquipment().setItemInHand(null);
	    return;
	} 
	item.setDurability((short) (item.getDurability() + 1));
	getLivingEntity().getEquipment().setItemInHand(item);
    }

    /**
     * Applies the same wear rule to each armor piece of the current target. A piece with
     * Unbreaking steps its counter, so it wears only on every second punch starting with the
     * second; a piece without it wears whenever its counter is 0. Each non-air piece must have
     * item meta for the Unbreaking check.
     */
    public void reduceDurabilityPlayerArmor() {
	Player pl = (Player) target;
	ItemStack helmet = pl.getInventory().getHelmet();
	ItemStack chestplate = pl.getInventory().getChestplate();
	ItemStack leggings = pl.getInventory().getLeggings();
	ItemStack boots = pl.getInventory().getBoots();
	if (helmet != null && helmet.getType() != Material.AIR) {
	    if (helmet.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		helmetCounter++;
		if (helmetCounter >= 2) {
		    helmetCounter = 0;
		}
	    } 
	    if (helmetCounter == 0) {
		if (helmet.getDurability() >= helmet.getType().getMaxDurability() - 1) {
		    pl.getInventory().setHelmet(null);
		} else {
		    helmet.setDurability((short) (helmet.getDurability() + 1));
		    pl.getInventory().setHelmet(helmet);
		}
	    }
	}
	if (chestplate != null && chestplate.getType() != Material.AIR) {
	    if (chestplate.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		chestplateCounter++;
		if (chestplateCounter >= 2) {
		    chestplateCounter = 0;
		}
	    } 
	    if (chestplateCounter == 0) {
		if (chestplate.getDurability() >= chestplate.getType().getMaxDurability() - 1) {
		    pl.getInventory().setChestplate(null);
		} else {
		    chestplate.setDurability((short) (chestplate.getDurability() + 1));
		    pl.getInventory().setChestplate(chestplate);
		}
	    }
	}
	if (leggings != null && leggings.getType() != Material.AIR) {
	    if (leggings.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		leggingsCounter++;
		if (leggingsCounter >= 2) {
		    leggingsCounter = 0;
		}
	    } 
	    if (leggingsCounter == 0) {
		if (leggings.getDurability() >= leggings.getType().getMaxDurability() - 1) {
		    pl.getInventory().setLeggings(null);
		} else {
		    leggings.setDurability((short) (leggings.getDurability() + 1));
		    pl.getInventory().setLeggings(leggings);
		}
	    }
	}
	if (boots != null && boots.getType() != Material.AIR) {
	    if (boots.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		bootsCounter++;
		if (bootsCounter >= 2) {
		    bootsCounter = 0;
		}
	    } 
	    if (bootsCounter == 0) {
		if (boots != null && boots.getType() != Material.AIR) {
		    if (boots.getDurability() >= boots.getType().getMaxDurability() - 1) {
			pl.getInventory().setBoots(null);
		    } else {
			boots.setDurability((short) (boots.getDurability() + 1));
			pl.getInventory().setBoots(boots);
		    }
		}
	    }
	}
    }	
}
