// Part of the stand-in server: a plain Bukkit EntityEvent (not Bukkit's code).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
    protected Entity entity;

    public EntityEvent(Entity what) {
        this.entity = what;
    }

    public Entity getEntity() {
        return entity;
    }
}
