/*
 * Keeps a sidebar scoreboard refreshed on a repeating server-thread task for online players who
 * are not in a game, filling config-defined lines with stats placeholders. The constructor
 * schedules that task, but only if scoreboards are enabled when it runs. Each tick picks the party
 * or main line template, runs every line through replaceMent, and creates or reuses a FastBoard
 * held in the static boards map keyed by player UUID. onReloadScoreBoard deletes the boards of
 * online players and gives each a fresh empty scoreboard, so the next tick rebuilds them from
 * current settings.
 */
package me.stevie212.DaltaNor.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.RankManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Scoreboard.FastBoard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreBoard {
	
	/**
	 * One FastBoard per player UUID, shared by the tick task and onReloadScoreBoard. Within this
	 * class, entries are added only by the tick task and removed only by onReloadScoreBoard.
	 */
	public static Map<UUID,FastBoard> boards=new HashMap<>();
	
	/**
	 * Each construction schedules another independent repeating task, so building this object
	 * twice would refresh every board twice per period.
	 */
	public ScoreBoard() {
		if(SettingsManager.ScoreBoardUse) {
			// The tick period is read once here and cast to long, which truncates (a setting of
			// 20.9 gives a 20-tick period). Changing the setting later does not alter an already
			// scheduled task.
			double d=SettingsManager.ScoreBoardTick;
			(Bukkit.getScheduler()).scheduleSyncRepeatingTask(DaltaNor.instance,new Runnable(){
				@Override
				public void run() {
				for(Player player:Bukkit.getOnlinePlayers()) {
					// Players in a game are skipped entirely, so whatever board they already have
					// is neither updated nor removed by this loop.
					if(!GameManager.isPlayerInGame(player)) {
						// Players who chose to hide the scoreboard are skipped. This loop never
						// creates a board for them, but it also does not delete one they already
						// have.
						if(PlayersDataManager.getPlayerSettings(player.getUniqueId()).isHideScoreboard())continue;
						// Players for whom worldDisabledScoreBoard returns true, checked against
						// FileManager.Battle, are skipped in the same way.
						if(FileManager.worldDisabledScoreBoard(player.getWorld(),player, FileManager.Battle)){
							continue;
						}
						// This uses return rather than continue. If scoreboards were switched off
						// after scheduling, the first eligible player reached ends the whole tick,
						// so no remaining player is updated. The task itself stays scheduled and
						// keeps returning early each tick while the flag is false.
						if(!SettingsManager.ScoreBoardUse){
							return;
						}
						List<String> list=new ArrayList<>();
						// Party members get the MainParty-ScoreBoard.Lines template and everyone
						// else gets Main-ScoreBoard.Lines. Bukkit's getStringList returns an empty
						// list for a missing key, which leaves the board with no lines.
						if(DaltaNor.partyimp.isPartyInParty(player.getUniqueId())) {
							for(String s:FileManager.scoreboard.getStringList("MainParty-ScoreBoard" + ".Lines")) {
								list.add(replaceMent(player,s));
							}
						}else {
							for(String s:FileManager.scoreboard.getStringList("Main-ScoreBoard" + ".Lines")) {
								list.add(replaceMent(player, s));
							}
						}
						// Boards are created lazily on a player's first eligible tick, and after
						// onReloadScoreBoard has removed the old one.
						if(!boards.containsKey(player.getUniqueId())) {
							FastBoard board=new FastBoard(player);
							board.updateTitle(ChatColor.translateAlternateColorCodes('&', SettingsManager.ScoreBoardTitle));
							boards.put(player.getUniqueId(), board);
						}
						// The title is re-applied every tick, so an edited title setting appears
						// without recreating the board. On the creation tick this repeats the
						// title set just above.
						boards.get(player.getUniqueId()).updateTitle(ChatColor.translateAlternateColorCodes('&', SettingsManager.ScoreBoardTitle));
						// All lines are replaced each tick with the freshly substituted list, in
						// the same order as the config template.
						boards.get(player.getUniqueId()).updateLines(list);
					}
				}
				}
			}, 0, (long)d);
		}
	}
	
	/**
	 * Color codes are translated first, then each literal token is replaced in chain order, with
	 * every occurrence of a token replaced. Because Java evaluates arguments eagerly, every stat
	 * lookup in the chain runs on every call, whether or not the line contains its token. Example:
	 * "&aKills: (global_kills)" for a player with 12 kills becomes "§aKills: 12". Inserted values
	 * are not color-translated. Where an elo map has no entry for a mode, String.valueOf turns the
	 * missing value into the text "null".
	 */
	public static String replaceMent(Player player,String s) {
		String string=ChatColor.translateAlternateColorCodes('&', s).
				replace("(party_owner)", DaltaNor.partyimp.getPartyLeader(player.getUniqueId())).
				replace("(party_members_size)", String.valueOf((DaltaNor.partyimp.onlinePlayers(player.getUniqueId()).size()))).
				replace("(blank)", " ").
				replace("(global_elo)", String.valueOf(StatsManager.getEloGlobal(player.getUniqueId())))
				.replace("(global_kills)", String.valueOf(StatsManager.getKills(player.getUniqueId())))
				.replace("(global_deaths)", String.valueOf(StatsManager.getDeaths(player.getUniqueId())))
				.replace("(global_wins)", String.valueOf(StatsManager.getWins(player.getUniqueId())))
				.replace("(global_lost)", String.valueOf(StatsManager.getLost(player.getUniqueId())))
				.replace("(duel1v1_elo)", String.valueOf(StatsManager.getElo(player.getUniqueId(), "duel1v1")))
				.replace("(duel1v1_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUEL1V1)))
				.replace("(duel1v1_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUEL1V1)))
				.replace("(duel1v1_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUEL1V1)))
				.replace("(duel1v1_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUEL1V1)))
				.replace("(battle1v1_elo)", String.valueOf(StatsManager.getElo(player.getUniqueId(), "battle1v1")))
				.replace("(battle1v1_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.BATTLE1V1)))
				.replace("(battle1v1_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.BATTLE1V1)))
				.replace("(battle1v1_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.BATTLE1V1)))
				.replace("(battle1v1_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.BATTLE1V1)))
				.replace("(battle2v2_elo)", String.valueOf(StatsManager.getElo(player.getUniqueId(), "battle2v2")))
				.replace("(battle2v2_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.BATTLE2V2)))
				.replace("(battle2v2_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.BATTLE2V2)))
				.replace("(battle2v2_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.BATTLE2V2)))
				.replace("(battle2v2_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.BATTLE2V2)))
				.replace("(battle3v3_elo)", String.valueOf(StatsManager.getElo(player.getUniqueId(), "battle3v3")))
				.replace("(battle3v3_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.BATTLE3V3)))
				.replace("(battle3v3_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.BATTLE3V3)))
				.replace("(battle3v3_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.BATTLE3V3)))
				.replace("(battle3v3_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.BATTLE3V3)))
				.replace("(ffa_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.FFA)))
				.replace("(ffa_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.FFA)))
				.replace("(ffa_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.FFA)))
				.replace("(ffa_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.FFA)))
				.replace("(duelbot1v1_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUELBOT1V1)))
				.replace("(duelbot1v1_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUELBOT1V1)))
				.replace("(duelbot1v1_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUELBOT1V1)))
				.replace("(duelbot1v1_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUELBOT1V1)))
				.replace("(duelbot2v2_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUELBOT2V2)))
				.replace("(duelbot2v2_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUELBOT2V2)))
				.replace("(duelbot2v2_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUELBOT2V2)))
				.replace("(duelbot2v2_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUELBOT2V2)))
				.replace("(duelbot3v3_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUELBOT3V3)))
				.replace("(duelbot3v3_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUELBOT3V3)))
				.replace("(duelbot3v3_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUELBOT3V3)))
				.replace("(duelbot3v3_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUELBOT3V3)))
				.replace("(normal_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.NORMAL)))
				.replace("(normal_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.NORMAL)))
				.replace("(normal_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.NORMAL)))
				.replace("(normal_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.NORMAL)))
				.replace("(normal_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.NORMAL)))
				.replace("(combo_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.COMBO)))
				.replace("(combo_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.COMBO)))
				.replace("(combo_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.COMBO)))
				.replace("(combo_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.COMBO)))
				.replace("(combo_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.COMBO)))
				.replace("(build_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.BUILD)))
				.replace("(build_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.BUILD)))
				.replace("(build_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.BUILD)))
				.replace("(build_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.BUILD)))
				.replace("(build_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.BUILD)))
				.replace("(spleef_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SPLEEF)))
				.replace("(spleef_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SPLEEF)))
				.replace("(spleef_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SPLEEF)))
				.replace("(spleef_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SPLEEF)))
				.replace("(spleef_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SPLEEF)))
				.replace("(sumo_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SUMO)))
				.replace("(sumo_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SUMO)))
				.replace("(sumo_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SUMO)))
				.replace("(sumo_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SUMO)))
				.replace("(sumo_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SUMO)))
				.replace("(soup_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SOUP)))
				.replace("(soup_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SOUP)))
				.replace("(soup_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SOUP)))
				.replace("(soup_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SOUP)))
				.replace("(soup_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SOUP)))
				.replace("(bedwars_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.BEDWARS)))
				.replace("(bedwars_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.BEDWARS)))
				.replace("(bedwars_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.BEDWARS)))
				.replace("(bedwars_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.BEDWARS)))
				.replace("(bedwars_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.BEDWARS)))
				.replace("(skywars_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.SKYWARS)))
				.replace("(skywars_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SKYWARS)))
				.replace("(skywars_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SKYWARS)))
				.replace("(skywars_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SKYWARS)))
				.replace("(skywars_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SKYWARS)))
				.replace("(koth_elo)", String.valueOf(PlayersDataManager.getPlayer(player.getUniqueId()).getGamemodeElo().get(GameTypes.KOTH)))
				.replace("(koth_kills)", String.valueOf(StatsManager.getKills(player.getName(), GameTypes.KOTH)))
				.replace("(koth_deaths)", String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.KOTH)))
				.replace("(koth_wins)", String.valueOf(StatsManager.getWins(player.getName(), GameTypes.KOTH)))
				.replace("(koth_lost)", String.valueOf(StatsManager.getLost(player.getName(), GameTypes.KOTH)))
				.replace("(duelenable)", String.valueOf(StatsManager.getDuel(player.getUniqueId())))
				.replace("(player_rank)", RankManager.getPlayerRank(player))
				.replace("(player_name)", player.getName());
		// The PlaceholderAPI pass runs after the built-in tokens and only when the hook reports it
		// is available. Without the hook, any %...% placeholders stay as literal text on the
		// board.
		if(HooksManager.PlaceholderAPII()) {
			string=PlaceholderAPI.setPlaceholders(player, string);
		}
		return string;
	}
	
	/**
	 * Each call asks the manager for a new empty scoreboard, so players never share one instance,
	 * and nothing from the old board carries over.
	 */
	public static Scoreboard getBlankScoreboard() {
		return Bukkit.getScoreboardManager().getNewScoreboard();
	}

	/**
	 * This does nothing while scoreboards are disabled, leaving existing boards in place.
	 * Otherwise each online player's board is deleted before its map entry is removed, so the next
	 * tick builds a new one with current settings. Entries for offline players are left in the
	 * map.
	 */
	public static void onReloadScoreBoard() {
		if(SettingsManager.ScoreBoardUse) {
			for(Player pl:Bukkit.getOnlinePlayers()) {
				if(boards.containsKey(pl.getUniqueId())) {
					boards.get(pl.getUniqueId()).delete();
					boards.remove(pl.getUniqueId());
				}
				// Every online player receives a blank scoreboard, including players who had no
				// board entry, which clears whatever sidebar they were showing.
				pl.setScoreboard(getBlankScoreboard());
			}
		}
	}
	
	
}
