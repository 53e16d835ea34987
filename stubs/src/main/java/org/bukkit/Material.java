// Part of the stand-in server: the materials that the plug-in, its data and its libraries name,
// under their 1.13+ names (not Bukkit's code).
package org.bukkit;

import java.util.Locale;

/**
 * Bukkit materials not listed here do not exist, so getMaterial and matchMaterial return null for
 * their names.
 */
public enum Material {
    // blocks
    AIR(64, 0, false), STONE(64, 0, true), DIRT(64, 0, true), GRASS_BLOCK(64, 0, true),
    OAK_PLANKS(64, 0, true), GOLD_BLOCK(64, 0, true), SNOW_BLOCK(64, 0, true), TNT(64, 0, true),
    ANVIL(64, 0, true), BLUE_TERRACOTTA(64, 0, true), GREEN_TERRACOTTA(64, 0, true), GLASS_PANE(64, 0, true),
    BLACK_STAINED_GLASS_PANE(64, 0, true), GREEN_STAINED_GLASS_PANE(64, 0, true),
    RED_STAINED_GLASS_PANE(64, 0, true), CHEST(64, 0, true), RED_BED(1, 0, true),
    OAK_SIGN(16, 0, false), OAK_WALL_SIGN(16, 0, false), TRIPWIRE_HOOK(64, 0, false), REDSTONE_TORCH(64, 0, false),
    WATER(64, 0, false), LAVA(64, 0, false),
    // tools and weapons
    WOODEN_SWORD(1, 59, false), STONE_SWORD(1, 131, false), IRON_SWORD(1, 250, false),
    GOLDEN_SWORD(1, 32, false), DIAMOND_SWORD(1, 1561, false), LEGACY_DIAMOND_SWORD(1, 1561, false),
    WOODEN_AXE(1, 59, false), STONE_AXE(1, 131, false), IRON_AXE(1, 250, false),
    GOLDEN_AXE(1, 32, false), DIAMOND_AXE(1, 1561, false),
    WOODEN_PICKAXE(1, 59, false), STONE_PICKAXE(1, 131, false), IRON_PICKAXE(1, 250, false),
    GOLDEN_PICKAXE(1, 32, false), DIAMOND_PICKAXE(1, 1561, false), DIAMOND_SHOVEL(1, 1561, false),
    BOW(1, 384, false), FISHING_ROD(1, 64, false), FLINT_AND_STEEL(1, 64, false), TRIDENT(1, 250, false),
    // armour
    LEATHER_HELMET(1, 55, false), LEATHER_CHESTPLATE(1, 80, false), LEATHER_LEGGINGS(1, 75, false),
    LEATHER_BOOTS(1, 65, false),
    CHAINMAIL_HELMET(1, 165, false), CHAINMAIL_CHESTPLATE(1, 240, false),
    CHAINMAIL_LEGGINGS(1, 225, false), CHAINMAIL_BOOTS(1, 195, false),
    IRON_HELMET(1, 165, false), IRON_CHESTPLATE(1, 240, false), IRON_LEGGINGS(1, 225, false),
    IRON_BOOTS(1, 195, false),
    GOLDEN_HELMET(1, 77, false), GOLDEN_CHESTPLATE(1, 112, false), GOLDEN_LEGGINGS(1, 105, false),
    GOLDEN_BOOTS(1, 91, false),
    DIAMOND_HELMET(1, 363, false), DIAMOND_CHESTPLATE(1, 528, false),
    DIAMOND_LEGGINGS(1, 495, false), DIAMOND_BOOTS(1, 429, false),
    PLAYER_HEAD(64, 0, false),
    // projectiles, food, potions and other items
    ARROW(64, 0, false), SPECTRAL_ARROW(64, 0, false), TIPPED_ARROW(64, 0, false),
    SNOWBALL(16, 0, false), EGG(16, 0, false), ENDER_PEARL(16, 0, false), FIRE_CHARGE(64, 0, false),
    EXPERIENCE_BOTTLE(64, 0, false), POTION(1, 0, false), SPLASH_POTION(1, 0, false),
    GLASS_BOTTLE(64, 0, false), APPLE(64, 0, false), GOLDEN_APPLE(64, 0, false), ENCHANTED_GOLDEN_APPLE(64, 0, false), MUSHROOM_STEW(1, 0, false),
    BOWL(64, 0, false), COOKED_BEEF(64, 0, false), COD(64, 0, false), BLAZE_POWDER(64, 0, false),
    MAGMA_CREAM(64, 0, false), BOOK(64, 0, false), NAME_TAG(64, 0, false), NETHER_STAR(64, 0, false),
    STICK(64, 0, false), LEAD(64, 0, false), PAPER(64, 0, false), BLAZE_ROD(64, 0, false),
    LAVA_BUCKET(1, 0, false), TOTEM_OF_UNDYING(1, 0, false), GOLD_INGOT(64, 0, false), IRON_INGOT(64, 0, false),
    GRAY_DYE(64, 0, false), LIME_DYE(64, 0, false), YELLOW_DYE(64, 0, false),
    BLAZE_SPAWN_EGG(64, 0, false), CAVE_SPIDER_SPAWN_EGG(64, 0, false), PIG_SPAWN_EGG(64, 0, false),
    SKELETON_SPAWN_EGG(64, 0, false), SLIME_SPAWN_EGG(64, 0, false), SPIDER_SPAWN_EGG(64, 0, false),
    WITCH_SPAWN_EGG(64, 0, false), WOLF_SPAWN_EGG(64, 0, false), ZOMBIE_SPAWN_EGG(64, 0, false);

    private final int maxStack;
    private final short maxDurability;
    private final boolean solid;

    Material(int maxStack, int maxDurability, boolean solid) {
        this.maxStack = maxStack;
        this.maxDurability = (short) maxDurability;
        this.solid = solid;
    }

    public int getMaxStackSize() { return maxStack; }
    public short getMaxDurability() { return maxDurability; }
    public boolean isSolid() { return solid; }

    /** The material of exactly this name, or null. */
    public static Material getMaterial(String name) {
        if (name == null) return null;
        for (Material m : values()) {
            if (m.name().equals(name)) return m;
        }
        return null;
    }

    /** Looks a name up loosely: any case, spaces for underscores, an optional minecraft: prefix. */
    public static Material matchMaterial(String name) {
        // A null name gives null here, whereas Bukkit's matchMaterial throws
        // IllegalArgumentException.
        if (name == null) return null;
        // Trimming makes " stone " give STONE; Bukkit does not trim, so it looks up "_STONE_" and
        // gets null.
        String n = name.trim().toUpperCase(Locale.ROOT);
        // Bukkit strips only a lower-case minecraft: prefix, before upper-casing, so
        // "MINECRAFT:stone" fails there as MINECRAFTSTONE but gives STONE here.
        if (n.startsWith("MINECRAFT:")) n = n.substring("MINECRAFT:".length());
        n = n.replaceAll("\\s+", "_").replaceAll("\\W", "");
        return getMaterial(n);
    }
}
