// Part of the stand-in server: the kinds of entity that the plug-in and its libraries name (not Bukkit's code).
package org.bukkit.entity;

public enum EntityType {
    PLAYER(-1), DROPPED_ITEM(1), LIGHTNING(-1),
    ZOMBIE(54), SKELETON(51), SPIDER(52), CAVE_SPIDER(59), WOLF(95), PIG_ZOMBIE(57), WITCH(66),
    IRON_GOLEM(99), SLIME(55), GHAST(56), ENDERMITE(67), SILVERFISH(60), WITHER(64),
    ARROW(10), SPECTRAL_ARROW(24), TRIDENT(-1), SNOWBALL(11), EGG(7), SPLASH_POTION(16), FISHING_HOOK(-1);

    private final short typeId;

    EntityType(int typeId) {
        this.typeId = (short) typeId;
    }

    public short getTypeId() { return typeId; }
}
