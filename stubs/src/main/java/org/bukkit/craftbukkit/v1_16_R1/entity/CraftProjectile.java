// Part of the stand-in server: the projectiles (not CraftBukkit's code): an entity with a shooter, one small
// class a kind. Each world tick one flies by its velocity (gravity pulls it down) and hits the first living
// entity but its shooter that it comes within a block of; one that hits nothing for 100 ticks is gone.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.TippedArrow;
import org.bukkit.entity.Trident;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class CraftProjectile extends CraftEntity implements Projectile {
    private ProjectileSource shooter;
    private int age;

    CraftProjectile(EntityType type, Location at) {
        super(type, UUID.randomUUID(), at);
    }

    /** The projectile of the type, or null when the type is no projectile. */
    static CraftProjectile projectile(EntityType type, Location at) {
        switch (type) {
            case ARROW: return new CraftArrow(at);
            case SPECTRAL_ARROW: return new CraftSpectralArrow(at);
            case TRIDENT: return new CraftTrident(at);
            case SNOWBALL: return new CraftSnowball(at);
            case EGG: return new CraftEgg(at);
            case SPLASH_POTION: return new CraftThrownPotion(at);
            case FISHING_HOOK: return new CraftFishHook(at);
            default: return null;
        }
    }

    @Override public ProjectileSource getShooter() { return shooter; }
    @Override public void setShooter(ProjectileSource source) { this.shooter = source; }

    /**
     * One tick: the projectile moves by its velocity in steps of at most half a block, and hits the
     * first living entity it comes within a block of (of the line from its feet to its eyes); then
     * gravity takes 0.05 off the upward speed. After 100 ticks without a hit it is removed.
     */
    @Override
    public void tick() {
        super.tick();
        if (dead) return;
        Vector v = getVelocity();
        int steps = Math.max(1, (int) Math.ceil(v.length() / 0.5));
        for (int i = 0; i < steps; i++) {
            location.add(v.getX() / steps, v.getY() / steps, v.getZ() / steps);
            LivingEntity target = near(1);
            if (target != null) {
                hit(target);
                remove();
                return;
            }
        }
        setVelocity(v.setY(v.getY() - 0.05));
        if (++age >= 100) remove();
    }

    /** The nearest living entity within the distance, the shooter left out; null when none. */
    LivingEntity near(double within) {
        LivingEntity nearest = null;
        for (Entity e : getWorld().getEntities()) {
            if (!(e instanceof LivingEntity) || e == shooter || e.isDead()) continue;
            double d = distance((LivingEntity) e);
            if (d <= within) {
                nearest = (LivingEntity) e;
                within = d;
            }
        }
        return nearest;
    }

    /** The distance from the projectile to the line from the entity's feet to its eyes. */
    double distance(LivingEntity e) {
        Location feet = e.getLocation();
        double y = Math.max(feet.getY(), Math.min(feet.getY() + e.getEyeHeight(), location.getY()));
        double dx = location.getX() - feet.getX(), dy = location.getY() - y, dz = location.getZ() - feet.getZ();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The projectile strikes the entity: no damage, but the damage event with this as the damager. */
    void hit(LivingEntity target) {
        target.damage(0, this);
    }

    /** An arrow; any arrow may carry a potion, as tipped arrows do. */
    public static class CraftArrow extends CraftProjectile implements TippedArrow {
        private PotionData base = new PotionData(PotionType.UNCRAFTABLE);
        private final List<PotionEffect> custom = new ArrayList<>();

        CraftArrow(Location at) { super(EntityType.ARROW, at); }

        /** Twice its speed, rounded up (a shot of 1.5 blocks a tick does 3). */
        @Override
        void hit(LivingEntity target) {
            target.damage(Math.ceil(2 * getVelocity().length()), this);
        }

        @Override
        public String toString() {
            return "CraftArrow{" + base.getType() + ", " + custom + "}";
        }

        @Override
        public void setBasePotionData(PotionData data) {
            if (data == null) throw new IllegalArgumentException("PotionData cannot be null");
            this.base = data;
        }

        @Override
        public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
            for (int i = 0; i < custom.size(); i++) {
                if (custom.get(i).getType().equals(effect.getType())) {
                    if (!overwrite) return false;
                    custom.set(i, effect);
                    return true;
                }
            }
            custom.add(effect);
            return true;
        }
    }

    public static class CraftSpectralArrow extends CraftProjectile implements SpectralArrow {
        CraftSpectralArrow(Location at) { super(EntityType.SPECTRAL_ARROW, at); }
    }

    public static class CraftTrident extends CraftProjectile implements Trident {
        CraftTrident(Location at) { super(EntityType.TRIDENT, at); }
    }

    public static class CraftSnowball extends CraftProjectile implements Snowball {
        CraftSnowball(Location at) { super(EntityType.SNOWBALL, at); }
    }

    public static class CraftEgg extends CraftProjectile implements Egg {
        CraftEgg(Location at) { super(EntityType.EGG, at); }
    }

    public static class CraftFishHook extends CraftProjectile implements Fish {
        CraftFishHook(Location at) { super(EntityType.FISHING_HOOK, at); }
    }

    /** A thrown splash potion and its item. */
    public static class CraftThrownPotion extends CraftProjectile implements ThrownPotion {
        private ItemStack item = new ItemStack(Material.SPLASH_POTION);

        CraftThrownPotion(Location at) { super(EntityType.SPLASH_POTION, at); }

        /**
         * It breaks: PotionSplashEvent with the living entities within 4 blocks (intensity 1 for the one
         * hit, else 1 less a quarter a block); unless cancelled each gets the item's effects at its
         * intensity: healing heals 4 (harming hurts 6, with the potion as damager) doubled a level,
         * the others last their time scaled.
         */
        @Override
        void hit(LivingEntity target) {
            Map<LivingEntity, Double> affected = new LinkedHashMap<>();
            for (Entity e : getWorld().getEntities()) {
                if (e instanceof LivingEntity && !e.isDead() && distance((LivingEntity) e) <= 4) {
                    affected.put((LivingEntity) e, e == target ? 1.0 : 1 - distance((LivingEntity) e) / 4);
                }
            }
            PotionSplashEvent event = new PotionSplashEvent(this, affected);
            CraftLivingEntity.call(event);
            if (event.isCancelled()) return;
            List<PotionEffect> effects = new ArrayList<>();
            ItemMeta meta = item.getItemMeta();
            if (meta instanceof PotionMeta) {
                PotionData base = ((PotionMeta) meta).getBasePotionData();
                if (base.getType().getEffectType() != null) {
                    effects.add(new PotionEffect(base.getType().getEffectType(), base.getType().isInstant() ? 1 : base.isExtended() ? 9600 : 3600,
                            base.isUpgraded() ? 1 : 0));
                }
                effects.addAll(((PotionMeta) meta).getCustomEffects());
            }
            for (LivingEntity e : event.getAffectedEntities()) {
                double intensity = event.getIntensity(e);
                for (PotionEffect p : effects) {
                    if (e.isDead()) break;
                    if (p.getType().equals(PotionEffectType.HEAL)) {
                        e.setHealth(Math.min(e.getMaxHealth(), e.getHealth() + (4 << p.getAmplifier()) * intensity));
                    } else if (p.getType().equals(PotionEffectType.HARM)) {
                        e.damage((6 << p.getAmplifier()) * intensity, this);
                    } else {
                        e.addPotionEffect(new PotionEffect(p.getType(), (int) (p.getDuration() * intensity), p.getAmplifier()));
                    }
                }
            }
        }

        @Override
        public void setItem(ItemStack item) {
            if (item == null || (item.getType() != Material.SPLASH_POTION && item.getType() != Material.POTION)) {
                throw new IllegalArgumentException("ItemStack must be a splash potion");
            }
            this.item = item.clone();
        }

        @Override
        public String toString() {
            return "CraftThrownPotion{" + item + "}";
        }
    }
}
