/*
 * Declares six win condition constants, HIGHESTKILLS through LIVES, with ordinals 0 to 5.
 */
package me.stevie212.DaltaNor.Enums;

public enum WinConditions {
    HIGHESTKILLS,
    TIMELIMIT,
    DESTROYBLOCK,
    REACHDESTINATION,
    FALLONBLOCK,
    LIVES;
}
