// Stands in for McTournaments' game manager: who is playing a tournament game.
package me.stevie212.McTournaments;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;

public class GameManager {
    final Set<UUID> inGame = new HashSet<>();

    public boolean isPlayerInGame(Player player) {
        return inGame.contains(player.getUniqueId());
    }
}
