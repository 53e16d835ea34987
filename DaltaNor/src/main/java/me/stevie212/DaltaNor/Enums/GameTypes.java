/*
 * Enumerates nineteen game type constants, from TeamKills through OTHER, in declaration order.
 */
package me.stevie212.DaltaNor.Enums;

public enum GameTypes { // 游戏类型
    TeamKills,
    LastManStanding,
    UnlimitedKills,
    NoGiveBacks1v1,
    GiveBacks1v1,
    BetsNoGiveBacks1v1,
    BetsGiveBack1v1,
    SUMO,
    BUILD,
    SOUP,
    NORMAL,
    COMBO,
    SPLEEF,
    BEDWARS,
    SKYWARS,
    KOTH,
    BOT,
    ALL,
    OTHER;
}
