/*
 * Runs a Citizens cave spider NPC as a computer opponent on the blue side of a bot duel. The
 * constructor reads per-level settings, spawns the NPC at the arena's second spawn and records it
 * in the duel's blue player map and in the global NPC set. Start schedules this object as a
 * one-tick timer and registers it for events. Each tick, run checks the game status and calls
 * Update, which waits out a warm-up, picks a red target by slot, steers the navigator and calls
 * punch when range and attack delay allow. punch works out damage from this class's own armour and
 * Protection tables, then applies knockback, optional poison and item wear, while the event
 * handlers keep the bot from burning and filter and scale damage done to it.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Both a repeating task, whose run is the per-tick loop, and an event listener; one instance
 * serves one NPC in one duel.
 */
public class CaveSpider extends BukkitRunnable implements Entity, Listener
{


    /**
     * Plugin instance, used to schedule the timer, register the listener and write log warnings.
     */
    private DaltaNor instance;
    /**
     * The duel this bot belongs to; read every tick for status, teams, players and settings.
     */
    private DuelBot b;
    private NPC npc = null;
    /**
     * Ticks counted since the last punch. run adds one per qualifying tick, including during the
     * warm-up, and Update only allows a punch once it reaches AttackDelay, then resets it to 0.
     */
    private int timeAttacked = 0;
    /**
     * Minimum ticks between hits, taken from the settings for the bot's level; stays 0 if the
     * level matches none of the branches in Settings.
     */
    private int AttackDelay;
    private BotLevel level;
    /**
     * i is the red slot currently aimed at (1 to 3) and is moved by setTarget when that player
     * leaves. timestart is a warm-up counter that Update decrements before doing anything else;
     * starting at 30 it swallows 31 calls (30 down to 0) before the first targeting step.
     */
    private int i = 0, timestart = 30;
    /**
     * Reassigned by setTarget on each Update; null means there is no opponent to chase this tick.
     */
    private LivingEntity target;
    /**
     * Lets the anonymous runnable in Start refer to this object, because this inside that runnable
     * means the runnable itself.
     */
    private CaveSpider classinstance;
    private int health;
    private double speed;
    private String name;
    /**
     * When true, each punch stops the bot's movement and gives it the upward speed jumpvertical.
     */
    private boolean jumponhit;
    private double jumpvertical;
    /**
     * When true, each successful punch also gives the target poison.
     */
    private boolean poison;

    /**
     * Settings must run first because the NPC's name, health and speed come from it. The parameter
     * i sets the first red slot that setTarget tries.
     */
    public CaveSpider(DuelBot bot, int i)
    {
        Settings(bot);
        classinstance = this;
        // The local npc shadows the field until it is stored in this.npc further down; the
        // navigator range of 600 and margins of 0 let the NPC path from far away and close in
        // fully on its target.
        NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.CAVE_SPIDER, name);
        npc.getNavigator().getLocalParameters().range(600);
        npc.getNavigator().getLocalParameters().distanceMargin(0d);
        npc.getNavigator().getLocalParameters().pathDistanceMargin(0d);
        // Max health is set before current health because Bukkit rejects a health value above the
        // current maximum.
        npc.spawn(ArenaManager.getArena(bot.getArena()).getSpawnTwo());
        ((org.bukkit.entity.CaveSpider) npc.getEntity()).setMaxHealth(health);
        ((org.bukkit.entity.CaveSpider) npc.getEntity()).setHealth(health);
        npc.getNavigator().getLocalParameters().speed((float) speed);
        npc.getNavigator().getLocalParameters().baseSpeed((float) speed);
        npc.addTrait(Equipment.class);
        npc.addTrait(Inventory.class);
        // A protected Citizens NPC has its damage cancelled by default; whenAttacksAreHappening
        // un-cancels hits on this bot at HIGHEST priority so it can still be hurt.
        npc.setProtected(true);
        this.i = i;
        this.instance = DaltaNor.instance;
        this.npc = npc;
        // AllNPC holds the ids of every bot NPC; Stop removes this one again.
        DuelBotManager.AllNPC.add(npc.getUniqueId());
        // The index argument size() + 1 is evaluated before put runs, so when the map is empty
        // this bot's entry gets index 1.
        bot.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
        bot.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
        // In a 1v1 the bot is also stored as the duel's second player, a separate BotUtil built
        // after the put, so its index is one higher, e.g. 2 when the map held only this bot.
        if (bot.getGameKind() == GameKind.DUELBOT1V1)
        {
            bot.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
            bot.getP2().setEntity(this);
        }
    }

    /**
     * Copies per-level values from SettingsManager into fields. The name is drawn at random from
     * the configured cave spider names, so an empty list makes Random.nextInt(0) throw
     * IllegalArgumentException. The three per-level values are the only ones that depend on
     * BotLevel; jump and poison options are shared by all levels.
     */
    public void Settings(DuelBot b)
    {
        this.b = b;
        this.level = b.getBotLevel();
        name = SettingsManager.BotCaveSpiderNames.get(new Random().nextInt(SettingsManager.BotCaveSpiderNames.size())).getName();
        jumponhit = SettingsManager.BotCaveSpiderJumpOnHit;
        jumpvertical = SettingsManager.BotCaveSpiderJumpVerical;
        poison = SettingsManager.BotCaveSpiderPoisonPotion;
        if (level == BotLevel.EASY)
        {
            AttackDelay = SettingsManager.BotCaveSpiderEasyAttackDelayTicks;
            health = SettingsManager.BotCaveSpiderEasyHealth;
            speed = SettingsManager.BotCaveSpiderEasySpeed;
        }
        else if (level == BotLevel.NORMAL)
        {
            AttackDelay = SettingsManager.BotCaveSpiderNormalAttackDelayTicks;
            health = SettingsManager.BotCaveSpiderNormalHealth;
            speed = SettingsManager.BotCaveSpiderNormalSpeed;
        }
        else if (level == BotLevel.HARD)
        {
            AttackDelay = SettingsManager.BotCaveSpiderHardAttackDelayTicks;
            health = SettingsManager.BotCaveSpiderHardHealth;
            speed = SettingsManager.BotCaveSpiderHardSpeed;
        }
        else if (level == BotLevel.EXPERT)
        {
            AttackDelay = SettingsManager.BotCaveSpiderExpertAttackDelayTicks;
            health = SettingsManager.BotCaveSpiderExpertHealth;
            speed = SettingsManager.BotCaveSpiderExpertSpeed;
        }
    }

    @Override
    public void Start()
    {
        // Waits 4 ticks, then starts this object as a timer with a 1-tick delay and 1-tick period,
        // registers it as a listener and cancels the one-shot wrapper. A BukkitRunnable can be
        // scheduled only once, so a second Start on the same object makes runTaskTimer throw
        // IllegalStateException.
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                classinstance.runTaskTimer(instance, 1L, 1L);
                instance.getServer().getPluginManager().registerEvents(classinstance, instance);
                cancel();
            }
        }.runTaskLater(DaltaNor.instance, 4);
    }

    /**
     * Removes the NPC from Citizens and from AllNPC, then cancels the tick timer so run is not
     * called again.
     */
    @Override
    public void Stop()
    {
        npc.destroy();
        npc.despawn();
        DuelBotManager.AllNPC.remove(npc.getUniqueId());
        cancel();
    }

    @Override
    public me.stevie212.DaltaNor.Enums.EntityType EntityType() {
        return me.stevie212.DaltaNor.Enums.EntityType.CAVESPIDER;
    }

    /**
     * Does work only while the duel has at least one red player. In game it counts a tick and
     * updates; during countdown it does so only when the duel's settings teleport players before
     * the game, so the bot can already walk toward its target, while punch refuses to hit until
     * the status leaves CountDown.
     */
    @Override
    public void run()
    {
        if (b == null)return;
        if (b.getGameStatus() == GameStatus.Ingame)
        {
            if (b.getRedPlayers().size() != 0)
            {
                timeAttacked++;
                Update();
            }
        }
        else if (b.getGameStatus() == GameStatus.CountDown)
        {
            if (!b.getSettings().TeleportBeforeGame())return;
            if (b.getRedPlayers().size() == 0)return;
            timeAttacked++;
            Update();
        }
    }

    public NPC getNPC()
    {
        return npc;
    }

    /**
     * The point is lowered by the bot's own eye height before Citizens turns the NPC toward it;
     * callers pass the target's eye location.
     */
    public void faceLocation(final Location location)
    {
        this.npc.faceLocation(location.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
    }

    /**
     * npc.getEntity() is null while the NPC is not spawned, which is why Update and punch check
     * isSpawned first.
     */
    public LivingEntity getLivingEntity()
    {
        return (LivingEntity) this.npc.getEntity();
    }

    /**
     * Chooses a red player by slot. In 1v1 it always uses slot 1. In 2v2, if slot i has left, it
     * swaps between 1 and 2. In 3v3, it goes 1→2→3, 2→3→1 and 3→1→2. Changing i here makes the next
     * tick keep the new slot.
     */
    public void setTarget()
    {
        switch (b.getGameKind())
        {
            case DUELBOT1V1:
                // A 1v1 always uses slot 1, whatever i holds.
                if (b.player(1) == null)
                {
                    target = null;
                    return;
                }
                target = b.player(1);
                break;

            case DUELBOT2V2:
                // playerInGame decides whether to switch slots; the fallback slot is then accepted
                // on a plain non-null check of player(i).
                if (b.playerInGame(i))
                {
                    target = b.player(i);
                }
                else if (i == 1)
                {
                    i = 2;
                    if (b.player(i) != null)
                    {
                        target = b.player(i);
                        return;
                    }
                    else
                    {
                        target = null;
                        return;
                    }
                }
                else if (i == 2)
                {
                    i = 1;
                    if (b.player(i) != null)
                    {
                        target = b.player(i);
                        return;
                    }
                    else
                    {
                        target = null;
                        return;
                    }
                }
                // remaining cases continue with the three-player rotation

            case DUELBOT3V3:
                // In 3v3 a missing player makes it try the next two slots in rotation; e.g. with i
                // = 2 and player 2 gone it tries 3, then 1, and i ends on the last slot tried even
                // when target ends up null.
                if (b.playerInGame(i))
                {
                    target = b.player(i);
                }
                else if (i == 1)
                {
                    i = 2;
                    if (b.player(i) != null)
                    {
                        target = b.player(i);
                    }
                    else
                    {
                        i = 3;
                        if (b.player(i) != null)
                        {
                            target = b.player(i);
                        }
                        else
                        {
                            target = null;
                        }
                    }
                }
                else if (i == 2)
                {
                    i = 3;
                    if (b.player(i) != null)
                    {
                        target = b.player(i);
                    }
                    else
                    {
                        i = 1;
                        if (b.player(i) != null)
                        {
                            target = b.player(i);
                        }
                        else
                        {
                            target = null;
                        }
                    }
                }
                else if (i == 3)
                {
                    i = 1;
                    if (b.player(i) != null)
                    {
                        target = b.player(i);
                    }
                    else
                    {
                        i = 2;
                        if (b.player(i) != null)
                        {
                            target = b.player(i);
                        }
                        else
                        {
                            target = null;
                        }
                    }
                }
                break;

            // Any other game kind leaves the bot with no target, so Update returns early every
            // tick.
            default:
                target = null;
        }
    }

    /**
     * Cancels fire on this bot whose cause is neither an entity nor a block; combustion by an
     * entity or block returns at once and is left alone, and already-cancelled events never arrive
     * because of ignoreCancelled. The entity-type check skips non-cave-spiders before the id
     * comparison, which then singles out this bot among other cave spiders.
     */
    @EventHandler(ignoreCancelled = true)
    public void onCombust1(final EntityCombustEvent event) {
        if (event instanceof EntityCombustByEntityEvent) {
            return;
        }
        if (event instanceof EntityCombustByBlockEvent) {
            return;
        }
        // npc.getEntity() is null while the NPC is despawned, and the id comparison below would
        // fail without this guard.
        if (npc.getEntity() == null)return;
        if (event.getEntity() == null) {
            return;
        }
        if (event.getEntity().getType() != org.bukkit.entity.EntityType.CAVE_SPIDER) {
            return;
        }
        if (event.getEntity().getUniqueId().equals(this.npc.getEntity().getUniqueId())) {
            event.setCancelled(true);
        }
    }

    /**
     * Runs at HIGHEST and without ignoreCancelled, so it also sees hits that other listeners
     * cancelled and decides last whether this bot takes damage. Hits by players not on the red
     * team are cancelled; hits by red players and by arrows, snowballs or eggs with a living
     * shooter are reduced using getArmor of the attacker.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void whenAttacksAreHappening(final EntityDamageEvent event)
    {
        if (npc.isSpawned() == false)return;
        if (event instanceof EntityDamageByEntityEvent)
        {
            final EntityDamageByEntityEvent el = (EntityDamageByEntityEvent) event;
            // Only direct player hits are filtered by team here; projectiles pass this check
            // whatever side their shooter is on.
            if ((el.getEntity().getUniqueId().equals(this.getLivingEntity().getUniqueId())) && el.getDamager() instanceof Player
                    && !b.getRedPlayers().containsKey(((Player) el.getDamager()).getUniqueId()))
            {
                el.setCancelled(true);
                return;
            }
            if (((EntityDamageByEntityEvent) event).getEntity().getUniqueId().equals(this.getLivingEntity().getUniqueId()))
            {
                el.setCancelled(false);
                if (el.isCancelled())return;
                // Splash potion impact on the bot is cancelled outright.
                if (el.getDamager() instanceof ThrownPotion)
                {
                    event.setCancelled(true);
                    return;
                }
                LivingEntity shooter = null;
                // Arrows, snowballs and eggs count only when their shooter is a living entity; any
                // other damager that is not a player returns here, leaving the event uncancelled.
                if (el.getDamager() instanceof Arrow || el.getDamager() instanceof Snowball || el.getDamager() instanceof Egg) {
                    if (!(((Projectile) el.getDamager()).getShooter() instanceof LivingEntity)) {
                        return;
                    }
                    shooter = (LivingEntity) ((Projectile) el.getDamager()).getShooter();
                }
                else if (el.getDamager() instanceof Player) {
                    shooter = (LivingEntity) el.getDamager();
                }
                else
                    return;

                // The fraction comes from getArmor of the attacker. Example: an attacker in full
                // iron gives 0.08 + 0.08 + 0.2 + 0.24 = 0.6, so a base of 5.0 becomes (1 − 0.6) ×
                // 5.0 = 2.0 when the ARMOR modifier is not applicable, or the ARMOR modifier is
                // set to −0.6 × 5.0 = −3.0 when it is.
                if (!el.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)) {
                    el.setDamage(EntityDamageEvent.DamageModifier.BASE, (1 - getArmor(shooter)) * el.getDamage(EntityDamageEvent.DamageModifier.BASE));
                }
                else {
                    el.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -getArmor(shooter) * el.getDamage(EntityDamageEvent.DamageModifier.BASE));
                }
            }
        }
        // Every other damage to this bot reaching this point is un-cancelled as well. Damage to
        // other entities is left as it is.
        if (event.getEntity().getUniqueId().equals(this.getLivingEntity().getUniqueId()))
        {
            event.setCancelled(false);
        }
    }


    /**
     * Per-tick behaviour, called from run only when the game status allows it; it does nothing
     * while the NPC is not spawned or the warm-up is still counting.
     */
    public void Update()
    {
        if (npc.isSpawned() == false) {
            return;
        }

        if (timestart >= 0) {
            timestart--;
            return;
        }

        setTarget();
        if (target == null)return;
        LivingEntity e = target;
        // Squared distance between eye positions, so 9.0 below means 3 blocks and no square root
        // is needed.
        double distanceSQ2 = getLivingEntity().getEyeLocation().distanceSquared(target.getEyeLocation());
        // Within 3 blocks the navigator is given the bot's own location and then the bot's own
        // entity instead of the target, while the bot still turns toward the target; further out
        // it paths to the target's location and then follows the target entity.
        if (distanceSQ2 < 9.0) {
            faceLocation(target.getEyeLocation());
            npc.getNavigator().setTarget(getLivingEntity().getLocation());
            npc.getNavigator().setTarget(getLivingEntity(), false);
        } else {
            faceLocation(target.getEyeLocation());
            npc.getNavigator().setTarget(e.getLocation());
            npc.getNavigator().setTarget(target, false);
        }

        // Clears the navigator's stuck action and lets paths cross water; these are set again on
        // each Update.
        npc.getNavigator().getLocalParameters().stuckAction(null);
        npc.getNavigator().getLocalParameters().avoidWater(false);

        // Reach depends on level and on whether the bot is on the ground: on the ground every
        // level hits below a squared distance of 9 (3 blocks); airborne needs below 5 for EASY and
        // NORMAL (about 2.24 blocks), 7 for HARD (about 2.65) and 8 for EXPERT (about 2.83). With
        // AttackDelay 10, at most one punch lands every 10 ticks, since an early return only ends
        // this tick.
        if (!getLivingEntity().isOnGround() && distanceSQ2 < 5 && level == BotLevel.EASY)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (getLivingEntity().isOnGround() && distanceSQ2 < 9 && level == BotLevel.EASY)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (!getLivingEntity().isOnGround() && distanceSQ2 < 5 && level == BotLevel.NORMAL)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (getLivingEntity().isOnGround() && distanceSQ2 < 9 && level == BotLevel.NORMAL)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (!getLivingEntity().isOnGround() && distanceSQ2 < 7 && level == BotLevel.HARD)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (getLivingEntity().isOnGround() && distanceSQ2 < 9 && level == BotLevel.HARD)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (!getLivingEntity().isOnGround() && distanceSQ2 < 8 && level == BotLevel.EXPERT)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
        else if (getLivingEntity().isOnGround() && distanceSQ2 < 9 && level == BotLevel.EXPERT)
        {
            if (timeAttacked < AttackDelay)return;
            timeAttacked = 0;
            punch(e);
        }
    }

    /**
     * Returns a weapon damage figure for the bot's held item: 1.0 plus 0.2 per Sharpness level,
     * times a fixed value per item type. Example: a diamond sword with Sharpness 2 gives 6.0 ×
     * (1.0 + 0.4) = 8.4. A null item or any type not listed, such as an empty hand or a bow,
     * returns 1.0.
     */
    public double getDamage()
    {
            final ItemStack i = getLivingEntity().getEquipment().getItemInHand();
            if (i == null)
            {
                return 1.0;
            }
            double base = 1.0 + ((i.getItemMeta() != null && i.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)) ? (i.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL) * 0.2) : 0.0);

            // Each type is compared with the material that getMaterialCM returns for the matching
            // XMaterial; swords range from 6.0 down to 3.0, and every axe and pickaxe gives 2.0.
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD))
            {
                return 6.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD))
            {
                return 5.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD))
            {
                return 4.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD))
            {
                return 3.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD))
            {
                return 3.0 * base;
            }

            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE))
            {
                return 2.0 * base;
            }

            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE))
            {
                return 2.0 * base;
            }
            if (i.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE))
            {
                return 2.0 * base;
            }
        return 1.0;
    }

    /**
     * Base damage for one punch: 5.0 when the duel's getKitB is true, otherwise 1.0.
     */
    public double getDamageSlime()
    {
        if (!b.getKitB())
        {
            return 1.0;
        }
        return 5.0;
    }

    /**
     * Adds 0.5 for each of the four armour slots whose item carries Protection at level 1 or
     * above, whatever the level, so the result is always one of 0.0, 0.5, 1.0, 1.5 or 2.0. punch
     * subtracts this from its damage.
     */
    public double EPF(final LivingEntity player) {
        final EntityEquipment equip = player.getEquipment();
        final ItemStack boots = equip.getBoots();
        final ItemStack helmet = equip.getHelmet();
        final ItemStack chestplate = equip.getChestplate();
        final ItemStack leggings = equip.getLeggings();
        double reduction = 0.0;

        if (helmet != null) {
            if ((helmet.getItemMeta() != null)
                    && (helmet.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
                int level = helmet.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);

                if (level == 1) {
                    reduction += 0.5;
                } else if (level == 2) {
                    reduction += 0.5;
                } else if (level == 3) {
                    reduction += 0.5;
                } else if (level == 4) {
                    reduction += 0.5;
                } else if (level > 4) {
                    reduction += 0.5;
                }
            }
        }

        if (boots != null) {
            if ((boots.getItemMeta() != null)
                    && (boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
                int level = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);

                if (level == 1) {
                    reduction += 0.5;
                } else if (level == 2) {
                    reduction += 0.5;
                } else if (level == 3) {
                    reduction += 0.5;
                } else if (level == 4) {
                    reduction += 0.5;
                } else if (level > 4) {
                    reduction += 0.5;
                }
            }
        }

        if (leggings != null) {
            if ((leggings.getItemMeta() != null)
                    && (leggings.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
                int level = leggings.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);

                if (level == 1) {
                    reduction += 0.5;
                } else if (level == 2) {
                    reduction += 0.5;
                } else if (level == 3) {
                    reduction += 0.5;
                } else if (level == 4) {
                    reduction += 0.5;
                } else if (level > 4) {
                    reduction += 0.5;
                }
            }
        }

        if (chestplate != null) {
            if ((chestplate.getItemMeta() != null)
                    && (chestplate.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))) {
                int level = chestplate.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);

                if (level == 1) {
                    reduction += 0.5;
                } else if (level == 2) {
                    reduction += 0.5;
                } else if (level == 3) {
                    reduction += 0.5;
                } else if (level == 4) {
                    reduction += 0.5;
                } else if (level > 4) {
                    reduction += 0.5;
                }
            }
        }
        return reduction;
    }

    /**
     * Sums a fixed fraction for each worn armour piece by material and caps the total at 0.8. Full
     * diamond gives 0.12 + 0.12 + 0.24 + 0.32 = 0.8 exactly; full leather gives 0.04 + 0.04 + 0.08
     * + 0.12 = 0.28. A slot holding any other item type, such as a pumpkin on the head, adds
     * nothing.
     */
    public double getArmor(final LivingEntity player) {
        final EntityEquipment equip = player.getEquipment();
        final ItemStack boots = equip.getBoots();
        final ItemStack helmet = equip.getHelmet();
        final ItemStack chestplate = equip.getChestplate();
        final ItemStack leggings = equip.getLeggings();
        double reduction = 0.0;

        if (helmet != null) {
            // Golden pieces are matched through getMaterialCM, the others through Material
            // constants directly.
            if (helmet.getType() == Material.LEATHER_HELMET) {
                reduction += 0.04;
            } else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
                reduction += 0.08;
            } else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
                reduction += 0.08;
            } else if (helmet.getType() == Material.IRON_HELMET) {
                reduction += 0.08;
            } else if (helmet.getType() == Material.DIAMOND_HELMET) {
                reduction += 0.12;
            }
        }

        if (boots != null) {
            if (boots.getType() == Material.LEATHER_BOOTS) {
                reduction += 0.04;
            } else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
                reduction += 0.04;
            } else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
                reduction += 0.04;
            } else if (boots.getType() == Material.IRON_BOOTS) {
                reduction += 0.08;
            } else if (boots.getType() == Material.DIAMOND_BOOTS) {
                reduction += 0.12;
            }
        }
        if (leggings != null) {
            if (leggings.getType() == Material.LEATHER_LEGGINGS) {
                reduction += 0.08;
            } else if (leggings.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
                reduction += 0.12;
            } else if (leggings.getType() == Material.CHAINMAIL_LEGGINGS) {
                reduction += 0.16;
            } else if (leggings.getType() == Material.IRON_LEGGINGS) {
                reduction += 0.2;
            } else if (leggings.getType() == Material.DIAMOND_LEGGINGS) {
                reduction += 0.24;
            }
        }

        if (chestplate != null) {
            if (chestplate.getType() == Material.LEATHER_CHESTPLATE) {
                reduction += 0.12;
            } else if (chestplate.getType() == DaltaNor.getMaterialCM (XMaterial.GOLDEN_CHESTPLATE)) {
                reduction += 0.2;
            } else if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE) {
                reduction += 0.2;
            } else if (chestplate.getType() == Material.IRON_CHESTPLATE) {
                reduction += 0.24;
            } else if (chestplate.getType() == Material.DIAMOND_CHESTPLATE) {
                reduction += 0.32;
            }
        }
        return Math.min(reduction, 0.8);
    }


    /**
     * Damages the target directly instead of through a normal attack. Creative players are
     * skipped. target is cast to Player, so a non-player target throws ClassCastException outside
     * the try. An exception inside the try is logged.
     */
    public void punch(final LivingEntity e)
    {
        // The game-mode check casts target, not the parameter e; Update passes the same entity as
        // both.
        if(((Player)target).getGameMode() == GameMode.CREATIVE)return;
        if (npc.isSpawned() == false)return;
        // Blocks hits during countdown even though run keeps the bot moving then.
        if (b.getGameStatus() == GameStatus.CountDown)return;
        try {
            faceLocation(e.getEyeLocation());
            double damage = getDamageSlime();
            // Example: with getKitB true the base is 5.0, and a target in full iron (0.6) leaves
            // 5.0 × 0.4 = 2.0 before Protection.
            final double b4armor = damage * (1.0 - getArmor(e));
            // With no Protection, 0.5 is added. With Protection, EPF is subtracted from that, never
            // below 0, so 2.0 with EPF 2.0 becomes 2.0 + 0.5 − 2.0 = 0.5. More Protection lowers the damage.
            if (EPF(e) == 0.0)
            {
                // When the hit would leave the target below 1.0 health, callDeath is called
                // instead of damage, and the method returns before knockback, poison and wear.
                // Example: 2.0 + 0.5 = 2.5 against a target at 3.0 health leaves 0.5, so the death
                // path is taken.
                if ((e.getHealth() - (b4armor + 0.5)) < 1.0) {
                    DuelBotListeners.callDeath((Player) e);
                    return;
                }
                else {
                    e.damage(b4armor + 0.5);
                }
            }
            else if (EPF(e) != 0.0)
            {
                final double enc = Math.max(0.0, b4armor + 0.5 - EPF(e));
                if ((e.getHealth() - enc) < 1.0) {
                    DuelBotListeners.callDeath((Player) e);
                    return;
                }
                else {
                    e.damage(enc);
                }
            }
            // Knockback is the direction from bot to target, normalized before Y is zeroed and
            // then scaled by 0.2, so a target level with the bot gets 0.2 sideways, while one 1
            // block across and 1 block up gets about 0.707 × 0.2 ≈ 0.14. It is added to the
            // target's current velocity, not set.
            final Vector normalize = e.getLocation().toVector().subtract(this.getLivingEntity().getLocation().toVector()).normalize();
            normalize.setY(0);
            normalize.multiply(0.2);
            e.setVelocity(e.getVelocity().add(normalize));
            if (jumponhit)
            {
                // Multiplying by 0 clears the bot's horizontal speed before the vertical value is
                // applied.
                npc.getEntity().setVelocity(npc.getEntity().getVelocity().multiply(0).setY(jumpvertical));
            }
            if (poison)
            {
                // Duration argument 200 and amplifier 1; passing true to addPotionEffect replaces
                // any poison the target already has.
                PotionEffect p = PotionEffectType.POISON.createEffect(200, 1);
                target.addPotionEffect(p, true);
            }
            // The target's armour wears before the bot's weapon; both run only after damage, so a
            // hit that goes to callDeath wears nothing.
            reduceDurabilityPlayerArmor();
            reduceDurability();
        } catch (final Exception ex) {
            instance.getLogger().log(Level.WARNING, "Cave spider bot hit could not be completed", ex);
        }
    }



    /**
     * Adds one point of wear to the bot's held item. In this API durability counts damage taken,
     * so an item already at max − 1 is removed instead of going further. A held type with a
     * maximum of 0 gives a limit of −1, so such an item is removed on the first punch.
     */
    public void reduceDurability()
    {
        final ItemStack i = getLivingEntity().getEquipment().getItemInHand();
        if (i == null) return;
        if (i.getType() == Material.AIR) return;

        if (i.getDurability() >= (i.getType().getMaxDurability() - 1))
        {
            getLivingEntity().getEquipment().setItemInHand(null);
        }
        else
        {
            i.setDurability((short) (i.getDurability() + 1));
            getLivingEntity().getEquipment().setItemInHand(i);
        }
    }
    /**
     * One counter per armour slot (helmet, chestplate, leggings, boots) for Unbreaking pieces;
     * each belongs to the slot, not to a particular item, and lasts as long as this bot.
     */
    int ih = 0,ic = 0,il = 0,ib = 0;

    /**
     * Wears each of the target's four armour pieces by one point per punch, removing a piece
     * already at max − 1. For a piece with Unbreaking at any level, the slot counter toggles 1, 0,
     * 1, 0, so wear applies only on every second punch; without Unbreaking the counter is left as
     * it is. Edited items are written back into the slot.
     */
    public void reduceDurabilityPlayerArmor()
    {
        final Player p = (Player)target;
        final ItemStack helmet = p.getInventory().getHelmet();
        final ItemStack chestplate = p.getInventory().getChestplate();
        final ItemStack leggings = p.getInventory().getLeggings();
        final ItemStack boots = p.getInventory().getBoots();

        if (helmet != null && helmet.getType() != Material.AIR)
        {
            if (helmet.getItemMeta().hasEnchant(Enchantment.DURABILITY))
            {
                ih++;
                if (ih >= 2)
                {
                    ih = 0;
                }
            }
            // A counter of 0 means this punch wears the piece; with Unbreaking that happens on the
            // second, fourth and later even hits.
            if (ih == 0)
            {
                if (helmet.getDurability() >= helmet.getType().getMaxDurability() - 1)
                {
                    p.getInventory().setHelmet(null);
                }
                else
                {
                    helmet.setDurability((short) (helmet.getDurability() + 1));
                    p.getInventory().setHelmet(helmet);
                }
            }
        }

        if (chestplate != null && chestplate.getType() != Material.AIR)
        {
            if (chestplate.getItemMeta().hasEnchant(Enchantment.DURABILITY))
            {
                ic++;
                if (ic >= 2)
                {
                    ic = 0;
                }
            }
            if (ic == 0)
            {
                if (chestplate.getDurability() >= chestplate.getType().getMaxDurability() - 1)
                {
                    p.getInventory().setChestplate(null);
                }
                else
                {
                    chestplate.setDurability((short) (chestplate.getDurability() + 1));
                    p.getInventory().setChestplate(chestplate);
                }
            }
        }

        if (leggings != null && leggings.getType() != Material.AIR)
        {
            if (leggings.getItemMeta().hasEnchant(Enchantment.DURABILITY))
            {
                il++;
                if (il >= 2)
                {
                    il = 0;
                }
            }
            if (il == 0)
            {
                if (leggings.getDurability() >= leggings.getType().getMaxDurability() - 1)
                {
                    p.getInventory().setLeggings(null);
                }
                else
                {
                    leggings.setDurability((short) (leggings.getDurability() + 1));
                    p.getInventory().setLeggings(leggings);
                }
            }
        }

        if (boots != null && boots.getType() != Material.AIR)
        {
            if (boots.getItemMeta().hasEnchant(Enchantment.DURABILITY))
            {
                ib++;
                if (ib >= 2)
                {
                    ib = 0;
                }
            }
            if (ib == 0)
            {
                // Same wear step as the other slots, with the boots null and AIR checks made a
                // second time.
                if (boots != null)
                {
                    if (boots.getType() != Material.AIR)
                    {
                        if (boots.getDurability() >= boots.getType().getMaxDurability() - 1)
                        {
                            p.getInventory().setBoots(null);
                        }
                        else
                        {
                            boots.setDurability((short) (boots.getDurability() + 1));
                            p.getInventory().setBoots(boots);
                        }
                    }
                }
            }
        }
    }

}
