/*
 * Declares the storage contract the plugin programs against. It covers getting and refreshing a
 * JDBC Connection, and recording per-player counters (kills, deaths, wins, losses, elo) and
 * per-party counters. It also covers creating and deleting game modes, storing parties,
 * memberships and invitations, loading stored data back, and reading leaderboards. Only signatures
 * are fixed here, so any rule about call order, caching or what a call writes belongs to the
 * implementing class. Players are keyed three ways across the methods (by Player, by UUID and by a
 * String uuid), so a caller must pick the overload matching the key it holds.
 */
package me.stevie212.DaltaNor.Managers.Interface;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.TopPlayers;

import org.bukkit.entity.Player;

public interface DataManagerInterface {
	
	public void initialize();
	
	public Connection getConnection();
	
	/**
	 * Both this and checkConnection take the current Connection and hand back a Connection; the
	 * return value is the only way the contract offers to receive a replacement, so callers keep
	 * what comes back.
	 */
	public Connection renewConnection(Connection oldConnection);
	
	public Connection checkConnection(Connection oldConnection);
	
	public void setLanguage(Player p, String language);
	
	/**
	 * The overloads differ only in how much context they carry: this form has just the player and
	 * amount, the five-argument form adds a second int, a GameKind and a type string, and the
	 * three-argument form keys by a type string alone.
	 */
	public void addKills(final UUID uuid, final int i);
		
	public void addDeaths(final UUID uuid, final int i);
	
	public void addKills(final UUID uuid, final int i, final int j, final GameKind game, final String type);
		
	public void addDeaths(final UUID uuid, final int i, final int j, final GameKind game, final String type);
	
	public void toggleDuel(final Player p, final int i);
	
	public void toggleDuel(final String uuid, final int i);
	
	public void addWon(final UUID uuid, final int i);
		
	public void addLost(final UUID uuid, final int i);
	
	public void addWon(final UUID uuid, final int i, final int j, final GameKind game, final String type);
		
	public void addLost(final UUID uuid, final int i, final int j, final GameKind game, final String type);
	
	public void createGameMode(String type);
	
	public void deleteGameMode(String type);
	
	public void addKills(final UUID uuid, final String type, final int i);
		
	public void addDeaths(final UUID uuid, final String type, final int i);
	
	public void addWon(final UUID uuid, final String type, final int i);
		
	public void addLost(final UUID uuid, final String type, final int i);
		
	/**
	 * Same parameter types as the addEloType below but in a different order (String, String, int
	 * versus String, int, String), so argument order alone decides which overload is called.
	 */
	public void addEloType(final String uuid, final String type, final int i);
	
	public void createUser(final Player p);
	
	public void addEloAll(final Player p, final int i);
	
	public void addEloAllPlayer(final Player p, final Player p2, final int i);
	
	public void addEloGlobal(final String uuid, final int i);
	
	public void addEloType(final String uuid, final int i, final String type);
	
	public void ReadSQL(final UUID uuid, final ResultSet rs);
	
	public void setLanguageAll(final String language);
	
	public void showTopElo(final Player player, final String game);
	
	public void loadPlayersData();
	
	public void loadParties();
	
	public void loadInvitations();
		
	public void createParty(final Parties party);
		
	public void removeParty(final Parties party);
	
	public Integer getPartyId(final Parties party);
	
	public void addPlayerToParty(final Player p, final Parties party, final int rank);
	
	public void setPlayerRankInParty(final Player p, final Parties party, final int rank);
		
	public void removePlayerFromParty(final UUID uuid, final Parties party);
	
	public void rename(final Parties party, final String name);
	
	public void invitePlayer(final Player p, final Parties party);
	
	public void unInvitePlayer(final Player p, final Parties party);
		
	public void removePartyAndPlayers(final Parties party);
	
	public void addPartyKills(final Parties party, final int i);
		
	public void addPartyDeaths(final Parties party, final int i);
	
	public void togglePartyDuel(final Parties party, final int i);
	
	public void addPartyWon(final Parties party, final int i);
		
	public void addPartyLost(final Parties party, final int i);
	
	public void close();

	public void updateNames(final Player player);

	/**
	 * No modifier is written, but interface methods are implicitly public, so this is as visible
	 * as the others.
	 */
	void createUser(UUID uuid, String name);

	void resetStats(Player player, int type);

	void resetStatsPlayer(Player player, UUID uuid, String name, int type);

	List<TopPlayers> getTopPlayers(int start, String gametype);

}
