// Stands in for Citizens' PlayerAnimation: an animation that a player-like NPC shows to the
// players who see it. The stand-in server draws no screens and prints no animations, so playing
// one has nothing to show.
package net.citizensnpcs.util;

import org.bukkit.entity.Player;

public enum PlayerAnimation {
    ARM_SWING, START_USE_MAINHAND_ITEM, STOP_USE_ITEM;

    public void play(Player player) {
    }
}
