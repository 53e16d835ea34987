package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.BattleEndTime;
import me.stevie212.DaltaNor.Util.EloSystem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * One battle between a red and a blue team, holding its arena, its two named players, its
 * spectators, scoreboards and game-mode settings.
 */
public class Battles {
	private BattleEndTime et;

	private String arena;

	private ArrayList<Spectators> Watchers = new ArrayList<Spectators>();
	private Player p1;
	private Player p2;

	private BattleScoreboards bs;

	private GameModeSettingsInterface settings;
	private boolean gameStart;

	/**
	 * Ends the battle with red as the winner. It records the win, updates Elo when the battle is
	 * ranked, sends results and then closes the game. Each path through the method finishes with
	 * endGame().
	 */
	public void redTeamWon() {
		// Status moves to Ending and the end timer is cancelled before any results go out, so the
		// timer cannot end the battle again while this runs.
		setGameStatus(GameStatus.Ending);
		this.et.getTimer().cancel();
		this.gameStart = false;

		// Red players get the win title whether they are alive or in the deaths map. Players
		// marked as having left are not sent one.
		for (UUID uuid2 : getRedPlayers().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				break;
			if (((BattleUtil) getRedPlayers().get(p.getUniqueId())).getLeft())
				break;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_WON", p), 0.3, 2, 0);
			}
		}

		// A red player who died still counts as a winner, so the deaths map gets the same title.
		for (UUID uuid2 : getRedPlayersDeaths().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				break;
			if (((BattleUtil) getRedPlayersDeaths().get(p.getUniqueId())).getLeft())
				break;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_WON", p), 0.3, 2, 0);
			}
		}

		// Both blue maps get the loss title. The 1v1 text is used for a single opponent and the
		// team text otherwise.
		for (UUID uuid2 : getBluePlayers().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				break;
			if (((BattleUtil) getBluePlayers().get(p.getUniqueId())).getLeft())
				break;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_LOST", p), 0.3, 2, 0);
			}
		}

		for (UUID uuid2 : getBluePlayersDeaths().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				break;
			if (((BattleUtil) getBluePlayersDeaths().get(p.getUniqueId())).getLeft())
				break;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_LOST", p), 0.3, 2, 0);
			}

		}
		// Records the winning colour against this battle's id in its GInventory.
		GInventoryManager.getGInventory(getId()).setWinner(TeamColor.RED);
		// There are up to three fixed slots per team. A null UUID marks a slot with no player
		// found for it.
		UUID rplayer1 = null;
		UUID rplayer2 = null;
		UUID rplayer3 = null;
		UUID bplayer1 = null;
		UUID bplayer2 = null;
		UUID bplayer3 = null;
		// "No-Player" is the placeholder for an empty name slot. The unranked naming below fills a
		// slot only while it still holds this text.
		String rname1 = "No-Player";
		String rname2 = "No-Player";
		String rname3 = "No-Player";
		String bname1 = "No-Player";
		String bname2 = "No-Player";
		String bname3 = "No-Player";
		int rkills1 = 0;
		int rkills2 = 0;
		int rkills3 = 0;
		// The red win is counted before the ranked check, so ranked and unranked battles both
		// count it.
		addRedWon();

		if (isRanked()) {
			if (getGameKind() == GameKind.BATTLE1V1) {
				ArrayList<Player> specs = new ArrayList<Player>();
				for (Spectators s : Watchers) {
					specs.add(s.getPlayer());
				}
				// The ranked 1v1 update takes p1 and p2 directly instead of reading the team maps.
				EloSystem.updateEloBattle1v1(specs, p1, p2, getArena(), this);
				sendMessageAddPlayers();
				redTeamItems();
				this.bs.setBlankScoreBoardAll();
				endGame();
			} else {
				if (getGameKind() == GameKind.BATTLE2V2) {
					// Slots are chosen by each player's getNumber(). A number other than 1 or 2
					// fills no slot.
					for (UUID uuid2 : getRedPlayers().keySet()) {
						BattleUtil b = (BattleUtil) getRedPlayers().get(uuid2);
						if (b.getNumber() == 1) {
							rplayer1 = uuid2;
							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						}
					}
					// Dead red players are scanned too, because a winner may have died during the
					// battle.
					for (UUID uuid2 : getRedPlayersDeaths().keySet()) {
						BattleUtil b = (BattleUtil) getRedPlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {

							rplayer1 = uuid2;
							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						}
					}
					// Blue slots are read only from the blue deaths map.
					for (UUID uuid2 : getBluePlayersDeaths().keySet()) {
						BattleUtil b = (BattleUtil) getBluePlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {
							bplayer1 = uuid2;

						} else if (b.getNumber() == 2) {
							bplayer2 = uuid2;
						}
					}
					// If any slot is still empty, no Elo change is made. Everyone is told red won
					// and that Elo was not checked, and the game ends early.
					if ((rplayer1 == null) || (rplayer2 == null) || (bplayer1 == null) || (bplayer2 == null)) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("RED_TEAM_WON"), null,
								null, null);
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
								null, null, null);
						sendMessageAddPlayers();
						redTeamItems();
						this.bs.setBlankScoreBoardAll();
						endGame();
						return;
					}
					// Spectators are passed to the Elo update as Player objects along with the
					// team slots.
					ArrayList<Player> specs = new ArrayList<Player>();
					for (Spectators s : Watchers) {
						specs.add(s.getPlayer());
					}
					EloSystem.updateEloBattle2v2(specs, rplayer1, rplayer2, rkills1, rkills2, bplayer1, bplayer2,
							getArena(), this);
					sendMessageAddPlayers();
					redTeamItems();
					this.bs.setBlankScoreBoardAll();
					endGame();
				} else if (getGameKind() == GameKind.BATTLE3V3) {
					// Same slot mapping as 2v2, extended to slot 3. Numbers outside 1 to 3 are
					// ignored.
					for (UUID uuid2 : getRedPlayers().keySet()) {
						BattleUtil b = (BattleUtil) getRedPlayers().get(uuid2);
						if (b.getNumber() == 1) {

							rplayer1 = uuid2;

							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						} else if (b.getNumber() == 3) {
							rplayer3 = uuid2;

							rkills3 = b.getKills();
						}
					}
					for (UUID uuid2 : getRedPlayersDeaths().keySet()) {
						BattleUtil b = (BattleUtil) getRedPlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {

							rplayer1 = uuid2;

							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						} else if (b.getNumber() == 3) {
							rplayer3 = uuid2;

							rkills3 = b.getKills();
						}
					}
					for (UUID uuid2 : getBluePlayersDeaths().keySet()) {
						BattleUtil b = (BattleUtil) getBluePlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {
							bplayer1 = uuid2;

						} else if (b.getNumber() == 2) {
							bplayer2 = uuid2;
						} else if (b.getNumber() == 3) {
							bplayer3 = uuid2;
						}
					}
					// All six slots must be filled or the Elo update is skipped.
					if ((rplayer1 == null) || (rplayer2 == null) || (rplayer3 == null) || (bplayer1 == null)
							|| (bplayer2 == null) || (bplayer3 == null)) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("RED_TEAM_WON"), null,
								null, null);
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
								null, null, null);
						sendMessageAddPlayers();
						redTeamItems();
						this.bs.setBlankScoreBoardAll();
						endGame();

						return;
					}
					ArrayList<Player> specs = new ArrayList<Player>();
					for (Spectators s : Watchers) {
						specs.add(s.getPlayer());
					}

					EloSystem.updateEloBattle3v3(specs, rplayer1, rplayer2, rplayer3, rkills1, rkills2, rkills3,
							bplayer1, bplayer2, bplayer3, getArena(), this);
					sendMessageAddPlayers();
					redTeamItems();
					this.bs.setBlankScoreBoardAll();
					endGame();
				}
			}
		}
		// Unranked path: names are collected for the result messages and no Elo is changed.
		if (!isRanked()) {
			int temp = 0;
			// Each player's name goes into the first slot still holding "No-Player", in map
			// iteration order. Alive red players come before dead ones. Players beyond the third
			// are left out of the message.
			for (UUID uuid : getRedPlayers().keySet()) {
				BattleUtil b = getRedPlayers().get(uuid);
				boolean hasName = false;
				if (rname1.equalsIgnoreCase("No-Player")) {
					rname1 = b.getName();
					hasName = true;
				}
				if (!hasName)
					if (rname2.equalsIgnoreCase("No-Player")) {
						rname2 = b.getName();
						hasName = true;
					}
				if (!hasName)
					if (rname3.equalsIgnoreCase("No-Player")) {
						rname3 = b.getName();
						hasName = true;
					}
			}
			for (UUID uuid : getRedPlayersDeaths().keySet()) {
				BattleUtil b = getRedPlayersDeaths().get(uuid);
				boolean hasName = false;
				if (rname1.equalsIgnoreCase("No-Player")) {
					rname1 = b.getName();
					hasName = true;
				}
				if (!hasName)
					if (rname2.equalsIgnoreCase("No-Player")) {
						rname2 = b.getName();
						hasName = true;
					}
				if (!hasName)
					if (rname3.equalsIgnoreCase("No-Player")) {
						rname3 = b.getName();
						hasName = true;
					}
			}
			// Blue names come only from the blue deaths map. Any slot left unfilled prints as
			// "No-Player".
			for (UUID uuid : getBluePlayersDeaths().keySet()) {
				BattleUtil b = getBluePlayersDeaths().get(uuid);
				boolean hasName = false;
				if (bname1.equalsIgnoreCase("No-Player")) {
					bname1 = b.getName();
					hasName = true;
				}
				if (!hasName)
					if (bname2.equalsIgnoreCase("No-Player")) {
						bname2 = b.getName();
						hasName = true;
					}
				if (!hasName)
					if (bname3.equalsIgnoreCase("No-Player")) {
						bname3 = b.getName();
						hasName = true;
					}
			}
			// With broadcasting allowed, every online player gets the result. Otherwise only the
			// battle's own players and its spectators get it.
			if (this.settings.AllowBroadCastMessage()) {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Player pl : Bukkit.getOnlinePlayers())
						pl.sendMessage(MessagesManager.Message("PREFIX", pl)
								+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", pl)
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
				// This broadcast names p1 as the winner and p2 as the loser, not the collected
				// slot names.
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Player pl : Bukkit.getOnlinePlayers())
						pl.sendMessage(MessagesManager.Message("PREFIX", pl)
								+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", pl)
										.replace("%winner%", this.p1.getName())
										.replace("%looser%", this.p2.getName())
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Player pl : Bukkit.getOnlinePlayers())
						pl.sendMessage(MessagesManager.Message("PREFIX", pl)
								+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", pl)
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%w3%", getPlayerWithColor(rname3))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%l3%", getPlayerWithColor(bname3))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
			} else {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayers().entrySet()) {
						// Recipients are looked up by their stored name, and anyone not online is
						// skipped. Players marked as having left get nothing.
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getBluePlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					// Spectators always get the result here. They have no left flag to check.
					for (Spectators p : this.Watchers)
						p.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p.getPlayer())
								+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", p.getPlayer())
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
				// Here the 1v1 text uses the first red and blue slot names, without the colour
				// formatting used in the team messages.
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayers().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%winner%", rname1).replace("%looser%", bname1)
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%winner%", rname1).replace("%looser%", bname1)
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getBluePlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%winner%", rname1).replace("%looser%", bname1)
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}

					for (Spectators p : this.Watchers)
						p.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p.getPlayer())
								+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", p.getPlayer())
										.replace("%winner%", rname1).replace("%looser%", bname1)
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));

				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayers().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%w3%", getPlayerWithColor(rname3))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%l3%", getPlayerWithColor(bname3))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%w3%", getPlayerWithColor(rname3))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%l3%", getPlayerWithColor(bname3))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getBluePlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%w3%", getPlayerWithColor(rname3))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%l3%", getPlayerWithColor(bname3))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Spectators p : this.Watchers)
						p.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p.getPlayer())
								+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", p.getPlayer())
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%w3%", getPlayerWithColor(rname3))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%l3%", getPlayerWithColor(bname3))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));

				}
			}
			// Cleanup runs in a fixed order: messages, red team items and blank scoreboards.
			// endGame() runs last, after all of them.
			sendMessageAddPlayers();
			redTeamItems();
			this.bs.setBlankScoreBoardAll();

			endGame();
		}
	}
}
