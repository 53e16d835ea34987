// Stands in for CombatTagPlus' tag manager: who is combat tagged, and for how many seconds more.
package net.minelink.ctplus;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagManager {
    static final int TAG_SECONDS = 15;
    final Map<UUID, Integer> tagged = new HashMap<>();

    void tag(Player player) {
        if (tagged.put(player.getUniqueId(), TAG_SECONDS) == null) player.sendMessage("You are now combat tagged.");
    }

    public void untag(UUID id) {
        if (tagged.remove(id) == null) return;
        Player player = Bukkit.getPlayer(id);
        if (player != null) player.sendMessage("You are no longer combat tagged.");
    }
}
