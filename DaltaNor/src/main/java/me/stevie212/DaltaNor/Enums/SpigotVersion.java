package me.stevie212.DaltaNor.Enums;

/**
 * Supported server versions, ordered from oldest to newest.
 */
public enum SpigotVersion {  // 给定的spigot版本
    v1_7_4,
    v1_8_1,
    v1_8_2,
    v1_8_3,
    v1_9_R1,
    v1_9_R2,
    v1_10_R1,
    v1_11_R1,
    v1_11_R2,
    v1_12_R1,
    v1_13_R1,
    v1_13_R2,
    v1_14_R1,
    v1_15_R1,
    v1_16_R1,
    v1_16_R2,
    v1_16_R3;
}
