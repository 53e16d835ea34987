// Part of the stand-in server: a living entity (not CraftBukkit's code): health, potion effects, equipment.
// damage fires EntityDamage(ByEntity)Event and applies the final damage unless cancelled; at 0 health
// the entity dies (EntityDeathEvent, its drops fall, it is removed).
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftEntityEquipment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    protected double health;
    private double maxHealth;
    private final double eyeHeight;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private int maximumNoDamageTicks = 20;
    protected Player killer;
    protected Entity lastAttacker;
    private EntityEquipment equipment;

    public CraftLivingEntity(EntityType type, UUID uuid, Location location, double maxHealth, double eyeHeight) {
        super(type, uuid, location);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
        this.eyeHeight = eyeHeight;
    }

    static void call(Event event) {
        if (Bukkit.getServer() != null) Bukkit.getPluginManager().callEvent(event);
    }

    // ---- health -----------------------------------------------------------------------------

    @Override public double getHealth() { return health; }

    /** Between 0 and the maximum; 0 kills. */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + health + ")");
        }
        this.health = health;
        if (health == 0 && !dead) die();
    }

    @Override public double getMaxHealth() { return maxHealth; }

    @Override
    public void setMaxHealth(double health) {
        if (health <= 0) throw new IllegalArgumentException("Max health must be greater than 0");
        this.maxHealth = health;
        if (this.health > health) this.health = health;
    }

    @Override
    public void damage(double amount) {
        damage(amount, null);
    }

    /**
     * EntityDamageByEntityEvent (a projectile's cause is PROJECTILE, others ENTITY_ATTACK), or
     * EntityDamageEvent (CUSTOM) without a source; unless cancelled the final damage comes off the
     * health, and at 0 the entity dies. A player hitting, or shooting, becomes the killer.
     */
    @Override
    public void damage(double amount, Entity source) {
        if (dead) return;
        EntityDamageEvent event;
        if (source != null) {
            DamageCause cause = source instanceof Projectile ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK;
            event = new EntityDamageByEntityEvent(source, this, cause, amount);
        } else {
            event = new EntityDamageEvent(this, DamageCause.CUSTOM, amount);
        }
        call(event);
        if (event.isCancelled()) return;
        Entity attacker = source instanceof Projectile && ((Projectile) source).getShooter() instanceof Entity
                ? (Entity) ((Projectile) source).getShooter() : source;
        if (attacker != null) lastAttacker = attacker;
        if (attacker instanceof Player) killer = (Player) attacker;
        health = Math.max(0, health - Math.max(0, event.getFinalDamage()));
        damaged();
        if (health <= 0) die();
    }

    /** After damage was applied (players show their health). */
    protected void damaged() {
    }

    /** EntityDeathEvent; the drops fall and the entity is gone. */
    protected void die() {
        dead = true;
        health = 0;
        // The drops start empty and the experience at 0 here, while the game fills a mob's death
        // event with its loot and experience.
        EntityDeathEvent event = new EntityDeathEvent(this, new ArrayList<>(), 0);
        call(event);
        for (ItemStack drop : event.getDrops()) {
            if (drop != null) getWorld().dropItem(getLocation(), drop);
        }
        remove();
    }

    @Override public Player getKiller() { return killer; }

    // ---- eyes, equipment, effects ----------------------------------------------------------

    @Override public double getEyeHeight() { return eyeHeight; }

    @Override
    public Location getEyeLocation() {
        Location l = getLocation();
        l.setY(l.getY() + eyeHeight);
        return l;
    }

    @Override
    public EntityEquipment getEquipment() {
        if (equipment == null) equipment = new CraftEntityEquipment(this, null);
        return equipment;
    }

    /** An effect of a type the entity has replaces it only if at least as strong (or long). */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return addPotionEffect(effect, false);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        PotionEffect old = effects.get(effect.getType());
        if (old != null && !force) {
            if (old.getAmplifier() > effect.getAmplifier()) return false;
            if (old.getAmplifier() == effect.getAmplifier() && old.getDuration() > effect.getDuration()) return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    @Override public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
    @Override public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

    protected void clearPotionEffects() {
        effects.clear();
    }

    @Override public int getMaximumNoDamageTicks() { return maximumNoDamageTicks; }
    /**
     * Only stored here: damage() never checks it, while in the game a freshly hurt entity takes,
     * for about half these ticks, only the part of a new hit above the last one.
     */
    @Override public void setMaximumNoDamageTicks(int ticks) { this.maximumNoDamageTicks = ticks; }

    /** One tick: effects run down and end. */
    @Override
    public void tick() {
        super.tick();
        // Effects only run down here and none acts on the entity, while in the game poison,
        // regeneration and the like change its health each interval.
        for (Iterator<Map.Entry<PotionEffectType, PotionEffect>> it = effects.entrySet().iterator(); it.hasNext();) {
            Map.Entry<PotionEffectType, PotionEffect> e = it.next();
            PotionEffect p = e.getValue();
            if (p.getDuration() <= 1) {
                it.remove();
            } else {
                e.setValue(new PotionEffect(p.getType(), p.getDuration() - 1, p.getAmplifier()));
            }
        }
    }
}
