package me.stevie212.DaltaNor.Scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * One player's sidebar: a title and its lines, drawn through the Bukkit scoreboard API as a
 * sidebar objective whose entries are the lines, scored so that the first line is on top.
 * <p>
 * Each board draws on a scoreboard that only its player holds. The plug-in also gives players
 * scoreboards of its own (team colours, blank boards), so on each update the board draws on the
 * player's current scoreboard when it holds no other board's sidebar, and otherwise gives the
 * player a new one.
 */
public class FastBoard {
	private static final String OBJECTIVE = "fastboard";

	private final Player player;
	private Scoreboard scoreboard;
	private Objective objective;
	private String title = ChatColor.RESET.toString();
	/** The entries shown now, top to bottom. */
	private List<String> entries = new ArrayList<>();

	public FastBoard(Player player) {
		this.player = player;
		objective();
	}

	public void updateTitle(String title) {
		this.title = title;
		objective().setDisplayName(title);
	}

	/**
	 * Shows the given lines, the first on top. Equal lines stay apart: each repeat gets colour
	 * resets appended, which show as nothing.
	 */
	public void updateLines(Collection<String> lines) {
		Objective objective = objective();
		List<String> newEntries = new ArrayList<>();
		for (String line : lines) {
			String entry = line;
			while (newEntries.contains(entry)) {
				entry += ChatColor.RESET;
			}
			newEntries.add(entry);
		}
		for (String entry : entries) {
			if (!newEntries.contains(entry)) {
				scoreboard.resetScores(entry);
			}
		}
		for (int i = 0; i < newEntries.size(); i++) {
			objective.getScore(newEntries.get(i)).setScore(newEntries.size() - i);
		}
		entries = newEntries;
	}

	/**
	 * Removes the sidebar. The callers drop the board afterwards and make a new one when needed.
	 */
	public void delete() {
		if (objective != null) {
			objective.unregister();
			objective = null;
			scoreboard = null;
		}
		entries = new ArrayList<>();
	}

	/**
	 * The sidebar objective on the scoreboard the player holds now, made there (with the title)
	 * when the board is new or the player has been given another scoreboard.
	 */
	private Objective objective() {
		Scoreboard current = player.getScoreboard();
		if (objective != null && current == scoreboard) {
			return objective;
		}
		delete();
		// The main scoreboard is shared by all players, and one that already holds a sidebar of
		// this kind belongs to another player's board.
		if (current == null || current == Bukkit.getScoreboardManager().getMainScoreboard()
				|| current.getObjective(OBJECTIVE) != null) {
			current = Bukkit.getScoreboardManager().getNewScoreboard();
			player.setScoreboard(current);
		}
		scoreboard = current;
		objective = scoreboard.registerNewObjective(OBJECTIVE, "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName(title);
		return objective;
	}
}
