// Part of the stand-in server: the base kinds of potion (not Bukkit's code).
package org.bukkit.potion;

/**
 * Only seven kinds; Bukkit's enum also has WATER, NIGHT_VISION and others, which valueOf rejects
 * here.
 */
public enum PotionType {
    UNCRAFTABLE(null, false, false),
    SPEED(PotionEffectType.SPEED, true, true),
    SLOWNESS(PotionEffectType.SLOW, true, true),
    INSTANT_HEAL(PotionEffectType.HEAL, true, false),
    POISON(PotionEffectType.POISON, true, true),
    STRENGTH(PotionEffectType.INCREASE_DAMAGE, true, true),
    WEAKNESS(PotionEffectType.WEAKNESS, false, true);

    private final PotionEffectType effect;
    private final boolean upgradeable;
    private final boolean extendable;

    PotionType(PotionEffectType effect, boolean upgradeable, boolean extendable) {
        this.effect = effect;
        this.upgradeable = upgradeable;
        this.extendable = extendable;
    }

    public PotionEffectType getEffectType() { return effect; }
    public boolean isInstant() { return effect != null && effect.isInstant(); }
    public boolean isUpgradeable() { return upgradeable; }
    public boolean isExtendable() { return extendable; }
}
