/*
 * Drives a test server with console-style commands and checks DaltaNor's elo values, rank names
 * and per-kind statistics. It also checks what other plug-ins see through placeholders,
 * leaderboards, the static API class and duel events. Each test starts a server in its own
 * temporary folder with three joined operators, then uses setAlex to raise one player's ratings
 * and duel to stage a Normal 1v1 between two of them. A duel ends with a "killedby" command. The
 * tests then search the text returned by run, or query the plug-in reflectively through api. Tests
 * that need a ranked change write Arena.yml before the server starts, so it is read at start-up.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Events.Duel1v1StartEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Elo, ranks, stats and what other plug-ins read (placeholders, boards, the API, events). */
class EloTest {
	/**
	 * A fresh folder per test serves as the server folder, so player rows, ratings and Arena.yml
	 * never carry from one test to the next.
	 */
	@TempDir
	Path dir;

	/** Writes down the duel events it hears. */
	public static class Seen implements Listener {
		/**
		 * The test owns this list and reads it afterwards; entries keep arrival order, and the
		 * test compares the whole list, so a start must be heard before its end.
		 */
		private final List<String> seen;

		public Seen(List<String> seen) {
			this.seen = seen;
		}

		@EventHandler
		public void on(Duel1v1StartEvent e) {
			// A duel of Steve against Alex on arena a1 yields "start Steve Alex a1".
			seen.add("start " + e.getPlayer1().getName() + " " + e.getPlayer2().getName() + " " + e.getArena());
		}

		@EventHandler
		public void on(Duel1v1EndEvent e) {
			seen.add("end " + e.getWinner().getName() + " " + e.getLooser().getName() + " " + e.getArena());
		}
	}

	/**
	 * Three operators join, then 60 ticks pass so that the plug-in's delayed start-up work has run
	 * before any test command.
	 */
	private TestServer start() {
		TestServer s = TestServer.start(dir.toFile());
		s.run("join Steve", "op Steve", "join Alex", "op Alex", "join Bob", "op Bob", "tick 60");
		return s;
	}

	/** Alex: global 1100, battle2v2 1200; Steve stays at the starting 500. */
	private static void setAlex(TestServer s) {
		// Both sets run in one call; only the second reply is checked, and the first is verified
		// later through the shown GlobalElo.
		String set = s.run("Steve /elo set Alex GLOBAL 1100", "Steve /elo set Alex BATTLE2V2 1200");
		assertTrue(set.contains("You have changed Alex BATTLE2V2 elo to 1200"), set);
	}

	/** Starts an unranked (or ranked) normal duel of Steve and Alex on a fresh arena; it lasts until one dies. */
	private static void duel(TestServer s, boolean ranked) {
		// Two spawns ten blocks apart and an end spawn are set before the challenge. In the menu
		// clicks, the second picks ranked at slot 0 or unranked at slot 1. The 200 ticks let the
		// accepted duel begin before the caller kills someone.
		s.run("Steve goes 100 64 100", "Steve /arena create a1 duel1v1 normal", "Steve /arena setspawn a1 1",
				"Steve goes 110 64 100", "Steve /arena setspawn a1 2", "Steve /arena setspawn end",
				"Steve /duel Alex", "Steve click 0", "Steve click " + (ranked ? 0 : 1), "Steve click 8", "Steve click 35",
				"Alex /duel accept", "tick 200");
	}

	/**
	 * The plug-in's own class loader is used so the API class found is the one the running plug-in
	 * uses, not a copy on the test class path.
	 */
	private static Object api(TestServer s, String name, Object... args) throws Exception {
		ClassLoader loader = s.server.getPluginManager().getPlugin("DaltaNor").getClass().getClassLoader();
		// Class.forName with true also runs the class's static initialiser, and getMethods lists
		// only public methods.
		for (Method m : Class.forName("me.stevie212.DaltaNor.DaltaNorAPI", true, loader).getMethods()) {
			// Methods match by name and parameter count only, so the arguments must already have
			// types the method accepts.
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				// A null receiver works only for static methods; primitive results come back
				// boxed, which is why the tests compare them with true or 1.
				return m.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	@Test
	void eloShowsSetsRanksTopsAndResets() {
		try (TestServer s = start()) {
			// Steve's rating was never set, so the reply shows the starting 500.
			assertTrue(s.run("Steve /elo").contains("[Steve] [DaltaNor] GlobalElo: 500"));
			setAlex(s);
			String alex = s.run("Steve /elo Alex");
			assertTrue(alex.contains("Alex Elo") && alex.contains("GlobalElo: 1100") && alex.contains("Battle2v2Elo: 1200"), alex);
			// Each kind's board reads its own column (battle2v2 once read battle1v1's).
			String top = s.run("Steve /elo top", "tick 2", "Steve /elo top battle2v2", "tick 2");
			// With Alex at 1100 and the others at 500, Alex heads the global board.
			assertTrue(top.contains("Top 10 Global Elo") && top.contains("1. Alex: 1100") && top.contains("Steve: 500"), top);
			assertTrue(top.contains("Top 10 Battle2v2 Elo------------\n[Steve] 1. Alex: 1200"), top);
			String reset = s.run("Steve /elo reset Alex", "tick 2", "Steve /elo Alex");
			// A reset returns every kind to 500, shown here by Battle2v2 dropping from 1200.
			assertTrue(reset.contains("Your reset all Alex elo to its default amount") && reset.contains("Battle2v2Elo: 500"), reset);
			setAlex(s);
			// One reply for all players, not one per loaded player.
			String all = s.run("Steve /elo reset all", "tick 2", "Steve /elo top", "tick 2");
			// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one
			// equals the occurrences even when the text ends with the phrase; one reply gives two
			// pieces.
			assertEquals(1, all.split("All Elo has been reset", -1).length - 1, all);
			assertTrue(all.contains("Alex: 500"), all);
		}
	}

	/** A loser on exactly 1000 is in the top tier (16), as over 1000. */
	@Test
	void aLoserOnOneThousandPaysTheTopTier() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor"));
		// The file exists before the server starts, so the plug-in reads this setting at start-up.
		Files.writeString(dir.resolve("plugins/DaltaNor/Arena.yml"), "RankedKills: 0\n");
		try (TestServer s = start()) {
			s.run("Steve /elo set Alex GLOBAL 1000");
			duel(s, true);
			String end = s.run("Alex killedby Steve");
			// Worked numbers: winner 500 and loser 1000; the loser's tier sets 16, so 500 becomes
			// 516 and 1000 becomes 984.
			assertTrue(end.contains("Steve[500] (+16) has won a match against Alex[1000] (-16)"), end);
		}
	}

	@Test
	void ranksNameTheTargetsRankAndStatsMenuShowsCounts() {
		try (TestServer s = start()) {
			setAlex(s);
			String own = s.run("Steve /ranks");
			// Steve's 500 lies in Iron's 401-650 band, so his own rank reads Iron.
			assertTrue(own.contains("[Steve] Silver (0-400)\n[Steve] Iron (401-650)") && own.contains("Your Rank: Iron"), own);
			// With a target name the rank is the target's: Alex's 1100 gives Emerald.
			assertTrue(s.run("Steve /ranks Alex").contains("Alex Rank: Emerald"));
			duel(s, false);
			// The 300 ticks let the ended duel clear before the stats are read.
			s.run("Alex killedby Steve", "tick 300");
			// The game's players wait out a 2 s cooldown (wall clock) after it; Bob looks.
			String chooser = s.run("Bob /duelstats Alex");
			assertTrue(chooser.contains("(opens) \"Alex Stats\" 9 slots") && chooser.contains("slot 6: IRON_SWORD x1 \"GameType\""), chooser);
			String kinds = s.run("Bob click 6");
			// The duel was unranked, so Alex's death and loss are counted but his global elo stays
			// 1100.
			assertTrue(kinds.contains("slot 0: GOLDEN_APPLE x1 \"Global\" [Total Kills: 0|Total Deaths: 1|Total Wons: 0|Total Losts: 1|Total Elo: 1100]"), kinds);
			assertTrue(kinds.contains("\"Battle2v2\" [Total Kills: 0|Total Deaths: 0|Total Wons: 0|Total Losts: 0|Total Elo: 1200]"), kinds);
			assertTrue(kinds.contains("\"FFA\" [Total Kills: 0|Total Deaths: 0|Total Wons: 0|Total Losts: 0]"), kinds);
			s.run("Bob close", "Bob /duelstats Steve");
			String modes = s.run("Bob click 2");
			// Slot 2 of the chooser lists game modes; Steve's Normal entry shows his kill and win
			// with an unchanged 500.
			assertTrue(modes.contains("\"Normal\" [Total Kills: 1|Total Deaths: 0|Total Wons: 1|Total Losts: 0|Total Elo: 500]"), modes);
		}
	}

	@Test
	void placeholdersAndBoardsFillFromPlayerData() {
		try (TestServer s = start()) {
			setAlex(s);
			duel(s, false);
			s.run("Alex killedby Steve", "tick 300");
			// One call resolves every placeholder against Alex, and an unknown one is left as
			// written.
			String alex = s.run("Steve /papi parse Alex %DaltaNor_globalelo% %DaltaNor_battle2v2elo% %DaltaNor_rank% "
					+ "%DaltaNor_duel1v1lost% %DaltaNor_duel1v1deaths% %DaltaNor_ffawon% %DaltaNor_normallost% %DaltaNor_globallost% %DaltaNor_nothing%");
			// Duel1v1 lost, duel1v1 deaths, normal lost and global lost each read 1 from the
			// single unranked loss, while FFA won stays 0.
			assertTrue(alex.contains("[Steve] 1100 1200 Emerald 1 1 0 1 1 %DaltaNor_nothing%"), alex);
			String steve = s.run("Steve /papi parse me %DaltaNor_duel1v1kills% %DaltaNor_duel1v1won% %DaltaNor_top_elo_1% | %DaltaNor_top_elo_4%.");
			// Only three players have rows, so the fourth place resolves to nothing, leaving " |
			// ." after the first entry.
			assertTrue(steve.contains("[Steve] 1 1 1: Alex - 1100 | ."), steve);
			String boards = s.run("Steve /daltanor-topGlobal elo", "Steve /daltanor-toplost", "Steve /daltanor-topkills");
			// Steve and Bob tie at 500, so either may take second; the != requires Steve in
			// exactly one of places 2 and 3.
			assertTrue(boards.contains("[Steve] Top Global elo\n[Steve] #1 Alex: 1100 globalelo\n[Steve] #2 ") && boards.contains("#3 Steve: 500 globalelo") != boards.contains("#2 Steve: 500 globalelo"), boards);
			assertTrue(boards.contains("[Steve] Top lost\n[Steve] #1 Alex: 1 lost"), boards);
			assertTrue(boards.contains("[Steve] #1 Steve: 1 kills"), boards);
		}
	}

	@Test
	void apiAnswersAnotherPluginAndEventsReachItsListener() throws Exception {
		try (TestServer s = start()) {
			// Another plug-in's listener, loaded beside the plug-in's classes so that its events are theirs.
			List<String> seen = new ArrayList<>();
			// listen receives the listener class and its list rather than an instance, so Seen
			// exposes a public constructor taking the list.
			s.listen(Seen.class, "McTournaments", seen);
			s.run("join Carl", "op Carl", "Steve goes 0 64 0", "Steve /arena setspawn kiteditor");
			duel(s, false);
			s.run("Bob /spectate player Steve", "Carl /kiteditor", "Carl click 0");
			Player steve = s.server.getPlayer("Steve"), alex = s.server.getPlayer("Alex");
			// While the duel runs the API reports Steve in a game, and his game player names type
			// and mode.
			assertEquals(true, api(s, "isPlayerInGame", steve));
			Object gp = api(s, "gamePlayer", steve);
			assertEquals("DUEL1V1 NORMAL", gp.getClass().getMethod("getGametype").invoke(gp) + " " + gp.getClass().getMethod("getGamemode").invoke(gp));
			assertEquals(true, api(s, "isPlayerInSpectate", s.server.getPlayer("Bob")));
			assertEquals(true, api(s, "isPlayerInKitEditor", s.server.getPlayer("Carl")));
			assertEquals(false, api(s, "isPlayerInKitEditor", steve));
			s.run("Alex killedby Steve", "tick 300");
			// Exactly one start and one end arrive, in that order, both naming winner first and
			// arena a1.
			assertEquals(List.of("start Steve Alex a1", "end Steve Alex a1"), seen);
			assertEquals(false, api(s, "isPlayerInGame", steve));
			// After the game ends, no game player remains for Steve.
			assertEquals(null, api(s, "gamePlayer", steve));
			assertEquals(1, api(s, "getKillsGameType", "Steve", "DUEL1V1"));
			assertEquals(1, api(s, "getWinsGameMode", "Steve", "NORMAL"));
			assertEquals(1, api(s, "getDeathsGameType", "Alex", "DUEL1V1"));
			assertEquals(1, api(s, "getLostGameMode", "Alex", "NORMAL"));
			api(s, "setElo", alex.getUniqueId(), "battle3v3", 900);
			// The kind is set as "battle3v3" and read as "BATTLE3V3", so both calls accept either
			// case.
			assertEquals(900, api(s, "getElo", alex.getUniqueId(), "BATTLE3V3"));
			assertEquals("En", api(s, "getPlayerLanguage", alex));
			// Duel requests start enabled, so Alex's flag reads true.
			assertEquals(true, api(s, "getDuel", alex.getUniqueId()));
		}
	}

	@Test
	void harmlessMistakesAreAnswered() throws Exception {
		try (TestServer s = start()) {
			// Bob loses operator status so that his /elo set is refused.
			s.run("deop Bob");
			String out = s.run("Steve /papi parse Nobody x=[%DaltaNor_globalelo%]",
					"Steve /elo Nobody", "Steve /ranks Nobody", "Steve /elo top Nokind", "Steve /elo set Alex Nokind",
					"Steve /elo set Nobody GLOBAL 5", "Steve /elo set Alex GLOBAL lots", "Steve /duelstats Nobody", "Bob /elo set Alex GLOBAL 5", "/elo");
			// An unknown player is no Player: PlaceholderAPI gives the expansion none, and no row is made.
			assertTrue(out.contains("[Steve] x=[]\n"), out);
			// Each of these three counts is met by two of the mistaken commands.
			assertEquals(2, out.split("This player has never played before", -1).length - 1, out);
			assertEquals(2, out.split("Incorrect Usuage!", -1).length - 1, out);
			assertEquals(2, out.split("The player is not online!", -1).length - 1, out);
			assertTrue(out.contains("[Steve] [DaltaNor] lots is not an Integer"), out);
			assertTrue(out.contains("[Bob] [DaltaNor] You do not have access to this command"), out);
			// The plain "/elo" line has no player name, so it runs from the console and is
			// refused.
			assertTrue(out.contains("[Console] [DaltaNor] Only players can run this command"), out);
			assertFalse(out.contains("Exception"), out);
			// None of the mistaken sets changed anything, so Alex still shows 500.
			assertTrue(s.run("Steve /elo Alex").contains("GlobalElo: 500"));
			// A kind that does not exist reads as 0 instead of throwing.
			assertEquals(0, api(s, "getElo", s.server.getPlayer("Alex").getUniqueId(), "nokind"));
		}
	}

	/** Two 3v3 losers share the lowest rating and the first loser is higher: the tier is the lowest one's. */
	@Test
	void aThreeVsThreeTierComesFromTheLowestLoser() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor"));
		Files.writeString(dir.resolve("plugins/DaltaNor/Arena.yml"), "RankedKills: 0\n");
		try (TestServer s = start()) {
			// Six operators join; end and team spawns are set, and Bob gets 1100 in global, 3v3
			// and normal so his drop shows in three columns.
			s.run("join Carl", "op Carl", "join Dave", "op Dave", "join Eve", "op Eve", "Steve goes 0 64 -20", "Steve /arena setspawn end",
					"Steve /arena create t3 battle3v3", "Steve goes 10 64 10", "Steve /arena setspawn t3 1", "Steve goes 20 64 10",
					"Steve /arena setspawn t3 2", "Steve /elo set Bob GLOBAL 1100", "Steve /elo set Bob BATTLE3V3 1100", "Steve /elo set Bob NORMAL 1100");
			// Steve's clicks pick the ranked 3v3 game; the single ticks let each menu open before
			// the next click.
			s.run("Steve /ranked", "Steve click 2", "tick 1", "Steve click 8", "tick 1", "Steve click 0", "tick 1", "Steve click 0", "tick 1",
					"Steve click 0");
			for (String p : new String[] {"Alex", "Bob", "Carl", "Dave", "Eve"}) {
				// Each other player joins the same queue with two clicks.
				s.run(p + " /ranked", p + " click 2", p + " click 0");
			}
			// The 200 ticks start the game; two of the three losers then die before the third.
			s.run("tick 200", "Steve killedby Alex", "Bob killedby Alex");
			// Steve and Dave on 500 are the lowest, so every loser pays the 500-999 tier's 10.
			String end = s.run("Dave killedby Alex");
			assertTrue(end.contains("against Bob[1100] (-10), Steve[500] (-10), Dave[500] (-10) at arena t3"), end);
			String bob = s.run("tick 300", "join Fred", "op Fred", "Fred /elo Bob");
			// A player who was not in the game asks, since the game's players may still be in
			// their cooldown. Bob's 1100 minus 10 gives 1090 in all three columns.
			assertTrue(bob.contains("GlobalElo: 1090") && bob.contains("NormalElo: 1090") && bob.contains("Battle3v3Elo: 1090"), bob);
		}
	}
}
