/*
 * Drives one Citizens NPC as a player-shaped bot on the blue side of a DuelBot match. The
 * constructor reads settings, spawns the NPC at the arena's second spawn and records it in
 * DuelBotManager and the duel; Start then waits four ticks, gives a kit, and schedules this object
 * as a one-tick timer and registers it as an event listener. Each tick, run calls Update, which
 * picks a target, uses one heal or buff by priority, picks melee or ranged items, moves or
 * strafes, and attacks once timeAttacked reaches the level's delay. Potions, soup and apples run
 * as delayed tasks that set wait flags, which Update reads to stand still or back away. Stop
 * reverses the registrations and ends the timer.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
import me.stevie212.DaltaNor.Object.BattleUtil;
import me.stevie212.DaltaNor.Object.BotUtil;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Util.Creators.Materials;
import me.stevie212.DaltaNor.Util.Entity;
import me.stevie212.DaltaNor.Util.Names;
import com.cryptomorin.xseries.XMaterial;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.trait.trait.Equipment;
import net.citizensnpcs.api.trait.trait.Inventory;
import net.citizensnpcs.util.PlayerAnimation;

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
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.TippedArrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Runs as the bot's per-tick task (via run) and as its damage listener, so one instance must only
 * be scheduled and registered once; Start does both.
 */
public class DuelBotPlayer extends BukkitRunnable implements Entity, Listener
{
  /**
   * Plugin instance used to schedule the timer and register the listener; set in the constructor
   * after Settings has run.
   */
  private DaltaNor instance;
  /**
   * Set by Settings and nulled by Stop; run and the delayed tasks test it for null to stop acting.
   */
  private DuelBot duel;
  /**
   * The spawned Citizens NPC; its entity is cast to Player and LivingEntity throughout, which
   * holds because it is created with EntityType.PLAYER.
   */
  private NPC npc = null;
  /**
   * Ticks since the last attack: run adds one per tick and each attack resets it to 0, so with
   * AttackDelay 10 a melee hit can land at most every 10 ticks.
   */
  private int timeAttacked = 0;
  /**
   * Melee delay in ticks, chosen per BotLevel in Settings; AttackDelayRange is the matching delay
   * for snowballs, eggs and bow shots.
   */
  private int AttackDelay;
  /**
   * Reference to this object so the anonymous runnable in Start can schedule and register it.
   */
  private DuelBotPlayer classinstance;
  /**
   * Red-side slot (1 to 3) that setTarget looks up; it is rotated to another slot when the player
   * in the current slot is out of the game.
   */
  private int playerIndex = 0;
  /**
   * target comes from setTarget each tick; subtarget is a red player who hit the bot while not
   * being its target, and chooseTarget prefers it while ignoreothertarget is set.
   */
  private LivingEntity target; private LivingEntity subtarget;
  private int AttackDelayRange;
  private BotLevel level;
  private boolean AutoEquipArmor; private boolean SwitchFromMeleeToRange;
  /**
   * Behaviour switches copied from SettingsManager in Settings; BotSoupHealth is the health one
   * soup adds and verticalkb and horizontalkb shape the knockback the bot takes.
   */
  private boolean UseSnowBalls; private boolean UseEgg; private boolean FastPotion; private boolean UseStrengthPotion; private boolean UseSpeedPotion; private boolean UseSplashHealingPotion; private boolean UseSplashStrengthPotion; private boolean UseSplashSpeedPotion; private boolean UseSplashWeaknessPotion; private boolean UseSplashSlownessPotion; private boolean UseSplashPoisonPotion; private boolean BotSoupUse; private boolean UseBow; private boolean UseGoldenApple; private boolean Strafe; private boolean Crit; private int BotSoupHealth; private double verticalkb; private double horizontalkb;
  /**
   * Start delay counted in Update calls: 30 counts down through 0 before returning, so the first
   * 31 calls that have a target do nothing.
   */
  private int timestart = 30;
  /**
   * Seconds left of the shared golden-apple cooldown, set to 24 or 30 by the countdown tasks;
   * while above 0, golden apples and splash healing are not used.
   */
  private int GoldenAppleEAmount = 0;
  private int Enderpearlcooldown = 0;

  /**
   * Wait flags set while a delayed drink, apple, soup or healing throw is pending; Update stands
   * still while PotionWait or goldenAppleWait is set and backs away while soupWait or
   * healingPotionWait is set.
   */
  private boolean PotionWait = false;
  private boolean goldenAppleWait = false;
  private boolean soupWait = false; private boolean healingPotionWait = false;
  /**
   * Stays false until the first enchanted-apple countdown starts; before that the enchanted apple
   * is eaten at any health, afterwards only under 17 health.
   */
  private boolean goldenAppleFirstTime = false;
  /**
   * Holds the pending task that ends the bow-draw animation started in useBowItem.
   */
  private BukkitRunnable bb;
  private String name; private String skin;
  /**
   * crit counts ticks between hops for crit and critEat; nocrit, set when the bot is hit, blocks
   * crit while nocritcount counts down in Update.
   */
  private int crit = 10; private boolean nocrit = false;
  private int nocritcount = 5;
  /**
   * side flips every 11 StrafeCounter calls to alternate strafe direction; drink and drinki track
   * a drink in progress, and drinks is false while a splash throw is pending, which blocks new
   * throws.
   */
  private int strafecount = 10; private boolean side = false; private boolean drink; private int drinki; private boolean drinks = true;
  private boolean ignoreothertarget = false;

  /**
   * Per-slot counters for the target's Unbreaking armor in reduceDurabilityPlayerArmor, kept per
   * bot across all targets.
   */
  int helmetCount = 0;
  int chestplateCount = 0;
  int leggingsCount = 0;
  int bootsCount = 0;

  /**
   * i is the red-side slot this bot starts targeting; the duel's kind decides whether the bot is
   * also recorded as P2.
   */
  public DuelBotPlayer(DuelBot duel, int i)
  {
    // Must run first: the NPC is created with the name and skin it picks.
    this.Settings(duel);
    this.classinstance = this;
    NPC p = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, this.name);
    // Citizens reads the player-skin-name data key to load the skin of that player name.
    p.data().set("player-skin-name", this.skin);

    // Pathfinding range of 180 blocks, so the bot can path toward targets across large arenas.
    p.getNavigator().getLocalParameters().range(180);
    p.getNavigator().getLocalParameters().distanceMargin(100.0D);
    p.getNavigator().getLocalParameters().pathDistanceMargin(100.0D);
    // Spawns at the arena's second spawn point, looked up by the duel's arena.
    p.spawn(ArenaManager.getArena(duel.getArena()).getSpawnTwo());
    // Citizens cancels damage to protected NPCs; whenAttacksAreHappening, at HIGHEST priority,
    // clears that cancellation for hits on this bot so red players can still hurt it.
    p.addTrait(Equipment.class); p.addTrait(Inventory.class); p.setProtected(true);

    this.playerIndex = i;
    this.instance = DaltaNor.instance;
    this.npc = p;
    // Global sets that mark this entity as a bot; Stop removes the same entries.
    DuelBotManager.AllNPC.add(p.getUniqueId());
    DuelBotManager.PlayerBot.add((Player)p.getEntity());
    // Index is the blue map's size plus one before insertion, so the first bot in an empty map
    // gets 1.
    duel.getBluePlayers().put(p.getUniqueId(), new BotUtil(p.getUniqueId(), p.getName(), duel.getBluePlayers().size() + 1));
    duel.getBluePlayers().get(p.getUniqueId()).setEntity(this);
    if (duel.getGameKind() == GameKind.DUELBOT1V1) {
      // The map already holds this bot, so this separate BotUtil gets size plus one after
      // insertion, for example 2 for the first bot.
      duel.setP2(new BotUtil(p.getUniqueId(), p.getName(), duel.getBluePlayers().size() + 1));
      duel.getP2().setEntity(this);
    }
  }

  /**
   * Copies level, name, skin and all behaviour switches from the duel and SettingsManager into
   * fields; the constructor calls it before the NPC exists.
   */
  public void Settings(DuelBot duel) {
    this.duel = duel;
    this.level = duel.getBotLevel();
    // Picks a random name and skin entry; an empty BotPlayerNames list makes nextInt throw
    // IllegalArgumentException.
    Names names = 
      SettingsManager.BotPlayerNames.get(new Random().nextInt(SettingsManager.BotPlayerNames.size()));

    if (SettingsManager.EntityPrefix == null)
      this.name = names.getName();
    else {
      this.name = (SettingsManager.EntityPrefix + names.getName());
    }
    this.skin = names.getSkin();
    this.AutoEquipArmor = SettingsManager.BotPlayerAutoEquipArmor; this.SwitchFromMeleeToRange = SettingsManager.BotPlayerSwitchFromMeleeToRange;
    this.UseSnowBalls = SettingsManager.BotPlayerUseSnowBalls; this.UseEgg = SettingsManager.BotPlayerUseEgg;
    this.UseBow = SettingsManager.BotPlayerUseBow; this.UseGoldenApple = SettingsManager.BotPlayerUseGoldenApple; this.FastPotion = SettingsManager.BotPlayerFastPotion;
    this.UseStrengthPotion = SettingsManager.BotPlayerUseStrengthPotion; this.UseSpeedPotion = SettingsManager.BotPlayerUseSpeedPotion;
    this.UseSplashHealingPotion = SettingsManager.BotPlayerUseSplashHealingPotion; this.Strafe = SettingsManager.BotPlayerStrafe;
    // Crit is set false here regardless of settings.
    this.Crit = false; this.BotSoupUse = SettingsManager.BotPlayerSoupUse; this.BotSoupHealth = SettingsManager.BotPlayerSoupHealth;
    this.verticalkb = SettingsManager.BotPlayerVerticalKb; this.horizontalkb = SettingsManager.BotPlayerHorizontalKb;
    this.UseSplashHealingPotion = SettingsManager.BotPlayerUseSplashHealingPotion; this.UseSplashStrengthPotion = SettingsManager.BotPlayerUseSplashStrengthPotion;
    this.UseSplashSpeedPotion = SettingsManager.BotPlayerUseSplashSpeedPotion; this.UseSplashWeaknessPotion = SettingsManager.BotPlayerUseSplashWeaknessPotion;
    this.UseSplashSlownessPotion = SettingsManager.BotPlayerUseSplashSlownessPotion; this.UseSplashPoisonPotion = SettingsManager.BotPlayerUseSplashPoisonPotion;

    // A level outside these four leaves both delays at 0, so every eligible tick may attack.
    if (this.level == BotLevel.EASY) {
      this.AttackDelay = SettingsManager.BotPlayerEasyAttackDelayTicks;
      this.AttackDelayRange = SettingsManager.BotPlayerEasyAttackRangeDelayTicks; } else if (this.level == BotLevel.NORMAL) {
      this.AttackDelay = SettingsManager.BotPlayerNormalAttackDelayTicks;
      this.AttackDelayRange = SettingsManager.BotPlayerNormalAttackRangeDelayTicks; } else if (this.level == BotLevel.HARD) {
      this.AttackDelay = SettingsManager.BotPlayerHardAttackDelayTicks;
      this.AttackDelayRange = SettingsManager.BotPlayerHardAttackRangeDelayTicks; } else if (this.level == BotLevel.EXPERT) {
      this.AttackDelay = SettingsManager.BotPlayerExpertAttackDelayTicks;
      this.AttackDelayRange = SettingsManager.BotPlayerExpertAttackRangeDelayTicks;
    }
  }

  /**
   * Copies the duel's kit: armor into Equipment slots 1 to 4 (helmet, chestplate, leggings, boots)
   * and all kit items into the inventory.
   */
  public void giveBotKit() {
    Inventory inv = this.npc.getTrait(Inventory.class);
    inv.getContents();

    Equipment equip = this.npc.getTrait(Equipment.class);
    equip.getEquipment();
    equip.set(1, this.duel.getKits().getHelmet());
    equip.set(2, this.duel.getKits().getChestPlate());
    equip.set(3, this.duel.getKits().getLeggins());
    equip.set(4, this.duel.getKits().getBoots());

    // Items go into the inventory in the kit map's iteration order starting at slot 0, and slot 0
    // is what the rest of the class treats as the held item.
    List items = new ArrayList();
    for (Map.Entry entry : this.duel.getKits().getItems().entrySet()) {
      items.add((ItemStack)entry.getValue());
    }
    inv.setContents((ItemStack[])items.toArray(new ItemStack[items.size()]));
  }

  /**
   * Equips the configured hand item and armor from SettingsManager; the inventory is left as it
   * is, so ranged items, potions and food come only from what it already holds.
   */
  public void giveItemsBotOwnKit() {
    this.npc.getTrait(Inventory.class);

    Equipment equip = this.npc.getTrait(Equipment.class);
    equip.getEquipment();
    equip.set(0, SettingsManager.BotPlayeriteminhand);

    equip.set(1, SettingsManager.BotPlayerhelmet);
    equip.set(2, SettingsManager.BotPlayerchestplate);

    equip.set(3, SettingsManager.BotPlayerleggings);

    equip.set(4, SettingsManager.BotPlayerboots);
  }

  public void Start() {
    // Delayed by 4 ticks after spawning before the kit is given and the AI starts.
    new BukkitRunnable()
    {
      public void run() {
        try {
          // Any failure while giving the kit is swallowed, so the timer and listener still start.
          if (DuelBotPlayer.this.duel.getKitB())
            DuelBotPlayer.this.giveBotKit();
          else
            DuelBotPlayer.this.giveItemsBotOwnKit();
        }
        catch (Exception e) {
        }
        // run is then called every tick from the next tick on; a BukkitRunnable can be scheduled
        // only once, so a second Start throws IllegalStateException inside this task.
        DuelBotPlayer.this.classinstance.runTaskTimer(DuelBotPlayer.this.instance, 1L, 1L);
        DuelBotPlayer.this.instance.getServer().getPluginManager().registerEvents(DuelBotPlayer.this.classinstance, DuelBotPlayer.this.instance);
      }
    }
    .runTaskLater(DaltaNor.instance, 4L);
  }

  /**
   * Cancelling the timer and nulling duel stop run(), and the delayed tasks that check duel exit.
   * Stop also unregisters the listener.
   */
  public void Stop()
  {
    HandlerList.unregisterAll(this);
    DuelBotManager.PlayerBot.remove((Player)this.npc.getEntity());
    DuelBotManager.AllNPC.remove(this.npc.getUniqueId());
    this.npc.destroy();
    this.npc.despawn();
    this.duel = null;
    cancel();
  }

  /**
   * Returns the plugin's own entity kind, distinct from Bukkit's EntityType used to create the
   * NPC.
   */
  public me.stevie212.DaltaNor.Enums.EntityType EntityType()
  {
    return me.stevie212.DaltaNor.Enums.EntityType.PLAYER;
  }

  public NPC getNPC() {
    return this.npc;
  }

  @EventHandler(priority=EventPriority.HIGHEST)
  public void whenAttacksAreHappening(EntityDamageByEntityEvent e) { if (!this.npc.isSpawned()) return;

    // A player outside the red team (a teammate or spectator) cannot hurt the bot.
    if ((e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) && ((e.getDamager() instanceof Player)) && (!this.duel.getRedPlayers().containsKey(e.getDamager().getUniqueId())))
    {
      e.setCancelled(true);
      return;
    }

    // Arrows shot by this bot replace vanilla damage: 6 × (1 + 0.3 × Power), times (1 − armor),
    // minus EPF, and the original event is cancelled so it is not applied twice.
    if ((e.getDamager() instanceof Arrow)) {
      Projectile arrow = (Projectile)e.getDamager();

      if (((arrow.getShooter() instanceof Player)) && (((Player)arrow.getShooter()).getUniqueId().equals(getLivingEntity().getUniqueId())))
      {
        // Power is read from the item held when the arrow lands, not when it was shot.
        ItemStack Bow = getLivingEntity().getEquipment().getItemInHand();
        // Example: Power 2 gives 6 × 1.6 = 9.6; against full diamond (armor 0.8) that is 1.92, and
        // with Protection on two pieces (EPF 1.0) 0.92 is dealt.
        double damage = 6.0D * (1.0D + ((Bow.getItemMeta() == null) || (!Bow.getItemMeta().hasEnchant(Enchantment.ARROW_DAMAGE)) ? 0.0D : Bow.getItemMeta().getEnchantLevel(Enchantment.ARROW_DAMAGE) * 0.3D));
        damage *= (1.0D - getArmor((LivingEntity)e.getEntity()));

        if (EPF((LivingEntity)e.getEntity()) == 0.0D)
          ((LivingEntity)e.getEntity()).damage(damage);
        else {
          ((LivingEntity)e.getEntity()).damage(damage - EPF((LivingEntity)e.getEntity()));
        }
        e.setCancelled(true);
      }
    } if ((e.getDamager() instanceof Snowball)) {
      Projectile Snowball = (Projectile)e.getDamager();
      if (((Snowball.getShooter() instanceof Player)) && (((Player)Snowball.getShooter()).getUniqueId().equals(getLivingEntity().getUniqueId())))
      {
        e.setCancelled(false);
      }
    }
    if ((e.getDamager() instanceof Egg)) {
      Projectile Egg = (Projectile)e.getDamager();
      if (((Egg.getShooter() instanceof Player)) && (((Player)Egg.getShooter()).getUniqueId().equals(getLivingEntity().getUniqueId())))
      {
        e.setCancelled(false);
      }
    }
    // Hits on this bot: clears the cancellation Citizens applies to protected NPCs before the
    // attacker checks.
    if (e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
      e.setCancelled(false);

      if (e.isCancelled())
        return;
      if (!(e.getDamager() instanceof Player))
        return;
      LivingEntity damager = (LivingEntity)e.getDamager();
      if (damager.isDead()) {
        return;
      }
      // Only player attackers reach here; fire aspect on their held item sets the bot alight for
      // 80 ticks.
      ItemStack weapon = damager.getEquipment().getItemInHand();

      if ((weapon.getType() != Material.AIR) && (weapon.getItemMeta().hasEnchant(Enchantment.FIRE_ASPECT))) {
        e.getEntity().setFireTicks(80);
      }
      // Before 1.9: if no ARMOR modifier applies, BASE is scaled by (1 − armor); otherwise ARMOR
      // is set to −armor × BASE, for example −0.44 × 7 = −3.08 with iron chestplate and leggings.
      // On 1.9+ damage is left to the server.
      if (!DaltaNor.isVersion9AndUp())
        if (!e.isApplicable(EntityDamageEvent.DamageModifier.ARMOR))
          e.setDamage(EntityDamageEvent.DamageModifier.BASE, (1.0D - getArmor(getLivingEntity())) * e.getDamage(EntityDamageEvent.DamageModifier.BASE));
        else {
          e.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -getArmor(getLivingEntity()) * e.getDamage(EntityDamageEvent.DamageModifier.BASE));
        }
      // Being hit blocks crit hops until nocritcount drops below 0 in Update.
      this.nocrit = true;
      // The knockback the bot takes points along the attacker's facing direction, scaled by
      // horizontalkb, with the vertical part set to verticalkb.
      this.npc.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(this.horizontalkb).setY(this.verticalkb));

    }
  }

  /**
   * Returns the nearest red player whose squared eye distance is under 6 (about 2.45 blocks), or
   * null when none is that close.
   */
  public LivingEntity toCloseAndNotTarget()
  {
    Player player = null;
    double lastdistance = Double.MAX_VALUE;

    for (Map.Entry entry : duel.getRedPlayers().entrySet()) {
      LivingEntity p = Bukkit.getPlayer(((BattleUtil)entry.getValue()).getId());
      double distance = this.getLivingEntity().getEyeLocation().distanceSquared(p.getEyeLocation());
      if ((distance < lastdistance) && (distance < 6.0D)) {
        lastdistance = distance;
        player = (Player)p;
      }
    }
    return player;
  }

  public LivingEntity chooseTarget() {
    // The subtarget wins only while it is still in battle and still on the red team; otherwise the
    // slot-based target is used.
    if ((this.ignoreothertarget) && (this.subtarget != null) && (DuelBotManager.isPlayerInBattle((Player)this.subtarget)) && (this.duel.getRedPlayers().containsKey(this.subtarget.getUniqueId()))) {
      return this.subtarget;
    }
    return this.target;
  }

  /**
   * At MONITOR priority, runs after other handlers have decided; reacts only to hits on this bot
   * by red players in battle.
   */
  @EventHandler(priority=EventPriority.MONITOR)
  public void Target(EntityDamageByEntityEvent event) {
    if (!this.npc.isSpawned()) return;

    if ((!(event.getDamager() instanceof Player)) || (!event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) || (!DuelBotManager.isPlayerInBattle((Player)event.getDamager())) || (!this.duel.getRedPlayers().containsKey(event.getDamager().getUniqueId())))
      return;
    // A hit from the current target clears any subtarget, so the bot returns to its slot-based
    // target.
    if ((this.target != null) && (event.getDamager().getUniqueId().equals(this.target.getUniqueId()))) {
      this.subtarget = null;
      this.ignoreothertarget = false;
      return;
    }
    // A hit from another red player makes that player the subtarget until the current target hits
    // back.
    this.subtarget = ((LivingEntity)event.getDamager());
    this.ignoreothertarget = true;
  }

  /**
   * Called on every Update so a slot whose player left is replaced by another red player; a null
   * result makes Update idle.
   */
  public void setTarget()
  {
    switch (duel.getGameKind()) {
      // Only P1 is an opponent in one-versus-one.
      case DUELBOT1V1: 
        if (this.duel.getP1() != null)
          this.target = this.duel.getP1();
        else
          this.target = null;
        return;
      // In two-versus-two, slot 1 and slot 2 swap when the current player is out, and target
      // becomes null if the other slot is empty.
      case DUELBOT2V2:
        if (this.duel.playerInGame(this.playerIndex))
          this.target = this.duel.player(this.playerIndex);
        else if (this.playerIndex == 1) {
          this.playerIndex = 2;
          if (this.duel.player(this.playerIndex) != null) {
            this.target = this.duel.player(this.playerIndex);
          }
          else
            this.target = null;
          return;
        }
        else if (this.playerIndex == 2) {
          this.playerIndex = 1;
          if (this.duel.player(this.playerIndex) != null) {
            this.target = this.duel.player(this.playerIndex);
          }
          else
            this.target = null;
          return;
        }
        // falls through to the three-player rotation
      case DUELBOT3V3:
        // Rotation when the current slot's player is out: 1 tries 2 then 3, 2 tries 3 then 1, 3
        // tries 1 then 2; for example slot 2 out, slot 3 empty and slot 1 present ends at slot 1.
        // The new slot is checked with player(...) != null rather than playerInGame.
        if (this.duel.playerInGame(this.playerIndex)) {
          this.target = this.duel.player(this.playerIndex);
        }
        else if (this.playerIndex == 1) {
          this.playerIndex = 2;
          if (this.duel.player(this.playerIndex) != null) {
            this.target = this.duel.player(this.playerIndex);
          } else {
            this.playerIndex = 3;
            if (this.duel.player(this.playerIndex) != null) {
              this.target = this.duel.player(this.playerIndex);
            }
            else
              this.target = null;
          }
        }
        else if (this.playerIndex == 2) {
          this.playerIndex = 3;
          if (this.duel.player(this.playerIndex) != null) {
            this.target = this.duel.player(this.playerIndex);
          } else {
            this.playerIndex = 1;
            if (this.duel.player(this.playerIndex) != null) {
              this.target = this.duel.player(this.playerIndex);
            }
            else
              this.target = null;
          }
        }
        else if (this.playerIndex == 3) {
          this.playerIndex = 1;
          if (this.duel.player(this.playerIndex) != null) {
            this.target = this.duel.player(this.playerIndex);
          } else {
            this.playerIndex = 2;
            if (this.duel.player(this.playerIndex) != null) {
              this.target = this.duel.player(this.playerIndex);
            }
            else
              this.target = null;
          }
        }
        break;
      default:
        // Other game kinds get no target, so Update returns early.
        this.target = null;
    }
  }

  /**
   * Maps a yaw in degrees to one of eight 45° sectors. South is centred on 0, West on 90, North on
   * 180 and East on 270, with the diagonals between. For example, yaw 100 is West. A yaw outside
   * [0, 360), such as a negative yaw, is first wrapped into that range.
   */
  public Direction getDirection(double yaw)
  {
    // Example: yaw −90 gives ((−90 % 360) + 360) % 360 = 270, which is East.
    yaw = ((yaw % 360.0D) + 360.0D) % 360.0D;
    if ((0.0D <= yaw) && (yaw < 22.5D)) {
      return Direction.South;
    }
    if ((22.5D <= yaw) && (yaw < 67.5D)) {
      return Direction.SouthWest;
    }
    if ((67.5D <= yaw) && (yaw < 112.5D)) {
      return Direction.West;
    }
    if ((112.5D <= yaw) && (yaw < 157.5D)) {
      return Direction.NorthWest;
    }
    if ((157.5D <= yaw) && (yaw < 202.5D)) {
      return Direction.North;
    }
    if ((202.5D <= yaw) && (yaw < 247.5D)) {
      return Direction.NorthEast;
    }
    if ((247.5D <= yaw) && (yaw < 292.5D)) {
      return Direction.East;
    }
    if ((292.5D <= yaw) && (yaw < 337.5D)) {
      return Direction.SouthEast;
    }
    if ((337.5D <= yaw) && (yaw < 360.0D)) {
      return Direction.South;
    }
    // Reached only for NaN, since every comparison with NaN is false.
    return null;
  }

  /**
   * Counts 10 down to −1 and then resets and flips side, so side changes every 11 calls.
   */
  public void StrafeCounter()
  {
    this.strafecount -= 1;
    if (this.strafecount < 0) {
      this.strafecount = 10;
      if (this.side)
        this.side = false;
      else
        this.side = true;
    }
  }

  public boolean hasPotionEffect(PotionEffectType effect)
  {
    return ((Player)getLivingEntity()).hasPotionEffect(effect);
  }

  /**
   * Reads effects of chooseTarget(), which may be the subtarget.
   */
  public boolean TargetHasPotionEffect(PotionEffectType effect)
  {
    return chooseTarget().hasPotionEffect(effect);
  }

  /**
   * One AI step, called every tick by run. Order: target, start delay, crit timer, then either a
   * heal or buff (one per tick), movement and an attack, or standing still while a drink or apple
   * is pending, or backing away while soup or splash healing is pending.
   */
  public void Update()
  {
    if (!this.npc.isSpawned()) {
      return;
    }
    // Recomputed first so a null target stops the step before any entity lookup on it.
    setTarget();
    if (chooseTarget() == null) {
      return;
    }

    if (this.timestart >= 0) {
      this.timestart -= 1;
      return;
    }
    // Once nocritcount is below 0, nocrit is cleared on this and later ticks.
    if (this.nocrit)
      this.nocritcount -= 1;
    if (this.nocritcount < 0) {
      this.nocrit = false;
    }

    // drinki counts drink ticks only on servers before 1.9.
    if ((this.drink) && (!DaltaNor.isVersion9AndUp())) this.drinki += 1;
    // Local target shadows the field and holds this tick's choice, which may be the subtarget.
    LivingEntity target = chooseTarget();
    // Squared distance between eyes; thresholds below are squared too, so 4 is 2 blocks, 15 about
    // 3.87, 20 about 4.47 and 100 is 10 blocks.
    double distance = this.getLivingEntity().getEyeLocation().distanceSquared(chooseTarget().getEyeLocation());

    if (this.AutoEquipArmor) {
      autoEquipArmor();
    }
    // With no heal or throw pending the bot fights; with only an apple or drink pending it stands
    // still; with soup or splash healing pending it falls through to the back-away code below.
    if ((!this.healingPotionWait) && (!this.soupWait))
      if ((!this.goldenAppleWait) && (!this.PotionWait))
      {
        // Potions and golden apples are skipped on v1_8_R1; soup and normal apples below still
        // apply there.
        if (!DaltaNor.version.equalsIgnoreCase("v1_8_R1")) {
          // Priority: splash strength, splash speed, drink strength, drink speed, enchanted apple,
          // splash healing; each taken branch returns, so one is used per tick.
          if ((hasSplashPotionInInv(PotionType.STRENGTH)) && (this.UseSplashStrengthPotion) && 
            (!hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)))
          {
            // While drinks is false the branch still returns, so the bot does nothing else this
            // tick.
            if (this.drinks) {
              setSplashPotionInHand(PotionType.STRENGTH);
              // healingPotionWait is set for buff throws too, so the bot backs away until 10 ticks
              // after the throw; delay 0 means the throw runs on the next tick.
              this.healingPotionWait = true;
              useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), false, false, 0L);
            }
            return;
          }if ((hasSplashPotionInInv(PotionType.SPEED)) && (this.UseSplashSpeedPotion) && 
            (!hasPotionEffect(PotionEffectType.SPEED)))
          {
            if (this.drinks) {
              setSplashPotionInHand(PotionType.SPEED);
              this.healingPotionWait = true;
              useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), false, false, 0L);
            }
            return;
          }if ((hasPotionInInv(PotionType.STRENGTH)) && (this.UseStrengthPotion) && 
            (!hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)))
          {
            usePotion(PotionType.STRENGTH, PotionEffectType.INCREASE_DAMAGE);
            return;
          }if ((hasPotionInInv(PotionType.SPEED)) && (this.UseSpeedPotion) && 
            (!hasPotionEffect(PotionEffectType.SPEED)))
          {
            usePotion(PotionType.SPEED, PotionEffectType.SPEED);
            return;
          }if ((hasGoldenAppleEInInventory()) && (this.UseGoldenApple) && (this.GoldenAppleEAmount <= 0) && 
            (!this.goldenAppleFirstTime || getLivingEntity().getHealth() < 17)) {
            setGoldenAppleEInHand();
            useGoldenAppleE();
            return;
          }if ((hasSplashPotionInInv(PotionType.INSTANT_HEAL)) && (this.UseSplashHealingPotion) && 
            (getLivingEntity().getHealth() < 7.0D & chooseTarget().getHealth() > 5.0D) && (this.GoldenAppleEAmount <= 0))
          {
            if (this.drinks) {
              setSplashPotionInHand(PotionType.INSTANT_HEAL);
              this.healingPotionWait = true;
              useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), false, false, 16L);
              useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), false, false, 18L);
            }
            return;
          }
        }if ((hasInInv(DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseMaterial())) && (this.BotSoupUse) && 
          (getLivingEntity().getHealth() < 14.0D))
        {
          setInHand(DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseMaterial());
          useSoup();
          return;
        }if ((hasGoldenAppleNEInInventory()) && (this.UseGoldenApple) && (this.GoldenAppleEAmount <= 0) && 
          (getLivingEntity().getHealth() < 17.0D))
        {
          setGoldenAppleNEInHand();
          useGoldenAppleNE();
          return;
        }
        // With no snowball, egg or bow anywhere, the best melee weapon is put in hand.
        if (!hasRange()) {
          switchToMelee();
        }
        // Ranged items are chosen only when the flag is on and the squared distance exceeds 15;
        // every other case, including exactly 15, picks melee.
        if ((distance > 15.0D) && (this.SwitchFromMeleeToRange))
          switchToRanged();
        else if ((distance < 15.0D) && (this.SwitchFromMeleeToRange))
          switchToMelee();
        else
          switchToMelee();

        if ((!this.nocrit) && (this.Crit)) {
          crit(target);
        }
        // Strafing: within 2 blocks the bot faces the target, holds its position and stops
        // sprinting; farther away it aims for a point beside the target and sprints.
        if (this.Strafe) {
          if (distance < 4.0D) {
            faceLocation(chooseTarget().getEyeLocation());
            this.npc.getNavigator().setTarget(getLivingEntity().getLocation());
            this.npc.getNavigator().setTarget(getLivingEntity(), false);
            ((Player)getLivingEntity()).setSprinting(false);
          } else {
            faceLocation(chooseTarget().getEyeLocation());
            Location strafe = chooseTarget().getLocation();
            // Offsets apply only within 10 blocks: 8 blocks along X for north or south sectors and
            // 8 along Z for east or west ones, with side choosing the sign; the four sector pairs
            // do not overlap, so StrafeCounter runs at most once per tick.
            if (distance < 100.0D) {
              if ((getDirection(chooseTarget().getLocation().getYaw()) == Direction.North) || 
                (getDirection(chooseTarget().getLocation().getYaw()) == Direction.NorthEast)) {
                StrafeCounter();
                if (this.side) {
                  strafe.setYaw(strafe.getYaw() - 35.0F);
                  strafe.setX(strafe.getX() + 8.0D);
                }
                else {
                  strafe.setPitch(strafe.getYaw() + 35.0F);
                  strafe.setX(strafe.getX() - 8.0D);
                }

              }

              if ((getDirection(chooseTarget().getLocation().getYaw()) == Direction.South) || 
                (getDirection(chooseTarget().getLocation().getYaw()) == Direction.SouthEast)) {
                StrafeCounter();
                if (this.side) {
                  strafe.setYaw(strafe.getYaw() + 35.0F);
                  strafe.setX(strafe.getX() - 8.0D);
                }
                else {
                  strafe.setPitch(strafe.getYaw() - 35.0F);
                  strafe.setX(strafe.getX() + 8.0D);
                }

              }

              if ((getDirection(chooseTarget().getLocation().getYaw()) == Direction.East) || 
                (getDirection(chooseTarget().getLocation().getYaw()) == Direction.NorthWest)) {
                StrafeCounter();
                if (this.side) {
                  strafe.setYaw(strafe.getYaw() + 35.0F);
                  strafe.setZ(strafe.getZ() - 8.0D);
                }
                else {
                  strafe.setPitch(strafe.getYaw() - 35.0F);
                  strafe.setZ(strafe.getZ() + 8.0D);
                }

              }

              if ((getDirection(chooseTarget().getLocation().getYaw()) == Direction.West) || 
                (getDirection(chooseTarget().getLocation().getYaw()) == Direction.SouthWest)) {
                StrafeCounter();
                if (this.side) {
                  strafe.setYaw(strafe.getYaw() - 35.0F);
                  strafe.setZ(strafe.getZ() + 8.0D);
                }
                else {
                  strafe.setPitch(strafe.getYaw() + 35.0F);
                  strafe.setZ(strafe.getZ() - 8.0D);
                }

              }

            }

            this.npc.getNavigator().setTarget(strafe);
            this.npc.getNavigator().setTarget(target, true);

            ((Player)getLivingEntity()).setSprinting(true);
          }
        }
        else if (distance < 4.0D) {
          faceLocation(chooseTarget().getEyeLocation());
          this.npc.getNavigator().setTarget(getLivingEntity().getLocation());
          this.npc.getNavigator().setTarget(getLivingEntity(), false);


          ((Player)getLivingEntity()).setSprinting(true);
        } else {
          // Farther away it paths to the target's location and then sets the target entity
          // aggressively.
          faceLocation(chooseTarget().getEyeLocation());
          this.npc.getNavigator().setTarget(target.getLocation());
          this.npc.getNavigator().setTarget(target, true);

          ((Player)getLivingEntity()).setSprinting(true);
        }
        // Beyond a squared distance of 20 (about 4.47 blocks), off v1_8_R1, poison, weakness and
        // slowness are thrown at the target; useSplashPotion clears drinks at once, so at most one
        // of the three is started per tick, 25 ticks later.
        if ((distance > 20.0D) && (!DaltaNor.version.equalsIgnoreCase("v1_8_R1")))
        {
          if ((hasSplashPotionInInv(PotionType.POISON)) && (this.UseSplashPoisonPotion) && 
            (!TargetHasPotionEffect(PotionEffectType.POISON)) && 
            (this.drinks)) {
            setSplashPotionInHand(PotionType.POISON);
            useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), true, true, 25L);
          }

          if ((hasSplashPotionInInv(PotionType.WEAKNESS)) && (this.UseSplashWeaknessPotion) && 
            (!TargetHasPotionEffect(PotionEffectType.WEAKNESS)) && 
            (this.drinks)) {
            setSplashPotionInHand(PotionType.WEAKNESS);
            useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), true, true, 25L);
          }

          if ((hasSplashPotionInInv(PotionType.SLOWNESS)) && (this.UseSplashSlownessPotion) && 
            (!TargetHasPotionEffect(PotionEffectType.SLOW)) && 
            (this.drinks)) {
            setSplashPotionInHand(PotionType.SLOWNESS);
            useSplashPotion(getLivingEntity().getEquipment().getItemInHand(), true, true, 25L);
          }

        }

        // Resets navigation parameters each tick: no stuck action and water is not avoided.
        this.npc.getNavigator().getLocalParameters().stuckAction(null);
        this.npc.getNavigator().getLocalParameters().avoidWater(false);

        // The held item (inventory slot 0) picks the attack; ranged attacks wait for
        // AttackDelayRange and the tick ends early until then.
        if ((usesSnowball()) && (this.UseSnowBalls)) {
          if (this.timeAttacked >= this.AttackDelayRange) {
            this.timeAttacked = 0;
            ThrowSnowball(target.getEyeLocation(), target);
            // One snowball is used per throw; switchToNextItem puts a melee weapon in hand once
            // the hand slot is empty.
            take(DaltaNor.getMaterialCM(XMaterial.SNOWBALL));
            switchToNextItem();
          } else {
            return;
          }
        } else if ((usesEgg()) && (this.UseEgg)) {
          if (this.timeAttacked >= this.AttackDelayRange) {
            this.timeAttacked = 0;
            ThrowEgg(target.getEyeLocation(), target);
            take(Material.EGG);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((usesBow()) && (this.UseBow)) {
          if (this.timeAttacked >= this.AttackDelayRange) {
            this.timeAttacked = 0;
            // A bow shot needs an arrow; with Infinity on the held bow no arrow is taken, and the
            // bow loses one durability per shot.
            ItemStack arrow = getArrow();
            if (arrow != null) {
              fireBow(arrow, target.getEyeLocation(), target.getVelocity());
              reduceDurability();
              if (!this.npc.getTrait(Inventory.class).getContents()[0].getItemMeta().hasEnchant(Enchantment.ARROW_INFINITE))
                takeArrow();
              switchToNextItem();
            }
          } else {
            return;
          }
        } else if ((!getLivingEntity().isOnGround()) && (distance < 5.0D) && (this.level == BotLevel.EASY)) {
          if (this.timeAttacked >= this.AttackDelay) {
            // A hand that is empty or not a sword, axe or pickaxe is swapped for the best melee
            // weapon before punching.
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((getLivingEntity().isOnGround()) && (distance < 9.0D) && (this.level == BotLevel.EASY)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((!getLivingEntity().isOnGround()) && (distance < 5.0D) && (this.level == BotLevel.NORMAL)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((getLivingEntity().isOnGround()) && (distance < 9.0D) && (this.level == BotLevel.NORMAL)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((!getLivingEntity().isOnGround()) && (distance < 7.0D) && (this.level == BotLevel.HARD)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((getLivingEntity().isOnGround()) && (distance < 9.0D) && (this.level == BotLevel.HARD)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((!getLivingEntity().isOnGround()) && (distance < 8.0D) && (this.level == BotLevel.EXPERT)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        } else if ((getLivingEntity().isOnGround()) && (distance < 9.0D) && (this.level == BotLevel.EXPERT)) {
          if (this.timeAttacked >= this.AttackDelay) {
            if ((getLivingEntity().getEquipment().getItemInHand() == null) || ((getLivingEntity().getEquipment().getItemInHand() != null) && (!isWeaponNR(getLivingEntity().getEquipment().getItemInHand().getType())))) {
              switchToMelee();
            }
            this.timeAttacked = 0;
            punch(target);
            switchToNextItem();
          } else {
            return;
          }
        }
        return;
      }
      else
      {
        // While an apple or drink is pending the bot holds its position; critEat makes it hop now
        // and then.
        this.npc.getNavigator().setTarget(getLivingEntity().getLocation());
        this.npc.getNavigator().setTarget(getLivingEntity(), false);
        // critEat hops every 12 calls once reset (11 down to −1).
        critEat(target);
        return;
      }
    // while healing, back away from the target
    Location deatils = this.getLivingEntity().getEyeLocation().clone();
    // Moves the goal 5 blocks along Z when the target faces a north sector (−Z) or a south sector
    // (+Z). It moves 3 blocks along +X when the target faces East, and 3 blocks along −X in every
    // other case, which is West.
    if ((getDirection(chooseTarget().getLocation().getYaw()) == Direction.North) || 
      (getDirection(chooseTarget().getLocation().getYaw()) == Direction.NorthEast) || 
      (getDirection(chooseTarget().getLocation().getYaw()) == Direction.NorthWest)) {
      // Turns the back-away goal to face opposite to the bot's current yaw.
      deatils.setZ(deatils.getZ() - 5.0D);
      deatils.setYaw(deatils.getYaw() + 180.0F);

      this.npc.getNavigator().setTarget(deatils);
      this.npc.getNavigator().setTarget(getLivingEntity(), false);
    }
    else if ((getDirection(chooseTarget().getLocation().getYaw()) == Direction.South) || 
      (getDirection(chooseTarget().getLocation().getYaw()) == Direction.SouthEast) || 
      (getDirection(chooseTarget().getLocation().getYaw()) == Direction.SouthWest)) {
      deatils.setZ(deatils.getZ() + 5.0D);
      deatils.setYaw(deatils.getYaw() + 180.0F);

      this.npc.getNavigator().setTarget(deatils);
      this.npc.getNavigator().setTarget(getLivingEntity(), false);
    }
    else if (getDirection(chooseTarget().getLocation().getYaw()) == Direction.East) {
      deatils.setX(deatils.getX() + 3.0D);
      deatils.setYaw(deatils.getYaw() + 180.0F);

      this.npc.getNavigator().setTarget(deatils);
      this.npc.getNavigator().setTarget(getLivingEntity(), false);
    }
    else {
      deatils.setX(deatils.getX() - 3.0D);
      deatils.setYaw(deatils.getYaw() + 180.0F);

      this.npc.getNavigator().setTarget(deatils);
      this.npc.getNavigator().setTarget(getLivingEntity(), false);
    }
  }

  public boolean botHasFireAspect()
  {
    return getLivingEntity().getEquipment().getItemInHand().getItemMeta().hasEnchant(Enchantment.FIRE_ASPECT);
  }

  /**
   * Base by held type: diamond sword 6, iron 5, stone 4, gold and wood 3, any axe or pickaxe 2,
   * then times (1 + 0.2 × Sharpness), plus 3 to the multiplier under Strength. Example: diamond
   * sword with Sharpness 3 and Strength gives 6 × 4.6 = 27.6.
   */
  public double getDamage() {
    ItemStack weapon = getLivingEntity().getEquipment().getItemInHand();
    double damage = 1.0D;
    // A null hand gives 1.
    if (weapon == null) return damage;
    double sharpness = 1.0D + ((weapon.getItemMeta() == null) || (!weapon.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) ? 0.0D : weapon.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL) * 0.2D);
    // Strength adds 3 to the multiplier, not to the damage.
    if (hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)) sharpness += 3.0D;

    if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD))
      damage = 6.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD))
      damage = 5.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD))
      damage = 4.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD))
      damage = 3.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD))
      damage = 3.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE))
      damage = 2.0D;
    else if (weapon.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE))
      damage = 2.0D;
    else
      return 1.0D;
    damage *= sharpness;
    return damage;
  }

  /**
   * Adds 0.5 for each worn piece with Protection at level 1 or above, whatever the level, so the
   * result runs from 0 to 2.0.
   */
  public double EPF(LivingEntity player) {
    EntityEquipment inv = player.getEquipment();
    ItemStack boots = inv.getBoots();
    ItemStack helmet = inv.getHelmet();
    ItemStack chestplate = inv.getChestplate();
    ItemStack leggings = inv.getLeggings();
    double level = 0.0D;
    if (helmet != null) {
      if (helmet.hasItemMeta() && helmet.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
        int lvl = helmet.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
        if(lvl==1)
          level += 0.5D;
        else if (lvl== 2) {
          level += 0.5D;
        } else if (lvl == 3) {
          level += 0.5D;
        } else if (lvl == 4) {
          level += 0.5D;
        } else if (lvl > 4) {
          level += 0.5D;
        }
      }
    }
    if (boots != null) {
      if (boots.hasItemMeta() && boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
        int lvl = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
        if (lvl == 1) {
          level += 0.5D;
        } else if (lvl == 2) {
          level += 0.5D;
        } else if (lvl == 3) {
          level += 0.5D;
        } else if (lvl == 4) {
          level += 0.5D;
        } else if (lvl > 4) {
          level += 0.5D;
        }
      }
    }
    if (leggings != null) {
      if (leggings.hasItemMeta() && leggings.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
        int lvl = leggings.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
        if (lvl == 1) {
          level += 0.5D;
        } else if (lvl == 2) {
          level += 0.5D;
        } else if (lvl == 3) {
          level += 0.5D;
        } else if (lvl == 4) {
          level += 0.5D;
        } else if (lvl > 4) {
          level += 0.5D;
        }
      }
    }
    if (chestplate != null) {
      if (chestplate.hasItemMeta() && chestplate.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
        int lvl = chestplate.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
        if (lvl == 1) {
          level += 0.5D;
        } else if (lvl == 2) {
          level += 0.5D;
        } else if (lvl == 3) {
          level += 0.5D;
        } else if (lvl == 4) {
          level += 0.5D;
        } else if (lvl > 4) {
          level += 0.5D;
        }
      }
    }
    return level;
  }

  /**
   * Sums a damage-reduction fraction per worn piece by material and caps it at 0.8; pieces of
   * other materials add 0. Example: full iron is 0.08 + 0.08 + 0.2 + 0.24 = 0.6 and full diamond
   * reaches the 0.8 cap.
   */
  public double getArmor(LivingEntity player) {
    EntityEquipment inv = player.getEquipment();
    ItemStack boots = inv.getBoots();
    ItemStack helmet = inv.getHelmet();
    ItemStack chestplate = inv.getChestplate();
    ItemStack leggings = inv.getLeggings();
    double Base = 0.0D;
    if (helmet != null) {
      if (helmet.getType() == Material.LEATHER_HELMET)
        Base += 0.04D;
      else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET))
        Base += 0.08D;
      else if (helmet.getType() == Material.CHAINMAIL_HELMET)
        Base += 0.08D;
      else if (helmet.getType() == Material.IRON_HELMET)
        Base += 0.08D;
      else if (helmet.getType() == Material.DIAMOND_HELMET)
        Base += 0.12D;
    }
    if (boots != null) {
      if (boots.getType() == Material.LEATHER_BOOTS)
        Base += 0.04D;
      else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS))
        Base += 0.04D;
      else if (boots.getType() == Material.CHAINMAIL_BOOTS)
        Base += 0.04D;
      else if (boots.getType() == Material.IRON_BOOTS)
        Base += 0.08D;
      else if (boots.getType() == Material.DIAMOND_BOOTS)
        Base += 0.12D;
    }
    if (leggings != null) {
      if (leggings.getType() == Material.LEATHER_LEGGINGS)
        Base += 0.08D;
      else if (leggings.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS))
        Base += 0.12D;
      else if (leggings.getType() == Material.CHAINMAIL_LEGGINGS)
        Base += 0.16D;
      else if (leggings.getType() == Material.IRON_LEGGINGS)
        Base += 0.2D;
      else if (leggings.getType() == Material.DIAMOND_LEGGINGS)
        Base += 0.24D;
    }
    if (chestplate != null) {
      if (chestplate.getType() == Material.LEATHER_CHESTPLATE)
        Base += 0.12D;
      else if (chestplate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE))
        Base += 0.2D;
      else if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE)
        Base += 0.2D;
      else if (chestplate.getType() == Material.IRON_CHESTPLATE)
        Base += 0.24D;
      else if (chestplate.getType() == Material.DIAMOND_CHESTPLATE)
        Base += 0.32D;
    }
    return Math.min(Base, 0.8D);
  }

  /**
   * One melee hit on target. It does nothing when the chosen target is in creative, the NPC is not
   * spawned, the duel is counting down, or the red team's record marks the target dead. If the hit
   * would leave the target below 1 health, DuelBotListeners.callDeath is called instead of dealing
   * damage, and knockback and durability loss are skipped. Any exception ends the hit and is logged.
   */
  public void punch(LivingEntity target)
  {
    if (((Player)chooseTarget()).getGameMode() == GameMode.CREATIVE) return;
    if (!this.npc.isSpawned()) return;
    if (this.duel.getGameStatus() == GameStatus.CountDown) return; try {
      faceLocation(target.getEyeLocation());
      swingNpcArm();

      if (botHasFireAspect()) target.setFireTicks(80);

      // Example: diamond sword (6) against full iron (0.6) gives 6 × 0.4 = 2.4 before the per-case
      // adjustment.
      double amount = getDamage();
      amount *= (1.0D - getArmor(target));
      if (this.duel.getRedPlayers().get(target.getUniqueId()).isDead())
        return;
      // Four cases by empty hand and Protection: empty and none deals amount − 0.5; empty and some
      // deals amount − EPF − 0.5; held and none deals amount + 1; held and some deals amount − EPF
      // + 1. Example: 2.4 with a held sword and no Protection deals 3.4.
      if ((getLivingEntity().getEquipment().getItemInHand() == null) && (EPF(target) == 0.0D)) {
        if (target.getHealth() - (amount - 0.5D) < 1.0D) {
          DuelBotListeners.callDeath((Player)target);
          return;
        }
        target.damage(amount - 0.5D);
      } else if ((getLivingEntity().getEquipment().getItemInHand() == null) && (EPF(target) != 0.0D)) {
        if (target.getHealth() - (amount - (EPF(target) + 0.5D)) < 1.0D) {
          DuelBotListeners.callDeath((Player)target);
          return;
        }
        target.damage(amount - (EPF(target) + 0.5D));
      } else if ((getLivingEntity().getEquipment().getItemInHand() != null) && (EPF(target) == 0.0D)) {
        if (target.getHealth() - (amount + 1.0D) < 1.0D) {
          DuelBotListeners.callDeath((Player)target);
          return;
        }
        target.damage(amount + 1.0D);
      } else {
        if (target.getHealth() - (amount - (EPF(target) - 1.0D)) < 1.0D) {
          DuelBotListeners.callDeath((Player)target);
          return;
        }
        target.damage(amount - (EPF(target) - 1.0D));
      }
      // Knockback and durability loss come only after damage is dealt.
      knockback(target);
      reduceDurabilityPlayerArmor();
      reduceDurability();
    }
    catch (Exception e)
    {
      this.instance.getLogger().log(Level.WARNING, "Player bot hit could not be completed", e);
    }
  }

  /**
   * Push away from the bot: the horizontal direction is normalized, Y is 0.75 on the ground and 0
   * in the air, and the push is scaled by 0.5 / max(1, current speed) and added to a quarter of
   * the current velocity.
   */
  public void knockback(LivingEntity e) {
    Vector n = e.getLocation().toVector().subtract(getLivingEntity().getLocation().toVector());

    // When both stand on the same spot the zero vector is not normalized, so only the vertical
    // part remains.
    if (n.lengthSquared() > 0.0D) {
      n = n.normalize();
    }

    if (e.isOnGround()) {
      n.setY(0.75D);
    } else {
      n.setY(0);
    }

    // Example: a still target on the ground due east gets (1, 0.75, 0) × 0.5 = (0.5, 0.375, 0).
    n.multiply(0.5D / Math.max(1.0D, e.getVelocity().length()));
    e.setVelocity(e.getVelocity().multiply(0.25D).add(n));
  }

  /**
   * Every 51 calls once reset (50 down to −1), stops the bot's motion and gives it a 0.4 upward
   * velocity toward the target for a falling hit.
   */
  public void crit(LivingEntity target)
  {
    this.crit -= 1;
    if (this.crit < 0) {
      this.npc.faceLocation(target.getEyeLocation());
      this.npc.getEntity().setVelocity(this.npc.getEntity().getVelocity().multiply(0).setY(0.4D));
      this.npc.faceLocation(target.getEyeLocation());
      this.crit = 50;
    }
  }

  public void critEat(LivingEntity target)
  {
    this.crit -= 1;
    if (this.crit < 0) {
      this.npc.getEntity().setVelocity(this.npc.getEntity().getVelocity().multiply(0).setY(0.4D));
      this.crit = 11;
    }
  }

  public boolean isRanged()
  {
    if ((!usesEgg()) && (!usesSnowball()) && (!usesBow())) {
      return false;
    }
    return true;
  }

  /**
   * Slot 0 of the Inventory trait is treated as the held item here and in usesEgg and usesBow.
   */
  public boolean usesSnowball()
  {
    ItemStack snowballs = this.npc.getTrait(Inventory.class).getContents()[0];

    if ((snowballs != null) && (snowballs.getType() == DaltaNor.getMaterialCM(XMaterial.SNOWBALL))) {
      return true;
    }
    return false;
  }

  /**
   * Checks every slot, not just the hand.
   */
  public boolean usesEnderPearl() {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.ENDER_PEARL)) {
        return true;
      }
    }

    return false;
  }

  /**
   * A bow in hand counts only while some slot holds an arrow.
   */
  public boolean usesBow()
  {
    ItemStack bow = this.npc.getTrait(Inventory.class).getContents()[0];

    if (bow != null) {
      if ((bow.getType() == Material.BOW) && (getArrow() != null)) {
        return true;
      }
      return false;
    }
    return false;
  }

  public boolean usesEgg() {
    ItemStack egg = this.npc.getTrait(Inventory.class).getContents()[0];

    if ((egg != null) && (egg.getType() == Material.EGG)) {
      return true;
    }
    return false;
  }

  /**
   * Tick entry point. Update runs while Ingame, and during CountDown only when the duel teleports
   * before the game; punch returns during CountDown, so the bot can move then but not melee.
   */
  public void run()
  {
    if (this.duel == null) {
      return;
    }
    if (this.duel.getGameStatus() == GameStatus.Ingame) {
      // With no red players left there is nothing to target.
      if (this.duel.getRedPlayers().size() == 0) {
        return;
      }
      this.timeAttacked += 1;
      this.Enderpearlcooldown -= 1;
      Update();
    } else if (this.duel.getGameStatus() == GameStatus.CountDown) {
      if (!this.duel.getSettings().TeleportBeforeGame()) {
        return;
      }
      if (this.duel.getRedPlayers().size() == 0) {
        return;
      }
      this.timeAttacked += 1;
      this.Enderpearlcooldown -= 1;
      Update();
    }
  }

  /**
   * DaltaNor.random.nextDouble() × 0 × 2 − 0 is 0.0 for every draw, so getF adds no spread.
   */
  public double randomDouble()
  {
    return DaltaNor.random.nextDouble() * 0.0D * 2.0D - 0.0D;
  }

  /**
   * A NaN or infinite X, as from normalizing a zero-length vector, gives a zero velocity instead.
   */
  public Vector getF(Vector vector)
  {
    if ((Double.isInfinite(vector.getX())) || (Double.isNaN(vector.getX()))) {
      return new Vector(0, 0, 0);
    }
    return new Vector(vector.getX() + randomDouble(), vector.getY() + randomDouble(), vector.getZ() + randomDouble());
  }

  /**
   * Faces the target, spawns the snowball 2 blocks ahead of the eye along the look direction and
   * sends it straight at the target's eye at 2 blocks per tick with no lead or gravity correction.
   */
  public void ThrowSnowball(Location target, LivingEntity entity)
  {
    swingNpcArm();

    faceLocation(target);
    Vector direction = getLivingEntity().getEyeLocation().getDirection();
    Location spawnLoc = getLivingEntity().getEyeLocation().clone().add(direction.clone().multiply(2));
    org.bukkit.entity.Entity projectile = spawnLoc.getWorld().spawnEntity(spawnLoc, EntityType.SNOWBALL);
    ((Projectile)projectile).setShooter(getLivingEntity());
    // If the target point equals the spawn point, normalize yields NaN and getF returns a zero
    // velocity.
    Vector normalize = target.clone().subtract(spawnLoc).toVector().normalize();
    normalize = normalize.multiply(2.0D);
    projectile.setVelocity(getF(normalize));
  }

  public void ThrowEgg(Location target, LivingEntity entity)
  {
    swingNpcArm();

    faceLocation(target);
    Vector direction = getLivingEntity().getEyeLocation().getDirection();
    Location spawnLoc = getLivingEntity().getEyeLocation().clone().add(direction.clone().multiply(2));
    org.bukkit.entity.Entity projectile = spawnLoc.getWorld().spawnEntity(spawnLoc, EntityType.EGG);
    ((Projectile)projectile).setShooter(getLivingEntity());
    Vector normalize = target.clone().subtract(spawnLoc).toVector().normalize();
    normalize = normalize.multiply(2.0D);
    projectile.setVelocity(getF(normalize));
  }

  public void firePearl(LivingEntity entity) {
    PlayerAnimation.ARM_SWING.play((Player)getLivingEntity());
    faceLocation(entity.getEyeLocation());

  }

  /**
   * Lowers the point by the bot's eye height before passing it to Citizens; for example a target
   * eye at y 65.62 and eye height 1.62 becomes y 64.0.
   */
  public void faceLocation(Location loc) {
    this.npc.faceLocation(loc.clone().subtract(0.0D, getLivingEntity().getEyeHeight(), 0.0D));
  }

  public LivingEntity getLivingEntity() {
    return (LivingEntity)this.npc.getEntity();
  }

  public void swingNpcArm() {
    PlayerAnimation.ARM_SWING.play((Player)getLivingEntity());
  }

  /**
   * Normal golden apple: with FastPotion, Regeneration at amplifier 2 is applied at once;
   * otherwise goldenAppleWait holds the bot still for 40 ticks and amplifier 3 is applied. Either
   * way one apple is taken and the 24-second cooldown starts.
   */
  public void useGoldenAppleNE() {
    if ((this.duel == null) || (getLivingEntity() == null) || (getLivingEntity().isDead()) || (!this.npc.isSpawned())) return;
    setGoldenAppleNEInHand();
    if (this.FastPotion) {
      PotionEffect regen = PotionEffectType.REGENERATION.createEffect(900, 2);
      ((Player)getLivingEntity()).addPotionEffect(regen, true);
      takeGoldenAppleNE();
      startCountDownGoldenAppleNE();
    } else {
      this.goldenAppleWait = true;
      new BukkitRunnable()
      {
        public void run() {
          // If the bot died or despawned during the wait the apple is not used, and
          // goldenAppleWait stays as it is.
          if ((DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
            cancel();
            return;
          }
          DuelBotPlayer.this.goldenAppleWait = false;
          PotionEffect regen = PotionEffectType.REGENERATION.createEffect(900, 3);
          ((Player)DuelBotPlayer.this.getLivingEntity()).addPotionEffect(regen, true);
          DuelBotPlayer.this.takeGoldenAppleNE();
          DuelBotPlayer.this.startCountDownGoldenAppleNE();
        }
      }
      .runTaskLater(DaltaNor.instance, 40L);
    }
  }

  /**
   * Sets a 24-second cooldown and counts it down once a second (every 20 ticks), stopping at 0 or
   * when the duel or bot is gone.
   */
  public void startCountDownGoldenAppleNE() {
    this.GoldenAppleEAmount = 24;
    new BukkitRunnable()
    {
      public void run() {
        if ((DuelBotPlayer.this.duel == null) || (DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
          cancel();
          return;
        }
        DuelBotPlayer.this.GoldenAppleEAmount -= 1;
        if (DuelBotPlayer.this.GoldenAppleEAmount <= 0) {
          cancel();
          DuelBotPlayer.this.GoldenAppleEAmount = 0;
        }
      }
    }
    .runTaskTimer(DaltaNor.instance, 20L, 20L);
  }

  /**
   * Enchanted-apple cooldown of 30 seconds; each second it also resets health to max, and at the
   * end it removes Regeneration and heals fully once more.
   */
  public void startCountDownGoldenAppleE() {
    this.goldenAppleFirstTime = true;
    this.GoldenAppleEAmount = 30;
    new BukkitRunnable()
    {
      public void run() {
        if ((DuelBotPlayer.this.duel == null) || (DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
          cancel();
          return;
        }
        DuelBotPlayer.this.getLivingEntity().setHealth(DuelBotPlayer.this.getLivingEntity().getMaxHealth());
        DuelBotPlayer.this.GoldenAppleEAmount -= 1;
        if (DuelBotPlayer.this.GoldenAppleEAmount <= 0) {
          cancel();
          DuelBotPlayer.this.getLivingEntity().removePotionEffect(PotionEffectType.REGENERATION);
          DuelBotPlayer.this.getLivingEntity().setHealth(DuelBotPlayer.this.getLivingEntity().getMaxHealth());
          DuelBotPlayer.this.GoldenAppleEAmount = 0;
        }
      }
    }
    .runTaskTimer(DaltaNor.instance, 20L, 20L);
  }

  /**
   * Enchanted golden apple: Regeneration amplifier 7, Fire Resistance, Absorption amplifier 2 and
   * Resistance, full health, then the 30-second countdown; without FastPotion this happens after a
   * 40-tick wait.
   */
  public void useGoldenAppleE() {
    // The apple is moved to hand before the duel and bot checks.
    setGoldenAppleEInHand();
    if ((this.duel == null) || (getLivingEntity() == null) || (getLivingEntity().isDead()) || (!this.npc.isSpawned())) return;
    if (this.FastPotion) {
      PotionEffect regen = PotionEffectType.REGENERATION.createEffect(2000, 7);
      PotionEffect resistance = PotionEffectType.FIRE_RESISTANCE.createEffect(1000, 0);
      PotionEffect absorption = PotionEffectType.ABSORPTION.createEffect(500, 2);
      PotionEffect damageres = PotionEffectType.DAMAGE_RESISTANCE.createEffect(500, 0);
      ((Player)getLivingEntity()).addPotionEffect(regen, true);
      ((Player)getLivingEntity()).addPotionEffect(resistance, true);
      ((Player)getLivingEntity()).addPotionEffect(absorption, true);
      ((Player)getLivingEntity()).addPotionEffect(damageres, true);
      takeGoldenAppleE();
      startCountDownGoldenAppleE();
      getLivingEntity().setHealth(getLivingEntity().getMaxHealth());
    } else {
      this.goldenAppleWait = true;
      new BukkitRunnable()
      {
        public void run() {
          if ((DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
            cancel();
            return;
          }
          DuelBotPlayer.this.goldenAppleWait = false;
          PotionEffect regen = PotionEffectType.REGENERATION.createEffect(2000, 7);
          PotionEffect resistance = PotionEffectType.FIRE_RESISTANCE.createEffect(1000, 0);
          PotionEffect absorption = PotionEffectType.ABSORPTION.createEffect(500, 2);
          PotionEffect damageres = PotionEffectType.DAMAGE_RESISTANCE.createEffect(500, 0);
          ((Player)DuelBotPlayer.this.getLivingEntity()).addPotionEffect(regen, true);
          ((Player)DuelBotPlayer.this.getLivingEntity()).addPotionEffect(resistance, true);
          ((Player)DuelBotPlayer.this.getLivingEntity()).addPotionEffect(absorption, true);
          ((Player)DuelBotPlayer.this.getLivingEntity()).addPotionEffect(damageres, true);
          DuelBotPlayer.this.takeGoldenAppleE();
          DuelBotPlayer.this.startCountDownGoldenAppleE();
          DuelBotPlayer.this.getLivingEntity().setHealth(DuelBotPlayer.this.getLivingEntity().getMaxHealth());
        }
      }
      .runTaskLater(DaltaNor.instance, 40L);
    }
  }

  /**
   * Throws one splash potion after time ticks. attack true aims it at the target with lead via
   * getDeatils; false drops it from the bot's eye along its look direction. drinks is cleared at
   * once and restored, with healingPotionWait, 10 ticks after the throw.
   */
  public void useSplashPotion(ItemStack potion, boolean above, boolean attack, long time)
  {
    this.drinks = false;
    new BukkitRunnable()
    {
      public void run()
      {
        if ((DuelBotPlayer.this.duel == null) || (DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
          cancel();
          return;
        }

        // The bot's look direction, used as the velocity for non-attack throws.
        Vector direction = DuelBotPlayer.this.getLivingEntity().getLocation().getDirection();

        if (!attack) {
          ThrownPotion thrownpotion = (ThrownPotion)DuelBotPlayer.this.getLivingEntity().getWorld().spawnEntity(DuelBotPlayer.this.getLivingEntity().getEyeLocation(), EntityType.SPLASH_POTION);
          thrownpotion.setItem(potion);
          
          // A level look gets a Y of −nextInt(2) + 1 plus up to 0.1, that is between 0 and 0.1 or
          // between 1 and 1.1.
          if (direction.getY() == 0.0D) direction.setY(-DaltaNor.random.nextInt(2) + 1 + DaltaNor.random.nextDouble() / 10.0D);
          thrownpotion.setVelocity(direction);

        }

        if (attack) {
          // No target or no reachable aim restores drinks and returns without throwing or taking a
          // potion.
          if (DuelBotPlayer.this.chooseTarget() == null) { DuelBotPlayer.this.drinks = true; return; }
          Map.Entry nec = DuelBotPlayer.this.getDeatils(DuelBotPlayer.this.chooseTarget().getEyeLocation(), DuelBotPlayer.this.chooseTarget().getVelocity());
          if ((nec == null) || (nec.getKey() == null) || (nec.getValue() == null)) { DuelBotPlayer.this.drinks = true; return; }
          ThrownPotion thrownpotion = (ThrownPotion)((Location)nec.getKey()).getWorld().spawnEntity((Location)nec.getKey(), EntityType.SPLASH_POTION);
          thrownpotion.setItem(potion);
          thrownpotion.setVelocity(DuelBotPlayer.this.getF((Vector)nec.getValue()));
        }
        if (!above) {
          Vector direction1 = DuelBotPlayer.this.getLivingEntity().getEyeLocation().getDirection();
          Location eye = DuelBotPlayer.this.getLivingEntity().getEyeLocation().clone();
          Location front = eye.clone().add(direction1.clone().multiply(-2));
          direction.setX(front.getX() + 3.0D);
        }
        // Removes one splash potion of the thrown type, read from PotionMeta on 1.9+ and from the
        // Potion data value before that.
        if (DaltaNor.isVersion9AndUp()) {
          PotionMeta mata = (PotionMeta)potion.getItemMeta();
          DuelBotPlayer.this.takeSplashPotion(mata.getBasePotionData().getType());
        } else {
          Potion potion2 = Potion.fromItemStack(potion);
          DuelBotPlayer.this.takeSplashPotion(potion2.getType());
        }
        new BukkitRunnable()
        {
          public void run() {
            DuelBotPlayer.this.healingPotionWait = false;
            DuelBotPlayer.this.drinks = true;
          }
        }
        .runTaskLater(DaltaNor.instance, 10L);
      }
    }
    .runTaskLater(DaltaNor.instance, time);
  }

  /**
   * take is called once, when the soup takes effect. BotSoupHealth is added to
   * current health, at once with FastPotion, otherwise after 15 ticks while soupWait makes the bot
   * back away.
   */
  public void useSoup()
  {
    if ((this.duel == null) || (getLivingEntity() == null) || (getLivingEntity().isDead()) || (!this.npc.isSpawned())) return;
    this.drink = true;
    if (this.FastPotion) {
      // Bukkit's setHealth throws IllegalArgumentException above max health, so health plus
      // BotSoupHealth must stay within max; at max 20 and health just under 14, up to 6 fits.
      getLivingEntity().setHealth(getLivingEntity().getHealth() + this.BotSoupHealth);
      take(DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseItem().getType());
      this.drink = false;
      this.drinki = 0;
    } else {
      this.soupWait = true;
      new BukkitRunnable()
      {
        public void run() {
          if ((DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
            cancel();
            return;
          }
          DuelBotPlayer.this.soupWait = false;
          DuelBotPlayer.this.getLivingEntity().setHealth(DuelBotPlayer.this.getLivingEntity().getHealth() + DuelBotPlayer.this.BotSoupHealth);
          DuelBotPlayer.this.take(DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseItem().getType());
          DuelBotPlayer.this.drink = false;
          DuelBotPlayer.this.drinki = 0;
        }
      }
      .runTaskLater(DaltaNor.instance, 15L);
    }
  }

  /**
   * Drinkable buff: the potion is moved to hand, then the effect (999, amplifier 1, forced) is
   * applied at once with FastPotion or after a 40-tick PotionWait, and one potion is taken.
   */
  public void usePotion(PotionType potiontype, PotionEffectType potioneffecttype) {
    this.drink = true;

    setPotionInHand(potiontype);
    if (this.FastPotion) {
      PotionEffect potion = potioneffecttype.createEffect(999, 1);
      ((Player)getLivingEntity()).addPotionEffect(potion, true);
      takePotion(potiontype);
      this.drink = false;
      this.drinki = 0;
    } else {
      this.PotionWait = true;
      new BukkitRunnable()
      {
        public void run() {
          if ((DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
            cancel();
            return;
          }
          DuelBotPlayer.this.PotionWait = false;
          PotionEffect potion = potioneffecttype.createEffect(999, 1);

          ((Player)DuelBotPlayer.this.getLivingEntity()).addPotionEffect(potion, true);

          DuelBotPlayer.this.takePotion(potiontype);
          DuelBotPlayer.this.drink = false; DuelBotPlayer.this.drinki = 0;
        }
      }
      .runTaskLater(DaltaNor.instance, 40L);
    }
  }

  /**
   * Adds one durability damage to the held item; at max − 1 or more the item is removed instead,
   * for example a diamond sword (max 1561) at 1560. Items with no durability are left alone.
   */
  public void reduceDurability()
  {
    ItemStack weapon = getLivingEntity().getEquipment().getItemInHand();
    if (weapon != null) {
      if ((weapon.getType() != Material.AIR) && (weapon.getType().getMaxDurability() > 0))
        if (weapon.getDurability() >= weapon.getType().getMaxDurability() - 1)
          getLivingEntity().getEquipment().setItemInHand(null);
        else {
          weapon.setDurability((short)(weapon.getDurability() + 1));
          getLivingEntity().getEquipment().setItemInHand(weapon);
        }
    }
  }

  /**
   * Wears the current chooseTarget's armor, which is the punched player since Update passes the
   * same choice to punch.
   */
  public void reduceDurabilityPlayerArmor()
  {
    Player player = (Player)chooseTarget();
    ItemStack hel = player.getInventory().getHelmet();
    ItemStack ch = player.getInventory().getChestplate();
    ItemStack leg = player.getInventory().getLeggings();
    ItemStack boot = player.getInventory().getBoots();

    if (hel != null) {
      if (hel.getType() != Material.AIR) {
        // With Unbreaking the counter alternates 1, 0, 1, 0, so the piece loses durability on
        // every second hit; without it, damage happens whenever the counter is already 0.
        if (hel.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
          this.helmetCount += 1;
          if (this.helmetCount >= 2) {
            this.helmetCount = 0;
          }
        }
        if (this.helmetCount == 0)
        {
          // A piece at max − 1 or more is removed rather than damaged further.
          if (hel.getDurability() >= hel.getType().getMaxDurability() - 1)
            player.getInventory().setHelmet(null);
          else {
            hel.setDurability((short)(hel.getDurability() + 1));
            player.getInventory().setHelmet(hel);
          }
        }
      }
    }
    if (ch != null) {
      if (ch.getType() != Material.AIR) {
        if (ch.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
          this.chestplateCount += 1;
          if (this.chestplateCount >= 2) {
            this.chestplateCount = 0;
          }
        }
        if (this.chestplateCount == 0) {
          if (ch.getDurability() >= ch.getType().getMaxDurability() - 1)
            player.getInventory().setChestplate(null);
          else {
            ch.setDurability((short)(ch.getDurability() + 1));
            player.getInventory().setChestplate(ch);
          }
        }
      }
    }

    if (leg != null) {
      if (leg.getType() != Material.AIR) {
        if (leg.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
          this.leggingsCount += 1;
          if (this.leggingsCount >= 2) {
            this.leggingsCount = 0;
          }
        }
        if (this.leggingsCount == 0) {
          if (leg.getDurability() >= leg.getType().getMaxDurability() - 1)
            player.getInventory().setLeggings(null);
          else {
            leg.setDurability((short)(leg.getDurability() + 1));
            player.getInventory().setLeggings(leg);
          }
        }
      }
    }

    if (boot != null) {
      if (boot.getType() != Material.AIR) {
        if (boot.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
          this.bootsCount += 1;
          if (this.bootsCount >= 2) {
            this.bootsCount = 0;
          }
        }
        if (this.bootsCount == 0) {
          if (boot != null)
            if (boot.getType() != Material.AIR)
              if (boot.getDurability() >= boot.getType().getMaxDurability() - 1)
                player.getInventory().setBoots(null);
              else
              {
                boot.setDurability((short)(boot.getDurability() + 1));
                player.getInventory().setBoots(boot);
              }
        }
      }
    }
  }

  /**
   * Data value 1 marks an enchanted golden apple and 0 a normal one, as in
   * hasGoldenAppleNEInInventory and the take and set methods.
   */
  public boolean hasGoldenAppleEInInventory()
  {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.GOLDEN_APPLE) && (it.getDurability() == 1)) {
        return true;
      }
    }

    return false;
  }

  public boolean hasGoldenAppleNEInInventory()
  {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.GOLDEN_APPLE) && (it.getDurability() == 0)) {
        return true;
      }
    }

    return false;
  }

  public boolean hasInInv(Material mat)
  {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == mat)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Only Material.POTION is scanned; before 1.9 splash potions are also POTION and isSplash is not
   * tested here, so a splash potion of the type matches too.
   */
  public boolean hasPotionInInv(PotionType type)
  {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.POTION)) {
        if (DaltaNor.isVersion9AndUp()) {
          if (((PotionMeta)it.getItemMeta()).getBasePotionData().getType() == type) {
            return true;
          }
        }
        else if (Potion.fromItemStack(it).getType() == type) {
          return true;
        }

      }

    }

    return false;
  }

  /**
   * On 1.9+ splash potions have their own material; before that they are POTION items whose Potion
   * data has the splash flag.
   */
  public boolean hasSplashPotionInInv(PotionType type) {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if (it != null) {
        Material mat = it.getType();
        if (DaltaNor.isVersion9AndUp()) {
          if ((mat == Material.SPLASH_POTION) && (((PotionMeta)it.getItemMeta()).getBasePotionData().getType() == type))
            return true;
        }
        else if (mat == Material.POTION) {
          Potion potion = Potion.fromItemStack(it);
          if ((!potion.isSplash()) || (potion.getType() != type)) {
            continue;
          }

          return true;
        }
      }
    }

    return false;
  }

  /**
   * Removes one item from the first stack of the material in slot order, clearing the slot when it
   * held one; does nothing when none is found.
   */
  public void take(Material mat)
  {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == mat)) {
        if (it.getAmount() > 1) {
          it.setAmount(it.getAmount() - 1);
          items[i] = it;
          inv.setContents(items);
          return;
        }
        items[i] = null;
        inv.setContents(items);
        return;
      }
    }
  }

  /**
   * Same as take, for the first drinkable potion of the type.
   */
  public void takePotion(PotionType type) {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.POTION)) {
        if (DaltaNor.isVersion9AndUp()) {
          if (((PotionMeta)it.getItemMeta()).getBasePotionData().getType() == type) {
            if (it.getAmount() > 1) {
              it.setAmount(it.getAmount() - 1);
              items[i] = it;
              inv.setContents(items);
              return;
            }
            items[i] = null;
            inv.setContents(items);
            return;
          }
        }
        else if (Potion.fromItemStack(it).getType() == type) {
          if (it.getAmount() > 1) {
            it.setAmount(it.getAmount() - 1);
            items[i] = it;
            inv.setContents(items);
            return;
          }
          items[i] = null;
          inv.setContents(items);
          return;
        }
      }
    }
  }

  /**
   * Same as take, for the first splash potion of the type, using the same version test as
   * hasSplashPotionInInv.
   */
  public void takeSplashPotion(PotionType type)
  {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if (it != null) {
        Material mat = it.getType();
        if (DaltaNor.isVersion9AndUp()) {
          if ((mat == Material.SPLASH_POTION) && (((PotionMeta)it.getItemMeta()).getBasePotionData().getType() == type)) {
            if (it.getAmount() > 1) {
              it.setAmount(it.getAmount() - 1);
              items[i] = it;
              inv.setContents(items);
              return;
            }
            items[i] = null;
            inv.setContents(items);
            return;
          }
        }
        else if (it.getType() == Material.POTION) {
          Potion potion = Potion.fromItemStack(it);
          if ((!potion.isSplash()) || (potion.getType() != type)) {
            continue;
          }

          if (it.getAmount() > 1) {
            it.setAmount(it.getAmount() - 1);
            items[i] = it;
            inv.setContents(items);
            return;
          }
          items[i] = null;
          inv.setContents(items);
          return;
        }
      }
    }
  }

  public void takeGoldenAppleE() {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.GOLDEN_APPLE) && (it.getDurability() == 1)) {
        if (it.getAmount() > 1) {
          it.setAmount(it.getAmount() - 1);
          items[i] = it;
          inv.setContents(items);
          return;
        }
        items[i] = null;
        inv.setContents(items);
        return;
      }
    }
  }

  public void takeGoldenAppleNE()
  {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.GOLDEN_APPLE) && (it.getDurability() == 0)) {
        if (it.getAmount() > 1) {
          it.setAmount(it.getAmount() - 1);
          items[i] = it;
          inv.setContents(items);
          return;
        }
        items[i] = null;
        inv.setContents(items);
        return;
      }
    }
  }

  /**
   * Swaps the first enchanted golden apple into slot 0, the slot used as the hand; both amount
   * branches do the same swap, and with none found the inventory is left as is.
   */
  public void setGoldenAppleEInHand()
  {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.GOLDEN_APPLE) && (it.getDurability() == 1)) {
        if (it.getAmount() > 1) {
          ItemStack newStack = items[i];
          items[i] = items[0];
          items[0] = newStack;
          inv.setContents(items);
          return;
        }
        ItemStack newStack = items[i];
        items[i] = items[0];
        items[0] = newStack;
        inv.setContents(items);
        return;
      }
    }
  }

  /**
   * Swaps the first stack of the material into slot 0; the stack previously in slot 0 takes its
   * place.
   */
  public void setInHand(Material mat) {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == mat)) {
        if (it.getAmount() > 1) {
          ItemStack newStack = items[i];
          items[i] = items[0];
          items[0] = newStack;
          inv.setContents(items);
          return;
        }
        ItemStack newStack = items[i];
        items[i] = items[0];
        items[0] = newStack;
        inv.setContents(items);
        return;
      }
    }
  }

  /**
   * Swaps the first drinkable potion of the type into slot 0.
   */
  public void setPotionInHand(PotionType type) {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.POTION)) {
        if (DaltaNor.isVersion9AndUp()) {
          if (((PotionMeta)it.getItemMeta()).getBasePotionData().getType() == type) {
            if (it.getAmount() > 1) {
              ItemStack newStack = items[i];
              items[i] = items[0];
              items[0] = newStack;
              inv.setContents(items);
              return;
            }
            ItemStack newStack = items[i];
            items[i] = items[0];
            items[0] = newStack;
            inv.setContents(items);
            return;
          }
        }
        else if (Potion.fromItemStack(it).getType() == type) {
          if (it.getAmount() > 1) {
            ItemStack newStack = items[i];
            items[i] = items[0];
            items[0] = newStack;
            inv.setContents(items);
            return;
          }
          ItemStack newStack = items[i];
          items[i] = items[0];
          items[0] = newStack;
          inv.setContents(items);
          return;
        }
      }
    }
  }

  /**
   * Swaps the first splash potion of the type into slot 0; useSplashPotion then reads the hand
   * item to know what to throw.
   */
  public void setSplashPotionInHand(PotionType type)
  {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];

      if (it != null) {
        Material mat = it.getType();
        if (DaltaNor.isVersion9AndUp()) {
          if ((mat == Material.SPLASH_POTION) && (((PotionMeta)it.getItemMeta()).getBasePotionData().getType() == type)) {
            if (it.getAmount() > 1) {
              ItemStack newStack = items[i];
              items[i] = items[0];
              items[0] = newStack;
              inv.setContents(items);
              return;
            }
            ItemStack newStack = items[i];
            items[i] = items[0];
            items[0] = newStack;
            inv.setContents(items);
            return;
          }
        }
        else if (mat == Material.POTION) {
          Potion potion = Potion.fromItemStack(it);
          if ((!potion.isSplash()) || (potion.getType() != type)) {
            continue;
          }

          if (it.getAmount() > 1) {
            ItemStack newStack = items[i];
            items[i] = items[0];
            items[0] = newStack;
            inv.setContents(items);
            return;
          }
          ItemStack newStack = items[i];
          items[i] = items[0];
          items[0] = newStack;
          inv.setContents(items);
          return;
        }
      }
    }
  }

  /**
   * Swaps the first normal golden apple into slot 0.
   */
  public void setGoldenAppleNEInHand()
  {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (it.getType() == Material.GOLDEN_APPLE) && (it.getDurability() == 0)) {
        if (it.getAmount() > 1) {
          ItemStack newStack = items[i];
          items[i] = items[0];
          items[0] = newStack;
          inv.setContents(items);
          return;
        }
        ItemStack newStack = items[i];
        items[i] = items[0];
        items[0] = newStack;
        inv.setContents(items);
        return;
      }
    }
  }

  /**
   * Lower launch angle that reaches destination at speed v under gravity g: tan θ = (v² − √(v⁴ −
   * g(g·x² + 2·y·v²))) / (g·x), with x the horizontal and y the vertical distance; a negative root
   * means out of reach and returns −∞.
   */
  public static double getArrowAngle(Location shooter, Location destination, double v, double g)
  {
    Vector v3 = destination.clone().subtract(shooter).toVector();
    double y = v3.getY();
    double x = Math.sqrt(v3.getX() * v3.getX() + v3.getZ() * v3.getZ());
    // A target straight above or below would divide by zero, so x is set to 0.1.
    if (x == 0.0D) x = 0.1D;
    double v2 = v * v;
    double v4 = v2 * v2;
    // Example: v 20, g 20, x 10, y 0 gives root 160000 − 40000 = 120000, θ = atan((400 − 346.4) /
    // 200) ≈ 0.262 rad, about 15 degrees.
    double root = v4 - g * (g * x * x + 2.0D * y * v2);

    if (root < 0.0D) {
      return Double.NEGATIVE_INFINITY;
    }
    double sqrt = Math.sqrt(root);
    double ang = v2 - sqrt;

    ang = ang / (g * x);
    return Math.atan(ang);
  }

  /**
   * Time until the projectile, launched at angle at speed v, reaches height diffY on its way down:
   * (v·sin θ + √((v·sin θ)² − 2·g·diffY)) / g, or 0 when that height is never reached. Example: θ
   * 0.262, v 20, diffY 0 gives about 0.52.
   */
  public static double hangtime(double angle, double v, double diffY, double g) {
    double angY = v * Math.sin(angle);
    double root = angY * angY + -2.0D * g * diffY;

    if (root < 0.0D) {
      return 0.0D;
    }
    return (angY + Math.sqrt(root)) / g;
  }

  public AbstractMap.SimpleEntry<Location, Vector> getDeatils(Location target, Vector targetvelocity)
  {
    faceLocation(target);

    double angle = Double.POSITIVE_INFINITY;
    // The projectile starts 2 blocks ahead of the eye along the look direction set by
    // faceLocation.
    Location spawnLoc = getLivingEntity().getEyeLocation().clone().add(getLivingEntity().getEyeLocation().getDirection().multiply(2));
    //step 1 get angle, if no angle found increase the speed
    double baseSpeed = 20.0D;
    double gravity = 20.0D;
    double speed;
    // Speeds 20, 25, 30 and 35 are tried, and the first one that gives a real angle is kept.
    for (speed = baseSpeed; speed <= baseSpeed + 15.0D; speed += 5.0D) {
      angle = getArrowAngle(spawnLoc, target, speed, gravity);
      if (!(Double.isInfinite(angle)))
        break;
    }
    if (Double.isInfinite(angle)) return null;

    //step 2 get hangtime: how long the projectile stays in the air
    double hangtime = hangtime(angle, speed, target.getY() - spawnLoc.getY(), gravity);

    //step 3 lead the target by its velocity over the hangtime
    Location aim = target.clone().add(targetvelocity.clone().multiply(hangtime));
    Vector v3 = aim.clone().subtract(spawnLoc.toVector()).toVector();
    double x = Math.sqrt(v3.getX() * v3.getX() + v3.getZ() * v3.getZ());
    // Horizontal distance to the led aim point, with the same zero guard as getArrowAngle.
    if (x == 0.0D) x = 0.1D;

    //step 4 get the angle for the led aim point
    double aimSpeed;
    for (aimSpeed = baseSpeed; aimSpeed <= baseSpeed + 15.0D; aimSpeed += 5.0D) {
      angle = getArrowAngle(spawnLoc, aim, aimSpeed, gravity);
      if (!(Double.isInfinite(angle)))
        break;
    }
    if (Double.isInfinite(angle)) return null;
    // Replaces the vertical part with tan(angle) × horizontal distance so the vector points up at
    // the launch angle.
    v3.setY(Math.tan(angle) * x);

    //step 5 make direction and velocity
    Vector direction = v3.normalize();
    Vector direction2 = direction.clone();

    // Example: aimSpeed 20 and hangtime 0.52 give (20 + 1.188 × 0.27) / 20 ≈ 1.016 as the velocity
    // length.
    direction = direction.multiply((aimSpeed + 1.188D * hangtime * hangtime) / 20.0D);

    spawnLoc.setDirection(direction2);
    return new AbstractMap.SimpleEntry<>(spawnLoc, direction);
  }

  /**
   * On 1.9+ only: plays the start of the bow draw at once and stops it 10 ticks later while the
   * game is Ingame.
   */
  public void useBowItem()
  {
    if (DaltaNor.isVersion9AndUp()) {
      PlayerAnimation.START_USE_MAINHAND_ITEM.play((Player)getLivingEntity());
      this.bb = new BukkitRunnable()
      {
        public void run() {
          if ((DuelBotPlayer.this.duel == null) || (DuelBotPlayer.this.getLivingEntity() == null) || (DuelBotPlayer.this.getLivingEntity().isDead()) || (!DuelBotPlayer.this.npc.isSpawned())) {
            cancel();
            return;
          }
          if (DuelBotPlayer.this.duel.getGameStatus() == GameStatus.Ingame)
            PlayerAnimation.STOP_USE_ITEM.play((Player)DuelBotPlayer.this.getLivingEntity());
        }
      };
      this.bb.runTaskLater(DaltaNor.instance, 10L);
    }
  }

  /**
   * arrow is the stack from getArrow, and its type picks the projectile: spectral arrows spawn
   * SPECTRAL_ARROW, plain and tipped ones spawn ARROW. A null from getDeatils, or any other
   * failure, lands in the empty catch and no arrow is fired.
   */
  public void fireBow(ItemStack arrow, Location target, Vector velocity) { try { AbstractMap.SimpleEntry details = getDeatils(target, velocity);
      if ((details.getKey() == null) || (details.getValue() == null)) {
        return;
      }
      org.bukkit.entity.Entity projectile = null;
      // On 1.9+ the spawned type follows the arrow stack; a tipped arrow's base potion data and
      // custom effects are copied only when the spawned entity is a TippedArrow.
      if (DaltaNor.isVersion9AndUp()) {
        projectile = target.getWorld().spawnEntity((Location)details.getKey(), 
          arrow.getType() == Material.SPECTRAL_ARROW ? EntityType.SPECTRAL_ARROW : 
          arrow.getType() == Material.TIPPED_ARROW ? EntityType.ARROW : EntityType.ARROW);
        ((Projectile)projectile).setShooter(getLivingEntity());
        if ((projectile instanceof TippedArrow)) {
          PotionData data = ((PotionMeta)arrow.getItemMeta()).getBasePotionData();
          if ((data.getType() != null) && (data.getType() != PotionType.UNCRAFTABLE)) {
            ((TippedArrow)projectile).setBasePotionData(data);
            for (PotionEffect metaEffect : ((PotionMeta)arrow.getItemMeta()).getCustomEffects())
              ((TippedArrow)projectile).addCustomEffect(metaEffect, true);
          }
        }
      }
      else {
        projectile = ((Location)details.getKey()).getWorld().spawnEntity((Location)details.getKey(), EntityType.ARROW);
        ((Projectile)projectile).setShooter(getLivingEntity());
      }
      projectile.setVelocity(getF((Vector)details.getValue()));
      // The bow in slot 0; Flame sets the arrow alight for 10000 ticks.
      ItemStack weapon = this.npc.getTrait(Inventory.class).getContents()[0];
      if (weapon.containsEnchantment(Enchantment.ARROW_FIRE)) {
        projectile.setFireTicks(10000);
      }
      useBowItem();
    }
    catch (Exception e) {
    }
  }

  /**
   * Leaves slot 0 if it already holds a snowball, egg or bow; otherwise each ranged item found
   * while scanning is swapped into slot 0, so the last one scanned ends there. Example: sword in
   * 0, bow in 2 and snowball in 5 end with the snowball in 0 and the bow in 5.
   */
  public void switchToRanged() {
    int i = 0;

    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();
    ItemStack start = items[0] == null ? null : items[0].clone();

    if ((start != null) && (isWeaponR(start.getType())))
      return;
    while (i < items.length - 1) {
      i++;
      if ((items[i] != null) && (items[i].getType() != Material.AIR))
      {
        if (isWeaponR(items[i].getType())) {
          ItemStack newStack = items[i];
          items[i] = items[0];
          items[0] = newStack;
          inv.setContents(items);
        }
      }
    }
  }

  /**
   * True when any slot holds a snowball, egg or bow.
   */
  public boolean hasRange() {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (isWeaponR(it.getType()))) {
        return true;
      }
    }

    return false;
  }

  /**
   * True when compare should replace current: a higher Sharpness level wins, equal nonzero levels
   * keep current, and with no Sharpness on either compare wins unless current is a diamond sword
   * and compare is not.
   */
  public boolean Better(ItemStack current, ItemStack compare) {
    int den = 0;
    int num = 0;

    if ((compare.getItemMeta() != null) && (compare.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL))) {
      num = compare.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);
    }

    if ((current.getItemMeta() != null) && (current.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)))
      den = current.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);
    if ((num == 0) && (den == 0)) {
      if ((current.getType() == Material.DIAMOND_SWORD) && (compare.getType() != Material.DIAMOND_SWORD))
      {
        return false;
      }
      return true;
    }if (num > den) return true;
    return false;
  }

  /**
   * Finds the best sword, axe or pickaxe with Better and swaps it into slot 0, also setting it as
   * the Equipment hand item; with none, nothing changes. Example: unenchanted iron, diamond and
   * stone swords in that order end with the diamond one in hand.
   */
  public void switchToMelee() {
    Inventory inv = this.npc.getTrait(Inventory.class);
    Equipment equip = this.npc.getTrait(Equipment.class);
    ItemStack[] items = inv.getContents();
    ItemStack best = null;

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if ((it != null) && (isWeaponNR(it.getType()))) {
        if (best == null) {
          best = it;
        }
        // The first weapon found is also compared with itself, which for an unenchanted
        // non-diamond item keeps it.
        if (Better(best, it)) {
          best = it;
        }
      }
    }
    for (int x = 0; x < items.length; x++)
      if (best == items[x]) {
        ItemStack newStack = items[x];
        items[x] = items[0];
        items[0] = newStack;
        equip.set(0, newStack);
        inv.setContents(items);
        break;
      }
  }

  /**
   * Ranged items are snowball, egg and bow, resolved through getMaterialCM for the server's
   * material names.
   */
  public boolean isWeaponR(Material mat)
  {
    if (mat == DaltaNor.getMaterialCM(XMaterial.SNOWBALL)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.EGG)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.BOW)) return true;
    return false;
  }

  /**
   * Melee items are swords, axes and pickaxes of the five tiers, resolved the same way.
   */
  public boolean isWeaponNR(Material mat) {
    if (mat == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.IRON_AXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.STONE_AXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) return true;
    if (mat == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) return true;
    return false;
  }

  /**
   * For each empty armor slot, moves matching inventory items into Equipment; the scan does not
   * stop at a match, so every matching item is cleared from the inventory and the last one scanned
   * is worn.
   */
  public void autoEquipArmor() {
    Equipment equip = this.npc.getTrait(Equipment.class);
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    if ((equip.get(1) == null) || (equip.get(1).getType() == Material.AIR)) {
      for (int i = 0; i < items.length; i++) {
        ItemStack it = items[i];
        if (it != null) {
          ItemStack newStack = it.clone();
          if (helmet(newStack.getType())) {
            items[i] = null;
            equip.set(1, newStack);
            inv.setContents(items);
          }
        }
      }
    }
    if ((equip.get(2) == null) || (equip.get(2).getType() == Material.AIR)) {
      for (int i = 0; i < items.length; i++) {
        ItemStack it = items[i];
        if (it != null) {
          ItemStack newStack = it.clone();
          if (chestplate(newStack.getType())) {
            items[i] = null;
            equip.set(2, newStack);
            inv.setContents(items);
          }
        }
      }
    }
    if ((equip.get(3) == null) || (equip.get(3).getType() == Material.AIR)) {
      for (int i = 0; i < items.length; i++) {
        ItemStack it = items[i];
        if (it != null) {
          ItemStack newStack = it.clone();
          if (leggings(newStack.getType())) {
            items[i] = null;
            equip.set(3, newStack);
            inv.setContents(items);
          }
        }
      }
    }
    if ((equip.get(4) == null) || (equip.get(4).getType() == Material.AIR))
      for (int i = 0; i < items.length; i++) {
        ItemStack it = items[i];
        if (it != null) {
          ItemStack newStack = it.clone();
          if (boots(newStack.getType())) {
            items[i] = null;
            equip.set(4, newStack);
            inv.setContents(items);
          }
        }
      }
  }

  public boolean helmet(Material mat)
  {
    if (Materials.isHelmet(mat)) return true;
    return false;
  }

  public boolean chestplate(Material mat)
  {
    if (Materials.isChestplate(mat)) return true;
    return false;
  }

  public boolean leggings(Material mat)
  {
    if (Materials.isLeggings(mat)) return true;
    return false;
  }

  public boolean boots(Material mat) {
    if (Materials.isBoots(mat)) return true;
    return false;
  }

  /**
   * Acts only when slot 0 is empty or air, then swaps the first melee weapon into slot 0; called
   * after each attack so a used-up snowball, egg or broken weapon is replaced.
   */
  public void switchToNextItem() {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();
    ItemStack start = items[0];

    if ((start != null) && (start.getType() != Material.AIR))
      return;
    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];

      if (it != null) {
        ItemStack newStack = it.clone();
        if (isWeaponNR(newStack.getType())) {
          if (newStack.getAmount() > 1) {
            ItemStack moveStack = items[i];
            items[i] = items[0];
            items[0] = moveStack;
            inv.setContents(items);
            return;
          }
          ItemStack moveStack = items[i];
          items[i] = items[0];
          items[0] = moveStack;
          inv.setContents(items);
          return;
        }
      }
    }
  }

  /**
   * Returns a copy of the first arrow stack: plain arrows on every version, tipped and spectral
   * ones too on 1.9+; null when none.
   */
  public ItemStack getArrow() {
    ItemStack[] items = this.npc.getTrait(Inventory.class).getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];

      if (it != null) {
        Material mat = it.getType();
        if (DaltaNor.isVersion9AndUp()) {
          if ((mat == Material.ARROW) || (mat == Material.TIPPED_ARROW) || (mat == Material.SPECTRAL_ARROW))
            return it.clone();
        }
        else if (mat == Material.ARROW) {
          return it.clone();
        }
      }

    }

    return null;
  }

  /**
   * Removes one arrow from the first plain arrow stack, or on 1.9+ from the first tipped or
   * spectral stack, whichever comes first in slot order.
   */
  public void takeArrow() {
    Inventory inv = this.npc.getTrait(Inventory.class);
    ItemStack[] items = inv.getContents();

    for (int i = 0; i < items.length; i++) {
      ItemStack it = items[i];
      if (it != null) {
        Material mat = it.getType();
        if (mat == Material.ARROW) {
          if (it.getAmount() > 1) {
            it.setAmount(it.getAmount() - 1);
            items[i] = it;
            inv.setContents(items);
            return;
          }
          items[i] = null;
          inv.setContents(items);
          return;
        }if (DaltaNor.isVersion9AndUp()) {
          if ((mat == Material.TIPPED_ARROW) || (mat == Material.SPECTRAL_ARROW)) {
            if (it.getAmount() > 1) {
              it.setAmount(it.getAmount() - 1);
              items[i] = it;
              inv.setContents(items);
              return;
            }
            items[i] = null;
            inv.setContents(items);
            return;
          }
        }
      }
    }
  }

  /**
   * Eight compass sectors used by getDirection for strafing and backing away; getDirection returns
   * null rather than NoDirection when no sector matches.
   */
  public static enum Direction
  {
    North, 

    South, 

    East, 

    West, 

    NorthWest, 

    SouthWest, 

    SouthEast, 

    NorthEast, 

    NoDirection;
  }
}
