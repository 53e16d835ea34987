/*
 * Stores player, party and invitation data in a local SQLite file, database.db in the plugin's
 * data folder, and keeps the in-memory records of PlayersDataManager and PartyManager in step with
 * it. initialize opens the one shared connection and runs Start, which builds the tables;
 * loadParties, loadInvitations and loadPlayersData then fill the managers from those tables.
 * ReadSQL only attaches a player to a party that PartyManager already holds, so parties have to be
 * loaded before player data for memberships to come back. Most stat and Elo writes run as Bukkit
 * async tasks through doASync, several party writes are handed to a DatabaseQueue as SQL text, and
 * the rest run on the caller's thread. The methods that run SQL here get their connection through
 * checkConnection, which reopens it when it is null or closed.
 */
package me.stevie212.DaltaNor.Database;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.Interface.DataManagerInterface;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartiesPlayerData;
import me.stevie212.DaltaNor.Object.Players;
import me.stevie212.DaltaNor.Object.TopPlayers;
import me.stevie212.DaltaNor.Util.EloSystem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

/**
 * Implements DataManagerInterface over one SQLite connection. The async lambdas and the static
 * updatePlayerName reach the connection through the static instance, so initialize has to run
 * before any of them.
 */
public class SQLiteDataManager implements DataManagerInterface{

	/**
	 * Set to this object by initialize and null until then; the instance.checkConnection(...)
	 * calls inside async tasks resolve through it.
	 */
	public static SQLiteDataManager instance;

	/**
	 * The single connection shared by all synchronous calls and async tasks of this class;
	 * checkConnection replaces it when it is found null or closed.
	 */
	public Connection conn;

	/**
	 * Receives SQL text from the party methods that don't run their statements directly; it is
	 * only created at the end of a successful initialize, after Start.
	 */
	public DatabaseQueue queue;

	/**
	 * Returns the stored connection as it is, without checking whether it is open; the methods
	 * here wrap it in checkConnection for that.
	 */
	@Override
	public Connection getConnection() {
		return conn;
	}

	/**
	 * Closes the shared connection; an SQLException is printed and swallowed. A later
	 * checkConnection call sees the closed connection and opens a new one.
	 */
	@Override
	public void close() {
		try {
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens a fresh connection to database.db, creating the empty file first when it is missing.
	 * The parameter is only the fallback result: if creating the file or connecting fails, the
	 * error is printed and the connection passed in comes back unchanged, which may itself be null
	 * or closed.
	 */
	@Override
	public Connection renewConnection(Connection conn) {
		try {
			File databaseFile = new File(DaltaNor.instance.getDataFolder(), "database.db");
			if (!databaseFile.exists()) {
				// createNewFile leaves an empty file, which the SQLite driver then opens as a new
				// database.
				databaseFile.createNewFile();
			}
			// The file path is appended to the jdbc:sqlite: prefix, so the driver opens exactly
			// this file.
			conn = DriverManager.getConnection("jdbc:sqlite:" + databaseFile);
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return conn;
	}

	/**
	 * Gives back a usable connection: when the given one is null or reports closed, a new one is
	 * opened through renewConnection and also stored in the conn field. An open connection passes
	 * through untouched. If isClosed itself throws, the error is printed and the original
	 * connection is returned.
	 */
	@Override
	public Connection checkConnection(Connection conn) {
		try {
			// The null test comes first, so isClosed is never called on a null reference.
			if (conn == null || conn.isClosed()){
				conn = renewConnection(conn);
				// Storing it means later getConnection calls return the new connection instead of
				// the closed one.
				this.conn = conn;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return conn;
	}

	/**
	 * Makes sure DaltaNorPlayersData exists and has each stat column, including the five columns
	 * of each custom gamemode. Each ALTER goes through addColumn, so on an existing table the
	 * columns already present fail one at a time while missing ones are added; a table created
	 * with fewer columns is brought up to the current layout this way. Any other exception ends
	 * the method silently.
	 */
	public void addTables() {
		try {
			Class.forName("com.mysql.jdbc.Driver");

			// The same Statement is reused for the CREATE and every ALTER below.
			Connection con = checkConnection(getConnection());
			Statement stmt = con.createStatement();

			stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY, Name TEXT,	UUID TEXT,"
					+ "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, "
					+ "FFAWon Integer,FFALost Integer, FFAKills Integer, 	FFADeaths Integer, "
					+ "DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, "
					+ "DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, "
					+ "DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, " +

					" 	 Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, "
					+ "	Battle1v1Won Integer,	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer, "
					+ " Battle2v2Won Integer,	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
					+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, "
					+ "	NormalWon Integer,	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "
					+ "	BuildWon Integer,	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,"
					+ "ComboWon Integer,	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,"
					+ "SoupWon Integer,	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,"
					+ "SumoWon Integer,	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
					+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, "
					+ "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,"
					+ "BedWarsWon Integer,	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
					+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, "
					+ "Kills Integer,	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,"
					+ "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,"
					+ "Party Integer, Party_Rank Integer)");
			// Custom gamemode columns are named after the gamemode: a gamemode named Archer gets
			// ArcherKills, ArcherDeaths, ArcherWon, ArcherLost and ArcherElo.
			for (GameModeSettingsInterface g: CustomGameModeManager.getGamemodeList()) {
				String n = g.CustomGamemodeSettings().getGamemodeName();
				addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Kills` Integer");
				addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Deaths` Integer");
				addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Won` Integer");
				addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Lost` Integer");
				addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Elo` Integer");
			}
			// For a table the CREATE above has just made, each of these columns already exists and
			// its ALTER fails inside addColumn without effect.
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BotWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BotLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BotDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BotKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `FFAWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `FFALost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `FFADeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `FFAKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Won` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Lost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Deaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Kills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `KothWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `KothLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `KothDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `KothKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `KothElo` Integer");
			
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsKills` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsElo` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsWon` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsLost` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsDeaths` Integer");
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsKills` Integer");
			// An ALTER on a column that already exists fails on its own; the statements after it
			// still run.
			addColumn(stmt, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsElo` Integer");

		} catch (Exception e) {
			// errors are ignored, e.g. a column that already exists
		}
	}
	/**
	 * Builds the schema at startup: addTables first, then CREATE TABLE IF NOT EXISTS for the
	 * players, parties and invitations tables. If the SQLite driver class can't be loaded or a
	 * statement fails, the plugin is flagged disabled through DaltaNor.Disable and the remaining
	 * statements are skipped.
	 */
	public void Start() {
		addTables();
		try {
			// Loading org.sqlite.JDBC registers the driver with DriverManager; a
			// ClassNotFoundException here is what the catch reports as a missing driver.
			Class.forName("org.sqlite.JDBC");
			Connection con = checkConnection(getConnection());
			Statement stmt = con.createStatement();


			// IF NOT EXISTS makes this a no-op when addTables already created the table.
			stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer	PRIMARY KEY, Name TEXT,	UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer,FFAWon Integer,FFALost Integer, FFAKills Integer, "
					+ "	FFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, "
					+ "DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, "
					+ "DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, " +
					" 	 Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, "
					+ "	Battle1v1Won Integer,	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer, "
					+ " Battle2v2Won Integer,	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
					+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, "
					+ "	NormalWon Integer,	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "
					+ "	BuildWon Integer,	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,"
					+ "ComboWon Integer,	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,"
					+ "SoupWon Integer,	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,"
					+ "SumoWon Integer,	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
					+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, "
					+ "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,"
					+ "BedWarsWon Integer,	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
					+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,"
					+ "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,"
					+ "Party Integer, Party_Rank Integer)");
			// Party rows get their id from SQLite, since an Integer PRIMARY KEY column takes the
			// next row id when the insert gives none.
			stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyData` (id Integer PRIMARY KEY, Name TEXT, Kills Integer, Deaths Integer, Won Integer, Lost Integer, DuelToggle Boolean)");
			stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyInvitations` (id Integer PRIMARY KEY, Name TEXT, UUID TEXT, Party Integer)");

			stmt.close();
		} catch (SQLException | ClassNotFoundException e) {
			// An SQLException from any statement above is reported with the same missing-driver
			// message as a missing class.
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("Plugin disabled due to no SQLite driver found");
			DaltaNor.Disable = true;
			return;
		}


	}
	/**
	 * Runs the task on a Bukkit scheduler worker thread instead of the server's main thread and
	 * returns its handle, which the methods here ignore. Tasks queued this way may run in any
	 * order relative to one another, and all of them share the one conn.
	 */
	public static BukkitTask doASync(Runnable runnable) {
		return DaltaNor.instance.getServer().getScheduler().runTaskAsynchronously(DaltaNor.instance, runnable);
	}

	/**
	 * Wraps a column name in backticks and doubles each backtick inside it, so the name is read as
	 * one identifier: a`b becomes `a``b`. A null name becomes the text null.
	 */
	private static String quoteIdentifier(String name) {
		return "`" + String.valueOf(name).replace("`", "``") + "`";
	}

	/**
	 * Runs one ALTER and swallows any SQLException, so a column that already exists does not stop
	 * the ALTER statements after it.
	 */
	private static void addColumn(Statement stmt, String sql) {
		try {
			stmt.executeUpdate(sql);
		} catch (SQLException e) {
			// the column already exists
		}
	}

	/**
	 * Builds a single-quoted SQL string literal, doubling each quote inside: O'Neil becomes
	 * 'O''Neil'. A null value becomes the text 'null'.
	 */
	private static String quoteLiteral(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Reads the ten highest values of one Elo column on an async task and passes the name-to-value
	 * map to EloSystem.showTopElo. The display call runs in the same task after the query, so it
	 * sees what was read; on a query error it still runs, with whatever rows were read before the
	 * failure, possibly none.
	 */
	@Override
	public void showTopElo(Player p, String gameType){
		HashMap<String, Integer> top1 = new HashMap<>();
		doASync(() -> {
			// Default for anything not matched below, used by custom gamemodes: Archer becomes
			// Archerelo, which SQLite matches to the ArcherElo column because it compares column
			// names without regard to case.
			String column = gameType +"elo";
			if(gameType.equalsIgnoreCase("DUEL1V1")) {
				column = "Duel1v1Elo";
			}else if(gameType.equalsIgnoreCase("BATTLE1V1")) {
				column = "Battle1v1Elo";
			}else if(gameType.equalsIgnoreCase("BATTLE2V2")) {
				column = "Battle2v2Elo";
			}else if(gameType.equalsIgnoreCase("BATTLE3V3")) {
				column = "Battle3v3Elo";
			}else if(gameType.equalsIgnoreCase("GLOBAL")) {
				column = "Elo";
			}
			// These separate ifs run after the chain above and can override its choice; each
			// compares with a GameTypes name ignoring case, so sumo and SUMO both select SumoElo.
			if(gameType.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
				column = "NormalElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.BUILD.toString())) {
				column = "BuildElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.COMBO.toString())) {
				column = "ComboElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.SOUP.toString())) {
				column = "SoupElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.SUMO.toString())) {
				column = "SumoElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
				column = "SpleefElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
				column = "SkyWarsElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
				column = "BedWarsElo";
			}
			if(gameType.equalsIgnoreCase(GameTypes.KOTH.toString())) {
				column = "KothElo";
			}

			try {
				Connection con = checkConnection(getConnection());
				// The column goes through quoteIdentifier in both places; WHERE 1 matches every
				// row and LIMIT 10 caps the map at ten entries.
				try (Statement st = con.createStatement(); ResultSet rs = st.executeQuery("SELECT `name`," + quoteIdentifier(column) + "  FROM `DaltaNorPlayersData` WHERE 1 ORDER BY " + quoteIdentifier(column) + " DESC LIMIT 10")) {
					while(rs.next()) {
						// Names are map keys, so two rows with the same Name leave only the value
						// read last.
						top1.put(rs.getString("Name"),  rs.getInt(column));
					}
				}

			}catch(SQLException e) {
				e.printStackTrace();
			}
			// EloSystem.showTopElo is called from the async thread, not from the server's main
			// thread.
			EloSystem.showTopElo(p, gameType, top1);
		});




	}
	/**
	 * Writes one language into the Language column of every row, as the update has no WHERE
	 * clause; the value is bound as a parameter.
	 */
	@Override
	public void setLanguageAll(String language) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Language=?;");
				stmt.setString(1, language);
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}


	/**
	 * Rebuilds a Players object from a result set row that setUp has already moved onto with
	 * next(), then registers it in PlayersDataManager.players in place of any earlier entry. It
	 * runs as an async task and closes the result set when done; an SQLException flags the plugin
	 * disabled. The uuid parameter picks the entry that is removed, while the new Players object
	 * takes the UUID text stored in the row.
	 */
	@Override
	public void ReadSQL(final UUID uuid, ResultSet resultset) {
		doASync(() -> {
			try {
				Connection con = checkConnection(getConnection());
				Statement stmt = con.createStatement();


				stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer	PRIMARY KEY, Name TEXT,	UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,FFALost Integer, FFAKills Integer, "
						+ "	FFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, "
						+ "DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, "
						+ "DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, " +
						" 	 Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, "
						+ "	Battle1v1Won Integer,	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer, "
						+ " Battle2v2Won Integer,	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
						+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, "
						+ "	NormalWon Integer,	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "
						+ "	BuildWon Integer,	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,"
						+ "ComboWon Integer,	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,"
						+ "SoupWon Integer,	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,"
						+ "SumoWon Integer,	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
						+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, "
						+ "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,"
						+ "BedWarsWon Integer,	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
						+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,"
						+ "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,"
						+ "Party Integer, Party_Rank Integer)");

				// The aggregate totals and the global and kind Elo values go straight into the
				// Players constructor; the per-mode maps are filled further down.
				String uuid2 = resultset.getString("UUID");
				int kills = resultset.getInt("Kills");
				int deaths = resultset.getInt("Deaths");
				int won = resultset.getInt("Won");
				int lost = resultset.getInt("Lost");
				// JDBC getInt returns 0 for a NULL column, so a missing DuelToggle value reads the
				// same as a stored 0.
				int toggle2 = resultset.getInt("DuelToggle");
				int Elo = resultset.getInt("Elo");
				int Duel1v1Elo = resultset.getInt("Duel1v1Elo");
				int Battle1v1Elo = resultset.getInt("Battle1v1Elo");
				int Battle2v2Elo = resultset.getInt("Battle2v2Elo");
				int Battle3v3Elo = resultset.getInt("Battle3v3Elo");
				String language = resultset.getString("Language");

				// A stored 0 means duels are on: DuelToggle 0 gives toggle true, while 1 or any
				// other number gives false. The insert paths here write 0.
				boolean toggle;
				if(toggle2 == 0) {
					toggle = true;
				}else {
					toggle = false;
				}

				String name = resultset.getString("Name");
				// Party is read as text so that a NULL column comes back as null and skips the
				// membership step; a stored 3 is parsed and the player joins party 3 with the
				// stored rank, but only when PartyManager already holds that party.
				String party = resultset.getString("Party");
				int rank = resultset.getInt("Party_Rank");

				if(party != null) {
					if(PartyManager.isPartyExist(Integer.valueOf(party))) {
						PartyManager.getParty(Integer.valueOf(party)).addPlayer(UUID.fromString(uuid2), name, rank);
					}
				}


				Players p = new Players(UUID.fromString(uuid2), kills, deaths, won, lost, toggle,Elo, Duel1v1Elo,Battle1v1Elo, Battle2v2Elo,Battle3v3Elo,language);

				// BOT is listed but has no Elo column, so the Elo loop below puts nothing for it,
				// while the kills, deaths, won and lost loops read the Bot columns.
				GameTypes[] gameTypes = {GameTypes.NORMAL,GameTypes.BUILD,GameTypes.COMBO,GameTypes.SOUP, GameTypes.SUMO,GameTypes.KOTH,GameTypes.SPLEEF,GameTypes.BEDWARS,GameTypes.SKYWARS,GameTypes.BOT};
				// Each of these eight kinds has Won, Lost, Kills and Deaths columns, read below
				// into maps keyed by the GameKind constant.
				GameKind[] gameKinds = {GameKind.DUEL1V1,GameKind.BATTLE1V1,GameKind.BATTLE2V2,GameKind.BATTLE3V3,GameKind.FFA,GameKind.DUELBOT1V1,GameKind.DUELBOT2V2,GameKind.DUELBOT3V3};

				// Custom gamemode columns are read by name (gamemode name +
				// Kills/Deaths/Won/Lost/Elo). If a read fails, the five columns are added and the
				// values start at 0.
				for(GameModeSettingsInterface settings: CustomGameModeManager.getGamemodeList()) {
					try {
						// The five reads for one gamemode share one try, so a failure on any of
						// them sends the whole gamemode to the catch, which overwrites the values
						// already read with 0 and the starting Elo.
						p.getCustomKills().put(settings.CustomGamemodeSettings().getGamemodeName(), resultset.getInt(settings.CustomGamemodeSettings().getGamemodeName() +"Kills"));
						p.getCustomDeaths().put(settings.CustomGamemodeSettings().getGamemodeName(), resultset.getInt(settings.CustomGamemodeSettings().getGamemodeName() +"Deaths"));
						p.getCustomWon().put(settings.CustomGamemodeSettings().getGamemodeName(), resultset.getInt(settings.CustomGamemodeSettings().getGamemodeName() +"Won"));
						p.getCustomLost().put(settings.CustomGamemodeSettings().getGamemodeName(), resultset.getInt(settings.CustomGamemodeSettings().getGamemodeName() +"Lost"));
						p.getCustomElo().put(settings.CustomGamemodeSettings().getGamemodeName(), resultset.getInt(settings.CustomGamemodeSettings().getGamemodeName() +"Elo"));
					}catch(Exception e) {
						String n = settings.CustomGamemodeSettings().getGamemodeName();
						stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Kills` Integer");
						stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Deaths` Integer");
						stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Won` Integer");
						stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Lost` Integer");
						stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + n + "Elo` Integer");
						p.getCustomKills().put(n, 0);
						p.getCustomDeaths().put(n, 0);
						p.getCustomWon().put(n, 0);
						p.getCustomLost().put(n, 0);
						// The in-memory Elo starts at SettingsManager.StartingElo, while the
						// freshly added column holds NULL until something writes it.
						p.getCustomElo().put(n, SettingsManager.StartingElo);
					}
				}


				// Each loop below maps a constant to a fixed column, the kind's mixed-case name
				// plus the stat: DUEL1V1 reads Duel1v1Won here.
				for(GameKind k: gameKinds) {
					if(k == GameKind.DUEL1V1) {
						p.getGameTypeWon().put(k, resultset.getInt("Duel1v1Won"));
					}else if(k == GameKind.BATTLE1V1){
						p.getGameTypeWon().put(k, resultset.getInt("Battle1v1Won"));
					}else if(k == GameKind.BATTLE2V2){
						p.getGameTypeWon().put(k, resultset.getInt("Battle2v2Won"));
					}else if(k == GameKind.BATTLE3V3){
						p.getGameTypeWon().put(k, resultset.getInt("Battle3v3Won"));
					}else if(k == GameKind.FFA){
						p.getGameTypeWon().put(k, resultset.getInt("FFAWon"));
					}else if(k == GameKind.DUELBOT1V1){
						p.getGameTypeWon().put(k, resultset.getInt("DuelBot1v1Won"));
					}else if(k == GameKind.DUELBOT2V2){
						p.getGameTypeWon().put(k, resultset.getInt("DuelBot2v2Won"));
					}else if(k == GameKind.DUELBOT3V3){
						p.getGameTypeWon().put(k, resultset.getInt("DuelBot3v3Won"));
					}
				}
				// Losses per kind, same mapping with the Lost suffix.
				for(GameKind k: gameKinds) {
					if(k == GameKind.DUEL1V1) {
						p.getGameTypeLost().put(k, resultset.getInt("Duel1v1Lost"));
					}else if(k == GameKind.BATTLE1V1){
						p.getGameTypeLost().put(k, resultset.getInt("Battle1v1Lost"));
					}else if(k == GameKind.BATTLE2V2){
						p.getGameTypeLost().put(k, resultset.getInt("Battle2v2Lost"));
					}else if(k == GameKind.BATTLE3V3){
						p.getGameTypeLost().put(k, resultset.getInt("Battle3v3Lost"));
					}else if(k == GameKind.FFA){
						p.getGameTypeLost().put(k, resultset.getInt("FFALost"));
					}else if(k == GameKind.DUELBOT1V1){
						p.getGameTypeLost().put(k, resultset.getInt("DuelBot1v1Lost"));
					}else if(k == GameKind.DUELBOT2V2){
						p.getGameTypeLost().put(k, resultset.getInt("DuelBot2v2Lost"));
					}else if(k == GameKind.DUELBOT3V3){
						p.getGameTypeLost().put(k, resultset.getInt("DuelBot3v3Lost"));
					}
				}
				// Kills per kind, same mapping with the Kills suffix.
				for(GameKind k: gameKinds) {
					if(k == GameKind.DUEL1V1) {
						p.getGameTypeKills().put(k, resultset.getInt("Duel1v1Kills"));
					}else if(k == GameKind.BATTLE1V1){
						p.getGameTypeKills().put(k, resultset.getInt("Battle1v1Kills"));
					}else if(k == GameKind.BATTLE2V2){
						p.getGameTypeKills().put(k, resultset.getInt("Battle2v2Kills"));
					}else if(k == GameKind.BATTLE3V3){
						p.getGameTypeKills().put(k, resultset.getInt("Battle3v3Kills"));
					}else if(k == GameKind.FFA){
						p.getGameTypeKills().put(k, resultset.getInt("FFAKills"));
					}else if(k == GameKind.DUELBOT1V1){
						p.getGameTypeKills().put(k, resultset.getInt("DuelBot1v1Kills"));
					}else if(k == GameKind.DUELBOT2V2){
						p.getGameTypeKills().put(k, resultset.getInt("DuelBot2v2Kills"));
					}else if(k == GameKind.DUELBOT3V3){
						p.getGameTypeKills().put(k, resultset.getInt("DuelBot3v3Kills"));
					}
				}
				// Deaths per kind, same mapping with the Deaths suffix.
				for(GameKind k: gameKinds) {
					if(k == GameKind.DUEL1V1) {
						p.getGameTypeDeaths().put(k, resultset.getInt("Duel1v1Deaths"));
					}else if(k == GameKind.BATTLE1V1){
						p.getGameTypeDeaths().put(k, resultset.getInt("Battle1v1Deaths"));
					}else if(k == GameKind.BATTLE2V2){
						p.getGameTypeDeaths().put(k, resultset.getInt("Battle2v2Deaths"));
					}else if(k == GameKind.BATTLE3V3){
						p.getGameTypeDeaths().put(k, resultset.getInt("Battle3v3Deaths"));
					}else if(k == GameKind.FFA){
						p.getGameTypeDeaths().put(k, resultset.getInt("FFADeaths"));
					}else if(k == GameKind.DUELBOT1V1){
						p.getGameTypeDeaths().put(k, resultset.getInt("DuelBot1v1Deaths"));
					}else if(k == GameKind.DUELBOT2V2){
						p.getGameTypeDeaths().put(k, resultset.getInt("DuelBot2v2Deaths"));
					}else if(k == GameKind.DUELBOT3V3){
						p.getGameTypeDeaths().put(k, resultset.getInt("DuelBot3v3Deaths"));
					}
				}


				// Per-gamemode Elo, keyed by GameTypes; BOT matches no branch.
				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						p.getGamemodeElo().put(t, resultset.getInt("NormalElo"));
					}else if(t == GameTypes.BUILD) {
						p.getGamemodeElo().put(t, resultset.getInt("BuildElo"));
					}else if(t == GameTypes.COMBO) {
						p.getGamemodeElo().put(t, resultset.getInt("ComboElo"));
					}else if(t == GameTypes.SOUP) {
						p.getGamemodeElo().put(t, resultset.getInt("SoupElo"));
					}else if(t == GameTypes.SUMO) {
						p.getGamemodeElo().put(t, resultset.getInt("SumoElo"));
					}else if(t == GameTypes.KOTH) {
						p.getGamemodeElo().put(t, resultset.getInt("KothElo"));
					}else if(t == GameTypes.SPLEEF) {
						p.getGamemodeElo().put(t, resultset.getInt("SpleefElo"));
					}else if(t == GameTypes.BEDWARS) {
						p.getGamemodeElo().put(t, resultset.getInt("BedWarsElo"));
					}else if(t == GameTypes.SKYWARS) {
						p.getGamemodeElo().put(t, resultset.getInt("SkyWarsElo"));
					}

				}

				// Per-gamemode kills; unlike the Elo loop, BOT has a column here.
				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						p.getGamemodeKills().put(t, resultset.getInt("NormalKills"));
					}else if(t == GameTypes.BUILD) {
						p.getGamemodeKills().put(t, resultset.getInt("BuildKills"));
					}else if(t == GameTypes.COMBO) {
						p.getGamemodeKills().put(t, resultset.getInt("ComboKills"));
					}else if(t == GameTypes.SOUP) {
						p.getGamemodeKills().put(t, resultset.getInt("SoupKills"));
					}else if(t == GameTypes.SUMO) {
						p.getGamemodeKills().put(t, resultset.getInt("SumoKills"));
					}else if(t == GameTypes.KOTH) {
						p.getGamemodeKills().put(t, resultset.getInt("KothKills"));
					}else if(t == GameTypes.SPLEEF) {
						p.getGamemodeKills().put(t, resultset.getInt("SpleefKills"));
					}else if(t == GameTypes.BEDWARS) {
						p.getGamemodeKills().put(t, resultset.getInt("BedWarsKills"));
					}else if(t == GameTypes.SKYWARS) {
						p.getGamemodeKills().put(t, resultset.getInt("SkyWarsKills"));
					}else if(t == GameTypes.BOT) {
						p.getGamemodeKills().put(t, resultset.getInt("BotKills"));
					}

				}

				// Per-gamemode deaths, BOT included.
				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						p.getGamemodeDeaths().put(t, resultset.getInt("NormalDeaths"));
					}else if(t == GameTypes.BUILD) {
						p.getGamemodeDeaths().put(t, resultset.getInt("BuildDeaths"));
					}else if(t == GameTypes.COMBO) {
						p.getGamemodeDeaths().put(t, resultset.getInt("ComboDeaths"));
					}else if(t == GameTypes.SOUP) {
						p.getGamemodeDeaths().put(t, resultset.getInt("SoupDeaths"));
					}else if(t == GameTypes.SUMO) {
						p.getGamemodeDeaths().put(t, resultset.getInt("SumoDeaths"));
					}else if(t == GameTypes.KOTH) {
						p.getGamemodeDeaths().put(t, resultset.getInt("KothDeaths"));
					}else if(t == GameTypes.SPLEEF) {
						p.getGamemodeDeaths().put(t, resultset.getInt("SpleefDeaths"));
					}else if(t == GameTypes.BEDWARS) {
						p.getGamemodeDeaths().put(t, resultset.getInt("BedWarsDeaths"));
					}else if(t == GameTypes.SKYWARS) {
						p.getGamemodeDeaths().put(t, resultset.getInt("SkyWarsDeaths"));
					}else if(t == GameTypes.BOT) {
						p.getGamemodeDeaths().put(t, resultset.getInt("BotDeaths"));
					}

				}

				// Per-gamemode wins, BOT included.
				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						p.getGamemodeWon().put(t, resultset.getInt("NormalWon"));
					}else if(t == GameTypes.BUILD) {
						p.getGamemodeWon().put(t, resultset.getInt("BuildWon"));
					}else if(t == GameTypes.COMBO) {
						p.getGamemodeWon().put(t, resultset.getInt("ComboWon"));
					}else if(t == GameTypes.SOUP) {
						p.getGamemodeWon().put(t, resultset.getInt("SoupWon"));
					}else if(t == GameTypes.SUMO) {
						p.getGamemodeWon().put(t, resultset.getInt("SumoWon"));
					}else if(t == GameTypes.KOTH) {
						p.getGamemodeWon().put(t, resultset.getInt("KothWon"));
					}else if(t == GameTypes.SPLEEF) {
						p.getGamemodeWon().put(t, resultset.getInt("SpleefWon"));
					}else if(t == GameTypes.BEDWARS) {
						p.getGamemodeWon().put(t, resultset.getInt("BedWarsWon"));
					}else if(t == GameTypes.SKYWARS) {
						p.getGamemodeWon().put(t, resultset.getInt("SkyWarsWon"));
					}else if(t == GameTypes.BOT) {
						p.getGamemodeWon().put(t, resultset.getInt("BotWon"));
					}

				}
				// Per-gamemode losses, BOT included.
				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						p.getGamemodeLost().put(t, resultset.getInt("NormalLost"));
					}else if(t == GameTypes.BUILD) {
						p.getGamemodeLost().put(t, resultset.getInt("BuildLost"));
					}else if(t == GameTypes.COMBO) {
						p.getGamemodeLost().put(t, resultset.getInt("ComboLost"));
					}else if(t == GameTypes.SOUP) {
						p.getGamemodeLost().put(t, resultset.getInt("SoupLost"));
					}else if(t == GameTypes.SUMO) {
						p.getGamemodeLost().put(t, resultset.getInt("SumoLost"));
					}else if(t == GameTypes.KOTH) {
						p.getGamemodeLost().put(t, resultset.getInt("KothLost"));
					}else if(t == GameTypes.SPLEEF) {
						p.getGamemodeLost().put(t, resultset.getInt("SpleefLost"));
					}else if(t == GameTypes.BEDWARS) {
						p.getGamemodeLost().put(t, resultset.getInt("BedWarsLost"));
					}else if(t == GameTypes.SKYWARS) {
						p.getGamemodeLost().put(t, resultset.getInt("SkyWarsLost"));
					}else if(t == GameTypes.BOT) {
						p.getGamemodeLost().put(t, resultset.getInt("BotLost"));
					}

				}

				// Removing the earlier entry first means a reload does not leave two entries for
				// the same UUID.
				if(PlayersDataManager.isPlayerRegistered(uuid)) {
					PlayersDataManager.removePlayerStats(uuid);
				}

				PlayersDataManager.players.add(p);
				// The player is taken out of GameManager.PlayersBefore once their stats are in
				// memory.
				GameManager.PlayersBefore.remove(uuid);

				// This close is the counterpart of setUp leaving its statement and result set open
				// for this task.
				resultset.close();
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
				DaltaNor.instance.getLogger().info("SQLite could not startup");
				DaltaNor.Disable = true;
			}
		});
	}
	/**
	 * Runs a query on a new Statement from the shared connection. With update true the statement
	 * is executed and null is returned; with false the ResultSet is returned and the caller closes
	 * it through getStatement(), as getTopPlayers does.
	 */
	protected ResultSet executeQuery(String query, boolean update) throws SQLException {
		Connection con = checkConnection(getConnection());
		Statement stmt = con.createStatement();

		if (update) {
			stmt.execute(query);
			return null;
		} else {
			return stmt.executeQuery(query);
		}
	}
	/**
	 * Returns up to amount rows of name and the given column, highest value first. For amount 5
	 * and column SumoElo the query reads SELECT `name`,`SumoElo` FROM `DaltaNorPlayersData` WHERE
	 * 1 ORDER BY `SumoElo` DESC LIMIT 5. On an SQLException the error is printed and the rows read
	 * so far are returned.
	 */
	@Override
	public List<TopPlayers> getTopPlayers(int amount, String column){
		List<TopPlayers> users = new ArrayList<>();
		try {
			// The constant false picks DESC, so the order is descending.
			String s = "SELECT `name`," + quoteIdentifier(column) + " FROM `DaltaNorPlayersData` WHERE 1 ORDER BY " + quoteIdentifier(column) + " " + (false ? "ASC" : "DESC") + " LIMIT " + amount + ";";

			ResultSet res = executeQuery(s, false);

			if (res == null) {
				return null;
			}
			try {
				while (res.next()) {
					users.add(new TopPlayers(res.getString("name"), res.getInt(column)));
				}
			} finally {
				// Closing the Statement also closes its ResultSet, and the finally block runs even
				// when reading a row throws.
				res.getStatement().close();
			}

		}catch (SQLException e) {
			e.printStackTrace();
		}
		return users;
	}

	/**
	 * Prepares the columns of a new custom gamemode on an async task: five ALTERs add the Kills,
	 * Deaths, Won, Lost and Elo columns named after game, then each row's new Elo column is set to
	 * SettingsManager.StartingElo. If an ALTER fails, for example because the columns already
	 * exist, the columns added before it stay and the catch still sets the Elo column for all
	 * rows.
	 */
	@Override
	public void createGameMode(String game) {
		SQLiteDataManager.doASync(() -> {
			try {

				Connection con = checkConnection(getConnection());
				Statement stmt = con.createStatement();
				stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + game + "Kills` Integer;");
				stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + game + "Deaths` Integer;");
				stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + game + "Won` Integer;");
				stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + game + "Lost` Integer;");
				stmt.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + game + "Elo` Integer;");


				// The Elo update has no WHERE clause, so it sets the starting Elo on every player
				// row, including rows that already had a value.
				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + game +"Elo=" +SettingsManager.StartingElo  +";");
				stmt2.executeUpdate();
				stmt2.close();
				stmt.close();
			}catch(SQLException e) {
				// Runs the same update as above, so the starting Elo is still applied when the
				// columns were already there.
				try {
					PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
							"\nset " + game +"Elo=" +SettingsManager.StartingElo  +";");
					stmt2.executeUpdate();
					stmt2.close();
				}catch(SQLException e2) {
					e2.printStackTrace();
					e.printStackTrace();
				}
			}

		});
	}

	/**
	 * Keeps the gamemode's columns but clears them for all rows: the four counters go to 0 and its
	 * Elo goes back to SettingsManager.StartingElo. The five updates run in order and the first
	 * failure stops the ones after it.
	 */
	@Override
	public void deleteGameMode(String game) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + game +"Kills=0;");
				stmt.executeUpdate();
				stmt.close();
				stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + game +"Deaths=0;");
				stmt.executeUpdate();
				stmt.close();
				stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + game +"Won=0;");
				stmt.executeUpdate();
				stmt.close();
				stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + game +"Lost=0;");
				stmt.executeUpdate();
				stmt.close();
				stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + game +"Elo=" +SettingsManager.StartingElo  +";");
				stmt.executeUpdate();
				stmt.close();
			}catch(SQLException e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Replaces the value of the column named type plus Kills for the row with this UUID; nothing
	 * is added to the stored number. The number is written as a quoted string, which the INTEGER
	 * column stores as an integer through SQLite's type affinity. For type Sumo and kills 7 the
	 * statement reads update DaltaNorPlayersData set SumoKills='7' where UUID='...'.
	 */
	@Override
	public void addKills(UUID uuid, String type, final int kills) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"Kills=" +"'" + kills + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Same as the kills variant, for the column named type plus Deaths.
	 */
	@Override
	public void addDeaths(UUID uuid, String type, final int deaths) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"Deaths=" +"'" + deaths + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	
	/**
	 * Same as the kills variant, for the column named type plus Won.
	 */
	@Override
	public void addWon(UUID uuid, String type, final int won) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"Won=" +"'" + won + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	
	/**
	 * Same as the kills variant, for the column named type plus Lost.
	 */
	@Override
	public void addLost(UUID uuid, String type, final int lost) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"Lost=" +"'" + lost + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}

	/**
	 * Replaces the type plus Elo column for the row whose UUID text equals uuid, which here
	 * arrives already as a String.
	 */
	@Override
	public void addEloType(String uuid, String type, int elo) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"Elo=" +"'" + elo + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}

	public void updateNames() {
		for(Players s: PlayersDataManager.players) {
		}
	}

	/**
	 * Loads stats for each online player: the in-memory list is cleared, then each player's row is
	 * looked up by UUID. A found row goes to ReadSQL, which builds the Players object on an async
	 * task, and the stored name is refreshed; a missing row is inserted with default values, and
	 * that player gets no Players object from this call. The first SQLException flags the plugin
	 * disabled and returns without handling the remaining players.
	 */
	public void setUp() {
		// Clearing first means the list only fills again as the ReadSQL tasks finish, so right
		// after this returns it may still lack entries.
		PlayersDataManager.players.clear();
		// Only players online at the moment this runs are loaded.
		for(Player p: Bukkit.getOnlinePlayers()) {
			try {
				Connection con = checkConnection(getConnection());
				// A new Statement per player; in the found-row branch it is left open, because
				// closing a Statement also closes its ResultSet, which ReadSQL still has to read.
				Statement stmt = con.createStatement();
				stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer	PRIMARY KEY, Name TEXT,	UUID TEXT,BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,FFALost Integer, FFAKills Integer, 	FFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, 	DuelBot1v1Deaths Integer, "
						+ "DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, 	DuelBot2v2Deaths Integer, "
						+ "DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, 	DuelBot3v3Deaths Integer, " +
						" 	 Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, "
						+ "	Battle1v1Won Integer,	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer, "
						+ " Battle2v2Won Integer,	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
						+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, "
						+ "	NormalWon Integer,	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "
						+ "	BuildWon Integer,	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,"
						+ "ComboWon Integer,	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,"
						+ "SoupWon Integer,	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,"
						+ "SumoWon Integer,	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
						+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, "
						+ "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,"
						+ "BedWarsWon Integer,	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
						+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,"
						+ "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,"
						+ "Party Integer, Party_Rank Integer)");

				ResultSet resultset = stmt.executeQuery("SELECT * FROM DaltaNorPlayersData WHERE " + "UUID='" + p.getUniqueId() +  "'");
				// next() moves onto the first matching row, which is the row ReadSQL reads from.
				if(resultset.next()) {
					// the result set is read and closed asynchronously by ReadSQL
					ReadSQL(p.getUniqueId(), resultset);
					// Keeps the Name column in step with the current name, which matters because
					// several methods here find rows by Name.
					updatePlayerName(p);
				}else {

					
					// The two inserts differ only in their last two values: a player already in a
					// party gets that party's id and their rank in it, anyone else gets 0 and 0.
					if(PartyManager.hasParty(p)) {
						// Value layout: after Name and UUID come 40 zeros, filling the 36 Bot,
						// FFA, DuelBot, Duel1v1 and Battle columns and the first four Normal
						// columns; NormalElo then gets StartingElo, and each later gamemode gets
						// four zeros followed by StartingElo, nine gamemodes in all. Kills,
						// Deaths, Won, Lost and DuelToggle then get 0, and Elo plus the four kind
						// Elo columns get StartingElo. Custom gamemode columns are not listed and
						// stay NULL.
						stmt.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ,BotWon, BotLost, BotKills, BotDeaths, FFAWon ,FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths ,  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ,	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ,	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,	SumoLost , SumoKills ,SumoDeaths , SumoElo ,	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,Deaths , Won ,Lost , DuelToggle ,Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank )"
								+ " VALUES (" + quoteLiteral(p.getName()) + ",'" + p.getUniqueId().toString() + "',0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
								+ SettingsManager.StartingElo + ", 0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," 
								+SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +
								SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0, 0, 0, 0, 0, " 
								+SettingsManager.StartingElo+", " +SettingsManager.StartingElo +"," +
								SettingsManager.StartingElo +"," +SettingsManager.StartingElo +"," +SettingsManager.StartingElo +",'" + SettingsManager.language +"',"
								+ PartyManager.getPlayersParty(p).getId() +", " + PartyManager.getPlayersParty(p).getPlayers().get(p.getUniqueId()).getRank() + ")");
						stmt.close();
						resultset.close();
					}else {
						stmt.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ,BotWon, BotLost, BotKills, BotDeaths,FFAWon ,FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths ,  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ,	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ,	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,	SumoLost , SumoKills ,SumoDeaths , SumoElo ,	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,Deaths , Won ,Lost , DuelToggle ,Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank )"
								+ " VALUES (" + quoteLiteral(p.getName()) + ",'" + p.getUniqueId().toString() + "',0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
								+ SettingsManager.StartingElo + ", 0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," 
								+SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +
								SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +", 0, 0, 0, 0, 0," 
								+SettingsManager.StartingElo+", " +SettingsManager.StartingElo +"," +
								SettingsManager.StartingElo +"," +SettingsManager.StartingElo +"," +SettingsManager.StartingElo +",'" + SettingsManager.language +"',0,0)");
						stmt.close();
						resultset.close();
					}

				}
			} catch (SQLException e) {
				e.printStackTrace();

				DaltaNor.instance.getLogger().info("Plugin disabled due to no SQLite driver found");
				DaltaNor.Disable = true;
				return;
			}
		}
		updateNames();
		DaltaNor.instance.getLogger().info("Loading PlayersData Complete!");
	}
	/**
	 * Sets instance, opens the connection to database.db, runs Start to build the schema and only
	 * then creates the queue. instance is assigned before anything can fail, so it is set even
	 * when the connection can't be opened.
	 */
	@Override
	public void initialize() {
		Connection conn;
		instance = this;
		try {
			File databaseFile = new File(DaltaNor.instance.getDataFolder(), "database.db");
			if (!databaseFile.exists()) {
				databaseFile.createNewFile();
			}
			// Loading the driver class before getConnection registers it for the jdbc:sqlite: URL.
			Class.forName("org.sqlite.JDBC");
			conn = DriverManager.getConnection("jdbc:sqlite:" + databaseFile);
		} catch (SQLException | IOException | ClassNotFoundException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("Plugin disabled due to no SQLite driver found");
			DaltaNor.Disable = true;
			// On failure the method returns before conn and queue are set. Queued party methods
			// would then have no queue to use, so callers are expected to check DaltaNor.Disable.
			return;
		}
		// The field is only set after a successful open; the failure path above returns before
		// reaching this line.
		this.conn = conn;
		// Start reaches the database through checkConnection, so it has to run after the field is
		// set.
		Start();
		queue = new DatabaseQueue();
		DaltaNor.instance.getLogger().info("Using SQLite");
	}
	/**
	 * Sets the language of the row matching the player's name, not the UUID; name and language are
	 * bound as parameters.
	 */
	@Override
	public void setLanguage(Player player, String language) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Language=?" + "\nwhere Name=?;");
				stmt.setString(1, language);
				stmt.setString(2, player.getName());
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Replaces the overall Kills total for the row with this UUID.
	 */
	@Override
	public void addKills(UUID uuid, final int kills) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.checkConnection(instance.getConnection())).prepareStatement("update DaltaNorPlayersData" +
						"\nset Kills=" +"'" + kills + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Replaces the overall Deaths total for the row with this UUID.
	 */
	@Override
	public void addDeaths(UUID uuid, final int deaths) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Deaths=" +"'" + deaths + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Writes the toggle number into DuelToggle for the row with this player's name; ReadSQL reads
	 * 0 back as duels on and any other number as off.
	 */
	@Override
	public void toggleDuel(final Player player, int toggle) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset DuelToggle=" +"'" + toggle + "'" + "\nwhere Name=?;");
				stmt.setString(1, player.getName());
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Same update as the Player overload, with the name given directly as text.
	 */
	@Override
	public void toggleDuel(final String player, int toggle) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset DuelToggle=" +"'" + toggle + "'" + "\nwhere Name=?;");
				stmt.setString(1, player);
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Replaces the overall Won total for the row with this UUID.
	 */
	@Override
	public void addWon(UUID uuid, final int won) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Won=" +"'" + won + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Replaces the overall Lost total for the row with this UUID.
	 */
	@Override
	public void addLost(UUID uuid, final int lost) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Lost=" +"'" + lost + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Static, so it reaches the connection through the static instance; it writes the player's
	 * current name into the row matching their UUID, with both values bound as parameters.
	 */
	public static void updatePlayerName(Player p) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Name=?" + "\nwhere UUID=?;");
				stmt.setString(1, p.getName());
				stmt.setString(2, p.getUniqueId().toString());
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Inserts a default row for the player unless a row with the same name already exists, running
	 * on the caller's thread. A match by name counts as existing even when the stored UUID
	 * differs. On an SQLException the plugin is flagged disabled without a stack trace.
	 */
	@Override
	public void createUser(final Player p) {
		try {
			Connection con = checkConnection(getConnection());
			Statement stmt = con.createStatement();
			stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY, Name TEXT,	UUID TEXT,"
					+ "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, "
					+ "	 Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, "
					+ "	Battle1v1Won Integer,	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer, "
					+ " Battle2v2Won Integer,	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
					+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, "
					+ "	NormalWon Integer,	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "
					+ "	BuildWon Integer,	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,"
					+ "ComboWon Integer,	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,"
					+ "SoupWon Integer,	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,"
					+ "SumoWon Integer,	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
					+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, "
					+ "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,"
					+ "BedWarsWon Integer,	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
					+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,"
					+ "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,"
					+ "Party Integer, Party_Rank Integer)");

			// The existence check is by Name, not by UUID.
			ResultSet resultset = stmt.executeQuery("SELECT Name FROM DaltaNorPlayersData WHERE " + "Name=" + quoteLiteral(p.getName()));
			if(resultset.next()) {
				resultset.close();
			}else {
				// Same value layout as the insert in setUp, with Party and Party_Rank both 0.
				stmt.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID , BotWon, BotLost, BotKills, BotDeaths, FFAWon ,FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths ,  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ,	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ,	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,	SumoLost , SumoKills ,SumoDeaths , SumoElo ,	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,Deaths , Won ,Lost , DuelToggle ,Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank )"
						+ " VALUES (" + quoteLiteral(p.getName()) + ",'" + p.getUniqueId().toString() + "',0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
						+ SettingsManager.StartingElo + ", 0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," 
						+SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +
						SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +", 0, 0, 0, 0, 0," 
						+SettingsManager.StartingElo+", " +SettingsManager.StartingElo +"," +
						SettingsManager.StartingElo +"," +SettingsManager.StartingElo +"," +SettingsManager.StartingElo +",'" + SettingsManager.language +"',0,0)");
				resultset.close();
			}
			stmt.close();
		} catch (SQLException e) {
			DaltaNor.instance.getLogger().info("Plugin disabled due to no SQLite driver found!");
			DaltaNor.Disable = true;
			return;
		}
	}
	/**
	 * Async version for a UUID and a name: inserts a default row unless the name is already
	 * stored, then removes the UUID from GameManager.PlayersBefore. The removal is skipped when an
	 * SQLException ends the task, because the catch returns first.
	 */
	@Override
	public void createUser(final UUID uuid, String name) {
		doASync(() -> {
			try {
				Connection con = checkConnection(getConnection());
				Statement stmt = con.createStatement();
				stmt.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY, Name TEXT,	UUID TEXT, BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer,"
						+ "	 Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, 	Duel1v1Deaths Integer, "
						+ "	Battle1v1Won Integer,	Battle1v1Lost Integer, Battle1v1Kills Integer, 	Battle1v1Deaths Integer, "
						+ " Battle2v2Won Integer,	Battle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,"
						+ "	Battle3v3Lost Integer, Battle3v3Kills Integer, 	Battle3v3Deaths Integer, "
						+ "	NormalWon Integer,	NormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "
						+ "	BuildWon Integer,	BuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,"
						+ "ComboWon Integer,	ComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,"
						+ "SoupWon Integer,	SoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,"
						+ "SumoWon Integer,	SumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"
						+ "	KothWon Integer,	KothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, "
						+ "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,"
						+ "BedWarsWon Integer,	BedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"
						+ "	SkyWarsWon Integer,	SkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,	Deaths Integer, Won Integer,Lost Integer, DuelToggle Boolean,"
						+ "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer, Language TEXT,"
						+ "Party Integer, Party_Rank Integer)");

				// As in the Player overload, the existence check is by Name.
				ResultSet resultset = stmt.executeQuery("SELECT Name FROM DaltaNorPlayersData WHERE " + "Name=" + quoteLiteral(name));
				if(resultset.next()) {
					resultset.close();
				}else {
					stmt.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ,BotWon, BotLost, BotKills, BotDeaths,FFAWon ,FFALost , FFAKills , 	FFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , 	DuelBot1v1Deaths , DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , 	DuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , 	DuelBot3v3Deaths ,  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , 	Duel1v1Deaths , 	Battle1v1Won ,	Battle1v1Lost , Battle1v1Kills , 	Battle1v1Deaths ,  Battle2v2Won ,	Battle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,	Battle3v3Lost , Battle3v3Kills , 	Battle3v3Deaths , 	NormalWon ,	NormalLost , NormalKills , NormalDeaths , NormalElo, 	BuildWon ,	BuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,	ComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,	SoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,	SumoLost , SumoKills ,SumoDeaths , SumoElo ,	KothWon ,	KothLost , KothKills , KothDeaths , KothElo , SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,	BedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,	SkyWarsWon ,	SkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,Deaths , Won ,Lost , DuelToggle ,Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank )"
							+ " VALUES (" + quoteLiteral(name) + ",'" + uuid + "',0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"
							+ SettingsManager.StartingElo + ", 0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," 
							+SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +
							SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +",0,0,0,0," +SettingsManager.StartingElo +", 0, 0, 0, 0, 0," 
							+SettingsManager.StartingElo+", " +SettingsManager.StartingElo +"," +
							SettingsManager.StartingElo +"," +SettingsManager.StartingElo +"," +SettingsManager.StartingElo +",'" + SettingsManager.language +"',0,0)");
					resultset.close();
				}
				stmt.close();
			} catch (SQLException e) {
				DaltaNor.instance.getLogger().info("Plugin disabled due to no SQLite driver found!");
				DaltaNor.Disable = true;
				return;
			}
			GameManager.PlayersBefore.remove(uuid);
		});
	}
	/**
	 * On an async task, sets each stat counter of every row to the given value: the four overall
	 * totals and the four counters of each custom gamemode, built-in gamemode, kind and Bot. Elo
	 * columns are left alone. Each call below handles its own errors, so one failing column does
	 * not stop the rest, and the player then gets the ALL_STATS_RESET message.
	 */
	@Override
	public void resetStats(Player player, final int stats) {
		SQLiteDataManager.doASync(() -> {
			// A null type selects the bare column names Kills, Deaths, Won and Lost.
			resetStats(null, "Kills", stats);
			resetStats(null, "Deaths", stats);
			resetStats(null, "Won", stats);
			resetStats(null, "Lost", stats);
			for(GameModeSettingsInterface g: CustomGameModeManager.getGamemodeList()) {
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Kills", stats);
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Deaths", stats);
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Won", stats);
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Lost", stats);
			}
			resetStats("Normal", "Kills", stats);
			resetStats("Normal", "Deaths", stats);
			resetStats("Normal", "Won", stats);
			resetStats("Normal", "Lost", stats);
			resetStats("Build", "Kills", stats);
			resetStats("Build", "Deaths", stats);
			resetStats("Build", "Won", stats);
			resetStats("Build", "Lost", stats);
			resetStats("Combo", "Kills", stats);
			resetStats("Combo", "Deaths", stats);
			resetStats("Combo", "Won", stats);
			resetStats("Combo", "Lost", stats);
			resetStats("Sumo", "Kills", stats);
			resetStats("Sumo", "Deaths", stats);
			resetStats("Sumo", "Won", stats);
			resetStats("Sumo", "Lost", stats);
			resetStats("Soup", "Kills", stats);
			resetStats("Soup", "Deaths", stats);
			resetStats("Soup", "Won", stats);
			resetStats("Soup", "Lost", stats);
			resetStats("Spleef", "Kills", stats);
			resetStats("Spleef", "Deaths", stats);
			resetStats("Spleef", "Won", stats);
			resetStats("Spleef", "Lost", stats);
			resetStats("SkyWars", "Kills", stats);
			resetStats("SkyWars", "Deaths", stats);
			resetStats("SkyWars", "Won", stats);
			resetStats("SkyWars", "Lost", stats);
			resetStats("BedWars", "Kills", stats);
			resetStats("BedWars", "Deaths", stats);
			resetStats("BedWars", "Won", stats);
			resetStats("BedWars", "Lost", stats);
			resetStats("Koth", "Kills", stats);
			resetStats("Koth", "Deaths", stats);
			resetStats("Koth", "Won", stats);
			resetStats("Koth", "Lost", stats);
			resetStats("Duel1v1", "Kills", stats);
			resetStats("Duel1v1", "Deaths", stats);
			resetStats("Duel1v1", "Won", stats);
			resetStats("Duel1v1", "Lost", stats);
			resetStats("Battle1v1", "Kills", stats);
			resetStats("Battle1v1", "Deaths", stats);
			resetStats("Battle1v1", "Won", stats);
			resetStats("Battle1v1", "Lost", stats);
			resetStats("Battle2v2", "Kills", stats);
			resetStats("Battle2v2", "Deaths", stats);
			resetStats("Battle2v2", "Won", stats);
			resetStats("Battle2v2", "Lost", stats);
			resetStats("Battle3v3", "Kills", stats);
			resetStats("Battle3v3", "Deaths", stats);
			resetStats("Battle3v3", "Won", stats);
			resetStats("Battle3v3", "Lost", stats);
			resetStats("FFA", "Kills", stats);
			resetStats("FFA", "Deaths", stats);
			resetStats("FFA", "Won", stats);
			resetStats("FFA", "Lost", stats);
			resetStats("DuelBot1v1", "Kills", stats);
			resetStats("DuelBot1v1", "Deaths", stats);
			resetStats("DuelBot1v1", "Won", stats);
			resetStats("DuelBot1v1", "Lost", stats);
			resetStats("DuelBot2v2", "Kills", stats);
			resetStats("DuelBot2v2", "Deaths", stats);
			resetStats("DuelBot2v2", "Won", stats);
			resetStats("DuelBot2v2", "Lost", stats);
			resetStats("DuelBot3v3", "Kills", stats);
			resetStats("DuelBot3v3", "Deaths", stats);
			resetStats("DuelBot3v3", "Won", stats);
			resetStats("DuelBot3v3", "Lost", stats);
			resetStats("Bot", "Kills", stats);
			resetStats("Bot", "Deaths", stats);
			resetStats("Bot", "Won", stats);
			resetStats("Bot", "Lost", stats);
			// The message is sent from the async thread after all the updates above have run.
			player.sendMessage(MessagesManager.Message("PREFIX", player) +MessagesManager.Message("ALL_STATS_RESET", player));
		});
	}
	/**
	 * Sets one column on every row, as the update has no WHERE clause. For type null the column is
	 * stats itself, otherwise type and stats joined with no separator, so ("Sumo", "Kills", 0)
	 * writes update DaltaNorPlayersData set SumoKills=0. Errors are printed and the call returns
	 * normally.
	 */
	public void resetStats(String type, String stats, int rs) {
		try {
			if(type == null) {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + stats +"=" +rs  + ";");
				stmt.executeUpdate();
				stmt.close();
			}else {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +stats +"=" +rs  + ";");
				stmt.executeUpdate();
				stmt.close();
			}
		}catch(SQLException e) {
			e.printStackTrace();
		}

	}
	/**
	 * Same column sweep as resetStats, limited to the row whose UUID matches; playerName only
	 * fills %target% in the message sent to the requesting player.
	 */
	@Override
	public void resetStatsPlayer(Player player,final UUID uuid, String playerName, final int stats) {
		SQLiteDataManager.doASync(() -> {
			// uuid.toString() gives the hyphenated form that the insert paths here store in the
			// UUID column.
			resetStatsPlayer(null, "Kills", stats, uuid.toString());
			resetStatsPlayer(null, "Deaths", stats, uuid.toString());
			resetStatsPlayer(null, "Won", stats, uuid.toString());
			resetStatsPlayer(null, "Lost", stats, uuid.toString());
			for(GameModeSettingsInterface g: CustomGameModeManager.getGamemodeList()) {
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Kills", stats, uuid.toString());
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Deaths", stats, uuid.toString());
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Won", stats, uuid.toString());
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Lost", stats, uuid.toString());
			}
			resetStatsPlayer("Normal", "Kills", stats, uuid.toString());
			resetStatsPlayer("Normal", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Normal", "Won", stats, uuid.toString());
			resetStatsPlayer("Normal", "Lost", stats, uuid.toString());
			resetStatsPlayer("Build", "Kills", stats, uuid.toString());
			resetStatsPlayer("Build", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Build", "Won", stats, uuid.toString());
			resetStatsPlayer("Build", "Lost", stats, uuid.toString());
			resetStatsPlayer("Combo", "Kills", stats, uuid.toString());
			resetStatsPlayer("Combo", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Combo", "Won", stats, uuid.toString());
			resetStatsPlayer("Combo", "Lost", stats, uuid.toString());
			resetStatsPlayer("Sumo", "Kills", stats, uuid.toString());
			resetStatsPlayer("Sumo", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Sumo", "Won", stats, uuid.toString());
			resetStatsPlayer("Sumo", "Lost", stats, uuid.toString());
			resetStatsPlayer("Soup", "Kills", stats, uuid.toString());
			resetStatsPlayer("Soup", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Soup", "Won", stats, uuid.toString());
			resetStatsPlayer("Soup", "Lost", stats, uuid.toString());
			resetStatsPlayer("Spleef", "Kills", stats, uuid.toString());
			resetStatsPlayer("Spleef", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Spleef", "Won", stats, uuid.toString());
			resetStatsPlayer("Spleef", "Lost", stats, uuid.toString());
			resetStatsPlayer("SkyWars", "Kills", stats, uuid.toString());
			resetStatsPlayer("SkyWars", "Deaths", stats, uuid.toString());
			resetStatsPlayer("SkyWars", "Won", stats, uuid.toString());
			resetStatsPlayer("SkyWars", "Lost", stats, uuid.toString());
			resetStatsPlayer("BedWars", "Kills", stats, uuid.toString());
			resetStatsPlayer("BedWars", "Deaths", stats, uuid.toString());
			resetStatsPlayer("BedWars", "Won", stats, uuid.toString());
			resetStatsPlayer("BedWars", "Lost", stats, uuid.toString());
			resetStatsPlayer("Koth", "Kills", stats, uuid.toString());
			resetStatsPlayer("Koth", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Koth", "Won", stats, uuid.toString());
			resetStatsPlayer("Koth", "Lost", stats, uuid.toString());
			resetStatsPlayer("Duel1v1", "Kills", stats, uuid.toString());
			resetStatsPlayer("Duel1v1", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Duel1v1", "Won", stats, uuid.toString());
			resetStatsPlayer("Duel1v1", "Lost", stats, uuid.toString());
			resetStatsPlayer("Battle1v1", "Kills", stats, uuid.toString());
			resetStatsPlayer("Battle1v1", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Battle1v1", "Won", stats, uuid.toString());
			resetStatsPlayer("Battle1v1", "Lost", stats, uuid.toString());
			resetStatsPlayer("Battle2v2", "Kills", stats, uuid.toString());
			resetStatsPlayer("Battle2v2", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Battle2v2", "Won", stats, uuid.toString());
			resetStatsPlayer("Battle2v2", "Lost", stats, uuid.toString());
			resetStatsPlayer("Battle3v3", "Kills", stats, uuid.toString());
			resetStatsPlayer("Battle3v3", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Battle3v3", "Won", stats, uuid.toString());
			resetStatsPlayer("Battle3v3", "Lost", stats, uuid.toString());
			resetStatsPlayer("FFA", "Kills", stats, uuid.toString());
			resetStatsPlayer("FFA", "Deaths", stats, uuid.toString());
			resetStatsPlayer("FFA", "Won", stats, uuid.toString());
			resetStatsPlayer("FFA", "Lost", stats, uuid.toString());
			
			resetStatsPlayer("DuelBot1v1", "Kills", stats, uuid.toString());
			resetStatsPlayer("DuelBot1v1", "Deaths", stats, uuid.toString());
			resetStatsPlayer("DuelBot1v1", "Won", stats, uuid.toString());
			resetStatsPlayer("DuelBot1v1", "Lost", stats, uuid.toString());
			
			resetStatsPlayer("DuelBot2v2", "Kills", stats, uuid.toString());
			resetStatsPlayer("DuelBot2v2", "Deaths", stats, uuid.toString());
			resetStatsPlayer("DuelBot2v2", "Won", stats, uuid.toString());
			resetStatsPlayer("DuelBot2v2", "Lost", stats, uuid.toString());
			
			resetStatsPlayer("DuelBot3v3", "Kills", stats, uuid.toString());
			resetStatsPlayer("DuelBot3v3", "Deaths", stats, uuid.toString());
			resetStatsPlayer("DuelBot3v3", "Won", stats, uuid.toString());
			resetStatsPlayer("DuelBot3v3", "Lost", stats, uuid.toString());
			
			resetStatsPlayer("Bot", "Kills", stats, uuid.toString());
			resetStatsPlayer("Bot", "Deaths", stats, uuid.toString());
			resetStatsPlayer("Bot", "Won", stats, uuid.toString());
			resetStatsPlayer("Bot", "Lost", stats, uuid.toString());
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_STATS_RESET", player).replaceAll("%target%", playerName));
		});

	}
	/**
	 * Per-player counterpart of the three-argument resetStats: ("FFA", "Won", 0, uuid) writes
	 * update DaltaNorPlayersData set FFAWon=0 where UUID='uuid'. Errors are printed and the call
	 * returns normally.
	 */
	public void resetStatsPlayer(String type, String stats, int rs,  String uuid) {
		try {
			if(type == null) {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + stats +"=" +rs  + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}else {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +stats +"=" +rs  + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}
		}catch(SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * On an async task, sets each Elo column of every row to elo: custom gamemode columns first,
	 * then the nine built-in gamemode columns, then the global and four kind columns. Any
	 * exception stops the remaining updates and skips the ELO_RESTART message, which is sent only
	 * after all of them ran.
	 */
	@Override
	public void addEloAll(Player player, final int elo) {
		SQLiteDataManager.doASync(() -> {

			try {

				for(GameModeSettingsInterface g: CustomGameModeManager.getGamemodeList()) {
					// One update per custom gamemode, each on its own statement closed right after
					// it runs.
					PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
							"\nset " + g.CustomGamemodeSettings().getGamemodeName() +"Elo=" +elo  + ";");
					stmt.executeUpdate();
					stmt.close();
				}

				// ELO reaches the Elo column because SQLite compares column names without regard
				// to case. These five statements are prepared now but run after the gamemode loop.
				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset ELO=" +elo  +";");
				PreparedStatement stmt3 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Duel1v1Elo=" +elo  +";");
				PreparedStatement stmt4 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Battle1v1Elo=" +elo  +";");
				PreparedStatement stmt5 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Battle2v2Elo=" +elo  +";");
				PreparedStatement stmt6 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Battle3v3Elo=" +elo  +";");

				// BOT is listed but has no branch below, matching the absence of a BotElo column.
				GameTypes[] gameTypes = {GameTypes.NORMAL,GameTypes.BUILD,GameTypes.COMBO,GameTypes.SOUP, GameTypes.SUMO,GameTypes.KOTH,GameTypes.SPLEEF,GameTypes.BEDWARS,GameTypes.SKYWARS,GameTypes.BOT};

				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset NormalElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.BUILD) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset BuildElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.COMBO) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset ComboElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SOUP) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SoupElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SUMO) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SumoElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.KOTH) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset KothElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SPLEEF) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SpleefElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.BEDWARS) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset BedWarsElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SKYWARS) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SkyWarsElo=" +elo  +";");
						stmt.executeUpdate();
						stmt.close();
					}
				}

				// The statements prepared earlier run here in the order global, Duel1v1,
				// Battle1v1, Battle2v2, Battle3v3.
				stmt2.executeUpdate();
				stmt2.close();

				stmt3.executeUpdate();
				stmt3.close();

				stmt4.executeUpdate();
				stmt4.close();

				stmt5.executeUpdate();
				stmt5.close();

				stmt6.executeUpdate();
				stmt6.close();

				player.sendMessage(MessagesManager.Message("PREFIX", player) +MessagesManager.Message("ELO_RESTART", player) );
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Per-player counterpart of addEloAll, limited to the row with the other player's UUID; the
	 * confirmation goes to player with %player% replaced by the other player's name.
	 */
	@Override
	public void addEloAllPlayer(Player player, Player other, final int elo) {
		SQLiteDataManager.doASync(() -> {
			// The UUID is read once and put into every WHERE clause below.
			String uuid = other.getUniqueId().toString();
			try {

				for(GameModeSettingsInterface g: CustomGameModeManager.getGamemodeList()) {
					PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
							"\nset " + g.CustomGamemodeSettings().getGamemodeName() +"Elo=" +elo  + "\nwhere UUID='" +uuid + "';");
					stmt.executeUpdate();
					stmt.close();
				}

				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset ELO=" +elo  + "\nwhere UUID='" +uuid + "';");
				PreparedStatement stmt3 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Duel1v1Elo=" +elo  + "\nwhere UUID='" +uuid + "';");
				PreparedStatement stmt4 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Battle1v1Elo=" +elo  + "\nwhere UUID='" +uuid + "';");
				PreparedStatement stmt5 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Battle2v2Elo=" +elo  + "\nwhere UUID='" +uuid + "';");
				PreparedStatement stmt6 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset Battle3v3Elo=" +elo  + "\nwhere UUID='" +uuid + "';");
				GameTypes[] gameTypes = {GameTypes.NORMAL,GameTypes.BUILD,GameTypes.COMBO,GameTypes.SOUP, GameTypes.SUMO,GameTypes.KOTH,GameTypes.SPLEEF,GameTypes.BEDWARS,GameTypes.SKYWARS,GameTypes.BOT};

				for(GameTypes t: gameTypes) {
					if(t == GameTypes.NORMAL) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset NormalElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.BUILD) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset BuildElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.COMBO) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset ComboElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SOUP) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SoupElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SUMO) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SumoElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.KOTH) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset KothElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SPLEEF) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SpleefElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.BEDWARS) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset BedWarsElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}else if(t == GameTypes.SKYWARS) {
						PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
								"\nset SkyWarsElo=" +elo  + "\nwhere UUID='" +uuid + "';");
						stmt.executeUpdate();
						stmt.close();
					}
				}


				stmt2.executeUpdate();
				stmt2.close();

				stmt3.executeUpdate();
				stmt3.close();

				stmt4.executeUpdate();
				stmt4.close();

				stmt5.executeUpdate();
				stmt5.close();

				stmt6.executeUpdate();
				stmt6.close();

				player.sendMessage(MessagesManager.Message("PREFIX", player)+ MessagesManager.Message("RESET_PLAYER_ELO_NEW", player).replace("%player%", other.getName()));
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Replaces the global Elo of the row with the given name; the name is bound as a parameter.
	 */
	@Override
	public void addEloGlobal(String player, final int elo) {
		SQLiteDataManager.doASync(() -> {
			try {
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset ELO=" +"'" + elo + "'" + "\nwhere Name=?;");
				stmt.setString(1, player);
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Maps type to an Elo column and replaces it for the row with the given name. Later checks
	 * override earlier ones and the custom gamemode loop runs last, so a custom gamemode sharing a
	 * built-in name wins. Examples: battle2v2 gives Battle2v2Elo, global gives Elo, a custom
	 * Archer gives Archerelo, and an unmatched type is used as the column name as it is.
	 */
	@Override
	public void addEloType(String player,final int elo, String type) {
		SQLiteDataManager.doASync(() -> {
			try {

				String s = type;

				// Each check compares type with a GameKind or GameTypes constant name, ignoring
				// case.
				if(type.equalsIgnoreCase(GameKind.BATTLE1V1.toString())) {
					s = "Battle1v1Elo";
				}
				if(type.equalsIgnoreCase(GameKind.BATTLE2V2.toString())) {
					s = "Battle2v2Elo";
				}
				if(type.equalsIgnoreCase(GameKind.BATTLE3V3.toString())) {
					s = "Battle3v3Elo";
				}
				if(type.equalsIgnoreCase(GameKind.DUEL1V1.toString())) {
					s = "Duel1v1Elo";
				}
				if(type.equalsIgnoreCase(GameKind.GLOBAL.toString())) {
					s = "Elo";
				}
				if(type.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
					s = "NormalElo";
				}
				if(type.equalsIgnoreCase(GameTypes.BUILD.toString())) {
					s = "BuildElo";
				}
				if(type.equalsIgnoreCase(GameTypes.COMBO.toString())) {
					s = "ComboElo";
				}
				if(type.equalsIgnoreCase(GameTypes.SOUP.toString())) {
					s = "SoupElo";
				}
				if(type.equalsIgnoreCase(GameTypes.SUMO.toString())) {
					s = "SumoElo";
				}
				if(type.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
					s = "SpleefElo";
				}
				if(type.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
					s = "SkyWarsElo";
				}
				if(type.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
					s = "BedWarsElo";
				}
				if(type.equalsIgnoreCase(GameTypes.KOTH.toString())) {
					s = "KothElo";
				}

				// The custom column is the stored gamemode name plus elo, which SQLite matches to
				// the Elo column regardless of case.
				for(GameModeSettingsInterface g: CustomGameModeManager.getGamemodeList()) {
					if(type.equalsIgnoreCase(g.CustomGamemodeSettings().getGamemodeName())) {
						s = g.CustomGamemodeSettings().getGamemodeName() + "elo";
					}
				}

				// The column goes through quoteIdentifier; if no such column exists the update
				// fails and the error is printed.
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + quoteIdentifier(s) + "=" +"'" + elo + "'" + "\nwhere Name=?;");
				stmt.setString(1, player);
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Returns the id of a party row whose Name equals the party's name, or -1 when none matches or
	 * the query fails. With several rows of that name, the first one the query returns is used.
	 */
	@Override
	public Integer getPartyId(Parties p) {
		try {
			Connection con = checkConnection(getConnection());
			PreparedStatement stmt = con.prepareStatement("SELECT id FROM DaltaNorPartyData WHERE Name=?");
			stmt.setString(1, String.valueOf(p.getName()));
			ResultSet rs = stmt.executeQuery();

			// id is the INTEGER PRIMARY KEY, the row id SQLite assigned on insert.
			if(rs.next()) {
				int i = rs.getInt("id");
                
				rs.close();
                return i;
			}else {
				rs.close();
				return -1;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}
	/**
	 * Writes the party id and then the rank into the player's row on the caller's thread; if the
	 * first update fails the rank is not written.
	 */
	@Override
	public void addPlayerToParty(Player p, Parties party, int rank) {

		try {
			PreparedStatement stmt = checkConnection(getConnection()).prepareStatement("update DaltaNorPlayersData" +
					"\nset Party=" +"'" + party.getId() + "'" + "\nwhere UUID='" +p.getUniqueId().toString() + "';");
			stmt.executeUpdate();
			stmt.close();
			stmt = checkConnection(getConnection()).prepareStatement("update DaltaNorPlayersData" +
					"\nset Party_Rank=" +"'" + rank + "'" + "\nwhere UUID='" +p.getUniqueId().toString() + "';");
			stmt.executeUpdate();
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Hands the rank update to the queue as SQL text instead of running it here; the party
	 * argument is not used.
	 */
	@Override
	public void setPlayerRankInParty(Player p, Parties party, int rank) {

		queue.addToQueue("update DaltaNorPlayersData" +
				"\nset Party_Rank=" +"'" + rank + "'" + "\nwhere UUID='" +p.getUniqueId().toString() + "';");
	}
	/**
	 * Queues an update that sets Party to -1 and Party_Rank to 0 on the row with this UUID; the
	 * party argument is not used.
	 */
	@Override
	public void removePlayerFromParty(UUID p, Parties party) {

		queue.addToQueue("UPDATE DaltaNorPlayersData SET Party='-1', Party_Rank='0' WHERE UUID='" + p + "'");
	}
	@Override
	public void rename(Parties p, String name) {
		// quotes are doubled so the name stays inside the SQL string literal
		queue.addToQueue("UPDATE DaltaNorPartyData SET Name='" + String.valueOf(name).replace("'", "''") + "' WHERE id='" + p.getId() + "'");
	}
	/**
	 * Reads all party rows into PartyManager.parties, replacing its previous contents, and flags
	 * the plugin disabled on an SQLException. DuelToggle follows the same rule as player rows: 0
	 * loads as true.
	 */
	@Override
	public void loadParties() {
		try {
			Connection con = checkConnection(getConnection());
			Statement s = con.createStatement();

			s.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyData` (id Integer PRIMARY KEY, Name TEXT, Kills Integer, Deaths Integer, Won Integer, Lost Integer, DuelToggle Boolean)");

			ResultSet rs = s.executeQuery("SELECT * FROM DaltaNorPartyData");
			// The list is cleared only after the SELECT has succeeded, so a failing query leaves
			// the old list in place.
			PartyManager.parties.clear();
			while(rs.next()) {
				String name = rs.getString("Name");
				int kills = rs.getInt("Kills");
				int deaths = rs.getInt("Deaths");
				int won = rs.getInt("Won");
				int lost = rs.getInt("Lost");
				int id = rs.getInt("id");
				boolean toggle = false;
				// A row inserted by createParty has DuelToggle 0 and loads with toggle true; a row
				// holding 1 loads with false.
				if(rs.getInt("DuelToggle") == 0) {
					toggle = true;
				}
				// Each row becomes a Parties object with its stored id, so ids stay the same
				// across restarts.
				PartyManager.parties.add(new Parties(id, name, kills, deaths, won, lost, toggle));
			}
			DaltaNor.instance.getLogger().info("Loading Parties Complete!");
			rs.close();
			s.close();

		} catch (SQLException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("SQLite could not startup");
			DaltaNor.Disable = true;
		}
	}
	/**
	 * Inserts a party row with zeroed stats and DuelToggle 0; the id is left to SQLite, and
	 * getPartyId reads it back by name. The name is bound as a parameter.
	 */
	@Override
	public void createParty(Parties p) {
		try {
			Connection con = checkConnection(getConnection());
			PreparedStatement s = con.prepareStatement("INSERT INTO  DaltaNorPartyData (Name, Kills, Deaths, Won, Lost, DuelToggle) VALUES (?, 0, 0, 0, 0, 0)");
			s.setString(1, String.valueOf(p.getName()));
			s.executeUpdate();
			s.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Queues deletion of the party row and of all its invitations; member rows in
	 * DaltaNorPlayersData keep their Party value.
	 */
	@Override
	public void removeParty(Parties p) {
		queue.addToQueue("DELETE FROM DaltaNorPartyData WHERE id='" + p.getId() + "'");
		queue.addToQueue("DELETE FROM DaltaNorPartyInvitations WHERE Party='" + p.getId() + "'");
	}
	/**
	 * Same as removeParty plus a third queued update that clears Party and Party_Rank on every
	 * player row pointing at this party id.
	 */
	@Override
	public void removePartyAndPlayers(Parties p) {
		queue.addToQueue("DELETE FROM DaltaNorPartyData WHERE id='" + p.getId() + "'");
		queue.addToQueue("DELETE FROM DaltaNorPartyInvitations WHERE Party='" + p.getId() + "'");
		queue.addToQueue("UPDATE DaltaNorPlayersData SET Party='-1', Party_Rank='0' WHERE Party='" + p.getId() + "'");

	}
	/**
	 * Inserts one invitation row with the given player's UUID and name and the party id. Nothing
	 * checks for an existing row, so inviting twice stores two rows; unInvitePlayer deletes every
	 * row for that UUID and party.
	 */
	@Override
	public void invitePlayer(Player sender, Parties party) {
		try {
			Connection con = checkConnection(getConnection());
			Statement s = con.createStatement();
			// The name goes through quoteLiteral, while the UUID text and the id are inserted as
			// they are.
			s.executeUpdate("INSERT INTO  DaltaNorPartyInvitations (UUID, Name, Party) VALUES ('"
					+sender.getUniqueId().toString() + "', " + quoteLiteral(sender.getName()) +", " + party.getId() +")");
			s.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void unInvitePlayer(Player p, Parties party) {
		try {
			Connection con = checkConnection(getConnection());
			Statement s = con.createStatement();
			s.executeUpdate("DELETE FROM DaltaNorPartyInvitations WHERE UUID='" + p.getUniqueId().toString() + "' AND Party='" +party.getId() + "'");
			s.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads every invitation at startup and attaches it to its party in PartyManager. It depends
	 * on loadParties having run, since an invitation whose party PartyManager doesn't hold is
	 * deleted.
	 */
	@Override
	public void loadInvitations() {
		try {
			Connection con = checkConnection(getConnection());
			Statement s = con.createStatement();

			s.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyInvitations` (id Integer PRIMARY KEY, Name TEXT, UUID TEXT, Party Integer)");

			ResultSet rs = s.executeQuery("SELECT * FROM DaltaNorPartyInvitations");
			// Prepared once and reused with new parameters for each invitation to an unknown
			// party.
			PreparedStatement delete = con.prepareStatement("DELETE FROM DaltaNorPartyInvitations WHERE UUID=? AND Party=?");
			while(rs.next()) {
				String uuid = rs.getString("UUID");
				int partyInt = rs.getInt("Party");
				if(PartyManager.isPartyExist(partyInt)) {
					PartyManager.getParty(partyInt).addInvitation(UUID.fromString(uuid));
				}else {
					// An invitation to a party that is not loaded is deleted by UUID and party id,
					// so the player's other invitations stay.
					delete.setString(1, uuid);
					delete.setInt(2, partyInt);
					delete.addBatch();
				}
			}
			DaltaNor.instance.getLogger().info("Loading Invitations Complete!");
			rs.close();
			s.close();
			// The deletes run only after the SELECT's result set and statement are closed, so no
			// row is removed from the table while it is still being read.
			delete.executeBatch();
			delete.close();

		} catch (SQLException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("SQLite could not startup");
			DaltaNor.Disable = true;
		}

	}
	/**
	 * Player data loading is the same work as setUp.
	 */
	@Override
	public void loadPlayersData() {
		setUp();
	}
	/**
	 * Queues an update that replaces the party's Kills with the given value; the party stat
	 * methods below do the same for Deaths, DuelToggle, Won and Lost.
	 */
	@Override
	public void addPartyKills(Parties p,final int kills) {
		queue.addToQueue("update DaltaNorPartyData" +
				"\nset Kills=" +"'" + kills + "'" + "\nwhere id='" +p.getId() + "';");
	}
	/**
	 * Queues the replacement of the party's Deaths.
	 */
	@Override
	public void addPartyDeaths(Parties p,final int deaths) {
		queue.addToQueue("update DaltaNorPartyData" +
				"\nset Deaths=" +"'" + deaths + "'" + "\nwhere id='" +p.getId() + "';");
	}
	/**
	 * Queues the new DuelToggle value; loadParties reads 0 back as true.
	 */
	@Override
	public void togglePartyDuel(Parties p,int toggle) {

		queue.addToQueue("update DaltaNorPartyData" +
				"\nset DuelToggle=" +"'" + toggle + "'" + "\nwhere id='" +p.getId() + "';");
	}
	/**
	 * Queues the replacement of the party's Won.
	 */
	@Override
	public void addPartyWon(Parties p,final int won) {

		queue.addToQueue("update DaltaNorPartyData" +
				"\nset Won=" +"'" + won + "'" + "\nwhere id='" +p.getId() + "';");
	}
	/**
	 * Queues the replacement of the party's Lost.
	 */
	@Override
	public void addPartyLost(Parties p,final int lost) {

		queue.addToQueue("update DaltaNorPartyData" +
				"\nset Lost=" +"'" + lost + "'" + "\nwhere id='" +p.getId() + "';");
	}
	/**
	 * Delegates to the static updatePlayerName.
	 */
	@Override
	public void updateNames(Player p) {
		updatePlayerName(p);
	}
	/**
	 * On an async task writes two totals for one player: typeKills into the gamemode column chosen
	 * from gameType2 and kills into the kind column chosen from kind. Neither value is added to
	 * what is stored; each replaces it. The final else builds a custom gamemode column, so Archer
	 * gives ArcherKills.
	 */
	@Override
	public void addKills(UUID uuid, int typeKills, final int kills, GameKind kind, String gameType2) {
		SQLiteDataManager.doASync(() -> {
			try {
				String type = null;
				String k = null;
				// The kind chain picks one of eight fixed columns by GameKind constant.
				if(kind == GameKind.BATTLE1V1) {
					k = "Battle1v1Kills";
				}else if(kind == GameKind.BATTLE2V2) {
					k = "Battle2v2Kills";
				}else if(kind == GameKind.BATTLE3V3) {
					k = "Battle3v3Kills";
				}else if(kind == GameKind.DUEL1V1) {
					k = "Duel1v1Kills";
				}else if(kind == GameKind.FFA) {
					k = "FFAKills";
				}else if(kind == GameKind.DUELBOT1V1) {
					k = "DuelBot1v1Kills";
				}else if(kind == GameKind.DUELBOT2V2) {
					k = "DuelBot2v2Kills";
				}else if(kind == GameKind.DUELBOT3V3) {
					k = "DuelBot3v3Kills";
				}


				if(gameType2 == GameTypes.NORMAL.toString()) {
					type = "NormalKills";
				}else if(gameType2 == GameTypes.BUILD.toString()){
					type = "BuildKills";
				}else if(gameType2 == GameTypes.COMBO.toString()){
					type = "ComboKills";
				}else if(gameType2 == GameTypes.SOUP.toString()){
					type = "SoupKills";
				}else if(gameType2 == GameTypes.SUMO.toString()){
					type = "SumoKills";
				}else if(gameType2 == GameTypes.SPLEEF.toString()){
					type = "SpleefKills";
				}else if(gameType2 == GameTypes.SKYWARS.toString()){
					type = "SkyWarsKills";
				}else if(gameType2 == GameTypes.BEDWARS.toString()){
					type = "BedWarsKills";
				}else if(gameType2 == GameTypes.KOTH.toString()){
					type = "KothKills";
				}else if(gameType2 == GameTypes.BOT.toString()){
					type = "BotKills";
				}else {
					type = gameType2 + "Kills";
				}
				// The gamemode column is written first, then the kind column; a failure in the
				// first skips the second.
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"=" +"'" + typeKills + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();

				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + k +"=" +"'" + kills + "'" + "\nwhere UUID='" +uuid + "';");
				stmt2.executeUpdate();
				stmt2.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Deaths counterpart of the five-argument addKills; here the kind column is written before the
	 * gamemode column.
	 */
	@Override
	public void addDeaths(UUID uuid, int typeDeaths, final int deaths, GameKind kind, String gameType2) {
		SQLiteDataManager.doASync(() -> {
			try {
				String k = null;
				String type = null;
				if(kind == GameKind.BATTLE1V1) {
					k = "Battle1v1Deaths";
				}else if(kind == GameKind.BATTLE2V2) {
					k = "Battle2v2Deaths";
				}else if(kind == GameKind.BATTLE3V3) {
					k = "Battle3v3Deaths";
				}else if(kind == GameKind.DUEL1V1) {
					k = "Duel1v1Deaths";
				}else if(kind == GameKind.FFA) {
					k = "FFADeaths";
				}else if(kind == GameKind.DUELBOT1V1) {
					k = "DuelBot1v1Deaths";
				}else if(kind == GameKind.DUELBOT2V2) {
					k = "DuelBot2v2Deaths";
				}else if(kind == GameKind.DUELBOT3V3) {
					k = "DuelBot3v3Deaths";
				}


				if(gameType2 == GameTypes.NORMAL.toString()) {
					type = "NormalDeaths";
				}else if(gameType2 == GameTypes.BUILD.toString()){
					type = "BuildDeaths";
				}else if(gameType2 == GameTypes.COMBO.toString()){
					type = "ComboDeaths";
				}else if(gameType2 == GameTypes.SOUP.toString()){
					type = "SoupDeaths";
				}else if(gameType2 == GameTypes.SUMO.toString()){
					type = "SumoDeaths";
				}else if(gameType2 == GameTypes.SPLEEF.toString()){
					type = "SpleefDeaths";
				}else if(gameType2 == GameTypes.SKYWARS.toString()){
					type = "SkyWarsDeaths";
				}else if(gameType2 == GameTypes.BEDWARS.toString()){
					type = "BedWarsDeaths";
				}else if(gameType2 == GameTypes.KOTH.toString()){
					type = "KothDeaths";
				}else if(gameType2 == GameTypes.BOT.toString()){
					type = "BotDeaths";
				}else {
					type = gameType2 + "Deaths";
				}
				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + k +"=" +"'" + deaths + "'" + "\nwhere UUID='" +uuid + "';");
				stmt2.executeUpdate();
				stmt2.close();
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"=" +"'" + typeDeaths + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Won counterpart of the five-argument addKills; the kind column is written first, then the
	 * gamemode column.
	 */
	@Override
	public void addWon(UUID uuid, int typeWon, final int won, GameKind kind, String gameType2) {
		SQLiteDataManager.doASync(() -> {
			try {
				String k = null;
				String type = null;
				if(kind == GameKind.BATTLE1V1) {
					k = "Battle1v1Won";
				}else if(kind == GameKind.BATTLE2V2) {
					k = "Battle2v2Won";
				}else if(kind == GameKind.BATTLE3V3) {
					k = "Battle3v3Won";
				}else if(kind == GameKind.DUEL1V1) {
					k = "Duel1v1Won";
				}else if(kind == GameKind.FFA) {
					k = "FFAWon";
				}else if(kind == GameKind.DUELBOT1V1) {
					k = "DuelBot1v1Won";
				}else if(kind == GameKind.DUELBOT2V2) {
					k = "DuelBot2v2Won";
				}else if(kind == GameKind.DUELBOT3V3) {
					k = "DuelBot3v3Won";
				}

				if(gameType2 == GameTypes.NORMAL.toString()) {
					type = "NormalWon";
				}else if(gameType2 == GameTypes.BUILD.toString()){
					type = "BuildWon";
				}else if(gameType2 == GameTypes.COMBO.toString()){
					type = "ComboWon";
				}else if(gameType2 == GameTypes.SOUP.toString()){
					type = "SoupWon";
				}else if(gameType2 == GameTypes.SUMO.toString()){
					type = "SumoWon";
				}else if(gameType2 == GameTypes.SPLEEF.toString()){
					type = "SpleefWon";
				}else if(gameType2 == GameTypes.SKYWARS.toString()){
					type = "SkyWarsWon";
				}else if(gameType2 == GameTypes.BEDWARS.toString()){
					type = "BedWarsWon";
				}else if(gameType2 == GameTypes.KOTH.toString()){
					type = "KothWon";
				}else if(gameType2 == GameTypes.BOT.toString()){
					type = "BotWon";
				}else {
					type = gameType2 + "Won";
				}
				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + k +"=" +"'" + won + "'" + "\nwhere UUID='" +uuid + "';");
				stmt2.executeUpdate();
				stmt2.close();
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"=" +"'" + typeWon + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Lost counterpart of the five-argument addKills; the gamemode column is written first, then
	 * the kind column.
	 */
	@Override
	public void addLost(UUID uuid, int typeLost, final int lost, GameKind kind, String gameType2) {
		SQLiteDataManager.doASync(() -> {
			try {
				String k = null;
				String type = null;
				if(kind == GameKind.BATTLE1V1) {
					k = "Battle1v1Lost";
				}else if(kind == GameKind.BATTLE2V2) {
					k = "Battle2v2Lost";
				}else if(kind == GameKind.BATTLE3V3) {
					k = "Battle3v3Lost";
				}else if(kind == GameKind.DUEL1V1) {
					k = "Duel1v1Lost";
				}else if(kind == GameKind.FFA) {
					k = "FFALost";
				}else if(kind == GameKind.DUELBOT1V1) {
					k = "DuelBot1v1Lost";
				}else if(kind == GameKind.DUELBOT2V2) {
					k = "DuelBot2v2Lost";
				}else if(kind == GameKind.DUELBOT3V3) {
					k = "DuelBot3v3Lost";
				}

				if(gameType2 == GameTypes.NORMAL.toString()) {
					type = "NormalLost";
				}else if(gameType2 == GameTypes.BUILD.toString()){
					type = "BuildLost";
				}else if(gameType2 == GameTypes.COMBO.toString()){
					type = "ComboLost";
				}else if(gameType2 == GameTypes.SOUP.toString()){
					type = "SoupLost";
				}else if(gameType2 == GameTypes.SUMO.toString()){
					type = "SumoLost";
				}else if(gameType2 == GameTypes.SPLEEF.toString()){
					type = "SpleefLost";
				}else if(gameType2 == GameTypes.SKYWARS.toString()){
					type = "SkyWarsLost";
				}else if(gameType2 == GameTypes.BEDWARS.toString()){
					type = "BedWarsLost";
				}else if(gameType2 == GameTypes.KOTH.toString()){
					type = "KothLost";
				}else if(gameType2 == GameTypes.BOT.toString()){
					type = "BotLost";
				}else {
					type = gameType2 + "Lost";
				}
				PreparedStatement stmt = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + type +"=" +"'" + typeLost + "'" + "\nwhere UUID='" +uuid + "';");
				stmt.executeUpdate();
				stmt.close();
				PreparedStatement stmt2 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData" +
						"\nset " + k +"=" +"'" + lost + "'" + "\nwhere UUID='" +uuid + "';");
				stmt2.executeUpdate();
				stmt2.close();
			}catch(Exception e) {
				e.printStackTrace();
			}
		});
	}


}
