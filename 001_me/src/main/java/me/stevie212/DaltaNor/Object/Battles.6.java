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
 * Battle between a blue and a red team, with spectators kept in Watchers; this part holds the
 * blue-victory path.
 */
public class Battles {
	private BattleEndTime et;
	private String arena;
	private ArrayList<Spectators> Watchers = new ArrayList<>();
	private Player p1;
	private Player p2;
	private BattleScoreboards bs;
	private GameModeSettingsInterface settings;
	private boolean gameStart;

	/**
	 * Ends the battle with blue as winner: stops the timer, marks it Ending, shows titles, records
	 * the winner, counts the win, then settles Elo or sends the no-Elo result before ending the
	 * game. Requires the battle timer to be running, since its timer is cancelled without a null
	 * check.
	 */
	public void blueTeamWon() {
		gameStart = false;
		et.getTimer().cancel();
		this.setGameStatus(GameStatus.Ending);
		for (UUID uuid : getBluePlayers().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			// Offline players (null from Bukkit.getPlayer) and entries flagged as left get no
			// title.
			if ((player == null) || (getBluePlayers().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_WON_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_WON", player), 0.3, 2,
						0);
		}
		// Blue players who died still get the winner title, so both the living and the death maps
		// are walked.
		for (UUID uuid : getBluePlayersDeaths().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			if ((player == null) || (getBluePlayersDeaths().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_WON_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_WON", player), 0.3, 2,
						0);
		}
		// Only red players in the living and death maps get the loser title. 1v1 uses the personal
		// title keys and team battles use the team keys.
		for (UUID uuid : getRedPlayers().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			if ((player == null) || (getRedPlayers().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_LOST_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_LOST", player), 0.3, 2,
						0);
		}
		for (UUID uuid : getRedPlayersDeaths().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			if ((player == null) || (getRedPlayersDeaths().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_LOST_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_LOST", player), 0.3, 2,
						0);
		}
		// The winner is stored in the inventory record for this battle id before any Elo or
		// message work.
		GInventoryManager.getGInventory(getId()).setWinner(TeamColor.BLUE);
		UUID blue1 = null;
		UUID blue2 = null;
		UUID blue3 = null;
		UUID red1 = null;
		UUID red2 = null;
		UUID red3 = null;
		// "No-Player" marks an empty name slot. The unranked name filling tests for this text, so
		// it must not be used as a real name.
		String b1 = "No-Player";
		String b2 = "No-Player";
		String b3 = "No-Player";
		String r1 = "No-Player";
		String r2 = "No-Player";
		String r3 = "No-Player";
		int b1k = 0;
		int b2k = 0;
		int b3k = 0;
		// Counted before the ranked split, so ranked and unranked wins are both recorded.
		this.addBlueWon();
		if (this.isRanked()) {
			if (getGameKind() == GameKind.BATTLE1V1) {
				ArrayList<Player> list = new ArrayList<>();
				for (Spectators spec : Watchers)
					list.add(spec.getPlayer());
				// p2 goes in the first player position. The unranked broadcast below also puts p2
				// in %winner% and p1 in %looser%.
				EloSystem.updateEloBattle1v1(list, p2, p1, getArena(), this);
				this.sendMessageAddPlayers();
				blueTeamItems();
				bs.setBlankScoreBoardAll();
				endGame();
			} else if (getGameKind() == GameKind.BATTLE2V2) {
				// Slots are assigned by each entry's number (1, 2). The death map is read after
				// the living map, so if both hold the same number, the dead entry's UUID and kills
				// win.
				for (UUID uuid : getBluePlayers().keySet()) {
					if (getBluePlayers().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayers().get(uuid).getKills();
					} else if (getBluePlayers().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayers().get(uuid).getKills();
					}
				}
				for (UUID uuid : getBluePlayersDeaths().keySet()) {
					if (getBluePlayersDeaths().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayersDeaths().get(uuid).getKills();
					} else if (getBluePlayersDeaths().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayersDeaths().get(uuid).getKills();
					}
				}
				// Red slots come only from the death map and no red kills are read. A red player
				// missing from that map leaves its slot null.
				for (UUID uuid : getRedPlayersDeaths().keySet()) {
					if (getRedPlayersDeaths().get(uuid).getNumber() == 1)
						red1 = uuid;
					else if (getRedPlayersDeaths().get(uuid).getNumber() == 2)
						red2 = uuid;
				}
				// Elo is only updated when all four slots are filled. Otherwise the result is
				// announced with ELO_NOT_CHECKED and ratings are left as they are.
				if ((blue1 != null) && (blue2 != null) && (red1 != null) && (red2 != null)) {
					ArrayList<Player> list = new ArrayList<>();
					for (Spectators spec : Watchers)
						list.add(spec.getPlayer());
					EloSystem.updateEloBattle2v2(list, blue1, blue2, b1k, b2k, red1, red2, getArena(), this);
					this.sendMessageAddPlayers();
					blueTeamItems();
					bs.setBlankScoreBoardAll();
					endGame();
					// Returning here keeps this path from reaching the no-Elo messages below.
					return;
				}
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BLUE_TEAM_WON"),
						null, null, null);
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
						null, null, null);
				this.sendMessageAddPlayers();
				blueTeamItems();
				bs.setBlankScoreBoardAll();
				endGame();
				return;
			} else if (getGameKind() == GameKind.BATTLE3V3) {
				// Same slot rule as 2v2, extended to number 3. All six slots must be filled for
				// the 3v3 Elo update.
				for (UUID uuid : getBluePlayers().keySet()) {
					if (getBluePlayers().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayers().get(uuid).getKills();
					} else if (getBluePlayers().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayers().get(uuid).getKills();
					}
					else if (getBluePlayers().get(uuid).getNumber() == 3) {
						blue3 = uuid;
						b3k = getBluePlayers().get(uuid).getKills();
					}
				}
				for (UUID uuid : getBluePlayersDeaths().keySet()) {
					if (getBluePlayersDeaths().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayersDeaths().get(uuid).getKills();
					} else if (getBluePlayersDeaths().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayersDeaths().get(uuid).getKills();
					}
					else if (getBluePlayersDeaths().get(uuid).getNumber() == 3) {
						blue3 = uuid;
						b3k = getBluePlayersDeaths().get(uuid).getKills();
					}
				}
				for (UUID uuid : getRedPlayersDeaths().keySet()) {
					if (getRedPlayersDeaths().get(uuid).getNumber() == 1)
						red1 = uuid;
					else if (getRedPlayersDeaths().get(uuid).getNumber() == 2)
						red2 = uuid;
					else if (getRedPlayersDeaths().get(uuid).getNumber() == 3)
						red3 = uuid;
				}
				if ((blue1 != null) && (blue2 != null) && (blue3 != null) && (red1 != null) && (red2 != null) && (red3 != null)) {
					ArrayList<Player> list = new ArrayList<>();
					for (Spectators spec : Watchers)
						list.add(spec.getPlayer());
					EloSystem.updateEloBattle3v3(list, blue1, blue2, blue3, b1k, b2k, b3k, red1, red2, red3, getArena(), this);
					this.sendMessageAddPlayers();
					blueTeamItems();
					bs.setBlankScoreBoardAll();
					endGame();
					return;
				}
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BLUE_TEAM_WON"),
						null, null, null);
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
						null, null, null);
				this.sendMessageAddPlayers();
				blueTeamItems();
				bs.setBlankScoreBoardAll();
				endGame();
				return;
			}
		}
		// The ranked 1v1 branch does not return. This guard is what stops it from also running the
		// unranked messages.
		if (!this.isRanked()) {
			int count = 0;
			for (UUID uuid : getBluePlayers().keySet()) {
				// check limits each entry to the first empty slot. For example, living A, B and
				// dead C fill b1=A, b2=B, b3=C in the maps' iteration order. A fourth entry finds
				// no empty slot and is dropped, and unfilled slots keep "No-Player".
				boolean check = false;
				if (b1.equalsIgnoreCase("No-Player")) {
					b1 = getBluePlayers().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b2.equalsIgnoreCase("No-Player"))) {
					b2 = getBluePlayers().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b3.equalsIgnoreCase("No-Player"))) {
					b3 = getBluePlayers().get(uuid).getName();
					check = true;
				}
			}
			for (UUID uuid : getBluePlayersDeaths().keySet()) {
				boolean check = false;
				if (b1.equalsIgnoreCase("No-Player")) {
					b1 = getBluePlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b2.equalsIgnoreCase("No-Player"))) {
					b2 = getBluePlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b3.equalsIgnoreCase("No-Player"))) {
					b3 = getBluePlayersDeaths().get(uuid).getName();
					check = true;
				}
			}
			// Red names come only from the death map, as in the ranked slot filling.
			for (UUID uuid : getRedPlayersDeaths().keySet()) {
				boolean check = false;
				if (r1.equalsIgnoreCase("No-Player")) {
					r1 = getRedPlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (r2.equalsIgnoreCase("No-Player"))) {
					r2 = getRedPlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (r3.equalsIgnoreCase("No-Player"))) {
					r3 = getRedPlayersDeaths().get(uuid).getName();
					check = true;
				}
			}
			// With broadcasting on, every online player gets the result. With it off, only blue
			// (living and dead), dead red players and spectators get it.
			if (settings.AllowBroadCastMessage()) {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Player all : Bukkit.getOnlinePlayers())
						all.sendMessage(MessagesManager.Message("PREFIX", all)
								+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", all)
										.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
										.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
										.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));

				}
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Player all : Bukkit.getOnlinePlayers())
						all.sendMessage(MessagesManager.Message("PREFIX", all)
								+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", all)
										.replace("%winner%", this.getPlayerWithColor(p2.getName())).replace("%looser%", this.getPlayerWithColor(p1.getName()))
										.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Player all : Bukkit.getOnlinePlayers())
						all.sendMessage(MessagesManager.Message("PREFIX", all)
								+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", all)
										.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
										.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
										.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));

				}
			} else {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayers().entrySet()) {
						// The online check looks the player up by stored name, but the message is
						// sent to the player found by UUID.
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getRedPlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Spectators all : Watchers)
						all.getPlayer()
								.sendMessage(MessagesManager.Message("PREFIX", all.getPlayer())
										+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", all.getPlayer())
												.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
												.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
												.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayers().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%winner%", b1).replace("%looser%", r1)
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%winner%", b1).replace("%looser%", r1)
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getRedPlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%winner%", b1).replace("%looser%", r1)
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					// Spectators are messaged without an online or left check.
					for (Spectators all : Watchers)
						all.getPlayer()
								.sendMessage(MessagesManager.Message("PREFIX", all.getPlayer())
										+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", all.getPlayer())
												.replace("%winner%", b1).replace("%looser%", r1)
												.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayers().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w3%", this.getPlayerWithColor(b3)).replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3)).replace("%team%", teamColor(b1).toString()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getRedPlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Spectators all : Watchers)
						all.getPlayer()
								.sendMessage(MessagesManager.Message("PREFIX", all.getPlayer())
										+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", all.getPlayer())
												.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
												.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
												.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
			}
			// Same closing sequence as the ranked paths: messages, items, blank scoreboards, then
			// endGame last.
			this.sendMessageAddPlayers();
			redTeamItems();
			bs.setBlankScoreBoardAll();
			endGame();
			return;
		}
	}
}
