/*
 * Keeps per-player match statistics, ratings, the duel flag and the language setting in step
 * between the in-memory Players records held by PlayersDataManager and the store reached through
 * DaltaNor.datamanager. Most methods that take a UUID or Player first register an unknown player
 * in memory and create a stored user. They then change the in-memory record and write the new
 * value through a matching datamanager call, so both copies move together. Counters sit at three
 * levels: overall totals, per GameKind, and per GameTypes or custom-mode name. The name-based
 * getters read through getPlayerE without registering, and the reset methods walk the shared
 * PlayersDataManager.players list.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Players;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class StatsManager {

	/**
	 * Records one kill. Registration happens before the SPLEEF/SUMO early return, so a player
	 * unknown so far is still created in memory and in storage for those types, even though no
	 * kill is counted. Every map touched below must already hold an entry for the key used,
	 * because get on a missing key yields null and the unboxing in the "+ 1" would throw.
	 * Map.replace also never adds a missing key.
	 */
	public static void addKill(UUID uuid, GameKind gm, GameTypes t, String customModeName) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}
		if (t == GameTypes.SPLEEF || t == GameTypes.SUMO){
			return;
		}
		Players pl = PlayersDataManager.getPlayer(uuid);

		// A non-null customModeName sends the per-mode count to the custom map keyed by that name
		// instead of the GameTypes map. The GameKind counter is bumped in both branches. Example:
		// GameKind kills 4 and custom kills 2 become 5 and 3, then addKills(uuid, 3, 5, gm, name)
		// runs.
		if (customModeName != null) {
			pl.getGameTypeKills().replace(gm, pl.getGameTypeKills().get(gm) + 1);
			pl.getCustomKills().replace(customModeName, pl.getCustomKills().get(customModeName) + 1);
			// The counts are read back after the replace calls so storage receives the
			// post-increment values, not the old ones.
			int custom = pl.getCustomKills().get(customModeName);
			int kindCount = pl.getGameTypeKills().get(gm);
			DaltaNor.datamanager.addKills(player.getUniqueId(), custom, kindCount, gm, customModeName);
		} else {
			pl.getGameTypeKills().replace(gm, pl.getGameTypeKills().get(gm) + 1);
			pl.getGamemodeKills().replace(t, pl.getGamemodeKills().get(t) + 1);
			int custom = pl.getGamemodeKills().get(t);
			int kindCount = pl.getGameTypeKills().get(gm);
			// The GameTypes constant's toString() stands in as the mode label where a custom name
			// would otherwise go.
			DaltaNor.datamanager.addKills(player.getUniqueId(), custom, kindCount, gm, t.toString());
		}
		// The overall total is incremented and persisted through a separate two-argument addKills,
		// after the per-mode write.
		pl.setKills(pl.getKills() + 1);
	    DaltaNor.datamanager.addKills(player.getUniqueId(), pl.getKills());
	}

	/**
	 * Mirrors addKill for deaths, with the same SPLEEF/SUMO skip placed after registration. It
	 * relies on the same precondition that the death maps already hold every key used.
	 */
	public static void addDeath(UUID uuid, GameKind gm, GameTypes t, String customModeName) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}
		if (t == GameTypes.SPLEEF || t == GameTypes.SUMO){
			return;
		}
		Players pl = PlayersDataManager.getPlayer(uuid);

		if (customModeName != null) {
			pl.getGameTypeDeaths().replace(gm, pl.getGameTypeDeaths().get(gm) + 1);
			pl.getCustomDeaths().replace(customModeName, pl.getCustomDeaths().get(customModeName) + 1);
			int custom = pl.getCustomDeaths().get(customModeName);
			int kindCount = pl.getGameTypeDeaths().get(gm);
			DaltaNor.datamanager.addDeaths(player.getUniqueId(), custom, kindCount, gm, customModeName);
		} else {
			pl.getGameTypeDeaths().replace(gm, pl.getGameTypeDeaths().get(gm) + 1);
			pl.getGamemodeDeaths().replace(t, pl.getGamemodeDeaths().get(t) + 1);
			int custom = pl.getGamemodeDeaths().get(t);
			int kindCount = pl.getGameTypeDeaths().get(gm);
			DaltaNor.datamanager.addDeaths(player.getUniqueId(), custom, kindCount, gm, t.toString());
		}
		// The overall death total is stored through the two-argument addDeaths, separate from the
		// per-mode write above.
		pl.setDeaths(pl.getDeaths() + 1);
        DaltaNor.datamanager.addDeaths(player.getUniqueId(), pl.getDeaths());
	}

	/**
	 * Mirrors addKill for wins but has no SPLEEF/SUMO return, so wins are counted for every
	 * GameTypes value.
	 */
	public static void addWon(UUID uuid, GameKind gm, GameTypes t, String customModeName) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}
		Players pl = PlayersDataManager.getPlayer(uuid);

		if (customModeName != null) {
			pl.getGameTypeWon().replace(gm, pl.getGameTypeWon().get(gm) + 1);
			pl.getCustomWon().replace(customModeName, pl.getCustomWon().get(customModeName) + 1);
			int custom = pl.getCustomWon().get(customModeName);
			int kindCount = pl.getGameTypeWon().get(gm);
			DaltaNor.datamanager.addWon(player.getUniqueId(), custom, kindCount, gm, customModeName);
		} else {
			pl.getGameTypeWon().replace(gm, pl.getGameTypeWon().get(gm) + 1);
			pl.getGamemodeWon().replace(t, pl.getGamemodeWon().get(t) + 1);
			int custom = pl.getGamemodeWon().get(t);
			int kindCount = pl.getGameTypeWon().get(gm);
			DaltaNor.datamanager.addWon(player.getUniqueId(), custom, kindCount, gm, t.toString());
		}
		pl.setWon(pl.getWon() + 1);
        DaltaNor.datamanager.addWon(player.getUniqueId(), pl.getWon());
	}

	/**
	 * Mirrors addWon for losses. It also has no SPLEEF/SUMO skip, so losses are recorded for all
	 * types.
	 */
	public static void addLost(UUID uuid, GameKind gm, GameTypes t, String customModeName) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}

		Players pl = PlayersDataManager.getPlayer(uuid);

		if (customModeName != null) {
			pl.getGameTypeLost().replace(gm, pl.getGameTypeLost().get(gm) + 1);
			pl.getCustomLost().replace(customModeName, pl.getCustomLost().get(customModeName) + 1);
			int custom = pl.getCustomLost().get(customModeName);
			int kindCount = pl.getGameTypeLost().get(gm);
			DaltaNor.datamanager.addLost(player.getUniqueId(), custom, kindCount, gm, customModeName);
		} else {
			pl.getGameTypeLost().replace(gm, pl.getGameTypeLost().get(gm) + 1);
			pl.getGamemodeLost().replace(t, pl.getGamemodeLost().get(t) + 1);
			int custom = pl.getGamemodeLost().get(t);
			int kindCount = pl.getGameTypeLost().get(gm);
			DaltaNor.datamanager.addLost(player.getUniqueId(), custom, kindCount, gm, t.toString());
		}
		pl.setLost(pl.getLost() + 1);
        DaltaNor.datamanager.addLost(player.getUniqueId(), pl.getLost());
	}

	/**
	 * Resolves the player through Bukkit.getPlayer, which finds only online players, and registers
	 * them through the Player-based overloads before reading the in-memory total.
	 */
	public static int getKills(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		
		return PlayersDataManager.getPlayer(uuid).getKills();
	}

	public static int getDeaths(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		return PlayersDataManager.getPlayer(uuid).getDeaths();
	}

	public static int getWins(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		return PlayersDataManager.getPlayer(uuid).getWon();
	}

	public static int getLost(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		return PlayersDataManager.getPlayer(uuid).getLost();
	}

	/**
	 * Returns the stored duel flag after making sure the online player is registered.
	 */
	public static boolean getDuel(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		return PlayersDataManager.getPlayer(uuid).getDuel();
	}

	/**
	 * This and the name-based getters below look the record up by name through getPlayerE and do
	 * no registration. The record and the map key must therefore already exist, or unboxing the
	 * map value fails.
	 */
	public static int getKills(String p, String customModeName) {
		return PlayersDataManager.getPlayerE(p).getCustomKills().get(customModeName);
	}

	public static int getDeaths(String p, String customModeName) {
		return PlayersDataManager.getPlayerE(p).getCustomDeaths().get(customModeName);
	}

	public static int getWins(String p, String customModeName) {
		return PlayersDataManager.getPlayerE(p).getCustomWon().get(customModeName);
	}

	public static int getLost(String p, String customModeName) {
		return PlayersDataManager.getPlayerE(p).getCustomLost().get(customModeName);
	}

	/**
	 * The GameTypes overloads read the per-mode maps, while the GameKind overloads read the
	 * per-kind maps.
	 */
	public static int getKills(String p, GameTypes gm) {
		return PlayersDataManager.getPlayerE(p).getGamemodeKills().get(gm);
	}
	
	public static int getKills(String p, GameKind gm) {
		return PlayersDataManager.getPlayerE(p).getGameTypeKills().get(gm);
	}

	public static int getDeaths(String p, GameTypes gm) {
		return PlayersDataManager.getPlayerE(p).getGamemodeDeaths().get(gm);
	}

	public static int getDeaths(String p, GameKind gm) {
		return PlayersDataManager.getPlayerE(p).getGameTypeDeaths().get(gm);
	}

	public static int getWins(String p, GameTypes gm) {
		return PlayersDataManager.getPlayerE(p).getGamemodeWon().get(gm);
	}

	public static int getWins(String p, GameKind gm) {
		return PlayersDataManager.getPlayerE(p).getGameTypeWon().get(gm);
	}

	public static int getLost(String p, GameTypes gm) {
		return PlayersDataManager.getPlayerE(p).getGamemodeLost().get(gm);
	}

	public static int getLost(String p, GameKind gm) {
		return PlayersDataManager.getPlayerE(p).getGameTypeLost().get(gm);
	}

	/**
	 * Name-based overall totals are read straight from the in-memory record.
	 */
	public static int getKills(String p) {
		return PlayersDataManager.getPlayerE(p).getKills();
	}

	public static int getDeaths(String p) {
		return PlayersDataManager.getPlayerE(p).getDeaths();
	}

	public static int getWins(String p) {
		return PlayersDataManager.getPlayerE(p).getWon();
	}

	public static int getLost(String p) {
		return PlayersDataManager.getPlayerE(p).getLost();
	}

	public static boolean getDuel(String p) {
		return PlayersDataManager.getPlayerE(p).getDuel();
	}

	/**
	 * Flips the duel flag, tells the player the new state and persists it. The stored value
	 * written is 1 when the flag goes from true to false, and 0 when it goes from false to true.
	 */
	public static void toggleDuel(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		Players player = PlayersDataManager.getPlayer(uuid);
		// The message is sent before the flag changes, and the branch is picked from the flag as
		// it was on entry.
		if (player.getDuel()) {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("DUEl_TOGGLE_OFF", p));
			player.setDuel(false);
			DaltaNor.datamanager.toggleDuel(p, 1);
		}
		else if (!player.getDuel()) {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("DUEL_TOGGLE_ON", p));
			player.setDuel(true);
			DaltaNor.datamanager.toggleDuel(p, 0);
		}
	}

	/**
	 * Returns true when the player is offline (getPlayer gave null) or the duel flag is false, and
	 * returns false when the flag is true. The null check comes first, so offline players are
	 * never registered here.
	 */
	public static boolean ToggleOff(UUID uuid) {
		Player p = Bukkit.getPlayer(uuid);

		if (p == null) {
			return true;
		}
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}
		Players player = PlayersDataManager.getPlayer(uuid);
		if (player.getDuel()) {
			return false;
		}
		else if (!player.getDuel()) {
			return true;
		}
		return false;
	}

	/**
	 * Reads the global rating, registering the player through OfflinePlayer, so a player who is
	 * not online can also be looked up.
	 */
	public static int getEloGlobal(UUID uuid) {

		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}
		return PlayersDataManager.getPlayer(uuid).getGlobalelo();
	}

	// Elo
	public static int getElo(UUID uuid, String type) {

		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}
		// Example: "duel1v1" equalsIgnoreCase GameKind.DUEL1V1.toString() when that returns
		// "DUEL1V1", so the duel rating is returned without reaching the GameTypes checks.
		if (type.equalsIgnoreCase(GameKind.BATTLE1V1.toString())) {
			return PlayersDataManager.getPlayer(uuid).getEloBattle1v1();
		}
		if (type.equalsIgnoreCase(GameKind.BATTLE2V2.toString()))
			return PlayersDataManager.getPlayer(uuid).getEloBattle2v2();
		if (type.equalsIgnoreCase(GameKind.BATTLE3V3.toString()))
			return PlayersDataManager.getPlayer(uuid).getEloBattle3v3();
		if (type.equalsIgnoreCase(GameKind.DUEL1V1.toString()))
			return PlayersDataManager.getPlayer(uuid).getEloDuel1v1();
		if (type.equalsIgnoreCase(GameKind.GLOBAL.toString()))
			return PlayersDataManager.getPlayer(uuid).getGlobalelo();
		if (type.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.NORMAL);
		}
		if (type.equalsIgnoreCase(GameTypes.BUILD.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.BUILD);
		}
		if (type.equalsIgnoreCase(GameTypes.COMBO.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.COMBO);
		}
		if (type.equalsIgnoreCase(GameTypes.SOUP.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SOUP);
		}
		if (type.equalsIgnoreCase(GameTypes.SUMO.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SUMO);
		}
		if (type.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SPLEEF);
		}
		if (type.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.BEDWARS);
		}
		if (type.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SKYWARS);
		}
		if (type.equalsIgnoreCase(GameTypes.KOTH.toString())) {
			return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.KOTH);
		}

		// Custom keys are scanned linearly so the match can ignore case; a direct map get would
		// need the exact case.
		for (Map.Entry<String, Integer> e : PlayersDataManager.getPlayer(uuid).getCustomElo().entrySet()) {
			if (e.getKey().equalsIgnoreCase(type)) {
				return e.getValue();
			}
		}
		return 0;
	}

	// Add elo
	public static void addElo(UUID uuid, int elo) {

		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}
		Players p = PlayersDataManager.getPlayer(uuid);

		p.setGlobalelo(elo);
		DaltaNor.datamanager.addEloGlobal(player.getName(), p.getGlobalelo());
	}

	/**
	 * Sets, rather than adds to, the rating named by gm, matched without case. Storage is updated
	 * by player name. The checks are separate ifs with no else, so a label equal to several names
	 * updates each of them. The custom-mode loop below always runs after the built-in checks.
	 */
	public static void addEloType(UUID uuid, int elo, String gm) {

		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);

		if (!PlayersDataManager.isPlayerRegistered(player.getUniqueId())) {
			PlayersDataManager.addPlayer(player.getUniqueId());
			DaltaNor.datamanager.createUser(player.getUniqueId(), player.getName());
		}

		Players p = PlayersDataManager.getPlayer(uuid);

		if (gm.equalsIgnoreCase(GameKind.BATTLE1V1.toString())) {
			p.setEloBattle1v1(elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getEloBattle1v1(), gm);
		}
		if (gm.equalsIgnoreCase(GameKind.BATTLE2V2.toString())) {
			p.setEloBattle2v2(elo);	
			DaltaNor.datamanager.addEloType(player.getName(), p.getEloBattle2v2(), gm);
		}
		if (gm.equalsIgnoreCase(GameKind.BATTLE3V3.toString())) {
			p.setEloBattle3v3(elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getEloBattle3v3(), gm);
		}
		if (gm.equalsIgnoreCase(GameKind.DUEL1V1.toString())) {
			p.setEloDuel1v1(elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getEloDuel1v1(), gm);
		}
		// GLOBAL is written through addEloGlobal, unlike the other built-in kinds, which go
		// through addEloType.
		if (gm.equalsIgnoreCase(GameKind.GLOBAL.toString())) {
			p.setGlobalelo(elo);
			DaltaNor.datamanager.addEloGlobal(player.getName(), p.getGlobalelo());
		}
		// GameTypes ratings live in one map. replace leaves the map unchanged if the key is
		// absent, and the stored value is read back from the map afterwards.
		if (gm.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
			p.getGamemodeElo().replace(GameTypes.NORMAL, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.NORMAL), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.BUILD.toString())) {
			p.getGamemodeElo().replace(GameTypes.BUILD, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.BUILD), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.COMBO.toString())) {
			p.getGamemodeElo().replace(GameTypes.COMBO, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.COMBO), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.SOUP.toString())) {
			p.getGamemodeElo().replace(GameTypes.SOUP, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.SOUP), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.SUMO.toString())) {
			p.getGamemodeElo().replace(GameTypes.SUMO, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.SUMO), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
			p.getGamemodeElo().replace(GameTypes.SPLEEF, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.SPLEEF), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
			p.getGamemodeElo().replace(GameTypes.SKYWARS, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.SKYWARS), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
			p.getGamemodeElo().replace(GameTypes.BEDWARS, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.BEDWARS), gm);
		}
		if (gm.equalsIgnoreCase(GameTypes.KOTH.toString())) {
			p.getGamemodeElo().replace(GameTypes.KOTH, elo);
			DaltaNor.datamanager.addEloType(player.getName(), p.getGamemodeElo().get(GameTypes.KOTH), gm);
		}


		// Custom modes are matched against the names of the registered custom game modes. The
		// in-memory replace only takes effect when the player's custom map already has that
		// exact-case key, but storage receives elo on every name match.
		for (GameModeSettingsInterface gmt : CustomGameModeManager.getGamemodeList()) {
			if (gm.equalsIgnoreCase(gmt.CustomGamemodeSettings().getGamemodeName())) {
				p.getCustomElo().replace(gmt.CustomGamemodeSettings().getGamemodeName(), elo);
				DaltaNor.datamanager.addEloType(player.getName(), elo, gm);
			}
		}
	}

	/**
	 * Only players currently in the in-memory list are reset in memory; storage is reset once for
	 * everyone after the loop.
	 */
	public static void resetAllElo(Player p) {

		// Map entries are changed through setValue, so the keys of the gamemode and custom maps
		// stay the same and only their values return to SettingsManager.StartingElo.
		for (Players players : PlayersDataManager.players) {

			players.setEloBattle1v1(SettingsManager.StartingElo);
			players.setEloBattle2v2(SettingsManager.StartingElo);
			players.setEloBattle3v3(SettingsManager.StartingElo);
			players.setEloDuel1v1(SettingsManager.StartingElo);
			players.setGlobalelo(SettingsManager.StartingElo);

			for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeElo().entrySet()) {
				gm.setValue(SettingsManager.StartingElo);
			}
			for (Map.Entry<String, Integer> gm : players.getCustomElo().entrySet()) {
				gm.setValue(SettingsManager.StartingElo);
			}
		}
		// p is passed only to the storage call. In-memory records were changed for the listed
		// players alone.
		DaltaNor.datamanager.addEloAll(p, SettingsManager.StartingElo);
	}

	/**
	 * Zeroes the four totals and every entry of the twelve counter maps: per GameTypes, per
	 * GameKind and per custom mode, each for kills, deaths, wins and losses. This is done for each
	 * player in memory, and storage is then reset once. Ratings are not touched.
	 */
	public static void resetAllStats(Player p) {
		for (Players players : PlayersDataManager.players) {

			players.setKills(0);
			players.setDeaths(0);
			players.setWon(0);
			players.setLost(0);

			// setValue changes entries in place. Adding or removing keys while iterating entrySet
			// would not be allowed, but setValue is.
			for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeKills().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeDeaths().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeWon().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeLost().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameKind, Integer> gm : players.getGameTypeKills().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameKind, Integer> gm : players.getGameTypeDeaths().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameKind, Integer> gm : players.getGameTypeWon().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<GameKind, Integer> gm : players.getGameTypeLost().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<String, Integer> gm : players.getCustomKills().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<String, Integer> gm : players.getCustomDeaths().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<String, Integer> gm : players.getCustomLost().entrySet()) {
				gm.setValue(0);
			}
			for (Map.Entry<String, Integer> gm : players.getCustomWon().entrySet()) {
				gm.setValue(0);
			}
		}
		DaltaNor.datamanager.resetStats(p, 0);
	}

	/**
	 * Zeroes the same counters as resetAllStats for the single in-memory record whose UUID
	 * matches. The storage reset runs whether or not a matching record was found in memory.
	 */
	public static void resetAllStatsPlayer(Player p, UUID uuid, String target) {
		for (Players players : PlayersDataManager.players) {
			// UUIDs are compared with equals, not ==, because the record's UUID and the argument
			// can be separate objects with the same value.
			if (players.getUuid().equals(uuid)) {

				players.setKills(0);
				players.setDeaths(0);
				players.setWon(0);
				players.setLost(0);

				for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeKills().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeDeaths().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeWon().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeLost().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameKind, Integer> gm : players.getGameTypeKills().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameKind, Integer> gm : players.getGameTypeDeaths().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameKind, Integer> gm : players.getGameTypeWon().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<GameKind, Integer> gm : players.getGameTypeLost().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<String, Integer> gm : players.getCustomKills().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<String, Integer> gm : players.getCustomDeaths().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<String, Integer> gm : players.getCustomLost().entrySet()) {
					gm.setValue(0);
				}
				for (Map.Entry<String, Integer> gm : players.getCustomWon().entrySet()) {
					gm.setValue(0);
				}
				// The loop stops at the first match, so the search assumes at most one in-memory
				// record per UUID.
				break;
			}
		}
		DaltaNor.datamanager.resetStatsPlayer(p, uuid, target, 0);
	}

	/**
	 * Reads the language by name without registering. The result is whatever the record holds,
	 * including null.
	 */
	public static String getLanguageP(String name) {
		Players p = PlayersDataManager.getPlayerE(name);
		return p.getLang();
	}

	/**
	 * Always returns a String. It starts as "En" and stays "En" when p is null or when any
	 * exception is thrown during lookup or registration.
	 */
	public static String getLanguageP(Player p) {
		String result = "En";
		try {
			if (p != null) {
				if (!PlayersDataManager.isPlayerRegistered(p)) {
					PlayersDataManager.addPlayer(p); 
					DaltaNor.datamanager.createUser(p);
				}
				Players pl = PlayersDataManager.getPlayer(p.getUniqueId());

				// A record with no language is given SettingsManager.language. That value is saved
				// to storage, so the fallback happens only once per player.
				if (pl.getLang() == null) {
					pl.setLang(SettingsManager.language);
					DaltaNor.datamanager.setLanguage(p, SettingsManager.language);
				}
				result = pl.getLang();	
			}
		} catch (Exception e) {
			result = "En";
		}
		return result;
	}

	/**
	 * Registers the player if needed, then sets the language in memory and writes the same value
	 * to storage.
	 */
	public static void setLanguageP(Player p, String lang) {
		if (!PlayersDataManager.isPlayerRegistered(p)) {
			PlayersDataManager.addPlayer(p);
			DaltaNor.datamanager.createUser(p);
		}

		Players pl = PlayersDataManager.getPlayer(p.getUniqueId());
		pl.setLang(lang);
		DaltaNor.datamanager.setLanguage(p, lang);
	}

	/**
	 * Resets every rating of one target to SettingsManager.StartingElo. This covers the four kind
	 * ratings, the global rating and all gamemode and custom entries. The target is registered
	 * first. The record is then fetched by name through getPlayerE, so the name must resolve to
	 * the record registered for that Player.
	 */
	public static void resetElo(Player p, Player target) {

		if (!PlayersDataManager.isPlayerRegistered(target)) {
			PlayersDataManager.addPlayer(target);
			DaltaNor.datamanager.createUser(target);
		}
		Players players = PlayersDataManager.getPlayerE(target.getName());

		players.setEloBattle1v1(SettingsManager.StartingElo);
		players.setEloBattle2v2(SettingsManager.StartingElo);
		players.setEloBattle3v3(SettingsManager.StartingElo);
		players.setEloDuel1v1(SettingsManager.StartingElo);
		players.setGlobalelo(SettingsManager.StartingElo);

		for (Map.Entry<GameTypes, Integer> gm : players.getGamemodeElo().entrySet()) {
			gm.setValue(SettingsManager.StartingElo);
		}
		for (Map.Entry<String, Integer> gm : players.getCustomElo().entrySet()) {
			gm.setValue(SettingsManager.StartingElo);
		}
		// Storage gets one bulk write for the target, with p passed along alongside.
		DaltaNor.datamanager.addEloAllPlayer(p, target, SettingsManager.StartingElo);
	}

	/**
	 * Resets a single rating, named by gm without case, for every player in memory, and writes
	 * each player's new value to storage by name. Example: "soup" resets each player's SOUP entry
	 * and calls addEloType once per player. A label that matches none of the built-in names, such
	 * as a custom mode name, changes nothing.
	 */
	public static void resetElo(String gm) {
		for (Players players : PlayersDataManager.players) {

			// The label is the same on every pass. Each continue therefore only skips the
			// remaining checks for the current player, and exactly one branch runs per player when
			// the label matches.
			if (gm.equalsIgnoreCase(GameKind.BATTLE1V1.toString())) {
				players.setEloBattle1v1(SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameKind.BATTLE2V2.toString())) {
				players.setEloBattle2v2(SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameKind.BATTLE3V3.toString())) {
				players.setEloBattle3v3(SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameKind.DUEL1V1.toString())) {
				players.setEloDuel1v1(SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameKind.GLOBAL.toString())) {
				players.setGlobalelo(SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			// GameTypes entries are changed with replace. A player whose map lacks the key keeps
			// no new entry in memory but is still written to storage.
			if (gm.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
				players.getGamemodeElo().replace(GameTypes.NORMAL, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.BUILD.toString())) {
				players.getGamemodeElo().replace(GameTypes.BUILD, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.COMBO.toString())) {
				players.getGamemodeElo().replace(GameTypes.COMBO, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.SOUP.toString())) {
				players.getGamemodeElo().replace(GameTypes.SOUP, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.SUMO.toString())) {
				players.getGamemodeElo().replace(GameTypes.SUMO, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
				players.getGamemodeElo().replace(GameTypes.SPLEEF, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
				players.getGamemodeElo().replace(GameTypes.SKYWARS, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
				players.getGamemodeElo().replace(GameTypes.BEDWARS, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
			if (gm.equalsIgnoreCase(GameTypes.KOTH.toString())) {
				players.getGamemodeElo().replace(GameTypes.KOTH, SettingsManager.StartingElo);
				DaltaNor.datamanager.addEloType(players.getName(), SettingsManager.StartingElo, gm);
				continue;
			}
		}
	}
}
