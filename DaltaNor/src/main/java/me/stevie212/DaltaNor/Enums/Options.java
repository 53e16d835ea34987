/*
 * Enumerates sixteen option values, from TRUE and FALSE through KITS, in declaration order.
 */
package me.stevie212.DaltaNor.Enums;

public enum Options { // 各种选项
    TRUE,
    FALSE,
    OPTION,
    BUILD,
    NORMAL,
    INDVIDUAL,
    GROUP,
    GLOBAL,
    WINNER,
    OPPOSITEWINNER,
    NONE,
    RANDOM,
    SELECT,
    NAME,
    EQUALLY,
    KITS;
}
