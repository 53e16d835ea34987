/*
 * Drives the timed end of a running battle with two Bukkit timers: one redraws the scoreboard for
 * the battle's status and kind, the other counts down the seconds left, sends warnings at set
 * marks and closes the battle at zero. Both read the shared Battles object. The countdown and
 * getTimer both cancel the scoreboard timer, so scoreBoardRunner must run first.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.Unleashedskywars.Unleashedskywars;

import org.bukkit.scheduler.BukkitRunnable;

public class BattleEndTime {

	private BukkitRunnable task;
	private BukkitRunnable scoreboardtask;
	private String arena;
	private Battles b;
	/**
	 * Seconds left, seeded from the end countdown setting and lowered once per run of the
	 * countdown task.
	 */
	int time = 0;

	public BattleEndTime(Battles b, String arena) {
		this.time = b.getSettings().EndCountDown();
		this.b = b;
		setArena(arena);
	}

	public void scoreBoardRunner() {

		scoreboardtask = new BukkitRunnable() {

			@Override
			public void run() {
				// Ending is checked first, so a battle in its end phase shows the end board
				// whatever its kind.
				if (b.getGameStatus() == GameStatus.Ending) {
					b.getBs().EndScoreBoard();
				} else if (GameKind.BATTLE1V1 == b.getGameKind()) {
					b.getBs().OneVsOneS();
				} else if (GameKind.BATTLE2V2 == b.getGameKind()) {
					b.getBs().TwoVsTwoS();
				} else if (GameKind.BATTLE3V3 == b.getGameKind()) {
					b.getBs().ThreeVsThreeS();
				} else if (GameKind.FFA == b.getGameKind()) {
					b.getBs().FFAS();
				}
			}

		};
		// Zero delay and zero period schedule the redraw as often as the scheduler allows.
		scoreboardtask.runTaskTimer(DaltaNor.instance, 0L, 0L);
	}

	public void endCountDown() {

		task = new BukkitRunnable() {

			@Override
			public void run() {

				b.KothCheckPlayers();

				// Marks test the value before the decrement. With a setting of 305, the 300
				// warning comes on the sixth run, six seconds in.
				if (time == 300) {
					b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_TIME_END_5"), null,
							null, null);
				} else if (time == 120) {

					// A Skywars battle asks the optional skywars hook for a ghast at the arena's
					// spectator spawn. Hook errors are swallowed so the countdown keeps going.
					if (b.getTypes() == GameTypes.SKYWARS) {
						try {
							if (HooksManager.Unleashedskywars()) {
								Unleashedskywars.createGhast(ArenaManager.getArena(b.getArena()).getSpawnSpectate(), b.getId());
							}

						} catch (Exception ex) {
							// the optional hook may fail; ignored
						}
					}

				} else if (time == 60) {
					b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_TIME_END_1"), null,
							null, null);
				} else if (time == 45 || time == 30 || time == 15 || time == 5 || time == 4 || time == 3 || time == 2 || time == 1) {
					b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_END"), null,
							"%time%", time + "");
				} else if (time == 0) {
					// KOTH battles pick a winner and stop here, skipping the scoreboard cancel,
					// ghast removal and TimeUp below.
					if (b.getTypes() == GameTypes.KOTH) {
						b.getWinnerKoth();
						cancel();
						return;
					}
					scoreboardtask.cancel();
					try {
						if (HooksManager.Unleashedskywars()) {
							Unleashedskywars.getGhast(b.getId()).remove();
						}
					} catch (Exception ex) {
						// the optional hook may fail; ignored
					}

					// Skipped when the battle is already ending, so the battle is not timed out a
					// second time.
					if (b.getGameStatus() != GameStatus.Ending) {
						b.TimeUp();
					}

					cancel();
					return;
				}

				time--;
			}
		};

		// The first run comes one second after scheduling, then once per second (20 ticks).
		task.runTaskTimer(DaltaNor.instance, 20, 20);
	}

	/**
	 * Not a plain getter: it removes the hook's ghast and cancels the scoreboard timer, then
	 * returns the countdown task without cancelling it.
	 */
	public BukkitRunnable getTimer() {
		try {
			if (HooksManager.Unleashedskywars()) {
				Unleashedskywars.getGhast(b.getId()).remove();
			}
		} catch (Exception ex) {
			// the optional hook may fail; ignored
		}
		scoreboardtask.cancel();

		return task;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	public int getTime() {
		return time;
	}

	public BukkitRunnable getScoreboardtask() {
		return scoreboardtask;
	}

	public void setScoreboardtask(BukkitRunnable scoreboardtask) {
		this.scoreboardtask = scoreboardtask;
	}

}
