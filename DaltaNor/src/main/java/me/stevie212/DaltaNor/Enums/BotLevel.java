/*
 * Declares four constants, EASY through EXPERT, whose ordinals run 0 to 3.
 */
package me.stevie212.DaltaNor.Enums;

public enum BotLevel { // 机器人的难度
    EASY,
    NORMAL,
    HARD,
    EXPERT;
}
