/*
 * Marks the McTournaments integration active and exposes two checks that ask McTournaments' game
 * manager and tournament manager, through its static instance, whether a player is in a game or a
 * tournament.
 */
package me.stevie212.DaltaNor.Hooks;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.McTournaments.McTournaments;

import org.bukkit.entity.Player;

public class McTournamentsHooks {
  public McTournamentsHooks() {
    HooksManager.McTournaments = true;
    DaltaNor.instance.getLogger().info("Successfully hooked into McTournaments");
  }
  public static boolean isPlayerInGame(Player player) {
    return McTournaments.instance.getGameManager().isPlayerInGame(player);
  }
  public static boolean isPlayerInTournament(Player player) {
    return McTournaments.instance.getTournamentManager().isPlayerInTournament(player);
  }
}
