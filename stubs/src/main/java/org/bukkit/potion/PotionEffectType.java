// Part of the stand-in server: the kinds of potion effect (not Bukkit's code).
package org.bukkit.potion;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Defines no equals or hashCode, so types compare by identity, whereas Bukkit's compare and hash
 * by id.
 */
public abstract class PotionEffectType {
    private static final Map<String, PotionEffectType> BY_NAME = new LinkedHashMap<>();
    private static final Map<Integer, PotionEffectType> BY_ID = new LinkedHashMap<>();

    public static final PotionEffectType SPEED = make(1, "SPEED", false);
    public static final PotionEffectType SLOW = make(2, "SLOW", false);
    public static final PotionEffectType INCREASE_DAMAGE = make(5, "INCREASE_DAMAGE", false);
    public static final PotionEffectType HEAL = make(6, "HEAL", true);
    public static final PotionEffectType HARM = make(7, "HARM", true);
    public static final PotionEffectType REGENERATION = make(10, "REGENERATION", false);
    public static final PotionEffectType DAMAGE_RESISTANCE = make(11, "DAMAGE_RESISTANCE", false);
    public static final PotionEffectType FIRE_RESISTANCE = make(12, "FIRE_RESISTANCE", false);
    public static final PotionEffectType INVISIBILITY = make(14, "INVISIBILITY", false);
    public static final PotionEffectType BLINDNESS = make(15, "BLINDNESS", false);
    public static final PotionEffectType WEAKNESS = make(18, "WEAKNESS", false);
    public static final PotionEffectType POISON = make(19, "POISON", false);
    public static final PotionEffectType ABSORPTION = make(22, "ABSORPTION", false);

    private final int id;

    protected PotionEffectType(int id) {
        this.id = id;
    }

    public int getId() { return id; }
    public abstract String getName();
    public abstract boolean isInstant();

    /** An effect of this type; an instant one lasts 1 tick. */
    public PotionEffect createEffect(int duration, int amplifier) {
        return new PotionEffect(this, isInstant() ? 1 : duration, amplifier);
    }

    /**
     * A null name gives null here, unlike Bukkit, which throws IllegalArgumentException.
     */
    public static PotionEffectType getByName(String name) {
        return name == null ? null : BY_NAME.get(name.toUpperCase(Locale.ROOT));
    }

    public static PotionEffectType getById(int id) {
        return BY_ID.get(id);
    }

    @Override
    public String toString() {
        return "PotionEffectType[" + id + ", " + getName() + "]";
    }

    private static PotionEffectType make(int id, String name, boolean instant) {
        PotionEffectType t = new PotionEffectType(id) {
            @Override public String getName() { return name; }
            @Override public boolean isInstant() { return instant; }
        };
        BY_NAME.put(name, t);
        BY_ID.put(id, t);
        return t;
    }
}
