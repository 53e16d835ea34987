// Part of the stand-in server: the projectiles (not CraftBukkit's code): an entity with a shooter, one small
// class a kind. Nothing makes them fly.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.TippedArrow;
import org.bukkit.entity.Trident;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;
import org.bukkit.projectiles.ProjectileSource;

public class CraftProjectile extends CraftEntity implements Projectile {
    private ProjectileSource shooter;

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

    /** An arrow; any arrow may carry a potion, as tipped arrows do. */
    public static class CraftArrow extends CraftProjectile implements TippedArrow {
        private PotionData base = new PotionData(PotionType.UNCRAFTABLE);
        private final List<PotionEffect> custom = new ArrayList<>();

        CraftArrow(Location at) { super(EntityType.ARROW, at); }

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
