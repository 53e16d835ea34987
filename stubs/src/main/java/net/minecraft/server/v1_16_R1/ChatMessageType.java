// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * Where a chat packet's text shows: the chat window, or the action bar above the hotbar.
 */
public enum ChatMessageType {
    CHAT, GAME_INFO
}
