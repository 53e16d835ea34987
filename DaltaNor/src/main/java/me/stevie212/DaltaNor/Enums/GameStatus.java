/*
 * Declares eight states in mixed case, so valueOf lookups need that exact case.
 */
package me.stevie212.DaltaNor.Enums;

public enum GameStatus { // 游戏状态
    NotRunning, Challenged,
    CountDown, Ingame, Ending,
    Queue, Waiting, Bets;
}
