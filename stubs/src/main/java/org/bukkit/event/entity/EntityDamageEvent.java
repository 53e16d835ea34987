// Part of the stand-in server: a plain Bukkit EntityDamageEvent (not Bukkit's code).
package org.bukkit.event.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * Fired before an entity takes damage. The damage is kept per modifier (BASE always; others only
 * when the firer gives them); the final damage is their sum.
 */
public class EntityDamageEvent extends EntityEvent implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private final DamageCause cause;
    private final Map<DamageModifier, Double> modifiers = new EnumMap<>(DamageModifier.class);
    private boolean cancelled;

    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
        this.cause = cause;
        modifiers.put(DamageModifier.BASE, damage);
    }

    public EntityDamageEvent(Entity damagee, DamageCause cause, Map<DamageModifier, Double> modifiers) {
        super(damagee);
        this.cause = cause;
        this.modifiers.putAll(modifiers);
        // A map without BASE gets BASE at 0.0 in this stub, unlike Bukkit, which rejects such a
        // map with an IllegalArgumentException.
        this.modifiers.putIfAbsent(DamageModifier.BASE, 0.0);
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return getDamage(DamageModifier.BASE);
    }

    /**
     * Only BASE changes in this stub; Bukkit also rescales the other modifiers to match the new
     * base damage.
     */
    public void setDamage(double damage) {
        modifiers.put(DamageModifier.BASE, damage);
    }

    public boolean isApplicable(DamageModifier type) {
        return modifiers.containsKey(type);
    }

    public double getDamage(DamageModifier type) {
        Double value = modifiers.get(type);
        return value == null ? 0.0 : value;
    }

    public void setDamage(DamageModifier type, double damage) {
        if (!modifiers.containsKey(type)) {
            throw new UnsupportedOperationException(type + " is not applicable to " + getEntity());
        }
        modifiers.put(type, damage);
    }

    public double getFinalDamage() {
        double total = 0;
        for (double value : modifiers.values()) {
            total += value;
        }
        return total;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * Bukkit's enum holds more modifiers than these two, such as BLOCKING and ABSORPTION.
     */
    public enum DamageModifier {
        BASE, ARMOR
    }

    public enum DamageCause {
        CUSTOM, ENTITY_ATTACK, PROJECTILE, FALL, FIRE, FIRE_TICK, LAVA, SUFFOCATION, DROWNING, VOID,
        SUICIDE, MAGIC, POISON, STARVATION
    }
}
