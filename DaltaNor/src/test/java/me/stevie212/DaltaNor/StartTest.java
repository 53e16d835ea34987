/*
 * Starts the server twice on the same folder: the first start begins with an empty folder, and the
 * second reads back what the first one wrote. The first session checks the enable message,
 * /daltanor info and an arena create, then stops. Between the two starts the test checks that the
 * data folder holds the expected files.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in starts in the stand-in server, answers its commands, stops, and reads back its files. */
class StartTest {
	@TempDir
	Path dir;

	@Test
	void enablesOnFreshFolderAnswersAndRestarts() throws Exception {
		File data = dir.resolve("plugins/DaltaNor").toFile();
		try (TestServer s = TestServer.start(dir.toFile())) {
			String start = s.news();
			assertTrue(start.contains("DaltaNor Enabled!"), start);
			assertFalse(start.contains("Exception"), start);
			String info = s.run("join Steve", "op Steve", "Steve /daltanor info");
			assertTrue(info.contains("[Steve] Name: DaltaNor"), info);
			assertTrue(info.contains("Version: 2.5.0"), info);
			// The arena name Arena1 is reported in lower case as arena1.
			assertTrue(s.run("Steve /arena create Arena1 Duel1v1").contains("Arena arena1 created"));
			String stop = s.run("stop");
			assertTrue(stop.contains("DaltaNor Disabled!"), stop);
		}
		// Each of these files must exist after the stop, including the SQLite database.db and the
		// SumoSmallSchematic file.
		for (String file : new String[] {"config.yml", "Arena.yml", "kits.yml", "entities.yml", "database.db", "SumoSmallSchematic"}) {
			assertTrue(new File(data, file).exists(), file);
		}
		assertTrue(Files.readString(data.toPath().resolve("kits.yml")).contains("Diamond"));
		try (TestServer s = TestServer.start(dir.toFile())) {
			String start = s.news();
			// The second start loads the seven kits and the single arena made in the first
			// session.
			assertTrue(start.contains("7 kits loaded"), start);
			assertTrue(start.contains("1 arenas loaded"), start);
			assertTrue(start.contains("DaltaNor Enabled!"), start);
			assertFalse(start.contains("Exception"), start);
		}
	}
}
