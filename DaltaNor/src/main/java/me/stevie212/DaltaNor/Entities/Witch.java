/*
 * Runs a Citizens witch NPC as a duel bot that hunts the red team's players with thrown splash
 * potions. The constructor reads configuration through Settings, spawns the NPC at the arena's
 * second spawn and registers it among the blue players; Start then schedules run on every tick and
 * registers the combust and damage handlers, and Stop undoes both. Each tick run calls Update,
 * which picks a target with setTarget, waits out the attack delay, chooses a potion by squared
 * distance, throws it through useSplashPotion and moves the NPC. Aim comes from getDeatils with
 * getArrowAngle and hangtime, and the drinks and healingPotionWait flags, cleared by
 * useSplashPotion's delayed tasks, keep Update from queueing a second throw while one is pending.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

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
import org.bukkit.event.entity.EntityDamageEvent.DamageModifier;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * The Class Witch.
 */
public class Witch extends BukkitRunnable implements Entity, Listener {

  /** The instance. */
  DaltaNor instance;

  /** The b. */
  DuelBot b;

  /** The npc. */
  NPC npc = null;

  /** The time attacked. */
  int timeAttacked = 0;

  /** The Attack delay range. */
  int AttackDelayRange;

  /** The level. */
  BotLevel level;

  /** The i. */
  int i = 0;

  /** The timestart. */
  int timestart = 30;

  /** The target. */
  LivingEntity target;

  /** The attack. */
  CurrentAttack attack;

  /** The classinstance. */
  Witch classinstance;

  /** The harming. */
  boolean harming;

  /** The healing. */
  boolean healing;

  /** The poison. */
  boolean poison;

  /** The weakness. */
  boolean weakness;

  /** The slowness. */
  boolean slowness;

  /** The strafe. */
  boolean strafe;

  /** The walkaway. */
  boolean walkaway;

  /** The health. */
  int health;

  /** The name. */
  String name;

  /** The strafecount. */
  int strafecount = 10;

  /** The side. */
  boolean side = false;

  /** The drinks. */
  boolean drinks = true;

  /** The healing potion wait. */
  boolean healingPotionWait = false;

  /** The cattackchoose. */
  List<CurrentAttack> cattackchoose = new ArrayList<>();

  /** The cattackchoose 2. */
  List<CurrentAttack> cattackchoose2 = new ArrayList<>();

  /**
   * Instantiates a new witch.
   *
   * @param b the b
   * @param i the i
   */
  public Witch(DuelBot b, int i) {
    // Settings must run before the NPC is created, because it fills name and health, which the
    // creation and spawn below read, and also the attack lists and delay that Update relies on.
    this.Settings(b);
    classinstance = this;
    NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.WITCH, name);
    // These navigator parameters are set once here and then apply to every setTarget call Update
    // makes on this NPC.
    npc.getNavigator().getLocalParameters().range(600);
    npc.getNavigator().getLocalParameters().distanceMargin(0.0D);
    npc.getNavigator().getLocalParameters().pathDistanceMargin(0.0D);
    npc.spawn(ArenaManager.getArena(b.getArena()).getSpawnTwo());
    ((org.bukkit.entity.Witch) npc.getEntity()).setMaxHealth(health);
    ((org.bukkit.entity.Witch) npc.getEntity()).setHealth(health);
    // The Equipment trait is what setSplashPotionInHand writes the held potion into.
    npc.addTrait(Equipment.class);
    npc.addTrait(Inventory.class);
    npc.setProtected(true);
    this.b = b;
    this.i = i;
    this.instance = DaltaNor.instance;
    this.npc = npc;
    // The UUID stays in AllNPC until Stop removes it.
    DuelBotManager.AllNPC.add(npc.getUniqueId());
    // The BotUtil index is the blue map's size before the put plus one, so a witch joining an
    // empty blue team gets index 1.
    b.getBluePlayers().put(npc.getUniqueId(),
        new BotUtil(npc.getUniqueId(), npc.getName(), b.getBluePlayers().size() + 1));
    b.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
    // In a 1v1 the index is computed after the put above, so with the witch as the only blue entry
    // P2 gets index 2, not 1.
    if (b.getGameKind() == GameKind.DUELBOT1V1) {
      b.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), b.getBluePlayers().size() + 1));
      b.getP2().setEntity(this);
    }
  }

  /**
   * Settings.
   *
   * @param bot the bot
   */
  public void Settings(DuelBot bot) {
    this.level = bot.getBotLevel();
    // BotWitchNames must not be empty, since Random.nextInt(0) throws IllegalArgumentException.
    this.name =
        SettingsManager.BotWitchNames.get(new Random().nextInt(SettingsManager.BotWitchNames.size()))
            .getName();
    this.strafe = SettingsManager.BotWitchStrafe;
    this.walkaway = SettingsManager.BotWitchWalkAway;
    this.healing = SettingsManager.BotWitchHealingPotion;
    this.harming = SettingsManager.BotWitchHarmingPotion;
    this.slowness = SettingsManager.BotWitchSlownessPotion;
    this.weakness = SettingsManager.BotWitchWeaknessPotion;
    this.poison = SettingsManager.BotWitchPoisonPotion;
    // cattackchoose is the pool Update draws from at long range and cattackchoose2 the pool at
    // middle range; slowness is only offered at long range, and weakness is in neither pool.
    if (harming) {
      cattackchoose.add(CurrentAttack.HARMING);
      cattackchoose2.add(CurrentAttack.HARMING);
    }
    if (poison) {
      cattackchoose.add(CurrentAttack.POISON);
      cattackchoose2.add(CurrentAttack.POISON);
    }
    if (slowness) {
      cattackchoose.add(CurrentAttack.SLOWNESS);
    }
    // AttackDelayRange is a tick count compared with timeAttacked in Update; for a level outside
    // these four it stays 0, so the delay check passes on every Update.
    if (level == BotLevel.EASY) {
      this.AttackDelayRange = SettingsManager.BotWitchEasyThrowDelayTicks;
      this.health = SettingsManager.BotWitchEasyHealth;
    } else if (level == BotLevel.NORMAL) {
      this.AttackDelayRange = SettingsManager.BotWitchNormalThrowDelayTicks;
      this.health = SettingsManager.BotWitchNormalHealth;
    } else if (level == BotLevel.HARD) {
      this.AttackDelayRange = SettingsManager.BotWitchHardThrowDelayTicks;
      this.health = SettingsManager.BotWitchHardHealth;
    } else if (level == BotLevel.EXPERT) {
      this.AttackDelayRange = SettingsManager.BotWitchExpertThrowDelayTicks;
      this.health = SettingsManager.BotWitchExpertHealth;
    }
  }

  /* (non-Javadoc)
   * @see me.stevie212.DaltaNor.Util.Entity#Start()
   */
  @Override
  public void Start() {
    // The 4-tick delay postpones both the per-tick timer and the event handlers. Bukkit refuses to
    // schedule the same runnable twice, so Start is meant to be called once per witch.
    new BukkitRunnable() {
      public void run() {
        classinstance.runTaskTimer(instance, 1L, 1L);
        instance.getServer().getPluginManager().registerEvents(classinstance, instance);
      }
    }.runTaskLater(DaltaNor.instance, 4L);
  }

  /* (non-Javadoc)
   * @see me.stevie212.DaltaNor.Util.Entity#Stop()
   */
  @Override
  public void Stop() {
    // Stop reverses the constructor and Start: handlers go first, then the NPC and its AllNPC
    // entry, and finally the per-tick timer.
    HandlerList.unregisterAll(this);
    npc.destroy();
    npc.despawn();
    DuelBotManager.AllNPC.remove(npc.getUniqueId());
    cancel();
  }

  /* (non-Javadoc)
   * @see me.stevie212.DaltaNor.Util.Entity#EntityType()
   */
  @Override
  public me.stevie212.DaltaNor.Enums.EntityType EntityType() {
    return me.stevie212.DaltaNor.Enums.EntityType.WITCH;
  }

  /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    // timeAttacked counts ticks only while a game is running with at least one red player, so the
    // attack delay does not run down while the bot is idle.
    if (b == null) {
      return;
    }
    if (b.getGameStatus() == GameStatus.Ingame) {
      if (b.getRedPlayers().size() != 0) {
        timeAttacked++;
        Update();
      }
    } else if (b.getGameStatus() == GameStatus.CountDown) {
      // During the countdown the bot acts only when players are teleported into the arena before
      // the game starts.
      if (!b.getSettings().TeleportBeforeGame()) {
        return;
      }
      if (b.getRedPlayers().size() != 0) {
        timeAttacked++;
        Update();
      }
    }
  }

  /* (non-Javadoc)
   * @see me.stevie212.DaltaNor.Util.Entity#getNPC()
   */
  @Override
  public NPC getNPC() {
    return this.npc;
  }

  /**
   * Face location.
   *
   * @param location the location
   */
  public void faceLocation(Location location) {
    // The target point is lowered by the witch's own eye height before it is passed to
    // npc.faceLocation.
    this.npc.faceLocation(
        location.clone().subtract(new org.bukkit.util.Vector(0.0D, getLivingEntity().getEyeHeight(), 0.0D)));
  }

  /**
   * Gets the living entity.
   *
   * @return the living entity
   */
  public LivingEntity getLivingEntity() {
    return (LivingEntity) npc.getEntity();
  }

  /**
   * Sets the target.
   */
  public void setTarget() {
    // setTarget chooses the red player this witch aims at from its index i and may rewrite i to
    // move to another slot. The result is null when no slot has a player.
    switch (b.getGameKind()) {
      case DUELBOT1V1:
        // In a 1v1 the target is always player slot 1, whatever i holds.
        if (b.player(1) == null) {
          target = null;
        } else {
          target = b.player(1);
          return;
        }
        break;
      case DUELBOT2V2:
        // When player i is in game, target is set and control falls through into the 3v3 case,
        // which repeats the same check and breaks.
        if (b.playerInGame(i)) {
          target = b.player(i);
        } else if (i == 1) {
          i = 2;
          if (b.player(i) != null) {
            target = b.player(i);
          } else {
            target = null;
          }
          return;
        } else if (i == 2) {
          i = 1;
          if (b.player(i) != null) {
            target = b.player(i);
          } else {
            target = null;
          }
          return;
        }

      //$FALL-THROUGH$
      case DUELBOT3V3:
        // Slots are tried in a cycle: from 1 it moves to 2 and then 3, from 2 to 3 and then 1,
        // from 3 to 1 and then 2; for example, with i = 2 and only slot 1 filled, i ends as 1 and
        // player 1 becomes the target.
        if (b.playerInGame(i)) {
          target = b.player(i);
          break;
        }
        if (i == 1) {
          i = 2;
          if (b.player(i) != null) {
            target = b.player(i);
          } else {
            i = 3;
            if (b.player(i) != null) {
              target = b.player(i);
            } else {
              target = null;
            }
          }
          break;
        } else if (i == 2) {
          i = 3;
          if (b.player(i) != null) {
            target = b.player(i);
          } else {
            i = 1;
            if (b.player(i) != null) {
              target = b.player(i);
            } else {
              target = null;
            }
          }
          break;
        } else if (i == 3) {
          i = 1;
          if (b.player(i) != null) {
            target = b.player(i);
          } else {
            i = 2;
            if (b.player(i) != null) {
              target = b.player(i);
            } else {
              target = null;
            }
          }
        }
        break;
      default:
        target = null;
    }
  }

  /**
   * On combust 1.
   *
   * @param e the e
   */
  @EventHandler(ignoreCancelled = true)
  public void onCombust1(EntityCombustEvent e) {
    // Only a plain combust event is cancelled, such as burning in daylight; fire started by an
    // entity or a block still burns the witch.
    if ((e instanceof EntityCombustByEntityEvent)) {
      return;
    }
    if ((e instanceof EntityCombustByBlockEvent)) {
      return;
    }
    // The match is on this NPC's own UUID, so other witches in the world are not affected.
    if (npc != null && e.getEntity() != null
        && e.getEntity().getType() == org.bukkit.entity.EntityType.WITCH) {
      if (e.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId())) {
        e.setCancelled(true);
      }
    }
  }

  /**
   * When attacks are happening.
   *
   * @param event the event
   */
  @EventHandler(priority = EventPriority.HIGHEST)
  public void whenAttacksAreHappening(EntityDamageEvent event) {

    // The handler runs for every damage event on the server, so an unspawned NPC is skipped before
    // getLivingEntity is used.
    if (!npc.isSpawned()) {
      return;
    }

    if ((event instanceof EntityDamageByEntityEvent)) {
      EntityDamageByEntityEvent e = (EntityDamageByEntityEvent) event;

      // Melee from a player who is not on this game's red team never hurts the witch.
      if (e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())
          && (e.getDamager() instanceof Player)
          && !b.getRedPlayers().containsKey(e.getDamager().getUniqueId())) {
        e.setCancelled(true);
        return;
      }
      if (e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
        e.setCancelled(false);
        if (e.isCancelled()) {
          return;
        }
        // The witch's own splash potions landing on itself do no damage.
        if ((e.getDamager() instanceof ThrownPotion)) {
          event.setCancelled(true);
          return;
        }
        // Only arrows, snowballs and eggs with a living shooter, and player melee, reach the armor
        // scaling; any other damager leaves the event unchanged.
        LivingEntity damager = null;
        if (((e.getDamager() instanceof Arrow)) || ((e.getDamager() instanceof Snowball))
            || ((e.getDamager() instanceof Egg))) {
          // A shooter that is not a living entity, such as a dispenser, leaves the hit as it is.
          if (!(((Projectile) e.getDamager()).getShooter() instanceof LivingEntity)) {
            return;
          }
          damager = (LivingEntity) ((Projectile) e.getDamager()).getShooter();
        } else if ((e.getDamager() instanceof Player)) {
          damager = (LivingEntity) e.getDamager();
        } else {
          return;
        }
        // The reduction uses the attacker's armor, not the witch's. With a full diamond set,
        // getArmor gives 0.8, so when there is no ARMOR modifier a base of 10 becomes 2; otherwise
        // the ARMOR modifier is set to -8.
        if (!e.isApplicable(DamageModifier.ARMOR)) {
          e.setDamage(DamageModifier.BASE, (1.0D - getArmor(damager))
              * e.getDamage(DamageModifier.BASE));
        } else {
          e.setDamage(DamageModifier.ARMOR, -getArmor(damager)
              * e.getDamage(DamageModifier.BASE));
        }
        return;
      }
    }
    // Damage to the witch, and its splash potions' damage to its game's players, ends uncancelled.
    if (event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())
        || ((event instanceof EntityDamageByEntityEvent)
            && (((EntityDamageByEntityEvent) event).getDamager() instanceof ThrownPotion)
            && b.getRedPlayers().containsKey(event.getEntity().getUniqueId()))) {
      event.setCancelled(false);
    }
  }

  /** The Enum Direction. */
  public enum Direction {

    /** The north. */
    North,
    /** The south. */
    South,
    /** The east. */
    East,
    /** The west. */
    West,
    /** The north west. */
    NorthWest,
    /** The south west. */
    SouthWest,
    /** The south east. */
    SouthEast,
    /** The north east. */
    NorthEast,
    /** The no direction. */
    NoDirection
  }

  /**
   * Gets the direction.
   *
   * @param d the d
   * @return the direction
   */
  public Direction getDirection(double d) {
    // The compass is split into 45-degree sectors centred on multiples of 45 from 0 to 360. A yaw
    // below 0 or at 360 and above is first wrapped into that range, and the branches for 0 and for
    // 337.5 onward both give South.
    double rot = ((d % 360.0D) + 360.0D) % 360.0D;
    if ((0.0D > rot) || (rot >= 22.5D)) {
      if ((22.5D > rot) || (rot >= 67.5D)) {
        if ((67.5D > rot) || (rot >= 112.5D)) {
          if ((112.5D > rot) || (rot >= 157.5D)) {
            if ((157.5D > rot) || (rot >= 202.5D)) {
              if ((202.5D > rot) || (rot >= 247.5D)) {
                if ((247.5D > rot) || (rot >= 292.5D)) {
                  if ((292.5D > rot) || (rot >= 337.5D)) {
                    if ((337.5D > rot) || (rot >= 360.0D)) {
                      return null;
                    }
                    return Direction.South;
                  }
                  return Direction.SouthEast;
                }
                return Direction.East;
              }
              return Direction.NorthEast;
            }
            return Direction.North;
          }
          return Direction.NorthWest;
        }
        return Direction.West;
      }
      return Direction.SouthWest;
    }
    return Direction.South;
  }

  /**
   * Strafe counter.
   */
  public void StrafeCounter() {

    // The side flips once the counter falls below zero: starting from 10, the eleventh call resets
    // it to 10 and flips side, so the strafe switches sides every 11 strafing attack cycles.
    strafecount--;
    if (strafecount < 0) {
      strafecount = 10;
      if (side) {
        side = false;
      } else {
        side = true;
      }
    }
  }

  /**
   * Checks for potion effect.
   *
   * @param e the e
   * @return true, if successful
   */
  public boolean hasPotionEffect(PotionEffectType e) {
    // For a witch NPC the entity is an org.bukkit.entity.Witch, so it is checked as a
    // LivingEntity.
    if (getLivingEntity().hasPotionEffect(e)) {
      return true;
    }
    return false;
  }

  /**
   * Target has potion effect.
   *
   * @param e the e
   * @return true, if successful
   */
  public boolean TargetHasPotionEffect(PotionEffectType e) {
    // target must be set first, as setTarget does in Update; it is read without a null check.
    if (target.hasPotionEffect(e)) {
      return true;
    }
    return false;
  }

  /**
   * Update.
   */
  public void Update() {
    // On the v1_8_R1 server version Update only sets the navigator parameters and returns, so the
    // bot neither aims nor throws there.
    if(DaltaNor.version.equalsIgnoreCase("v1_8_R1")) {
      npc.getNavigator().getLocalParameters().stuckAction(null);
      npc.getNavigator().getLocalParameters().avoidWater(false);
      return;
    }
    if (!npc.isSpawned()) {
      return;
    }
    // The target is recomputed on every update, so a player who leaves is replaced at once.
    setTarget();
    if (target == null) {
      return;
    }

    // The first 31 updates that have a target only count timestart down from 30 to -1, giving the
    // player a grace period.
    if (timestart >= 0) {
      timestart--;
      return;
    }

    // Targets always come from b.player, so they are cast to Player; a creative-mode target is
    // ignored.
    if (((Player) target).getGameMode() == GameMode.CREATIVE) {
      return;
    }
    // All distance thresholds below are squared: 300 is about 17.3 blocks, 100 is 10, 50 about 7.1
    // and 20 about 4.5.
    double distance = this.getLivingEntity().getEyeLocation()
        .distanceSquared(target.getEyeLocation());

    // While a healing throw is pending with walk-away on, the witch neither turns nor attacks, and
    // navigation is pointed behind and beside it and then at itself.
    if (healingPotionWait) {
      Vector direction = getLivingEntity().getEyeLocation().getDirection();
      Location location =
          getLivingEntity().getEyeLocation().clone().add(direction.clone().multiply(-2));
      location.setX(location.getX() + 3);
      npc.getNavigator().setTarget(location);
      npc.getNavigator().setTarget(getLivingEntity(), false);
      return;
    }
    faceLocation(target.getEyeLocation());
    // Attacks run only once timeAttacked reaches AttackDelayRange ticks, and the counter is reset
    // right after.
    if (timeAttacked < AttackDelayRange) {
      return;
    } else {
      faceLocation(target.getEyeLocation());
      timeAttacked = 0;
      // Healing starts below 20 health points, whatever the configured maximum health is. The
      // healing potion is dropped from the eye rather than aimed.
      if (healing && getLivingEntity().getHealth() < 20) {
        if (walkaway) {
          healingPotionWait = true;
        }
        // useSplashPotion sets drinks to false, so after a healing throw the attack switch below
        // is skipped in this same update.
        if (this.drinks) {
          useSplashPotion(makePotion(PotionEffectType.HEAL), false, false, 20L);
        }
      }
      // An empty pool makes nextInt(0) throw, and the catch falls back to HARMING; for example,
      // with harming, poison and slowness all disabled, every long-range attack is harming.
      if (distance > 300) {
        try {
          attack = cattackchoose.get(new Random().nextInt(cattackchoose.size()));
        } catch (Exception e) {
          attack = CurrentAttack.HARMING;
        }
      } else if (distance > 50 && distance < 299) {
        try {
          attack = cattackchoose2.get(new Random().nextInt(cattackchoose2.size()));
        } catch (Exception e) {
          attack = CurrentAttack.HARMING;
        }
      } else if (distance < 50) {
        if (distance < 20) {
          if (hasSlowness()) {
            attack = CurrentAttack.HARMING;
          } else if (slowness) {
            attack = CurrentAttack.SLOWNESS;
          } else {
            attack = CurrentAttack.WEAKNESS;
          }
        } else {
          if (weakness) {
            attack = CurrentAttack.WEAKNESS;
          } else {
            attack = CurrentAttack.SLOWNESS;
          }
        }
      }
      // Each attack potion is aimed at the target by useSplashPotion after a 20-tick delay.
      if (this.drinks) {
        switch (attack) {
          case HARMING:
            useSplashPotion(makePotion(PotionEffectType.HARM), false, true, 20L);
            break;
          case WEAKNESS:
            useSplashPotion(makePotion(PotionEffectType.WEAKNESS), false, true, 20L);
            break;
          case SLOWNESS:
            useSplashPotion(makePotion(PotionEffectType.SLOW), false, true, 20L);
            break;
          case POISON:
            useSplashPotion(makePotion(PotionEffectType.POISON), false, true, 20L);
            break;
          default:
            break;
        }
      }
      // Close in, strafing and non-strafing both hold position by navigating to the witch's own
      // spot.
      if (strafe) {
        if (distance < 50) {
          faceLocation(target.getEyeLocation());
          npc.getNavigator().setTarget(getLivingEntity().getLocation());
          npc.getNavigator().setTarget(getLivingEntity(), false);
        } else {
          faceLocation(target.getEyeLocation());
          Location location = target.getLocation();

          // Between about 7.1 and 10 blocks the goal is moved 8 blocks sideways along X or Z,
          // picked by which way the target faces and alternated by side; for example, a target
          // facing North with side true puts the goal 8 blocks east of the target in X.
          if (distance < 100) {
            // Yaw can be negative; getDirection wraps it into the 0 to 360 range first.
            if (getDirection(target.getLocation().getYaw()) == Direction.North
                || getDirection(target.getLocation().getYaw()) == Direction.NorthEast) {
              StrafeCounter();
              if (side) {
                location.setYaw(location.getYaw() - 35);
                location.setX(location.getX() + 8);
              } else {
                location.setPitch(location.getYaw() + 35);
                location.setX(location.getX() - 8);
              }
            }
            if (getDirection(target.getLocation().getYaw()) == Direction.South
                || getDirection(target.getLocation().getYaw()) == Direction.SouthEast) {
              StrafeCounter();
              if (side) {
                location.setYaw(location.getYaw() + 35);
                location.setX(location.getX() - 8);
              } else {
                location.setPitch(location.getYaw() - 35);
                location.setX(location.getX() + 8);
              }
            }
            if (getDirection(target.getLocation().getYaw()) == Direction.East
                || getDirection(target.getLocation().getYaw()) == Direction.NorthWest) {
              StrafeCounter();
              if (side) {
                location.setYaw(location.getYaw() + 35);
                location.setZ(location.getZ() - 8);
              } else {
                location.setPitch(location.getYaw() - 35);
                location.setZ(location.getZ() + 8);
              }
            }
            if (getDirection(target.getLocation().getYaw()) == Direction.West
                || getDirection(target.getLocation().getYaw()) == Direction.SouthWest) {
              StrafeCounter();
              if (side) {
                location.setYaw(location.getYaw() - 35);
                location.setZ(location.getZ() + 8);
              } else {
                location.setPitch(location.getYaw() + 35);
                location.setZ(location.getZ() - 8);
              }
            }
          }
          // Within strafe range the navigator walks to the offset location; further out it
          // follows the entity.
          npc.getNavigator().setTarget(location);
          if (distance >= 100) {
            npc.getNavigator().setTarget(target, false);
          }
        }
      } else if (distance < 50) {
        faceLocation(target.getEyeLocation());
        npc.getNavigator().setTarget(getLivingEntity().getLocation());
        npc.getNavigator().setTarget(getLivingEntity(), false);
      } else {

        faceLocation(target.getEyeLocation());
        npc.getNavigator().setTarget(target.getLocation());
        npc.getNavigator().setTarget(target, false);
      }
    }
    // These parameters are reapplied after every update that gets this far, including the early
    // return on v1_8_R1.
    npc.getNavigator().getLocalParameters().stuckAction(null);
    npc.getNavigator().getLocalParameters().avoidWater(false);
  }

  public void WalkOppositeDirection() {}

  /**
   * Make potion.
   *
   * @param type the type
   * @return the item stack
   */
  public ItemStack makePotion(PotionEffectType type) {
    // A 64-item stack with data value 16384 is built, using the SPLASH_POTION material on 1.9 and
    // up and POTION below that.
    ItemStack potionItem;
    if (DaltaNor.isVersion9AndUp()) {
      potionItem = new ItemStack(Material.SPLASH_POTION, 64, (short) 16384);
    } else {
      potionItem = new ItemStack(Material.POTION, 64, (short) 16384);
    }
    PotionMeta potionMeta = (PotionMeta) potionItem.getItemMeta();

    // Every effect lasts 200 ticks; the amplifier is 0 for harming (level I), 3 for slowness
    // (level IV) and 1 for the rest (level II).
    if (type == PotionEffectType.HARM) {
      potionMeta.addCustomEffect(new PotionEffect(type, 200, 0), true);
    } else if (type == PotionEffectType.SLOW) {
      potionMeta.addCustomEffect(new PotionEffect(type, 200, 3), true);
    } else {
      potionMeta.addCustomEffect(new PotionEffect(type, 200, 1), true);
    }
    potionItem.setItemMeta(potionMeta);
    return potionItem;
  }

  /**
   * Use splash potion.
   *
   * @param potionItem the potion item
   * @param backwards the backwards
   * @param throwAtPlayer the throw at player
   * @param ticks the ticks
   */
  public void useSplashPotion(ItemStack potionItem, boolean backwards, boolean throwAtPlayer,
      long ticks) {
    // drinks is cleared before the delayed task runs, so Update cannot queue another throw during
    // the delay.
    drinks = false;
    new BukkitRunnable() {
      @Override
      public void run() {
        if (!npc.isSpawned()) {
          return;
        }

        ThrownPotion ent = null;
        // The potion is shown in the NPC's hand before the throw.
        setSplashPotionInHand(potionItem);

        Vector vec = getLivingEntity().getLocation().getDirection();
        if (!throwAtPlayer) {
          ent = (ThrownPotion) getLivingEntity().getWorld().spawnEntity(getLivingEntity().getEyeLocation(),
              org.bukkit.entity.EntityType.SPLASH_POTION);
          ent.setItem(potionItem);
          // A level look gets an upward Y in [1, 1.1) or [0, 0.1), since nextInt(2) is 0 or 1.
          if (vec.getY() == 0) {
            vec.setY((-DaltaNor.random.nextInt(2) + 1) + (DaltaNor.random.nextDouble() / 10));
          }
          ent.setVelocity(vec);
        }

        if (throwAtPlayer) {
          AbstractMap.SimpleEntry<Location, Vector> deatils =
              getDeatils(target.getEyeLocation(), target.getVelocity());
          if (deatils == null || deatils.getKey() == null || deatils.getValue() == null) {
            // When no throwing angle is found, the task returns early and the reset task below is
            // never scheduled, so drinks and healingPotionWait are reset here.
            healingPotionWait = false;
            drinks = true;
            return;
          }
          // The aimed potion spawns at the throw point from getDeatils, two blocks in front of the
          // witch's eye, not at the eye itself.
          ent = (ThrownPotion) deatils.getKey().getWorld().spawnEntity(deatils.getKey(),
              org.bukkit.entity.EntityType.SPLASH_POTION);
          ent.setItem(potionItem);
          ent.setVelocity(getF(deatils.getValue()));
        }


        // vec has already been passed to setVelocity above; only its X is changed here.
        if (!backwards) {
          Vector direction = getLivingEntity().getEyeLocation().getDirection();
          Location location =
              getLivingEntity().getEyeLocation().clone().add(direction.clone().multiply(-2));
          location.setX(location.getX() + 3);
          vec.setX(location.getX());
        }
        // The flags are cleared 10 ticks after the throw, so the next potion can be queued at the
        // earliest in the update after that.
        new BukkitRunnable() {
          @Override
          public void run() {
            healingPotionWait = false;
            drinks = true;
          }
        }.runTaskLater(DaltaNor.instance, 10L);
      }
    }.runTaskLater(DaltaNor.instance, ticks);
  }

  /**
   * Sets the splash potion in hand.
   *
   * @param potionItem the new splash potion in hand
   */
  public void setSplashPotionInHand(ItemStack potionItem) {
    // The held item goes into slot 0 of the Citizens Equipment trait.
    Equipment equip = npc.getTrait(Equipment.class);
    equip.set(0, potionItem);
  }

  /**
   * Checks for slowness.
   *
   * @return true, if successful
   */
  public boolean hasSlowness() {
    // Reads the current target, which must be non-null; Update calls this only after setTarget has
    // found one.
    if (target.hasPotionEffect(PotionEffectType.SLOW)) {
      return true;
    }
    return false;
  }

  /**
   * Checks for weakness.
   *
   * @return true, if successful
   */
  public boolean hasWeakness() {
    if (target.hasPotionEffect(PotionEffectType.WEAKNESS)) {
      return true;
    }
    return false;
  }

  /**
   * Checks for poison.
   *
   * @return true, if successful
   */
  public boolean hasPoison() {
    if (target.hasPotionEffect(PotionEffectType.POISON)) {
      return true;
    }
    return false;
  }

  /**
   * The Enum CurrentAttack.
   */
  public enum CurrentAttack {

    /** The harming. */
    HARMING,
    /** The poison. */
    POISON,
    /** The slowness. */
    SLOWNESS,
    /** The weakness. */
    WEAKNESS,
  }

  /**
   * Gets the arrow angle.
   *
   * @param from the from
   * @param to the to
   * @param s the s
   * @param g the g
   * @return the arrow angle
   */
  public static double getArrowAngle(Location from, Location to, double s, double g) {
    // Gives the lower of the two launch angles that reach a point dx away horizontally and dy up
    // at speed s under gravity g, or NEGATIVE_INFINITY when the speed cannot reach it.
    org.bukkit.util.Vector d = to.clone().subtract(from).toVector();
    double dx = Math.sqrt(d.getX() * d.getX() + d.getZ() * d.getZ());
    double dy = to.getY() - from.getY();

    // A target straight above or below gives dx = 0, which is raised to 0.1 to avoid dividing by
    // zero.
    if (dx == 0) {
      dx = .1;
    }
    double ss = s * s;

    double squirt = ss * ss - g * (g * dx * dx + 2 * dy * ss);
    if (ss * ss < g * (g * dx * dx + 2 * dy * ss)) {
      return Double.NEGATIVE_INFINITY;
    }
    // With s = 20, g = 20, dx = 10 and dy = 0: ss = 400, squirt = 160000 - 40000 = 120000, sqrt is
    // about 346.4, and atan(53.6 / 200) is about 0.262 radians, or 15 degrees.
    return Math.atan((ss - Math.sqrt(squirt)) / (g * dx));
  }

  /**
   * Hangtime.
   *
   * @param a the a
   * @param s the s
   * @param dy the dy
   * @param g the g
   * @return the double
   */
  public static double hangtime(double a, double s, double dy, double g) {
    // t0 is the vertical launch speed; the result is the later time at which the projectile is at
    // height dy, or 0 when it never gets that high.
    double t0 = s * Math.sin(a), ts = (t0 * t0) + (-2 * g * dy);
    if (ts < 0) {
      return 0;
    }
    // For a = 15 degrees, s = 20 and dy = 0, t0 is about 5.18 and the hang time is 2 × 5.18 / 20,
    // about 0.52.
    return (t0 + Math.sqrt(ts)) / g;
  }

  /**
   * Gets the deatils.
   *
   * @param targetLoc the target's location
   * @param pVel the target's velocity
   * @return null if invalid, else return AbstractMap.SimpleEntry<Location, Vector> with
   *         Location to throw from and a Vector to set the velocity at
   */
  public AbstractMap.SimpleEntry<Location, Vector> getDeatils(Location targetLoc, Vector pVel) {
    // Turning the witch first makes the eye direction below point at the target, so the throw
    // point lies two blocks toward it.
    faceLocation(targetLoc);
    double A = Double.POSITIVE_INFINITY, // launch angle
        g = 20, // acceleration
        dy, speed = 20, s0, t; // hang time
    Location start = getLivingEntity().getEyeLocation().clone()
        .add(getLivingEntity().getEyeLocation().getDirection().multiply(2));

    // Speeds 20, 25, 30 and 35 are tried in turn and the first that can reach is kept in s0; if
    // none can, the loop ends with A still NEGATIVE_INFINITY and null is returned.
    for (s0 = speed; s0 <= speed + 15.0; s0 += 5.0) {
      A = Witch.getArrowAngle(start, targetLoc, s0, g);
      if (A != Double.NEGATIVE_INFINITY) {
        break;
      }
    }

    if (A == Double.NEGATIVE_INFINITY) {
      return null; // invalid
    }

    dy = targetLoc.getY() - start.getY();
    // The hang time at the chosen speed is used to move the aim point along the target's velocity.
    t = Witch.hangtime(A, s0, dy, g);

    // aim at where the target will be once the potion lands
    Location to = targetLoc.clone().add(pVel.clone().multiply(t));
    // The angle is solved a second time for this moved point, since the lead may put it out of
    // reach at the first speed.
    org.bukkit.util.Vector d = to.clone().subtract(start.toVector()).toVector();
    double dx = Math.sqrt(d.getX() * d.getX() + d.getZ() * d.getZ());
    if (dx == 0) {
      dx = 0.1;
    }
    for (s0 = speed; s0 <= speed + 15.0; s0 += 5.0) {
      A = Witch.getArrowAngle(start, to, s0, g);
      if (A != Double.NEGATIVE_INFINITY) {
        break;
      }
    }
    if (A == Double.NEGATIVE_INFINITY) {
      return null; // invalid
    }
    // The direction gets the vertical rise that matches angle A over the horizontal distance dx,
    // and is then normalised.
    d.setY(Math.tan(A) * dx);
    Vector dir = d.normalize();
    // The speed is s0 plus 1.188 times the squared hang time, divided by 20; for s0 = 20 and t =
    // 0.5 this is (20 + 0.297) / 20, about 1.01.
    Vector pVel2 = dir.clone().multiply((s0 + 1.188 * (t * t)) / 20);

    start.setDirection(dir);

    return new AbstractMap.SimpleEntry<>(start, pVel2);
  }

  /**
   * Random double.
   *
   * @return the double
   */
  public double randomDouble() {
    return DaltaNor.random.nextDouble() * (0 * 2) - 0;
  }

  /**
   * Gets the f.
   *
   * @param vel the vel
   * @return the f
   */
  public org.bukkit.util.Vector getF(org.bukkit.util.Vector vel) {
    // An infinite or NaN X component yields a zero velocity rather than being passed on.
    if ((Double.isInfinite(vel.getX())) || (Double.isNaN(vel.getX()))) {
      return new Vector(0, 0, 0);
    }
    return new Vector(vel.getX() + randomDouble(), vel.getY() + randomDouble(),
        vel.getZ() + randomDouble());
  }

  /**
   * Gets the armor.
   *
   * @param shooter the shooter
   * @return the armor
   */
  public double getArmor(LivingEntity shooter) {
    // Each armor piece adds a fixed fraction by material, golden pieces being matched through
    // DaltaNor.getMaterialCM; a full iron set gives 0.08 + 0.08 + 0.20 + 0.24 = 0.60.
    double prot = 0.0D;
    EntityEquipment e = shooter.getEquipment();
    ItemStack boots = e.getBoots();
    ItemStack helmet = e.getHelmet();
    ItemStack chestplate = e.getChestplate();
    ItemStack leggings = e.getLeggings();
    if (helmet != null) {
      if (helmet.getType() == Material.LEATHER_HELMET) {
        prot += 0.04D;
      } else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
        prot += 0.08D;
      } else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
        prot += 0.08D;
      } else if (helmet.getType() == Material.IRON_HELMET) {
        prot += 0.08D;
      } else if (helmet.getType() == Material.DIAMOND_HELMET) {
        prot += 0.12D;
      }
    }
    if (boots != null) {
      if (boots.getType() == Material.LEATHER_BOOTS) {
        prot += 0.04D;
      } else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
        prot += 0.04D;
      } else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
        prot += 0.04D;
      } else if (boots.getType() == Material.IRON_BOOTS) {
        prot += 0.08D;
      } else if (boots.getType() == Material.DIAMOND_BOOTS) {
        prot += 0.12D;
      }
    }
    if (leggings != null) {
      if (leggings.getType() == Material.LEATHER_LEGGINGS) {
        prot += 0.08D;
      } else if (leggings.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
        prot += 0.12D;
      } else if (leggings.getType() == Material.CHAINMAIL_LEGGINGS) {
        prot += 0.16D;
      } else if (leggings.getType() == Material.IRON_LEGGINGS) {
        prot += 0.20D;
      } else if (leggings.getType() == Material.DIAMOND_LEGGINGS) {
        prot += 0.24D;
      }
    }
    if (chestplate != null) {
      if (chestplate.getType() == Material.LEATHER_CHESTPLATE) {
        prot += 0.12D;
      } else if (chestplate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
        prot += 0.2D;
      } else if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE) {
        prot += 0.2D;
      } else if (chestplate.getType() == Material.IRON_CHESTPLATE) {
        prot += 0.24D;
      } else if (chestplate.getType() == Material.DIAMOND_CHESTPLATE) {
        prot += 0.32D;
      }
    }
    // The sum is capped at 0.8, which a full diamond set reaches exactly (0.12 + 0.12 + 0.24 +
    // 0.32).
    prot = Math.min(prot, 0.8D);
    return prot;
  }

  /**
   * To close and not target.
   *
   * @return the living entity
   */
  public LivingEntity toCloseAndNotTarget() {
    // Returns the red player nearest to the witch's eye, or null when none is close enough;
    // distance keeps the smallest squared distance seen so far.
    double distance = Double.MAX_VALUE;
    Player target = null;
    for (Map.Entry<UUID, BattleUtil> u : b
        .getRedPlayers().entrySet()) {
      Player player = Bukkit.getPlayer(u.getValue().getId());
      double dis1 = getLivingEntity().getEyeLocation().distanceSquared(player.getEyeLocation());
      if (dis1 >= distance) {
        continue;
      }
      // Only players within a squared distance of 6, about 2.45 blocks, count; for example,
      // players at squared distances 4 and 5 give the one at 4.
      if (dis1 < 6.0D) {
        distance = dis1;
        target = player;
      }
    }
    return target;
  }
}
