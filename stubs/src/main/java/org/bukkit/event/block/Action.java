// Part of the stand-in server: a plain Bukkit block Action (not Bukkit's code).
package org.bukkit.event.block;

/** What a player's interaction was. */
public enum Action {
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR, RIGHT_CLICK_AIR, PHYSICAL
}
