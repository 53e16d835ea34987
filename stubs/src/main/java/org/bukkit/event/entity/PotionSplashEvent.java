// Part of the stand-in server: a plain Bukkit PotionSplashEvent (not Bukkit's code).
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/** Fired when a thrown potion breaks; each affected entity gets its effects at its intensity. */
public class PotionSplashEvent extends EntityEvent implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private final Map<LivingEntity, Double> affectedEntities;
    private boolean cancelled;

    public PotionSplashEvent(ThrownPotion potion, Map<LivingEntity, Double> affectedEntities) {
        super(potion);
        this.affectedEntities = affectedEntities;
    }

    public ThrownPotion getPotion() {
        return (ThrownPotion) entity;
    }

    public Collection<LivingEntity> getAffectedEntities() {
        return new ArrayList<>(affectedEntities.keySet());
    }

    public double getIntensity(LivingEntity entity) {
        Double intensity = affectedEntities.get(entity);
        return intensity == null ? 0.0 : intensity;
    }

    /**
     * A null entity is not checked in this stub, unlike Bukkit, which rejects it with an
     * IllegalArgumentException.
     */
    public void setIntensity(LivingEntity entity, double intensity) {
        if (intensity <= 0.0) {
            affectedEntities.remove(entity);
        } else {
            affectedEntities.put(entity, Math.min(intensity, 1.0));
        }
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
}
