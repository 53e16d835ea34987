// Part of the stand-in server: a potion effect of a type, duration (ticks) and amplifier (not Bukkit's code).
package org.bukkit.potion;

import java.util.Objects;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        if (type == null) throw new IllegalArgumentException("effect type cannot be null");
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() { return type; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    /**
     * Compares type, duration and amplifier only; Bukkit's also compares ambient, particle and
     * icon flags, absent here.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PotionEffect)) return false;
        PotionEffect o = (PotionEffect) obj;
        return type.equals(o.type) && duration == o.duration && amplifier == o.amplifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type.getName(), duration, amplifier);
    }

    @Override
    public String toString() {
        return type.getName() + ":" + duration + "t-x" + amplifier;
    }
}
