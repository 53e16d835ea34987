/*
 * Enumerates eleven recipient groups, from EVERYONE through team-based sets to CUSTOM.
 */
package me.stevie212.DaltaNor.Enums;

public enum ForWho {  // 通知的对象，命令的发送对象
    EVERYONE,
    TEAM,
    PLAYER,
    KILLER,
    WINNINGTEAM,
    TEAMEXCEPTPLAYER,
    KILLERTEAM,
    KILLERTEAMEXCEPTPLAYER,
    OTHERTEAM,
    LOOSINGTEAMS,
    CUSTOM;
}
