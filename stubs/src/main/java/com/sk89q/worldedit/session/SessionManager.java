// Stands in for WorldEdit's session manager: one LocalSession per player, kept in memory.
package com.sk89q.worldedit.session;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.bukkit.BukkitPlayer;

public class SessionManager {
    private final Map<UUID, LocalSession> sessions = new HashMap<>();

    public LocalSession get(BukkitPlayer player) {
        return sessions.computeIfAbsent(player.getUniqueId(), u -> new LocalSession());
    }
}
