/*
 * Stores player, party and invitation data in MySQL over one shared JDBC connection, and hands
 * storage over to a new SQLite data manager when startup or loading fails. initialize opens the
 * connection, creates the DatabaseQueue and calls Start, which creates or widens the three tables.
 * setUp, loadParties and loadInvitations then fill the in-memory lists held by PlayersDataManager
 * and PartyManager. Most writes run as Bukkit async tasks through doASync and reach the connection
 * through the static instance; several party updates are handed to the queue as SQL strings
 * instead. The add* methods overwrite stored counters with the totals passed in rather than
 * incrementing them.
 */
package me.stevie212.DaltaNor.Database;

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
 * Implements DataManagerInterface, so DaltaNor.datamanager can hold either this manager or the
 * SQLite one. The failure paths below swap this object out for a freshly initialized
 * SQLiteDataManager at runtime.
 */
public class MySqlDataManager implements DataManagerInterface {
	public String host;	
	public String database;	
	public String username;	
	public String password;	
	public int port;
	/**
	 * Set at the start of initialize. The async lambdas and the static updatePlayerName reach the
	 * connection through it, so it must be set before any of them run.
	 */
	public static MySqlDataManager instance;
	/**
	 * The single connection shared by every synchronous call and every async task; checkConnection
	 * replaces it whenever it is null or reports itself closed.
	 */
	public Connection conn;
	/**
	 * Created only after the MySQL connection opens in initialize, so every method that calls
	 * queue.addToQueue needs a successful initialize first.
	 */
	public DatabaseQueue queue;
	
	/**
	 * Returns the current connection as it is, which may be null or closed; callers pass the
	 * result through checkConnection before using it.
	 */
	public Connection getConnection() {
		return this.conn;
	}
	/**
	 * After this, the next checkConnection call sees a closed connection and opens a new one from
	 * the stored settings.
	 */
	public void close() {
		try {
			this.conn.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Opens a fresh connection from the stored settings and returns it. If opening fails, the
	 * stack trace is printed and the argument comes back unchanged, so the caller can receive the
	 * same null or closed connection it passed in.
	 */
	public Connection renewConnection(Connection conn) {
		try {
			conn = DriverManager.getConnection("jdbc:mysql://" + this.host + ":" + this.port + "/" + this.database, this.username, this.password);
		} catch (SQLException e) {
			e.printStackTrace();
		}	
		return conn;
    }
	/**
	 * Replaces the connection only when it is null or closed, and also stores the replacement in
	 * conn so later getConnection calls return it. If isClosed itself throws, the error is printed
	 * and the argument is returned as given.
	 */
	public Connection checkConnection(Connection conn) {
		try {
			// The null test comes first so that isClosed is never called on a null reference.
			if (conn == null || conn.isClosed()) {
		        conn = renewConnection(conn);
		        this.conn = conn;
		    }
		} catch (SQLException e) {
			e.printStackTrace();
		}	
		return conn;
	}

	
	/**
	 * Connects to MySQL with the configured settings. On failure it builds and initializes an
	 * SQLiteDataManager, installs it as DaltaNor.datamanager, marks the database type as SQLITE
	 * and returns before queue is created or Start runs.
	 */
	public void initialize() {
		// Set before the connection attempt, so the static handle points at this object whether or
		// not MySQL opens.
		instance = this;
		
		this.host = SettingsManager.mysqlHost;
		this.database = SettingsManager.mysqlDb;
		this.username = SettingsManager.mysqlUser;
		this.password = SettingsManager.mysqlPassword;
		this.port = SettingsManager.mysqlPort;
		
		try {
			// Opened directly rather than through checkConnection, so that a failure here reaches
			// the catch below and triggers the switch to SQLite.
			this.conn = DriverManager.getConnection("jdbc:mysql://" + this.host + ":" + this.port + "/" + this.database, this.username, this.password);
		} 
		catch (SQLException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
			DataManagerInterface datamanager = new SQLiteDataManager(); 
			datamanager.initialize();
			DaltaNor.datamanager = datamanager;
			SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
			return;
		}
		// The queue exists only on the success path. Start then creates or widens the tables
		// before any data is loaded.
		this.queue = new DatabaseQueue();
		Start();
		
		DaltaNor.instance.getLogger().info("Using MySQL");
    }
	/**
	 * Runs one ALTER TABLE and drops any SQLException. Adding a column that already exists makes
	 * MySQL report an error, so that case does nothing and the next column is still tried.
	 */
	private void addColumn(Statement statement, String sql) {
		try {
			statement.executeUpdate(sql);
		} catch (SQLException e) {
		}
	}
	/**
	 * Creates the players table if it is absent, then tries to add every stat column one at a
	 * time. A table created earlier with fewer columns gains the missing ones, while columns that
	 * already exist are passed over by addColumn.
	 */
	public void addTables() {
		try {
			// Loads the MySQL driver class. If it cannot be found, the outer catch drops the
			// exception and nothing in this method is created.
			Class.forName("com.mysql.jdbc.Driver");
			// This statement carries the CREATE and every ALTER below; an error outside addColumn
			// jumps to the inner catch, which skips the remaining columns.
			Statement statement = checkConnection(getConnection()).createStatement();
			try {
		        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,\tUUID TEXT," +
			            "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,FFALost Integer, FFAKills Integer, \tFFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, \tDuelBot1v1Deaths Integer, DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, \tDuelBot2v2Deaths Integer, DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, \tDuelBot3v3Deaths Integer," + 
			            "  \t Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, \tDuel1v1Deaths Integer, \tBattle1v1Won Integer,\tBattle1v1Lost Integer, Battle1v1Kills Integer, \tBattle1v1Deaths Integer,  Battle2v2Won Integer,\tBattle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,\tBattle3v3Lost Integer, Battle3v3Kills Integer, \tBattle3v3Deaths Integer, "  +
			            "\tNormalWon Integer,\tNormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, \tBuildWon Integer,\tBuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,\tComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,\tSoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,\tSumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"  +
			            "\tKothWon Integer,\tKothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,\tBedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"  +
			            "\tSkyWarsWon Integer,\tSkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,\tDeaths Integer, Won Integer,Lost Integer, DuelToggle Boolean," + 
			            "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer," + 
			            " Language TEXT," +
			            "Party Integer, Party_Rank Integer)");
				
				// Each custom gamemode needs five columns named by prefixing its name; for
				// example, a mode called Archer gets ArcherKills, ArcherDeaths, ArcherWon,
				// ArcherLost and ArcherElo.
				for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {
					String gamemodename = gmsi.CustomGamemodeSettings().getGamemodeName();
					addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Kills` Integer");
					addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Deaths` Integer");
					addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Won` Integer");
					addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Lost` Integer");
					addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Elo` Integer");
				}
				// The built-in columns are listed again so that a table which already existed
				// without them, and was therefore left alone by CREATE TABLE IF NOT EXISTS, still
				// gains them.
				addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BotWon` Integer");
				addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BotLost` Integer");
				addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BotDeaths` Integer");
				addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BotKills` Integer");

				addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Duel1v1Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle1v1Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle2v2Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `Battle3v3Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `FFAWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `FFALost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `FFADeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `FFAKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot1v1Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot2v2Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Won` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Lost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Deaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `DuelBot3v3Kills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `NormalElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BuildElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `ComboElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SoupElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SumoElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SpleefElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `KothWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `KothLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `KothDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `KothKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `KothElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `SkyWarsElo` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsWon` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsLost` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsDeaths` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsKills` Integer");
	        	addColumn(statement, "ALTER TABLE `DaltaNorPlayersData` ADD `BedWarsElo` Integer");
			}
			catch (Exception e) {
            }
			}
			catch (Exception e) {}

		
	}

    /**
     * Runs addTables first, then makes sure the players table and the two party tables exist.
     * Every CREATE uses IF NOT EXISTS, so calling this on every start leaves existing rows in
     * place.
     */
    public void Start() {
    	addTables();
		try {
			Class.forName("org.sqlite.JDBC");
			// Goes through checkConnection, so a connection dropped between initialize and this
			// call is reopened before the tables are created.
			Statement statement = checkConnection(getConnection()).createStatement();
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,\tUUID TEXT, " +
		            "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer,FFAWon Integer,FFALost Integer, FFAKills Integer, \tFFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, \tDuelBot1v1Deaths Integer, DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, \tDuelBot2v2Deaths Integer, DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, \tDuelBot3v3Deaths Integer," + 
		            "  \t Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, \tDuel1v1Deaths Integer, \tBattle1v1Won Integer,\tBattle1v1Lost Integer, Battle1v1Kills Integer, \tBattle1v1Deaths Integer,  Battle2v2Won Integer,\tBattle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,\tBattle3v3Lost Integer, Battle3v3Kills Integer, \tBattle3v3Deaths Integer, "  +
		            "\tNormalWon Integer,\tNormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, \tBuildWon Integer,\tBuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,\tComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,\tSoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,\tSumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"  +
		            "\tKothWon Integer,\tKothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,\tBedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"  +
		            "\tSkyWarsWon Integer,\tSkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,\tDeaths Integer, Won Integer,Lost Integer, DuelToggle Boolean," + 
		            "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer," + 
		            " Language TEXT," +
		            "Party Integer, Party_Rank Integer)");
	        
	        
	        // Party rows get their id from AUTO_INCREMENT; getPartyId later looks that id up by
	        // party name, and the players table refers to it in its Party column.
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT, Kills Integer, Deaths Integer, Won Integer, Lost Integer, DuelToggle Boolean)");
	        // Each invitation row links a player UUID and name to a party id; loadInvitations
	        // reads these back at startup and drops rows whose party is gone.
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyInvitations` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT, UUID TEXT, Party Integer)");
	        statement.close();
		} 
		catch (SQLException | ClassNotFoundException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
			DataManagerInterface datamanager = new SQLiteDataManager(); 
			datamanager.initialize();
			DaltaNor.datamanager = datamanager;
			SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
			return;
		}
    }
	/**
	 * Schedules the task on the Bukkit scheduler's asynchronous pool so database work stays off
	 * the server's main thread. The returned BukkitTask lets a caller cancel it, though the
	 * callers here ignore it.
	 */
	public static BukkitTask doASync(Runnable p) {
		return DaltaNor.instance.getServer().getScheduler().runTaskAsynchronously(DaltaNor.instance, p);
	}
	/**
	 * Queries the ten highest values of one Elo column in an async task and passes them to
	 * EloSystem.showTopElo as a name-to-Elo map. Because the map is a HashMap, the ranking order
	 * from ORDER BY is not kept in it, and two rows with the same name keep only the later value.
	 */
	public void showTopElo(final Player p, final String gameType) {
		// Final so the async lambda can fill it; it is created on the calling thread and only
		// written inside the task.
		final HashMap<String, Integer> LeaderBoardElo = new HashMap<String, Integer>();
		doASync(() -> {
        	// Defaults to the game type followed by elo, which is how custom modes are reached.
        	// The checks below replace it for known names; for example BATTLE2V2 becomes
        	// Battle2v2Elo and GLOBAL becomes Elo.
        	String command = gameType + "elo";
			if (gameType.equalsIgnoreCase("DUEL1V1")) {
				command = "Duel1v1Elo";
			}
			else if (gameType.equalsIgnoreCase("BATTLE1V1")) {
				command = "Battle1v1Elo";
			}
			else if (gameType.equalsIgnoreCase("BATTLE2V2")) {
				command = "Battle2v2Elo";
			}
			else if (gameType.equalsIgnoreCase("BATTLE3V3")) {
				command = "Battle3v3Elo";
			}
			else if (gameType.equalsIgnoreCase("GLOBAL")) {
				command = "Elo";
			}
			// These checks compare against the GameTypes constants and run even after an earlier
			// branch matched, so the last match wins; for example NORMAL becomes NormalElo.
			if (gameType.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
				command = "NormalElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.BUILD.toString())) {
				command = "BuildElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.COMBO.toString())) {
				command = "ComboElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.SOUP.toString())) {
				command = "SoupElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.SUMO.toString())) {
				command = "SumoElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
				command = "SpleefElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
				command = "SkyWarsElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
				command = "BedWarsElo";
			}
			if (gameType.equalsIgnoreCase(GameTypes.KOTH.toString())) {
				command = "KothElo";
			}
			// Try-with-resources closes both the statement and the result set, even when the query
			// fails. WHERE 1 matches every row and LIMIT 10 keeps the top ten.
			try (Statement st = checkConnection(getConnection()).createStatement();
				ResultSet rs = st.executeQuery("SELECT `name`,`" + command + "`  FROM `DaltaNorPlayersData` WHERE 1 ORDER BY `"+ command+ "` DESC LIMIT 10")) {
				while (rs.next()) {
					String name = rs.getString( "Name" );
					// rs.getInt returns 0 for a NULL value, so rows with nothing stored in this
					// column are listed with 0.
					LeaderBoardElo.put(name, rs.getInt(command));
				}
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
			// Runs after the query even when it failed, in which case the map is empty or partial.
			// It is called from the async thread, not the main server thread.
			EloSystem.showTopElo(p, gameType, LeaderBoardElo);
		});
	}
	/**
	 * Sets the Language column on every row, because the update has no WHERE clause; the language
	 * value is bound as a parameter.
	 */
	public void setLanguageAll(String language) {
		doASync(() -> {
            try {
        		PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Language=?");
        		statement.setString(1, language);
    			statement.executeUpdate();
    			statement.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Builds a Players object from the row rs is positioned on and adds it to
	 * PlayersDataManager.players, replacing any earlier entry for uuid. The work happens later in
	 * an async task, so rs and the statement that produced it must still be open when the task
	 * runs; setUp leaves them open on the path that calls this.
	 */
	public void ReadSQL(UUID uuid,ResultSet rs) {
		doASync(() -> {
			try {
				// A second statement on the shared connection, used for the CREATE below and for
				// adding missing custom-mode columns; rs belongs to the caller's statement.
				Statement statement = checkConnection(getConnection()).createStatement();
		        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,\tUUID TEXT, " +
		            "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,FFALost Integer, FFAKills Integer, \tFFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, \tDuelBot1v1Deaths Integer, DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, \tDuelBot2v2Deaths Integer, DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, \tDuelBot3v3Deaths Integer," + 
		            "  \t Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, \tDuel1v1Deaths Integer, \tBattle1v1Won Integer,\tBattle1v1Lost Integer, Battle1v1Kills Integer, \tBattle1v1Deaths Integer,  Battle2v2Won Integer,\tBattle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,\tBattle3v3Lost Integer, Battle3v3Kills Integer, \tBattle3v3Deaths Integer, "  +
		            "\tNormalWon Integer,\tNormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, \tBuildWon Integer,\tBuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,\tComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,\tSoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,\tSumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"  +
		            "\tKothWon Integer,\tKothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,\tBedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"  +
		            "\tSkyWarsWon Integer,\tSkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,\tDeaths Integer, Won Integer,Lost Integer, DuelToggle Boolean," + 
		            "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer," + 
		            " Language TEXT," +
		            "Party Integer, Party_Rank Integer)");
				// The Players object takes its UUID from this text, and java.util.UUID.fromString
				// throws IllegalArgumentException for malformed text. That is not an SQLException,
				// so the catch at the end of this task does not handle it.
				String UUID = rs.getString("UUID");
				int Kills = rs.getInt("Kills");
				int Deaths = rs.getInt("Deaths");
				int Won = rs.getInt("Won");
				int Lost = rs.getInt("Lost");
				int toggleValue = rs.getInt("DuelToggle");
				boolean DuelToggle = true;
				int Elo = rs.getInt("Elo");
				int Duel1v1Elo = rs.getInt("Duel1v1Elo");
				int Battle1v1Elo = rs.getInt("Battle1v1Elo");
				int Battle2v2Elo = rs.getInt("Battle2v2Elo");
				int Battle3v3Elo = rs.getInt("Battle3v3Elo");
				String Language = rs.getString("Language");
				// A stored 0 means duels are accepted: 0 maps to true and any other value, such as
				// 1, maps to false. toggleDuel stores whatever number it is given.
				if (toggleValue == 0) {
					DuelToggle = true;
				}
				else {
					DuelToggle = false;
				}
				// Only the global counters, the five kind Elo columns and the language go in
				// through the constructor; the per-kind and per-mode maps are filled by the loops
				// below.
				Players play = new Players(java.util.UUID.fromString(UUID), Kills, Deaths, Won, Lost, DuelToggle,
						Elo, Duel1v1Elo, Battle1v1Elo, Battle2v2Elo, Battle3v3Elo,
						Language);
				// Only the listed GameTypes and GameKind values are read. BOT has Kills, Deaths,
				// Won and Lost columns but no Elo column, so the Elo loop below has no branch for
				// it.
				GameTypes[] types = { GameTypes.NORMAL, GameTypes.BUILD, GameTypes.COMBO, GameTypes.SOUP, GameTypes.SUMO,
						GameTypes.KOTH, GameTypes.SPLEEF, GameTypes.BEDWARS, GameTypes.SKYWARS, GameTypes.BOT };
				GameKind[] sizes = { GameKind.DUEL1V1, GameKind.BATTLE1V1, GameKind.BATTLE2V2, GameKind.BATTLE3V3,
						GameKind.FFA, GameKind.DUELBOT1V1, GameKind.DUELBOT2V2, GameKind.DUELBOT3V3 };
				
				for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {
					try {
						// Values put before a failing read stay in the maps, but the catch then
						// overwrites all five for that mode with its defaults.
						play.getCustomKills().put(gmsi.CustomGamemodeSettings().getGamemodeName(), rs.getInt(gmsi.CustomGamemodeSettings().getGamemodeName() + "Kills"));
						play.getCustomDeaths().put(gmsi.CustomGamemodeSettings().getGamemodeName(), rs.getInt(gmsi.CustomGamemodeSettings().getGamemodeName() + "Deaths"));
						play.getCustomWon().put(gmsi.CustomGamemodeSettings().getGamemodeName(), rs.getInt(gmsi.CustomGamemodeSettings().getGamemodeName() + "Won"));
						play.getCustomLost().put(gmsi.CustomGamemodeSettings().getGamemodeName(), rs.getInt(gmsi.CustomGamemodeSettings().getGamemodeName() + "Lost"));
						play.getCustomElo().put(gmsi.CustomGamemodeSettings().getGamemodeName(), rs.getInt(gmsi.CustomGamemodeSettings().getGamemodeName() + "Elo"));
					}
					catch (Exception e) {
						// columns of this custom gamemode are missing, add them; the values start at 0
						// and the Elo at the configured starting Elo
						String gamemodename = gmsi.CustomGamemodeSettings().getGamemodeName();
						// If one of these ALTERs fails, for example because some of the five
						// columns already exist, its SQLException is not caught by the inner
						// catch; it reaches the outer catch, which switches storage to SQLite.
						statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Kills` Integer");
						statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Deaths` Integer");
						statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Won` Integer");
						statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Lost` Integer");
						statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodename + "Elo` Integer");

						play.getCustomKills().put(gamemodename, 0);
						play.getCustomDeaths().put(gamemodename, 0);
						play.getCustomWon().put(gamemodename, 0);
						play.getCustomLost().put(gamemodename, 0);
						play.getCustomElo().put(gamemodename, SettingsManager.StartingElo);
					}
				}
				// Fills the per-kind Won map, with each GameKind in sizes reading its own column;
				// for example FFA reads FFAWon. The three following loops do the same for Lost,
				// Kills and Deaths.
				for (GameKind size : sizes) {
					if (size == GameKind.DUEL1V1) {
						play.getGameTypeWon().put(size, rs.getInt("Duel1v1Won"));
					}
					else if (size == GameKind.BATTLE1V1) {
						play.getGameTypeWon().put(size, rs.getInt("Battle1v1Won"));
					}
					else if (size == GameKind.BATTLE2V2) {
						play.getGameTypeWon().put(size, rs.getInt("Battle2v2Won"));
					}
					else if (size == GameKind.BATTLE3V3) {
						play.getGameTypeWon().put(size, rs.getInt("Battle3v3Won"));
					}
					else if (size == GameKind.FFA) {
						play.getGameTypeWon().put(size, rs.getInt("FFAWon"));
					}
					else if (size == GameKind.DUELBOT1V1) {
						play.getGameTypeWon().put(size, rs.getInt("DuelBot1v1Won"));
					}
					else if (size == GameKind.DUELBOT2V2) {
						play.getGameTypeWon().put(size, rs.getInt("DuelBot2v2Won"));
					}
					else if (size == GameKind.DUELBOT3V3) {
						play.getGameTypeWon().put(size, rs.getInt("DuelBot3v3Won"));
					}
				}
				// Per-kind losses, for example DUELBOT2V2 reading DuelBot2v2Lost.
				for (GameKind size : sizes) {
					if (size == GameKind.DUEL1V1) {
						play.getGameTypeLost().put(size, rs.getInt("Duel1v1Lost"));
					}
					else if (size == GameKind.BATTLE1V1) {
						play.getGameTypeLost().put(size, rs.getInt("Battle1v1Lost"));
					}
					else if (size == GameKind.BATTLE2V2) {
						play.getGameTypeLost().put(size, rs.getInt("Battle2v2Lost"));
					}
					else if (size == GameKind.BATTLE3V3) {
						play.getGameTypeLost().put(size, rs.getInt("Battle3v3Lost"));
					}
					else if (size == GameKind.FFA) {
						play.getGameTypeLost().put(size, rs.getInt("FFALost"));
					}
					else if (size == GameKind.DUELBOT1V1) {
						play.getGameTypeLost().put(size, rs.getInt("DuelBot1v1Lost"));
					}
					else if (size == GameKind.DUELBOT2V2) {
						play.getGameTypeLost().put(size, rs.getInt("DuelBot2v2Lost"));
					}
					else if (size == GameKind.DUELBOT3V3) {
						play.getGameTypeLost().put(size, rs.getInt("DuelBot3v3Lost"));
					}
				}
				// Per-kind kills, for example BATTLE3V3 reading Battle3v3Kills.
				for (GameKind size : sizes) {
					if (size == GameKind.DUEL1V1) {
						play.getGameTypeKills().put(size, rs.getInt("Duel1v1Kills"));
					}
					else if (size == GameKind.BATTLE1V1) {
						play.getGameTypeKills().put(size, rs.getInt("Battle1v1Kills"));
					}
					else if (size == GameKind.BATTLE2V2) {
						play.getGameTypeKills().put(size, rs.getInt("Battle2v2Kills"));
					}
					else if (size == GameKind.BATTLE3V3) {
						play.getGameTypeKills().put(size, rs.getInt("Battle3v3Kills"));
					}
					else if (size == GameKind.FFA) {
						play.getGameTypeKills().put(size, rs.getInt("FFAKills"));
					}
					else if (size == GameKind.DUELBOT1V1) {
						play.getGameTypeKills().put(size, rs.getInt("DuelBot1v1Kills"));
					}
					else if (size == GameKind.DUELBOT2V2) {
						play.getGameTypeKills().put(size, rs.getInt("DuelBot2v2Kills"));
					}
					else if (size == GameKind.DUELBOT3V3) {
						play.getGameTypeKills().put(size, rs.getInt("DuelBot3v3Kills"));
					}
				}
				// Per-kind deaths, for example DUEL1V1 reading Duel1v1Deaths.
				for (GameKind size : sizes) {
					if (size == GameKind.DUEL1V1) {
						play.getGameTypeDeaths().put(size, rs.getInt("Duel1v1Deaths"));
					}
					else if (size == GameKind.BATTLE1V1) {
						play.getGameTypeDeaths().put(size, rs.getInt("Battle1v1Deaths"));
					}
					else if (size == GameKind.BATTLE2V2) {
						play.getGameTypeDeaths().put(size, rs.getInt("Battle2v2Deaths"));
					}
					else if (size == GameKind.BATTLE3V3) {
						play.getGameTypeDeaths().put(size, rs.getInt("Battle3v3Deaths"));
					}
					else if (size == GameKind.FFA) {
						play.getGameTypeDeaths().put(size, rs.getInt("FFADeaths"));
					}
					else if (size == GameKind.DUELBOT1V1) {
						play.getGameTypeDeaths().put(size, rs.getInt("DuelBot1v1Deaths"));
					}
					else if (size == GameKind.DUELBOT2V2) {
						play.getGameTypeDeaths().put(size, rs.getInt("DuelBot2v2Deaths"));
					}
					else if (size == GameKind.DUELBOT3V3) {
						play.getGameTypeDeaths().put(size, rs.getInt("DuelBot3v3Deaths"));
					}
				}

				// Per-mode Elo for the nine built-in modes. NULL values read as 0, so a row
				// written before one of these columns existed loads with 0 Elo rather than
				// StartingElo.
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
						play.getGamemodeElo().put(size, rs.getInt("NormalElo"));
					}
					else if (size == GameTypes.BUILD) {
						play.getGamemodeElo().put(size, rs.getInt("BuildElo"));
					}
					else if (size == GameTypes.COMBO) {
						play.getGamemodeElo().put(size, rs.getInt("ComboElo"));
					}
					else if (size == GameTypes.SOUP) {
						play.getGamemodeElo().put(size, rs.getInt("SoupElo"));
					}
					else if (size == GameTypes.SUMO) {
						play.getGamemodeElo().put(size, rs.getInt("SumoElo"));
					}
					else if (size == GameTypes.KOTH) {
						play.getGamemodeElo().put(size, rs.getInt("KothElo"));
					}
					else if (size == GameTypes.SPLEEF) {
						play.getGamemodeElo().put(size, rs.getInt("SpleefElo"));
					}
					else if (size == GameTypes.BEDWARS) {
						play.getGamemodeElo().put(size, rs.getInt("BedWarsElo"));
					}
					else if (size == GameTypes.SKYWARS) {
						play.getGamemodeElo().put(size, rs.getInt("SkyWarsElo"));
					}
				}
				
				// Per-mode kills, including BotKills for GameTypes.BOT; the Deaths, Won and Lost
				// loops below follow the same pattern and also cover BOT.
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
						play.getGamemodeKills().put(size, rs.getInt("NormalKills"));
					}
					else if (size == GameTypes.BUILD) {
						play.getGamemodeKills().put(size, rs.getInt("BuildKills"));
					}
					else if (size == GameTypes.COMBO) {
						play.getGamemodeKills().put(size, rs.getInt("ComboKills"));
					}
					if (size == GameTypes.SOUP) {
						play.getGamemodeKills().put(size, rs.getInt("SoupKills"));
					}
					else if (size == GameTypes.SUMO) {
						play.getGamemodeKills().put(size, rs.getInt("SumoKills"));
					}
					else if (size == GameTypes.KOTH) {
						play.getGamemodeKills().put(size, rs.getInt("KothKills"));
					}
					else if (size == GameTypes.SPLEEF) {
						play.getGamemodeKills().put(size, rs.getInt("SpleefKills"));
					}
					else if (size == GameTypes.BEDWARS) {
						play.getGamemodeKills().put(size, rs.getInt("BedWarsKills"));
					}
					else if (size == GameTypes.SKYWARS) {
						play.getGamemodeKills().put(size, rs.getInt("SkyWarsKills"));
					}
					else if (size == GameTypes.BOT) {
						play.getGamemodeKills().put(size, rs.getInt("BotKills"));
					}
				}
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
						play.getGamemodeDeaths().put(size, rs.getInt("NormalDeaths"));
					}
					else if (size == GameTypes.BUILD) {
						play.getGamemodeDeaths().put(size, rs.getInt("BuildDeaths"));
					}
					else if (size == GameTypes.COMBO) {
						play.getGamemodeDeaths().put(size, rs.getInt("ComboDeaths"));
					}
					if (size == GameTypes.SOUP) {
						play.getGamemodeDeaths().put(size, rs.getInt("SoupDeaths"));
					}
					else if (size == GameTypes.SUMO) {
						play.getGamemodeDeaths().put(size, rs.getInt("SumoDeaths"));
					}
					else if (size == GameTypes.KOTH) {
						play.getGamemodeDeaths().put(size, rs.getInt("KothDeaths"));
					}
					else if (size == GameTypes.SPLEEF) {
						play.getGamemodeDeaths().put(size, rs.getInt("SpleefDeaths"));
					}
					else if (size == GameTypes.BEDWARS) {
						play.getGamemodeDeaths().put(size, rs.getInt("BedWarsDeaths"));
					}
					else if (size == GameTypes.SKYWARS) {
						play.getGamemodeDeaths().put(size, rs.getInt("SkyWarsDeaths"));
					}
					else if (size == GameTypes.BOT) {
						play.getGamemodeDeaths().put(size, rs.getInt("BotDeaths"));
					}
				}
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
						play.getGamemodeWon().put(size, rs.getInt("NormalWon"));
					}
					else if (size == GameTypes.BUILD) {
						play.getGamemodeWon().put(size, rs.getInt("BuildWon"));
					}
					else if (size == GameTypes.COMBO) {
						play.getGamemodeWon().put(size, rs.getInt("ComboWon"));
					}
					if (size == GameTypes.SOUP) {
						play.getGamemodeWon().put(size, rs.getInt("SoupWon"));
					}
					else if (size == GameTypes.SUMO) {
						play.getGamemodeWon().put(size, rs.getInt("SumoWon"));
					}
					else if (size == GameTypes.KOTH) {
						play.getGamemodeWon().put(size, rs.getInt("KothWon"));
					}
					else if (size == GameTypes.SPLEEF) {
						play.getGamemodeWon().put(size, rs.getInt("SpleefWon"));
					}
					else if (size == GameTypes.BEDWARS) {
						play.getGamemodeWon().put(size, rs.getInt("BedWarsWon"));
					}
					else if (size == GameTypes.SKYWARS) {
						play.getGamemodeWon().put(size, rs.getInt("SkyWarsWon"));
					}
					else if (size == GameTypes.BOT) {
						play.getGamemodeWon().put(size, rs.getInt("BotWon"));
					}
				}
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
						play.getGamemodeLost().put(size, rs.getInt("NormalLost"));
					}
					else if (size == GameTypes.BUILD) {
						play.getGamemodeLost().put(size, rs.getInt("BuildLost"));
					}
					else if (size == GameTypes.COMBO) {
						play.getGamemodeLost().put(size, rs.getInt("ComboLost"));
					}
					if (size == GameTypes.SOUP) {
						play.getGamemodeLost().put(size, rs.getInt("SoupLost"));
					}
					else if (size == GameTypes.SUMO) {
						play.getGamemodeLost().put(size, rs.getInt("SumoLost"));
					}
					else if (size == GameTypes.KOTH) {
						play.getGamemodeLost().put(size, rs.getInt("KothLost"));
					}
					else if (size == GameTypes.SPLEEF) {
						play.getGamemodeLost().put(size, rs.getInt("SpleefLost"));
					}
					else if (size == GameTypes.BEDWARS) {
						play.getGamemodeLost().put(size, rs.getInt("BedWarsLost"));
					}
					else if (size == GameTypes.SKYWARS) {
						play.getGamemodeLost().put(size, rs.getInt("SkyWarsLost"));
					}
					else if (size == GameTypes.BOT) {
						play.getGamemodeLost().put(size, rs.getInt("BotLost"));
					}
				}
				// Drops an earlier entry for this uuid before the new one is added, so a reload
				// replaces the player's stats instead of adding beside them.
				if (PlayersDataManager.isPlayerRegistered(uuid)) {
					PlayersDataManager.removePlayerStats(uuid);
				}
				PlayersDataManager.players.add(play);
				// Closes the result set setUp handed over and the statement created at the top of
				// this task; setUp's own statement is not closed here.
				rs.close();
				statement.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
				DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
				DataManagerInterface datamanager = new SQLiteDataManager(); 
				datamanager.initialize();
				DaltaNor.datamanager = datamanager;
				SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
				return;
			}
			// Reached only when the read succeeded; the catch above returns before it, so on
			// failure the uuid stays in GameManager.PlayersBefore.
			GameManager.PlayersBefore.remove(uuid);
		});
	}

	/**
	 * With noAnswer true, the query runs through execute and null is returned, so that mode suits
	 * statements whose result is not needed. Otherwise the open ResultSet is returned, and the
	 * caller must close its statement, as getTopPlayers does.
	 */
	protected ResultSet executeQuery(String query, boolean noAnswer) throws SQLException {
		Statement statement = checkConnection(getConnection()).createStatement();
		if(noAnswer) {
			statement.execute(query);
			return null;
		} else {
			return statement.executeQuery(query);
		}
	}

	/**
	 * Returns up to placing rows ordered by the given column from highest to lowest; for example,
	 * placing 3 with NormalElo gives the names and values of the three highest NormalElo rows.
	 * Returns null instead of a list when the query fails, and an empty list when the table has no
	 * rows.
	 */
	public List<TopPlayers> getTopPlayers(int placing, String gamemode){
		List<TopPlayers> PlayerList = new ArrayList<>();
		
    	try {
    		ResultSet rs = executeQuery("SELECT `name`,`" + gamemode + "` FROM `DaltaNorPlayersData` WHERE 1 ORDER BY `"+ gamemode+ "` " + (0 != 0 ? "ASC" : "DESC") + " LIMIT " + placing + ";", false);
    		if (rs == null) return null;
			try {
				while ( rs.next() ) {
					// TopPlayers gets the name and the column's value; NULL values become 0
					// through getInt.
					PlayerList.add(new TopPlayers(rs.getString("name"), rs.getInt(gamemode)));
				}
			} finally {
				// Closing the statement also closes its result set, and the finally runs even when
				// reading a row throws.
				rs.getStatement().close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
		
		return PlayerList;
	}
	/**
	 * Adds the five columns for a new custom mode in an async task and sets its Elo column to
	 * StartingElo on every row. The four counters stay NULL, which ReadSQL reads back as 0.
	 */
	public void createGameMode(String gamemodeName) {
		doASync(() -> {
			try {
				Statement statement = checkConnection(getConnection()).createStatement();
				statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodeName + "Kills` Integer;");
				statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodeName + "Deaths` Integer;");
				statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodeName + "Won` Integer;");
				statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodeName + "Lost` Integer;");
				statement.executeUpdate("ALTER TABLE `DaltaNorPlayersData` ADD `" + gamemodeName + "Elo` Integer;");
				// Runs only after all five ALTERs succeeded; the catch below repeats it for the
				// case where they did not.
				PreparedStatement elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Elo=" + SettingsManager.StartingElo + ";");
        		elo.executeUpdate();
        		elo.close();
				statement.close();
			} catch (SQLException e) {
				try {
					PreparedStatement elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Elo=" + SettingsManager.StartingElo + ";");
	        		elo.executeUpdate();
	        		elo.close();
				} catch (SQLException e1) {
					e1.printStackTrace();
					e.printStackTrace();
				}
			}	
		});
	}
	/**
	 * Keeps the mode's columns and instead sets its four counters to 0 and its Elo to StartingElo
	 * on every row. Each update is a separate statement, so a failure stops the ones after it.
	 */
	public void deleteGameMode(String gamemodeName) {
		doASync(() -> {
			try {
        		PreparedStatement kills = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Kills=0;");
        		kills.executeUpdate();
        		kills.close();
        		PreparedStatement deaths = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Deaths=0;");
        		deaths.executeUpdate();
        		deaths.close();
        		PreparedStatement won = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Won=0;");
        		won.executeUpdate();
        		won.close();
        		PreparedStatement lost = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Lost=0;");
        		lost.executeUpdate();
        		lost.close();
        		PreparedStatement elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemodeName + "Elo=" + SettingsManager.StartingElo + ";");
        		elo.executeUpdate();
        		elo.close();
			} catch (SQLException e) {
					e.printStackTrace();
			}	
		});
	}
	/**
	 * Stores value as the new total in the column named gamemode plus Kills for one UUID; for
	 * example, gamemode Archer and value 7 set ArcherKills to 7. The caller computes the running
	 * total.
	 */
	public void addKills(UUID uuid, String gamemode, int value) {
		doASync(() -> {
			try {
        		// The number is written as a quoted literal, which MySQL converts to the integer
        		// column type.
        		PreparedStatement getkills = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemode + "Kills='" + value + "'\nwhere UUID='" +uuid.toString() + "';");
        		getkills.executeUpdate();
        		getkills.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Same pattern as addKills, writing the mode's Deaths column; for example Archer with 3 sets
	 * ArcherDeaths to 3.
	 */
	public void addDeaths(UUID uuid, String gamemode, int value) {
		doASync(() -> {
			try {
        		PreparedStatement getdeaths = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemode + "Deaths='" + value + "'\nwhere UUID='" +uuid.toString() + "';");
        		getdeaths.executeUpdate();
        		getdeaths.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Same pattern as addKills, writing the mode's Won column for one UUID.
	 */
	public void addWon(UUID uuid, String gamemode, int value) {
		doASync(() -> {
			try {
        		PreparedStatement getwon = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemode + "Won='" + value + "'\nwhere UUID='" +uuid.toString() + "';");
        		getwon.executeUpdate();
        		getwon.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Same pattern as addKills, writing the mode's Lost column for one UUID.
	 */
	public void addLost(UUID uuid, String gamemode, int value) {
		doASync(() -> {
			try {
        		PreparedStatement getlost = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gamemode + "Lost='" + value + "'\nwhere UUID='" +uuid.toString() + "';");
        		getlost.executeUpdate();
        		getlost.close(); 
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Overwrites the column gametype plus Elo for the row whose UUID text matches; for example,
	 * gametype Archer and value 1200 set ArcherElo to 1200.
	 */
	public void addEloType(String uuid, String gametype, int value) {
		doASync(() -> {
			try {
        		PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gametype + "Elo='" + value + "'\nwhere UUID='" +uuid + "';");
        		statement.executeUpdate();
        		statement.close(); 
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	public void updateNames() {
		for(Players p : PlayersDataManager.players) {
	        		
		}
	}
	/**
	 * Rebuilds the in-memory player list for everyone online. Existing rows are loaded through
	 * ReadSQL, and missing players get a fresh default row. Newly inserted players are not added
	 * to PlayersDataManager.players by this method.
	 */
	public void setUp() {
		// Cleared first, so players who left do not remain in the list. ReadSQL refills it
		// asynchronously, so the list may still be filling after this method returns.
		PlayersDataManager.players.clear();
		for(Player player : Bukkit.getOnlinePlayers()) {
			ResultSet rs = null;
	    	try {
	    		// A new statement is created for each online player; on the insert paths it is
	    		// closed below, while on the ReadSQL path it stays open with its result set.
	    		Statement statement = checkConnection(getConnection()).createStatement();
		        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,\tUUID TEXT," +
		            "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer, FFAWon Integer,FFALost Integer, FFAKills Integer, \tFFADeaths Integer, DuelBot1v1Won Integer,DuelBot1v1Lost Integer, DuelBot1v1Kills Integer, \tDuelBot1v1Deaths Integer, DuelBot2v2Won Integer,DuelBot2v2Lost Integer, DuelBot2v2Kills Integer, \tDuelBot2v2Deaths Integer, DuelBot3v3Won Integer,DuelBot3v3Lost Integer, DuelBot3v3Kills Integer, \tDuelBot3v3Deaths Integer," + 
		            "  \t Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, \tDuel1v1Deaths Integer, \tBattle1v1Won Integer,\tBattle1v1Lost Integer, Battle1v1Kills Integer, \tBattle1v1Deaths Integer,  Battle2v2Won Integer,\tBattle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,\tBattle3v3Lost Integer, Battle3v3Kills Integer, \tBattle3v3Deaths Integer, "  +
		            "\tNormalWon Integer,\tNormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, \tBuildWon Integer,\tBuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,\tComboLost Integer, ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,\tSoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,\tSumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"  +
		            "\tKothWon Integer,\tKothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,\tBedWarsLost Integer, BedWarsKills Integer, BedWarsDeaths Integer, BedWarsElo Integer,"  +
		            "\tSkyWarsWon Integer,\tSkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,\tDeaths Integer, Won Integer,Lost Integer, DuelToggle Boolean," + 
		            "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer," + 
		            " Language TEXT," +
		            "Party Integer, Party_Rank Integer)");
				// Rows are matched by UUID here, whereas createUser matches by Name.
				rs = statement.executeQuery("SELECT * FROM DaltaNorPlayersData WHERE UUID='" + player.getUniqueId() + "'");
				// Only the first matching row is used. On this path the statement and rs stay
				// open, because ReadSQL reads rs later in its own task; updatePlayerName then
				// stores the player's current name on that row.
				if (rs.next()) {
					ReadSQL(player.getUniqueId(),rs);
					updatePlayerName(player);
				}
				else {
					// Players already in a party get that party's id and their rank in it stored
					// with the new row; everyone else gets Party 0 and Party_Rank 0.
					if (PartyManager.hasParty(player)) {
						// The values follow the column list: 40 zeros for the Bot, FFA, DuelBot1v1
						// to 3v3, Duel1v1 and Battle1v1 to 3v3 counters; then four zeros and
						// StartingElo for each of Normal, Build, Combo, Soup, Sumo, Koth, Spleef,
						// BedWars and SkyWars; then 0 for Kills, Deaths, Won, Lost and DuelToggle;
						// then StartingElo for the five global and kind Elo columns, the
						// configured language, and the party fields.
						statement.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ," +
					            "BotWon, BotLost, BotKills, BotDeaths, FFAWon ,FFALost , FFAKills , \tFFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , \tDuelBot1v1Deaths , DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , \tDuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , \tDuelBot3v3Deaths ," + 
					            "  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , \tDuel1v1Deaths , \tBattle1v1Won ,\tBattle1v1Lost , Battle1v1Kills , \tBattle1v1Deaths ,  Battle2v2Won ,\tBattle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,\tBattle3v3Lost , Battle3v3Kills , \tBattle3v3Deaths , "  +
					            "\tNormalWon ,\tNormalLost , NormalKills , NormalDeaths , NormalElo, \tBuildWon ,\tBuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,\tComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,\tSoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,\tSumoLost , SumoKills ,SumoDeaths , SumoElo ,"  +
					            "\tKothWon ,\tKothLost , KothKills , KothDeaths , KothElo ,SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,\tBedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,"  +
					            "\tSkyWarsWon ,\tSkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,\tDeaths , Won ,Lost , DuelToggle ," + 
					            "Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ," +
					            "Party , Party_Rank ) VALUES ('" + 
					            player.getName() + "','" + player.getUniqueId().toString() +
					            "',"+0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+"," + 
					            0+","+0+ ","+0+","+0+","+ 0+","+0+"," + 0+","+ 0+","+0+","+ 0+","+0+"," + 
					            0+","+ 0+","+0+","+ 0+","+0+"," + 0+","+0+","+0+","+0+"," + SettingsManager.StartingElo +", 0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0, 0, 0, 0, 0, "+ SettingsManager.StartingElo + ", "+ SettingsManager.StartingElo+","+SettingsManager.StartingElo+","+SettingsManager.StartingElo+","+SettingsManager.StartingElo+",'" + SettingsManager.language + "',"+ PartyManager.getPlayersParty(player).getId() + ", " + PartyManager.getPlayersParty(player).getPlayers().get(player.getUniqueId()).getRank() + ")");
						statement.close();
						rs.close();
					}
					else {
						// Same layout without party data. Custom-mode columns are not in the list
						// and start as NULL, which ReadSQL reads back as 0, and DuelToggle 0 later
						// loads as duels enabled.
						statement.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ," +
					            "BotWon, BotLost, BotKills, BotDeaths,FFAWon ,FFALost , FFAKills , \tFFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , \tDuelBot1v1Deaths , DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , \tDuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , \tDuelBot3v3Deaths ," + 
					            "  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , \tDuel1v1Deaths , \tBattle1v1Won ,\tBattle1v1Lost , Battle1v1Kills , \tBattle1v1Deaths ,  Battle2v2Won ,\tBattle2v2Lost , Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,\tBattle3v3Lost , Battle3v3Kills , \tBattle3v3Deaths , "  +
					            "\tNormalWon ,\tNormalLost , NormalKills , NormalDeaths , NormalElo, \tBuildWon ,\tBuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,\tComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,\tSoupLost , SoupKills , SoupDeaths , SoupElo ,SumoWon ,\tSumoLost , SumoKills ,SumoDeaths , SumoElo ,"  +
					            "\tKothWon ,\tKothLost , KothKills , KothDeaths , KothElo ,SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,\tBedWarsLost , BedWarsKills , BedWarsDeaths , BedWarsElo ,"  +
					            "\tSkyWarsWon ,\tSkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,\tDeaths , Won ,Lost , DuelToggle ," + 
					            "Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ," +
					            "Party , Party_Rank ) VALUES ('" + 
					            player.getName() + "','" + player.getUniqueId() +
					            "',"+0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+","+ 0+","+0+","+0+","+0+"," + 
					            0+","+ 0+","+0+","+0+","+ 0+","+0+"," + 0+","+ 0+","+0+","+ 0+","+0+"," + 
					            0+","+ 0+","+0+","+ 0+","+0+"," + 0+","+0+","+0+","+0+"," + SettingsManager.StartingElo +", 0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+",0,0,0,0,"+SettingsManager.StartingElo+", 0, 0, 0, 0, 0, "+ SettingsManager.StartingElo + ", "+ SettingsManager.StartingElo+","+SettingsManager.StartingElo+","+SettingsManager.StartingElo+","+SettingsManager.StartingElo+",'" + SettingsManager.language + "',"+ 0 + ", " + 0 + ")");
						statement.close();
						rs.close();
					}
				}

			} catch (SQLException e) {
				e.printStackTrace();
				DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
				DataManagerInterface datamanager = new SQLiteDataManager(); 
				datamanager.initialize();
				DaltaNor.datamanager = datamanager;
				SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
				return;
			}
		}
		updateNames();
		DaltaNor.instance.getLogger().info("Loading PlayersData Complete!");
	}
	/**
	 * Updates by Name with both values bound, so a renamed player's row is found only after
	 * updatePlayerName has stored the new name.
	 */
	public void setLanguage(final Player player, final String language) {
		doASync(() -> {
			try {
        		PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Language=?\nwhere Name=?");
        		statement.setString(1, language);
        		statement.setString(2, player.getName());
        		statement.executeUpdate();
        		statement.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Overwrites the global Kills column for one UUID with the total given, for example 12.
	 */
	public void addKills(UUID uuid, int kills) {
		doASync(() -> {
			try {
        		PreparedStatement getkills = instance.checkConnection(instance.checkConnection(instance.getConnection())).prepareStatement("update DaltaNorPlayersData\nset Kills='" + kills + "'\nwhere UUID='" +uuid.toString() + "';");
        		getkills.executeUpdate();
        		getkills.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Overwrites the global Deaths column for one UUID with the total given.
	 */
	public void addDeaths(UUID uuid, int deaths) {
		doASync(() -> {
			try {
        		PreparedStatement getdeaths = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Deaths='" + deaths + "'\nwhere UUID='" +uuid.toString() + "';");
        		getdeaths.executeUpdate();
        		getdeaths.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Stores the toggle number on the row that matches the player's current name; ReadSQL turns 0
	 * into duels enabled and any other value into disabled.
	 */
	public void toggleDuel(final Player player, final int toggle) {
		doASync(() -> {
			try {
        		PreparedStatement duel = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset DuelToggle='" + toggle + "'\nwhere Name='" +player.getName() + "';");
        		duel.executeUpdate();
        		duel.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Same as the Player overload, but for callers that only have a name; the name is bound as a
	 * parameter.
	 */
	public void toggleDuel(final String playerName, final int toggle) {
		doASync(() -> {
			try {
        		PreparedStatement duel = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset DuelToggle='" + toggle + "'\nwhere Name=?");
        		duel.setString(1, playerName);
        		duel.executeUpdate();
        		duel.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Overwrites the global Won column for one UUID with the total given.
	 */
	public void addWon(UUID uuid, int won) {
		doASync(() -> {
			try {
        		PreparedStatement getwon = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Won='" + won + "'\nwhere UUID='" +uuid.toString() + "';");
        		getwon.executeUpdate();
        		getwon.close(); 
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Overwrites the global Lost column for one UUID with the total given.
	 */
	public void addLost(UUID uuid, int lost) {
		doASync(() -> {
			try {
        		PreparedStatement getlost = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Lost='" + lost + "'\nwhere UUID='" +uuid.toString() + "';");
        		getlost.executeUpdate();
        		getlost.close(); 
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	
	/**
	 * Static so it can be called without a manager reference; it goes through instance, so
	 * initialize must have run. It writes the player's current name onto the row found by UUID,
	 * which keeps the Name-based lookups in setLanguage, toggleDuel, addEloGlobal and createUser
	 * matching.
	 */
	public static void updatePlayerName(Player player) {
		doASync(() -> {
			try {
        		PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Name='" + player.getName() + "'\nwhere UUID='" +player.getUniqueId().toString() + "';");
        		statement.executeUpdate();
        		statement.close(); 
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Runs synchronously on the calling thread. It looks the player up by Name and inserts a
	 * default row only when none matches, using the same value layout as setUp's inserts with
	 * Party and Party_Rank 0. It does not load the row into memory.
	 */
	public void createUser(Player player) {
		try {
			Statement statement = checkConnection(getConnection()).createStatement();
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,\tUUID TEXT,"  +
	            "BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer," + 
	            " \t Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, \tDuel1v1Deaths Integer, \tBattle1v1Won Integer,\tBattle1v1Lost Integer, Battle1v1Kills Integer, " +
	            "\tBattle1v1Deaths Integer,  Battle2v2Won Integer,\tBattle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,\tBattle3v3Lost Integer, " +
	            "Battle3v3Kills Integer, \tBattle3v3Deaths Integer, "  +
	            "\tNormalWon Integer,\tNormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "  +
	            "\tBuildWon Integer,\tBuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,\tComboLost Integer, " + 
	            "ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,\tSoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,\tSumoLost Integer, " + 
	            "SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"  +
	            "\tKothWon Integer,\tKothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, " + 
	            "SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,\tBedWarsLost Integer, BedWarsKills Integer, " + 
	            "BedWarsDeaths Integer, BedWarsElo Integer,"  +
	            "\tSkyWarsWon Integer,\tSkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,\tDeaths Integer, " + 
	            "Won Integer,Lost Integer, DuelToggle Boolean,"  +
	            "Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer," +
	            " Language TEXT,Party Integer, Party_Rank Integer)");
			// Matching is by name, not UUID, so an existing row counts only while it holds the
			// player's current name.
			ResultSet rs = statement.executeQuery("SELECT Name FROM DaltaNorPlayersData WHERE Name='" + player.getName() + "'");
             if (rs.next()) {
             	rs.close();
             }
             else {
                 // The values follow the same order as in setUp: 40 zero counters, then four zeros
                 // and StartingElo per built-in mode, then zero global counters and DuelToggle 0,
                 // then five StartingElo values, the language, and 0 for both party fields.
                 statement.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ,"  +
                         "BotWon, BotLost, BotKills, BotDeaths,FFAWon ,FFALost , FFAKills , \tFFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , \tDuelBot1v1Deaths , "  + 
                         "DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , \tDuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , \t" +
                         "DuelBot3v3Deaths ,"  +
                         "  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , \tDuel1v1Deaths , \tBattle1v1Won ,\tBattle1v1Lost , Battle1v1Kills , \tBattle1v1Deaths ,  Battle2v2Won ,\tBattle2v2Lost , " + 
                         "Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,\tBattle3v3Lost , Battle3v3Kills , \tBattle3v3Deaths , "  +
                         "\tNormalWon ,\tNormalLost , NormalKills , NormalDeaths , NormalElo, \t" + 
                         "BuildWon ,\tBuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,\tComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,\tSoupLost , SoupKills , " + 
                         "SoupDeaths , SoupElo ,SumoWon ,\tSumoLost , SumoKills ,SumoDeaths , SumoElo ,"  +
                         "\tKothWon ,\tKothLost , KothKills , KothDeaths , KothElo ,SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,\tBedWarsLost , BedWarsKills , " + 
                         "BedWarsDeaths , BedWarsElo ,"  +
                         "\tSkyWarsWon ,\tSkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,\tDeaths , Won ,Lost , DuelToggle ,"+ 
                         "Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank ) " + 
                         "VALUES ('" + player.getName() + "','" + player.getUniqueId().toString() + "'," + 
                         0+","+
                         0+","+
                         0+","+
                         0+","+ 
                         0+","+
                         0+","+
                         0+","+
                         0+","+ 
                         0+","+
                         0+","+
                         0+","+
                         0+","+ 
                         0+","+
                         0+","+
                         0+","+
                         0+","+ 
                         0+","+
                         0+","+
                         0+","+
                         0+"," + 
                         0+","+
                         0+ ","+
                         0+","+
                         0+","+ 
                         0+","+
                         0+"," + 
                         0+","+ 
                         0+","+
                         0+","+ 
                         0+","+
                         0+"," + 
                         0+","+ 
                         0+","+
                         0+","+ 
                         0+","+
                         0+"," + 
                         0+","+
                         0+","+
                         0+","+
                         0+"," + 
                         SettingsManager.StartingElo+", "+
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+","+ 
                         SettingsManager.StartingElo + 
                         ","+ 
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo + 
                         ","+ 
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo + 
                         ","+ 
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo+","+ 
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo+","+
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo+","+
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo+","+
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+"," + 
                         SettingsManager.StartingElo+","+
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0"+","+
                         "0,"+ 
                         SettingsManager.StartingElo + ", "+ SettingsManager.StartingElo + ","+SettingsManager.StartingElo+","+    
                         SettingsManager.StartingElo+","+SettingsManager.StartingElo+",'" + SettingsManager.language + "',"+0+", " + 0 + ")");
                 rs.close();
             }
             statement.close();
	    } catch (SQLException e) {
				e.printStackTrace();
				DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
				DataManagerInterface datamanager = new SQLiteDataManager(); 
				datamanager.initialize();
				DaltaNor.datamanager = datamanager;
				SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
				return;
		}

		
	}
	/**
	 * Async version for callers that only have a UUID and a name. After the existence check and
	 * any insert, it removes uuid from GameManager.PlayersBefore; that step is skipped when an
	 * SQLException sends the task down the SQLite path.
	 */
	public void createUser(UUID uuid, String name) {
		doASync(() -> {
			try {
				Statement statement = checkConnection(getConnection()).createStatement();
				statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT,\tUUID TEXT, " + 
						"BotWon Integer, BotLost Integer, BotKills Integer, BotDeaths Integer," + 
						"\t Duel1v1Won Integer,Duel1v1Lost Integer, Duel1v1Kills Integer, \tDuel1v1Deaths Integer, \tBattle1v1Won Integer,\tBattle1v1Lost Integer, Battle1v1Kills Integer, " +
						"\tBattle1v1Deaths Integer,  Battle2v2Won Integer,\tBattle2v2Lost Integer, Battle2v2Kills Integer, Battle2v2Deaths Integer, Battle3v3Won Integer,\tBattle3v3Lost Integer, Battle3v3Kills Integer, " + 
						"\tBattle3v3Deaths Integer, "  +
						"\tNormalWon Integer,\tNormalLost Integer, NormalKills Integer, NormalDeaths Integer, NormalElo Integer, "  + 
						"\tBuildWon Integer,\tBuildLost Integer, BuildKills Integer, BuildDeaths Integer, BuildElo Integer,ComboWon Integer,\tComboLost Integer, " + 
						"ComboKills Integer, ComboDeaths Integer, ComboElo Integer,SoupWon Integer,\tSoupLost Integer, SoupKills Integer, SoupDeaths Integer, SoupElo Integer,SumoWon Integer,\tSumoLost Integer, SumoKills Integer,SumoDeaths Integer, SumoElo Integer,"  +
						"\tKothWon Integer,\tKothLost Integer, KothKills Integer, KothDeaths Integer, KothElo Integer, " + 
						"SpleefWon Integer,SpleefLost Integer, SpleefKills Integer, SpleefDeaths Integer, SpleefElo Integer,BedWarsWon Integer,\tBedWarsLost Integer, BedWarsKills Integer, "+
						"BedWarsDeaths Integer, BedWarsElo Integer,"  +
						"\tSkyWarsWon Integer,\tSkyWarsLost Integer, SkyWarsKills Integer,SkyWarsDeaths Integer, SkyWarsElo Integer, Kills Integer,\tDeaths Integer, "+
						"Won Integer,Lost Integer, DuelToggle Boolean,"  +
						"Elo Integer, Duel1v1Elo Integer,Battle1v1Elo Integer, Battle2v2Elo Integer,Battle3v3Elo Integer," + 
						" Language TEXT,Party Integer, Party_Rank Integer)");
				// Lookup is by name, so the same name with a different UUID counts as already
				// present and nothing is inserted.
				ResultSet rs = statement.executeQuery("SELECT Name FROM DaltaNorPlayersData WHERE Name='" + name + "'");
	             if (rs.next()) {
	             	rs.close();
	             }
	             else {
	            	 statement.executeUpdate("INSERT INTO DaltaNorPlayersData (Name, UUID ,"  +
	            		     "BotWon, BotLost, BotKills, BotDeaths,FFAWon ,FFALost , FFAKills , \tFFADeaths , DuelBot1v1Won ,DuelBot1v1Lost , DuelBot1v1Kills , \tDuelBot1v1Deaths , "  +
	            		     "DuelBot2v2Won ,DuelBot2v2Lost , DuelBot2v2Kills , \tDuelBot2v2Deaths , DuelBot3v3Won ,DuelBot3v3Lost , DuelBot3v3Kills , \t" +
	            		     "DuelBot3v3Deaths ,"  +
	            		     "  Duel1v1Won ,Duel1v1Lost , Duel1v1Kills , \tDuel1v1Deaths , \tBattle1v1Won ,\tBattle1v1Lost , Battle1v1Kills , \tBattle1v1Deaths ,  Battle2v2Won ,\tBattle2v2Lost , " + 
	            		     "Battle2v2Kills , Battle2v2Deaths , Battle3v3Won ,\tBattle3v3Lost , Battle3v3Kills , \tBattle3v3Deaths , "  +
	            		     "\tNormalWon ,\tNormalLost , NormalKills , NormalDeaths , NormalElo, \t" + 
	            		     "BuildWon ,\tBuildLost , BuildKills , BuildDeaths , BuildElo ,ComboWon ,\tComboLost , ComboKills , ComboDeaths , ComboElo ,SoupWon ,\tSoupLost , SoupKills , " + 
	            		     "SoupDeaths , SoupElo ,SumoWon ,\tSumoLost , SumoKills ,SumoDeaths , SumoElo ,"  +
	            		     "\tKothWon ,\tKothLost , KothKills , KothDeaths , KothElo ,SpleefWon ,SpleefLost , SpleefKills , SpleefDeaths , SpleefElo ,BedWarsWon ,\tBedWarsLost , BedWarsKills , " + 
	            		     "BedWarsDeaths , BedWarsElo ,"  +
	            		     "\tSkyWarsWon ,\tSkyWarsLost , SkyWarsKills ,SkyWarsDeaths , SkyWarsElo , Kills ,\tDeaths , Won ,Lost , DuelToggle ,"+ 
	            		     "Elo , Duel1v1Elo ,Battle1v1Elo , Battle2v2Elo ,Battle3v3Elo , Language ,Party , Party_Rank ) " + 
	            		     "VALUES ('" + name + "','" + uuid + "'," + 
	            		     0+","+
	            		     0+","+
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+","+
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+","+
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+","+
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+","+
	            		     0+","+
	            		     0+"," + 
	            		     0+","+
	            		     0+ ","+
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+"," + 
	            		     0+","+ 
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+"," + 
	            		     0+","+ 
	            		     0+","+
	            		     0+","+ 
	            		     0+","+
	            		     0+"," + 
	            		     0+","+
	            		     0+","+
	            		     0+","+
	            		     0+"," + 
	            		     SettingsManager.StartingElo+", "+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+ 
	            		     SettingsManager.StartingElo + 
	            		     ","+ 
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo + 
	            		     ","+ 
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo + 
	            		     ","+ 
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo+","+ 
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+"," + 
	            		     SettingsManager.StartingElo+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0"+","+
	            		     "0,"+ 
	            		     SettingsManager.StartingElo + ", "+ SettingsManager.StartingElo + ","+SettingsManager.StartingElo+","+    
	            		     SettingsManager.StartingElo+","+SettingsManager.StartingElo+",'" + SettingsManager.language + "',"+0+", " + 0 + ")");
	            	 rs.close();
	             }
	             statement.close();
			} catch (SQLException e) {
				e.printStackTrace();
				DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
				DataManagerInterface datamanager = new SQLiteDataManager(); 
				datamanager.initialize();
				DaltaNor.datamanager = datamanager;
				SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
				return;
			}
			GameManager.PlayersBefore.remove(uuid);
		});
	}
	/**
	 * Sets Kills, Deaths, Won and Lost to num on every row, for the global columns, each custom
	 * mode, and each built-in mode and kind; Elo columns are left as they are. Each column is a
	 * separate synchronous update inside this one async task, and the confirmation message is sent
	 * once they have all run.
	 */
	public void resetStats(final Player player, final int num) {
		doASync(() -> {
			// A null name selects the global columns, so this call writes the Kills column itself.
			resetStats(null, "Kills", num);
			resetStats(null, "Deaths", num);
			resetStats(null, "Won", num);
			resetStats(null, "Lost", num);
			// Custom modes are handled before the built-in ones, using the same name-plus-type
			// column naming as createGameMode.
			for (GameModeSettingsInterface g : CustomGameModeManager.getGamemodeList()) {
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Kills", num);
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Deaths", num);
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Won", num);
				resetStats(g.CustomGamemodeSettings().getGamemodeName(), "Lost", num);
			}
			resetStats("Normal","Kills", num);resetStats("Normal","Deaths", num);resetStats("Normal","Won", num);resetStats("Normal","Lost", num);
			resetStats("Build","Kills", num);resetStats("Build","Deaths", num);resetStats("Build","Won", num);resetStats("Build","Lost", num);
			resetStats("Combo","Kills", num);resetStats("Combo","Deaths", num);resetStats("Combo","Won", num);resetStats("Combo","Lost", num);
			resetStats("Sumo","Kills", num);resetStats("Sumo","Deaths", num);resetStats("Sumo","Won", num);resetStats("Sumo","Lost", num);
			resetStats("Soup","Kills", num);resetStats("Soup","Deaths", num);resetStats("Soup","Won", num);resetStats("Soup","Lost", num);
			resetStats("Spleef","Kills", num);resetStats("Spleef","Deaths", num);resetStats("Spleef","Won", num);resetStats("Spleef","Lost", num);
			resetStats("SkyWars","Kills", num);resetStats("SkyWars","Deaths", num);resetStats("SkyWars","Won", num);resetStats("SkyWars","Lost", num);
			resetStats("BedWars","Kills", num);resetStats("BedWars","Deaths", num);resetStats("BedWars","Won", num);resetStats("BedWars","Lost", num);
			resetStats("Koth","Kills", num);resetStats("Koth","Deaths", num);resetStats("Koth","Won", num);resetStats("Koth","Lost", num);
			resetStats("Duel1v1","Kills", num);resetStats("Duel1v1","Deaths", num);resetStats("Duel1v1","Won", num);resetStats("Duel1v1","Lost", num);
			resetStats("Battle1v1","Kills", num);resetStats("Battle1v1","Deaths", num);resetStats("Battle1v1","Won", num);resetStats("Battle1v1","Lost", num);
			resetStats("Battle2v2","Kills", num);resetStats("Battle2v2","Deaths", num);resetStats("Battle2v2","Won", num);resetStats("Battle2v2","Lost", num);
			resetStats("Battle3v3","Kills", num);resetStats("Battle3v3","Deaths", num);resetStats("Battle3v3","Won", num);resetStats("Battle3v3","Lost", num);
			resetStats("FFA","Kills", num);resetStats("FFA","Deaths", num);resetStats("FFA","Won", num);resetStats("FFA","Lost", num);
			resetStats("DuelBot1v1","Kills", num);resetStats("DuelBot1v1","Deaths", num);resetStats("DuelBot1v1","Won", num);resetStats("DuelBot1v1","Lost", num);
			resetStats("DuelBot2v2","Kills", num);resetStats("DuelBot2v2","Deaths", num);resetStats("DuelBot2v2","Won", num);resetStats("DuelBot2v2","Lost", num);
			resetStats("DuelBot3v3","Kills", num);resetStats("DuelBot3v3","Deaths", num);resetStats("DuelBot3v3","Won", num);resetStats("DuelBot3v3","Lost", num);
			resetStats("Bot","Kills", num);resetStats("Bot","Deaths", num);resetStats("Bot","Won", num);resetStats("Bot","Lost", num);	
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ALL_STATS_RESET", player));
		});
	}
	/**
	 * Writes amount into the column name plus type, or type alone when name is null, on every row;
	 * for example Duel1v1 with Lost and 0 sets Duel1v1Lost to 0. Failures are printed and the
	 * method returns normally, so one missing column does not stop the calls that follow.
	 */
	public void resetStats(String name , String type, int amount) {
		try
		{
			if (name == null) {
				PreparedStatement sql = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + type + "="+ amount + ";");
				sql.executeUpdate();
				sql.close();	
			}
			else {
				PreparedStatement sql = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + name + type + "="+ amount + ";");
				sql.executeUpdate();
				sql.close();
				
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Same sequence as resetStats, but limited to the row with UUID p; name is used only to fill
	 * %target% in the confirmation message.
	 */
	public void resetStatsPlayer(final Player player, final UUID p, final String name, final int num) {
		doASync(() -> {
			resetStatsPlayer(null, "Kills", num, p.toString());
			resetStatsPlayer(null, "Deaths", num, p.toString());
			resetStatsPlayer(null, "Won", num, p.toString());
			resetStatsPlayer(null, "Lost", num, p.toString());
			for (GameModeSettingsInterface g : CustomGameModeManager.getGamemodeList()) {
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Kills", num, p.toString());
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Deaths", num, p.toString());
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Won", num, p.toString());
				resetStatsPlayer(g.CustomGamemodeSettings().getGamemodeName(), "Lost", num, p.toString());
			}
			resetStatsPlayer("Normal","Kills", num, p.toString());resetStatsPlayer("Normal","Deaths", num, p.toString());resetStatsPlayer("Normal","Won", num, p.toString());resetStatsPlayer("Normal","Lost", num, p.toString());
			resetStatsPlayer("Build","Kills", num, p.toString());resetStatsPlayer("Build","Deaths", num, p.toString());resetStatsPlayer("Build","Won", num, p.toString());resetStatsPlayer("Build","Lost", num, p.toString());
			resetStatsPlayer("Combo","Kills", num, p.toString());resetStatsPlayer("Combo","Deaths", num, p.toString());resetStatsPlayer("Combo","Won", num, p.toString());resetStatsPlayer("Combo","Lost", num, p.toString());
			resetStatsPlayer("Sumo","Kills", num, p.toString());resetStatsPlayer("Sumo","Deaths", num, p.toString());resetStatsPlayer("Sumo","Won", num, p.toString());resetStatsPlayer("Sumo","Lost", num, p.toString());
			resetStatsPlayer("Soup","Kills", num, p.toString());resetStatsPlayer("Soup","Deaths", num, p.toString());resetStatsPlayer("Soup","Won", num, p.toString());resetStatsPlayer("Soup","Lost", num, p.toString());
			resetStatsPlayer("Spleef","Kills", num, p.toString());resetStatsPlayer("Spleef","Deaths", num, p.toString());resetStatsPlayer("Spleef","Won", num, p.toString());resetStatsPlayer("Spleef","Lost", num, p.toString());
			resetStatsPlayer("SkyWars","Kills", num, p.toString());resetStatsPlayer("SkyWars","Deaths", num, p.toString());resetStatsPlayer("SkyWars","Won", num, p.toString());resetStatsPlayer("SkyWars","Lost", num, p.toString());
			resetStatsPlayer("BedWars","Kills", num, p.toString());resetStatsPlayer("BedWars","Deaths", num, p.toString());resetStatsPlayer("BedWars","Won", num, p.toString());resetStatsPlayer("BedWars","Lost", num, p.toString());
			resetStatsPlayer("Koth","Kills", num, p.toString());resetStatsPlayer("Koth","Deaths", num, p.toString());resetStatsPlayer("Koth","Won", num, p.toString());resetStatsPlayer("Koth","Lost", num, p.toString());
			resetStatsPlayer("Duel1v1","Kills", num, p.toString());resetStatsPlayer("Duel1v1","Deaths", num, p.toString());resetStatsPlayer("Duel1v1","Won", num, p.toString());resetStatsPlayer("Duel1v1","Lost", num, p.toString());
			resetStatsPlayer("Battle1v1","Kills", num, p.toString());resetStatsPlayer("Battle1v1","Deaths", num, p.toString());resetStatsPlayer("Battle1v1","Won", num, p.toString());resetStatsPlayer("Battle1v1","Lost", num, p.toString());
			resetStatsPlayer("Battle2v2","Kills", num, p.toString());resetStatsPlayer("Battle2v2","Deaths", num, p.toString());resetStatsPlayer("Battle2v2","Won", num, p.toString());resetStatsPlayer("Battle2v2","Lost", num, p.toString());
			resetStatsPlayer("Battle3v3","Kills", num, p.toString());resetStatsPlayer("Battle3v3","Deaths", num, p.toString());resetStatsPlayer("Battle3v3","Won", num, p.toString());resetStatsPlayer("Battle3v3","Lost", num, p.toString());
			resetStatsPlayer("FFA","Kills", num, p.toString());resetStatsPlayer("FFA","Deaths", num, p.toString());resetStatsPlayer("FFA","Won", num, p.toString());resetStatsPlayer("FFA","Lost", num, p.toString());
			resetStatsPlayer("DuelBot1v1","Kills", num, p.toString());resetStatsPlayer("DuelBot1v1","Deaths", num, p.toString());resetStatsPlayer("DuelBot1v1","Won", num, p.toString());resetStatsPlayer("DuelBot1v1","Lost", num, p.toString());
			resetStatsPlayer("DuelBot2v2","Kills", num, p.toString());resetStatsPlayer("DuelBot2v2","Deaths", num, p.toString());resetStatsPlayer("DuelBot2v2","Won", num, p.toString());resetStatsPlayer("DuelBot2v2","Lost", num, p.toString());
			resetStatsPlayer("DuelBot3v3","Kills", num, p.toString());resetStatsPlayer("DuelBot3v3","Deaths", num, p.toString());resetStatsPlayer("DuelBot3v3","Won", num, p.toString());resetStatsPlayer("DuelBot3v3","Lost", num, p.toString());
			resetStatsPlayer("Bot","Kills", num, p.toString());resetStatsPlayer("Bot","Deaths", num, p.toString());resetStatsPlayer("Bot","Won", num, p.toString());resetStatsPlayer("Bot","Lost", num, p.toString());	
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_STATS_RESET", player).replaceAll("%target%", name));
		});
	}
	/**
	 * Per-player form of resetStats(name, type, amount): the same column choice, with a WHERE on
	 * the UUID text.
	 */
	public void resetStatsPlayer(String name , String type, int amount, String uuid) {
		try
		{
			if (name == null) {
				PreparedStatement sql = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + type + "="+ amount + "\nwhere UUID='" +uuid + "';");
				sql.executeUpdate();
				sql.close();	
			}
			else {
				PreparedStatement sql = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + name + type + "="+ amount + "\nwhere UUID='" +uuid + "';");
				sql.executeUpdate();
				sql.close();	
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Sets every Elo column on every row to num: each custom mode, the global Elo column,
	 * Duel1v1Elo, the three Battle columns and the nine built-in modes. The ELO spelling matches
	 * the Elo column because MySQL column names are not case-sensitive.
	 */
	public void addEloAll(final Player player, final int num) {
		doASync(() -> {
			try {
				// Custom-mode Elo columns are written first, one update per mode.
				for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {
	        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gmsi.CustomGamemodeSettings().getGamemodeName() + "Elo=" + num + ";");
	        		elo1.executeUpdate();
	        		elo1.close();
				}
        		// These five are prepared now but run only after the per-mode loop; any exception
        		// before then skips them and the confirmation message.
        		PreparedStatement elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset ELO=" + num + ";");
        		PreparedStatement duelelo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Duel1v1Elo=" + num + ";");
        		PreparedStatement duel1elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Battle1v1Elo=" + num + ";");
        		PreparedStatement duel2elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Battle2v2Elo=" + num + ";");
        		PreparedStatement duel3elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Battle3v3Elo=" + num + ";");
				GameTypes[] types = { GameTypes.NORMAL, GameTypes.BUILD, GameTypes.COMBO, GameTypes.SOUP, GameTypes.SUMO,
						GameTypes.KOTH, GameTypes.SPLEEF, GameTypes.BEDWARS, GameTypes.SKYWARS, GameTypes.BOT };
				// BOT is in the array but has no branch, because there is no BotElo column.
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset NormalElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.BUILD) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset BuildElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.COMBO) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset ComboElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SOUP) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SoupElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SUMO) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SumoElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.KOTH) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset KothElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SPLEEF) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SpleefElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.BEDWARS) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset BedWarsElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SKYWARS) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SkyWarsElo=" + num + ";");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
				}
        		// The global and kind Elo updates run last, in the order they were prepared.
        		elo.executeUpdate();
        		elo.close();
        		duelelo.executeUpdate();
        		duelelo.close();
        		duel1elo.executeUpdate();
        		duel1elo.close();
    			duel2elo.executeUpdate();
    			duel2elo.close();
    			duel3elo.executeUpdate();
    			duel3elo.close();
    			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ELO_RESTART", player));	
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Per-player form of addEloAll: the same columns with a WHERE on the target's UUID, followed
	 * by a message that names the target.
	 */
	public void addEloAllPlayer(final Player player, final Player target, final int num) {
		doASync(() -> {
			// The UUID text is taken once at the start of the task and used in every WHERE clause
			// below.
			final String uuid = target.getUniqueId().toString();
			try {
				for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {
	        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gmsi.CustomGamemodeSettings().getGamemodeName() + "Elo=" + num + "\nwhere UUID='" +uuid + "';");
	        		elo1.executeUpdate();
	        		elo1.close();
				}
				PreparedStatement elo;
				PreparedStatement duelelo;
				PreparedStatement duel1elo;
				PreparedStatement duel2elo;
				PreparedStatement duel3elo;
				elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset ELO=" + num + "\nwhere UUID='" +uuid + "';");
				duelelo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Duel1v1Elo=" + num + "\nwhere UUID='" +uuid + "';");
				duel1elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Battle1v1Elo=" + num + "\nwhere UUID='" +uuid + "';");
				duel2elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Battle2v2Elo=" + num + "\nwhere UUID='" +uuid + "';");
				duel3elo = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset Battle3v3Elo=" + num + "\nwhere UUID='" +uuid + "';");
				GameTypes[] types = { GameTypes.NORMAL, GameTypes.BUILD, GameTypes.COMBO, GameTypes.SOUP, GameTypes.SUMO,
						GameTypes.KOTH, GameTypes.SPLEEF, GameTypes.BEDWARS, GameTypes.SKYWARS, GameTypes.BOT };
				// BOT again has no branch, so no Bot Elo update is issued.
				for (GameTypes size : types) {
					if (size == GameTypes.NORMAL) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset NormalElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.BUILD) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset BuildElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.COMBO) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset ComboElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SOUP) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SoupElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SUMO) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SumoElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.KOTH) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset KothElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SPLEEF) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SpleefElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.BEDWARS) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset BedWarsElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
					else if (size == GameTypes.SKYWARS) {
		        		PreparedStatement elo1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset SkyWarsElo=" + num + "\nwhere UUID='" +uuid + "';");
		        		elo1.executeUpdate();
		        		elo1.close();
					}
				}
        		elo.executeUpdate();
        		elo.close();
        		duelelo.executeUpdate();
        		duelelo.close();
        		duel1elo.executeUpdate();
        		duel1elo.close();
    			duel2elo.executeUpdate();
    			duel2elo.close();
    			duel3elo.executeUpdate();
    			duel3elo.close();
    			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("RESET_PLAYER_ELO_NEW", player).replace("%player%", target.getName()));	
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Overwrites the global Elo column for the row with this name; the name is bound as a
	 * parameter.
	 */
	public void addEloGlobal(String name, int amount) { 
		doASync(() -> {
			try {
        		PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset ELO='" + amount + "'\nwhere Name=?");
        		statement.setString(1, name);
        		statement.executeUpdate();
        		statement.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Resolves gamemode to an Elo column and writes amount there for the row with this name. Every
	 * check runs, so the last match wins, and a value that matches none is used as the column name
	 * as given, with no Elo suffix.
	 */
	public void addEloType(String name, int amount, String gamemode) { 
		doASync(() -> {
			try {
			    	String s = gamemode;
			    	// GameKind names are compared case-insensitively against the enum constants'
			    	// toString, so battle1v1 and BATTLE1V1 both map to Battle1v1Elo.
			    	if (gamemode.equalsIgnoreCase(GameKind.BATTLE1V1.toString())) {
						s = ("Battle1v1Elo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameKind.BATTLE2V2.toString())) {
						s = ("Battle2v2Elo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameKind.BATTLE3V3.toString())) {
			    		s = ("Battle3v3Elo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameKind.DUEL1V1.toString())) {
			    		s = ("Duel1v1Elo");
			    	}
			    	// GLOBAL maps to the overall Elo column.
			    	if (gamemode.equalsIgnoreCase(GameKind.GLOBAL.toString())) {
			    		s = ("Elo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.NORMAL.toString())) {
						s = ("NormalElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.BUILD.toString())) {
						s = ("BuildElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.COMBO.toString())) {
			    		s = ("ComboElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.SOUP.toString())) {
			    		s = ("SoupElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.SUMO.toString())) {
			    		s = ("SumoElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.SPLEEF.toString())) {
			    		s = ("SpleefElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.SKYWARS.toString())) {
			    		s = ("SkyWarsElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.BEDWARS.toString())) {
			    		s = ("BedWarsElo");
			    	}
			    	if (gamemode.equalsIgnoreCase(GameTypes.KOTH.toString())) {
			    		s = ("KothElo");
			    	}
					// A custom mode matches case-insensitively, and its column is the mode name
					// followed by elo; for example Archer gives Archerelo, which MySQL resolves to
					// ArcherElo because column names are not case-sensitive.
					for (GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {
						if (gamemode.equalsIgnoreCase(gmsi.CustomGamemodeSettings().getGamemodeName())) {
				    		s = (gmsi.CustomGamemodeSettings().getGamemodeName() + "elo");
				    	}
					}
					PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + s + "='" + amount + "'\nwhere Name=?");
					statement.setString(1, name);
					statement.executeUpdate();
					statement.close();
            } catch (Exception e) {e.printStackTrace();}
		});
	}
	/**
	 * Returns the id of the first party row with this name, or -1 when no row matches or the query
	 * fails; with duplicate names, the database decides which row comes first.
	 */
	public Integer getPartyId(Parties party) {
		try {
			PreparedStatement statement = checkConnection(getConnection()).prepareStatement("SELECT id FROM DaltaNorPartyData WHERE Name=?");
			statement.setString(1, party.getName());
			ResultSet rs = statement.executeQuery();
			if (rs.next()) {
				int id = rs.getInt("id");
				rs.close();
				return id;
			}	
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}
	/**
	 * Runs synchronously and writes Party and Party_Rank for the player's UUID as two separate
	 * updates, so a failure in the first leaves the rank unchanged; num is the rank stored.
	 */
	public void addPlayerToParty(Player player, Parties party,int num) {
		try {
       		PreparedStatement statement = checkConnection(getConnection()).prepareStatement("update DaltaNorPlayersData\nset Party='" + party.getId() + "'\nwhere UUID='" +player.getUniqueId().toString() + "';");
       		statement.executeUpdate();
       		statement.close();
       		PreparedStatement getrank = checkConnection(getConnection()).prepareStatement("update DaltaNorPlayersData\nset Party_Rank='" + num + "'\nwhere UUID='" +player.getUniqueId().toString() + "';");
       		getrank.executeUpdate();
       		getrank.close();
           } catch (SQLException e) {e.printStackTrace();}
	}
	/**
	 * Changes only Party_Rank, and does so by handing the SQL string to the queue rather than
	 * running it here; the party argument is not used.
	 */
	public void setPlayerRankInParty(Player player, Parties party,int num) {
		queue.addToQueue("update DaltaNorPlayersData\nset Party_Rank='" + num + "'\nwhere UUID='" +player.getUniqueId().toString() + "';");
	}
	/**
	 * Queues an update that sets Party to -1 and Party_Rank to 0 for this UUID; the party argument
	 * is not used.
	 */
	public void removePlayerFromParty(UUID uuid, Parties party) {
			queue.addToQueue("UPDATE DaltaNorPlayersData SET Party='-1', Party_Rank='0' WHERE UUID='"+uuid+"'");
	}
	/**
	 * Async update of the party row found by id, with the new name bound as a parameter.
	 */
	public void rename(Parties party, String name) {
		doASync(() -> {
			try {
				PreparedStatement statement = instance.checkConnection(instance.getConnection()).prepareStatement("UPDATE DaltaNorPartyData SET Name=? WHERE id='"+party.getId()+"'");
				statement.setString(1, name);
				statement.executeUpdate();
				statement.close();
			} catch (SQLException e) {e.printStackTrace();}
		});
	}
	/**
	 * Rebuilds PartyManager.parties from DaltaNorPartyData, then walks every player row and adds
	 * members to their parties. Parties must be loaded before the member pass, because a member is
	 * added only when PartyManager.isPartyExist accepts the stored id.
	 */
	public void loadParties() {
		try {
			Statement statement = checkConnection(getConnection()).createStatement();
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT, Kills Integer, Deaths Integer, Won Integer, Lost Integer, DuelToggle Boolean)");
			ResultSet rs = statement.executeQuery("SELECT * FROM DaltaNorPartyData");
			// Cleared only after the query has succeeded, so a failing query leaves the previous
			// list in place before the switch to SQLite.
			PartyManager.parties.clear();
			while (rs.next()) {
				String name = rs.getString("Name");
				int kills = rs.getInt("Kills");
				int deaths = rs.getInt("Deaths");
				int won = rs.getInt("Won");
				int lost = rs.getInt("Lost");
				int id = rs.getInt("id");
				int toggle = rs.getInt("DuelToggle");
				boolean State = false;
				// Same convention as for players: DuelToggle 0 means duels enabled, so the 0 that
				// createParty stores loads as true.
				if (toggle == 0) {
					State = true;
				}
				else {
					State = false;
				}
				PartyManager.parties.add(new Parties(id, name, kills, deaths, won, lost, State));
			}
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPlayersData` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT, UUID TEXT, Kills Integer, Deaths Integer, Won Integer, Lost Integer, DuelToggle Boolean, Elo Integer, Duel1v1Elo Integer, Battle1v1Elo Integer, Battle2v2Elo Integer, Battle3v3Elo Integer, Language TEXT, Party Integer, Party_Rank Integer)");
			// Running a new query on the same statement closes the first result set, which has
			// been fully read by this point.
			ResultSet rs1 = statement.executeQuery("SELECT * FROM DaltaNorPlayersData");
			while (rs1.next()) {
				String UUID = rs1.getString("UUID");
				String name = rs1.getString("Name");
				String PartyAsString = rs1.getString("Party");
				int Rank = rs1.getInt("Party_Rank");
				// A NULL Party value is skipped. Rows hold 0 from setUp or createUser, or -1 after
				// a removal, and those values go to isPartyExist like any other id.
				if (PartyAsString != null) {
					if (PartyManager.isPartyExist(Integer.valueOf(PartyAsString))) {
						// The member is added with the UUID, name and rank stored in the player
						// row, not with live player data.
						PartyManager.getParty(Integer.valueOf(PartyAsString)).addPlayer(java.util.UUID.fromString(UUID), name, Rank);
					}
				}
			}
			DaltaNor.instance.getLogger().info("Loading Parties Complete!");
			rs.close();
			statement.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("Could not start up MySql. Starting up SQLite");
			DataManagerInterface datamanager = new SQLiteDataManager(); 
			datamanager.initialize();
			DaltaNor.datamanager = datamanager;
			SettingsManager.databaseType = DaltaNor.DatabaseType.SQLITE;
			return;
		}
	}
	/**
	 * Inserts the party with zero counters and DuelToggle 0. The new id comes from AUTO_INCREMENT
	 * and can be found afterwards with getPartyId.
	 */
	public void createParty(Parties party) {
		try {
			PreparedStatement statement = checkConnection(getConnection()).prepareStatement("INSERT INTO  DaltaNorPartyData (Name, Kills, Deaths, Won, Lost, DuelToggle) VALUES (?, 0, 0, 0, 0, 0)");
			statement.setString(1, party.getName());
			statement.executeUpdate();
			statement.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Queues deletion of the party row and of its invitations; members' Party values are left as
	 * they are, which is what removePartyAndPlayers adds.
	 */
	public void removeParty(Parties party) {
		queue.addToQueue("DELETE FROM DaltaNorPartyData WHERE id='"+party.getId()+"'");
		queue.addToQueue("DELETE FROM DaltaNorPartyInvitations WHERE Party='" + party.getId() + "'");
	}
	/**
	 * Also queues an update that moves every member of the party to Party -1 with rank 0.
	 */
	public void removePartyAndPlayers(Parties party) {
		queue.addToQueue("DELETE FROM DaltaNorPartyData WHERE id='"+party.getId()+"'");
		queue.addToQueue("DELETE FROM DaltaNorPartyInvitations WHERE Party='" +party.getId() + "'");
		queue.addToQueue("UPDATE DaltaNorPlayersData SET Party='-1', Party_Rank='0' WHERE Party='"+party.getId()+"'");
	}
	/**
	 * Synchronous insert of one invitation row holding the player's UUID, current name and the
	 * party id.
	 */
	public void invitePlayer(Player player, Parties party) {
		try {
			Statement statement = checkConnection(getConnection()).createStatement();
			statement.executeUpdate("INSERT INTO  DaltaNorPartyInvitations (UUID, Name, Party) VALUES ('" + player.getUniqueId().toString() + "', '" + player.getName() + "', " + party.getId() + ")");
			statement.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Deletes every invitation row for this UUID and party id, so any repeated invitations for
	 * that pair are removed together.
	 */
	public void unInvitePlayer(Player player, Parties party) {
		try {
			Statement statement = checkConnection(getConnection()).createStatement();
			statement.executeUpdate("DELETE FROM DaltaNorPartyInvitations WHERE UUID='" + player.getUniqueId().toString() + "' AND Party='"+ party.getId() + "'");
			statement.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Attaches stored invitations to the parties already loaded by loadParties, and collects the
	 * rows whose party no longer exists into a batch delete that runs once after the scan. A
	 * failure here sets DaltaNor.Disable instead of switching to SQLite.
	 */
	public void loadInvitations() {
		try {
			Statement statement = checkConnection(getConnection()).createStatement();
	        statement.executeUpdate("CREATE TABLE IF NOT EXISTS `DaltaNorPartyInvitations` (id Integer PRIMARY KEY AUTO_INCREMENT, Name TEXT, UUID TEXT, Party Integer)");
			ResultSet rs = statement.executeQuery("SELECT * FROM DaltaNorPartyInvitations");
			// Deletes are only added to the batch during the loop and run after it, so the table
			// is not changed while its result set is being read.
			PreparedStatement delete = checkConnection(getConnection()).prepareStatement("DELETE FROM DaltaNorPartyInvitations WHERE UUID=? AND Party=?");
			while (rs.next()) {
				String UUID = rs.getString("UUID");
				int party = rs.getInt("Party");
				if (PartyManager.isPartyExist(party)) {
					PartyManager.getParty(party).addInvitation(java.util.UUID.fromString(UUID));
				}
				else{
					delete.setString(1, UUID);
					delete.setInt(2, party);
					delete.addBatch();
				}
			}
			DaltaNor.instance.getLogger().info("Loading Invitations Complete!");
			rs.close();
			statement.close();
			// Runs after statement.close, which is possible because the batch belongs to its own
			// prepared statement.
			delete.executeBatch();
			delete.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
			DaltaNor.instance.getLogger().info("SQLite could not startup");
			DaltaNor.Disable = true;
			return;
		}
	}
	/**
	 * Player loading is the same as setUp: the list is cleared and rebuilt for everyone online.
	 */
	public void loadPlayersData() {
		setUp();
	}
	/**
	 * Queues an overwrite of the party's Kills total with the value given; the Deaths, DuelToggle,
	 * Won and Lost methods below do the same for their columns.
	 */
	public void addPartyKills(Parties party, int kills) {
		queue.addToQueue("update DaltaNorPartyData\nset Kills='" + kills + "'\nwhere id='" + party.getId() + "';");
	}
	public void addPartyDeaths(Parties party, int deaths) {
		queue.addToQueue("update DaltaNorPartyData\nset Deaths='" + deaths + "'\nwhere id='" + party.getId() + "';");
	}
	public void togglePartyDuel(Parties party, int toggle) {
		// The stored number follows the 0-means-enabled convention that loadParties reads back.
		queue.addToQueue("update DaltaNorPartyData\nset DuelToggle='" + toggle + "'\nwhere id='" + party.getId() + "';");
	}
	public void addPartyWon(Parties party, int won) {
		queue.addToQueue("update DaltaNorPartyData\nset Won='" + won + "'\nwhere id='" + party.getId() + "';");
	}
	public void addPartyLost(Parties party, int lost) {
		queue.addToQueue("update DaltaNorPartyData\nset Lost='" + lost + "'\nwhere id='" + party.getId() + "';");
	}
	/**
	 * Delegates to the static updatePlayerName, which rewrites the Name column for the player's
	 * UUID.
	 */
	public void updateNames(Player player) {
		updatePlayerName(player);
	}
	/**
	 * Writes two totals for one UUID: gamemodeKills into the column for type, and kindKills into
	 * the column for sizeType. For example, type Archer with DUEL1V1, 4 and 9 sets ArcherKills to
	 * 4 and Duel1v1Kills to 9.
	 */
	public void addKills(final UUID uuid, final int gamemodeKills, final int kindKills, final GameKind sizeType, final String type) {
		doASync(() -> {
			try {
				String gty = null;
				String gt = null;
				// Each sizeType check runs on its own, and the one that matches picks the per-kind
				// column, for example FFA giving FFAKills.
				if (sizeType == GameKind.BATTLE1V1) {
					gty = "Battle1v1Kills";
				}
				if (sizeType == GameKind.BATTLE2V2) {
					gty = "Battle2v2Kills";
				}
				if (sizeType == GameKind.BATTLE3V3) {
					gty = "Battle3v3Kills";
				}
				if (sizeType == GameKind.DUEL1V1) {
					gty = "Duel1v1Kills";
				}
				if (sizeType == GameKind.FFA) {
					gty = "FFAKills";
				}
				if (sizeType == GameKind.DUELBOT1V1) {
					gty = "DuelBot1v1Kills";
				}
				if (sizeType == GameKind.DUELBOT2V2) {
					gty = "DuelBot2v2Kills";
				}
				if (sizeType == GameKind.DUELBOT3V3) {
					gty = "DuelBot3v3Kills";
				}
				
				
				// type picks the per-mode column; anything the built-in branches do not match is
				// treated as a custom mode name and gets Kills appended.
				if (type == GameTypes.NORMAL.toString()) {
					gt = "NormalKills";
				}
				else if (type == GameTypes.BUILD.toString()) {
					gt = "BuildKills";
				}
				else if (type == GameTypes.COMBO.toString()) {
					gt = "ComboKills";
				}
				else if (type == GameTypes.SOUP.toString()) {
					gt = "SoupKills";
				}
				else if (type == GameTypes.SUMO.toString()) {
					gt = "SumoKills";
				}
				else if (type == GameTypes.SPLEEF.toString()) {
					gt = "SpleefKills";
				}
				else if (type == GameTypes.SKYWARS.toString()) {
					gt = "SkyWarsKills";
				}
				else if (type == GameTypes.BEDWARS.toString()) {
					gt = "BedWarsKills";
				}
				else if (type == GameTypes.KOTH.toString()) {
					gt = "KothKills";
				}
				else if (type == GameTypes.BOT.toString()) {
					gt = "BotKills";
				}
				else {
					gt = type + "Kills";
				}
				// The mode column is written before the kind column. They are separate statements,
				// so a failure in the first skips the second.
				PreparedStatement getKills = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gt + "='" + gamemodeKills + "'\nwhere UUID='" +uuid.toString() + "';");
				getKills.executeUpdate();
				getKills.close(); 
				PreparedStatement getKills1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gty + "='" + kindKills + "'\nwhere UUID='" +uuid.toString() + "';");
				getKills1.executeUpdate();
				getKills1.close(); 
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Same as the five-argument addKills, for Deaths columns; for example, type Sumo with
	 * BATTLE2V2 writes Battle2v2Deaths and SumoDeaths. Here the kind column is written first.
	 */
	public void addDeaths(final UUID uuid, final int gamemodeDeaths, final int kindDeaths, final GameKind sizeType, final String type) {
		doASync(() -> {
			try {
				String gty = null;
				String gt = null;
				if (sizeType == GameKind.BATTLE1V1) {
					gty = "Battle1v1Deaths";
				}
				if (sizeType == GameKind.BATTLE2V2) {
					gty = "Battle2v2Deaths";
				}
				if (sizeType == GameKind.BATTLE3V3) {
					gty = "Battle3v3Deaths";
				}
				if (sizeType == GameKind.DUEL1V1) {
					gty = "Duel1v1Deaths";
				}
				if (sizeType == GameKind.FFA) {
					gty = "FFADeaths";
				}
				if (sizeType == GameKind.DUELBOT1V1) {
					gty = "DuelBot1v1Deaths";
				}
				if (sizeType == GameKind.DUELBOT2V2) {
					gty = "DuelBot2v2Deaths";
				}
				if (sizeType == GameKind.DUELBOT3V3) {
					gty = "DuelBot3v3Deaths";
				}
				
				
				// Unmatched types fall through to a custom-mode column, such as ArcherDeaths for
				// Archer.
				if (type == GameTypes.NORMAL.toString()) {
					gt = "NormalDeaths";
				}
				else if (type == GameTypes.BUILD.toString()) {
					gt = "BuildDeaths";
				}
				else if (type == GameTypes.COMBO.toString()) {
					gt = "ComboDeaths";
				}
				else if (type == GameTypes.SOUP.toString()) {
					gt = "SoupDeaths";
				}
				else if (type == GameTypes.SUMO.toString()) {
					gt = "SumoDeaths";
				}
				else if (type == GameTypes.SPLEEF.toString()) {
					gt = "SpleefDeaths";
				}
				else if (type == GameTypes.SKYWARS.toString()) {
					gt = "SkyWarsDeaths";
				}
				else if (type == GameTypes.BEDWARS.toString()) {
					gt = "BedWarsDeaths";
				}
				else if (type == GameTypes.KOTH.toString()) {
					gt = "KothDeaths";
				}
				else if (type == GameTypes.BOT.toString()) {
					gt = "BotDeaths";
				}
				else {
					gt = type + "Deaths";
				}
				// Written first, so if this update fails, the mode's Deaths column is not written.
				PreparedStatement getDeaths = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gty + "='" + kindDeaths + "'\nwhere UUID='" +uuid.toString() + "';");
				getDeaths.executeUpdate();
				getDeaths.close(); 
				PreparedStatement getDeaths1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gt + "='" + gamemodeDeaths + "'\nwhere UUID='" +uuid.toString() + "';");
				getDeaths1.executeUpdate();
				getDeaths1.close(); 
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Same as the five-argument addKills, for Won columns; the kind column, such as DuelBot1v1Won,
	 * is written before the mode column.
	 */
	public void addWon(final UUID uuid, final int gamemodeWon,final int kindWon,  final GameKind sizeType, final String type) {
		doASync(() -> {
			try {
				String gty = null;
				String gt = null;
				if (sizeType == GameKind.BATTLE1V1) {
					gty = "Battle1v1Won";
				}
				if (sizeType == GameKind.BATTLE2V2) {
					gty = "Battle2v2Won";
				}
				if (sizeType == GameKind.BATTLE3V3) {
					gty = "Battle3v3Won";
				}
				if (sizeType == GameKind.DUEL1V1) {
					gty = "Duel1v1Won";
				}
				if (sizeType == GameKind.FFA) {
					gty = "FFAWon";
				}
				if (sizeType == GameKind.DUELBOT1V1) {
					gty = "DuelBot1v1Won";
				}
				if (sizeType == GameKind.DUELBOT2V2) {
					gty = "DuelBot2v2Won";
				}
				if (sizeType == GameKind.DUELBOT3V3) {
					gty = "DuelBot3v3Won";
				}
				
				
				if (type == GameTypes.NORMAL.toString()) {
					gt = "NormalWon";
				}
				else if (type == GameTypes.BUILD.toString()) {
					gt = "BuildWon";
				}
				else if (type == GameTypes.COMBO.toString()) {
					gt = "ComboWon";
				}
				else if (type == GameTypes.SOUP.toString()) {
					gt = "SoupWon";
				}
				else if (type == GameTypes.SUMO.toString()) {
					gt = "SumoWon";
				}
				else if (type == GameTypes.SPLEEF.toString()) {
					gt = "SpleefWon";
				}
				else if (type == GameTypes.SKYWARS.toString()) {
					gt = "SkyWarsWon";
				}
				else if (type == GameTypes.BEDWARS.toString()) {
					gt = "BedWarsWon";
				}
				else if (type == GameTypes.KOTH.toString()) {
					gt = "KothWon";
				}
				else if (type == GameTypes.BOT.toString()) {
					gt = "BotWon";
				}
				else {
					gt = type + "Won";
				}
				// A failure here skips the mode column update that follows.
				PreparedStatement getWon = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gty + "='" + kindWon + "'\nwhere UUID='" +uuid.toString() + "';");
				getWon.executeUpdate();
				getWon.close(); 
				PreparedStatement getWon1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gt + "='" + gamemodeWon + "'\nwhere UUID='" +uuid.toString() + "';");
				getWon1.executeUpdate();
				getWon1.close(); 
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
	/**
	 * Same as the five-argument addKills, for Lost columns; as in addKills, the mode column is
	 * written before the kind column, for example BedWarsLost and then FFALost.
	 */
	public void addLost(final UUID uuid, final int gamemodeLost,final int kindLost,  final GameKind sizeType, final String type) {
		doASync(() -> {
			try {
				String gty = null;
				String gt = null;
				if (sizeType == GameKind.BATTLE1V1) {
					gty = "Battle1v1Lost";
				}
				if (sizeType == GameKind.BATTLE2V2) {
					gty = "Battle2v2Lost";
				}
				if (sizeType == GameKind.BATTLE3V3) {
					gty = "Battle3v3Lost";
				}
				if (sizeType == GameKind.DUEL1V1) {
					gty = "Duel1v1Lost";
				}
				if (sizeType == GameKind.FFA) {
					gty = "FFALost";
				}
				if (sizeType == GameKind.DUELBOT1V1) {
					gty = "DuelBot1v1Lost";
				}
				if (sizeType == GameKind.DUELBOT2V2) {
					gty = "DuelBot2v2Lost";
				}
				if (sizeType == GameKind.DUELBOT3V3) {
					gty = "DuelBot3v3Lost";
				}
				
				
				if (type == GameTypes.NORMAL.toString()) {
					gt = "NormalLost";
				}
				else if (type == GameTypes.BUILD.toString()) {
					gt = "BuildLost";
				}
				else if (type == GameTypes.COMBO.toString()) {
					gt = "ComboLost";
				}
				else if (type == GameTypes.SOUP.toString()) {
					gt = "SoupLost";
				}
				else if (type == GameTypes.SUMO.toString()) {
					gt = "SumoLost";
				}
				else if (type == GameTypes.SPLEEF.toString()) {
					gt = "SpleefLost";
				}
				else if (type == GameTypes.SKYWARS.toString()) {
					gt = "SkyWarsLost";
				}
				else if (type == GameTypes.BEDWARS.toString()) {
					gt = "BedWarsLost";
				}
				else if (type == GameTypes.KOTH.toString()) {
					gt = "KothLost";
				}
				else if (type == GameTypes.BOT.toString()) {
					gt = "BotLost";
				}
				else {
					gt = type + "Lost";
				}
				// A failure here skips the kind column update that follows.
				PreparedStatement getLost = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gt + "='" + gamemodeLost + "'\nwhere UUID='" +uuid.toString() + "';");
				getLost.executeUpdate();
				getLost.close(); 
				PreparedStatement getLost1 = instance.checkConnection(instance.getConnection()).prepareStatement("update DaltaNorPlayersData\nset " + gty + "='" + kindLost + "'\nwhere UUID='" +uuid.toString() + "';");
				getLost1.executeUpdate();
				getLost1.close(); 
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
