// Part of the stand-in server: the enchantments the plug-in names, by their Bukkit names (not Bukkit's code).
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Enchantment {
    private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<>();

    public static final Enchantment PROTECTION_ENVIRONMENTAL = make("PROTECTION_ENVIRONMENTAL", 4);
    public static final Enchantment DAMAGE_ALL = make("DAMAGE_ALL", 5);
    public static final Enchantment KNOCKBACK = make("KNOCKBACK", 2);
    public static final Enchantment FIRE_ASPECT = make("FIRE_ASPECT", 2);
    public static final Enchantment DURABILITY = make("DURABILITY", 3);
    public static final Enchantment ARROW_DAMAGE = make("ARROW_DAMAGE", 5);
    public static final Enchantment ARROW_FIRE = make("ARROW_FIRE", 1);
    public static final Enchantment ARROW_INFINITE = make("ARROW_INFINITE", 1);

    public abstract String getName();
    public abstract int getMaxLevel();

    /**
     * Only the eight constants above can be found; any other name gives null, though Bukkit knows
     * every enchantment.
     */
    public static Enchantment getByName(String name) {
        return name == null ? null : BY_NAME.get(name);
    }

    @Override
    public String toString() {
        return "Enchantment[" + getName() + "]";
    }

    private static Enchantment make(String name, int maxLevel) {
        Enchantment e = new Enchantment() {
            @Override public String getName() { return name; }
            @Override public int getMaxLevel() { return maxLevel; }
        };
        BY_NAME.put(name, e);
        return e;
    }
}
