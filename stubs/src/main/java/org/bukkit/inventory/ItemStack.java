// Part of the stand-in server: a stack of items: type, amount, damage and meta (not Bukkit's code).
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable, ConfigurationSerializable {
    static {
        ConfigurationSerialization.registerClass(ItemStack.class);
    }

    private Material type;
    private int amount;
    private short durability;
    private CraftMetaItem meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() { return type; }

    public void setType(Material type) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        this.type = type;
        if (meta != null && !CraftMetaItem.fits(meta, type)) meta = CraftMetaItem.convert(meta, type);
    }

    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public short getDurability() { return durability; }
    public void setDurability(short durability) { this.durability = durability; }
    public int getMaxStackSize() { return type.getMaxStackSize(); }

    /** A copy of the meta (a fresh one for the type when none is set); null for air. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) return null;
        CraftMetaItem m = meta == null ? CraftMetaItem.forType(type) : meta.clone();
        m.setDamage(durability);
        return m;
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    /**
     * Always returns true and converts meta that does not fit the type, whereas Bukkit returns
     * false and keeps the old meta when the meta is not applicable to the type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        if (itemMeta == null) {
            meta = null;
            return true;
        }
        CraftMetaItem m = ((CraftMetaItem) itemMeta).clone();
        if (!CraftMetaItem.fits(m, type)) m = CraftMetaItem.convert(m, type);
        durability = (short) m.getDamage();
        m.setDamage(0);
        meta = m;
        return true;
    }

    public boolean containsEnchantment(Enchantment ench) {
        return meta != null && meta.hasEnchant(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return meta == null ? 0 : meta.getEnchantLevel(ench);
    }

    /**
     * No level range or item check is made here, unlike Bukkit, which throws
     * IllegalArgumentException when the level is outside the enchantment's start and maximum level
     * or the enchantment cannot go on this item; here it acts like addUnsafeEnchantment.
     */
    public void addEnchantment(Enchantment ench, int level) {
        if (meta == null) meta = CraftMetaItem.forType(type);
        meta.addEnchant(ench, level, true);
    }

    /** Same type, damage and meta; the amount may differ. */
    public boolean isSimilar(ItemStack stack) {
        if (stack == null) return false;
        if (stack == this) return true;
        return type == stack.type && durability == stack.durability && metaOrEmpty().equals(stack.metaOrEmpty());
    }

    private CraftMetaItem metaOrEmpty() {
        return meta == null ? CraftMetaItem.forType(type) : meta;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemStack)) return false;
        ItemStack o = (ItemStack) obj;
        return amount == o.amount && isSimilar(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, durability, hasItemMeta() ? meta : null);
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack c = (ItemStack) super.clone();
            if (meta != null) c.meta = meta.clone();
            return c;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public String toString() {
        return "ItemStack{" + type.name() + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}";
    }

    /** type, amount (when not 1), damage (when not 0) and meta (when any). */
    @Override
    public Map<String, Object> serialize() {
        // No "v" data-version entry is written, unlike Bukkit, which puts one ahead of "type".
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type.name());
        if (amount != 1) m.put("amount", amount);
        if (durability != 0) m.put("damage", (int) durability);
        if (hasItemMeta()) m.put("meta", meta.serialize());
        return m;
    }

    public static ItemStack deserialize(Map<String, Object> args) {
        Object t = args.get("type");
        Material type = t == null ? null : Material.getMaterial(t.toString());
        if (type == null) throw new IllegalArgumentException("unknown material " + t);
        int amount = args.get("amount") instanceof Number ? ((Number) args.get("amount")).intValue() : 1;
        short damage = args.get("damage") instanceof Number ? ((Number) args.get("damage")).shortValue() : 0;
        ItemStack stack = new ItemStack(type, amount, damage);
        Object meta = args.get("meta");
        if (meta != null) {
            CraftMetaItem m = CraftMetaItem.deserialize(type, meta);
            stack.meta = m;
        }
        return stack;
    }
}
