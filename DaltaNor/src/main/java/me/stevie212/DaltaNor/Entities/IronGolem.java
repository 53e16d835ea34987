/*
 * Runs one iron golem as an opponent bot in a duel, built on a Citizens NPC that works as both a
 * per-tick task and an event listener. The constructor reads the bot level's settings, spawns the
 * golem and enters it in the duel's blue team. Start then schedules run every tick and registers
 * the listeners, and Stop undoes both and removes the NPC. Each tick, run calls Update, which
 * picks a player with setTarget, steers the navigator and calls punch once enough ticks have
 * passed and the target is in range. punch deals damage from getDamageSlime, getArmor and EPF,
 * pushes the target back and wears down armor and the held item, while the two event handlers stop
 * the golem from burning and reshape the damage it takes.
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

/**
 * One instance owns one NPC with its timers, target slot and wear counters, and acts as both the
 * scheduled task and the registered listener for it.
 */
public class IronGolem extends BukkitRunnable implements Entity, Listener {

    /**
     * Plugin instance, set in the constructor; Start schedules against it and punch logs through
     * it.
     */
    private DaltaNor instance;
    /**
     * The duel this bot plays in; run, setTarget and punch read its status, kind and teams on
     * every call.
     */
    private DuelBot b;
    /**
     * Stays null until the end of the constructor, because the constructor first works with a
     * local variable of the same name.
     */
    private NPC npc = null;
    /**
     * Ticks counted by run while the golem is active, compared with AttackDelay in Update and set
     * back to 0 on every punch.
     */
    private int timeAttacked = 0;
    /**
     * Minimum number of ticks between punches; stays 0 if the level matches none of the four
     * branches in Settings.
     */
    private int AttackDelay;
    private BotLevel level;
    /**
     * Player slot (1 to 3) that setTarget tries first; setTarget rewrites it when that player has
     * left, so the bot keeps to the new slot on later ticks.
     */
    private int i = 0;
    /**
     * Warm-up counter: Update does nothing while it is 0 or more, which skips the first 31 updates
     * (30 down to 0, then -1).
     */
    private int timestart = 30;
    /**
     * Current target, set by setTarget; punch and reduceDurabilityPlayerArmor cast it to Player.
     */
    private LivingEntity target;
    /**
     * Holds this for the anonymous runnable in Start, where this refers to the runnable instead.
     */
    private IronGolem classinstance;
    /**
     * Maximum and starting health for the golem, taken from the level settings.
     */
    private int health;
    private String name;

    /**
     * One counter per armor slot (helmet, chestplate, leggings, boots) for the Unbreaking handling
     * in reduceDurabilityPlayerArmor; they belong to this golem and carry over when the target
     * changes.
     */
    int ih = 0, ic = 0, il = 0, ib = 0;


    /**
     * i gives the starting target slot for team games.
     */
    public IronGolem(DuelBot b, int i) {

        // Must run first: createNPC reads name, and the health calls after the spawn read health.
        Settings(b);

        classinstance = this;

        NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.IRON_GOLEM, name);

        // A 600-block range lets the navigator plan long paths, and the two zero margins make it
        // count a goal reached only at the exact point.
        npc.getNavigator().getLocalParameters().range(600.0F);
        npc.getNavigator().getLocalParameters().distanceMargin(0.0);
        npc.getNavigator().getLocalParameters().pathDistanceMargin(0.0);
        // Spawns at the second spawn point of the duel's arena; the health calls below cast the
        // spawned entity to an iron golem, so they need the spawn to have succeeded.
        npc.spawn(ArenaManager.getArena(b.getArena()).getSpawnTwo());
        ((org.bukkit.entity.IronGolem) npc.getEntity()).setMaxHealth(health);
        ((org.bukkit.entity.IronGolem) npc.getEntity()).setHealth(health);
        npc.getNavigator().getLocalParameters().speed(1.3f);
        npc.addTrait(Equipment.class);
        npc.addTrait(Inventory.class);

        // Citizens protection is undone for real hits by whenAttacksAreHappening, which clears
        // cancellation at the highest priority.
        npc.setProtected(true);

        this.i = i;


        this.instance = DaltaNor.instance;
        this.npc = npc;


        // Entered in the global set of bot NPCs; Stop removes it again.
        DuelBotManager.AllNPC.add(npc.getUniqueId());

        // The blue-team entry is keyed by the NPC's UUID and numbered one past the team's current
        // size, so a first bot gets 1.
        b.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npc.getUniqueId(), npc.getName(), b.getBluePlayers().size() + 1));
        b.getBluePlayers().get(npc.getUniqueId()).setEntity(this);

        // In a 1v1 the bot is also stored as the duel's second participant, as its own BotUtil
        // pointing at this instance.
        if (b.getGameKind() == GameKind.DUELBOT1V1) {

            b.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), b.getBluePlayers().size() + 1));
            b.getP2().setEntity(this);

        }

    }

    /**
     * Copies the duel and its level, picks a random display name and sets the attack delay and
     * health for that level.
     */
    public void Settings(DuelBot b) {


        this.b = b;
        this.level = b.getBotLevel();
        // Random.nextInt throws IllegalArgumentException when the configured name list is empty,
        // so at least one name must be configured.
        this.name = SettingsManager.BotIronGolemNames.get(new Random().nextInt(SettingsManager.BotIronGolemNames.size())).getName();

        if (this.level == BotLevel.EASY) {

            this.AttackDelay = SettingsManager.BotIronGolemEasyAttackDelayTicks;
            this.health = SettingsManager.BotIronGolemEasyHealth;

        } else if (this.level == BotLevel.NORMAL) {

            this.AttackDelay = SettingsManager.BotIronGolemNormalAttackDelayTicks;
            this.health = SettingsManager.BotIronGolemNormalHealth;

        } else if (this.level == BotLevel.HARD) {

            this.AttackDelay = SettingsManager.BotIronGolemHardAttackDelayTicks;
            this.health = SettingsManager.BotIronGolemHardHealth;


        } else if (this.level == BotLevel.EXPERT) {

            this.AttackDelay = SettingsManager.BotIronGolemExpertAttackDelayTicks;
            this.health = SettingsManager.BotIronGolemExpertHealth;
        }

    }

    @Override
    public void Start() {

        // Waits 4 ticks before the first tick-loop run and the listener registration.
        new BukkitRunnable() {
            @Override
            public void run() {
                // Runs run every tick from the next tick on; a BukkitRunnable can be scheduled
                // only once, so Start must not be called twice.
                classinstance.runTaskTimer(instance, 1, 1);
                instance.getServer().getPluginManager().registerEvents(classinstance, instance);
            }
        }.runTaskLater(DaltaNor.instance, 4);
    }

    @Override
    public void Stop() {

        // Both destroy and despawn are called, the NPC id is dropped from the global set, the
        // listener is unregistered, and the per-tick task is cancelled.
        npc.destroy();
        npc.despawn();
        DuelBotManager.AllNPC.remove(npc.getUniqueId());
        HandlerList.unregisterAll(this);
        // cancel throws IllegalStateException if the task was never scheduled, so Stop must come
        // after Start's delayed task has run.
        cancel();
    }

    @Override
    public me.stevie212.DaltaNor.Enums.EntityType EntityType() {
        return me.stevie212.DaltaNor.Enums.EntityType.IRONGOLEM;
    }

    @Override
    public void run() {
        if (b == null) {
            return;
        } else {
            if (b.getGameStatus() == GameStatus.Ingame) {
                if (b.getRedPlayers().size() != 0) {
                    timeAttacked++;
                    Update();
                    return;
                }
            } else {
                if (b.getGameStatus() == GameStatus.CountDown) {
                    // With teleport-before-game off the golem does nothing during countdown; with
                    // it on it moves, but punch returns during countdown.
                    if (!b.getSettings().TeleportBeforeGame()) {
                        return;
                    } else {
                        if (b.getRedPlayers().size() != 0) {

                            timeAttacked++;
                            Update();
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }

    }

    @Override
    public NPC getNPC() {
        return this.npc;
    }

    public void faceLocation(Location loc) {

        // The point is lowered by the golem's own eye height before facing, so passing an eye
        // location lines up the golem's eyes with it.
        npc.faceLocation(loc.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
    }

    public LivingEntity getLivingEntity() {
        return (LivingEntity) npc.getEntity();
    }

    /**
     * Sets target by game kind; in team games it changes slot i when the slot's player is no
     * longer in the game.
     */
    public void setTarget() {
        switch (b.getGameKind()) {
            case DUELBOT1V1:

                // A 1v1 always aims at player 1, or at null when there is none.
                if (b.player(1) == null) {
                    this.target = null;
                } else {
                    this.target = b.player(1);
                }
                return;

            case DUELBOT2V2:

                // In 2v2, slot 1 and slot 2 swap when the current one has left, and the method
                // returns; any other slot falls through to the 3v3 rotation.
                if (b.playerInGame(i)) {
                    this.target = b.player(i);
                } else {
                    if (i == 1) {

                        i = 2;

                        if (b.player(i) != null) {
                            this.target = b.player(i);
                        } else {
                            this.target = null;
                        }
                        return;

                    } else {
                        if (i == 2) {

                            i = 1;
                            if (b.player(i) != null) {
                                this.target = b.player(i);
                            } else {
                                this.target = null;
                            }
                            return;
                        }
                    }
                }
                // any other slot continues with the three-player rotation
            case DUELBOT3V3:

                // Rotation order when slot i has left: 1 goes to 2 then 3, 2 goes to 3 then 1, 3
                // goes to 1 then 2. The fallbacks check only that player(i) is non-null, and i
                // keeps the last slot tried. Example: with i = 2 and player 3 missing, i becomes 1
                // and player 1 is the target.
                if (b.playerInGame(i)) {
                    this.target = b.player(i);
                } else {
                    if (i == 1) {

                        i = 2;

                        if (b.player(i) != null) {
                            this.target = b.player(i);
                        } else {

                            i = 3;
                            if (b.player(i) != null) {
                                this.target = b.player(i);

                            } else {
                                this.target = null;
                            }
                        }

                    } else {
                        if (i == 2) {

                            i = 3;
                            if (b.player(i) != null) {
                                this.target = b.player(i);
                            } else {
                                i = 1;

                                if (b.player(i) != null) {
                                    this.target = b.player(i);
                                } else {
                                    this.target = null;
                                }
                            }


                        } else {
                            if (i == 3) {
                                i = 1;
                                if (b.player(i) != null) {
                                    this.target = b.player(i);

                                } else {
                                    i = 2;
                                    if (b.player(i) != null) {
                                        this.target = b.player(i);
                                    } else {
                                        this.target = null;
                                    }
                                }
                            }
                        }
                    }
                }
                return;

            // Any other game kind leaves the bot without a target, so Update stops right after
            // setTarget.
            default:
                this.target = null;
        }
    }

    @EventHandler(ignoreCancelled = true)
    public void onCombust1(EntityCombustEvent e) {
        if (e instanceof EntityCombustByEntityEvent || e instanceof EntityCombustByBlockEvent)
            return;
        if (npc.getEntity() != null && e.getEntity() != null)
            if (e.getEntity().getType() == EntityType.IRON_GOLEM) {
            if (e.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId())) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void whenAttacksAreHappening(EntityDamageEvent e) {

        if (!npc.isSpawned()) {
            return;
        }

        if (e instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent event = (EntityDamageByEntityEvent) e;
            // Only hits on this golem by another entity are reshaped here; every other event goes
            // straight to the final check.
            if (event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {

                if (event.getDamager() instanceof Player) {
                    // Players outside the duel's red team cannot hurt the golem.
                    if (!b.getRedPlayers().containsKey(event.getDamager().getUniqueId())) {
                        event.setCancelled(true);
                        return;
                    }
                }

                // Clears any cancellation set by earlier listeners, such as NPC protection, so
                // allowed hits land.
                event.setCancelled(false);
                if (event.isCancelled()) {
                    return;
                }

                // Splash potions never hurt the golem.
                if (event.getDamager() instanceof ThrownPotion) {
                    event.setCancelled(true);
                    return;
                }

                LivingEntity damager = null;
                // For arrows, snowballs and eggs the shooter counts as the damager and must be a
                // living entity; any other damager type that is not a player leaves the event
                // unchanged.
                if(event.getDamager() instanceof Arrow || event.getDamager() instanceof Snowball || event.getDamager() instanceof Egg) {
                    if (!(((Projectile) event.getDamager()).getShooter() instanceof LivingEntity)) {
                        return;
                    }
                    damager = (LivingEntity) ((Projectile) event.getDamager()).getShooter();
                } else if (event.getDamager() instanceof Player) {
                    damager = (LivingEntity) event.getDamager();
                } else {
                    return;
                }
                // The armor fraction is computed from the damager's equipment. Example: a damager
                // with a diamond chestplate (0.32) and iron leggings (0.2) gives 0.52, so a base
                // of 10 becomes 4.8; where the ARMOR modifier applies, it is instead set to -5.2.
                if (!event.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)) {

                    event.setDamage(EntityDamageEvent.DamageModifier.BASE, (1 - this.getArmor(damager)) * event.getDamage(EntityDamageEvent.DamageModifier.BASE));
                } else {
                    event.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -(this.getArmor(damager)) * event.getDamage(EntityDamageEvent.DamageModifier.BASE));
                }
            }
        }
        
        // Any damage to this golem that gets this far, including damage with no entity cause, is
        // left uncancelled.
        if (e.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
            e.setCancelled(false);
        }
    }


    /**
     * The per-tick AI step: warm-up, target choice, movement, then a punch if the level's range
     * and the attack delay allow it.
     */
    public void Update() {
        if (!npc.isSpawned()) {
            return;
        } else {
            // timeAttacked keeps rising in run during the warm-up, so the first punch after it can
            // come at once.
            if (timestart >= 0) {
                timestart--;
                return;
            }
        }

        setTarget();

        if (this.target == null) {
            return;
        }

        LivingEntity target = this.target;

        // Squared distance between the two eye locations, so 9 means 3 blocks.
        double distance = this.getLivingEntity().getEyeLocation().distanceSquared(this.target.getEyeLocation());
        // Within 3 blocks the navigator is pointed at the golem itself, which holds it in place
        // while it keeps facing the target; farther away it paths to and follows the target.
        if (distance < 9) {
            this.faceLocation(this.target.getEyeLocation());
            this.npc.getNavigator().setTarget(this.getLivingEntity().getLocation());
            this.npc.getNavigator().setTarget(this.getLivingEntity(), false);
        } else {
            this.faceLocation(this.target.getEyeLocation());
            this.npc.getNavigator().setTarget(target.getLocation());
            this.npc.getNavigator().setTarget(this.target, false);
        }
        // The stuck action and water avoidance are set again on every tick.
        this.npc.getNavigator().getLocalParameters().stuckAction(null);
        this.npc.getNavigator().getLocalParameters().avoidWater(false);
        // Squared-distance limits: on the ground every level hits within 9 (3 blocks); in the air
        // EASY and NORMAL need under 5 (about 2.24 blocks), HARD under 7 (about 2.65) and EXPERT
        // under 8 (about 2.83). Only one branch can match, and a hit resets timeAttacked.
        if (!this.getLivingEntity().isOnGround() && distance < 5 && this.level == BotLevel.EASY) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (this.getLivingEntity().isOnGround() && distance < 9 && this.level == BotLevel.EASY) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (!this.getLivingEntity().isOnGround() && distance < 5 && this.level == BotLevel.NORMAL) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (this.getLivingEntity().isOnGround() && distance < 9 && this.level == BotLevel.NORMAL) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (!this.getLivingEntity().isOnGround() && distance < 7 && this.level == BotLevel.HARD) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (this.getLivingEntity().isOnGround() && distance < 9 && this.level == BotLevel.HARD) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (!this.getLivingEntity().isOnGround() && distance < 8 && this.level == BotLevel.EXPERT) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        } else if (this.getLivingEntity().isOnGround() && distance < 9 && this.level == BotLevel.EXPERT) {
            if (timeAttacked < AttackDelay) {
                return;
            }
            timeAttacked = 0;
            this.punch(target);
        }
    }


    /**
     * Damage from the held item's type, raised by 20% per Sharpness level; no item gives 1, swords
     * give 3 to 6, axes and pickaxes 2, and any other item 1.
     */
    public double getDamage() {
        ItemStack itemstack = this.getLivingEntity().getEquipment().getItemInHand();
        if (itemstack == null) {
            return 1;
        }
        // Example: a diamond sword with Sharpness 2 gives 0.4 here and returns 6 × 1.4 = 8.4.
        double sharpness = itemstack.getItemMeta() != null && itemstack.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL) ? (itemstack.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL)) * 0.2 : 0;
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD)) {
            return 6d * (1 + sharpness);
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD)) {
            return 5d * (1 + sharpness);
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD)) {
            return 4d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD)) {
            return 3d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD)) {
            return 3d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE)) {
            return 2d * (1 + sharpness) ;
        }
        if (itemstack.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) {
            return 2d * (1 + sharpness) ;
        }
        return 1;
    }


    /**
     * Base punch damage: 6 when the duel's getKitB is true, otherwise 1.
     */
    public double getDamageSlime() {
        if (!b.getKitB()) {
            return 1;
        } else {
            return 6;
        }
    }

    /**
     * Adds 0.5 for each of the four armor pieces that carries Protection at level 1 or more,
     * whatever the level, so the result is between 0 and 2.0.
     */
    public double EPF(LivingEntity damagee) {
        EntityEquipment entityEquipment = damagee.getEquipment();
        ItemStack boots = entityEquipment.getBoots();
        ItemStack helmet = entityEquipment.getHelmet();
        ItemStack chestPlate = entityEquipment.getChestplate();
        ItemStack legs = entityEquipment.getLeggings();

        double reduction = 0;

        //HELMET
        if (helmet != null) {
            if (helmet.hasItemMeta() && helmet.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
                int lvl = helmet.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
                if (lvl == 1) {
                    reduction += (0.5);
                } else if (lvl == 2) {
                    reduction += (0.5);
                } else if (lvl == 3) {
                    reduction += (0.5);
                } else if (lvl == 4) {
                    reduction += (0.5);
                } else if (lvl > 4) {
                    reduction += (0.5);
                }
            }
        }

        //BOOTS
        if (boots != null) {
            if (boots.hasItemMeta() && boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
                int lvl = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
                if (lvl == 1) {
                    reduction += (0.5);
                } else if (lvl == 2) {
                    reduction += (0.5);
                } else if (lvl == 3) {
                    reduction += (0.5);
                } else if (lvl == 4) {
                    reduction += (0.5);
                } else if (lvl > 4) {
                    reduction += (0.5);
                }
            }
        }
        //LEGS
        if (legs != null) {
            if (legs.hasItemMeta() && legs.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
                int lvl = legs.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
                if (lvl == 1) {
                    reduction += (0.5);
                } else if (lvl == 2) {
                    reduction += (0.5);
                } else if (lvl == 3) {
                    reduction += (0.5);
                } else if (lvl == 4) {
                    reduction += (0.5);
                } else if (lvl > 4) {
                    reduction += (0.5);
                }
            }
        }

        //CHESTPLATE
        if (chestPlate != null) {
            if (chestPlate.hasItemMeta() && chestPlate.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
                int lvl = chestPlate.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
                if (lvl == 1) {
                    reduction += (0.5);
                } else if (lvl == 2) {
                    reduction += (0.5);
                } else if (lvl == 3) {
                    reduction += (0.5);
                } else if (lvl == 4) {
                    reduction += (0.5);
                } else if (lvl > 4) {
                    reduction += (0.5);
                }
            }
        }

        return reduction;
    }

    /**
     * Sums a fixed fraction for each armor piece's material (leather to diamond); any other item
     * in a slot adds nothing.
     */
    public double getArmor(LivingEntity l) {

        EntityEquipment entityEquipment = l.getEquipment();
        ItemStack boots = entityEquipment.getBoots();
        ItemStack helmet = entityEquipment.getHelmet();
        ItemStack chestPlate = entityEquipment.getChestplate();
        ItemStack legs = entityEquipment.getLeggings();

        double armor = 0.0D;
        if (helmet != null) {
            if (helmet.getType() == Material.LEATHER_HELMET) {
                armor += (0.04D);
            } else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
                armor += (0.08D);
            } else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
                armor += (0.08D);
            } else if (helmet.getType() == Material.IRON_HELMET) {
                armor += (0.08D);
            } else if (helmet.getType() == Material.DIAMOND_HELMET) {
                armor += (0.12D);
            }
        }

        if (boots != null) {
            if (boots.getType() == Material.LEATHER_BOOTS) {
                armor += (0.04D);
            } else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
                armor += (0.04D);
            } else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
                armor += (0.04D);
            } else if (boots.getType() == Material.IRON_BOOTS) {
                armor += (0.08D);
            } else if (boots.getType() == Material.DIAMOND_BOOTS) {
                armor += (0.12D);
            }
        }

        if (legs != null) {
            if (legs.getType() == Material.LEATHER_LEGGINGS) {
                armor += (0.08D);
            } else if (legs.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
                armor += (0.12D);
            } else if (legs.getType() == Material.CHAINMAIL_LEGGINGS) {
                armor += (0.16D);
            } else if (legs.getType() == Material.IRON_LEGGINGS) {
                armor += (0.2D);
            } else if (legs.getType() == Material.DIAMOND_LEGGINGS) {
                armor += (0.24D);
            }
        }

        if (chestPlate != null) {
            if (chestPlate.getType() == Material.LEATHER_CHESTPLATE) {
                armor += (0.12D);
            } else if (chestPlate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
                armor += (0.2D);
            } else if (chestPlate.getType() == Material.CHAINMAIL_CHESTPLATE) {
                armor += (0.2D);
            } else if (chestPlate.getType() == Material.IRON_CHESTPLATE) {
                armor += (0.24D);
            } else if (chestPlate.getType() == Material.DIAMOND_CHESTPLATE) {
                armor += (0.32D);
            }
        }

        // Capped at 0.8. Full diamond gives 0.12 + 0.12 + 0.24 + 0.32 = 0.80, exactly the cap;
        // full iron gives 0.60.
        return armor >= 0.8D ? 0.8D : armor;
    }


    /**
     * Hits e once with no effect in creative, when despawned or during countdown; the creative
     * check casts target, so target must be a Player.
     */
    public void punch(LivingEntity e) {
        if (((Player) target).getGameMode() == GameMode.CREATIVE) {
            return;
        } else {
            if (!npc.isSpawned()) {
                return;
            }

            if (b.getGameStatus() == GameStatus.CountDown) {
                return;
            }
        }

        try {
            this.faceLocation(e.getEyeLocation());


            // Example: base 6 against full iron (0.6) gives 2.4, and with no Protection the hit is
            // 2.4 + 0.5 = 2.9.
            double damage = getDamageSlime();
            damage = damage * (1 - getArmor(e));


            if (EPF(e) == 0) {
                // A hit that would leave under 1 health calls callDeath instead of damage.
                // Example: health 3 minus 2.9 leaves 0.1, so the player gets callDeath and no
                // swing, knockback or wear follows.
                if (e.getHealth() - (damage + 0.5) < 1) {
                    DuelBotListeners.callDeath((Player) e);
                    return;
                }
                e.damage(damage + 0.5);
            } else if (EPF(e) != 0) {

                // With Protection the hit becomes damage + 0.5 − EPF, never below 0. Example: two
                // protected pieces give EPF 1.0, so 2.4 becomes 1.9.
                double EPFNEW = Math.max(0.0, damage + 0.5 - EPF(e));
                if (e.getHealth() - EPFNEW < 1) {
                    DuelBotListeners.callDeath((Player) e);
                    return;
                }
                e.damage(EPFNEW);


            }

            // The swing animation plays only after the damage has been applied.
            DaltaNor.instance.nmsHandler.SwingIronGolem(npc.getEntity());

            // Knockback of 0.2 along the horizontal direction from the golem to the target, added
            // to the target's current velocity.
            Vector v = e.getLocation().toVector().subtract(getLivingEntity().getLocation().toVector()).normalize();
            v.setY(0);
            v.multiply(0.2);
            e.setVelocity(e.getVelocity().add(v));

            reduceDurabilityPlayerArmor();

            reduceDurability();

        } catch (Exception ex) {
            // An exception is logged and ends the hit, but any damage or velocity already applied
            // before it stays.
            instance.getLogger().log(Level.WARNING, "Iron golem bot hit could not be completed", ex);
            return;
        }

    }


    /**
     * Adds one point of wear to the golem's held item; an item already at its maximum wear minus
     * one is removed instead.
     */
    public void reduceDurability() {
        ItemStack itemstack = this.getLivingEntity().getEquipment().getItemInHand();
        if (itemstack == null || itemstack.getType() == Material.AIR) {
            return;
        }   // do nothing
        // Example: with a maximum durability of 100, an item at 99 is removed, while one at 50
        // goes to 51.
        if (itemstack.getDurability() >= itemstack.getType().getMaxDurability() - 1) {   // if will break
            this.getLivingEntity().getEquipment().setItemInHand(null);
        } else {
            itemstack.setDurability((short) (itemstack.getDurability() + 1));
            this.getLivingEntity().getEquipment().setItemInHand(itemstack);
        }
    }

    /**
     * Wears each of the target player's armor pieces by one point per hit; a piece at its maximum
     * wear minus one is removed.
     */
    public void reduceDurabilityPlayerArmor() {
        Player target = (Player) this.target;
        ItemStack helmet = target.getInventory().getHelmet();
        ItemStack chestplate = target.getInventory().getChestplate();
        ItemStack leggings = target.getInventory().getLeggings();
        ItemStack boots = target.getInventory().getBoots();
        if (helmet != null && helmet.getType() != Material.AIR) {
            // With Unbreaking the slot counter goes 0→1 (no wear), then 1→2, reset to 0 (wear), so
            // such a piece wears on every second hit, whatever its Unbreaking level.
            if (helmet.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
                ih++;
                if(ih >= 2) {
                    ih = 0;
                }
            }
            if(ih == 0) {
                if (helmet.getDurability() >= helmet.getType().getMaxDurability() - 1) {
                    target.getInventory().setHelmet(null);
                } else {
                    helmet.setDurability((short) (helmet.getDurability() + 1));
                    target.getInventory().setHelmet(helmet);
                }
            }
        }
        if (chestplate != null && chestplate.getType() != Material.AIR) {
            if (chestplate.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
                ic++;
                if(ic >= 2) {
                    ic = 0;
                }
            }
            if(ic == 0) {
                if (chestplate.getDurability() >= chestplate.getType().getMaxDurability() - 1) {
                    target.getInventory().setChestplate(null);
                } else {
                    chestplate.setDurability((short) (chestplate.getDurability() + 1));
                    target.getInventory().setChestplate(chestplate);
                }
            }
        }
        if (leggings != null && leggings.getType() != Material.AIR) {
            if (leggings.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
                il++;
                if(il >= 2) {
                    il = 0;
                }
            }
            if(il == 0){
                if (leggings.getDurability() >= leggings.getType().getMaxDurability() - 1) {
                    target.getInventory().setLeggings(null);
                } else {
                    leggings.setDurability((short) (leggings.getDurability() + 1));
                    target.getInventory().setLeggings(leggings);
                }
            }
        }

        if (boots != null && boots.getType() != Material.AIR) {

            if (boots.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
                ib++;
                if(ib >= 2){
                    ib = 0;
                }
            }
            if(ib == 0 ) {
                if (boots != null && boots.getType() != Material.AIR) {
                    if (boots.getDurability() >= boots.getType().getMaxDurability() - 1) { // if might break
                        target.getInventory().setBoots(null);
                    } else {
                        boots.setDurability((short) (boots.getDurability() + 1));
                        target.getInventory().setBoots(boots);
                    }
                }
            }
        }

    }

}
