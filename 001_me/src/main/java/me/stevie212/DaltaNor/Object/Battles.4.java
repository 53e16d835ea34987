package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map.Entry;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.BattleJoinEvent;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.BattleEndTime;
import me.stevie212.DaltaNor.Timers.BattleStartTime;
import me.stevie212.DaltaNor.Timers.FFAStartTimer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Battles {

	private BattleStartTime st;
	private BattleEndTime et;
	private String arena;

	private HashSet<UUID> allPlayers = new HashSet<UUID>();

	private HashMap<UUID, BattleUtil> redPlayers = new HashMap<UUID, BattleUtil>();
	private HashMap<UUID, BattleUtil> bluePlayers = new HashMap<UUID, BattleUtil>();

	public GameStatus getGameStatus() {
		return gamestatus;
	}

	public void setGameStatus(GameStatus gameStatus) {
		this.gamestatus = gameStatus;
	}


	private GameStatus gamestatus;


	public GameKind getGameKind() {
		return gameKind;
	}

	public void setGameKind(GameKind gameKind) {
		this.gameKind = gameKind;
	}

	private GameKind gameKind;


	public KitsOption getKitB() {
		return KitB;
	}

	public void setKitB(KitsOption kitB) {
		this.KitB = kitB;
	}

	private KitsOption KitB;


	public Kits getKits() {
		return kits;
	}

	public void setKits(Kits kit) {
		this.kits = kit;
	}

	private Kits kits;

	private Player p1;
	private Player p2;
	private Kits p1Kit;
	private Kits p2Kit;


	/**
	 * Fills the player's inventory for the battle. Potion effects are cleared first. Only slots
	 * present in the kit's item map are overwritten; other slots keep their contents.
	 */
	public void giveItems(Player p, Kits Kit) {
		for (PotionEffect e : p.getActivePotionEffects()) {
			p.removePotionEffect(e.getType());
		}

		// In INDIVIDUAL mode the Kit argument is used. Otherwise the battle-wide kits field is
		// used and the argument is ignored.
		if (KitsOption.INDIVIDUAL == getKitB()) {
			if (PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
				PlayersSettings settings = PlayersDataManager.getPlayerSettings(p.getUniqueId());
				// A player's edited copy of a kit, stored under the kit's name, replaces the item
				// layout. Armour is always taken from the base kit, not the edited copy.
				if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), Kit.getName())) {

					Kits kit = settings.getPlayerKitEditor().get(Kit.getName());


					// The off-hand slot only exists on 1.9 and later servers.
					if (DaltaNor.isVersion9AndUp()) {
						p.getInventory().setItemInOffHand(kit.getOffHand());
					}

					for (Entry<Integer, ItemStack> items : kit.getItems().entrySet()) {
						p.getInventory().setItem(items.getKey(), items.getValue());
					}

					p.getInventory().setHelmet(Kit.getHelmet());
					p.getInventory().setChestplate(Kit.getChestPlate());
					p.getInventory().setLeggings(Kit.getLeggins());
					p.getInventory().setBoots(Kit.getBoots());

					p.updateInventory();

				} else {
					if (DaltaNor.isVersion9AndUp()) {
						p.getInventory().setItemInOffHand(Kit.getOffHand());
					}

					for (Entry<Integer, ItemStack> items : Kit.getItems().entrySet()) {
						p.getInventory().setItem(items.getKey(), items.getValue());
					}

					p.getInventory().setHelmet(Kit.getHelmet());
					p.getInventory().setChestplate(Kit.getChestPlate());
					p.getInventory().setLeggings(Kit.getLeggins());
					p.getInventory().setBoots(Kit.getBoots());

					p.updateInventory();
				}
			} else {
				if (DaltaNor.isVersion9AndUp()) {
					p.getInventory().setItemInOffHand(Kit.getOffHand());
				}

				for (Entry<Integer, ItemStack> items : Kit.getItems().entrySet()) {
					p.getInventory().setItem(items.getKey(), items.getValue());
				}

				p.getInventory().setHelmet(Kit.getHelmet());
				p.getInventory().setChestplate(Kit.getChestPlate());
				p.getInventory().setLeggings(Kit.getLeggins());
				p.getInventory().setBoots(Kit.getBoots());

				p.updateInventory();
			}
		} else {
			if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), kits.getName())) {

				Kits kit = PlayersDataManager.getPlayerSettings(p.getUniqueId()).getPlayerKitEditor().get(kits.getName());


				if (DaltaNor.isVersion9AndUp()) {
					p.getInventory().setItemInOffHand(kit.getOffHand());
				}

				for (Entry<Integer, ItemStack> items : kit.getItems().entrySet()) {
					p.getInventory().setItem(items.getKey(), items.getValue());
				}

				p.getInventory().setHelmet(kits.getHelmet());
				p.getInventory().setChestplate(kits.getChestPlate());
				p.getInventory().setLeggings(kits.getLeggins());
				p.getInventory().setBoots(kits.getBoots());

				p.updateInventory();
			} else {
				if (DaltaNor.isVersion9AndUp()) {
					p.getInventory().setItemInOffHand(this.kits.getOffHand());
				}

				for (Entry<Integer, ItemStack> items : this.kits.getItems().entrySet()) {
					p.getInventory().setItem(items.getKey(), items.getValue());
				}

				p.getInventory().setHelmet(kits.getHelmet());
				p.getInventory().setChestplate(kits.getChestPlate());
				p.getInventory().setLeggings(kits.getLeggins());
				p.getInventory().setBoots(kits.getBoots());

				p.updateInventory();
			}
		}
	}

	private GameTypes types;

	/**
	 * FFA
	 */

	
	
	private int FFAMinPlayers;
	private int FFAMaxPlayers;
	private int TotalLives;

	public void endGameAllFFA() {
		// The end timer is stopped only once the battle reached Ingame or Ending.
		if (GameStatus.Ingame == getGameStatus() || getGameStatus() == GameStatus.Ending) {
			this.cancel = true;
			et.getScoreboardtask().cancel();
		}
		// Scoreboards, spectators, items, effects and positions are restored before the per-player
		// reset below.
		bs.setBlankScoreBoardAll();
		spectateGameEnd();
		returnAllItemsFFA();
		returnAllEffectsFFA();
		teleportAllPlayersFFA();

		/**
		 * Return Everyone else
		 */
		for (UUID uuid : FFAplayers.keySet()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.activateCooldown(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));

			}
		}
		// Spectators get the same reset as players but no cooldown.
		for (UUID uuid : getpSpectate()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
			}
		}

		/**
		 * World Edit Reset
		 */

		if (HooksManager.worldeditsupport()) {
			try {
				if (DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName())) {
					// With the arena loader, temporary arenas are unloaded; permanent ones are
					// pasted back from their schematic.
					if (HooksManager.daltanorArenaLoader) {
						if (ArenaManager.getArena(getArena()).isTemp()) {
							DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
						} else {
							boolean error = false;
							// The flag passed to paste is true only for BEDWARS, SKYWARS, SPLEEF
							// and BUILD.
							if (GameTypes.BEDWARS == this.types || GameTypes.SKYWARS == this.types
									|| GameTypes.SPLEEF == this.types || GameTypes.BUILD == this.types) {
								error = true;
							}
							DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(),
									ArenaManager.getArena(getArena()).getSpawnOne(),
									ArenaManager.getArena(getArena()).getV(), error);
						}
					} else {
						boolean error = false;
						if (GameTypes.BEDWARS == this.types || GameTypes.SKYWARS == this.types
								|| GameTypes.SPLEEF == this.types || GameTypes.BUILD == this.types) {
							error = true;
						}
						DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(),
								ArenaManager.getArena(getArena()).getSpawnOne(),
								ArenaManager.getArena(getArena()).getV(), error);
					}
				}
			} catch (Exception ex) {

			}
		}

		/**
		 * Make sure battle is removed
		 */
		BattleManager.removeBattle(getArena());
	}

	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<UUID, FFAPlayersUtil>();

	private boolean Lobby;

	private boolean lobbyhm;

	private BattleScoreboards bs;

	/**
	 * Returns one row per slot from 1 to FFAMaxPlayers, using a placeholder where no player holds
	 * that number. With a maximum of 4 and players numbered 1 and 2, rows 3 and 4 read --Player3--
	 * and --Player4--.
	 */
	public List<FFAScoreboardChecker> getFFAPlayersAll() {
		List<FFAScoreboardChecker> nope = new ArrayList<FFAScoreboardChecker>();
		for (int x = 1; x <= this.FFAMaxPlayers; x++) {
			Boolean Found = false;
			for (Entry<UUID, FFAPlayersUtil> player : this.FFAplayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					nope.add(new FFAScoreboardChecker(x, p.getName()));
					Found = true;
				}
			}
			if (!Found) {
				nope.add(new FFAScoreboardChecker(x, "--Player" + x + "--"));
			}
			Found = false;
		}
		return nope;
	}

	public List<FFAPlayersUtil> getFFAPlayersAllGame() {
		List<FFAPlayersUtil> nope = new ArrayList<FFAPlayersUtil>();
		for (Entry<UUID, FFAPlayersUtil> player : this.FFAplayers.entrySet()) {
			nope.add(player.getValue());
		}
		return nope;
	}

	public List<FFAPlayersUtil> getFFAPlayersKillsGame() {
		List<FFAPlayersUtil> nope = new ArrayList<FFAPlayersUtil>();
		for (Entry<UUID, FFAPlayersUtil> player : this.FFAplayers.entrySet()) {
			nope.add(player.getValue());
		}
		return nope;
	}

	private boolean cancel;

	/**
	 * Looks up the red player holding slot x. An empty slot reads --Dead-- while Ingame and a
	 * --PlayerX-- placeholder otherwise.
	 */
	public String getRedPlayer(int x) {
		for (Entry<UUID, BattleUtil> player : this.redPlayers.entrySet()) {
			if (player.getValue().getNumber() == x) {
				Player p = Bukkit.getPlayer(player.getKey());

				return p.getName();
			}
		}
		if (GameStatus.Ingame == getGameStatus()) {
			return "--Dead--";
		}
		return "--Player" + x + "--";
	}

	/**
	 * Slot lookup in the asking player's own team. A player in neither team gets a single space.
	 */
	public String getTeamPlayer(Player pl, int x) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			for (Entry<UUID, BattleUtil> player : this.redPlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {

			for (Entry<UUID, BattleUtil> player : this.bluePlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		}
		return " ";
	}

	/**
	 * Returns 0 when the player is in neither team. getEnemySize below follows the same rule.
	 */
	public int getTeamSize(Player pl) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			return this.redPlayers.size();
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {
			return this.bluePlayers.size();
		}
		return 0;
	}

	public int getEnemySize(Player pl) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			return this.bluePlayers.size();
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {
			return this.redPlayers.size();
		}
		return 0;
	}

	/**
	 * Slot lookup in the opposing team, with the same placeholder rules as getTeamPlayer.
	 */
	public String getEnemyPlayer(Player pl, int x) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			for (Entry<UUID, BattleUtil> player : this.bluePlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {

			for (Entry<UUID, BattleUtil> player : this.redPlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		}
		return " ";
	}

	public String getBluePlayer(int x) {
		for (Entry<UUID, BattleUtil> player : this.bluePlayers.entrySet()) {
			if (player.getValue().getNumber() == x) {
				Player p = Bukkit.getPlayer(player.getKey());

				return p.getName();
			}
		}
		if (GameStatus.Ingame == getGameStatus()) {
			return "--Dead--";
		}
		return "--Player" + x + "--";
	}


	public void Join(Player p, Kits kit) {

		// Joins are refused once a battle is running, ending or waiting. CountDown still admits
		// FFA players, but not team battles.
		if (getGameStatus() == GameStatus.Ingame || getGameStatus() == GameStatus.Ending
				|| getGameStatus() == GameStatus.Waiting) {
			return;
		}
		if (getGameStatus() == GameStatus.CountDown) {
			if (getGameKind() != GameKind.FFA) {
				return;
			}
		}
		// A lobby is used only when players may create games and this arena has one; the stored
		// lobbyhm value then decides.
		if (SettingsManager.PlayersCreateGame) {
			if (ArenaManager.LobbyExists(arena)) {
				Lobby = this.lobbyhm;
			} else {
				Lobby = false;
			}
		} else {
			Lobby = false;
		}

		// Without a lobby, tools are removed and the leave item is given straight away.
		if (!Lobby) {
			GameManager.RemoveToolsInstant(p);
			GameManager.LeaveItem(p);
		}
		GameManager.setPlayerInGameArena(p, arena);

		if (GameKind.FFA == getGameKind()) {
			if (Lobby) {
				BattleManager.Lobby(p, getArena(), this);
			}
			int x = 1;

			// Renumbers existing FFA players 1..n in map iteration order, closing any gaps, so the
			// joiner takes n+1. For example, slots 1, 3, 4 become 1, 2, 3 and the new player gets
			// 4.
			for (Entry<UUID, FFAPlayersUtil> players : this.FFAplayers.entrySet()) {
				players.getValue().setNumber(x);
				x++;
			}

			/**
			 * Stock Life System
			 */

			if (getTypes() == GameTypes.BEDWARS || getTypes() == GameTypes.KOTH || getTypes() == GameTypes.SKYWARS
					|| getTypes() == GameTypes.SPLEEF) {
				this.TotalLives = 1;
			}

			FFAplayers.put(p.getUniqueId(), new FFAPlayersUtil(p.getUniqueId(), p.getName(), this.TotalLives, x, false, kit));
			
			GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.FFA, p));
			
			sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"), " "
					+ "§e(" + FFAplayers.size() + "/" + FFAMaxPlayers + ")", "%player%", p.getName());
			// Listeners can cancel only non-FFA joins, and the check runs after the arena
			// assignment and tool handling above have already been applied to the player.
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_JOIN_QUENCE", p));

			// Counted after the put above. With a minimum of 4 and two players in, this announces
			// 2.
			int needs = this.FFAMinPlayers - FFAplayers.size();
			if (needs > 0) {
				sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("NEEDS_PLAYERS"), null,
						"%amount%", String.valueOf(needs));
			}
			// Equality, not >=, starts the countdown exactly once. Later joins, allowed while in
			// CountDown for FFA, push the size past the minimum and do not restart it.
			if (FFAplayers.size() == this.FFAMinPlayers) {
				CountDown();
				bs.FFAS();
			} else {
				bs.FFAR();
			}
		} else {
			BattleJoinEvent event = new BattleJoinEvent(p, getArena(), getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);
			if (event.isCancelled()) {
				return;
			}

			if (Lobby) {
				BattleManager.Lobby(p, getArena(), this);
			}

			allPlayers.add(p.getUniqueId());
			// A tie goes to red, so joiners alternate red, blue, red, blue. Red 1 and blue 0 sends
			// the next player to blue; red 1 and blue 1 sends them to red.
			if (getRedPlayers().size() > getBluePlayers().size()) {
				int x = 1;
				// Same compaction as FFA: the team is renumbered 1..n and the joiner gets n+1.
				for (Entry<UUID, BattleUtil> players : this.bluePlayers.entrySet()) {
					players.getValue().setNumber(x);
					x++;
				}

				bluePlayers.put(p.getUniqueId(), new BattleUtil(p.getUniqueId(), p.getName(), 0, x, kit));

			} else {
				int x = 1;
				for (Entry<UUID, BattleUtil> players : this.redPlayers.entrySet()) {
					players.getValue().setNumber(x);
					x++;
				}

				redPlayers.put(p.getUniqueId(), new BattleUtil(p.getUniqueId(), p.getName(), 0, x, kit));

			}
			// The first player to join, whatever team, supplies p1Kit.
			if (allPlayers.size() == 1) {
				p1Kit = kit;
			}

			if (getGameKind() == GameKind.BATTLE1V1) {
				sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"),
						" " + "§e(" + getAllPlayers().size() + "/2)", "%player%", p.getName());

				GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.BATTLE1V1, p));

				// The second joiner of a 1v1 is recorded as p2 before the countdown, because
				// BattleStartTime receives p1 and p2.
				if (allPlayers.size() == 2) {
					p2 = p;
					p2Kit = kit;
					CountDown();
					bs.OneVsOneS();
				} else {
					bs.OneVsOneR();
				}
			}
			if (getGameKind() == GameKind.BATTLE2V2) {
				sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"),
						" " + "§e(" + getAllPlayers().size() + "/4)", "%player%", p.getName());
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_JOIN_QUENCE", p));
				GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.BATTLE2V2, p));
				if (allPlayers.size() == 4) {
					CountDown();
					bs.TwoVsTwoS();
				} else {
					bs.TwoVsTwoR();
				}
			}
			if (getGameKind() == GameKind.BATTLE3V3) {
				sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"),
						" " + "§e(" + getAllPlayers().size() + "/6)", "%player%", p.getName());
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_JOIN_QUENCE", p));
				GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.BATTLE3V3, p));
				if (allPlayers.size() == 6) {
					CountDown();
					bs.ThreeVsThreeS();
				} else {
					bs.ThreeVsThreeR();
				}
			}
		}
	}

	/**
	 * FFA keeps its timer through setFfast. A 1v1 passes both players to BattleStartTime; team
	 * battles pass nulls.
	 */
	public void CountDown() {
		setGameStatus(GameStatus.CountDown);
		if (GameKind.FFA == getGameKind()) {
			FFAStartTimer ffast = new FFAStartTimer(this);
			setFfast(ffast);
			ffast.startCountDown();
		} else if (GameKind.BATTLE1V1 == getGameKind()) {
			st = new BattleStartTime(this, p1, p2);
			st.startCountDown();
		} else {
			st = new BattleStartTime(this, null, null);
			st.startCountDown();
		}
	}
}
