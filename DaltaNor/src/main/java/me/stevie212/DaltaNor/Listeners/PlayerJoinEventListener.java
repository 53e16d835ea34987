/*
 * Loads or creates a player's statistics row in the DaltaNorPlayersData table when they connect,
 * gives battle items on join and, for operators, schedules an update check. The asynchronous
 * pre-login handler does the database work first and records the UUID in before. The join handler
 * then finds that UUID, removes it and skips its own copy of the load, which it runs only for
 * players the pre-login handler did not record. Both load paths create the table if it is absent
 * and look the player up by UUID. They then either hand an existing row to ReadSQL or insert a new
 * row of zeros, the configured starting Elo, the configured language and party data. The quit
 * handler drops any UUID still held in before.
 */
package me.stevie212.DaltaNor.Listeners;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.stevie212.DaltaNor.Files.PlayersFileManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerJoinEventListener implements Listener {

	/**
	 * Holds UUIDs that passed the pre-login handler but have not yet joined. It is written on the
	 * asynchronous pre-login thread and read and cleared by the join and quit handlers, so it is a
	 * concurrent set.
	 */
	public static Set<UUID> before = ConcurrentHashMap.newKeySet();

	/**
	 * Closes the result set and then the statement, each in its own try, so a failure closing one
	 * still lets the other close. Either argument may be null, as when the failure came before the
	 * statement or the query existed.
	 */
	private static void closeQuietly(ResultSet result, Statement s) {
		try { if (result != null) result.close(); } catch (SQLException e) { e.printStackTrace(); }
		try { if (s != null) s.close(); } catch (SQLException e) { e.printStackTrace(); }
	}

	/**
	 * Schedules the update check only when NotificationOfUpdate is set. The task runs
	 * asynchronously 30 ticks after the join, about 1.5 seconds at the normal 20 ticks per second,
	 * and tests operator status when it runs rather than at the moment of joining.
	 */
	@SuppressWarnings("static-access")
	@EventHandler
	public void onJoinEvent(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if(SettingsManager.NotificationOfUpdate) {
			new BukkitRunnable() {
				@Override
				public void run() {
					if(p.isOp()) {
						DaltaNor.instance.getCheckDownloadURLP(p);
					}
				}
			}.runTaskLaterAsynchronously(DaltaNor.instance, 30);
		}
	}

	/**
	 * Handles PlayerQuitEvent despite its name. It removes the leaving player's UUID from before
	 * when present, so no entry from this session is still there at a later login.
	 */
	@SuppressWarnings("static-access")
	@EventHandler
	public void onJoinEvent(PlayerQuitEvent event) {
		if (before.contains(event.getPlayer().getUniqueId())) {
			before.remove(event.getPlayer().getUniqueId());
		}
	}

	/**
	 * Runs on the server thread for every join. It performs the database load only if pre-login
	 * did not, then gives or removes battle items and refreshes the stored names. An SQL failure
	 * is printed and the rest of the method still runs.
	 */
	@SuppressWarnings("static-access")
	@EventHandler
	public void onJoinEventItems(PlayerJoinEvent event) {
		UUID uuid = event.getPlayer().getUniqueId();

		// Players already loaded in the pre-login event are skipped here
		if (!before.contains(uuid)) {
			// Declared outside the try so the catch can close whatever was opened before a
			// failure; both stay null if the failure came first.
			Statement s = null;
			ResultSet result = null;
			try {
				PlayersFileManager.loadPlayerFile(false, uuid);
				// The statement is created on the connection returned by checkConnection. It stays
				// open after the table creation because the lookup below runs on it.
				s = DaltaNor.datamanager.checkConnection(DaltaNor.datamanager.getConnection())
						.createStatement();
				// The table is created if absent on every join that reaches here. The MySQL form
				// gives id AUTO_INCREMENT, while the other form declares id only as an Integer
				// primary key; neither insert below supplies id.
				if (SettingsManager.databaseType == DaltaNor.DatabaseType.MYSQL) {
					s.executeUpdate(
							"CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,	UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,"
									+ "FFALost Integer, FFAKills Integer, 	FFADeaths Integer, DuelBot1v1Won Integer,"
									+ "DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, DuelBot2v2Won Integer,"
									+ "DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, DuelBot3v3Won Integer,"
									+ "DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, 	 Duel1v1Won Integer,"
									+ "Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, 	Battle1v1Won Integer,"
									+ "	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer,  Battle2v2Won Integer,"
									+ "	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
									+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, 	NormalWon Integer,"
									+ "	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, 	BuildWon Integer,"
									+ "	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,"
									+ "	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,"
									+ "	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,"
									+ "	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
									+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,"
									+ "SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,"
									+ "	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
									+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,"
									+ "	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,Elo Integer, "
									+ "Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,Party Integer, Party_Rank Integer)");
				} else {
					// The column list matches the MySQL statement apart from the id definition, so
					// the inserts below name the same columns against either form.
					s.executeUpdate(
							"CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY, Name TEXT, UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,"
									+ "FFALost Integer, FFAKills Integer, 	FFADeaths Integer, DuelBot1v1Won Integer,"
									+ "DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, DuelBot2v2Won Integer,"
									+ "DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, DuelBot3v3Won Integer,"
									+ "DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, 		 Duel1v1Won Integer,"
									+ "Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, 	Battle1v1Won Integer,"
									+ "	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer,  Battle2v2Won Integer,"
									+ "	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
									+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, 	NormalWon Integer,"
									+ "	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, 	BuildWon Integer,"
									+ "	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,"
									+ "	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,"
									+ "	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,"
									+ "	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
									+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,"
									+ "SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,"
									+ "	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
									+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,"
									+ "	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,Elo Integer, "
									+ "Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,Party Integer, Party_Rank Integer"
									+ ")");
				}
				// UUID.toString() gives the hyphenated form, the same text the inserts store
				// through setString(2, uuid.toString()), so a row written by either handler is
				// found by this lookup.
				result = s.executeQuery("SELECT * FROM DaltaNorPlayersData WHERE UUID='" + uuid + "'");
				if (result.next()) {
					// A matching row means the player already has stored stats; the UUID is marked
					// in PlayersBefore before that row is read.
					GameManager.PlayersBefore.add(uuid);
					// ReadSQL closes the result, and with it this statement.
					s.closeOnCompletion();
					DaltaNor.datamanager.ReadSQL(uuid, result);
				} else {
					// Registration in PlayersDataManager and createUser happen only for an
					// unregistered UUID, but an insert below runs whenever no database row was
					// found, registered or not.
					if(!PlayersDataManager.isPlayerRegistered(uuid)) {
						PlayersDataManager.addPlayer(uuid);
						DaltaNor.datamanager.createUser(uuid, event.getPlayer().getName());
					}
					if (PartyManager.hasParty(uuid)) {
						// Only Name, UUID and Language are bound parameters; everything else is
						// text built into the SQL. The forty zeros fill Bot through NormalDeaths,
						// and NormalElo takes StartingElo. Each group from Build to SkyWars then
						// gets four zero counters followed by StartingElo. Kills, Deaths, Won,
						// Lost and DuelToggle get 0, and Elo plus the four Duel1v1 and Battle Elo
						// columns get StartingElo. With StartingElo 1000, fourteen columns start
						// at 1000. Party and Party_Rank come from the player's party, so
						// getPlayers().get(uuid) must find this UUID among its members.
						PreparedStatement insert = s.getConnection().prepareStatement(
								"INSERT INTO DaltaNorPlayersData (Name, UUID ," + "BotWon, BotLost, BotKills, BotDeaths, "
										+ "FFAWon ," + "FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,"
										+ "DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,"
										+ "DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,"
										+ "DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths , " + " Duel1v1Won ,"
										+ "Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,"
										+ "	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ,"
										+ "	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,"
										+ "	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ,"
										+ "	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,"
										+ "	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,"
										+ "	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,"
										+ "	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,"
										+ "	SumoLost , SumoKills ,SumoDeaths , SumoElo ,"
										+ "	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,"
										+ "SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,"
										+ "	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,"
										+ "	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,"
										+ "Deaths , Won ,Lost , DuelToggle ,Elo , "
										+ "Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank "
										+ ") VALUES (?,?,"
										+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, " + "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
										+ SettingsManager.StartingElo + ", 0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0, 0, 0, 0, 0, " + SettingsManager.StartingElo + ", "
										+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ","
										+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ",?,"
										+ PartyManager.getPlayersParty(uuid).getId() + ", "
										+ PartyManager.getPlayersParty(uuid).getPlayers().get(uuid).getRank() + ")");
						// Parameters 1 to 3 fill Name, UUID and Language in that order; the
						// language setting is stored as its String.valueOf text.
						insert.setString(1, event.getPlayer().getName());
						insert.setString(2, uuid.toString());
						insert.setString(3, String.valueOf(SettingsManager.language));
						insert.executeUpdate();
						insert.close();
						// Under JDBC, closing the statement also closes its current result set,
						// and closing an already closed result set does nothing, so this order
						// leaves both closed.
						s.close();
						result.close();
					} else {
						// Builds the same row as the party insert, except that Party and
						// Party_Rank are literal 0 for a player without a party.
						PreparedStatement insert = s.getConnection().prepareStatement(
								"INSERT INTO DaltaNorPlayersData (Name, UUID ," + "BotWon, BotLost, BotKills, BotDeaths,"
										+ "FFAWon ," + "FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,"
										+ "DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,"
										+ "DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,"
										+ "DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths , " + " Duel1v1Won ,"
										+ "Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,"
										+ "	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ,"
										+ "	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,"
										+ "	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ,"
										+ "	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,"
										+ "	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,"
										+ "	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,"
										+ "	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,"
										+ "	SumoLost , SumoKills ,SumoDeaths , SumoElo ,"
										+ "	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,"
										+ "SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,"
										+ "	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,"
										+ "	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,"
										+ "Deaths , Won ,Lost , DuelToggle ,Elo , "
										+ "Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank "
										+ ") VALUES (?,?,"
										+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, " + "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
										+ SettingsManager.StartingElo + ", 0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
										+ SettingsManager.StartingElo + ", 0, 0, 0, 0, 0," + SettingsManager.StartingElo + ", "
										+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ","
										+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ",?"
										+ ",0,0)");
						// Same three bound values as the party insert: name, hyphenated UUID and
						// language text.
						insert.setString(1, event.getPlayer().getName());
						insert.setString(2, uuid.toString());
						insert.setString(3, String.valueOf(SettingsManager.language));
						insert.executeUpdate();
						insert.close();
						// The insert, statement and result are each closed here because, unlike
						// the existing-row path, nothing later takes ownership of them.
						s.close();
						result.close();
					}
				}
			} catch (SQLException e) {
				// On the existing-row path this also runs if ReadSQL throws, closing the result
				// and statement that ReadSQL would otherwise have closed.
				e.printStackTrace();
				closeQuietly(result, s);
			}
		} else {
			// The pre-login handler already loaded this player, so the entry is consumed here; the
			// next login of the same UUID records it again.
			before.remove(uuid);
		}

		// Battle items are given unless the player's name, not UUID, is in the bypass list.
		if (!BattleItemsListeners.bypass.contains(event.getPlayer().getName())) {
			GameManager.BattleItems(event.getPlayer());
		}
		// Removal comes after the give, so a false DaltaNorItemsOnJoin setting wins even for
		// players not in the bypass list.
		if (SettingsManager.DaltaNorItemsOnJoin == false) {
			GameManager.removeBattleItems(event.getPlayer());
		}
		// Both name updates run on every join, whichever load branch was taken and even when it
		// failed.
		PlayersDataManager.updateName(event.getPlayer());
		DaltaNor.datamanager.updateNames(event.getPlayer());
	}

	/**
	 * Runs on Bukkit's asynchronous pre-login thread, so this database work happens before the
	 * player joins and off the server thread. It repeats the load logic of the join handler but
	 * takes the name from event.getName(), since no Player object exists yet.
	 */
	@EventHandler
	public void onJoinEventSQL(AsyncPlayerPreLoginEvent event) {
		// The UUID is recorded before any database work, so the join handler skips its own load
		// whenever this handler ran, even if an exception stopped it partway.
		before.add(event.getUniqueId());
		UUID uuid = event.getUniqueId();
		Statement s = null;
		ResultSet result = null;

		try {
			// The player file is loaded before any SQL, so it is loaded even when the database
			// steps below fail.
			PlayersFileManager.loadPlayerFile(false, uuid);
			// Same statement setup as the join handler; it stays open for the lookup after the
			// table creation.
			s = DaltaNor.datamanager.checkConnection(DaltaNor.datamanager.getConnection()).createStatement();
			// The same table creation as in the join handler, repeated at each pre-login, so the
			// lookup below can run against a fresh database.
			if (SettingsManager.databaseType == DaltaNor.DatabaseType.MYSQL) {
				s.executeUpdate(
						"CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,	UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,"
								+ "FFALost Integer, FFAKills Integer, 	FFADeaths Integer, DuelBot1v1Won Integer,"
								+ "DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, DuelBot2v2Won Integer,"
								+ "DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, DuelBot3v3Won Integer,"
								+ "DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, 	 Duel1v1Won Integer,"
								+ "Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, 	Battle1v1Won Integer,"
								+ "	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer,  Battle2v2Won Integer,"
								+ "	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
								+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, 	NormalWon Integer,"
								+ "	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, 	BuildWon Integer,"
								+ "	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,"
								+ "	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,"
								+ "	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,"
								+ "	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
								+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,"
								+ "SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,"
								+ "	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
								+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,"
								+ "	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,Elo Integer, "
								+ "Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,Party Integer, Party_Rank Integer)");
			} else {
				s.executeUpdate(
						"CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY, Name TEXT, UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,"
								+ "FFALost Integer, FFAKills Integer, 	FFADeaths Integer, DuelBot1v1Won Integer,"
								+ "DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, DuelBot2v2Won Integer,"
								+ "DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, DuelBot3v3Won Integer,"
								+ "DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, 		 Duel1v1Won Integer,"
								+ "Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, 	Battle1v1Won Integer,"
								+ "	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer,  Battle2v2Won Integer,"
								+ "	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
								+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, 	NormalWon Integer,"
								+ "	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, 	BuildWon Integer,"
								+ "	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,"
								+ "	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,"
								+ "	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,"
								+ "	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
								+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,"
								+ "SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,"
								+ "	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
								+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,"
								+ "	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,Elo Integer, "
								+ "Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,Party Integer, Party_Rank Integer"
								+ ")");
			}
			// Same lookup as in the join handler; the result stays open for ReadSQL, which closes it and
			// so this statement.
			result = s.executeQuery("SELECT * FROM DaltaNorPlayersData WHERE UUID='" + uuid + "'");
			// Under JDBC, closeOnCompletion closes the statement once every result set it produced
			// is closed. Handing the still-open result to ReadSQL therefore ends with both closed.
			if (result.next()) {
				GameManager.PlayersBefore.add(uuid);
				s.closeOnCompletion();
				DaltaNor.datamanager.ReadSQL(uuid, result);
			} else {
				// As in the join handler, registration and createUser happen only for an
				// unregistered UUID, while the insert runs for any UUID without a row.
				if(!PlayersDataManager.isPlayerRegistered(uuid)) {
					PlayersDataManager.addPlayer(uuid);
					DaltaNor.datamanager.createUser(uuid, event.getName());
				}
				// Players in a party get their party id and their rank in that party written to
				// Party and Party_Rank; the other columns follow the same layout as the join
				// handler's inserts.
				if (PartyManager.hasParty(uuid)) {
					PreparedStatement insert = s.getConnection().prepareStatement("INSERT INTO DaltaNorPlayersData (Name, UUID ," + "BotWon, BotLost, BotKills, BotDeaths, "
							+ "FFAWon ," + "FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,"
							+ "DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,"
							+ "DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,"
							+ "DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths , " + " Duel1v1Won ," + "Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,"
							+ "	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ," + "	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,"
							+ "	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ," + "	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,"
							+ "	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,"
							+ "	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ," + "	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,"
							+ "	SumoLost , SumoKills ,SumoDeaths , SumoElo ," + "	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,"
							+ "SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,"
							+ "	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ," + "	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,"
							+ "Deaths , Won ,Lost , DuelToggle ,Elo , "
							+ "Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank "
							+ ") VALUES (?,?,"
							+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, "
							+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
							+ SettingsManager.StartingElo + ", 0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0, 0, 0, 0, 0, " + SettingsManager.StartingElo + ", "
							+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ","
							+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ",?,"
							+ PartyManager.getPlayersParty(uuid).getId() + ", "
							+ PartyManager.getPlayersParty(uuid).getPlayers().get(uuid).getRank() + ")");
					// The name comes from the pre-login event; UUID and Language are bound as in
					// the join handler.
					insert.setString(1, event.getName());
					insert.setString(2, uuid.toString());
					insert.setString(3, String.valueOf(SettingsManager.language));
					insert.executeUpdate();
					insert.close();
					// Closing the statement closes its result set too, so the following
					// result.close() has no further effect.
					s.close();
					result.close();
				} else {
					// Non-party players get 0 in both Party and Party_Rank; the rest of the row
					// matches the party insert.
					PreparedStatement insert = s.getConnection().prepareStatement("INSERT INTO DaltaNorPlayersData (Name, UUID ," + "BotWon, BotLost, BotKills, BotDeaths,"
							+ "FFAWon ," + "FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,"
							+ "DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,"
							+ "DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,"
							+ "DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths , " + " Duel1v1Won ," + "Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,"
							+ "	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ," + "	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,"
							+ "	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ," + "	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,"
							+ "	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,"
							+ "	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ," + "	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,"
							+ "	SumoLost , SumoKills ,SumoDeaths , SumoElo ," + "	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,"
							+ "SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,"
							+ "	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ," + "	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,"
							+ "Deaths , Won ,Lost , DuelToggle ,Elo , "
							+ "Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank "
							+ ") VALUES (?,?,"
							+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, "
							+ "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
							+ SettingsManager.StartingElo + ", 0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ",0,0,0,0," + SettingsManager.StartingElo + ",0,0,0,0,"
							+ SettingsManager.StartingElo + ", 0, 0, 0, 0, 0," + SettingsManager.StartingElo + ", "
							+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ","
							+ SettingsManager.StartingElo + "," + SettingsManager.StartingElo + ",?,0,0)");
					// Parameters 1 to 3 are the pre-login name, the hyphenated UUID and the
					// language text.
					insert.setString(1, event.getName());
					insert.setString(2, uuid.toString());
					insert.setString(3, String.valueOf(SettingsManager.language));
					insert.executeUpdate();
					insert.close();
					s.close();
					result.close();
				}
			}
		} catch (SQLException e) {
			// The failure is only printed, so the login itself is not refused; closeQuietly
			// releases whatever was still open.
			e.printStackTrace();
			closeQuietly(result, s);
		}
	}
}
