// Stands in for PvPManager's per-player record: whether the player is tagged (in combat) and for
// how many seconds more.
package me.NoChance.PvPManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PvPlayer {
    static final Map<UUID, PvPlayer> PLAYERS = new HashMap<>();
    static final int TAG_SECONDS = 10;

    private final UUID id;
    int secondsLeft;

    private PvPlayer(UUID id) {
        this.id = id;
    }

    /** The record of an online player (made on first use); null for anyone else. */
    public static PvPlayer get(Player player) {
        if (Bukkit.getPlayer(player.getUniqueId()) == null) return null;
        return PLAYERS.computeIfAbsent(player.getUniqueId(), PvPlayer::new);
    }

    public boolean isInCombat() {
        return secondsLeft > 0;
    }

    void tag() {
        boolean was = isInCombat();
        secondsLeft = TAG_SECONDS;
        Player player = Bukkit.getPlayer(id);
        if (!was && player != null) player.sendMessage("You are now tagged for PvP.");
    }

    public void unTag() {
        if (!isInCombat()) return;
        secondsLeft = 0;
        Player player = Bukkit.getPlayer(id);
        if (player != null) player.sendMessage("You are no longer tagged for PvP.");
    }
}
