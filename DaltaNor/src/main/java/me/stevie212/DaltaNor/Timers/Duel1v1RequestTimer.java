/*
 * Expires an unanswered 1v1 duel request. After the configured number of seconds it fires a
 * time-up event, then looks up the challenge and fight registered for p1 and removes both. It also
 * frees the fight's arena, unregisters this timer and tells both players. p1 is the player used
 * for the lookups and the only one whose in-game flag is cleared.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Events.Duel1v1RequestTimeUpEvent;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Challenges;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Duel1v1RequestTimer {

	private BukkitRunnable task;
	private Player p1;
	private Player p2;
	private String arena;

	/**
	 * 
	 * Request count down
	 * 
	 */

	public Duel1v1RequestTimer(Player P1, Player P2, String arena) {
		setP1(P1);
		setP2(P2);
		setArena(arena);
	}

	public void requestCountDown() {
		task = new BukkitRunnable() {

			// Read when requestCountDown is called. The task fires once the counter has reached
			// zero, so a value of 30 expires on the 31st second.
			int time = Duel1v1Settings.RequestCountDown;

			@Override
			public void run() {
				if (time == 0) {
					// The event is only announced; its result is not checked, and the teardown
					// below always follows.
					Duel1v1RequestTimeUpEvent rt = new Duel1v1RequestTimeUpEvent(p1, p2, getArena());

					DaltaNor.instance.getServer().getPluginManager().callEvent(rt);
					final Duel1v1Challenges ch = Duel1v1Manager.getChallenge(p1);
					// Expects p1 to still have a fight registered. The arena freed below is the
					// fight's, not the stored arena name.
					Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p1);

					GameManager.removePlayerInGame(p1);
					ArenaManager.setUsed(df.getArena(), false);
					Duel1v1Manager.removeChallenge(ch);
					Duel1v1Manager.removeFight(df);
					// getRt is used because inside the runnable, this refers to the task rather
					// than to the enclosing timer.
					Duel1v1Manager.removeRequestTimer(getRt());

					p1.sendMessage(MessagesManager.Message("PREFIX", p1)
							+ MessagesManager.Message("REQUEST_TIME", p1).replace("%player%", p2.getName()));
					p2.sendMessage(MessagesManager.Message("PREFIX", p2) + MessagesManager.Message("REQUEST_TIME_PLAYER", p2));

					cancel();
					return;
				}

				time--;
			}
		};

		task.runTaskTimer(DaltaNor.instance, 20, 20);
	}

	public BukkitRunnable getTimer() {
		return task;
	}

	public Player getP1() {
		return p1;
	}

	public Duel1v1RequestTimer getRt() {
		return this;
	}

	public void setP1(Player p1) {
		this.p1 = p1;
	}

	public Player getP2() {
		return p2;
	}

	public void setP2(Player p2) {
		this.p2 = p2;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

}
