// Part of the stand-in server: a plain Bukkit EntityCombustByEntityEvent (not Bukkit's code).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** An entity set on fire by another entity (a burning arrow, a fire-aspect hit). */
public class EntityCombustByEntityEvent extends EntityCombustEvent {
    private final Entity combuster;

    public EntityCombustByEntityEvent(Entity combuster, Entity combustee, int duration) {
        super(combustee, duration);
        this.combuster = combuster;
    }

    public Entity getCombuster() {
        return combuster;
    }
}
