/*
 * Tests the lobby features on a test server driven by console-style commands: kit editor, duel
 * settings, languages, lobby items, signs, scoreboards and /leave. SETUP and BATTLE are shared
 * command scripts; setup places spawns and a Battle1v1 arena, and the battle script queues two
 * players in it. The helpers read what the plug-in writes or shows: player files under the data
 * folder, the sidebar objective and sign lines. Some tests write configuration files before the
 * server starts, and pause waits out wall-clock cooldowns that ticks do not advance.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The lobby: kit editor, duel settings, languages, lobby items, signs, scoreboards and /leave, run
 * from the console as players and an op would.
 */
class LobbyTest {
	/** The start's delayed reload of arenas runs first; then spawns and a Battle1v1 arena. */
	static final String[] SETUP = {"tick 60", "join Steve", "op Steve", "join Alex", "op Alex", "Steve goes 0 64 0",
			"Steve /arena setspawn end", "Steve goes 200 64 200", "Steve /arena setspawn kiteditor", "Steve /arena create b1 battle1v1",
			"Steve goes 100 64 100", "Steve /arena setspawn b1 1", "Steve goes 110 64 100", "Steve /arena setspawn b1 2",
			"Steve goes 105 70 100", "Steve /arena setspawn b1 spectate", "Steve goes 0 64 0"};
	/** Steve opens an unranked Normal 1v1 battle with the Diamond kit, Alex joins it. */
	static final String[] BATTLE = {"Steve /battle", "Steve click 0", "Steve click 8", "Steve click 0", "Steve click 1",
			"Steve click 0", "Steve click 0", "Alex /battle", "Alex click 0", "Alex click 0"};

	/**
	 * Each test gets its own server folder, so kits, signs and settings start empty.
	 */
	@TempDir
	Path dir;

	/**
	 * Every part must appear; a failure names the missing part and prints the whole output.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing in:\n" + out);
		}
	}

	/**
	 * Resolves a path inside the plug-in's data folder under the test's server folder.
	 */
	private Path data(String file) {
		return dir.resolve("plugins/DaltaNor/" + file);
	}

	/**
	 * Parent folders are made first, so a file can be written before the server has ever created
	 * its data folder.
	 */
	private void write(String file, String text) throws Exception {
		Files.createDirectories(data(file).getParent());
		Files.writeString(data(file), text);
	}

	/**
	 * A player's data file is named after the player's unique id, so the player must be online for
	 * the lookup.
	 */
	private String player(TestServer s, String name) throws Exception {
		return Files.readString(data("Players/" + s.server.getPlayer(name).getUniqueId() + ".yml"));
	}

	/** The sidebar the player sees: title and entries with their scores (null for none). */
	private static String sidebar(TestServer s, String name) {
		// The objective is looked up by the name "fastboard"; a player with no such objective gets
		// null, which the tests read as a hidden board.
		Objective o = s.server.getPlayer(name).getScoreboard().getObjective("fastboard");
		return o == null ? null : ChatColor.stripColor(o.toString());
	}

	private static String line(TestServer s, int x, int index) {
		// Every test sign stands at height 64 and z 10, so only x picks the sign; index 0 to 3 is
		// the sign line, colours stripped.
		return ChatColor.stripColor(((Sign) s.server.getWorld("world").getBlockAt(x, 64, 10).getState()).getLine(index));
	}

	/** Some checks go by the wall clock: the cooldown after leaving a game, between clicks and uses. */
	private static void pause(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}

	@Test
	void kitEditorSavesAKitUsedInTheNextFight() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			// Steve picks the Normal type and Diamond kit, receives three stone, moves items with
			// two clicks, then saves.
			String out = s.run("Steve give STONE", "Steve /kiteditor", "Steve click 0", "Steve click 0", "Steve give STONE 3",
					"Steve click 37", "Steve click 9", "Steve /kiteditor save");
			has(out, "(opens) \"Kit Type\" 18 slots", "slot 0: DIAMOND_SWORD x1 \"Normal\"", "(opens) \"Kits\" 9 slots",
					"slot 0: DIAMOND_SWORD x1 \"Diamond\"", "[Steve] (teleport) world 200.0 64.0 200.0",
					"(gets) slot 1: GOLDEN_APPLE x4", "You selected kit Diamond", "Kit Saved");
			// The saved Diamond kit holds the three stone, so the edit reached the player's file.
			has(player(s, "Steve"), "kits:\n  Diamond:\n", "type: STONE\n        amount: 3");
			// Leaving gives back the single stone held before the editor and teleports to the end
			// spawn.
			has(s.run("Steve /kiteditor leave"), "(gets) slot 0: STONE x1", "(teleport) world 0.0 64.0 0.0", "You left the kit editor");
			// 2.1 s clears the 2 s cooldown that follows leaving, which ticks do not advance.
			pause(2100);
			out = s.run(BATTLE);
			has(out, "Alex has joined the queue (2/2)");
			out = s.run("tick 120");
			// Steve fights with his saved layout, stone in slot 2 and apples moved to slot 9,
			// while Alex, with no saved kit, keeps apples in slot 1 and nothing in slot 2.
			has(out, "[Steve] (gets) slot 2: STONE x3", "[Steve] (gets) slot 9: GOLDEN_APPLE x4", "[Alex] (gets) slot 1: GOLDEN_APPLE x4");
			assertFalse(out.contains("[Alex] (gets) slot 2"), out);
		}
	}

	@Test
	void kitEditorResetReselectCloseAndMistakes() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// Before any spawn exists and without permission, each command is refused with its own
			// reply; the plain "/kiteditor leave" runs from the console.
			String out = s.run("tick 60", "join Steve", "op Steve", "join Alex", "Steve /kiteditor", "Steve /arena setspawn end",
					"Steve /kiteditor", "Steve /kiteditor save", "Alex /kiteditor", "Steve /arena setspawn kiteditor", "/kiteditor leave");
			has(out, "Spawn End does not exist", "Kit Editor spawn does not exist", "You are not in a Kit Editor",
					"[Alex] [DaltaNor] You do not have access to this command", "[Console] [DaltaNor] Only players can run this command");
			// Closing the kit-type menu before a kit is chosen leaves at once, where the player is.
			out = s.run("Steve /kiteditor", "Steve close");
			has(out, "You left the kit editor");
			assertFalse(out.contains("(teleport)"), out);
			// After saving, a second /kiteditor is refused, select reopens the menu, "save extra"
			// has one argument too many, and reset deletes the saved kit.
			out = s.run("Steve /kiteditor", "Steve click 0", "Steve click 0", "Steve /kiteditor save", "Steve /kiteditor",
					"Steve /kiteditor select", "Steve close", "Steve /kiteditor save extra", "Steve /kiteditor reset");
			has(out, "You selected kit Diamond", "You are already in a Kit Editor", "Incorrect Usuage!", "Kit Reset");
			// Reset removed the Diamond kit from Steve's file.
			assertFalse(player(s, "Steve").contains("Diamond"), player(s, "Steve"));
			// Closing the reopened menu goes back to editing: still in the editor.
			has(s.run("Steve /kiteditor leave"), "You left the kit editor");
			// A stop sends a player in the editor back with their inventory, and one still in the
			// kit-type menu (no kit picked) does not keep onDisable from finishing.
			out = s.run("op Alex", "Alex give STONE", "Alex /kiteditor", "Alex click 0", "Alex click 0",
					"join Bob", "op Bob", "Bob /kiteditor", "stop");
			// Only the output from the stop onwards is checked, so earlier replies cannot satisfy
			// these parts.
			has(out.substring(out.indexOf("> stop")), "[Alex] (gets) slot 0: STONE x1", "[Alex] [DaltaNor] Server Reloading",
					"[Bob] [DaltaNor] Server Reloading", "DaltaNor Disabled!");
		}
	}

	@Test
	void duelSettingsButtonsChangeWhatTheySay() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run("tick 60", "join Steve", "op Steve", "join Alex", "op Alex");
			// Slot 10 toggles duel requests; the menu first shows both options on.
			String out = s.run("Steve /duelsettings", "Steve click 10");
			has(out, "slot 10: NAME_TAG x1 \"Enable Duel Request (true)\"", "slot 12: BOOK x1 \"Enable ScoreBoard (true)\"",
					"Duel is toggled off");
			// The 1.1 s pauses clear the wall-clock wait between clicks, without which the next
			// click would not act.
			pause(1100);
			s.run("Steve click 12");
			pause(1100);
			out = s.run("Steve click 16");
			has(out, "(opens) \"Select Language\" 27 slots");
			// Reopening shows both toggles off, and a challenge to Steve is refused.
			out = s.run("Steve close", "Steve /duelsettings", "Alex /duel Steve");
			has(out, "\"Enable Duel Request (false)\"", "\"Enable ScoreBoard (false)\"", "This player has their duel toggled off");
			// Hiding the board is saved in Steve's player file.
			has(player(s, "Steve"), "hide-scoreboard: true");
		}
	}

	@Test
	void languageMenuPlayerLookupAndResetAll() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// Slot 11 picks Spanish; Steve's next reply is Spanish, while Alex's lookup of Steve
			// and of an unknown name and his own /leave stay English.
			String out = s.run("tick 60", "join Steve", "op Steve", "join Alex", "op Alex", "Steve /language", "Steve click 11",
					"Steve close", "Steve /leave", "Alex /language Steve", "Alex /language Nobody", "Alex /leave");
			has(out, "slot 4: PLAYER_HEAD x1 \"Steve\" [En]", "slot 11: PLAYER_HEAD x1 \"Español\"", "[Steve] [DaltaNor] Su idioma ahora es Es",
					"[Steve] [DaltaNor] Usted no esten una cola o un juego", "[Alex] [DaltaNor] Steve Language: Es",
					"This player has never played before", "[Alex] [DaltaNor] You are not in a queue or a game");
			// The language permission alone does not reset everyone's language.
			s.run("join Bob");
			// Bob, not an operator, receives only the language permission through an attachment.
			s.server.getPlayerExact("Bob").addAttachment(s.server.getPluginManager().getPlugin("DaltaNor")).setPermission("daltanor.lang", true);
			has(s.run("Bob /language resetall", "Alex /language Steve"), "[Bob] [DaltaNor] You do not have access to this command",
					"[Alex] [DaltaNor] Steve Language: Es");
			// Alex, an operator, resets everyone, after which Steve's reply is English again.
			out = s.run("Alex /language resetall", "Steve /leave");
			has(out, "All Languages reset to En", "[Steve] [DaltaNor] You are not in a queue or a game");
		}
	}

	@Test
	void unknownLanguageInConfigFallsBackToEnglish() throws Exception {
		// The language code in config.yml names no known language file.
		write("config.yml", "Language: Xx\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("tick 60", "join Steve", "Steve /leave", "/daltanor lang");
			// Player replies fall back to English, and the console command reports the bad
			// setting.
			has(out, "[Steve] [DaltaNor] You are not in a queue or a game", "[Console] UNKNOWN LANGUAGE IN CONFIG.YML!");
		}
	}

	@Test
	void lobbyItemsAreGivenOnJoinAndWorldChangeAndRunTheirCommands() throws Exception {
		// Written before start so lobby items are handed out on join.
		write("Arena.yml", "DaltaNorItemsOnJoin: true\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("tick 60", "join Steve", "op Steve");
			has(out, "[Steve] (gets) slot 0: DIAMOND_SWORD x1 \"Ranked\"", "(gets) slot 3: WOODEN_SWORD x1 \"FFA\"",
					"(gets) slot 7: NAME_TAG x1 \"Settings\"", "(gets) slot 8: BOOK x1 \"Kit Editor\"");
			// Changing world hands the items out again.
			has(s.run("Steve world world_nether"), "(gets) slot 8: BOOK x1 \"Kit Editor\"");
			has(s.run("Steve hold 7", "Steve use"), "(opens) \"Settings\" 27 slots");
			// 2.1 s clears the wall-clock wait between item uses.
			pause(2100);
			// The kit editor item runs /kiteditor, which fails as this test set no end spawn.
			has(s.run("Steve close", "Steve hold 8", "Steve use"), "Spawn End does not exist");
			// Worlds listed under DisableDaltaNorItemsOnJoinWorld get no items.
			out = s.run("Steve world World1");
			assertFalse(out.contains("(gets)"), out);
		}
	}

	@Test
	void signsJoinShowCountsAreRemovedAndKeptAcrossARestart() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			// Eight signs are placed, the last by Bob, who is no operator.
			String out = s.run("Steve sign 10 64 10 [DaltaNor]|Battle1v1|b1", "Steve sign 11 64 10 [DaltaNor]|FFA",
					"Steve sign 12 64 10 [DaltaNor]|kiteditor|save", "Steve sign 13 64 10 [DaltaNor]|leave",
					"Steve sign 14 64 10 [DaltaNor]|DuelBot1v1", "Steve sign 15 64 10 [DaltaNor]|kiteditor|fly", "join Bob",
					"Bob sign 16 64 10 [DaltaNor]|FFA");
			// Five of the eight are accepted; removing the FFA one later leaves the four loaded
			// after the restart.
			assertEquals(5, out.split("Sign Created").length - 1, out);
			assertEquals("Arena b1", line(s, 10, 2));
			assertEquals("[DaltaNor]", line(s, 15, 0));
			out = s.run("Steve touch 10 64 10", "Steve click 8", "Steve click 0", "Steve click 1", "Steve click 0", "Steve click 0");
			has(out, "(opens) \"OneVsOne\" 9 slots", "Steve has joined the queue (1/2)");
			// The fourth line counts b1's queue: one of two places taken.
			assertEquals("Open 1/2", line(s, 10, 3));
			// The kit-editor save sign answers like the command, and breaking the FFA sign removes
			// its record.
			has(s.run("Alex touch 12 64 10", "Steve break 11 64 10"), "[Alex] [DaltaNor] You are not in a Kit Editor", "Sign Removed");
			pause(2100);
			// Steve's touch of the leave sign takes him out of the queue, so b1's sign returns to
			// "Click To Join".
			s.run("Steve touch 13 64 10");
			assertEquals("Arena b1", line(s, 10, 2));
			assertEquals("Click To Join", line(s, 10, 3));
		}
		// The first server is closed here, so signs.yml holds what it saved.
		String signs = Files.readString(data("signs.yml"));
		has(signs, "GameKind: Battle1v1", "Arena: b1", "Type: KITEDITOR", "GameKind: leave");
		assertFalse(signs.contains("GameKind: FFA"), signs);
		// A second server on the same folder reloads the signs, and b1's sign still opens the
		// battle menu.
		try (TestServer s = TestServer.start(dir.toFile())) {
			has(s.news(), "4 signs loaded");
			has(s.run("tick 60", "join Steve", "op Steve", "Steve touch 10 64 10"), "(opens) \"OneVsOne\" 9 slots");
		}
	}

	@Test
	void scoreboardsShowTheLobbyAndGameBoardsAndHide() throws Exception {
		// The main board is turned on and refreshed every 20 ticks.
		write("scoreboard.yml", "Main-ScoreBoard:\n  Use: true\n  Updating-Ticks: 20\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			// 20 ticks give one refresh, so the board exists before it is read.
			s.run("tick 20");
			String board = sidebar(s, "Steve");
			has(board, "DaltaNor", "Username: Steve", "GlobalElo: ", "Global Kills: 0", "DuelEnable: true");
			assertFalse(board.contains("("), board);
			has(sidebar(s, "Alex"), "Username: Alex");
			// Hidden from /duelsettings: the board goes at once and stays away, in the lobby and in games.
			s.run("Alex /duelsettings", "Alex click 12", "Alex close", "tick 40");
			assertNull(sidebar(s, "Alex"));
			s.run(BATTLE);
			s.run("tick 130");
			// During the battle Steve's board switches to the game board, while Alex's stays
			// hidden.
			has(sidebar(s, "Steve"), "Normal Mode", "Arena: b1", "Type: 1v1", "Time Left: ");
			assertNull(sidebar(s, "Alex"));
		}
	}

	@Test
	void leaveFromQueueGameSpectatingAndKitEditor() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			// Steve queues and leaves, Dave enters the editor and leaves it, and Carl, in neither,
			// is told so.
			String out = s.run("join Bob", "op Bob", "join Carl", "op Carl", "join Dave", "op Dave", "Steve /battle", "Steve click 0",
					"Steve click 8", "Steve click 0", "Steve click 1", "Steve click 0", "Steve click 0", "Steve /leave",
					"Dave /kiteditor", "Dave click 0", "Dave click 0", "Dave /leave", "Carl /leave");
			has(out, "[Steve] [DaltaNor] You have left the queue", "[Dave] [DaltaNor] You left the kit editor",
					"[Carl] [DaltaNor] You are not in a queue or a game");
			// Alex opens a battle and Bob joins; the 120 ticks start their game.
			s.run("Alex /battle", "Alex click 0", "Alex click 8", "Alex click 0", "Alex click 1", "Alex click 0", "Alex click 0",
					"Bob /battle", "Bob click 0", "Bob click 0", "tick 120");
			// A spectator's leave ends spectating only, while Bob leaving a running game hands the
			// win to Alex.
			out = s.run("Carl /spectate arena b1", "Carl /leave", "Bob /leave");
			has(out, "You are now spectating arena b1", "[Carl] [DaltaNor] You are no longer spectating",
					"[Bob] [DaltaNor] You have left the game", "Alex has won the game against Bob at arena b1");
		}
	}

	@Test
	void aNewSignForAnArenaWithAnOpenBattleJoinsIt() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			// Steve's battle waits in b1 before any sign exists.
			s.run("Steve /battle", "Steve click 0", "Steve click 8", "Steve click 0", "Steve click 1", "Steve click 0", "Steve click 0");
			has(s.run("Alex sign 10 64 10 [DaltaNor]|Battle1v1|b1"), "Sign Created");
			assertEquals("Arena b1", line(s, 10, 2));
			// Touching the new sign joins Steve's queue, making it full at 2/2.
			has(s.run("Alex touch 10 64 10"), "Alex has joined the queue (2/2)");
		}
	}

	@Test
	void aTitleWithQuotesFromTheLanguageFileShows() throws Exception {
		// Only the title key is overridden, with a quoted word inside a single-quoted YAML value.
		write("Languages/English.yml", "EnglishMessages:\n  TITLE_GO: '&aGo \"now\"!'\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run(BATTLE);
			// The title reaches both players at the battle start with the quotes intact.
			has(s.run("tick 120"), "[Steve] (title) Go \"now\"!", "[Alex] (title) Go \"now\"!");
		}
	}

	@Test
	void partyCommandsAnswerDisabled() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// Both party commands answer that they are disabled.
			has(s.run("join Steve", "op Steve", "Steve /party create x", "Steve /duelparty"), "This feature has been disabled",
					"This commmand has been disabled!");
		}
	}

	@Test
	void aStopShowsAPlayerEditingAKitAgain() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run("Steve /kiteditor", "Steve click 0", "Steve click 0");
			// While Steve edits a kit, Alex cannot see him.
			assertTrue(!s.server.getPlayer("Alex").canSee(s.server.getPlayer("Steve")));
			// The stop (as a reload) sends Steve out of the editor, where he is seen again.
			has(s.run("stop"), "[Steve] [DaltaNor] Server Reloading");
			assertTrue(s.server.getPlayer("Alex").canSee(s.server.getPlayer("Steve")));
		}
	}

	@Test
	void anArenaSignCountsItsOwnQueueWhateverOtherArenasHold() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run("join Bob", "op Bob", "Steve /arena create b2 battle1v1", "Steve goes 100 64 200", "Steve /arena setspawn b2 1",
					"Steve goes 110 64 200", "Steve /arena setspawn b2 2", "Steve goes 0 64 0",
					"Steve sign 10 64 10 [DaltaNor]|Battle1v1|b1", "Steve sign 11 64 10 [DaltaNor]|Battle1v1|b2",
					"join Carl", "op Carl", "Carl /battle", "Carl click 0", "Carl click 8");
			// Carl's battle, still being set up, has no arena; Steve queues in b2, then Alex in b1: b1's sign counts b1's queue.
			s.run("Steve touch 11 64 10", "Steve click 8", "Steve click 0", "Steve click 1", "Steve click 0", "Steve click 0",
					"Alex touch 10 64 10", "Alex click 8", "Alex click 0", "Alex click 1", "Alex click 0", "Alex click 0");
			// Alex's touch joined b1, so b1's sign shows one of two despite Steve waiting in b2.
			assertEquals("Open 1/2", line(s, 10, 3));
			// Bob fills b1 and it starts; b2's sign still shows b2's open queue.
			has(s.run("Bob touch 10 64 10", "tick 200"), "[Bob] [DaltaNor] Duel has started");
			assertEquals("Open 1/2", line(s, 11, 3));
		}
	}
}
