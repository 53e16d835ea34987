package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Player data in SQLite (the default, database.db) and in MySQL (a MariaDB server named by the
 * DALTANOR_MYSQL_* environment variables, .ci/run starts one): what a session changes is there
 * after a restart; a database from before some columns; a store that can't be reached.
 */
class StorageTest {
	@TempDir
	Path dir;

	private static String env(String key, String otherwise) {
		String value = System.getenv("DALTANOR_MYSQL_" + key);
		return value == null || value.isEmpty() ? otherwise : value;
	}

	private static final String HOST = env("HOST", "127.0.0.1"), PORT = env("PORT", "3306"),
			DB = env("DATABASE", "daltanor"), USER = env("USER", "daltanor"), PASSWORD = env("PASSWORD", "daltanor");

	/** config.yml naming MySQL at that port, written before the first start. */
	private void mysqlConfig(String port) throws Exception {
		Path data = Files.createDirectories(dir.resolve("plugins/DaltaNor"));
		Files.writeString(data.resolve("config.yml"), "DatabaseType: MySQL\nmySqlHost: " + HOST + "\nmySqlPort: " + port
				+ "\nmySqlDatabase: " + DB + "\nmySqlUsername: " + USER + "\nmySqlPassword: '" + PASSWORD + "'\n");
	}

	private static int rows(Connection c) throws SQLException {
		try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM DaltaNorPlayersData")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * First session: a custom game mode, elo, the duel toggle, a language and a duel that Steve
	 * wins; second session (a restart): each is read back, and the top lists come from the store.
	 * Returns the second start's log.
	 */
	private String keepsDataOverRestart() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run("join Steve", "op Steve", "join Alex", "op Alex", "tick 60");
			assertTrue(s.run("Steve /duelgamemode create Archer normal", "tick 2").contains("Replicated GameMode Archer created"));
			s.run("Steve /elo set Steve Archer 555", "Steve /elo set Alex Duel1v1 900");
			assertTrue(s.run("Steve /duel toggle").contains("[Steve] [DaltaNor] Duel is toggled off"));
			assertTrue(s.run("Alex /language", "Alex click 12").contains("Votre langue est maintenant Fr"));
			s.run("Steve goes 100 64 100", "Steve /arena create a1 duel1v1 normal", "Steve /arena setspawn a1 1",
					"Steve goes 110 64 100", "Steve /arena setspawn a1 2", "Steve /arena setspawn end",
					"Steve /duel Alex", "Steve click 0", "Steve click 1", "Steve click 8", "Steve click 35",
					"Alex /duel accept", "tick 200", "Alex killedby Steve", "tick 300");
		}
		try (TestServer s = TestServer.start(dir.toFile())) {
			String start = s.news();
			assertTrue(start.contains("DaltaNor Enabled!"), start);
			s.run("join Steve", "op Steve", "join Alex", "op Alex");
			// With no tick since: a login lasts until the player's stored row is read.
			assertTrue(s.run("Steve /elo").contains("ArcherElo: 555"));
			s.run("tick 60");
			String tops = s.run("Steve /elo top Duel1v1", "tick 2", "Steve /elo top Archer", "tick 2");
			assertTrue(tops.contains("[Steve] 1. Alex: 900\n[Steve] 2. Steve: 500"), tops);
			assertTrue(tops.contains("Top 10 Archer Elo------------\n[Steve] 1. Steve: 555"), tops);
			String duel = s.run("Steve /papi parse me %DaltaNor_duel1v1kills% %DaltaNor_duel1v1won%",
					"Steve /papi parse Alex %DaltaNor_duel1v1deaths% %DaltaNor_duel1v1lost% %DaltaNor_normallost%");
			assertTrue(duel.contains("[Steve] 1 1\n") && duel.contains("[Steve] 1 1 1\n"), duel);
			assertTrue(s.run("Steve /duel toggle").contains("Duel is toggled on"));
			String alex = s.run("Alex /duel toggle");
			assertTrue(alex.contains("Les demandes de duel sont désactivées"), alex);
			return start;
		}
	}

	@Test
	void sqliteKeepsPlayerDataOverRestart() throws Exception {
		assertTrue(keepsDataOverRestart().contains("[DaltaNor] Using SQLite"));
		File db = dir.resolve("plugins/DaltaNor/database.db").toFile();
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db)) {
			// One row a player: made on the first join, loaded on the next.
			assertEquals(2, rows(c));
		}
	}

	@Test
	void sqliteFromBeforeSomeColumnsGetsThemAtStart() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run("join Steve", "op Steve", "tick 60", "Steve /elo set Steve Duel1v1 900", "tick 2");
		}
		// A database from a version without the BedWars columns.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + dir.resolve("plugins/DaltaNor/database.db"));
				Statement st = c.createStatement()) {
			for (String column : new String[] {"Won", "Lost", "Kills", "Deaths", "Elo"}) {
				st.executeUpdate("ALTER TABLE DaltaNorPlayersData DROP COLUMN BedWars" + column);
			}
		}
		try (TestServer s = TestServer.start(dir.toFile())) {
			String elo = s.run("join Steve", "op Steve", "Steve /elo");
			assertTrue(elo.contains("Duel1v1Elo: 900"), elo);
		}
	}

	@Test
	void mysqlKeepsPlayerDataOverRestart() throws Exception {
		String url = "jdbc:mysql://" + HOST + ":" + PORT + "/" + DB + "?connectTimeout=3000";
		Connection c;
		try {
			c = DriverManager.getConnection(url, USER, PASSWORD);
		} catch (SQLException e) {
			assumeTrue(false, "no MariaDB answers at " + url + ": " + e.getMessage());
			return;
		}
		try (c; Statement st = c.createStatement()) {
			st.executeUpdate("DROP TABLE IF EXISTS DaltaNorPlayersData, DaltaNorPartyData, DaltaNorPartyInvitations");
			mysqlConfig(PORT);
			assertTrue(keepsDataOverRestart().contains("[DaltaNor] Using MySQL"));
			assertFalse(dir.resolve("plugins/DaltaNor/database.db").toFile().exists());
			assertEquals(2, rows(c));
		}
	}

	@Test
	void unreachableStoresFallBackOrDisable() throws Exception {
		int closed;
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		mysqlConfig(String.valueOf(closed));
		try (TestServer s = TestServer.start(dir.toFile())) {
			// MySQL that can't be reached: the plug-in says so and keeps its data in SQLite.
			String start = s.news();
			assertTrue(start.contains("[DaltaNor] Could not start up MySql. Starting up SQLite\n[INFO] [DaltaNor] Using SQLite"), start);
			assertTrue(start.contains("DaltaNor Enabled!"), start);
			String top = s.run("join Steve", "op Steve", "Steve /elo set Steve Global 650", "tick 2", "Steve /elo top", "tick 2");
			assertTrue(top.contains("[Steve] 1. Steve: 650"), top);
		}
		// A database file that can't be opened: the plug-in disables itself cleanly.
		Path db = dir.resolve("plugins/DaltaNor/database.db");
		Files.delete(db);
		Files.createDirectory(db);
		try (TestServer s = TestServer.start(dir.toFile())) {
			String start = s.news();
			assertTrue(start.contains("Plugin disabled due to no SQLite driver found") && start.contains("DaltaNor Disabled!"), start);
			assertFalse(start.contains("DaltaNor Enabled!") || start.contains("Error occurred"), start);
			assertTrue(s.run("join Steve", "Steve /elo").contains("plugin is disabled"));
		}
	}
}
