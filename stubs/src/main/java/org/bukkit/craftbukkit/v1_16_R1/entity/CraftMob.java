// Part of the stand-in server: the mobs (not CraftBukkit's code): living entities, one small class a kind.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;

public class CraftMob extends CraftLivingEntity {
    CraftMob(EntityType type, Location location, double maxHealth, double eyeHeight) {
        super(type, UUID.randomUUID(), location, maxHealth, eyeHeight);
    }

    /** The mob of the type, or null when the type is no mob. */
    static CraftMob mob(EntityType type, Location at) {
        switch (type) {
            case ZOMBIE: return new CraftZombie(type, at);
            case PIG_ZOMBIE: return new CraftPigZombie(at);
            case SKELETON: return new CraftSkeleton(at);
            case SPIDER: return new CraftSpider(type, at, 16, 0.65);
            case CAVE_SPIDER: return new CraftCaveSpider(at);
            case WOLF: return new CraftWolf(at);
            case WITCH: return new CraftWitch(at);
            case IRON_GOLEM: return new CraftIronGolem(at);
            case SLIME: return new CraftSlime(type, at);
            // A ghast here is a plain CraftMob implementing no Ghast interface, so instanceof
            // Ghast is false, unlike CraftBukkit's ghast.
            case GHAST: return new CraftMob(type, at, 10, 2.6);
            default: return null;
        }
    }

    public static class CraftZombie extends CraftMob implements Zombie {
        CraftZombie(EntityType type, Location at) { super(type, at, 20, 1.74); }
    }

    public static class CraftPigZombie extends CraftZombie implements PigZombie {
        CraftPigZombie(Location at) { super(EntityType.PIG_ZOMBIE, at); }
    }

    public static class CraftSkeleton extends CraftMob implements Skeleton {
        CraftSkeleton(Location at) { super(EntityType.SKELETON, at, 20, 1.74); }
    }

    public static class CraftSpider extends CraftMob implements Spider {
        CraftSpider(EntityType type, Location at, double maxHealth, double eyeHeight) { super(type, at, maxHealth, eyeHeight); }
    }

    public static class CraftCaveSpider extends CraftSpider implements CaveSpider {
        CraftCaveSpider(Location at) { super(EntityType.CAVE_SPIDER, at, 12, 0.45); }
    }

    public static class CraftWitch extends CraftMob implements Witch {
        CraftWitch(Location at) { super(EntityType.WITCH, at, 26, 1.62); }
    }

    public static class CraftWolf extends CraftMob implements Wolf {
        CraftWolf(Location at) { super(EntityType.WOLF, at, 8, 0.68); }
    }

    public static class CraftIronGolem extends CraftMob implements IronGolem {
        CraftIronGolem(Location at) { super(EntityType.IRON_GOLEM, at, 100, 2.3); }
    }

    /** A slime of size 2: 4 health. */
    public static class CraftSlime extends CraftMob implements Slime {
        /**
         * Every slime here has this size, while the game gives a spawned slime a random size, and
         * health to match.
         */
        CraftSlime(EntityType type, Location at) { super(type, at, 4, 0.52); }
    }
}
