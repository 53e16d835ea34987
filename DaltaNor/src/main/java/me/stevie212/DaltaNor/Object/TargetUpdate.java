package me.stevie212.DaltaNor.Object;

import java.util.UUID;

/**
 * The last player an in-game attacker hit and when. The scoreboards show that target while the
 * hit is recent.
 */
public class TargetUpdate {

	/** How long after the last hit the target stays on the scoreboard, in milliseconds. */
	private static final long ACTIVE_MILLIS = 10000L;

	private UUID target;
	private long time;

	public TargetUpdate(UUID target) {
		this.target = target;
		this.time = System.currentTimeMillis();
	}

	public UUID getTarget() {
		return target;
	}

	public void setTarget(UUID target) {
		this.target = target;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean timerActive() {
		return System.currentTimeMillis() - time < ACTIVE_MILLIS;
	}
}
