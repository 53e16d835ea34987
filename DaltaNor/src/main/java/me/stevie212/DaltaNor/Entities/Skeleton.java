/*
 * Runs a Citizens NPC skeleton as a bow-shooting duel bot. The constructor reads settings, spawns
 * the NPC at the arena's second spawn and registers it among the blue players. Start equips a bow
 * and then schedules this object as its own per-tick task and event listener; Stop removes it.
 * Each tick, run calls Update, which picks a red player as target, chooses an attack by distance,
 * steers the navigator and fires an arrow aimed through getDeatils, getArrowAngle and hangtime.
 * The damage listener reads the shared target and attack fields to add bonus damage or effects
 * when this skeleton's own arrow hits, and scales damage taken by the skeleton using getArmor.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BattleUtil;
import me.stevie212.DaltaNor.Object.BotUtil;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Util.Entity;
import com.cryptomorin.xseries.XMaterial;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.trait.trait.Equipment;
import net.citizensnpcs.api.trait.trait.Inventory;

import org.bukkit.Bukkit;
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Extends BukkitRunnable so the same object is the repeating task whose run method drives the bot,
 * and implements Listener so its handlers see the damage and combustion events.
 */
public class Skeleton extends BukkitRunnable implements Entity, Listener {
    private DaltaNor instance;
    private DuelBot b;
    private NPC npc = null;
    /**
     * Ticks counted since the last shot; run increments it and Update resets it to 0 right before
     * firing.
     */
    private int timeAttacked = 0;
    /**
     * Minimum number of ticks between shots, taken from the level's settings; it stays 0 if the
     * level matches none of the four branches in Settings.
     */
    private int AttackDelayRange;
    private BotLevel level;
    /**
     * One-based index of the red player this skeleton prefers; setTarget moves it on when that
     * player is no longer in the game.
     */
    private int playerIndex = 0;
    /**
     * Warm-up counter: Update decrements it and returns while it is at least 0, so the first 31
     * calls (30 down to 0) do nothing.
     */
    private int timestart = 30;

    /**
     * Set by setTarget, or by toCloseAndNotTarget for a nearby player, in Update; the damage
     * listener compares hit players against it.
     */
    private org.bukkit.entity.LivingEntity target;
    /**
     * Chosen in Update before each shot and read when an arrow lands, so a hit uses the attack of
     * the most recent shot; FIRE also sets the arrow alight in fireBow.
     */
    private CurrentAttack attack;

    /**
     * Bonus per hit in the listener: KNOCKBACK adds 1.5 damage plus a push, NORMAL and FIRE add
     * 2.5, each potion kind adds 1.5 and applies its effect with duration argument 100 and
     * amplifier 1.
     */
    public enum CurrentAttack {
        KNOCKBACK, NORMAL, FIRE, WEAKNESSPOTION, SLOWNESSPOTION, POISONPOTION
    }

    /**
     * Held so the anonymous runnable in Start can schedule and register this object, since inside
     * that runnable "this" is the runnable itself.
     */
    private Skeleton classinstance;


    /**
     * The five flags are copied from SettingsManager in Settings; knockbackbow and slowness are
     * only used for close range, while flamebow, poison and weakness fill the random pool.
     */
    private boolean knockbackbow;
    private boolean flamebow;
    private boolean poison;
    private boolean weakness;
    private boolean slowness;
    /**
     * Used as both maximum and current health of the spawned entity.
     */
    private int health;
    /**
     * Compared against the squared eye distance to the target in Update; below it the NPC holds
     * its position instead of following.
     */
    private int distance;
    private String name;

    /**
     * Random pool for middle range, holding only the enabled weakness, poison and fire attacks in
     * that order; when empty, Update falls back to NORMAL through its catch block.
     */
    private List<me.stevie212.DaltaNor.Entities.Skeleton.CurrentAttack> cattackchoose = new ArrayList<>();
    

    /**
     * Settings must run first because the NPC is created with its name and spawned with its
     * health. The navigator gets a 600 range and zero margins before spawning.
     */
    public Skeleton(DuelBot bot, int playerIndex) {
        Settings(bot);
        this.classinstance = this;
        NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.SKELETON, name);
        npc.getNavigator().getLocalParameters().range(600);
        npc.getNavigator().getLocalParameters().distanceMargin(0);
        npc.getNavigator().getLocalParameters().pathDistanceMargin(0);
        npc.spawn(ArenaManager.getArena(bot.getArena()).getSpawnTwo());
        ((org.bukkit.entity.Skeleton) npc.getEntity()).setMaxHealth(health);
        ((org.bukkit.entity.Skeleton) npc.getEntity()).setHealth(health);
        npc.addTrait(Equipment.class);
        npc.addTrait(Inventory.class);
        // Damage on this entity is uncancelled again by whenAttacksAreHappening, which runs at
        // HIGHEST priority after lower-priority listeners.
        npc.setProtected(true);
        this.playerIndex = playerIndex;
        this.instance = DaltaNor.instance;
        this.npc = npc;
        // Recorded in the shared AllNPC set; Stop removes the same id.
        DuelBotManager.AllNPC.add(npc.getUniqueId());
        // The index argument is computed before the put, so the first blue entry gets 1. The
        // entry's entity is then pointed back at this object.
        bot.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
        bot.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
        // In a 1v1 duel a second BotUtil with the same id becomes P2; its index is computed after
        // the put, so for the first bot it is 2.
        if (bot.getGameKind() == GameKind.DUELBOT1V1) {
            bot.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
            bot.getP2().setEntity(this);
        }
    }

    /**
     * Reads all bot settings into fields. The name is drawn at random from BotSkeletonNames, which
     * needs at least one entry because Random.nextInt rejects a bound of 0.
     */
    public void Settings(DuelBot b) {
        this.b = b;
        this.level = b.getBotLevel();
        name = SettingsManager.BotSkeletonNames.get(new Random().nextInt(SettingsManager.BotSkeletonNames.size())).getName();
        knockbackbow = SettingsManager.BotSkeletonKnockBackBow;
        distance = SettingsManager.BotSkeletonDistance;
        flamebow = SettingsManager.BotSkeletonFlameBow;
        slowness = SettingsManager.BotSkeletonPotionEffectsSlowness;
        weakness = SettingsManager.BotSkeletonPotionEffectsWeakness;
        poison = SettingsManager.BotSkeletonPotionEffectsPoison;
        // Each enabled attack is added once, so in Update each has an equal chance, e.g. one in
        // three with all three enabled.
        if (weakness) {
            cattackchoose.add(CurrentAttack.WEAKNESSPOTION);
        }
        if (poison) {
            cattackchoose.add(CurrentAttack.POISONPOTION);
        }
        if (flamebow) {
            cattackchoose.add(CurrentAttack.FIRE);
        }

        // Level picks both the attack delay and the health; EASY through EXPERT each read their
        // own pair of settings.
        if (level == BotLevel.EASY) {
            this.AttackDelayRange = SettingsManager.BotSkeletonEasyAttackRangeDelayTicks;
            this.health = SettingsManager.BotSkeletonEasyHealth;
        } else if (level == BotLevel.NORMAL) {
            this.AttackDelayRange = SettingsManager.BotSkeletonNormalAttackRangeDelayTicks;
            this.health = SettingsManager.BotSkeletonNormalHealth;
        } else if (level == BotLevel.HARD) {
            this.AttackDelayRange = SettingsManager.BotSkeletonHardAttackRangeDelayTicks;
            this.health = SettingsManager.BotSkeletonHardHealth;
        } else if (level == BotLevel.EXPERT) {
            this.AttackDelayRange = SettingsManager.BotSkeletonExpertAttackRangeDelayTicks;
            this.health = SettingsManager.BotSkeletonExpertHealth;
        }

    }

    @Override
    public void Start() {
        new BukkitRunnable(){
            @Override
            public void run() {
                ArrayList<ItemStack> list = new ArrayList<>();
                net.citizensnpcs.api.trait.trait.Inventory trait = npc.getTrait(net.citizensnpcs.api.trait.trait.Inventory.class);
                net.citizensnpcs.api.trait.trait.Equipment equipment = npc.getTrait(net.citizensnpcs.api.trait.trait.Equipment.class);
                ItemStack hand = new ItemStack(Material.BOW, 1);
                hand.addEnchantment(Enchantment.ARROW_INFINITE, 1);
                equipment.set(0, hand);
                equipment.set(1, new ItemStack(Material.AIR));
                equipment.set(2, new ItemStack(Material.AIR));
                equipment.set(3, new ItemStack(Material.AIR));
                equipment.set(4, new ItemStack(Material.AIR));
                // The list is never filled, so this clears the NPC's inventory.
                trait.setContents(list.toArray(new ItemStack[list.size()]));
                classinstance.runTaskTimer(instance, 1l, 1l);
                instance.getServer().getPluginManager().registerEvents(classinstance, instance);
            }
        }.runTaskLater(DaltaNor.instance, 4);

    }

    @Override
    public void Stop() {
        // The NPC is removed from the shared AllNPC set and its tick loop and listener are stopped
        // along with it.
        npc.destroy();
        npc.despawn();
        DuelBotManager.AllNPC.remove(npc.getUniqueId());
        HandlerList.unregisterAll(this);
        this.cancel();
    }

    @Override
    public me.stevie212.DaltaNor.Enums.EntityType EntityType() {
        return me.stevie212.DaltaNor.Enums.EntityType.SKELETON;
    }

    @Override
    public void run() {
        if (b == null) {
            return;
        }
        if (b.getGameStatus() == GameStatus.Ingame) {
            if (b.getRedPlayers().size() != 0) {
                timeAttacked++;
                Update();
            }
            return;
        }
        if (b.getGameStatus() == GameStatus.CountDown) {
            if (b.getSettings().TeleportBeforeGame()) {
                if (b.getRedPlayers().size() != 0) {
                    timeAttacked++;
                    Update();
                }
            }
            return;
        }
    }

    @Override
    public NPC getNPC() {
        return npc;
    }

    /**
     * Lowers the point by the entity's eye height before handing it to the NPC; every caller here
     * passes an eye location.
     */
    public void faceLocation(Location location) {
        npc.faceLocation(location.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
    }

    public LivingEntity getLivingEntity() {
        return (LivingEntity) npc.getEntity();
    }

    /**
     * 1v1 always aims at player 1. 2v2 keeps the current index while that player is in the game,
     * otherwise swaps 1 and 2. 3v3 steps 1→2→3→1, trying up to two others. The new index is stored
     * even when the target ends up null. Fallbacks only check that player(i) is non-null. Example:
     * in 3v3 with index 2 not in game, player 3 null and player 1 present, the index becomes 1 and
     * player 1 is targeted.
     */
    public void setTarget() {
        switch (b.getGameKind()) {
            case DUELBOT1V1:
                if (b.player(1) == null) {
                    target = null;
                    return;
                } else {
                    target = b.player(1);
                    return;
                }
            case DUELBOT2V2:
                if (b.playerInGame(playerIndex)) {
                    target = b.player(playerIndex);
                    break;
                }
                if (playerIndex == 1) {
                    playerIndex = 2;
                    if (b.player(playerIndex) != null) {
                        target = b.player(playerIndex);
                    } else {
                        target = null;
                    }
                    return;
                } else if (playerIndex == 2) {
                    playerIndex = 1;
                    if (b.player(playerIndex) != null) {
                        target = b.player(playerIndex);
                    } else {
                        target = null;
                    }
                    return;
                }
            case DUELBOT3V3:
                if (b.playerInGame(playerIndex)) {
                    target = b.player(playerIndex);
                    break;
                }
                if (playerIndex == 1) {
                    playerIndex = 2;
                    if (b.player(playerIndex) != null) {
                        target = b.player(playerIndex);
                    } else {
                        playerIndex = 3;
                        if (b.player(playerIndex) != null) {
                            target = b.player(playerIndex);
                        } else {
                            target = null;
                        }
                    }
                    return;
                } else if (playerIndex == 2) {
                    playerIndex = 3;
                    if (b.player(playerIndex) != null) {
                        target = b.player(playerIndex);
                    } else {
                        playerIndex = 1;
                        if (b.player(playerIndex) != null) {
                            target = b.player(playerIndex);
                        } else {
                            target = null;
                        }
                    }
                    return;
                } else if (playerIndex == 3) {
                    playerIndex = 1;
                    if (b.player(playerIndex) != null) {
                        target = b.player(playerIndex);
                    } else {
                        playerIndex = 2;
                        if (b.player(playerIndex) != null) {
                            target = b.player(playerIndex);
                        } else {
                            target = null;
                        }
                    }
                    return;
                }
                break;
            default:
                target = null;
                return;
        }
    }

    /**
     * Cancels only plain combustion events, not those caused by an entity or a block, and only for
     * this NPC's entity. Every instance receives events for all entities, hence the UUID match.
     */
    @EventHandler(ignoreCancelled = true)
    public void onCombust1(EntityCombustEvent event) {
        if (event instanceof EntityCombustByEntityEvent || event instanceof EntityCombustByBlockEvent) return;
        if (npc.getEntity() != null && event.getEntity() != null) {
            if (event.getEntity().getType() == EntityType.SKELETON) {
                if (event.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId())) {
                    event.setCancelled(true);
                }
            }
        }
    }


    /**
     * Handles damage both to this skeleton and by its arrows. Incoming hits get armour-based
     * scaling, outgoing hits on the target get the attack bonus, and the final block uncancels
     * both kinds.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void whenAttacksAreHappening(EntityDamageEvent event) {
        if (!npc.isSpawned()) {
            return;
        }
        boolean ownArrow = false;
        if (event instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent event1 = (EntityDamageByEntityEvent) event;
            // A player outside this game's red team cannot damage the skeleton; the event is
            // cancelled and left that way.
            if (event1.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
                if (event1.getDamager() instanceof Player) {
                    if (!b.getRedPlayers().containsKey(event1.getDamager().getUniqueId())) {
                        event1.setCancelled(true);
                        return;
                    }
                }
            }
            if (event1.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
                event1.setCancelled(false);
                if (event1.isCancelled()) return;
                LivingEntity attacker = null;
                // Only arrows, snowballs and eggs with a living shooter, or direct player hits,
                // count. Anything else returns before the armour scaling and the final uncancel.
                if (event1.getDamager() instanceof Arrow || event1.getDamager() instanceof Snowball || event1.getDamager() instanceof Egg) {
                    if (!(((Projectile) event1.getDamager()).getShooter() instanceof LivingEntity)) return;
                    attacker = (LivingEntity) ((Projectile) event1.getDamager()).getShooter();
                } else if (event1.getDamager() instanceof Player) {
                    attacker = (LivingEntity) event1.getDamager();
                } else {
                    return;
                }
                // Uses the attacker's armour value. Without an ARMOR modifier, BASE is multiplied
                // by (1 - armour); otherwise ARMOR becomes -armour × BASE. Example: a diamond
                // chestplate (0.32) and iron leggings (0.2) give 0.52, so BASE 6 becomes 2.88, or
                // ARMOR becomes -3.12.
                if (!event1.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)) {
                    event1.setDamage(EntityDamageEvent.DamageModifier.BASE, (1 - getArmor(attacker)) * event1.getDamage(EntityDamageEvent.DamageModifier.BASE));
                } else {
                    event1.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -getArmor(attacker) * event1.getDamage(EntityDamageEvent.DamageModifier.BASE));
                }
            }
            // Applies only to arrows whose shooter is this skeleton. ownArrow records whether the
            // hit player belongs to this game's red team, and the bonus applies only when that
            // player is the current target.
            if (event1.getDamager() instanceof Arrow && event1.getEntity() instanceof Player) {
                Projectile proj = (Projectile) event1.getDamager();
                if (proj instanceof Arrow) {
                    if (proj.getShooter() instanceof org.bukkit.entity.Skeleton) {
                        if (((org.bukkit.entity.Skeleton)proj.getShooter()).getUniqueId().equals(getLivingEntity().getUniqueId())) {
                            ownArrow = b.getRedPlayers().containsKey(event1.getEntity().getUniqueId());
                            if (event1.getEntity().getUniqueId().equals(target.getUniqueId())) {
                                switch (attack) {
                                    case KNOCKBACK:
                                        // Unit vector from skeleton to target with Y forced to 1,
                                        // then scaled by 1.5. For a target due +X on level ground,
                                        // (1,0,0) becomes (1,1,0) and then (1.5,1.5,0), which is
                                        // added to the target's velocity.
                                        Vector vector = target.getLocation().toVector().subtract(getLivingEntity().getLocation().toVector()).normalize();
                                        vector.setY(1);
                                        vector.multiply(1.5);
                                        target.setVelocity(target.getVelocity().add(vector));
                                        event1.setDamage(event1.getDamage() + 1.5);
                                        break;
                                    case NORMAL:
                                        event1.setDamage(event1.getDamage() + 2.5);
                                        break;
                                    case FIRE:
                                        event1.setDamage(event1.getDamage() + 2.5);
                                        break;
                                    case WEAKNESSPOTION:
                                        PotionEffect effect  = PotionEffectType.WEAKNESS.createEffect(100, 1);
                                        // Passing true to addPotionEffect replaces an existing
                                        // effect of the same type.
                                        target.addPotionEffect(effect, true);
                                        event1.setDamage(event1.getDamage() + 1.5);
                                        break;
                                    case SLOWNESSPOTION:
                                        PotionEffect effect1  = PotionEffectType.SLOW.createEffect(100, 1);
                                        target.addPotionEffect(effect1, true);
                                        event1.setDamage(event1.getDamage() + 1.5);
                                        break;
                                    case POISONPOTION:
                                        PotionEffect effect2  = PotionEffectType.POISON.createEffect(100, 1);
                                        target.addPotionEffect(effect2, true);
                                        event1.setDamage(event1.getDamage() + 1.5);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every damage event on this skeleton, or by its own arrows on its game's players, that
        // reaches this point ends uncancelled, whatever listeners of lower priority decided.
        if (ownArrow || event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
            event.setCancelled(false);
        }
    }


    /**
     * Returns early while the NPC is despawned, during warm-up, or until timeAttacked reaches
     * AttackDelayRange. Otherwise it picks the target, chooses an attack, moves the NPC and shoots
     * once.
     */
    public void Update() {
        if (!npc.isSpawned()) {
            return;
        }
        if (timestart >= 0) {
            timestart--;
            return;
        }
        if (timeAttacked < AttackDelayRange) {
            return;
        }
        this.setTarget();
        // A red player within squared eye distance 6 overrides the target. Since that is also
        // under 10, the close-range branch below then decides the attack.
        if (toCloseAndNotTarget() != null) {
            this.target = toCloseAndNotTarget();
            this.attack = CurrentAttack.KNOCKBACK;
        }
        if (this.target == null) {
            return;
        }
        LivingEntity target = this.target;
        // Creative-mode targets are skipped without resetting timeAttacked, so the next tick tries
        // again.
        if (((Player) this.target).getGameMode() == GameMode.CREATIVE) {
            return;
        }
        // Squared eye distance: above 300 shoots NORMAL, between 25 and 299 draws from the pool,
        // and below 25 uses the flags. Values of exactly 25, or from 299 to 300, match no branch
        // and keep the previous attack. Example: 12 blocks apart gives 144, so the pool is used.
        double distancecheck = getLivingEntity().getEyeLocation().distanceSquared(this.target.getEyeLocation());
        if (distancecheck > 300) {
            this.attack = CurrentAttack.NORMAL;
        } else if (distancecheck > 25 && distancecheck < 299) {
            try {
                this.attack = cattackchoose.get(new Random().nextInt(cattackchoose.size()));
            } catch (Exception e) {
                this.attack = CurrentAttack.NORMAL;
            }
        } else if (distancecheck < 25) {
            // Under 10, knockback wins when both flags are on; from 10 to 25, slowness wins. With
            // neither flag set, both ranges shoot NORMAL.
            if (distancecheck < 10) {
                if (!slowness && !knockbackbow) {
                    this.attack = CurrentAttack.NORMAL;
                } else if (slowness && !knockbackbow) {
                    this.attack = CurrentAttack.SLOWNESSPOTION;
                } else {
                    this.attack = CurrentAttack.KNOCKBACK;
                }
            } else {
                if (!slowness && !knockbackbow) {
                    this.attack = CurrentAttack.NORMAL;
                } else if (!slowness && knockbackbow) {
                    this.attack = CurrentAttack.KNOCKBACK;
                } else {
                    this.attack = CurrentAttack.SLOWNESSPOTION;
                }
            }
        }
        // Within the configured distance the navigator is pointed at the skeleton's own location
        // and entity, so it holds still. Farther away it follows the target without attacking in
        // melee.
        if (distancecheck < distance) {
            faceLocation(this.target.getEyeLocation());
            npc.getNavigator().setTarget(getLivingEntity().getLocation());
            npc.getNavigator().setTarget(getLivingEntity(), false);
        } else {
            faceLocation(this.target.getEyeLocation());
            npc.getNavigator().setTarget(target.getLocation());
            npc.getNavigator().setTarget(this.target, false);
        }
        npc.getNavigator().getLocalParameters().stuckAction(null);
        npc.getNavigator().getLocalParameters().avoidWater(false);
        // Reset before firing, so the next shot waits a full AttackDelayRange of ticks.
        timeAttacked = 0;
        faceLocation(this.target.getEyeLocation());
        // Passes the target's eye location and current velocity so getDeatils can lead a moving
        // target.
        fireBow(target.getEyeLocation(), target.getVelocity());
        faceLocation(this.target.getEyeLocation());
    }

    public boolean hasSlowness(Player p) {
        return p.hasPotionEffect(PotionEffectType.SLOW);
    }

    public boolean hasWeakness(Player p) {
        return p.hasPotionEffect(PotionEffectType.WEAKNESS);
    }

    public boolean hasPoison(Player p) {
        return p.hasPotionEffect(PotionEffectType.POISON);
    }

    /**
     * Launch angle for speed v under gravity g: atan((v² − √(v⁴ − g(g·x² + 2·y·v²))) / (g·x)), the
     * flatter of the two solutions. Example: v=20, g=20, x=10, y=0 gives a determinant of 120000
     * and atan(53.59/200) ≈ 0.262 rad. A horizontal distance of 0 becomes 0.1 to avoid dividing by
     * zero, and an unreachable point returns NEGATIVE_INFINITY.
     */
    public static double getArrowAngle(Location source, Location real, double shootvelocty, double gravitational_Const)
    {
        Vector level_shot_vector = real.clone().subtract(source).toVector();
        double level_dist = Math.sqrt( level_shot_vector.getX()*level_shot_vector.getX() + level_shot_vector.getZ()*level_shot_vector.getZ() );
        if( level_dist == 0.0 ) {
            level_dist = 0.1;
        }
        double vertical_shot_dist = real.getY() - source.getY();
        double bowSpeedSquared = (shootvelocty) * (shootvelocty);
        double bowSpeedQuad = bowSpeedSquared * bowSpeedSquared;

        double determinant = bowSpeedQuad - gravitational_Const * (gravitational_Const*level_dist*level_dist + 2.0*vertical_shot_dist*bowSpeedSquared);

        if( determinant < 0 )
            return Double.NEGATIVE_INFINITY;

        return Math.atan((bowSpeedSquared - Math.sqrt(determinant)) / (gravitational_Const * level_dist));
    }

    /**
     * Solves y = b·t − (accely/2)·t² for the later root t = (b + √(b² − 2·accely·y)) / accely,
     * with b the vertical launch speed. Example: angle 0.262 and speed 20 give b ≈ 5.18, and y=0
     * gives t ≈ 0.518. If the height is never reached it returns 0.
     */
    public static double hangtime(double angle, double vy, double y, double accely) {
        double b = vy * Math.sin(angle);
        // b**2 - 4*a*c; a = accely/2
        double determinant = b * b + -2.0 * accely * y;
        if (determinant < 0) {
            return 0.0d;
        }
        // Vertical Velocity + SQRT() / (2 * a)
        // b + root(determinant) / accely
        return (b + Math.sqrt(determinant)) / accely;
    }

    /**
     * Faces the target first so the start point lies 2 blocks ahead of the eyes along that
     * direction. It finds the lowest speed among 20, 25, 30 and 35 that yields an angle. It then
     * shifts the target by its velocity times the hang time and solves again for that led point.
     * Returns null when either pass finds no angle.
     */
    public AbstractMap.SimpleEntry<Location, Vector> getDeatils(Location target, Vector velocity) {
        faceLocation(target);

        double angle = Double.POSITIVE_INFINITY;


        Location from = getLivingEntity().getEyeLocation().clone().add(getLivingEntity().getEyeLocation().getDirection().multiply(2));

        double velocityd = 20;
        double bowVel = 0;
        for(bowVel = velocityd; bowVel <= (velocityd + 15.0); bowVel += 5) {
            angle = getArrowAngle( from, target, bowVel, 20);
            if(!Double.isInfinite(angle)) {
                break;
            }
        }
        if (Double.isInfinite(angle))
            return null;

        // Linear Alg, get the hang-time.
        double time = hangtime(angle, bowVel, target.getY() - from.getY(), 20);
        // Get the target location, relative to the player,
        // the length of the hang time.
        Location targetloc = target.clone().add(velocity.clone().multiply(time));

        /*
         * PART 2 -- Now just do a normal prediction.
         * With the run-time of the arrow, we can shoot that far,
         * and the target is only running for that amount of time
         * So accuracy is potentially much higher.
         */
        Vector dir2target = targetloc.clone().subtract(from.toVector()).toVector();
        // Horizontal distance to the led point; it sets the vertical part of the aim vector so the
        // direction matches the solved angle.
        double level_dist = Math.sqrt( dir2target.getX()*dir2target.getX() + dir2target.getZ()*dir2target.getZ() );
        if( level_dist == 0.0 )
            level_dist = 0.1;

        for(bowVel = velocityd; bowVel <= (velocityd + 15); bowVel += 5) {
            angle = getArrowAngle( from, targetloc, bowVel, 20);
            if(!Double.isInfinite(angle)) {
                break;
            }
        }
        if (Double.isInfinite(angle)) {
            return null;
        }

        // Get the relative "y-vector" -"Up" on a block to target.
        // As in, a horizontal vector of length 1, and a vertical vector,
        // To get the shooting from player to target.
        double vert = Math.tan(angle) * level_dist;
        dir2target.setY(vert);

        Vector direction = dir2target.normalize();

        Vector velocityvec = direction.clone();

        // Add some ups.
        velocityvec.multiply((bowVel + (1.188*time*time)) / 20);
        from.setDirection(velocityvec);
        return new AbstractMap.SimpleEntry<>(from, velocityvec);
    }

    /**
     * Uniform offset in [-options_accuracy, options_accuracy). With the field at 0, as declared,
     * every offset is 0.
     */
    public double randomDouble()
    {
        return (DaltaNor.random.nextDouble() * options_accuracy * 2 - options_accuracy);
    }

    double options_accuracy = 0;

    /**
     * Adds a separate random offset to each axis. An infinite or NaN X component yields a zero
     * vector instead.
     */
    public Vector getF(Vector velo)
    {
        if( Double.isInfinite(velo.getX()) || Double.isNaN(velo.getX()) )
            return new Vector(0, 0, 0);

        double ver_rand = randomDouble(), hor_rand = randomDouble(), dth_rand = randomDouble();
        return new Vector( velo.getX() + hor_rand, velo.getY() + ver_rand, velo.getZ() + dth_rand );
    }

    /**
     * Spawns the arrow at the computed start point and sets this skeleton as shooter, which is how
     * the damage listener recognises its own arrows. FIRE arrows get 10000 fire ticks. No arrow is
     * spawned when getDeatils returns null.
     */
    public void fireBow(Location realLocz, Vector vel) {
        Map.Entry<Location, Vector> details = getDeatils(realLocz, vel);
        if (details != null && details.getKey() != null && details.getValue() != null) {
            org.bukkit.entity.Entity arrow = details.getKey().getWorld().spawnEntity(details.getKey(), org.bukkit.entity.EntityType.ARROW);
            ((Projectile) arrow).setShooter(getLivingEntity());
            arrow.setVelocity(getF(details.getValue()));
            if (attack == CurrentAttack.FIRE) arrow.setFireTicks(10000);
        }
    }


    /**
     * Sums a fixed fraction for each worn piece by material and caps the total at 0.8. Full iron
     * gives 0.08 + 0.08 + 0.2 + 0.24 = 0.6, and full diamond reaches exactly 0.8. Missing pieces
     * and other materials add nothing. Golden pieces are matched through getMaterialCM.
     */
    @SuppressWarnings("deprecation")
    public double getArmor(org.bukkit.entity.LivingEntity p) {
        double defense = 0;
        EntityEquipment equipment = p.getEquipment();
        ItemStack boots = equipment.getBoots();
        ItemStack helmet = equipment.getHelmet();
        ItemStack chest = equipment.getChestplate();
        ItemStack legs = equipment.getLeggings();
        if (helmet != null) {
            if (helmet.getType() == Material.LEATHER_HELMET) {
                defense += 0.04;
            } else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
                defense += 0.08;
            } else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
                defense += 0.08;
            } else if (helmet.getType() == Material.IRON_HELMET) {
                defense += 0.08;
            } else if (helmet.getType() == Material.DIAMOND_HELMET) {
                defense += 0.12;
            }
        }
        if (boots != null) {
            if (boots.getType() == Material.LEATHER_BOOTS) {
                defense += 0.04;
            } else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
                defense += 0.04;
            } else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
                defense += 0.04;
            } else if (boots.getType() == Material.IRON_BOOTS) {
                defense += 0.08;
            } else if (boots.getType() == Material.DIAMOND_BOOTS) {
                defense += 0.12;
            }
        }
        if (legs != null) {
            if (legs.getType() == Material.LEATHER_LEGGINGS) {
                defense += 0.08;
            } else if (legs.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
                defense += 0.12;
            } else if (legs.getType() == Material.CHAINMAIL_LEGGINGS) {
                defense += 0.16;
            } else if (legs.getType() == Material.IRON_LEGGINGS) {
                defense += 0.2;
            } else if (legs.getType() == Material.DIAMOND_LEGGINGS) {
                defense += 0.24;
            }
        }
        if (chest != null) {
            if (chest.getType() == Material.LEATHER_CHESTPLATE) {
                defense += 0.12;
            } else if (chest.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
                defense += 0.2;
            } else if (chest.getType() == Material.CHAINMAIL_CHESTPLATE) {
                defense += 0.2;
            } else if (chest.getType() == Material.IRON_CHESTPLATE) {
                defense += 0.24;
            } else if (chest.getType() == Material.DIAMOND_CHESTPLATE) {
                defense += 0.32;
            }
        }
        return Math.min(defense, 0.8);
    }

    /**
     * Returns the nearest red player whose squared eye distance is under 6, about 2.45 blocks, or
     * null if none is that close. Each entry's value is cast to BattleUtil and its id looked up
     * with Bukkit.getPlayer.
     */
    public org.bukkit.entity.LivingEntity toCloseAndNotTarget() {
        double distance = 100000;
        org.bukkit.entity.Player result = null;
        for (Map.Entry<?, ?> entry : b.getRedPlayers().entrySet()) {
            org.bukkit.entity.Player p = Bukkit.getPlayer(((BattleUtil) entry.getValue()).getId());
            double distance1 = this.getLivingEntity().getEyeLocation().distanceSquared(p.getEyeLocation());
            if (distance1 < distance) {
                if (distance1 < 6) {
                    distance = distance1;
                    result = p;
                }
            }
        }
        return result;
    }

}
