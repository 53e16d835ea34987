/*
 * Prepares a battle and counts down to its start. startCountDown announces the wait, marks the
 * battle as counting down, pastes a temporary arena when the arena loader hook is active, can move
 * players in early, then schedules a once-per-second task. That task shows numbered titles for the
 * last five seconds. At zero it drops dead players and aborts if either team is empty; otherwise
 * it fires a BattleStartEvent whose cancellation undoes the setup and whose acceptance starts the
 * battle. Each abort path frees the arena and removes the battle from the manager.
 */
package me.stevie212.DaltaNor.Timers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.BattleStartEvent;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.PlayersUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BattleStartTime {

	private BukkitRunnable task;
	private Battles bf;
	private Player p1;
	private Player p2;
	private String arena;

	public BattleStartTime(Battles b, Player P1, Player P2) {
		setBf(b);
		setP1(P1);
		setP2(P2);

	}

	/**
	 * 
	 * Start the battle count down and start the battle once it reaches zero
	 * 
	 */

	public void startCountDown() {

		// Used only for the opening message; the task reads the setting again for its own counter.
		int seconds = bf.getSettings().StartCountDown();

		bf.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_BEFORE"), null, "%time%",
				seconds + "");

		bf.setGameStatus(GameStatus.CountDown);

		setArena(bf.getArena());

		// A temporary arena is pasted from its original arena's schematic, anchored at spawn one,
		// before play.
		if (HooksManager.daltanorArenaLoader) {
			if (ArenaManager.getArena(getArena()).isTemp()) {
				DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(),
						ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), true);
			}
		}
		if (bf.getSettings().TeleportBeforeGame()) {
			// Only the three team kinds have a pre-start step; other kinds such as FFA are not
			// moved here.
			if (bf.getGameKind() == GameKind.BATTLE1V1) {
				bf.PreOneVsOneStart();
			} else if (bf.getGameKind() == GameKind.BATTLE2V2) {
				bf.PreTwoVsTwoStart();
			}else if (bf.getGameKind() == GameKind.BATTLE3V3) {
				bf.PreThreeVsThreeStart();
			}
		}

		task = new BukkitRunnable() {

			// The counter lives in the runnable, so each call of startCountDown gets its own
			// countdown.
			int time = bf.getSettings().StartCountDown();

			@Override
			public void run() {
				// With a setting of 10, this branch runs on seconds 6 to 10 of the wait, showing 5
				// down to 1.
				if (time == 5 || time == 4 || time == 3 || time == 2 || time == 1) {
					for (UUID ids : bf.getAllPlayers()) {
						Player player = Bukkit.getPlayer(ids);
						// Green is the default, so 5, 4 and 3 show green, 2 shows red and 1 dark
						// red.
						String color = "§a";
						if (time == 3) {
							color = "§a";
						} else if (time == 2) {
							color = "§c";
						} else if (time == 1) {
							color = "§4";
						}
						DaltaNor.instance.nmsHandler.showTitle(player, color + "" + time, 0.0, 2.0, 0.0);
						player.playSound(player.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);

					}
					bf.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_START"), null,
							"%time%", time + "");

				} else if (time == 0) {
					// Dead players are collected first and removed after the loop, so
					// getAllPlayers is not changed while it is being iterated.
					ArrayList<UUID> deadPlayers = new ArrayList<UUID>();
					for (UUID ids : bf.getAllPlayers()) {
						Player player = Bukkit.getPlayer(ids);
						if (player.isDead()) {
							deadPlayers.add(player.getUniqueId());
							BattleManager.LeaveCount(player);
						}
					}

					for (UUID ids : deadPlayers) {
						bf.getAllPlayers().remove(ids);
					}

					// An empty red team is checked before an empty blue team; both cases take the
					// same abort path.
					boolean red = bf.getRedPlayers().size() == 0;
					boolean blue = bf.getBluePlayers().size() == 0;
					if (red == true) {
						bf.sendMessageEither(MessagesManager.Message("PREFIX"), MessagesManager.Message("DUEl_CANNOT_START"),
								null, null, null);
						bf.getBs().setBlankScoreBoardAll();
						for (UUID ids : bf.getAllPlayers()) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(ids));

							// Only players who were sent to a lobby or teleported before the game
							// have saved state and a position to restore; the others just lose
							// their in-game flag.
							if (bf.getLobby() || bf.getSettings().TeleportBeforeGame())

							{
								bf.getPlayersutil().get(ids).UtilRestore();
								bf.getPlayersutil().get(ids).restoreInventory();
								// This setting picks the shared end spawn over each player's saved
								// location.
								if (bf.getSettings().TeleportToEndSpawnAfterGame()) {
									Bukkit.getPlayer(ids).teleport(ArenaManager.getEnd());
								} else {
									Bukkit.getPlayer(ids).teleport(bf.getPlayersutil().get(ids).getLoc());
								}

								Bukkit.getPlayer(ids).setFireTicks(0);
							}

						}

						ArenaManager.setUsed(bf.getArena(), false);
						BattleManager.removeBattle(bf);

						cancel();
						return;
					} else if (blue == true) {
						bf.sendMessageEither(MessagesManager.Message("PREFIX"), MessagesManager.Message("DUEl_CANNOT_START"),
								null, null, null);
						bf.getBs().setBlankScoreBoardAll();
						for (UUID ids : bf.getAllPlayers()) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(ids));

							if (bf.getLobby() || bf.getSettings().TeleportBeforeGame())

							{
								bf.getPlayersutil().get(ids).UtilRestore();
								bf.getPlayersutil().get(ids).restoreInventory();
								if (bf.getSettings().TeleportToEndSpawnAfterGame()) {
									Bukkit.getPlayer(ids).teleport(ArenaManager.getEnd());
								} else {
									Bukkit.getPlayer(ids).teleport(bf.getPlayersutil().get(ids).getLoc());
								}

								Bukkit.getPlayer(ids).setFireTicks(0);
							}

						}

						ArenaManager.setUsed(bf.getArena(), false);
						BattleManager.removeBattle(bf);

						cancel();
						return;
					}

					// Cancelled before the event fires, so the timer does not tick again whatever
					// the event's outcome.
					cancel();

					// The team key sets are copied into new sets that are handed to the event.
					HashSet<UUID> red1 = new HashSet<UUID>();
					HashSet<UUID> blue1 = new HashSet<UUID>();

					for (UUID ids : bf.getRedPlayers().keySet()) {
						red1.add(ids);

					}

					for (UUID ids : bf.getBluePlayers().keySet()) {
						blue1.add(ids);
					}
					BattleStartEvent event;
					// The kit name is passed only in kit mode; other modes send null.
					if (bf.getKitB() == KitsOption.KITS) {
						event = new BattleStartEvent(red1, blue1, bf.getAllPlayers(), bf.getArena(),
								bf.getKits().getName());

						DaltaNor.instance.getServer().getPluginManager().callEvent(event);
					} else {
						event = new BattleStartEvent(red1, blue1, bf.getAllPlayers(), bf.getArena(), null);

						DaltaNor.instance.getServer().getPluginManager().callEvent(event);
					}

					// A cancelled event restores players that were sent to a lobby or teleported
					// before the game, frees the arena, drops the battle and clears their in-game flag.
					if (event.isCancelled()) {
						if (bf.getLobby() || bf.getSettings().TeleportBeforeGame()) {
							for (UUID ids : bf.getAllPlayers()) {
								Player player = Bukkit.getPlayer(ids);
								if (player != null) {
									bf.getPlayersutil().get(ids).UtilRestore();
									bf.getPlayersutil().get(ids).restoreInventory();
									if (bf.getSettings().TeleportToEndSpawnAfterGame()) {
										player.teleport(ArenaManager.getEnd());
									} else {
										player.teleport(bf.getPlayersutil().get(ids).getLoc());
									}
									player.setFireTicks(0);
								}
							}
						}
						ArenaManager.setUsed(bf.getArena(), false);
						BattleManager.removeBattle(bf);
						removePlayers();

						return;
					} else {
						// An accepted event starts the battle and creates an inventory for this
						// arena and battle id.
						bf.start();
						GInventoryManager.createGInventory(getArena(), bf.getId());
					}

					return;
				}

				time--;
			}
		};

		task.runTaskTimer(DaltaNor.instance, 20, 20);
	}

	public BattleStartTime getSt() {
		return this;
	}

	/**
	 * Returns the scheduled countdown, which is null until startCountDown runs.
	 */
	public BukkitRunnable getTimer() {
		return task;
	}

	public Player getP1() {
		return p1;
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

	public Battles getBf() {
		return bf;
	}

	public void setBf(Battles bf) {
		this.bf = bf;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	/**
	 * Offline players are skipped, since Bukkit.getPlayer returns null for them.
	 */
	public void removePlayers() {
		for (UUID ids : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(ids) != null) {
				GameManager.removePlayerInGame(Bukkit.getPlayer(ids));

			}
		}
	}

}
