// Stands in for McTournaments' tournament manager: who has joined the tournament.
package me.stevie212.McTournaments;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;

public class TournamentManager {
    final Set<UUID> joined = new HashSet<>();

    public boolean isPlayerInTournament(Player player) {
        return joined.contains(player.getUniqueId());
    }
}
