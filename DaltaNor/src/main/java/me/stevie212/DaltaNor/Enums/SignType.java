/*
 * Declares five constants, ARENA through KITEDITOR, with ordinals 0 to 4.
 */
package me.stevie212.DaltaNor.Enums;

public enum SignType {  // 牌子的类型
    ARENA, GAMEMODE, GAMETYPE, RANKED, KITEDITOR;
}
