// Part of the stand-in server: the plain item meta: name, lore, enchantments, unbreakable, damage (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.Damageable;

public class CraftMetaItem implements Damageable, Cloneable {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;
    private int damage;

    /** A fresh meta of the kind the material takes. */
    public static CraftMetaItem forType(Material type) {
        // Only potions, tipped arrows and player heads get a meta kind of their own here.
        // CraftBukkit's item factory has kinds for many more materials, such as leather armour and
        // written books, and gives null for AIR, which gets a plain meta here.
        switch (type) {
            case POTION: case SPLASH_POTION: case TIPPED_ARROW:
                return new CraftMetaPotion();
            case PLAYER_HEAD:
                return new CraftMetaSkull();
            default:
                return new CraftMetaItem();
        }
    }

    public static boolean fits(CraftMetaItem meta, Material type) {
        return meta.getClass() == forType(type).getClass();
    }

    /** The meta of the material's kind, keeping the name, lore, enchantments and flags. */
    public static CraftMetaItem convert(CraftMetaItem meta, Material type) {
        CraftMetaItem m = forType(type);
        m.displayName = meta.displayName;
        m.lore = meta.lore == null ? null : new ArrayList<>(meta.lore);
        m.enchants = new LinkedHashMap<>(meta.enchants);
        m.flags = EnumSet.copyOf(meta.flags);
        m.unbreakable = meta.unbreakable;
        m.damage = meta.damage;
        return m;
    }

    @Override public boolean hasDisplayName() { return displayName != null && !displayName.isEmpty(); }
    @Override public String getDisplayName() { return displayName == null ? "" : displayName; }
    @Override public void setDisplayName(String name) { this.displayName = name; }
    @Override public boolean hasLore() { return lore != null && !lore.isEmpty(); }
    @Override public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
    @Override public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
    @Override public boolean hasEnchant(Enchantment ench) { return enchants.containsKey(ench); }
    @Override public int getEnchantLevel(Enchantment ench) { return enchants.getOrDefault(ench, 0); }
    /**
     * The copy returned here can be changed. CraftBukkit returns an unmodifiable map.
     */
    public Map<Enchantment, Integer> getEnchants() { return new LinkedHashMap<>(enchants); }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (ench == null) throw new NullPointerException("Enchantment cannot be null");
        // Only the maximum level is checked here. CraftBukkit also refuses a level below the
        // enchantment's start level unless restrictions are ignored.
        if (!ignoreLevelRestriction && level > ench.getMaxLevel()) return false;
        Integer old = enchants.put(ench, level);
        return old == null || old != level;
    }

    @Override public void addItemFlags(ItemFlag... add) { flags.addAll(Arrays.asList(add)); }
    @Override public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
    public int getDamage() { return damage; }
    @Override public void setDamage(int damage) { this.damage = damage; }

    public boolean isEmpty() {
        return displayName == null && lore == null && enchants.isEmpty() && flags.isEmpty() && !unbreakable && damage == 0;
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem c = (CraftMetaItem) super.clone();
            c.lore = lore == null ? null : new ArrayList<>(lore);
            c.enchants = new LinkedHashMap<>(enchants);
            c.flags = EnumSet.copyOf(flags);
            return c;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != getClass()) return false;
        CraftMetaItem o = (CraftMetaItem) obj;
        return Objects.equals(displayName, o.displayName) && Objects.equals(lore, o.lore)
                && enchants.equals(o.enchants) && flags.equals(o.flags) && unbreakable == o.unbreakable && damage == o.damage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, flags, unbreakable, damage);
    }

    @Override
    public String toString() {
        return serialize().toString();
    }

    public Map<String, Object> serialize() {
        Map<String, Object> m = new LinkedHashMap<>();
        if (displayName != null) m.put("display-name", displayName);
        if (lore != null) m.put("lore", new ArrayList<>(lore));
        if (!enchants.isEmpty()) {
            Map<String, Object> e = new LinkedHashMap<>();
            enchants.forEach((k, v) -> e.put(k.getName(), v));
            m.put("enchants", e);
        }
        // CraftBukkit writes the flags under "ItemFlags" and adds a "meta-type" entry. This stub
        // uses "flags" and writes no meta type.
        if (!flags.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (ItemFlag f : flags) names.add(f.name());
            m.put("flags", names);
        }
        // CraftBukkit writes this key as "Unbreakable" and also writes the damage as "Damage".
        // Here damage is neither written nor read back by deserialize, so a round trip resets it
        // to 0.
        if (unbreakable) m.put("unbreakable", true);
        return m;
    }

    /** The meta written by serialize, given as a map or a configuration section. */
    @SuppressWarnings("unchecked")
    public static CraftMetaItem deserialize(Material type, Object data) {
        Map<String, Object> map = asMap(data);
        CraftMetaItem m = forType(type);
        if (map.get("display-name") != null) m.displayName = map.get("display-name").toString();
        if (map.get("lore") instanceof List) {
            m.lore = new ArrayList<>();
            for (Object o : (List<Object>) map.get("lore")) m.lore.add(String.valueOf(o));
        }
        if (map.get("enchants") != null) {
            asMap(map.get("enchants")).forEach((k, v) -> {
                Enchantment e = Enchantment.getByName(k);
                if (e != null) m.enchants.put(e, ((Number) v).intValue());
            });
        }
        if (map.get("flags") instanceof List) {
            for (Object o : (List<Object>) map.get("flags")) m.flags.add(ItemFlag.valueOf(String.valueOf(o)));
        }
        m.unbreakable = Boolean.TRUE.equals(map.get("unbreakable"));
        m.readExtra(map);
        return m;
    }

    protected void readExtra(Map<String, Object> map) {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object data) {
        if (data instanceof ConfigurationSection) return ((ConfigurationSection) data).getValues(false);
        if (data instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<Object, Object>) data).forEach((k, v) -> m.put(String.valueOf(k), v));
            return m;
        }
        return new LinkedHashMap<>();
    }
}
