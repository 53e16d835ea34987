// Part of the stand-in server: the sounds the plug-in plays (not Bukkit's code).
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_PLING, ENTITY_ENDER_DRAGON_GROWL, ENTITY_PLAYER_LEVELUP
}
