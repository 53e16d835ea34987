/*
 * Enumerates thirteen game kinds, from SPECTATING through the bot duels to KITEDITOR.
 */
package me.stevie212.DaltaNor.Enums;

public enum GameKind {  //游戏类型
    SPECTATING,
    DUEL1V1,
    PARTYVSPARTY,
    BATTLE1V1,
    BATTLE2V2,
    BATTLE3V3,
    FFA,
    DUELBOT1V1,
    DUELBOT2V2,
    DUELBOT3V3,
    GLOBAL,
    CUSTOM,
    KITEDITOR;
}
