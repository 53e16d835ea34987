// Part of the stand-in server: a plain Bukkit EntityDamageByEntityEvent (not Bukkit's code).
package org.bukkit.event.entity;

import java.util.Map;

import org.bukkit.entity.Entity;

/** Damage that an entity (a player, a mob, a projectile) deals to another. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
        super(damagee, cause, damage);
        this.damager = damager;
    }

    public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, Map<DamageModifier, Double> modifiers) {
        super(damagee, cause, modifiers);
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
