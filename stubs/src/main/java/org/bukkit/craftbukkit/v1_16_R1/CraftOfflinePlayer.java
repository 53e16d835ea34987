// Part of the stand-in server: a player handed out while not online, who is no Player (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public final class CraftOfflinePlayer implements OfflinePlayer {
    /** The server's object for this player, which is online while they are. */
    private final OfflinePlayer player;

    CraftOfflinePlayer(OfflinePlayer player) {
        this.player = player;
    }

    @Override public String getName() { return player.getName(); }
    @Override public UUID getUniqueId() { return player.getUniqueId(); }
    @Override public boolean isOnline() { return player.isOnline(); }
    @Override public Player getPlayer() { return player.getPlayer(); }
    @Override public boolean isOp() { return player.isOp(); }
    @Override public void setOp(boolean value) { player.setOp(value); }
}
