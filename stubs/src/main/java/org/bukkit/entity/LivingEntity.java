// Part of the stand-in server: a living entity: health, potion effects, equipment (not Bukkit's code).
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

/**
 * Narrower than Bukkit's LivingEntity: methods such as hasLineOfSight and getLastDamage are not
 * declared here.
 */
public interface LivingEntity extends Damageable, ProjectileSource {
    double getEyeHeight();
    Location getEyeLocation();
    EntityEquipment getEquipment();
    boolean addPotionEffect(PotionEffect effect);
    boolean addPotionEffect(PotionEffect effect, boolean force);
    void removePotionEffect(PotionEffectType type);
    boolean hasPotionEffect(PotionEffectType type);
    Collection<PotionEffect> getActivePotionEffects();
    Player getKiller();
    int getMaximumNoDamageTicks();
    void setMaximumNoDamageTicks(int ticks);
}
