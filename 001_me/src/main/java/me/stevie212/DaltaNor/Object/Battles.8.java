package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * One battle's state: living and dead FFA players keyed by UUID, spectators, scoreboard and mode
 * settings, plus the end-of-game stats and reward logic.
 */
public class Battles {
	private HashSet<UUID> pSpectate = new HashSet<UUID>();
	private ArrayList<Spectators> Watchers = new ArrayList<>();
	/**
	 * Players still in the FFA fight. The winner is taken from these keys, so with more than one
	 * entry the pick follows HashMap iteration order, which is unspecified.
	 */
	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<>();
	/**
	 * Eliminated FFA players. When no broadcast is sent, they still get the winner message.
	 */
	private HashMap<UUID, FFAPlayersUtil> FFAplayersDead = new HashMap<>();
	private int id;
	private BattleScoreboards bs;
	private GameModeSettingsInterface settings;
	private boolean gameStart = false;
	/**
	 * When true, stats are filed under the custom game mode's name instead of a null mode name.
	 */
	private boolean customGameMode;

	/**
	 * Records a win for the chosen player as a side effect, so each call counts another win.
	 * Returns null when no FFA player remains.
	 */
	public Player getWinnerForFFA() {
		// the first remaining FFA player is the winner
		for (UUID player : FFAplayers.keySet()) {
			if(customGameMode) {
				StatsManager.addWon(player, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			}
			else {
				StatsManager.addWon(player, getGameKind(), getTypes(), null);
			}
			return Bukkit.getPlayer(player);
		}
		return null;
	}

	/**
	 * Ends an FFA game. It marks the game Ending, schedules reward commands, tells players who
	 * won, sends the inventory summary, blanks scoreboards and then calls endGameFFA.
	 */
	@SuppressWarnings("deprecation")
	public void getFFAWinner() {
		Player p = getWinnerForFFA();
		gameStart = false;
		setGameStatus(GameStatus.Ending);
		(new BukkitRunnable() {
            // Runs 30 ticks later, which is 1.5 s at 20 ticks per second. Commands come from the
            // "<Type>.FFA.WinnerCommands" list, e.g. "Sumo.FFA.WinnerCommands", and run as console
            // with %player% replaced by the winner's name.
            public void run() {
		for (String s : FileManager.Battlerewards.getStringList(getTypesString().toString() + ".FFA.WinnerCommands")) {
			// The rewards flag is read when the task runs, not when it is scheduled. If it is off,
			// the loop stops at the first command and nothing is dispatched.
			if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
			else break;
		}
            }
        }).runTaskLater(DaltaNor.instance, 30);
		DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0, 2.0, 0);
		p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_WON", p));
		// With broadcast on, every online player gets the message. Otherwise only dead FFA
		// players, the winner and watchers do.
		if (settings.AllowBroadCastMessage()) {
			for (Player pl : Bukkit.getOnlinePlayers()) {
				pl.sendMessage(MessagesManager.Message("PREFIX", pl)
						+ MessagesManager.Message("PLAYER_WON_FFA", pl).replace("%player%", p.getName()));
			}
		}
		else {
			for(UUID uuid : FFAplayersDead.keySet()) {
				Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(uuid))
						+ MessagesManager.Message("PLAYER_WON_FFA", Bukkit.getPlayer(uuid)).replace("%player%", p.getName()));
			}
			p.sendMessage(MessagesManager.Message("PREFIX", p)
					+ MessagesManager.Message("PLAYER_WON_FFA", p).replace("%player%", p.getName()));
			for (Spectators s : Watchers) {
				s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer())
						+ MessagesManager.Message("PLAYER_WON_FFA", s.getPlayer()).replace("%player%", p.getName()));
			}
		}
		// the FFA winner is shown as the red team in the inventory summary
		GInventory gInventory = GInventoryManager.getGInventory(id);
		gInventory.setWinner(TeamColor.RED);
		gInventory.addPlayer(p, TeamColor.RED, true);
		gInventory.sendMessage(p);
		// Players in pSpectate also receive the summary, separately from the Watchers list
		// messaged above.
		for(UUID uuid : pSpectate) 
			gInventory.sendMessage(Bukkit.getPlayer(uuid));
		this.bs.setBlankScoreBoardAll();
		endGameFFA();
	}

	/**
	 * Blue wins: every blue player, living or dead, gets a win and every red player, living or
	 * dead, a loss. These are filed under the custom mode name when customGameMode is set.
	 */
	public void addBlueWon() {
		for (UUID uuid : getBluePlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getBluePlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
	}

	/**
	 * Mirror of addBlueWon: red living and dead players win, and blue living and dead players
	 * lose.
	 */
	public void addRedWon() {
		for (UUID uuid : getBluePlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getBluePlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
	}

	/**
	 * Maps the game type to the section name used in the rewards file. Any type not listed here,
	 * including a null type, falls back to "Normal".
	 */
	public String getTypesString() {
		if(getTypes() == GameTypes.NORMAL) {
			return "Normal";
		}
		if(getTypes() == GameTypes.COMBO) {
			return "Combo";
		}
		if(getTypes() == GameTypes.SUMO) {
			return "Sumo";
		}
		if(getTypes() == GameTypes.SOUP) {
			return "Soup";
		}
		if(getTypes() == GameTypes.BUILD) {
			return "Build";
		}
		if(getTypes() == GameTypes.SKYWARS) {
			return "Skywars";
		}
		if(getTypes() == GameTypes.BEDWARS) {
			return "Bedwars";
		}
		if(getTypes() == GameTypes.SPLEEF) {
			return "Spleef";
		}
		if(getTypes() == GameTypes.KOTH) {
			return "Koth";
		}
		return "Normal";
	}

	/**
	 * Schedules blue-win rewards 30 ticks later, for BATTLE1V1, BATTLE2V2 and BATTLE3V3 only. It
	 * runs "<Type>.Battle<N>.WinnerCommands" for dead blue players still online and for all living
	 * blue players. It runs "LooserCommands" for dead red players still online; living red players
	 * get nothing. Other game kinds dispatch no commands.
	 */
	@SuppressWarnings("deprecation")
	public void blueTeamItems() {
		(new BukkitRunnable() {
            public void run() {
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
								// "else return" leaves the whole task, so with rewards off no one
								// is rewarded. The flag is checked per command at run time.
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getBluePlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
							else return;
						}
					}
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getBluePlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
							else return;
						}
					}
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getBluePlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
							else return;
						}
					}
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
				}
			}
		}).runTaskLater(DaltaNor.instance, 30L);

		
	}

	/**
	 * Mirror of blueTeamItems with the colours swapped. Red players get the winner commands, and
	 * dead blue players still online get the loser commands.
	 */
	@SuppressWarnings("deprecation")
	public void redTeamItems() {
		(new BukkitRunnable() {
            public void run() {
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getRedPlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
							else return;
						}
					}
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getRedPlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
							else return;
						}
					}
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled)  Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
					for (UUID uuid : getRedPlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
							else return;
						}
					}
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
				}
			}
		}).runTaskLater(DaltaNor.instance, 30L);

		
		
	}
}
