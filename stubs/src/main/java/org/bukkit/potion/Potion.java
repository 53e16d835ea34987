// Part of the stand-in server: the old view of a potion item (type, level, splash) (not Bukkit's code).
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;

public class Potion {
    private final PotionType type;
    private final int level;
    private final boolean splash;
    private final boolean extended;

    public Potion(PotionType type, int level, boolean splash, boolean extended) {
        this.type = type;
        this.level = level;
        this.splash = splash;
        this.extended = extended;
    }

    public PotionType getType() { return type; }
    public boolean isSplash() { return splash; }

    /** The potion a POTION or SPLASH_POTION item holds. */
    public static Potion fromItemStack(ItemStack item) {
        if (item == null) throw new IllegalArgumentException("item cannot be null");
        if (item.getType() != Material.POTION && item.getType() != Material.SPLASH_POTION) {
            throw new IllegalArgumentException("item is not a potion");
        }
        PotionData data = ((PotionMeta) item.getItemMeta()).getBasePotionData();
        return new Potion(data.getType(), data.isUpgraded() ? 2 : 1, item.getType() == Material.SPLASH_POTION, data.isExtended());
    }
}
