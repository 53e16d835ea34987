/*
 * Runs the countdown before a DuelBot battle. It announces the time, marks the battle as
 * CountDown, pastes a temporary arena when the arena loader hook is on, and moves players in early
 * when the settings ask for it. It then schedules a task that ticks once a second, showing titles
 * and sounds for the last five seconds. At zero the task drops dead players and checks the red
 * team size. It then either ends the battle and gives players back their state, or fires
 * DuelBotStartEvent and starts the battle unless a listener cancels it.
 */
package me.stevie212.DaltaNor.Timers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Events.DuelBotStartEvent;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BotUtil;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.PlayersUtil;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class StartTimer {

	private BukkitRunnable task;
	private Player p1;
	private DuelBot bf;
	private String arena;

	public StartTimer(DuelBot b, Player p) {
		setBf(b);
		setP1(p);
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	public void startCountDown() {
		// This local only fills the opening message; the runnable below reads its own counter from
		// the settings again.
		int time = bf.getSettings().StartCountDown();
		bf.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_BEFORE"), null, "%time%",
				String.valueOf(time));
		bf.setGameStatus(GameStatus.CountDown);
		setArena(bf.getArena());
		if (HooksManager.daltanorArenaLoader) {
			// Only temporary arenas are pasted, from the arena's original name at its first spawn,
			// so each use of a temporary copy starts from a fresh build.
			if (ArenaManager.getArena(getArena()).isTemp()) {
				DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(),
						ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), true);
			}
		}
		if (bf.getSettings().TeleportBeforeGame()) {
			if (bf.getGameKind() == GameKind.DUELBOT1V1) {
				bf.PreOneVsOneStart();
			} else if (bf.getGameKind() == GameKind.DUELBOT2V2) {
				bf.PreTwoVsTwoStart();
			} else if (bf.getGameKind() == GameKind.DUELBOT3V3) {
				bf.PreThreeVsThreeStart();
			}
		}
		task = new BukkitRunnable() {
			// Counter owned by the task, lowered at the end of each run that is not zero; with a
			// setting of 10 there are eleven runs, silent for 10 down to 6, titled for 5 to 1, and
			// the start at 0.
			int time = bf.getSettings().StartCountDown();

			@Override
			public void run() {
				// Only the last five values give feedback, so longer countdowns run silently until
				// 5; 5, 4 and 3 show green, 2 red and 1 dark red.
				if (time == 5 || time == 4 || time == 3 || time == 2 || time == 1) {
					for (UUID uuid : bf.getAllPlayers()) {
						Player p = Bukkit.getPlayer(uuid);
						String color = "§a";
						if (time == 3) {
							color = "§a";
						} else if (time == 2) {
							color = "§c";
						} else if (time == 1) {
							color = "§4";
						}
						DaltaNor.instance.nmsHandler.showTitle(p, color + String.valueOf(time), 0.0D, 2.0D, 0.0D);
						p.playSound(p.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
					}
					bf.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_1v1_TIME_START"), null,
							"%time%", String.valueOf(time));
				} else if (time == 0) {
					@SuppressWarnings("rawtypes")
					ArrayList deadPlayers = new ArrayList();
					for (UUID uuid : bf.getAllPlayers()) {
						Player p = Bukkit.getPlayer(uuid);
						if (p.isDead()) {
							deadPlayers.add(p.getUniqueId());
							DuelBotManager.LeaveCount(p);
						}
					}
					for (Object p : deadPlayers) {
						bf.getAllPlayers().remove((UUID) p);
					}
					// The red team must have more than i players: at least one in 1v1, two in 2v2
					// and three in 3v3; for example, one red player left in a 2v2 is not enough,
					// so the battle ends.
					int i = 0;
					if (bf.getGameKind() == GameKind.DUELBOT1V1) {
						i = 0;
					} else if (bf.getGameKind() == GameKind.DUELBOT2V2) {
						i = 1;
					} else if (bf.getGameKind() == GameKind.DUELBOT3V3) {
						i = 2;
					}
					if (bf.getRedPlayers().size() <= i) {
						bf.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("DUEl_CANNOT_START"), null,
								null, null);
						// Ending path: clears every scoreboard and returns each player from the
						// game; state, inventory and location are restored only when players were
						// sent to a lobby or moved before the game.
						bf.getBs().setBlankScoreBoardAll();
						for (UUID uuid : bf.getAllPlayers()) {
							GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
							if (bf.getLobby() || bf.getSettings().TeleportBeforeGame()) {
								bf.getPlayersutil().get(uuid).UtilRestore();
								bf.getPlayersutil().get(uuid).restoreInventory();
								if (bf.getSettings().TeleportToEndSpawnAfterGame()) {
									Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
								} else {
									Bukkit.getPlayer(uuid).teleport(bf.getPlayersutil().get(uuid).getLoc());
								}
								Bukkit.getPlayer(uuid).setFireTicks(0);
							}
						}
						// After the players are handled, the bots, the arena flag and the battle
						// registration are released, and the timer stops.
						bf.removeBots();
						ArenaManager.setUsed(bf.getArena(), false);
						DuelBotManager.removeBattle(bf);
						cancel();
					} else {
						// The timer is cancelled before the event fires, so neither outcome below
						// can see another tick.
						cancel();
						HashSet<NPC> bluebotlist = new HashSet<>();
						HashSet<UUID> redplayerlist = new HashSet<>();
						for (UUID e : bf.getRedPlayers().keySet()) {
							redplayerlist.add(e);
						}
						for (Map.Entry<UUID, BotUtil> entry : bf.getBluePlayers().entrySet()) {
							bluebotlist.add(entry.getValue().getNpc());
						}
						DuelBotStartEvent event;
						// The kit name reaches listeners only when a kit is in use; otherwise it
						// is null.
						if (bf.getKitB()) {
							event = new DuelBotStartEvent(bluebotlist, redplayerlist, bf.getArena(),
									bf.getKits().getName());
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
						} else {
							event = new DuelBotStartEvent(bluebotlist, redplayerlist, bf.getArena(),
									null);
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
						}
						// A cancelled start event restores players that were sent to a lobby or
						// teleported before the game, frees the arena and removes players and bots.
						if (event.isCancelled()) {
							if (bf.getLobby() || bf.getSettings().TeleportBeforeGame()) {
								for (UUID uuid : bf.getAllPlayers()) {
									Player p = Bukkit.getPlayer(uuid);
									if (p != null) {
										bf.getPlayersutil().get(uuid).UtilRestore();
										bf.getPlayersutil().get(uuid).restoreInventory();
										if (bf.getSettings().TeleportToEndSpawnAfterGame()) {
											p.teleport(ArenaManager.getEnd());
										} else {
											p.teleport(bf.getPlayersutil().get(uuid).getLoc());
										}
										p.setFireTicks(0);
									}
								}
							}
							ArenaManager.setUsed(bf.getArena(), false);
							DuelBotManager.removeBattle(bf);
							removePlayers();
							bf.removeBots();
							return;
						}
						// Reached only when no listener cancelled the event.
						bf.start();
					}
					return;
				}
				time--;
			}
		};
		// The first run comes 20 ticks after scheduling and later runs every 20 ticks, which is
		// about one per second at normal server speed.
		task.runTaskTimer(DaltaNor.instance, 20, 20L);
	}

	public StartTimer getSt() {
		return this;
	}

	public BukkitRunnable getTimer() {
		return task;
	}

	public Player getP1() {
		return p1;
	}

	public void setP1(Player p1) {
		this.p1 = p1;
	}

	public DuelBot getBf() {
		return bf;
	}

	public void setBf(DuelBot bf) {
		this.bf = bf;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	/**
	 * Takes every online battle player out of the game register and skips those who are offline;
	 * it does not change the battle's own player list.
	 */
	public void removePlayers() {
		for (UUID uuid : bf.getAllPlayers()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
			}
		}
	}
}
