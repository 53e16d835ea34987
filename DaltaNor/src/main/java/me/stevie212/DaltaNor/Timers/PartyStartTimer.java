/*
 * Runs the short countdown between two parties accepting a fight and the fight starting, using a
 * repeating Bukkit task. The constructor records both parties and puts each side's leading player
 * into that side's UUID set. startCountDown then attaches the parties to the PartyFight, marks it
 * CountDown and schedules the task. Each run counts down a second with messages and sounds; at
 * zero it handles dead members, aborts if a side is empty, and otherwise fires
 * PartyFightStartEvent and, unless a listener cancels it, hands the member sets to the fight and
 * marks it Ingame. cancel and cancelAll stop the task early and undo the entries held in
 * PartyFightManager.
 */
package me.stevie212.DaltaNor.Timers;

import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Events.PartyFightStartEvent;
import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyFight;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class PartyStartTimer {

	/**
	 * Set only by startCountDown, and read by getTimer, cancel and cancelAll, so calling either
	 * cancel method before the countdown has started fails on a null task.
	 */
	private BukkitRunnable task;
	private PartyFight pf;

	/**
	 * Kept here until startCountDown copies them into pf; pt1 is also the key used to find this
	 * timer's entry in PartyFightManager.StartTimer.
	 */
	private Parties pt1;
	private Parties pt2;
	private Player p1;
	private Player p2;
	private String arena;
	/**
	 * Holds UUIDs rather than Player objects, so every use looks each member up again with
	 * Bukkit.getPlayer and can skip anyone who has gone offline.
	 */
	private HashSet<UUID> preparty1Players = new HashSet<>();
	private HashSet<UUID> preparty2Players = new HashSet<>();

	/**
	 * Only p1 and p2 are added to the sets here; a null player leaves that side's set empty, which
	 * makes the zero-second check abort the fight unless the set is filled through its getter or
	 * setter first.
	 */
	public PartyStartTimer(final PartyFight pf, final Parties pt1, final Parties pt2, final Player p1, final Player p2,
			String arena) {
		this.pf = pf;
		this.p1 = p1;
		this.p2 = p2;
		this.setArena(arena);
		this.setParty1(pt1);
		this.setParty2(pt2);
		if (p1 != null) {
			this.getPreparty1Players().add(p1.getUniqueId());
		}
		if (p2 != null) {
			this.getPreparty2Players().add(p2.getUniqueId());
		}
	}

	/**
	 * Each call schedules a new task and replaces task, so cancel and cancelAll can only stop the
	 * task from the most recent call.
	 */
	public void startCountDown() {
		pf.setParty1(pt1);
		pf.setParty2(pt2);
		pf.setGameStatus(GameStatus.CountDown);
		task = new BukkitRunnable() {

			// Seconds left, lowered by one after every run: starting at 2, the task runs with time
			// 2, 1 and 0, so the fight begins about three seconds after scheduling.
			int time = 2;

			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				if (time == 15 || time == 10) {
					sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_START"),
							null, "%time%", String.valueOf(time));

				} else if (time == 5 || time == 4) {
					for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
					for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
				} else if (time == 3) {
					sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_START"),
							null, "%time%", String.valueOf(time));
					for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
					for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
				} else if (time == 2) {
					// Sends GAME_1v1_TIME_START with %time% replaced by the seconds left, then
					// plays the pling sound to every online member of both sides.
					sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_START"),
							null, "%time%", String.valueOf(time));
					for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
					for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
				} else if (time == 1) {
					sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_START"),
							null, "%time%", String.valueOf(time));
					for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
					for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null) {
							p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
						}
					}
				} else if (time == 0) {
					// Dead members are sent through PartyFightManager.leaveRequest and told they
					// left the queue before the empty-side check below runs.
					for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null && p.isDead()) {
							PartyFightManager.leaveRequest(p);
							p.sendMessage(MessagesManager.Message("PREFIX", p)
									+ MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
						}
					}
					for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
						final Player p = Bukkit.getPlayer(uuid);
						if (p != null && p.isDead()) {
							PartyFightManager.leaveRequest(p);
							p.sendMessage(MessagesManager.Message("PREFIX", p)
									+ MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
						}
					}

					// A side counts as empty only when its UUID set has no entries; whether those
					// players are online is not checked here.
					final boolean party1 = PartyStartTimer.this.getPreparty1Players().size() == 0 ? true : false;
					final boolean party2 = PartyStartTimer.this.getPreparty2Players().size() == 0 ? true : false;
					// Side one is checked first, so when both sides are empty only
					// CANNOT_START_PARTY1 is sent. Either abort path removes every member from the
					// game, frees the arena, and drops the challenge, the fight and the
					// start-timer entry.
					if (party1) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("CANNOT_START_PARTY1"),
								null, "%time%", String.valueOf(time));
						for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						}
						for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						}
						ArenaManager.setUsed(PartyStartTimer.this.pf.getArena(), false);
						PartyFightManager.removeChallenge(PartyStartTimer.this.pt1, PartyStartTimer.this.pt2);
						PartyFightManager.removeFight(PartyStartTimer.this.pf);
						PartyFightManager.StartTimer
								.remove(PartyFightManager.getStartTimer(PartyStartTimer.this.pt1));
						// Inside the runnable this is BukkitRunnable.cancel, which only stops the
						// repeating task and does not call the outer cancel method, so the cleanup
						// above is done by hand.
						this.cancel();
					} else if (party2) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("CANNOT_START_PARTY2"),
								null, "%time%", String.valueOf(time));
						for (final UUID uuid : PartyStartTimer.this.preparty1Players) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						}
						for (final UUID uuid : PartyStartTimer.this.preparty2Players) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						}
						ArenaManager.setUsed(PartyStartTimer.this.pf.getArena(), false);
						PartyFightManager.removeChallenge(PartyStartTimer.this.pt1, PartyStartTimer.this.pt2);
						PartyFightManager.removeFight(PartyStartTimer.this.pf);
						PartyFightManager.StartTimer
								.remove(PartyFightManager.getStartTimer(PartyStartTimer.this.pt1));
						this.cancel();
					} else {
						// The task is stopped before the event fires, so no later run happens
						// whatever the listeners decide; the rest of this run, including --time,
						// still executes.
						this.cancel();
						PartyFightStartEvent event;
						// getKitB decides whether a kit name is passed; without a kit the event
						// receives null in its place.
						if (pf.getKitB()) {
							event = new PartyFightStartEvent(preparty1Players, preparty2Players, pf.getParty1().getName(),
									pf.getParty2().getName(), pf.getGameType().toString(), pf.getArena(),
									pf.getKits().getName());
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
						} else {
							event = new PartyFightStartEvent(preparty1Players, preparty2Players, pf.getParty1().getName(),
									pf.getParty2().getName(), pf.getGameType().toString(), pf.getArena(),
									null);
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
						}
						// A listener may cancel the start. The arena is then freed, the challenge,
						// start timer entry and fight are dropped, and players are removed from the game.
						if (event.isCancelled()) {
							ArenaManager.setUsed(PartyStartTimer.this.pf.getArena(), false);
							PartyFightManager.removeChallenge(PartyStartTimer.this.pt1, PartyStartTimer.this.pt2);
							PartyFightManager.StartTimer
									.remove(PartyFightManager.getStartTimer(PartyStartTimer.this.pt1));
							// The sets are cleared after removePlayers(), which iterates these
							// same sets.
							removePlayers();
							PartyStartTimer.this.getPreparty1Players().clear();
							PartyStartTimer.this.getPreparty2Players().clear();
							PartyFightManager.PartyFight.remove(PartyStartTimer.this.pf);
						} else {

							// Each game type sends its own start message, and TeamKills fills
							// %kills% from PartyVsPartySettings.PartyTeamKills. Only
							// UnlimitedKills creates and starts a PartyEndTimer at this point.
							if (pf.getGameType() == GameTypes.TeamKills) {
								final int kills = PartyVsPartySettings.PartyTeamKills;
								sendMessage(MessagesManager.Message("PREFIX"),
										MessagesManager.Message("TEAMKILLS_START"), null, "%kills%",
										String.valueOf(kills));
							} else if (pf.getGameType() == GameTypes.LastManStanding) {
								sendMessage(MessagesManager.Message("PREFIX"),
										MessagesManager.Message("LASTMANSTANDING_START"), null, null, null);
							} else if (pf.getGameType() == GameTypes.UnlimitedKills) {
								sendMessage(MessagesManager.Message("PREFIX"),
										MessagesManager.Message("UNLIMITEDKILLS_START"), null, null, null);
								PartyStartTimer.this.pf.setEt(
										new PartyEndTimer(PartyStartTimer.this.pf, PartyStartTimer.this.pf.getArena(), 6));
								PartyStartTimer.this.pf.getEt().endCountDown();
							}

							// On a normal start the arena is left marked as used, since the fight
							// now runs in it; only the challenge and start-timer entry are
							// dropped.
							PartyStartTimer.this.pf.setParty1Players(PartyStartTimer.this.preparty1Players);
							PartyStartTimer.this.pf.setParty2Players(PartyStartTimer.this.preparty2Players);
							PartyStartTimer.this.pf.setGameStatus(GameStatus.Ingame);
							PartyFightManager.removeChallenge(PartyStartTimer.this.pt1, PartyStartTimer.this.pt2);
							PartyFightManager.StartTimer
									.remove(PartyFightManager.getStartTimer(PartyStartTimer.this.pt1));
							PartyStartTimer.this.getPreparty1Players().clear();
							PartyStartTimer.this.getPreparty2Players().clear();
						}
					}
				}
				// Runs after every branch, including the zero branch after the task was cancelled,
				// where the new value is never read again.
				--time;
			}
		};
		// Bukkit aims for 20 ticks per second, so a 20-tick delay and period give one run per
		// second, with the first run one second after scheduling.
		task.runTaskTimer(DaltaNor.instance, 20, 20);
	}

	public Parties getParty1() {
		return pt1;
	}

	public void setParty1(Parties pt1) {
		this.pt1 = pt1;
	}

	public Parties getParty2() {
		return pt2;
	}

	public void setParty2(Parties pt2) {
		this.pt2 = pt2;
	}

	public PartyFight getPartyF() {
		return pf;
	}

	public HashSet<UUID> getPreparty2Players() {
		return preparty2Players;
	}

	public void setPreparty2Players(HashSet<UUID> preparty2Players) {
		this.preparty2Players = preparty2Players;
	}

	public HashSet<UUID> getPreparty1Players() {
		return preparty1Players;
	}

	public void setPreparty1Players(HashSet<UUID> preparty1Players) {
		this.preparty1Players = preparty1Players;
	}

	/**
	 * For each online member of both sides, resolves prefixPath and messagepath for that player
	 * through MessagesManager. It then replaces toChange with changedTo in the message part only
	 * and appends suffix; a null suffix or toChange skips that step. Example: with toChange
	 * "%time%" and changedTo "2", a message "Starting in %time%s" becomes "Starting in 2s" and the
	 * prefix is left as it is.
	 */
	public void sendMessage(String prefixPath, String messagepath, String suffix, String toChange, String changedTo) {
		for (UUID uuid : getPreparty1Players()) {
			if (Bukkit.getPlayer(uuid) != null) {
				if (suffix == null) {
					if (toChange == null) {
						Bukkit.getPlayer(uuid)
								.sendMessage(MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
										+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)));
					} else {

						Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
								+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)).replace(toChange,
										changedTo));
					}
				} else {
					if (toChange == null) {

						Bukkit.getPlayer(uuid)
								.sendMessage(MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
										+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)) + suffix);
					} else {

						Bukkit.getPlayer(uuid).sendMessage(
								MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
										+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)).replace(toChange,
												changedTo) + suffix);
					}
				}
			}
		}
		for (UUID uuid : getPreparty2Players()) {
			if (Bukkit.getPlayer(uuid) != null) {
				if (suffix == null) {
					if (toChange == null) {

						Bukkit.getPlayer(uuid)
								.sendMessage(MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
										+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)));
					} else {

						Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
								+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)).replace(toChange,
										changedTo));
					}
				} else {

					if (toChange == null) {

						Bukkit.getPlayer(uuid)
								.sendMessage(MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
										+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)) + suffix);
					} else {

						Bukkit.getPlayer(uuid).sendMessage(
								MessagesManager.Message(prefixPath, Bukkit.getPlayer(uuid))
										+ MessagesManager.Message(messagepath, Bukkit.getPlayer(uuid)).replace(toChange,
												changedTo) + suffix);
					}
				}
			}
		}
	}

	/**
	 * Members whose UUID has no online Player are skipped, because GameManager.removePlayerInGame
	 * is passed the looked-up Player.
	 */
	public void removePlayers() {
		for (UUID uuid : getPreparty1Players()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
			}
		}
		for (UUID uuid : getPreparty2Players()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
			}
		}
	}

	public BukkitRunnable getTimer() {
		return task;
	}

	public Player getPlayerOne() {
		return p1;
	}

	public void setPlayerOne(Player p1) {
		this.p1 = p1;
	}

	public Player getPlayerTwo() {
		return p2;
	}

	public void setPlayerTwo(Player p2) {
		this.p2 = p2;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	/**
	 * Forced end: stops the task, tells online members the arena was force-ended with %arena%
	 * filled from arena, removes them from the game, and drops the challenge, fight and
	 * start-timer entry before freeing the arena. The member sets are not cleared.
	 */
	public void cancel() {
		getTimer().cancel();

		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%",
				getArena());
		removePlayers();
		PartyFightManager.removeChallenge(pt1, pt2);
		PartyFightManager.removeFight(pf);
		PartyFightManager.StartTimer.remove(PartyFightManager.getStartTimer(pt1));
		ArenaManager.setUsed(pf.getArena(), false);

	}

	/**
	 * Does the same as cancel except that the arena is not marked unused, so freeing or reusing it
	 * is left to the caller.
	 */
	public void cancelAll() {
		getTimer().cancel();

		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%",
				getArena());
		removePlayers();
		PartyFightManager.removeChallenge(pt1, pt2);
		PartyFightManager.removeFight(pf);
		PartyFightManager.StartTimer.remove(PartyFightManager.getStartTimer(pt1));

	}

}
