/*
 * Enumerates twelve kinds from CAVESPIDER to ZOMBIE, separate from Bukkit's own EntityType enum.
 */
package me.stevie212.DaltaNor.Enums;

public enum EntityType {  // 该插件专属的实体类型
    CAVESPIDER,
    SPIDER,
    ENDERMAN,
    IRONGOLEM,
    MAGMACUBE,
    PIGZOMBIE,
    PLAYER,
    SKELETON,
    SLIM,
    WITCH,
    WOLF,
    ZOMBIE;
}
