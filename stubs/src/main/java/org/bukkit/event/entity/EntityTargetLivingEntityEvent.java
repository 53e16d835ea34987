// Part of the stand-in server: a plain Bukkit EntityTargetLivingEntityEvent (not Bukkit's code).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

/** A target event whose target is a living entity (or none). */
public class EntityTargetLivingEntityEvent extends EntityTargetEvent {

    public EntityTargetLivingEntityEvent(Entity entity, LivingEntity target, TargetReason reason) {
        super(entity, target, reason);
    }

    @Override
    public LivingEntity getTarget() {
        return (LivingEntity) super.getTarget();
    }

    /** Only a living entity or null is taken; anything else leaves the target as it was. */
    @Override
    public void setTarget(Entity target) {
        if (target == null || target instanceof LivingEntity) {
            super.setTarget(target);
        }
    }
}
