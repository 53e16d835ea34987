/*
 * Builds and refreshes the per-player sidebar for one battle, reading everything from the Battles
 * object held in bf. Each refresh method walks the online players of one battle kind and reads a
 * line list from FileManager.scoreboard under a key of the form "<label from
 * getGameType>.<section>.Lines". Methods ending in R use the Queue sections and methods ending in
 * S use the Game sections. Each template line goes through a placeholder filler before being
 * pushed to that player's FastBoard, and the boards map keeps one FastBoard per UUID. Refresh
 * methods create boards lazily, and setBlankScoreBoard / setBlankScoreBoardAll delete them, so the
 * next refresh starts over and sets the title again.
 */
package me.stevie212.DaltaNor.Object;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Listeners.DaltaNorListeners;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Scoreboard.FastBoard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class BattleScoreboards {

	/**
	 * The battle whose state every refresh and placeholder reads; assigned once by the constructor
	 * through setBf.
	 */
	private Battles bf;

	/**
	 * Red and Blue are reassigned on every teamSetup call, so they always point at the teams of
	 * the most recently built scoreboard.
	 */
	private Team Red;

	private Team Blue;

	public BattleScoreboards(Battles bf) {
		this.setBf(bf);
	}

	/**
	 * Presence of a UUID here decides whether a refresh creates a board and sets its title;
	 * entries are removed only by the blank methods.
	 */
	private final Map<UUID, FastBoard> boards = new HashMap<>();

	/**
	 * While the status is Ingame this does nothing. Otherwise it builds a fresh Bukkit scoreboard
	 * for this one target, with two teams that block friendly fire, show invisible teammates and
	 * colour names through prefix and reset suffix. Each call gives each player a separate
	 * scoreboard.
	 */
	public void teamSetup(Player target) {
		if (bf.getGameStatus() != GameStatus.Ingame) {
			Scoreboard scorebaord = Bukkit.getScoreboardManager().getNewScoreboard();

			Red = scorebaord.registerNewTeam("Red");
			Blue = scorebaord.registerNewTeam("Blue");

			Red.setAllowFriendlyFire(false);
			Red.setCanSeeFriendlyInvisibles(true);
			Red.setPrefix("" + ChatColor.RED);
			Red.setSuffix("" + ChatColor.RESET);

			Blue.setAllowFriendlyFire(false);
			Blue.setCanSeeFriendlyInvisibles(true);
			Blue.setPrefix("" + ChatColor.BLUE);
			Blue.setSuffix("" + ChatColor.RESET);
			
			
			// Team colours are set through setColor only on 1.13 and newer; older servers get the
			// name colour from the prefix alone.
			if (DaltaNor.isVersion13AndUp()) {
				Red.setColor(ChatColor.RED);
				Blue.setColor(ChatColor.BLUE);
			}

			// Membership is copied from the battle's red and blue player maps, using their keys.
			if (bf.getSettings().EnableTeams()) {
				for (UUID uuid : bf.getRedPlayers().keySet()) {
					Red.addPlayer(Bukkit.getPlayer(uuid));
				}
				for (UUID uuid : bf.getBluePlayers().keySet()) {
					Blue.addPlayer(Bukkit.getPlayer(uuid));
				}
			}
			// Assigned only after both teams are filled, so the target receives a complete board.
			target.setScoreboard(scorebaord);
		}
	}

	/**
	 * Maps the battle type to the config section label; for example BEDWARS gives "BedWars", so
	 * lines are read from "BedWars.Battle1v1-Queue-ScoreBoard.Lines". Any unmatched value,
	 * including null, falls back to "Normal".
	 */
	public String getGameType() {
		if (bf.getTypes() == GameTypes.NORMAL) {
			return "Normal";
		} else if (bf.getTypes() == GameTypes.COMBO) {
			return "Combo";
		} else if (bf.getTypes() == GameTypes.SUMO) {
			return "Sumo";
		} else if (bf.getTypes() == GameTypes.SOUP) {
			return "Soup";
		} else if (bf.getTypes() == GameTypes.BUILD) {
			return "Build";
		} else if (bf.getTypes() == GameTypes.SKYWARS) {
			return "SkyWars";
		} else if (bf.getTypes() == GameTypes.BEDWARS) {
			return "BedWars";
		} else if (bf.getTypes() == GameTypes.SPLEEF) {
			return "Spleef";
		} else if (bf.getTypes() == GameTypes.KOTH) {
			return "Koth";
		}
		return "Normal";
	}

	/**
	 * Queue sidebar for 1v1. Offline players and players whose world disables the Battle
	 * scoreboard are skipped. The title is written only when the board is first created, so later
	 * calls change only the lines.
	 */
	public void OneVsOneR() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (UUID u : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;
			List<String> lines = new ArrayList<>();

			// Unlike the Game variants, results are added without the "empty" check, so a line
			// that replaceMent reduces to "empty" is kept as that word.
			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".Battle1v1-Queue-ScoreBoard.Lines")) {
				lines.add(replaceMent(target, x));
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".Battle1v1-Queue-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateLines(lines);

			// Runs after the board update for each player; teamSetup itself returns early while
			// the game status is Ingame.
			if (bf.getSettings().EnableTeams()) {
				teamSetup(target);
			}
		}
	}

	/**
	 * Game sidebar for 1v1. Lines that replaceMent resolves to "empty" (any case) are dropped. The
	 * title is rewritten on every call, not only when the board is created.
	 */
	public void OneVsOneS() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (UUID u : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".Battle1v1-Game-ScoreBoard.Lines")) {
				// The "empty" comparison is case-insensitive, so a config line whose filled text
				// is literally "EMPTY" is dropped as well.
				if (!replaceMent(target, x).equalsIgnoreCase("empty")) {
					lines.add(replaceMent(target, x));
				}
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".Battle1v1-Game-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateTitle(ChatColor.translateAlternateColorCodes('&',
					FileManager.scoreboard.getString(getGameType() + ".Battle1v1-Game-ScoreBoard.Title")));

			board.updateLines(lines);

			if (bf.getSettings().EnableTeams()) {
				teamSetup(target);
			}
		}
	}

	/**
	 * Queue sidebar for 2v2; the same flow as OneVsOneR, reading the Battle2v2-Queue section.
	 */
	public void TwoVsTwoR() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;
		for (UUID u : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".Battle2v2-Queue-ScoreBoard.Lines")) {
				lines.add(replaceMent(target, x));
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".Battle2v2-Queue-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateLines(lines);

			if (bf.getSettings().EnableTeams()) {
				teamSetup(target);
			}
		}
	}

	/**
	 * Game sidebar for 2v2; the same flow as OneVsOneS, reading the Battle2v2-Game section,
	 * including the "empty" filter and the title rewrite on every call.
	 */
	public void TwoVsTwoS() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (UUID u : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".Battle2v2-Game-ScoreBoard.Lines")) {
				if (!replaceMent(target, x).equalsIgnoreCase("empty")) {
					lines.add(replaceMent(target, x));
				}
			}
			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".Battle2v2-Game-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateTitle(ChatColor.translateAlternateColorCodes('&',
					FileManager.scoreboard.getString(getGameType() + ".Battle2v2-Game-ScoreBoard.Title")));

			board.updateLines(lines);

			if (bf.getSettings().EnableTeams()) {
				teamSetup(target);
			}
		}
	}

	/**
	 * Queue sidebar for 3v3; the same flow as OneVsOneR, reading the Battle3v3-Queue section.
	 */
	public void ThreeVsThreeR() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (UUID u : bf.getAllPlayers()) {

			if (Bukkit.getPlayer(u) == null)
				continue;

			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".Battle3v3-Queue-ScoreBoard.Lines")) {
				lines.add(replaceMent(target, x));
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".Battle3v3-Queue-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateLines(lines);

			if (bf.getSettings().EnableTeams()) {
				teamSetup(target);
			}
		}
	}

	/**
	 * Game sidebar for 3v3; the same flow as OneVsOneS, reading the Battle3v3-Game section.
	 */
	public void ThreeVsThreeS() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (UUID u : bf.getAllPlayers()) {

			if (Bukkit.getPlayer(u) == null)
				continue;

			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".Battle3v3-Game-ScoreBoard.Lines")) {
				if (!replaceMent(target, x).equalsIgnoreCase("empty")) {
					lines.add(replaceMent(target, x));
				}
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".Battle3v3-Game-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateTitle(ChatColor.translateAlternateColorCodes('&',
					FileManager.scoreboard.getString(getGameType() + ".Battle3v3-Game-ScoreBoard.Title")));

			board.updateLines(lines);

			if (bf.getSettings().EnableTeams()) {
				teamSetup(target);
			}
		}
	}

	/**
	 * FFA queue sidebar. It iterates getFFAPlayersAllGame and checks the FFA world setting instead
	 * of the Battle one. No teamSetup call is made here.
	 */
	public void FFAR() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (FFAPlayersUtil u : bf.getFFAPlayersAllGame()) {
			if (Bukkit.getPlayer(u.getId()) == null)
				continue;
			Player target = Bukkit.getPlayer(u.getId());
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.FFA))
				continue;
			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard
					.getStringList(getGameType() + ".BattleFFA-Queue-ScoreBoard.Lines")) {

				// A template line holding "(all_ffa_players)" expands into one line per entry of
				// getFFAPlayersAll. For example, "&7- (all_ffa_players)" with three entries gives
				// three lines, each naming one player.
				if (x.contains("(all_ffa_players)")) {
					for (FFAScoreboardChecker checker : bf.getFFAPlayersAll()) {
						lines.add(replaceMentFFAQueue(x, checker.getName()));
					}
				} else if (x.contains("(ffa_players_max)") || x.contains("(ffa_players_remaining)")) {
					lines.add(replaceMentFFAQueue(x, ""));
				} else {
					if (!replaceMent(target, x).equalsIgnoreCase("empty")) {
						lines.add(replaceMent(target, x));
					}
				}
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".BattleFFA-Queue-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateLines(lines);
		}
	}

	/**
	 * FFA game sidebar. A line holding "(all_ffa_players)" expands once per game entry, carrying
	 * that entry's name, lives and bed flag. Lines holding a per-player stat use the viewer's own
	 * values. Other lines fall back to replaceMent with the "empty" filter.
	 */
	public void FFAS() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		for (FFAPlayersUtil u : bf.getFFAPlayersAllGame()) {
			if (Bukkit.getPlayer(u.getId()) == null)
				continue;
			Player target = Bukkit.getPlayer(u.getId());
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.FFA))
				continue;

			List<String> lines = new ArrayList<>();

			for (String x : FileManager.scoreboard.getStringList(getGameType() + ".BattleFFA-Game-ScoreBoard.Lines")) {

				if (x.contains("(all_ffa_players)")) {
					for (FFAPlayersUtil checker : bf.getFFAPlayersAllGame()) {
						lines.add(replaceMentFFAGame(x, checker.getName(), checker.getLives(), checker.isBedBreak()));
					}
				} else if (x.contains("(all_ffa_players_lives)") || x.contains("(players_bed_status)")
						|| x.contains("(player_bed_status_name)") || x.contains("(ffa_players_remaining)")) {
					// The name comes from the live Player, while lives and the bed flag come from
					// u, the FFA entry of the player being rendered.
					lines.add(replaceMentFFAGame(x, target.getName(), u.getLives(), u.isBedBreak()));
				} else {
					if (!replaceMent(target, x).equalsIgnoreCase("empty")) {
						lines.add(replaceMent(target, x));
					}
				}
			}

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				board.updateTitle(ChatColor.translateAlternateColorCodes('&',
						FileManager.scoreboard.getString(getGameType() + ".BattleFFA-Game-ScoreBoard.Title")));
				boards.put(target.getUniqueId(), board);
			}

			FastBoard board = boards.get(target.getUniqueId());

			board.updateTitle(ChatColor.translateAlternateColorCodes('&',
					FileManager.scoreboard.getString(getGameType() + ".BattleFFA-Game-ScoreBoard.Title")));

			board.updateLines(lines);
		}
	}

	/**
	 * Colour codes are translated before substitution, so the inserted names and numbers are not
	 * scanned for '&' codes. The two bed placeholders are replaced only in BEDWARS and stay
	 * literal in other types. The remaining count is the size of getFFAplayers.
	 */
	public String replaceMentFFAGame(String x, String name, int lives, boolean isbed) {
		String replaceMent = ChatColor.translateAlternateColorCodes('&', x).replace("(all_ffa_players)", name)
				.replace("(all_ffa_players_lives)", String.valueOf(lives));

		if (bf.getTypes() == GameTypes.BEDWARS) {
			replaceMent = replaceMent.replace("(players_bed_status)", ffaStatus(isbed))
					.replace("(player_bed_status_name)", name);
		}

		replaceMent = replaceMent.replace("(ffa_players_remaining)", String.valueOf(bf.getFFAplayers().size()));

		// The kit text depends on the kit option: the kit's own name for KITS, otherwise a message
		// from MessagesManager for NOKITS or INDIVIDUAL.
		String kits = null;
		if (bf.getKitB() == KitsOption.NOKITS) {
			kits = MessagesManager.MessageGUIS("SCOREBOARD_NO_KITS");
		} else if (bf.getKitB() == KitsOption.KITS) {
			kits = bf.getKits().getName();
		} else if (bf.getKitB() == KitsOption.INDIVIDUAL) {
			kits = MessagesManager.MessageGUIS("SCOREBOARD_INDIVDUAL_KIT");
		}

		// The game filler takes the maximum from getMaxFFA, while the queue filler uses
		// getFFAMaxPlayers.
		replaceMent = replaceMent.replace("(ffa_players_max)", String.valueOf(bf.getMaxFFA())).replace("(kit_name)",
				kits);

		// "(gametype)" becomes the enum's toString, not the config label from getGameType.
		replaceMent = replaceMent.replace("(arena)", ArenaManager.getArena(bf.getArena()).getOrginalName())
				.replace("(gametype)", bf.getTypes().toString());

		return replaceMent;
	}

	/**
	 * Fills only the placeholders a queued FFA line may carry: one name, kit, game type, maximum
	 * and remaining count. For example, with 4 entries in getFFAplayers, "(ffa_players_remaining)"
	 * becomes "4". Arena and bed placeholders are not touched here.
	 */
	public String replaceMentFFAQueue(String x, String name) {

		String replaceMent = ChatColor.translateAlternateColorCodes('&', x).replace("(all_ffa_players)", name);

		String kits = null;
		if (bf.getKitB() == KitsOption.NOKITS) {
			kits = MessagesManager.MessageGUIS("SCOREBOARD_NO_KITS");
		} else if (bf.getKitB() == KitsOption.KITS) {
			kits = bf.getKits().getName();
		} else if (bf.getKitB() == KitsOption.INDIVIDUAL) {
			kits = MessagesManager.MessageGUIS("SCOREBOARD_INDIVDUAL_KIT");
		}

		replaceMent = replaceMent.replace("(kit_name)", kits).replace("(gametype)", bf.getTypes().toString())
				.replace("(ffa_players_max)", String.valueOf(bf.getFFAMaxPlayers()))
				.replace("(ffa_players_remaining)", String.valueOf(bf.getFFAplayers().size()));

		return replaceMent;
	}

	/**
	 * Maps the bed flag to a red mark: false gives "§c✔" and true gives "§c✘".
	 */
	public String ffaStatus(boolean isBed) {
		if (!isBed)
			return "§c✔";
		else
			return "§c✘";
	}

	/**
	 * Red team cell: a ✔ while the team-1 bed flag is set, a ✘ once the flag is clear and no red
	 * players remain, otherwise the player count. For example, a clear flag with 2 red players
	 * gives "§c2".
	 */
	public String redStatus() {
		if (bf.isTeam1Bed())
			return "§c✔";
		else if (!bf.isTeam1Bed() && bf.getRedPlayers().size() == 0)
			return "§c✘";
		else
			return "§c" + bf.getRedPlayers().size();
	}

	/**
	 * Blue counterpart of redStatus, driven by the team-2 bed flag and coloured with §b.
	 */
	public String blueStatus() {
		if (bf.isTeam2Bed())
			return "§b✔";
		else if (!bf.isTeam2Bed() && bf.getBluePlayers().size() == 0)
			return "§b✘";
		else
			return "§b" + bf.getBluePlayers().size();
	}

	/**
	 * General placeholder filler shared by every non-FFA layout and by the FFA fallback lines. It
	 * returns the sentinel "empty" as soon as a target placeholder cannot be filled, and callers
	 * with the filter then drop that line. All other placeholders are replaced in a fixed order
	 * and the filled text is returned.
	 */
	public String replaceMent(Player target, String x) {
		x = ChatColor.translateAlternateColorCodes('&', x);
		// "(blank)" becomes a single space, letting templates contain spacer lines.
		x = x.replace("(blank)", " ");

		String kits = null;
		if (bf.getKitB() == KitsOption.NOKITS) {
			kits = MessagesManager.MessageGUIS("SCOREBOARD_NO_KITS");
		} else if (bf.getKitB() == KitsOption.KITS) {
			kits = bf.getKits().getName();
		} else if (bf.getKitB() == KitsOption.INDIVIDUAL) {
			kits = MessagesManager.MessageGUIS("SCOREBOARD_INDIVDUAL_KIT");
		}

		x = x.replace("(kit_name)", kits);

		// In KOTH, team clocks come from timeTeam(1) and timeTeam(2); timeTeam(0) later supplies
		// "(time_remaining)" for every type.
		if (bf.getTypes() == GameTypes.KOTH) {
			x = x.replace("(red_team_time)", bf.timeTeam(1)).replace("(blue_team_time)", bf.timeTeam(2));
		}

		if (bf.getTypes() == GameTypes.BEDWARS) {
			x = x.replace("(red_status)", redStatus()).replace("(blue_status)", blueStatus());
		}

		// Lines with target placeholders are dropped ("empty") when no target is being tracked
		Player eplayer = null;
		// TargetGame entries are keyed by the viewer. When the tracked player is offline, the
		// entry is removed here as a side effect. Target placeholders are filled only while that
		// entry's timer is active. Health is halved and formatted with "#.##", so 20.0 shows "10"
		// and 15.0 shows "7.5".
		if (DaltaNorListeners.TargetGame.containsKey(target.getUniqueId())) {
			eplayer = Bukkit.getPlayer(DaltaNorListeners.TargetGame.get(target.getUniqueId()).getTarget());
			if (eplayer == null) {
				DaltaNorListeners.TargetGame.remove(target.getUniqueId());
				if (x.contains("(target_name)"))
					return "empty";
				if (x.contains("(target_health)"))
					return "empty";
				if (x.contains("(target_ping)"))
					return "empty";
			} else if (DaltaNorListeners.TargetGame.get(target.getUniqueId()).timerActive()) {
				x = x.replace("(target_name)", eplayer.getName()).replace("(target_ping)",
						String.valueOf(DaltaNor.getPlayerPing(eplayer)));
				x = x.replace("(target_health)",
						String.valueOf(new DecimalFormat("#.##").format(eplayer.getHealth() / 2)));
			} else {
				if (x.contains("(target_name)"))
					return "empty";
				if (x.contains("(target_health)"))
					return "empty";
				if (x.contains("(target_ping)"))
					return "empty";
			}
		} else {
			if (x.contains("(target_name)"))
				return "empty";
			if (x.contains("(target_health)"))
				return "empty";
			if (x.contains("(target_ping)"))
				return "empty";
		}

		// The opponent is resolved only for 1v1 during Ingame or CountDown. The viewer is compared
		// by reference with P1, and any viewer who is not P1 gets P1 as opponent. Outside those
		// states, or if the opponent is null, the opponent placeholders stay unreplaced.
		Player oplayer = null;
		if (bf.getGameKind() == GameKind.BATTLE1V1) {
			if (bf.getGameStatus() == GameStatus.Ingame || bf.getGameStatus() == GameStatus.CountDown) {
				if (bf.getP1() == target) {
					oplayer = bf.getP2();
				} else {
					oplayer = bf.getP1();
				}
				if (oplayer != null) {
					x = x.replace("(opponent_name)", oplayer.getName());
					x = x.replace("(opponent_ping)", String.valueOf(DaltaNor.getPlayerPing(oplayer)));
					x = x.replace("(opponent_health)",
							String.valueOf(new DecimalFormat("#.##").format(oplayer.getHealth() / 2)));
				}
			}
		}
		// Viewer placeholders are filled in every layout, using the same halved two-decimal health
		// format as the target and opponent.
		x = x.replace("(player_name)", target.getName());
		x = x.replace("(player_health)", String.valueOf(new DecimalFormat("#.##").format(target.getHealth() / 2)));
		x = x.replace("(player_ping)", String.valueOf(DaltaNor.getPlayerPing(target)));
		x = x.replace("(time_remaining)", bf.timeTeam(0));
		// "(is_ranked)" becomes the literal text "true" or "false".
		x = x.replace("(arena)", ArenaManager.getArena(bf.getArena()).getOrginalName())
				.replace("(gametype)", bf.getTypes().toString())
				.replace("(is_ranked)", bf.isRanked() ? "true" : "false");

		// Red and blue roster slots one to three are filled for every battle kind, using whatever
		// getRedPlayer and getBluePlayer return for each index.
		x = x.replace("(red_player_one)", bf.getRedPlayer(1)).replace("(blue_player_one)", bf.getBluePlayer(1))
				.replace("(red_player_two)", bf.getRedPlayer(2)).replace("(blue_player_two)", bf.getBluePlayer(2))
				.replace("(red_player_three)", bf.getRedPlayer(3)).replace("(blue_player_three)", bf.getBluePlayer(3));

		x = x.replace("(team_players)", String.valueOf(bf.getTeamSize(target)))
				.replace("(enemy_team_players)", String.valueOf(bf.getEnemySize(target)));

		// Team and enemy slot placeholders are filled only for 2v2 (two slots) and 3v3 (three
		// slots); in other kinds they stay literal.
		if (GameKind.BATTLE2V2 == bf.getGameKind()) {
			x = x.replace("(team_player_one)", bf.getTeamPlayer(target, 1))
					.replace("(team_player_two)", bf.getTeamPlayer(target, 2))
					.replace("(enemy_player_one)", bf.getEnemyPlayer(target, 1))
					.replace("(enemy_player_two)", bf.getEnemyPlayer(target, 2));
		}

		if (GameKind.BATTLE3V3 == bf.getGameKind()) {
			x = x.replace("(team_player_one)", bf.getTeamPlayer(target, 1))
					.replace("(team_player_two)", bf.getTeamPlayer(target, 2))
					.replace("(team_player_three)", bf.getTeamPlayer(target, 3))
					.replace("(enemy_player_one)", bf.getEnemyPlayer(target, 1))
					.replace("(enemy_player_two)", bf.getEnemyPlayer(target, 2))
					.replace("(enemy_player_three)", bf.getEnemyPlayer(target, 3));
		}
		return x;
	}

	/**
	 * Clears the leaving player's sidebar first, then redraws everyone else: the R method in Queue
	 * status, the S method in Ingame status. Other statuses, and FFA battles, get only the clear.
	 */
	public void PlayerLeaveScoreBoardUpdate(Player target) {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		setBlankScoreBoard(target);

		if (bf.getGameStatus() == GameStatus.Queue) {
			if (bf.getGameKind() == GameKind.BATTLE1V1) {
				OneVsOneR();
			}
			if (bf.getGameKind() == GameKind.BATTLE2V2) {
				TwoVsTwoR();
			}
			if (bf.getGameKind() == GameKind.BATTLE3V3) {
				ThreeVsThreeR();
			}
		}

		if (bf.getGameStatus() == GameStatus.Ingame) {
			if (bf.getGameKind() == GameKind.BATTLE1V1) {
				OneVsOneS();
			}
			if (bf.getGameKind() == GameKind.BATTLE2V2) {
				TwoVsTwoS();
			}
			if (bf.getGameKind() == GameKind.BATTLE3V3) {
				ThreeVsThreeS();
			}
		}
	}

	/**
	 * Gives the player a new empty Bukkit scoreboard and deletes their FastBoard. Removing the map
	 * entry makes the next refresh build a new board and set its title again.
	 */
	public void setBlankScoreBoard(Player target) {
		target.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		if (boards.containsKey(target.getUniqueId())) {
			boards.get(target.getUniqueId()).delete();
			boards.remove(target.getUniqueId());
		}
	}

	/**
	 * One blank scoreboard is shared by everyone it is given to. FFA entries are cleared only for
	 * FFA battles; participants and spectators are cleared in every kind. Each removal checks
	 * containsKey first, so a UUID that appears in several lists is handled once without error.
	 */
	public void setBlankScoreBoardAll() {
		Scoreboard blank = Bukkit.getScoreboardManager().getNewScoreboard();
		if (bf.getGameKind() == GameKind.FFA) {
			for (FFAPlayersUtil player : bf.getFFAPlayersAllGame()) {
				UUID u = player.getId();
				if (Bukkit.getPlayer(u) == null)
					continue;
				Player target = Bukkit.getPlayer(u);
				target.setScoreboard(blank);
				if (boards.containsKey(u)) {
					boards.get(u).delete();
					boards.remove(u);
				}
			}
		}

		for (UUID u : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			target.setScoreboard(blank);

			if (boards.containsKey(u)) {
				boards.get(u).delete();
				boards.remove(u);
			}
		}

		for (UUID u : bf.getpSpectate()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			target.setScoreboard(blank);

			if (boards.containsKey(u)) {
				boards.get(u).delete();
				boards.remove(u);
			}
		}
	}

	public Battles getBf() {
		return bf;
	}

	/**
	 * Swaps the battle being read; boards already in the map are kept.
	 */
	public void setBf(Battles bf) {
		this.bf = bf;
	}

	/**
	 * Replaces every sidebar with a three-line "game ended" message. Boards created here get no
	 * title. As in the refresh methods, a player whose scoreboard is hidden or disabled is skipped.
	 */
	public void EndScoreBoard() {
		if (!bf.getSettings().ScoreBoardEnabled())
			return;

		// For FFA battles, FFA entries and getAllPlayers members are both sent the ended lines
		// here. For other kinds only the spectator and getAllPlayers loops below run.
		if (bf.getGameKind() == GameKind.FFA) {
			for (FFAPlayersUtil x : bf.getFFAPlayersAllGame()) {
				if (Bukkit.getPlayer(x.getId()) == null)
					continue;
				Player target = Bukkit.getPlayer(x.getId());
				if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.FFA))
					continue;

				List<String> lines = new ArrayList<>();

				lines.add(" ");
				lines.add(MessagesManager.Message("GAME_ENDED", target));
				lines.add(" ");

				if (!boards.containsKey(target.getUniqueId())) {
					FastBoard board = new FastBoard(target);
					boards.put(target.getUniqueId(), board);
				}

				if (boards.containsKey(target.getUniqueId())) {
					FastBoard board = boards.get(target.getUniqueId());
					board.updateLines(lines);
				}
			}
			for (UUID u : bf.getAllPlayers()) {
				if (Bukkit.getPlayer(u) == null)
					continue;
				Player target = Bukkit.getPlayer(u);
				if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
					continue;

				List<String> lines = new ArrayList<>();

				lines.add(" ");
				lines.add(MessagesManager.Message("GAME_ENDED",target));
				lines.add(" ");
				
				if (!boards.containsKey(target.getUniqueId())) {
					FastBoard board = new FastBoard(target);
					boards.put(target.getUniqueId(), board);
				}

				if (boards.containsKey(target.getUniqueId())) {
					FastBoard board = boards.get(target.getUniqueId());
					board.updateLines(lines);
				}
			}
		}

		// Spectators use the Battle world setting, even in FFA battles.
		for (UUID u : bf.getpSpectate()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			lines.add(" ");
			lines.add(MessagesManager.Message("GAME_ENDED", target));
			lines.add(" ");

			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				boards.put(target.getUniqueId(), board);
			}

			if (boards.containsKey(target.getUniqueId())) {
				FastBoard board = boards.get(target.getUniqueId());
				board.updateLines(lines);
			}
		}
		// Runs for every battle kind; a board created here has no title, as described above.
		for (UUID u : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(u) == null)
				continue;
			Player target = Bukkit.getPlayer(u);
			if (FileManager.worldDisabledScoreBoard(target.getWorld(), target, FileManager.Battle))
				continue;

			List<String> lines = new ArrayList<>();

			lines.add(" ");
			lines.add(MessagesManager.Message("GAME_ENDED", target));
			lines.add(" ");
			
			if (!boards.containsKey(target.getUniqueId())) {
				FastBoard board = new FastBoard(target);
				boards.put(target.getUniqueId(), board);
			}

			if (boards.containsKey(target.getUniqueId())) {
				FastBoard board = boards.get(target.getUniqueId());
				board.updateLines(lines);
			}
		}
	}

	/**
	 * Returns the live map itself, so any removal by a caller changes which players get a new
	 * titled board on the next refresh.
	 */
	public Map<UUID, FastBoard> getBoards() {
		return boards;
	}

}
