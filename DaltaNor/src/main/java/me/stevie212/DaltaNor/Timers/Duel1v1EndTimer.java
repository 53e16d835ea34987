/*
 * Times a running 1v1 duel with two timers: one redraws the duel scoreboard, the other counts
 * seconds down, warns both players at set marks and calls TimeUp at zero after stopping the
 * scoreboard timer. scoreBoardRunner has to be called before the countdown ends or getTimer is
 * used, since both cancel the scoreboard task.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * 
 * Duel timer when duel the time reaches 0 the game time's out
 * 
 */

public class Duel1v1EndTimer {

	private BukkitRunnable task;
	private String arena;
	private Duel1v1Fight df;
	private BukkitRunnable scoreboardtask;

	int time = 0;

	/**
	 * 
	 * Create new Duel End Timer
	 * 
	 * @param fight
	 *            - Current Fight
	 * @param arena
	 */
	public Duel1v1EndTimer(Duel1v1Fight fight, String arena) {
		this.time = fight.getSettings().EndCountDown();
		this.df = fight;
		setArena(arena);
	}

	/**
	 * Changes the remaining seconds; a running countdown picks up the new value on its next run.
	 */
	public void setTime(int time) {
		this.time = time;
	}

	public void scoreBoardRunner() {

		scoreboardtask = new BukkitRunnable() {

			@Override
			public void run() {
				df.OneVsOneScoreboard();
			}
		};
		scoreboardtask.runTaskTimer(DaltaNor.instance, 0L, 0L);
	}

	public int getTime() {
		return time;
	}

	public void endCountDown() {

		task = new BukkitRunnable() {

			@Override
			public void run() {

				if (time == 120 || time == 60
						|| time == 45 || time == 30
						|| time == 15 || time == 10
						|| time == 3 || time == 2
						|| time == 1) {
					// Each player gets the prefix and warning from their own message lookup, with
					// %time% replaced by the seconds left.
					df.getP1().sendMessage(MessagesManager.Message("PREFIX", df.getP1()) + MessagesManager
							.Message("GAME_1v1_TIME_END", df.getP1()).replace("%time%", time + ""));
					df.getP2().sendMessage(MessagesManager.Message("PREFIX", df.getP2()) + MessagesManager
							.Message("GAME_1v1_TIME_END", df.getP2()).replace("%time%", time + ""));

				} else if (time == 0) {
					scoreboardtask.cancel();
					df.TimeUp();
					cancel();
					return;
				}

				time--;
			}
		};

		task.runTaskTimer(DaltaNor.instance, 20, 20);
	}

	/**
	 * Cancels the scoreboard timer as a side effect and returns the countdown task, which stays
	 * scheduled.
	 */
	public BukkitRunnable getTimer() {
		scoreboardtask.cancel();

		return task;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

}
