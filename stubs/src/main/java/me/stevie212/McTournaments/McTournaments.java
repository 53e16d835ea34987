// Stands in for the McTournaments plug-in (installed as "McTournaments"): players join the
// tournament with /tournament join, start playing a tournament game with /tournament play, and
// leave both with /tournament leave.
package me.stevie212.McTournaments;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class McTournaments extends JavaPlugin implements Listener {
    public static McTournaments instance;
    private final GameManager gameManager = new GameManager();
    private final TournamentManager tournamentManager = new TournamentManager();

    @Override
    public void onEnable() {
        instance = this;
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    public GameManager getGameManager() {
        return gameManager;
    }

    public TournamentManager getTournamentManager() {
        return tournamentManager;
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        String[] args = event.getMessage().trim().toLowerCase().split("\\s+");
        if (!args[0].equals("/tournament")) return;
        event.setCancelled(true);
        Player player = event.getPlayer();
        String action = args.length > 1 ? args[1] : "";
        if (action.equals("join")) {
            tournamentManager.joined.add(player.getUniqueId());
            player.sendMessage("You joined the tournament.");
        } else if (action.equals("play") && tournamentManager.isPlayerInTournament(player)) {
            gameManager.inGame.add(player.getUniqueId());
            player.sendMessage("Your tournament game has started.");
        } else if (action.equals("leave")) {
            tournamentManager.joined.remove(player.getUniqueId());
            gameManager.inGame.remove(player.getUniqueId());
            player.sendMessage("You left the tournament.");
        } else {
            player.sendMessage("Usage: /tournament join|play|leave (play after join)");
        }
    }
}
