/*
 * Applies rating changes after ranked duels and team battles, and prints rating tables to players.
 * Each update method reads three ratings per player from StatsManager: the global one, the one for
 * the match kind and the one for the game's mode. It picks a step from the loser side's band for
 * each, sends the result to spectators or the whole server, and writes the new totals back through
 * addElo and addEloType. The team methods scale each winner's gain by that winner's point count.
 * The two showTopElo methods rank a name-to-rating map, and the displayerPlayerElo methods list
 * one player's stored ratings under the enabled settings.
 */
package me.stevie212.DaltaNor.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.Players;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * This class contains methods that handle the ELO system for different types of
 * Duels.
 */
public class EloSystem {
    /**
     * Reads the global, DUEL1V1 and game-mode ratings of both players and moves each one by a
     * step. The step depends only on the loser's value for that same rating. The method then
     * announces the result and stores the three new totals for each player. The three steps are
     * chosen independently, so one match can move them by different amounts. Within each rating
     * the winner gains exactly what the loser drops, so each pair's sum stays the same. The arena
     * string only fills the %arena% placeholder of the result message.
     */
    public static void updateEloDuel1v1(Duel1v1Fight game, List<Player> specs, Player winner, Player loser,
            String arena) {
        // All reads happen before anything is written. Every band choice and every value shown in
        // the result message is therefore based on the ratings as they stood when the match ended.
        int elowinnerGlobal = StatsManager.getEloGlobal(winner.getUniqueId());
        int eloLooserGlobal = StatsManager.getEloGlobal(loser.getUniqueId());
        // The Cordinat copies start at the current global ratings and become the new totals once
        // the band step is applied. The originals are kept unchanged because eloLooserGlobal is
        // what selects the band just below, and it must not shift while the branches are tested.
        int looserCordinat = eloLooserGlobal;
        int winnerCordinat = elowinnerGlobal;
        // The kind rating is looked up under the DUEL1V1 GameKind name used as a string key. The
        // writes at the end of the method use the same key, so the value read here and the value
        // stored later refer to the same entry.
        int eloLooser = StatsManager.getElo(loser.getUniqueId(), GameKind.DUEL1V1.toString());
        int elowinner = StatsManager.getElo(winner.getUniqueId(), GameKind.DUEL1V1.toString());
        // The mode ratings and GameTypeString keep these defaults unless the game's type matches
        // one of the nine branches below. A matched branch sets all three together.
        int elowinnerGameMode = 0;
        int eloLooserGameMode = 0;
        String GameTypeString = "";
        // Each branch reads both players' ratings for the game's mode and records the mode's name.
        // That name becomes the key under which the new mode ratings are stored and the %gamemode%
        // text shown to the players. The branches differ only in the GameTypes constant they use,
        // so a new mode needs its own branch here to get a mode rating.
        if (game.getTypes() == GameTypes.NORMAL) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.NORMAL.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.NORMAL.toString());
            GameTypeString = GameTypes.NORMAL.toString();
        } else if (game.getTypes() == GameTypes.COMBO) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.COMBO.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.COMBO.toString());
            GameTypeString = GameTypes.COMBO.toString();
        } else if (game.getTypes() == GameTypes.BUILD) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.BUILD.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.BUILD.toString());
            GameTypeString = GameTypes.BUILD.toString();
        } else if (game.getTypes() == GameTypes.SOUP) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SOUP.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SOUP.toString());
            GameTypeString = GameTypes.SOUP.toString();
        } else if (game.getTypes() == GameTypes.SUMO) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SUMO.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SUMO.toString());
            GameTypeString = GameTypes.SUMO.toString();
        } else if (game.getTypes() == GameTypes.SPLEEF) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SPLEEF.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SPLEEF.toString());
            GameTypeString = GameTypes.SPLEEF.toString();
        } else if (game.getTypes() == GameTypes.BEDWARS) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.BEDWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.BEDWARS.toString());
            GameTypeString = GameTypes.BEDWARS.toString();
        } else if (game.getTypes() == GameTypes.SKYWARS) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SKYWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SKYWARS.toString());
            GameTypeString = GameTypes.SKYWARS.toString();
        } else if (game.getTypes() == GameTypes.KOTH) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.KOTH.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.KOTH.toString());
            GameTypeString = GameTypes.KOTH.toString();
        }
        // eloChange records only the global step. It is the one figure shown in the result message
        // as +N for the winner and -N for the loser, even when the kind or mode rating moves by a
        // different amount in the passes below.
        int eloChange = 0;
        // The band is chosen by the loser's global rating alone; the winner's rating plays no
        // part. Example: a loser at 1040 and a winner at 900 give a step of 16, so the loser ends
        // at 1024 and the winner at 916. The last branch also takes negative values, and nothing
        // stops a rating from going below zero, so a loser at 1 ends at -2.
        if (eloLooserGlobal >= 1000) {
            looserCordinat = looserCordinat - 16;
            winnerCordinat = winnerCordinat + 16;
            eloChange = 16;
        } else if (eloLooserGlobal >= 500 && eloLooserGlobal < 1000) {
            looserCordinat = looserCordinat - 10;
            winnerCordinat = winnerCordinat + 10;
            eloChange = 10;
        } else if (eloLooserGlobal >= 150 && eloLooserGlobal < 500) {
            looserCordinat = looserCordinat - 8;
            winnerCordinat = winnerCordinat + 8;
            eloChange = 8;
        } else if (eloLooserGlobal >= 20 && eloLooserGlobal < 150) {
            looserCordinat = looserCordinat - 5;
            winnerCordinat = winnerCordinat + 5;
            eloChange = 5;
        } else if (eloLooserGlobal < 20) {
            looserCordinat = looserCordinat - 3;
            winnerCordinat = winnerCordinat + 3;
            eloChange = 3;
        }
        // The same bands are applied again, this time chosen by the loser's DUEL1V1 rating.
        // Example: a loser with 480 here falls in the 150 to 499 band, so this rating moves by 8,
        // even when the global step above was 16.
        if (eloLooser >= 1000) {
            eloLooser = eloLooser - 16;
            elowinner = elowinner + 16;
        } else if (eloLooser >= 500 && eloLooser < 1000) {
            eloLooser = eloLooser - 10;
            elowinner = elowinner + 10;
        } else if (eloLooser >= 150 && eloLooser < 500) {
            eloLooser = eloLooser - 8;
            elowinner = elowinner + 8;
        } else if (eloLooser >= 20 && eloLooser < 150) {
            eloLooser = eloLooser - 5;
            elowinner = elowinner + 5;
        } else if (eloLooser < 20) {
            eloLooser = eloLooser - 3;
            elowinner = elowinner + 3;
        }
        // This third pass uses the same bands on the mode ratings. With a loser mode rating of 15,
        // the under-20 band applies: the loser drops to 12 and the winner's mode rating rises by
        // 3.
        if (eloLooserGameMode >= 1000) {
            eloLooserGameMode = eloLooserGameMode - 16;
            elowinnerGameMode = elowinnerGameMode + 16;
        } else if (eloLooserGameMode >= 500 && eloLooserGameMode < 1000) {
            eloLooserGameMode = eloLooserGameMode - 10;
            elowinnerGameMode = elowinnerGameMode + 10;
        } else if (eloLooserGameMode >= 150 && eloLooserGameMode < 500) {
            eloLooserGameMode = eloLooserGameMode - 8;
            elowinnerGameMode = elowinnerGameMode + 8;
        } else if (eloLooserGameMode >= 20 && eloLooserGameMode < 150) {
            eloLooserGameMode = eloLooserGameMode - 5;
            elowinnerGameMode = elowinnerGameMode + 5;
        } else if (eloLooserGameMode < 20) {
            eloLooserGameMode = eloLooserGameMode - 3;
            elowinnerGameMode = elowinnerGameMode + 3;
        }
        // When the game's settings allow a broadcast, every online player gets the result.
        // Otherwise only the listed spectators and the two fighters do. MessagesManager is passed
        // each recipient's Player, so the template text is fetched separately for each of them
        // before the placeholders are filled.
        if (game.getSettings().AllowBroadCastMessage()) {
            for (Player online : Bukkit.getOnlinePlayers()) {
                // The %winnerelo% and %looserelo% values are read from StatsManager here, before
                // the writes at the end of the method. They therefore show the ratings from before
                // this match, next to the +N and -N global step.
                online.sendMessage(MessagesManager.Message("PREFIX", online)
                        + MessagesManager.Message("BRODCAST_DUEL1V1_WINNER_ELO", online)
                                .replace("%winner%", winner.getName()).replace("%looser%", loser.getName())
                                .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                                .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                                .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                                .replace("%loosereloadded%", "-" + String.valueOf(eloChange)).replace("%arena%", arena));
            }
        } else {
            // Without a broadcast, spectators get the same filled-in text as the fighters. The
            // winner and loser are sent theirs directly below, so they are reached through those
            // sends and do not depend on being listed in specs.
            for (Player player : specs) {
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_DUEL1V1_WINNER_ELO", player)
                                .replace("%winner%", winner.getName()).replace("%looser%", loser.getName())
                                .replace("%winnerelo%",
                                        String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                                .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                                .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                                .replace("%loosereloadded%", "-" + String.valueOf(eloChange)).replace("%arena%", arena));
            }
            // The winner's copy is built from the same template with the same replacements,
            // fetched with the winner as the recipient.
            winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                    + MessagesManager.Message("BRODCAST_DUEL1V1_WINNER_ELO", winner)
                            .replace("%winner%", winner.getName()).replace("%looser%", loser.getName())
                            .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                            .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                            .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                            .replace("%loosereloadded%", "-" + String.valueOf(eloChange)).replace("%arena%", arena));
            // The loser receives the identical result text. It shows the loser's pre-match global
            // rating and the same -N as everyone else.
            loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                    + MessagesManager.Message("BRODCAST_DUEL1V1_WINNER_ELO", loser)
                            .replace("%winner%", winner.getName()).replace("%looser%", loser.getName())
                            .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                            .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                            .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                            .replace("%loosereloadded%", "-" + String.valueOf(eloChange)).replace("%arena%", arena));
        }
        // This block shows the locally computed new totals, not StatsManager reads, because
        // nothing has been written yet at this point. The global total is sent whenever
        // DisplayEloAfterRankedGame is on; the kind and mode lines each need their own switch as
        // well.
        if (SettingsManager.DisplayEloAfterRankedGame) {
            winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                    + MessagesManager.Message("GLOBAL_ELO", winner).replace("%amount%", String.valueOf(winnerCordinat)));
            loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                    + MessagesManager.Message("GLOBAL_ELO", loser).replace("%amount%", String.valueOf(looserCordinat)));
            // DUEL1V1 totals are shown only when GameTypeStats is also on. The values are the
            // locals after the band step, the same ones stored below.
            if (SettingsManager.GameTypeStats) {
                winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                        + MessagesManager.Message("DUEL1V1_ELO", winner).replace("%amount%", String.valueOf(elowinner)));
                loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                        + MessagesManager.Message("DUEL1V1_ELO", loser).replace("%amount%", String.valueOf(eloLooser)));
            }
            // Mode totals need GameModeStats. GameTypeString, set by the type chain at the top,
            // names the mode in the %gamemode% placeholder.
            if (SettingsManager.GameModeStats) {
                // replaceAll reads its first argument as a regular expression. '%gamemode%'
                // contains no special characters, so it matches the literal text just as replace
                // would.
                winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                        + MessagesManager.Message("GAMEMODE_ELO", winner).replaceAll("%gamemode%", GameTypeString)
                                .replace("%amount%", String.valueOf(elowinnerGameMode)));
                loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                        + MessagesManager.Message("GAMEMODE_ELO", loser).replaceAll("%gamemode%", GameTypeString)
                                .replace("%amount%", String.valueOf(eloLooserGameMode)));
            }
        }
        // Each of the three writes passes the new total rather than the step. Mode ratings are
        // stored under GameTypeString and kind ratings under the DUEL1V1 name, matching the keys
        // read at the top of the method.
        StatsManager.addEloType(winner.getUniqueId(), elowinnerGameMode, GameTypeString);
        StatsManager.addEloType(loser.getUniqueId(), eloLooserGameMode, GameTypeString);
        // The global totals are the Cordinat values, which began as copies of the old ratings and
        // received the band step from the loser's global value.
        StatsManager.addElo(winner.getUniqueId(), winnerCordinat);
        StatsManager.addElo(loser.getUniqueId(), looserCordinat);
        StatsManager.addEloType(winner.getUniqueId(), elowinner, GameKind.DUEL1V1.toString());
        StatsManager.addEloType(loser.getUniqueId(), eloLooser, GameKind.DUEL1V1.toString());
    }

    /**
     * Applies the same three rating updates as updateEloDuel1v1, for a 1v1 battle, with the same
     * bands and the same equal gain and loss in each rating. It differs in three ways. The message
     * names players through game.getPlayerWithColor. The arena name comes from ArenaManager using
     * the game's arena. The BATTLE1V1 total is shown whenever ratings are displayed, without the
     * GameTypeStats check.
     */
    public static void updateEloBattle1v1(ArrayList<Player> specs, Player winner, Player loser, String arena,
            Battles game) {
        // All six starting values are read before any rating is written, so the band choices below
        // see the pre-battle state.
        int elowinnerGlobal = StatsManager.getEloGlobal(winner.getUniqueId());
        int eloLooserGlobal = StatsManager.getEloGlobal(loser.getUniqueId());
        int looserCordinat = eloLooserGlobal;
        int winnerCordinat = elowinnerGlobal;
        // BATTLE1V1 ratings are stored under the GameKind name as a string key. The writes at the
        // end of the method use the same key.
        int eloLooser = StatsManager.getElo(loser.getUniqueId(), GameKind.BATTLE1V1.toString());
        int elowinner = StatsManager.getElo(winner.getUniqueId(), GameKind.BATTLE1V1.toString());
        // eloChange holds only the global step and feeds the +N and -N placeholders. The kind and
        // mode steps are not shown in the result message, only in the totals sent afterwards.
        var eloChange = 0;
        var elowinnerGameMode = 0;
        var eloLooserGameMode = 0;
        String GameTypeString = "";
        // Reads both players' rating for the game's mode. The chosen mode name is kept in
        // GameTypeString as the storage key and the display text. The nine branches are identical
        // apart from the GameTypes constant.
        if (game.getTypes() == GameTypes.NORMAL) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.NORMAL.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.NORMAL.toString());
            GameTypeString = GameTypes.NORMAL.toString();
        } else if (game.getTypes() == GameTypes.COMBO) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.COMBO.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.COMBO.toString());
            GameTypeString = GameTypes.COMBO.toString();
        } else if (game.getTypes() == GameTypes.BUILD) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.BUILD.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.BUILD.toString());
            GameTypeString = GameTypes.BUILD.toString();
        } else if (game.getTypes() == GameTypes.SOUP) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SOUP.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SOUP.toString());
            GameTypeString = GameTypes.SOUP.toString();
        } else if (game.getTypes() == GameTypes.SUMO) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SUMO.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SUMO.toString());
            GameTypeString = GameTypes.SUMO.toString();
        } else if (game.getTypes() == GameTypes.SPLEEF) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SPLEEF.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SPLEEF.toString());
            GameTypeString = GameTypes.SPLEEF.toString();
        } else if (game.getTypes() == GameTypes.BEDWARS) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.BEDWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.BEDWARS.toString());
            GameTypeString = GameTypes.BEDWARS.toString();
        } else if (game.getTypes() == GameTypes.SKYWARS) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.SKYWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.SKYWARS.toString());
            GameTypeString = GameTypes.SKYWARS.toString();
        } else if (game.getTypes() == GameTypes.KOTH) {
            eloLooserGameMode = StatsManager.getElo(loser.getUniqueId(), GameTypes.KOTH.toString());
            elowinnerGameMode = StatsManager.getElo(winner.getUniqueId(), GameTypes.KOTH.toString());
            GameTypeString = GameTypes.KOTH.toString();
        }
        // The tiers run 1000 and over for 16, 500–999 for 10, 150–499 for 8, 20–149 for 5, and under
        // 20 for 3. The same amount is added to the winner and taken from the loser.
        if (eloLooserGlobal >= 1000) {
            // A loser at exactly 1000 takes this first branch, since the test is >= 1000, and both
            // totals move by 16. A loser at 999 falls to the next branch and moves by 10.
            looserCordinat = looserCordinat - 16;
            winnerCordinat = winnerCordinat + 16;
            eloChange = 16;
        } else if (eloLooserGlobal >= 500 && eloLooserGlobal < 1000) {
            looserCordinat = looserCordinat - 10;
            winnerCordinat = winnerCordinat + 10;
            eloChange = 10;
        } else if (eloLooserGlobal >= 150 && eloLooserGlobal < 500) {
            looserCordinat = looserCordinat - 8;
            winnerCordinat = winnerCordinat + 8;
            eloChange = 8;
        } else if (eloLooserGlobal >= 20 && eloLooserGlobal < 150) {
            looserCordinat = looserCordinat - 5;
            winnerCordinat = winnerCordinat + 5;
            eloChange = 5;
        } else if (eloLooserGlobal < 20) {
            looserCordinat = looserCordinat - 3;
            winnerCordinat = winnerCordinat + 3;
            eloChange = 3;
        }
        // BATTLE1V1 ratings get their own band, picked by the loser's BATTLE1V1 value. The lower
        // bound of each band is inclusive, so a loser at 19 here moves by 3 while a loser at 20
        // moves by 5.
        if (eloLooser >= 1000) {
            eloLooser = eloLooser - 16;
            elowinner = elowinner + 16;
        } else if (eloLooser >= 500 && eloLooser < 1000) {
            eloLooser = eloLooser - 10;
            elowinner = elowinner + 10;
        } else if (eloLooser >= 150 && eloLooser < 500) {
            eloLooser = eloLooser - 8;
            elowinner = elowinner + 8;
        } else if (eloLooser >= 20 && eloLooser < 150) {
            eloLooser = eloLooser - 5;
            elowinner = elowinner + 5;
        } else if (eloLooser < 20) {
            eloLooser = eloLooser - 3;
            elowinner = elowinner + 3;
        }
        // Mode ratings are stepped on the loser's mode value. Example: a loser at 150 and a winner
        // at 400 fall in the 150 to 499 band and end at 142 and 408.
        if (eloLooserGameMode >= 1000) {
            eloLooserGameMode = eloLooserGameMode - 16;
            elowinnerGameMode = elowinnerGameMode + 16;
        } else if (eloLooserGameMode >= 500 && eloLooserGameMode < 1000) {
            eloLooserGameMode = eloLooserGameMode - 10;
            elowinnerGameMode = elowinnerGameMode + 10;
        } else if (eloLooserGameMode >= 150 && eloLooserGameMode < 500) {
            eloLooserGameMode = eloLooserGameMode - 8;
            elowinnerGameMode = elowinnerGameMode + 8;
        } else if (eloLooserGameMode >= 20 && eloLooserGameMode < 150) {
            eloLooserGameMode = eloLooserGameMode - 5;
            elowinnerGameMode = elowinnerGameMode + 5;
        } else if (eloLooserGameMode < 20) {
            eloLooserGameMode = eloLooserGameMode - 3;
            elowinnerGameMode = elowinnerGameMode + 3;
        }
        // The test is negated here, unlike in updateEloDuel1v1. The first branch is the one
        // without a broadcast and sends to both fighters and the spectators; the else branch
        // reaches every online player.
        if (!game.getSettings().AllowBroadCastMessage()) {
            // Player names pass through game.getPlayerWithColor. The arena name is getOrginalName
            // of the arena ArenaManager returns for game.getArena(). The ratings shown come
            // straight from StatsManager, before the writes below, so they are the values from
            // before this battle.
            winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                    + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_ELO_NEW", winner)
                            .replace("%winner%", game.getPlayerWithColor(winner.getName()))
                            .replace("%looser%", game.getPlayerWithColor(loser.getName()))
                            .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                            .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                            .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                            .replace("%loosereloadded%", "-" + String.valueOf(eloChange))
                            .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            // The loser gets the same text, built again with the loser as recipient so
            // MessagesManager can supply that player's version of the template.
            loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                    + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_ELO_NEW", loser)
                            .replace("%winner%", game.getPlayerWithColor(winner.getName()))
                            .replace("%looser%", game.getPlayerWithColor(loser.getName()))
                            .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                            .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                            .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                            .replace("%loosereloadded%", "-" + String.valueOf(eloChange))
                            .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            // Spectators get the same text as the fighters. The template is fetched and filled
            // once per spectator, because the recipient is passed to MessagesManager.
            for (Player player : specs) {
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_ELO_NEW", player)
                                .replace("%winner%", game.getPlayerWithColor(winner.getName()))
                                .replace("%looser%", game.getPlayerWithColor(loser.getName()))
                                .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                                .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                                .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                                .replace("%loosereloadded%", "-" + String.valueOf(eloChange))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
        } else {
            // In broadcast mode there are no separate sends to the fighters. They get the message
            // in this loop as long as Bukkit lists them among the online players.
            for (Player online : Bukkit.getOnlinePlayers()) {
                online.sendMessage(MessagesManager.Message("PREFIX", online)
                        + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_ELO_NEW", online)
                                .replace("%winner%", game.getPlayerWithColor(winner.getName()))
                                .replace("%looser%", game.getPlayerWithColor(loser.getName()))
                                .replace("%winnerelo%", String.valueOf(StatsManager.getEloGlobal(winner.getUniqueId())))
                                .replace("%looserelo%", String.valueOf(StatsManager.getEloGlobal(loser.getUniqueId())))
                                .replace("%winnereloadded%", "+" + String.valueOf(eloChange))
                                .replace("%loosereloadded%", "-" + String.valueOf(eloChange))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
        }
        // The displayed totals are the locals computed above; StatsManager is written only after
        // this block. Unlike updateEloDuel1v1, the BATTLE1V1 total is sent without checking
        // GameTypeStats, while the mode lines still need GameModeStats.
        if (SettingsManager.DisplayEloAfterRankedGame) {
            winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                    + MessagesManager.Message("GLOBAL_ELO", winner).replace("%amount%", String.valueOf(winnerCordinat)));
            // The winner's BATTLE1V1 total after the band step, sent right after the global line.
            winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                    + MessagesManager.Message("BATTLE1V1_ELO", winner).replace("%amount%", String.valueOf(elowinner)));
            // The loser's global and BATTLE1V1 totals follow in the same order as the winner's.
            loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                    + MessagesManager.Message("GLOBAL_ELO", loser).replace("%amount%", String.valueOf(looserCordinat)));
            loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                    + MessagesManager.Message("BATTLE1V1_ELO", loser).replace("%amount%", String.valueOf(eloLooser)));
            // The winner's mode line uses replace and the loser's uses replaceAll. With the
            // literal pattern '%gamemode%' both produce the same text.
            if (SettingsManager.GameModeStats) {
                winner.sendMessage(MessagesManager.Message("PREFIX", winner)
                        + MessagesManager.Message("GAMEMODE_ELO", winner).replace("%gamemode%", GameTypeString)
                                .replace("%amount%", String.valueOf(elowinnerGameMode)));
                loser.sendMessage(MessagesManager.Message("PREFIX", loser)
                        + MessagesManager.Message("GAMEMODE_ELO", loser).replaceAll("%gamemode%", GameTypeString)
                                .replace("%amount%", String.valueOf(eloLooserGameMode)));
            }
        }
        // New totals are stored for the mode rating, then the global rating, then the BATTLE1V1
        // rating. The keys are the same ones the reads at the top of the method used.
        StatsManager.addEloType(winner.getUniqueId(), elowinnerGameMode, GameTypeString);
        StatsManager.addEloType(loser.getUniqueId(), eloLooserGameMode, GameTypeString);
        StatsManager.addElo(winner.getUniqueId(), winnerCordinat);
        StatsManager.addElo(loser.getUniqueId(), looserCordinat);
        StatsManager.addEloType(winner.getUniqueId(), elowinner, GameKind.BATTLE1V1.toString());
        StatsManager.addEloType(loser.getUniqueId(), eloLooser, GameKind.BATTLE1V1.toString());
    }

    /**
     * Updates ratings for a two-against-two battle. Both losers drop by the same step, chosen from
     * the lower of the two losers' ratings. Each winner gains an amount that depends on the same
     * band and on that winner's point count. The global, BATTLE2V2 and mode ratings each go
     * through this with their own lowest-loser value. The new ratings are stored before each
     * online participant is shown their totals. The arena name shown comes from ArenaManager.
     */
    public static void updateEloBattle2v2(ArrayList<Player> specs, UUID winner1, UUID winner2, int pointsWinner1,
            int pointsWinner2, UUID looser1, UUID looser2, String arena, Battles game) {
        // GameTypeString stays empty unless the game's type matches a branch of the chain below.
        // It is the key for storing mode ratings and the %gamemode% text.
        String GameTypeString = "";
        // The global ratings of all four players are read before any write, so the bands use
        // pre-battle values.
        var elowinnerGlobal = StatsManager.getEloGlobal(winner1);
        var elowinnerGlobal2 = StatsManager.getEloGlobal(winner2);
        var eloLooserGlobal = StatsManager.getEloGlobal(looser1);
        var eloLooserGlobal2 = StatsManager.getEloGlobal(looser2);
        // The new global totals start at 0 and are set by whichever global band block matches at
        // the end of the rating passes. They are computed from the old ratings, not updated in
        // place.
        var newelowinnerGlobal = 0;
        var newelowinnerGlobal2 = 0;
        var neweloLooserGlobal = 0;
        var neweloLooserGlobal2 = 0;
        // These amounts record the global steps for the message placeholders: one per winner,
        // because winners gain by points, and one shared by both losers, because the losers always
        // drop together.
        var amountwinnerGlobal = 0;
        int amountwinnerGlobal2 = 0;
        int amountLooserGlobal = 0;
        // eloLow is reused for three separate bands: first the lower loser mode rating, then the
        // lower BATTLE2V2 rating, then the lower global rating. Each use overwrites it before its
        // band checks run, so the three passes do not affect one another.
        int eloLow = 0;
        // BATTLE2V2 ratings are read under the GameKind name, the same string key the writes at
        // the end use.
        int eloLooser = StatsManager.getElo(looser1, GameKind.BATTLE2V2.toString());
        int elowinner = StatsManager.getElo(winner1, GameKind.BATTLE2V2.toString());
        int eloLooser2 = StatsManager.getElo(looser2, GameKind.BATTLE2V2.toString());
        int elowinner2 = StatsManager.getElo(winner2, GameKind.BATTLE2V2.toString());
        // Mode ratings for all four players default to 0 until the game's type matches a branch
        // below.
        var elowinnerGameMode = 0;
        var eloLooserGameMode = 0;
        var elowinnerGameMode2 = 0;
        var eloLooserGameMode2 = 0;
        // Each branch fetches all four players' ratings for the game's mode and sets
        // GameTypeString. That string becomes the storage key for the new mode ratings and the
        // %gamemode% text in the totals.
        if (game.getTypes() == GameTypes.NORMAL) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.NORMAL.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.NORMAL.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.NORMAL.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.NORMAL.toString());
            GameTypeString = GameTypes.NORMAL.toString();
        } else if (game.getTypes() == GameTypes.COMBO) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.COMBO.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.COMBO.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.COMBO.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.COMBO.toString());
            GameTypeString = GameTypes.COMBO.toString();
        } else if (game.getTypes() == GameTypes.BUILD) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.BUILD.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.BUILD.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.BUILD.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.BUILD.toString());
            GameTypeString = GameTypes.BUILD.toString();
        } else if (game.getTypes() == GameTypes.SOUP) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SOUP.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SOUP.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SOUP.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SOUP.toString());
            GameTypeString = GameTypes.SOUP.toString();
        } else if (game.getTypes() == GameTypes.SUMO) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SUMO.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SUMO.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SUMO.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SUMO.toString());
            GameTypeString = GameTypes.SUMO.toString();
        } else if (game.getTypes() == GameTypes.SPLEEF) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SPLEEF.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SPLEEF.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SPLEEF.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SPLEEF.toString());
            GameTypeString = GameTypes.SPLEEF.toString();
        } else if (game.getTypes() == GameTypes.BEDWARS) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.BEDWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.BEDWARS.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.BEDWARS.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.BEDWARS.toString());
            GameTypeString = GameTypes.BEDWARS.toString();
        } else if (game.getTypes() == GameTypes.SKYWARS) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SKYWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SKYWARS.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SKYWARS.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SKYWARS.toString());
            GameTypeString = GameTypes.SKYWARS.toString();
        } else if (game.getTypes() == GameTypes.KOTH) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.KOTH.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.KOTH.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.KOTH.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.KOTH.toString());
            GameTypeString = GameTypes.KOTH.toString();
        }
        // These three branches pick the lower of the two loser mode ratings; when they are equal,
        // either value serves. Example: 640 and 180 give 180.
        if (eloLooserGameMode > eloLooserGameMode2) {
            eloLow = eloLooserGameMode2;
        } else if (eloLooserGameMode2 > eloLooserGameMode) {
            eloLow = eloLooserGameMode;
        } else if (eloLooserGameMode2 == eloLooserGameMode) {
            eloLow = eloLooserGameMode2;
        }
        // The five band checks are separate ifs, but their ranges do not overlap and together
        // cover every int, so exactly one runs. In this top band each loser drops 16 and each
        // winner gains 8, 16 or 24 for 0, 1 or 2 points. Only those three point counts have a
        // branch.
        if (eloLow >= 1000) {
            eloLooserGameMode = eloLooserGameMode - 16;
            eloLooserGameMode2 = eloLooserGameMode2 - 16;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 8;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 16;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 24;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 8;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 16;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 24;
            }
        }
        // 500 to 999: losers drop 10 and winners gain 5, 10 or 15 by points. Example: losers at
        // 700 and 1200 give eloLow 700, so both drop 10, and the one at 1200 ends at 1190,
        // although alone it would sit in the top band.
        if (eloLow >= 500 && eloLow < 1000) {
            eloLooserGameMode = eloLooserGameMode - 10;
            eloLooserGameMode2 = eloLooserGameMode2 - 10;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 5;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 10;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 15;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 5;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 10;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 15;
            }
        }
        // 150 to 499: losers drop 8 and winners gain 4, 8 or 12. With both winners at 0 points the
        // losers lose 16 in all while the winners gain 8, so in team games the totals gained and
        // lost do not match as they do in the 1v1 methods.
        if (eloLow >= 150 && eloLow < 500) {
            eloLooserGameMode = eloLooserGameMode - 8;
            eloLooserGameMode2 = eloLooserGameMode2 - 8;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 4;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 8;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 12;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 8;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 12;
            }
        }
        // 20 to 149: losers drop 5 while winners gain 4, 5 or 6. Here each extra point adds only
        // one to a winner's gain.
        if (eloLow >= 20 && eloLow < 150) {
            eloLooserGameMode = eloLooserGameMode - 5;
            eloLooserGameMode2 = eloLooserGameMode2 - 5;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 4;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 5;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 6;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 5;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 6;
            }
        }
        // Under 20, including negative ratings: losers drop 3 and winners gain 2, 3 or 4. No floor
        // is applied, so a loser at 1 goes to -2.
        if (eloLow < 20) {
            eloLooserGameMode = eloLooserGameMode - 3;
            eloLooserGameMode2 = eloLooserGameMode2 - 3;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 2;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 3;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 4;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 2;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 3;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 4;
            }
        }
        // eloLow is now the lower of the two losers' BATTLE2V2 ratings, so the kind rating is
        // banded separately from the mode rating. Example: a mode minimum of 180 with a kind
        // minimum of 1010 gives a loser step of 8 above and 16 here.
        if (eloLooser > eloLooser2) {
            eloLow = eloLooser2;
        } else if (eloLooser2 > eloLooser) {
            eloLow = eloLooser;
        } else if (eloLooser2 == eloLooser) {
            eloLow = eloLooser2;
        }
        // The same band table as the mode pass, applied to the BATTLE2V2 ratings of all four
        // players. These values are updated in place and stored under the BATTLE2V2 key.
        if (eloLow >= 1000) {
            eloLooser = eloLooser - 16;
            eloLooser2 = eloLooser2 - 16;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 8;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 16;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 24;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 8;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 16;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 24;
            }
        }
        // Example: losers' BATTLE2V2 ratings 520 and 900 give eloLow 520, so both lose 10, to 510
        // and 890, and a winner with 1 point gains 10.
        if (eloLow >= 500 && eloLow < 1000) {
            eloLooser = eloLooser - 10;
            eloLooser2 = eloLooser2 - 10;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 5;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 10;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 15;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 5;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 10;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 15;
            }
        }
        if (eloLow >= 150 && eloLow < 500) {
            eloLooser = eloLooser - 8;
            eloLooser2 = eloLooser2 - 8;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 4;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 8;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 12;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 8;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 12;
            }
        }
        if (eloLow >= 20 && eloLow < 150) {
            eloLooser = eloLooser - 5;
            eloLooser2 = eloLooser2 - 5;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 4;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 5;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 6;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 5;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 6;
            }
        }
        if (eloLow < 20) {
            eloLooser = eloLooser - 3;
            eloLooser2 = eloLooser2 - 3;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 2;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 3;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 4;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 2;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 3;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 4;
            }
        }
        // This is the last use of eloLow: the lower of the two losers' global ratings. This band
        // also sets the amounts shown in the result message.
        if (eloLooserGlobal > eloLooserGlobal2) {
            eloLow = eloLooserGlobal2;
        } else if (eloLooserGlobal2 > eloLooserGlobal) {
            eloLow = eloLooserGlobal;
        } else if (eloLooserGlobal2 == eloLooserGlobal) {
            eloLow = eloLooserGlobal2;
        }
        // The new totals go into separate variables, computed from the untouched old ratings. The
        // amount variables record each step for the +N and -N placeholders. Example: loser globals
        // 1050 and 1300 give eloLow 1050, so both losers drop 16, to 1034 and 1284, and a winner
        // at 900 with 2 points rises to 924.
        if (eloLow >= 1000) {
            neweloLooserGlobal = eloLooserGlobal - 16;
            neweloLooserGlobal2 = eloLooserGlobal2 - 16;
            // One loser amount serves both losers, since in every band both drop by the same step.
            // %l1eloadded% and %l2eloadded% therefore show the same number.
            amountLooserGlobal = 16;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 8;
                amountwinnerGlobal = 8;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 16;
                amountwinnerGlobal = 16;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 24;
                amountwinnerGlobal = 24;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 8;
                amountwinnerGlobal2 = 8;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 16;
                amountwinnerGlobal2 = 16;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 24;
                amountwinnerGlobal2 = 24;
            }
        }
        // Example: loser globals 600 and 800 give eloLow 600, so the losers go to 590 and 790 and
        // a winner with 0 points gains 5.
        if (eloLow >= 500 && eloLow < 1000) {
            neweloLooserGlobal = eloLooserGlobal - 10;
            neweloLooserGlobal2 = eloLooserGlobal2 - 10;
            amountLooserGlobal = 10;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 5;
                amountwinnerGlobal = 5;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 10;
                amountwinnerGlobal = 10;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 15;
                amountwinnerGlobal = 15;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 5;
                amountwinnerGlobal2 = 5;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 10;
                amountwinnerGlobal2 = 10;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 15;
                amountwinnerGlobal2 = 15;
            }
        }
        // 150 to 499: losers -8 and winners +4, +8 or +12, with each winner's amount recorded for
        // the message.
        if (eloLow >= 150 && eloLow < 500) {
            neweloLooserGlobal = eloLooserGlobal - 8;
            neweloLooserGlobal2 = eloLooserGlobal2 - 8;
            amountLooserGlobal = 8;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 4;
                amountwinnerGlobal = 4;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 8;
                amountwinnerGlobal = 8;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 12;
                amountwinnerGlobal = 12;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 4;
                amountwinnerGlobal2 = 4;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 8;
                amountwinnerGlobal2 = 8;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 12;
                amountwinnerGlobal2 = 12;
            }
        }
        // 20 to 149: losers -5 and winners +4, +5 or +6. A winner's amount changes by only one per
        // point in this band.
        if (eloLow >= 20 && eloLow < 150) {
            neweloLooserGlobal = eloLooserGlobal - 5;
            neweloLooserGlobal2 = eloLooserGlobal2 - 5;
            amountLooserGlobal = 5;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 4;
                amountwinnerGlobal = 4;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 5;
                amountwinnerGlobal = 5;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 6;
                amountwinnerGlobal = 6;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 4;
                amountwinnerGlobal2 = 4;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 5;
                amountwinnerGlobal2 = 5;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 6;
                amountwinnerGlobal2 = 6;
            }
        }
        // Under 20, including negatives: losers -3 and winners +2, +3 or +4. The recorded amounts
        // are what the message shows after the + and - signs.
        if (eloLow < 20) {
            neweloLooserGlobal = eloLooserGlobal - 3;
            neweloLooserGlobal2 = eloLooserGlobal2 - 3;
            amountLooserGlobal = 3;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 2;
                amountwinnerGlobal = 2;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 3;
                amountwinnerGlobal = 3;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 4;
                amountwinnerGlobal = 4;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 2;
                amountwinnerGlobal2 = 2;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 3;
                amountwinnerGlobal2 = 3;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 4;
                amountwinnerGlobal2 = 4;
            }
        }
        // Names come from Bukkit.getOfflinePlayer, so participants who are not currently online
        // can still be named in the message.
        String winName1 = Bukkit.getOfflinePlayer(winner1).getName();
        String winName2 = Bukkit.getOfflinePlayer(winner2).getName();
        String loseName1 = Bukkit.getOfflinePlayer(looser1).getName();
        String loseName2 = Bukkit.getOfflinePlayer(looser2).getName();
        // Without a broadcast, each of the four participants gets the message only if
        // Bukkit.getPlayer finds them online, and all spectators get it as well. With a broadcast,
        // the else branch sends it to every online player instead.
        if (!game.getSettings().AllowBroadCastMessage()) {
            if (Bukkit.getPlayer(winner1) != null) {
                Player player = Bukkit.getPlayer(winner1);
                // Names pass through game.getPlayerWithColor. The rating placeholders read
                // StatsManager before the writes further down, so they show pre-battle values,
                // while the eloadded placeholders show the global steps computed above.
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(winName1))
                                .replace("%l1%", game.getPlayerWithColor(loseName1))
                                .replace("%w2%", game.getPlayerWithColor(winName2))
                                .replace("%l2%", game.getPlayerWithColor(loseName2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w1eloadded%", "+" + String.valueOf(amountwinnerGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(amountwinnerGlobal2))
                                .replace("%l2eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The first loser gets the same message, looked up again by UUID and skipped if not
            // online.
            if (Bukkit.getPlayer(looser1) != null) {
                Player player = Bukkit.getPlayer(looser1);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(winName1))
                                .replace("%l1%", game.getPlayerWithColor(loseName1))
                                .replace("%w2%", game.getPlayerWithColor(winName2))
                                .replace("%l2%", game.getPlayerWithColor(loseName2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w1eloadded%", "+" + String.valueOf(amountwinnerGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(amountwinnerGlobal2))
                                .replace("%l2eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The second loser gets the same text; being offline just means this send is skipped.
            if (Bukkit.getPlayer(looser2) != null) {
                Player player = Bukkit.getPlayer(looser2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(winName1))
                                .replace("%l1%", game.getPlayerWithColor(loseName1))
                                .replace("%w2%", game.getPlayerWithColor(winName2))
                                .replace("%l2%", game.getPlayerWithColor(loseName2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w1eloadded%", "+" + String.valueOf(amountwinnerGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(amountwinnerGlobal2))
                                .replace("%l2eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The second winner is handled last among the participants, with the same text and the
            // same online check.
            if (Bukkit.getPlayer(winner2) != null) {
                Player player = Bukkit.getPlayer(winner2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(winName1))
                                .replace("%l1%", game.getPlayerWithColor(loseName1))
                                .replace("%w2%", game.getPlayerWithColor(winName2))
                                .replace("%l2%", game.getPlayerWithColor(loseName2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w1eloadded%", "+" + String.valueOf(amountwinnerGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(amountwinnerGlobal2))
                                .replace("%l2eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // Spectators get the same text. The participants are covered by the separate checks
            // above, so they are reached whether or not specs holds them.
            for (Player player : specs) {
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(winName1))
                                .replace("%l1%", game.getPlayerWithColor(loseName1))
                                .replace("%w2%", game.getPlayerWithColor(winName2))
                                .replace("%l2%", game.getPlayerWithColor(loseName2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w1eloadded%", "+" + String.valueOf(amountwinnerGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(amountwinnerGlobal2))
                                .replace("%l2eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
        } else {
            // In broadcast mode the participants receive the message only as online players in
            // this loop.
            for (Player player : Bukkit.getOnlinePlayers()) {
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(winName1))
                                .replace("%l1%", game.getPlayerWithColor(loseName1))
                                .replace("%w2%", game.getPlayerWithColor(winName2))
                                .replace("%l2%", game.getPlayerWithColor(loseName2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w1eloadded%", "+" + String.valueOf(amountwinnerGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(amountwinnerGlobal2))
                                .replace("%l2eloadded%", "-" + String.valueOf(amountLooserGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
        }
        // The new totals are written before the display below, unlike in the 1v1 methods. The
        // display still reads the locals, so it shows the same numbers either way. The order is
        // global, then BATTLE2V2, then mode, with winners and losers alternating.
        StatsManager.addElo(winner1, newelowinnerGlobal);
        StatsManager.addElo(looser1, neweloLooserGlobal);
        StatsManager.addElo(winner2, newelowinnerGlobal2);
        StatsManager.addElo(looser2, neweloLooserGlobal2);
        // BATTLE2V2 totals are stored under the same GameKind key they were read from.
        StatsManager.addEloType(winner1, elowinner, GameKind.BATTLE2V2.toString());
        StatsManager.addEloType(looser1, eloLooser, GameKind.BATTLE2V2.toString());
        StatsManager.addEloType(winner2, elowinner2, GameKind.BATTLE2V2.toString());
        StatsManager.addEloType(looser2, eloLooser2, GameKind.BATTLE2V2.toString());
        // Mode totals are stored under GameTypeString, the key set by the type chain near the top.
        StatsManager.addEloType(winner1, elowinnerGameMode, GameTypeString);
        StatsManager.addEloType(looser1, eloLooserGameMode, GameTypeString);
        StatsManager.addEloType(winner2, elowinnerGameMode2, GameTypeString);
        StatsManager.addEloType(looser2, eloLooserGameMode2, GameTypeString);
        // Each online participant sees their own new totals. The global line depends only on
        // DisplayEloAfterRankedGame; the BATTLE2V2 and mode lines also need GameTypeStats and
        // GameModeStats.
        if (SettingsManager.DisplayEloAfterRankedGame) {
            // Looked up by UUID. A participant who is not online gets no totals, though their
            // ratings have already been stored above.
            if (Bukkit.getPlayer(winner1) != null) {
                Player player = Bukkit.getPlayer(winner1);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(newelowinnerGlobal)));
                // The BATTLE2V2 total for the first winner is the locally updated kind rating.
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE2V2_ELO", player)
                                    .replace("%amount%", String.valueOf(elowinner)));
                }
                // The mode line names the mode through replaceAll. Since '%gamemode%' holds no
                // regex metacharacters, it acts as a literal replacement.
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(elowinnerGameMode)));
                }
            }
            // The second winner's lines use the variables ending in 2, which may differ from the
            // first winner's by the point-based gains.
            if (Bukkit.getPlayer(winner2) != null) {
                Player player = Bukkit.getPlayer(winner2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(newelowinnerGlobal2)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE2V2_ELO", player)
                                    .replace("%amount%", String.valueOf(elowinner2)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(elowinnerGameMode2)));
                }
            }
            // Loser lines show each loser's own new total. These differ when the losers started at
            // different ratings, though both dropped by the same step.
            if (Bukkit.getPlayer(looser1) != null) {
                Player player = Bukkit.getPlayer(looser1);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(neweloLooserGlobal)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE2V2_ELO", player)
                                    .replace("%amount%", String.valueOf(eloLooser)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(eloLooserGameMode)));
                }
            }
            // Same three lines for the second loser, from the variables ending in 2.
            if (Bukkit.getPlayer(looser2) != null) {
                Player player = Bukkit.getPlayer(looser2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(neweloLooserGlobal2)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE2V2_ELO", player)
                                    .replace("%amount%", String.valueOf(eloLooser2)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(eloLooserGameMode2)));
                }
            }
        }
    }

    /**
     * Updates ratings for a three-against-three battle, in the same way as updateEloBattle2v2 but
     * for six players. All three losers drop by one step chosen from the lowest loser rating, and
     * each winner gains by band and by points. The global, BATTLE3V3 and mode ratings are banded
     * separately. New ratings are stored before each online participant is shown their totals.
     */
    public static void updateEloBattle3v3(ArrayList<Player> specs, UUID winner1, UUID winner2, UUID winner3,
            int pointsWinner1, int pointsWinner2, int pointsWinner3, UUID looser1, UUID looser2, UUID looser3,
            String arena, Battles game) {
        // All six global ratings are read before any write, so the bands use pre-battle values.
        var elowinnerGlobal = StatsManager.getEloGlobal(winner1);
        var elowinnerGlobal2 = StatsManager.getEloGlobal(winner2);
        var elowinnerGlobal3 = StatsManager.getEloGlobal(winner3);
        var eloLooserGlobal = StatsManager.getEloGlobal(looser1);
        var eloLooserGlobal2 = StatsManager.getEloGlobal(looser2);
        var eloLooserGlobal3 = StatsManager.getEloGlobal(looser3);
        // Unlike in the 2v2 method, the new global totals start at the current ratings. A player
        // whose band branch sets nothing keeps the old value when it is stored.
        var newelowinnerGlobal = elowinnerGlobal;
        var newelowinnerGlobal2 = elowinnerGlobal2;
        var newelowinnerGlobal3 = elowinnerGlobal3;
        var neweloLooserGlobal = eloLooserGlobal;
        var neweloLooserGlobal2 = eloLooserGlobal2;
        var neweloLooserGlobal3 = eloLooserGlobal3;
        // BATTLE3V3 ratings are read under the GameKind name and written back under the same key
        // at the end.
        int eloLooser = StatsManager.getElo(looser1, GameKind.BATTLE3V3.toString());
        int elowinner = StatsManager.getElo(winner1, GameKind.BATTLE3V3.toString());
        int eloLooser2 = StatsManager.getElo(looser2, GameKind.BATTLE3V3.toString());
        int elowinner2 = StatsManager.getElo(winner2, GameKind.BATTLE3V3.toString());
        int eloLooser3 = StatsManager.getElo(looser3, GameKind.BATTLE3V3.toString());
        int elowinner3 = StatsManager.getElo(winner3, GameKind.BATTLE3V3.toString());
        // These are the steps for the message placeholders. The global band at the end sets
        // looserAmountGlobal, and each winner's amount for point counts 0 to 2.
        var winnerAmountGlobal = 0;
        var winnerAmountGlobal2 = 0;
        var winnerAmountGlobal3 = 0;
        var looserAmountGlobal = 0;
        // Mode ratings for the six players default to 0 until the type matches a branch below.
        var elowinnerGameMode = 0;
        var elowinnerGameMode2 = 0;
        var eloLooserGameMode2 = 0;
        var eloLooserGameMode = 0;
        var elowinnerGameMode3 = 0;
        var eloLooserGameMode3 = 0;
        String GameTypeString = "";
        // Reads all six players' ratings for the game's mode and records the mode name, which
        // serves as the storage key and the %gamemode% text.
        if (game.getTypes() == GameTypes.NORMAL) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.NORMAL.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.NORMAL.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.NORMAL.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.NORMAL.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.NORMAL.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.NORMAL.toString());
            GameTypeString = GameTypes.NORMAL.toString();
        } else if (game.getTypes() == GameTypes.COMBO) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.COMBO.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.COMBO.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.COMBO.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.COMBO.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.COMBO.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.COMBO.toString());
            GameTypeString = GameTypes.COMBO.toString();
        } else if (game.getTypes() == GameTypes.BUILD) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.BUILD.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.BUILD.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.BUILD.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.BUILD.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.BUILD.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.BUILD.toString());
            GameTypeString = GameTypes.BUILD.toString();
        } else if (game.getTypes() == GameTypes.SOUP) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SOUP.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SOUP.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SOUP.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SOUP.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.SOUP.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.SOUP.toString());
            GameTypeString = GameTypes.SOUP.toString();
        } else if (game.getTypes() == GameTypes.SUMO) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SUMO.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SUMO.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SUMO.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SUMO.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.SUMO.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.SUMO.toString());
            GameTypeString = GameTypes.SUMO.toString();
        } else if (game.getTypes() == GameTypes.SPLEEF) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SPLEEF.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SPLEEF.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SPLEEF.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SPLEEF.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.SPLEEF.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.SPLEEF.toString());
            GameTypeString = GameTypes.SPLEEF.toString();
        } else if (game.getTypes() == GameTypes.BEDWARS) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.BEDWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.BEDWARS.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.BEDWARS.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.BEDWARS.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.BEDWARS.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.BEDWARS.toString());
            GameTypeString = GameTypes.BEDWARS.toString();
        } else if (game.getTypes() == GameTypes.SKYWARS) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.SKYWARS.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.SKYWARS.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.SKYWARS.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.SKYWARS.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.SKYWARS.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.SKYWARS.toString());
            GameTypeString = GameTypes.SKYWARS.toString();
        } else if (game.getTypes() == GameTypes.KOTH) {
            eloLooserGameMode = StatsManager.getElo(looser1, GameTypes.KOTH.toString());
            elowinnerGameMode = StatsManager.getElo(winner1, GameTypes.KOTH.toString());
            eloLooserGameMode2 = StatsManager.getElo(looser2, GameTypes.KOTH.toString());
            elowinnerGameMode2 = StatsManager.getElo(winner2, GameTypes.KOTH.toString());
            eloLooserGameMode3 = StatsManager.getElo(looser3, GameTypes.KOTH.toString());
            elowinnerGameMode3 = StatsManager.getElo(winner3, GameTypes.KOTH.toString());
            GameTypeString = GameTypes.KOTH.toString();
        }
        // This picks the smallest of three by testing each value against the other two with strict
        // comparisons. When the minimum is shared, none of the first three tests may hold, and the
        // else takes the smallest of the three. Example: 300, 200, 200 gives 200.
        int lowElo;
        if (eloLooserGameMode > eloLooserGameMode2 && eloLooserGameMode3 > eloLooserGameMode2) {
            lowElo = eloLooserGameMode2;
        } else if (eloLooserGameMode2 > eloLooserGameMode && eloLooserGameMode3 > eloLooserGameMode) {
            lowElo = eloLooserGameMode;
        } else if (eloLooserGameMode2 > eloLooserGameMode3 && eloLooserGameMode > eloLooserGameMode3) {
            lowElo = eloLooserGameMode3;
        } else {
            lowElo = Math.min(eloLooserGameMode, Math.min(eloLooserGameMode2, eloLooserGameMode3));
        }
        // Exactly one of the five band blocks runs, since their ranges are disjoint and cover
        // every int. Top band: the three losers drop 16 and each winner gains 8, 16 or 24 for 0, 1
        // or 2 points. Example: mode ratings 1400, 1100 and 1020 give lowElo 1020, so all three
        // losers drop 16.
        if (lowElo >= 1000) {
            eloLooserGameMode = eloLooserGameMode - 16;
            eloLooserGameMode2 = eloLooserGameMode2 - 16;
            eloLooserGameMode3 = eloLooserGameMode3 - 16;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 8;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 16;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 24;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 8;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 16;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 24;
            }
            if (pointsWinner3 == 0) {
                elowinnerGameMode3 = elowinnerGameMode3 + 8;
            } else if (pointsWinner3 == 1) {
                elowinnerGameMode3 = elowinnerGameMode3 + 16;
            } else if (pointsWinner3 == 2) {
                elowinnerGameMode3 = elowinnerGameMode3 + 24;
            }
        }
        // 500 to 999: losers drop 10 and winners gain 5, 10 or 15. Example: a lowest loser at 650
        // and winners with 0, 1 and 2 points give gains of 5, 10 and 15.
        if (lowElo >= 500 && lowElo < 1000) {
            eloLooserGameMode = eloLooserGameMode - 10;
            eloLooserGameMode2 = eloLooserGameMode2 - 10;
            eloLooserGameMode3 = eloLooserGameMode3 - 10;
            looserAmountGlobal = 10;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 5;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 10;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 15;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 5;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 10;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 15;
            }
            if (pointsWinner3 == 0) {
                elowinnerGameMode3 = elowinnerGameMode3 + 5;
            } else if (pointsWinner3 == 1) {
                elowinnerGameMode3 = elowinnerGameMode3 + 10;
            } else if (pointsWinner3 == 2) {
                elowinnerGameMode3 = elowinnerGameMode3 + 15;
            }
        }
        // 150 to 499: losers drop 8 and winners gain 4, 8 or 12, applied to the mode ratings in
        // place.
        if (lowElo >= 150 && lowElo < 500) {
            eloLooserGameMode = eloLooserGameMode - 8;
            eloLooserGameMode2 = eloLooserGameMode2 - 8;
            eloLooserGameMode3 = eloLooserGameMode3 - 8;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 4;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 8;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 12;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 8;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 12;
            }
            if (pointsWinner3 == 0) {
                elowinnerGameMode3 = elowinnerGameMode3 + 4;
            } else if (pointsWinner3 == 1) {
                elowinnerGameMode3 = elowinnerGameMode3 + 8;
            } else if (pointsWinner3 == 2) {
                elowinnerGameMode3 = elowinnerGameMode3 + 12;
            }
        }
        // 20 to 149: losers drop 5 and winners gain 4, 5 or 6.
        if (lowElo >= 20 && lowElo < 150) {
            eloLooserGameMode = eloLooserGameMode - 5;
            eloLooserGameMode2 = eloLooserGameMode2 - 5;
            eloLooserGameMode3 = eloLooserGameMode3 - 5;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 4;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 5;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 6;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 5;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 6;
            }
            if (pointsWinner3 == 0) {
                elowinnerGameMode3 = elowinnerGameMode3 + 4;
            } else if (pointsWinner3 == 1) {
                elowinnerGameMode3 = elowinnerGameMode3 + 5;
            } else if (pointsWinner3 == 2) {
                elowinnerGameMode3 = elowinnerGameMode3 + 6;
            }
        }
        // Under 20, including negatives: losers drop 3 and winners gain 2, 3 or 4. A loser at 0
        // ends at -3.
        if (lowElo < 20) {
            eloLooserGameMode = eloLooserGameMode - 3;
            eloLooserGameMode2 = eloLooserGameMode2 - 3;
            eloLooserGameMode3 = eloLooserGameMode3 - 3;
            if (pointsWinner1 == 0) {
                elowinnerGameMode = elowinnerGameMode + 2;
            } else if (pointsWinner1 == 1) {
                elowinnerGameMode = elowinnerGameMode + 3;
            } else if (pointsWinner1 == 2) {
                elowinnerGameMode = elowinnerGameMode + 4;
            }
            if (pointsWinner2 == 0) {
                elowinnerGameMode2 = elowinnerGameMode2 + 2;
            } else if (pointsWinner2 == 1) {
                elowinnerGameMode2 = elowinnerGameMode2 + 3;
            } else if (pointsWinner2 == 2) {
                elowinnerGameMode2 = elowinnerGameMode2 + 4;
            }
            if (pointsWinner3 == 0) {
                elowinnerGameMode3 = elowinnerGameMode3 + 2;
            } else if (pointsWinner3 == 1) {
                elowinnerGameMode3 = elowinnerGameMode3 + 3;
            } else if (pointsWinner3 == 2) {
                elowinnerGameMode3 = elowinnerGameMode3 + 4;
            }
        }
        // This is the same three-way minimum for the BATTLE3V3 kind rating, with the same tie
        // handling: a shared minimum falls to the else, which takes the smallest of the three.
        int lowElo2;
        if (eloLooser > eloLooser2 && eloLooser3 > eloLooser2) {
            lowElo2 = eloLooser2;
        } else if (eloLooser2 > eloLooser && eloLooser3 > eloLooser) {
            lowElo2 = eloLooser;
        } else if (eloLooser2 > eloLooser3 && eloLooser > eloLooser3) {
            lowElo2 = eloLooser3;
        } else {
            lowElo2 = Math.min(eloLooser, Math.min(eloLooser2, eloLooser3));
        }
        // The same bands applied to BATTLE3V3 ratings through lowElo2. Example: loser kind ratings
        // 1200, 1300 and 1010 give 1010, so each loser drops 16 and a winner with 1 point gains
        // 16.
        if (lowElo2 >= 1000) {
            eloLooser = eloLooser - 16;
            eloLooser2 = eloLooser2 - 16;
            eloLooser3 = eloLooser3 - 16;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 8;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 16;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 24;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 8;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 16;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 24;
            }
            if (pointsWinner3 == 0) {
                elowinner3 = elowinner3 + 8;
            } else if (pointsWinner3 == 1) {
                elowinner3 = elowinner3 + 16;
            } else if (pointsWinner3 == 2) {
                elowinner3 = elowinner3 + 24;
            }
        }
        // 500 to 999 for the kind rating: losers -10 and winners +5, +10 or +15.
        if (lowElo2 >= 500 && lowElo2 < 1000) {
            eloLooser = eloLooser - 10;
            eloLooser2 = eloLooser2 - 10;
            eloLooser3 = eloLooser3 - 10;
            looserAmountGlobal = 10;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 5;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 10;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 15;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 5;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 10;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 15;
            }
            if (pointsWinner3 == 0) {
                elowinner3 = elowinner3 + 5;
            } else if (pointsWinner3 == 1) {
                elowinner3 = elowinner3 + 10;
            } else if (pointsWinner3 == 2) {
                elowinner3 = elowinner3 + 15;
            }
        }
        // 150 to 499: losers -8 and winners +4, +8 or +12 on their BATTLE3V3 ratings.
        if (lowElo2 >= 150 && lowElo2 < 500) {
            eloLooser = eloLooser - 8;
            eloLooser2 = eloLooser2 - 8;
            eloLooser3 = eloLooser3 - 8;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 4;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 8;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 12;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 8;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 12;
            }
            if (pointsWinner3 == 0) {
                elowinner3 = elowinner3 + 4;
            } else if (pointsWinner3 == 1) {
                elowinner3 = elowinner3 + 8;
            } else if (pointsWinner3 == 2) {
                elowinner3 = elowinner3 + 12;
            }
        }
        // 20 to 149: losers -5 and winners +4, +5 or +6.
        if (lowElo2 >= 20 && lowElo2 < 150) {
            eloLooser = eloLooser - 5;
            eloLooser2 = eloLooser2 - 5;
            eloLooser3 = eloLooser3 - 5;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 4;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 5;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 6;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 4;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 5;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 6;
            }
            if (pointsWinner3 == 0) {
                elowinner3 = elowinner3 + 4;
            } else if (pointsWinner3 == 1) {
                elowinner3 = elowinner3 + 5;
            } else if (pointsWinner3 == 2) {
                elowinner3 = elowinner3 + 6;
            }
        }
        // Under 20: losers -3 and winners +2, +3 or +4. No floor keeps kind ratings at or above
        // zero.
        if (lowElo2 < 20) {
            eloLooser = eloLooser - 3;
            eloLooser2 = eloLooser2 - 3;
            eloLooser3 = eloLooser3 - 3;
            if (pointsWinner1 == 0) {
                elowinner = elowinner + 2;
            } else if (pointsWinner1 == 1) {
                elowinner = elowinner + 3;
            } else if (pointsWinner1 == 2) {
                elowinner = elowinner + 4;
            }
            if (pointsWinner2 == 0) {
                elowinner2 = elowinner2 + 2;
            } else if (pointsWinner2 == 1) {
                elowinner2 = elowinner2 + 3;
            } else if (pointsWinner2 == 2) {
                elowinner2 = elowinner2 + 4;
            }
            if (pointsWinner3 == 0) {
                elowinner3 = elowinner3 + 2;
            } else if (pointsWinner3 == 1) {
                elowinner3 = elowinner3 + 3;
            } else if (pointsWinner3 == 2) {
                elowinner3 = elowinner3 + 4;
            }
        }
        // The lowest loser global rating, found with the same three-way test and tie fallback as
        // lowElo above. It selects the band for the global totals and for the amounts shown in the
        // message.
        int lowGlobal;
        if (eloLooserGlobal > eloLooserGlobal2 && eloLooserGlobal3 > eloLooserGlobal2) {
            lowGlobal = eloLooserGlobal2;
        } else if (eloLooserGlobal2 > eloLooserGlobal && eloLooserGlobal3 > eloLooserGlobal) {
            lowGlobal = eloLooserGlobal;
        } else if (eloLooserGlobal2 > eloLooserGlobal3 && eloLooserGlobal > eloLooserGlobal3) {
            lowGlobal = eloLooserGlobal3;
        } else {
            lowGlobal = Math.min(eloLooserGlobal, Math.min(eloLooserGlobal2, eloLooserGlobal3));
        }
        // Top global band. The new totals are computed from the original ratings into separate
        // variables. Example: loser globals 1200, 1050 and 1010 give 1010, so each loser drops 16,
        // to 1184, 1034 and 994, and a winner at 800 with 2 points rises to 824.
        if (lowGlobal >= 1000) {
            neweloLooserGlobal = eloLooserGlobal - 16;
            neweloLooserGlobal2 = eloLooserGlobal2 - 16;
            neweloLooserGlobal3 = eloLooserGlobal3 - 16;
            // All three losers share this amount, so %l1eloadded%, %l2eloadded% and %l3eloadded%
            // show the same number.
            looserAmountGlobal = 16;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 8;
                winnerAmountGlobal = 8;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 16;
                winnerAmountGlobal = 16;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 24;
                winnerAmountGlobal = 24;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 8;
                winnerAmountGlobal2 = 8;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 16;
                winnerAmountGlobal2 = 16;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 24;
                winnerAmountGlobal2 = 24;
            }
            if (pointsWinner3 == 0) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 8;
                winnerAmountGlobal3 = 8;
            } else if (pointsWinner3 == 1) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 16;
                winnerAmountGlobal3 = 16;
            } else if (pointsWinner3 == 2) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 24;
                winnerAmountGlobal3 = 24;
            }
        }
        // 500 to 999: losers -10 and winners +5, +10 or +15, with each step recorded for the
        // message.
        if (lowGlobal >= 500 && lowGlobal < 1000) {
            neweloLooserGlobal = eloLooserGlobal - 10;
            neweloLooserGlobal2 = eloLooserGlobal2 - 10;
            neweloLooserGlobal3 = eloLooserGlobal3 - 10;
            looserAmountGlobal = 10;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 5;
                winnerAmountGlobal = 5;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 10;
                winnerAmountGlobal = 10;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 15;
                winnerAmountGlobal = 15;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 5;
                winnerAmountGlobal2 = 5;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 10;
                winnerAmountGlobal2 = 10;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 15;
                winnerAmountGlobal2 = 15;
            }
            if (pointsWinner3 == 0) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 5;
                winnerAmountGlobal3 = 5;
            } else if (pointsWinner3 == 1) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 10;
                winnerAmountGlobal3 = 10;
            } else if (pointsWinner3 == 2) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 15;
                winnerAmountGlobal3 = 15;
            }
        }
        // 150 to 499: losers -8 and winners +4, +8 or +12. Example: lowest loser 300, winner at
        // 250 with 2 points rises to 262.
        if (lowGlobal >= 150 && lowGlobal < 500) {
            neweloLooserGlobal = eloLooserGlobal - 8;
            neweloLooserGlobal2 = eloLooserGlobal2 - 8;
            neweloLooserGlobal3 = eloLooserGlobal3 - 8;
            looserAmountGlobal = 8;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 4;
                winnerAmountGlobal = 4;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 8;
                winnerAmountGlobal = 8;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 12;
                winnerAmountGlobal = 12;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 4;
                winnerAmountGlobal2 = 4;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 8;
                winnerAmountGlobal2 = 8;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 12;
                winnerAmountGlobal2 = 12;
            }
            if (pointsWinner3 == 0) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 4;
                winnerAmountGlobal3 = 4;
            } else if (pointsWinner3 == 1) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 8;
                winnerAmountGlobal3 = 8;
            } else if (pointsWinner3 == 2) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 12;
                winnerAmountGlobal3 = 12;
            }
        }
        // 20 to 149: losers -5 and winners +4, +5 or +6, each recorded as the shown amount.
        if (lowGlobal >= 20 && lowGlobal < 150) {
            neweloLooserGlobal = eloLooserGlobal - 5;
            neweloLooserGlobal2 = eloLooserGlobal2 - 5;
            neweloLooserGlobal3 = eloLooserGlobal3 - 5;
            looserAmountGlobal = 5;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 4;
                winnerAmountGlobal = 4;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 5;
                winnerAmountGlobal = 5;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 6;
                winnerAmountGlobal = 6;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 4;
                winnerAmountGlobal2 = 4;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 5;
                winnerAmountGlobal2 = 5;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 6;
                winnerAmountGlobal2 = 6;
            }
            if (pointsWinner3 == 0) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 4;
                winnerAmountGlobal3 = 4;
            } else if (pointsWinner3 == 1) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 5;
                winnerAmountGlobal3 = 5;
            } else if (pointsWinner3 == 2) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 6;
                winnerAmountGlobal3 = 6;
            }
        }
        // Under 20, including negatives: losers -3 and winners +2, +3 or +4.
        if (lowGlobal < 20) {
            neweloLooserGlobal = eloLooserGlobal - 3;
            neweloLooserGlobal2 = eloLooserGlobal2 - 3;
            neweloLooserGlobal3 = eloLooserGlobal3 - 3;
            looserAmountGlobal = 3;
            if (pointsWinner1 == 0) {
                newelowinnerGlobal = elowinnerGlobal + 2;
                winnerAmountGlobal = 2;
            } else if (pointsWinner1 == 1) {
                newelowinnerGlobal = elowinnerGlobal + 3;
                winnerAmountGlobal = 3;
            } else if (pointsWinner1 == 2) {
                newelowinnerGlobal = elowinnerGlobal + 4;
                winnerAmountGlobal = 4;
            }
            if (pointsWinner2 == 0) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 2;
                winnerAmountGlobal2 = 2;
            } else if (pointsWinner2 == 1) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 3;
                winnerAmountGlobal2 = 3;
            } else if (pointsWinner2 == 2) {
                newelowinnerGlobal2 = elowinnerGlobal2 + 4;
                winnerAmountGlobal2 = 4;
            }
            if (pointsWinner3 == 0) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 2;
                winnerAmountGlobal3 = 2;
            } else if (pointsWinner3 == 1) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 3;
                winnerAmountGlobal3 = 3;
            } else if (pointsWinner3 == 2) {
                newelowinnerGlobal3 = elowinnerGlobal3 + 4;
                winnerAmountGlobal3 = 4;
            }
        }
        // Display names come from Bukkit.getOfflinePlayer, so participants who are not online can
        // still be named in the message.
        String diplaywin1 = Bukkit.getOfflinePlayer(winner1).getName();
        String diplaywin2 = Bukkit.getOfflinePlayer(winner2).getName();
        String diplaywin3 = Bukkit.getOfflinePlayer(winner3).getName();
        String diplayloss1 = Bukkit.getOfflinePlayer(looser1).getName();
        String diplayloss2 = Bukkit.getOfflinePlayer(looser2).getName();
        String diplayloss3 = Bukkit.getOfflinePlayer(looser3).getName();
        // Without a broadcast, each of the six participants is messaged if online, then every
        // spectator. With a broadcast, every online player gets the message from the else branch.
        if (!game.getSettings().AllowBroadCastMessage()) {
            if (Bukkit.getPlayer(winner1) != null) {
                Player player = Bukkit.getPlayer(winner1);
                // The placeholders are replaced in a mixed order. None of the name keys such as
                // %w1% is contained in a rating key such as %w1elo% or %w1eloadded%, so the order
                // does not change the result. Rating values come from StatsManager before the
                // writes below, so they are pre-battle figures.
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The second winner gets the same message, skipped when Bukkit.getPlayer finds no
            // online player for the UUID.
            if (Bukkit.getPlayer(winner2) != null) {
                Player player = Bukkit.getPlayer(winner2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The third winner is handled the same way.
            if (Bukkit.getPlayer(winner3) != null) {
                Player player = Bukkit.getPlayer(winner3);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // Losers receive the identical result text. It shows their old global ratings and the
            // shared loser step.
            if (Bukkit.getPlayer(looser1) != null) {
                Player player = Bukkit.getPlayer(looser1);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The second loser's copy, with the same online check.
            if (Bukkit.getPlayer(looser2) != null) {
                Player player = Bukkit.getPlayer(looser2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // The third loser's copy. After this come the spectators.
            if (Bukkit.getPlayer(looser3) != null) {
                Player player = Bukkit.getPlayer(looser3);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
            // Spectators get the same text as the participants; it is built again per recipient
            // because MessagesManager receives each player.
            for (Player player : specs) {
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
        } else {
            // In broadcast mode the participants are reached here only as online players.
            for (Player player : Bukkit.getOnlinePlayers()) {
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_ELO_NEW", player)
                                .replace("%w1%", game.getPlayerWithColor(diplaywin1))
                                .replace("%w3%", game.getPlayerWithColor(diplaywin3))
                                .replace("%l3%", game.getPlayerWithColor(diplayloss3))
                                .replace("%l1%", game.getPlayerWithColor(diplayloss1))
                                .replace("%w2%", game.getPlayerWithColor(diplaywin2))
                                .replace("%l2%", game.getPlayerWithColor(diplayloss2))
                                .replace("%w1elo%", String.valueOf(StatsManager.getEloGlobal(winner1)))
                                .replace("%l1elo%", String.valueOf(StatsManager.getEloGlobal(looser1)))
                                .replace("%w2elo%", String.valueOf(StatsManager.getEloGlobal(winner2)))
                                .replace("%l2elo%", String.valueOf(StatsManager.getEloGlobal(looser2)))
                                .replace("%w3elo%", String.valueOf(StatsManager.getEloGlobal(winner3)))
                                .replace("%l3elo%", String.valueOf(StatsManager.getEloGlobal(looser3)))
                                .replace("%w1eloadded%", "+" + String.valueOf(winnerAmountGlobal))
                                .replace("%l1eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%l3eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%w2eloadded%", "+" + String.valueOf(winnerAmountGlobal2))
                                .replace("%w3eloadded%", "+" + String.valueOf(winnerAmountGlobal3))
                                .replace("%l2eloadded%", "-" + String.valueOf(looserAmountGlobal))
                                .replace("%arena%", ArenaManager.getArena(game.getArena()).getOrginalName()));
            }
        }
        // Writes all new totals before the display: global, then BATTLE3V3, then mode, pairing
        // each winner with a loser in turn.
        StatsManager.addElo(winner1, newelowinnerGlobal);
        StatsManager.addElo(looser1, neweloLooserGlobal);
        StatsManager.addElo(winner2, newelowinnerGlobal2);
        StatsManager.addElo(looser2, neweloLooserGlobal2);
        StatsManager.addElo(winner3, newelowinnerGlobal3);
        StatsManager.addElo(looser3, neweloLooserGlobal3);
        // Kind totals go under the BATTLE3V3 GameKind name, the key they were read from.
        StatsManager.addEloType(winner1, elowinner, GameKind.BATTLE3V3.toString());
        StatsManager.addEloType(looser1, eloLooser, GameKind.BATTLE3V3.toString());
        StatsManager.addEloType(winner2, elowinner2, GameKind.BATTLE3V3.toString());
        StatsManager.addEloType(looser2, eloLooser2, GameKind.BATTLE3V3.toString());
        StatsManager.addEloType(winner3, elowinner3, GameKind.BATTLE3V3.toString());
        StatsManager.addEloType(looser3, eloLooser3, GameKind.BATTLE3V3.toString());
        // Mode totals go under GameTypeString, set by the type chain near the top.
        StatsManager.addEloType(winner1, elowinnerGameMode, GameTypeString);
        StatsManager.addEloType(looser1, eloLooserGameMode, GameTypeString);
        StatsManager.addEloType(winner2, elowinnerGameMode2, GameTypeString);
        StatsManager.addEloType(looser2, eloLooserGameMode2, GameTypeString);
        StatsManager.addEloType(winner3, elowinnerGameMode3, GameTypeString);
        StatsManager.addEloType(looser3, eloLooserGameMode3, GameTypeString);
        // Each online participant sees their own new totals from the locals. Lines beyond the
        // global one need GameTypeStats or GameModeStats.
        if (SettingsManager.DisplayEloAfterRankedGame) {
            // A participant who is not online gets no totals, though the writes above have already
            // stored them.
            if (Bukkit.getPlayer(winner1) != null) {
                Player player = Bukkit.getPlayer(winner1);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(newelowinnerGlobal)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE3V3_ELO", player)
                                    .replace("%amount%", String.valueOf(elowinner)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(elowinnerGameMode)));
                }
            }
            // The second winner's totals, using the variables ending in 2.
            if (Bukkit.getPlayer(winner2) != null) {
                Player player = Bukkit.getPlayer(winner2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(newelowinnerGlobal2)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE3V3_ELO", player)
                                    .replace("%amount%", String.valueOf(elowinner2)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(elowinnerGameMode2)));
                }
            }
            // The third winner's totals, using the variables ending in 3.
            if (Bukkit.getPlayer(winner3) != null) {
                Player player = Bukkit.getPlayer(winner3);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(newelowinnerGlobal3)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE3V3_ELO", player)
                                    .replace("%amount%", String.valueOf(elowinner3)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(elowinnerGameMode3)));
                }
            }
            // Loser lines show each loser's own total. The three fell by the same step but from
            // different starting points.
            if (Bukkit.getPlayer(looser1) != null) {
                Player player = Bukkit.getPlayer(looser1);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(neweloLooserGlobal)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE3V3_ELO", player)
                                    .replace("%amount%", String.valueOf(eloLooser)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(eloLooserGameMode)));
                }
            }
            // The second loser's totals, from the variables ending in 2.
            if (Bukkit.getPlayer(looser2) != null) {
                Player player = Bukkit.getPlayer(looser2);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(neweloLooserGlobal2)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE3V3_ELO", player)
                                    .replace("%amount%", String.valueOf(eloLooser2)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(eloLooserGameMode2)));
                }
            }
            // The third loser's totals, from the variables ending in 3.
            if (Bukkit.getPlayer(looser3) != null) {
                Player player = Bukkit.getPlayer(looser3);
                player.sendMessage(MessagesManager.Message("PREFIX", player)
                        + MessagesManager.Message("GLOBAL_ELO", player)
                                .replace("%amount%", String.valueOf(neweloLooserGlobal3)));
                if (SettingsManager.GameTypeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("BATTLE3V3_ELO", player)
                                    .replace("%amount%", String.valueOf(eloLooser3)));
                }
                if (SettingsManager.GameModeStats) {
                    player.sendMessage(MessagesManager.Message("PREFIX", player)
                            + MessagesManager.Message("GAMEMODE_ELO", player).replaceAll("%gamemode%", GameTypeString)
                                    .replace("%amount%", String.valueOf(eloLooserGameMode3)));
                }
            }
        }
    }

    /**
     * Sends the ten highest global ratings in PlayersDataManager.players to one player. It copies
     * names and ratings into a map, keeps a sorted top ten in twenty locals during one pass over
     * the map, and then prints them.
     */
    public static void showTopElo(Player player) {
        // The map is keyed by name. If two player records share a name, the later one in the list
        // overwrites the earlier, and only one of them is ranked.
        HashMap<String, Integer> players = new HashMap<>();
        for (Players playerData : PlayersDataManager.players) {
            players.put(playerData.getName(), playerData.getGlobalelo());
        }
        // Every slot starts at 0 with the name NO-PLAYER. An entry must beat a slot with a strict
        // >, so ratings of 0 or below never enter, and slots left unfilled print as NO-PLAYER with
        // 0.
        int highestPoints = 0;
        var highestPlayer = "NO-PLAYER";
        int SecondhighestPoints = 0;
        var SecondhighestPlayer = "NO-PLAYER";
        int ThirdhighestPoints = 0;
        var ThirdhighestPlayer = "NO-PLAYER";
        int FortyhighestPoints = 0;
        var FortyhighestPlayer = "NO-PLAYER";
        int FifthhighestPoints = 0;
        var FifthhighestPlayer = "NO-PLAYER";
        int SixhighestPoints = 0;
        var SixhighestPlayer = "NO-PLAYER";
        int SevenhighestPoints = 0;
        var SevenhighestPlayer = "NO-PLAYER";
        int EighthighestPoints = 0;
        var EighthighestPlayer = "NO-PLAYER";
        int NinthhighestPoints = 0;
        var NinthhighestPlayer = "NO-PLAYER";
        int TenhighestPoints = 0;
        var TenhighestPlayer = "NO-PLAYER";
        // One pass with insertion: the first slot the rating beats takes it, and every slot below
        // moves down one, dropping the old tenth. Example: ratings 30, 80 and 50 in that order
        // give [30], then [80, 30], then [80, 50, 30]. Iteration order only affects how equal
        // ratings are placed.
        for (String playerName : players.keySet()) {
            // The top slot shifts the whole list down one, including the old leader into second
            // place.
            if (players.get(playerName) > highestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPoints = ThirdhighestPoints;
                FortyhighestPlayer = ThirdhighestPlayer;
                ThirdhighestPoints = SecondhighestPoints;
                ThirdhighestPlayer = SecondhighestPlayer;
                SecondhighestPoints = highestPoints;
                SecondhighestPlayer = highestPlayer;
                highestPoints = players.get(playerName);
                highestPlayer = playerName;
            } else if (players.get(playerName) > SecondhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPoints = ThirdhighestPoints;
                FortyhighestPlayer = ThirdhighestPlayer;
                ThirdhighestPoints = SecondhighestPoints;
                ThirdhighestPlayer = SecondhighestPlayer;
                SecondhighestPlayer = playerName;
                SecondhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > ThirdhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPoints = ThirdhighestPoints;
                FortyhighestPlayer = ThirdhighestPlayer;
                ThirdhighestPlayer = playerName;
                ThirdhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > FortyhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPlayer = playerName;
                FortyhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > FifthhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPlayer = playerName;
                FifthhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > SixhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPlayer = playerName;
                SixhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > SevenhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPlayer = playerName;
                SevenhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > EighthighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPlayer = playerName;
                EighthighestPoints = players.get(playerName);
            } else if (players.get(playerName) > NinthhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = players.get(playerName);
                NinthhighestPlayer = playerName;
            } else if (players.get(playerName) > TenhighestPoints) {
                TenhighestPlayer = playerName;
                TenhighestPoints = players.get(playerName);
            }
        }
        // The slots are copied into shorter names for the print lines; the values are the same.
        String first = highestPlayer;
        int firstP = highestPoints;
        String second = SecondhighestPlayer;
        String third = ThirdhighestPlayer;
        int secondP = SecondhighestPoints;
        int thirdP = ThirdhighestPoints;
        String forth = FortyhighestPlayer;
        String fifth = FifthhighestPlayer;
        String sixth = SixhighestPlayer;
        String seven = SevenhighestPlayer;
        String eight = EighthighestPlayer;
        String nine = NinthhighestPlayer;
        String ten = TenhighestPlayer;
        int forthpp = FortyhighestPoints;
        int fifthP = FifthhighestPoints;
        int sixthP = SixhighestPoints;
        int sevenP = SevenhighestPoints;
        int eightP = EighthighestPoints;
        int nineP = NinthhighestPoints;
        int tenP = TenhighestPoints;
        // The header and footer use § color codes directly, while the rows use ChatColor
        // constants. Both produce the same kind of formatting codes in chat.
        player.sendMessage("§7§l----------§b§lTop 10 Global Elo§7§l------------");
        // Each row prints the rank, the name in green and the rating in yellow. All ten rows are
        // sent even when fewer players qualified.
        player.sendMessage("1. " + ChatColor.GREEN + first + ChatColor.WHITE + ": " + ChatColor.YELLOW + firstP);
        player.sendMessage("2. " + ChatColor.GREEN + second + ChatColor.WHITE + ": " + ChatColor.YELLOW + secondP);
        player.sendMessage("3. " + ChatColor.GREEN + third + ChatColor.WHITE + ": " + ChatColor.YELLOW + thirdP);
        player.sendMessage("4. " + ChatColor.GREEN + forth + ChatColor.WHITE + ": " + ChatColor.YELLOW + forthpp);
        player.sendMessage("5. " + ChatColor.GREEN + fifth + ChatColor.WHITE + ": " + ChatColor.YELLOW + fifthP);
        player.sendMessage("6. " + ChatColor.GREEN + sixth + ChatColor.WHITE + ": " + ChatColor.YELLOW + sixthP);
        player.sendMessage("7. " + ChatColor.GREEN + seven + ChatColor.WHITE + ": " + ChatColor.YELLOW + sevenP);
        player.sendMessage("8. " + ChatColor.GREEN + eight + ChatColor.WHITE + ": " + ChatColor.YELLOW + eightP);
        player.sendMessage("9. " + ChatColor.GREEN + nine + ChatColor.WHITE + ": " + ChatColor.YELLOW + nineP);
        player.sendMessage("10. " + ChatColor.GREEN + ten + ChatColor.WHITE + ": " + ChatColor.YELLOW + tenP);
        player.sendMessage("§7§l-------------------------------");
    }

    /**
     * Ranks and prints like the other showTopElo, but uses a caller-supplied map of name to rating
     * and puts the rating type in the header. The map's values must not be null, since each is
     * unboxed to int for the > tests, and unboxing null throws NullPointerException.
     */
    public static void showTopElo(Player player, String type, HashMap<String, Integer> players) {
        // Slots start at 0 with NO-PLAYER here as well, so zero and negative ratings never enter
        // the list.
        int highestPoints = 0;
        var highestPlayer = "NO-PLAYER";
        int SecondhighestPoints = 0;
        var SecondhighestPlayer = "NO-PLAYER";
        int ThirdhighestPoints = 0;
        var ThirdhighestPlayer = "NO-PLAYER";
        int FortyhighestPoints = 0;
        var FortyhighestPlayer = "NO-PLAYER";
        int FifthhighestPoints = 0;
        var FifthhighestPlayer = "NO-PLAYER";
        int SixhighestPoints = 0;
        var SixhighestPlayer = "NO-PLAYER";
        int SevenhighestPoints = 0;
        var SevenhighestPlayer = "NO-PLAYER";
        int EighthighestPoints = 0;
        var EighthighestPlayer = "NO-PLAYER";
        int NinthhighestPoints = 0;
        var NinthhighestPlayer = "NO-PLAYER";
        int TenhighestPoints = 0;
        var TenhighestPlayer = "NO-PLAYER";
        // The same insertion pass: the first slot the rating strictly beats takes it, and the
        // slots below shift down one. Example: 200, 500, 500, 100 gives 500, 500, 200, 100, with
        // the two 500s in the order the map yields them.
        for (String playerName : players.keySet()) {
            // A new leader pushes every slot down, the old leader included.
            if (players.get(playerName) > highestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPoints = ThirdhighestPoints;
                FortyhighestPlayer = ThirdhighestPlayer;
                ThirdhighestPoints = SecondhighestPoints;
                ThirdhighestPlayer = SecondhighestPlayer;
                SecondhighestPoints = highestPoints;
                SecondhighestPlayer = highestPlayer;
                highestPlayer = playerName;
                highestPoints = players.get(playerName);
            } else if (players.get(playerName) > SecondhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPoints = ThirdhighestPoints;
                FortyhighestPlayer = ThirdhighestPlayer;
                ThirdhighestPoints = SecondhighestPoints;
                ThirdhighestPlayer = SecondhighestPlayer;
                SecondhighestPlayer = playerName;
                SecondhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > ThirdhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPoints = ThirdhighestPoints;
                FortyhighestPlayer = ThirdhighestPlayer;
                ThirdhighestPlayer = playerName;
                ThirdhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > FortyhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPoints = FortyhighestPoints;
                FifthhighestPlayer = FortyhighestPlayer;
                FortyhighestPlayer = playerName;
                FortyhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > FifthhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPoints = FifthhighestPoints;
                SixhighestPlayer = FifthhighestPlayer;
                FifthhighestPlayer = playerName;
                FifthhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > SixhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPoints = SixhighestPoints;
                SevenhighestPlayer = SixhighestPlayer;
                SixhighestPlayer = playerName;
                SixhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > SevenhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPoints = SevenhighestPoints;
                EighthighestPlayer = SevenhighestPlayer;
                SevenhighestPlayer = playerName;
                SevenhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > EighthighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPoints = EighthighestPoints;
                NinthhighestPlayer = EighthighestPlayer;
                EighthighestPlayer = playerName;
                EighthighestPoints = players.get(playerName);
            } else if (players.get(playerName) > NinthhighestPoints) {
                TenhighestPoints = NinthhighestPoints;
                TenhighestPlayer = NinthhighestPlayer;
                NinthhighestPlayer = playerName;
                NinthhighestPoints = players.get(playerName);
            } else if (players.get(playerName) > TenhighestPoints) {
                TenhighestPlayer = playerName;
                TenhighestPoints = players.get(playerName);
            }
        }
        String first = highestPlayer;
        int firstP = highestPoints;
        String second = SecondhighestPlayer;
        String third = ThirdhighestPlayer;
        int secondP = SecondhighestPoints;
        int thirdP = ThirdhighestPoints;
        String forth = FortyhighestPlayer;
        String fifth = FifthhighestPlayer;
        String sixth = SixhighestPlayer;
        String seven = SevenhighestPlayer;
        String eight = EighthighestPlayer;
        String nine = NinthhighestPlayer;
        String ten = TenhighestPlayer;
        int forthpp = FortyhighestPoints;
        int fifthP = FifthhighestPoints;
        int sixthP = SixhighestPoints;
        int sevenP = SevenhighestPoints;
        int eightP = EighthighestPoints;
        int nineP = NinthhighestPoints;
        int tenP = TenhighestPoints;
        // The header label defaults to the type string as passed. Each test below compares it with
        // a GameKind name, ignoring case, and replaces the label with a display form. The tests
        // are independent ifs, so if more than one matched, the last would win. Types not among
        // these kinds, such as a mode name, keep the string as given.
        var gametype = type;
        if (type.equalsIgnoreCase(GameKind.BATTLE1V1.toString())) {
            gametype = "Battle1v1";
        }
        if (type.equalsIgnoreCase(GameKind.BATTLE2V2.toString())) {
            gametype = "Battle2v2";
        }
        if (type.equalsIgnoreCase(GameKind.BATTLE3V3.toString())) {
            gametype = "Battle3v3";
        }
        if (type.equalsIgnoreCase(GameKind.DUEL1V1.toString())) {
            gametype = "Duel1v1";
        }
        if (type.equalsIgnoreCase(GameKind.GLOBAL.toString())) {
            gametype = "Global";
        }
        // The header includes the chosen label. The rows print rank, name and rating, ten rows
        // even when fewer entries qualified.
        player.sendMessage("§7§l----------§b§lTop 10 " + gametype + " Elo§7§l------------");
        player.sendMessage("1. " + ChatColor.GREEN + first + ChatColor.WHITE + ": " + ChatColor.YELLOW + firstP);
        player.sendMessage("2. " + ChatColor.GREEN + second + ChatColor.WHITE + ": " + ChatColor.YELLOW + secondP);
        player.sendMessage("3. " + ChatColor.GREEN + third + ChatColor.WHITE + ": " + ChatColor.YELLOW + thirdP);
        player.sendMessage("4. " + ChatColor.GREEN + forth + ChatColor.WHITE + ": " + ChatColor.YELLOW + forthpp);
        player.sendMessage("5. " + ChatColor.GREEN + fifth + ChatColor.WHITE + ": " + ChatColor.YELLOW + fifthP);
        player.sendMessage("6. " + ChatColor.GREEN + sixth + ChatColor.WHITE + ": " + ChatColor.YELLOW + sixthP);
        player.sendMessage("7. " + ChatColor.GREEN + seven + ChatColor.WHITE + ": " + ChatColor.YELLOW + sevenP);
        player.sendMessage("8. " + ChatColor.GREEN + eight + ChatColor.WHITE + ": " + ChatColor.YELLOW + eightP);
        player.sendMessage("9. " + ChatColor.GREEN + nine + ChatColor.WHITE + ": " + ChatColor.YELLOW + nineP);
        player.sendMessage("10. " + ChatColor.GREEN + ten + ChatColor.WHITE + ": " + ChatColor.YELLOW + tenP);
        player.sendMessage("§7§l-------------------------------");
    }

    /**
     * Lists the caller's own stored ratings: global first, then each enabled built-in mode and
     * every custom mode when GameModeStats is on, then the four match-kind ratings when
     * GameTypeStats is on. Built-in values come from the player record in PlayersDataManager;
     * custom mode values come from StatsManager by the mode's name.
     */
    public static void displayerPlayerElo(Player player) {
        player.sendMessage("§7§l----------§b§lYour Elo§7§l------------");
        // The player record is fetched again by UUID for each line. A record must exist for this
        // UUID, since calling getGlobalelo on a null result would throw NullPointerException.
        player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aGlobalElo: "
                + PlayersDataManager.getPlayer(player.getUniqueId()).getGlobalelo());
        // Each built-in mode line also needs that mode's enabled setting. Values are read from the
        // record's mode map by GameTypes key, and a key absent from the map prints as 'null'
        // through string concatenation.
        if (SettingsManager.GameModeStats) {
            // The nine mode blocks differ only in the setting flag, the label and the GameTypes
            // key.
            if (SettingsManager.NormalModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aNormalElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.NORMAL));
            }
            if (SettingsManager.ComboModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aComboElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.COMBO));
            }
            if (SettingsManager.BuildModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aBuildElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.BUILD));
            }
            if (SettingsManager.SoupModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aSoupElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SOUP));
            }
            if (SettingsManager.SumoModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aSumoElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SUMO));
            }
            if (SettingsManager.SpleefModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aSpleefElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SPLEEF));
            }
            if (SettingsManager.SkyWarsModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aSkyWarsElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SKYWARS));
            }
            if (SettingsManager.BedWarsModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aBedWarsElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.BEDWARS));
            }
            if (SettingsManager.KothModeEnabled) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aKothElo: "
                        + PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.KOTH));
            }
            // Custom modes are listed whenever GameModeStats is on, with no enabled check. Their
            // ratings come from StatsManager.getElo keyed by the mode's name, the same kind of
            // string key the update methods use for built-in modes.
            for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {

                player.sendMessage(MessagesManager.Message("PREFIX", player) + "§a"
                        + gmsi.CustomGamemodeSettings().getGamemodeName() + "Elo: "
                        + StatsManager.getElo(player.getUniqueId(), gmsi.CustomGamemodeSettings().getGamemodeName()));
            }
        }
        // The four match-kind ratings come from dedicated getters on the player record, not from
        // StatsManager.
        if (SettingsManager.GameTypeStats) {
            player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aDuel1v1Elo: "
                    + PlayersDataManager.getPlayer(player.getUniqueId()).getEloDuel1v1());
            player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aBattle1v1Elo: "
                    + PlayersDataManager.getPlayer(player.getUniqueId()).getEloBattle1v1());
            player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aBattle2v2Elo: "
                    + PlayersDataManager.getPlayer(player.getUniqueId()).getEloBattle2v2());
            player.sendMessage(MessagesManager.Message("PREFIX", player) + "§aBattle3v3Elo: "
                    + PlayersDataManager.getPlayer(player.getUniqueId()).getEloBattle3v3());
        }
        player.sendMessage("§7§l-------------------------------");
    }

    /**
     * Shows another player's ratings to p in the same layout as displayerPlayerElo. The record is
     * found by name through getPlayerE, but custom mode ratings are read by uuid, so both
     * arguments must refer to the same player for the lines to agree.
     */
    public static void displayerPlayerEloTarget(Player p, String player, UUID uuid) {
        // getPlayerE is called afresh for every line. The header shows the name stored on the
        // record rather than the string passed in.
        p.sendMessage("§7§l----------§b§l " + PlayersDataManager.getPlayerE(player).getName() + " Elo"
                + "§7§l------------");
        p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aGlobalElo: "
                + PlayersDataManager.getPlayerE(player).getGlobalelo());
        // Built-in mode lines read the record's mode map by GameTypes key and print 'null' for a
        // missing key. Each line also needs its mode's enabled setting.
        if (SettingsManager.GameModeStats) {
            if (SettingsManager.NormalModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aNormalElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.NORMAL));
            }
            if (SettingsManager.ComboModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aComboElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.COMBO));
            }
            if (SettingsManager.BuildModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aBuildElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.BUILD));
            }
            if (SettingsManager.SoupModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aSoupElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.SOUP));
            }
            if (SettingsManager.SumoModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aSumoElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.SUMO));
            }
            if (SettingsManager.SpleefModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aSpleefElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.SPLEEF));
            }
            if (SettingsManager.SkyWarsModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aSkyWarsElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.SKYWARS));
            }
            if (SettingsManager.BedWarsModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aBedWarsElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.BEDWARS));
            }
            if (SettingsManager.KothModeEnabled) {
                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aKothElo: "
                        + PlayersDataManager.getPlayerE(player).getGamemodeElo().get(GameTypes.KOTH));
            }
            // Custom modes use the uuid argument, not the name lookup, and are listed without an
            // enabled check.
            for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {

                p.sendMessage(MessagesManager.Message("PREFIX", p) + "§a"
                        + gmsi.CustomGamemodeSettings().getGamemodeName() + "Elo: "
                        + StatsManager.getElo(uuid, gmsi.CustomGamemodeSettings().getGamemodeName()));
            }
        }
        // The kind ratings come from the record's getters, found by name like the global line.
        if (SettingsManager.GameTypeStats) {
            p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aDuel1v1Elo: "
                    + PlayersDataManager.getPlayerE(player).getEloDuel1v1());
            p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aBattle1v1Elo: "
                    + PlayersDataManager.getPlayerE(player).getEloBattle1v1());
            p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aBattle2v2Elo: "
                    + PlayersDataManager.getPlayerE(player).getEloBattle2v2());
            p.sendMessage(MessagesManager.Message("PREFIX", p) + "§aBattle3v3Elo: "
                    + PlayersDataManager.getPlayerE(player).getEloBattle3v3());
        }
        // The footer closes the list whether or not any optional section was printed.
        p.sendMessage("§7§l-------------------------------");
    }

}
