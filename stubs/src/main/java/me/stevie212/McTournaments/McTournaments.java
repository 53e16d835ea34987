// Stands in for the McTournaments plug-in (installed as "McTournaments"): players join the
// tournament with /tournament join, start playing a tournament game with /tournament play, and
// leave both with /tournament leave.
package me.stevie212.McTournaments;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class McTournaments extends JavaPlugin {
    public static McTournaments instance;
    private final GameManager gameManager = new GameManager();
    private final TournamentManager tournamentManager = new TournamentManager();

    @Override
    public void onEnable() {
        instance = this;
        ((CraftServer) getServer()).getCommandMap().register("mctournaments", new Command("tournament") {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                if (sender instanceof Player) tournament((Player) sender, args.length > 0 ? args[0].toLowerCase() : "");
                return true;
            }
        });
    }

    public GameManager getGameManager() {
        return gameManager;
    }

    public TournamentManager getTournamentManager() {
        return tournamentManager;
    }

    private void tournament(Player player, String action) {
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
