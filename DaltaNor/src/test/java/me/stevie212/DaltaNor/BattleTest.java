/*
 * Drives a scripted test server through battle scenarios and checks what its players see. Each
 * test first writes any YAML overrides into the plug-in's data folder through start(), which then
 * boots the server and registers the Events listener. The test then feeds console-style script
 * lines built by players(), arena() and create(), and asserts on the text that each s.run call
 * returns. Scripts must follow the order a game needs: players joined and opped with an end spawn,
 * then an arena with both spawns, then a game made through the menus. "tick n" lines advance
 * server time so that countdowns, titles and timers fire.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.stevie212.DaltaNor.Events.BattleEndEvent;
import me.stevie212.DaltaNor.Events.BattleJoinEvent;
import me.stevie212.DaltaNor.Events.BattleLeaveEvent;
import me.stevie212.DaltaNor.Events.BattleStartEvent;
import me.stevie212.DaltaNor.Events.BattleTimeUpEvent;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Battles (1v1, 2v2) through /battle, /ranked and /unranked as the console plays them: the menus,
 * the queue and lobby, the countdown and team spawns, each way a game ends, rewards, elo, leaving,
 * the duel chat and the game modes' rules.
 */
class BattleTest {
	/**
	 * JUnit makes a fresh directory for each test, so YAML overrides and plug-in data written by
	 * one test never reach another.
	 */
	@TempDir
	Path dir;

	/** Starts a server whose data folder holds the given "file=yaml" entries first. */
	static TestServer start(Path dir, String... files) throws Exception {
		// Each entry is split at its first '=': the part before it is a path under
		// plugins/DaltaNor and the rest is the file body, so
		// "Gamemode/Normal.yml=LeaveUnrankedGames: false\n" writes that one line into
		// Gamemode/Normal.yml. Any later '=' stays in the body, and an entry with no '=' makes
		// substring(0, -1) throw.
		for (String f : files) {
			Path p = dir.resolve("plugins/DaltaNor/" + f.substring(0, f.indexOf('=')));
			// Nested paths such as GameType/Battle.yml need their folder before writeString can
			// create the file.
			Files.createDirectories(p.getParent());
			// The files are written before the server starts, so the plug-in reads these values
			// when it loads.
			Files.writeString(p, f.substring(f.indexOf('=') + 1));
		}
		TestServer s = TestServer.start(dir.toFile());
		s.news();
		// Shows the battle events.
		s.listen(Events.class, "DaltaNor");
		return s;
	}

	/** Prints the battle events; defined in the plug-in's class loader, so it hears the plug-in's events. */
	public static class Events implements Listener {
		@EventHandler
		public void join(BattleJoinEvent e) {
			System.out.println("[event] join " + e.getPlayer().getName());
		}

		@EventHandler
		public void start(BattleStartEvent e) {
			// The count is every player in the game, so a 1v1 prints "start b1 2".
			System.out.println("[event] start " + e.getArena() + " " + e.getAllPlayers().size());
		}

		@EventHandler
		public void leave(BattleLeaveEvent e) {
			System.out.println("[event] leave " + e.getPlayer().getName());
		}

		@EventHandler
		public void timeUp(BattleTimeUpEvent e) {
			System.out.println("[event] time up " + e.getArena());
		}

		@EventHandler
		public void end(BattleEndEvent e) {
			// The reason is printed as it stands; the tests look for END after a kill and TIMEUP
			// after the timer runs out.
			System.out.println("[event] end " + e.getArena() + " " + e.getReason());
		}
	}

	/** The players (joined and opped) and the end spawn that a game needs. */
	static String[] players(String... names) {
		// Each name adds "join" and then "op", so the later /arena and /battle commands are run by
		// an op.
		List<String> l = new ArrayList<>();
		for (String n : names) {
			l.addAll(Arrays.asList("join " + n, "op " + n));
		}
		// The end spawn is always set by Steve at (0, 64, -20), so Steve must be among the names.
		// The tests expect players to be teleported to 0.0 64.0 -20.0 once a game is over.
		l.addAll(Arrays.asList("Steve goes 0 64 -20", "Steve /arena setspawn end"));
		return l.toArray(new String[0]);
	}

	/** An arena made as an op makes it: spawn 1 at (10,64,10), spawn 2 at (20,64,10). */
	static String[] arena(String name, String kindAndMode) {
		// A spawn takes the position of the player who sets it, so Steve is moved before each
		// setspawn. Games then teleport players to 10.0 64.5 10.0 and 20.0 64.5 10.0.
		return new String[] {"Steve /arena create " + name + " " + kindAndMode, "Steve goes 10 64 10", "Steve /arena setspawn " + name + " 1",
				"Steve goes 20 64 10", "Steve /arena setspawn " + name + " 2"};
	}

	/** Creates a game from the join menu: the mode's slot, unranked, then each kit click given. */
	static String[] create(String p, String kind, int mode, int... kits) {
		// Slot 8 opens game creation, the mode slot picks the game mode and slot 1 picks unranked.
		// Every click is followed by "tick 1" so that the next menu is open before the next click
		// lands. For example, create("Steve", "1v1", 0, 0, 0) yields eleven lines.
		List<String> l = new ArrayList<>(Arrays.asList(p + " /battle join " + kind, p + " click 8", "tick 1", p + " click " + mode, "tick 1",
				p + " click 1", "tick 1"));
		// The kit clicks run in the order given; with no kits, the script stops after the unranked
		// choice.
		for (int k : kits) {
			l.addAll(Arrays.asList(p + " click " + k, "tick 1"));
		}
		return l.toArray(new String[0]);
	}

	/**
	 * String.valueOf turns a missing "fastboard" objective into "null", so a contains check fails
	 * instead of throwing.
	 */
	static String board(TestServer s, String player) {
		return String.valueOf(s.server.getPlayerExact(player).getScoreboard().getObjective("fastboard"));
	}

	@Test
	void battleMenuGameToItsEndWithRewardsAndEvents() throws Exception {
		try (TestServer s = start(dir)) {
			s.run(players("Steve", "Alex"));
			s.run(arena("B1", "battle1v1"));
			String menu = s.run("Steve /battle", "Steve click 0");
			assertTrue(menu.contains("[Steve] (opens) \"Battles\" 9 slots\n[Steve]   slot 0: DIAMOND_SWORD x1 \"1v1\""), menu);
			assertTrue(menu.contains("[Steve]   slot 8: DIAMOND_SWORD x1 \"Create your game\""), menu);
			// These clicks are the same steps as create("Steve", "1v1", 0, 0, 0), written out so
			// that the "Ranked or Unranked" menu can be checked in the output.
			String queue = s.run("tick 1", "Steve click 8", "tick 1", "Steve click 0", "tick 1", "Steve click 1", "tick 1", "Steve click 0", "tick 1",
					"Steve click 0", "tick 1");
			assertTrue(queue.contains("(opens) \"Ranked or Unranked\""), queue);
			assertTrue(queue.contains("[Steve] [DaltaNor] Steve has joined the queue (1/2)"), queue);
			String join = s.run("Alex /battle join 1v1", "Alex click 0");
			assertTrue(join.contains("slot 0: BLUE_TERRACOTTA x1 \"1\" [Creator: Steve|Queue: 1/2|Arena: b1|GameMode: Normal|Kits: KITS|Kit Name: Diamond|Unranked]"), join);
			assertTrue(join.contains("[Steve] [DaltaNor] Alex has joined the queue (2/2)"), join);
			assertTrue(join.contains("[Alex] [DaltaNor] Duel will be commenced"), join);
			// 120 ticks cover the five-second countdown at 20 ticks a second, plus the teleports
			// to the two spawns and the kit handout.
			String start = s.run("tick 120");
			assertTrue(start.contains("[Alex] [DaltaNor] Duel will start in 5 seconds"), start);
			assertTrue(start.contains("[Steve] (teleport) world 10.0 64.5 10.0\n[Alex] (teleport) world 20.0 64.5 10.0"), start);
			assertTrue(start.contains("[Alex] (gets) slot 0: DIAMOND_SWORD x1"), start);
			assertTrue(start.contains("[Steve] [DaltaNor] Duel has started may the battle begin"), start);
			// A few seconds of play pass so the sidebar is drawn with the opponent's name before
			// it is read.
			s.run("tick 80");
			assertTrue(board(s, "Steve").contains("SIDEBAR") && board(s, "Steve").contains("§6§lAlex"), board(s, "Steve"));
			// The 40 ticks let the win and loss titles go out after the kill.
			String end = s.run("Steve killedby Alex", "tick 40");
			assertTrue(end.contains("[Alex] (title) You Won\n[Steve] (title) You Lost"), end);
			assertTrue(end.contains("[Steve] [DaltaNor] Alex has won the game against Steve at arena b1"), end);
			// After another 200 ticks the loser has been sent back to the end spawn that players()
			// set.
			assertTrue(s.run("tick 200").contains("[Steve] (teleport) world 0.0 64.0 -20.0"));
			// BattleRewards.yml: the winner's commands (eco give 20, twice) for the winner, the loser's (10) for the loser
			String balances = s.run("Alex /balance", "Steve /balance");
			// The winner's balance ends 20 above the loser's, which is the difference between the
			// two sets of reward commands.
			assertTrue(balances.contains("[Alex] Balance: 1040.00") && balances.contains("[Steve] Balance: 1020.00"), balances);
			// s.all() returns all output since start, so event lines printed during earlier runs
			// are still there.
			String events = s.all();
			assertTrue(events.contains("[event] join Steve") && events.contains("[event] join Alex"), events);
			assertTrue(events.contains("[event] start b1 2") && events.contains("[event] end b1 END"), events);
		}
	}

	@Test
	void duelChatStaysInTheMatchAndTimeUpEndsIt() throws Exception {
		// With LeaveUnrankedGames off, even an unranked game refuses /leave.
		try (TestServer s = start(dir, "Gamemode/Normal.yml=LeaveUnrankedGames: false\n")) {
			s.run(players("Steve", "Alex", "Bob"));
			s.run(arena("B1", "battle1v1"));
			s.run(create("Steve", "1v1", 0, 0, 0));
			s.run("Alex /battle join 1v1", "Alex click 0", "tick 200");
			assertTrue(s.run("Steve /leave").contains("[Steve] [DaltaNor] You can not leave in a game"));
			// Players in a duel hear each other as "[Alive]", and Bob, who is outside the game,
			// does not. After /duelchat toggles Alex off, his "hi" goes to public chat, which Bob
			// sees.
			String chat = s.run("Steve hello", "Alex /duelchat", "Alex hi");
			assertTrue(chat.contains("[Alex] [Alive] Steve: hello"), chat);
			assertFalse(chat.contains("[Bob] [Alive] Steve: hello"), chat);
			assertTrue(chat.contains("[Alex] [DaltaNor] Toggled off"), chat);
			assertTrue(chat.contains("[Bob] <Alex> hi"), chat);
			// 2500 ticks outlast the game timer, so the one-minute warning, the time-up message
			// and both events appear in this single run.
			String end = s.run("tick 2500");
			assertTrue(end.contains("[Steve] [DaltaNor] Game will end in 1 mimnute"), end);
			assertTrue(end.contains("[Alex] [DaltaNor] Time is up! There is no winner for this duel"), end);
			assertTrue(end.contains("[event] time up b1\n[event] end b1 TIMEUP"), end);
			assertTrue(end.contains("[Alex] (teleport) world 0.0 64.0 -20.0"), end);
			// A game that runs out of time has no winner, so no reward command touches a balance.
			assertFalse(end.contains("balance"), end);
		}
	}

	@Test
	void soupThenLeavingByCommandAndByQuitting() throws Exception {
		try (TestServer s = start(dir)) {
			s.run(players("Steve", "Alex", "Bob", "Carl"));
			s.run(arena("B1", "battle1v1"));
			s.run(arena("B2", "battle1v1"));
			// Mode slot 3 with one kit click makes the soup game on one arena, and Bob's normal
			// game takes the second arena, so both run at once.
			s.run(create("Steve", "1v1", 3, 0));
			s.run("Alex /battle join 1v1", "Alex click 0");
			s.run(create("Bob", "1v1", 0, 0, 0));
			s.run("Carl /battle join 1v1", "Carl click 0", "tick 200");
			// Soup: a stew eaten turns into a bowl
			String soup = s.run("Steve hit Alex 8", "Alex hold 1", "Alex use", "tick 2");
			assertTrue(soup.contains("[Alex] (health) 12.0") && soup.contains("[Alex] (gets) slot 1: BOWL x1"), soup);
			// an unranked game may be left (LeaveUnrankedGames), and the other player wins
			String left = s.run("Steve /battle leave");
			assertTrue(left.contains("[Steve] [DaltaNor] You have left the game"), left);
			assertTrue(left.contains("[event] leave Steve") && left.contains("[Alex] (title) You Won"), left);
			// Leaving by disconnect ends the game like /battle leave does: the player who stays is
			// told and wins.
			String quit = s.run("quit Carl");
			assertTrue(quit.contains("[Bob] [DaltaNor] Carl have left the game"), quit);
			assertTrue(quit.contains("[Bob] [DaltaNor] Bob has won the game against Carl"), quit);
		}
	}

	@Test
	void rankedGameMayNotBeLeftAndMovesElo() throws Exception {
		// RankedKills 0 lifts the kill requirement that harmlessMistakes shows (5 kills by
		// default), so new players may play ranked.
		try (TestServer s = start(dir, "Arena.yml=RankedKills: 0\n")) {
			s.run(players("Steve", "Alex", "Bob"));
			s.run(arena("B1", "battle1v1"));
			// From /ranked the "Ranked or Unranked" menu is skipped, so one click fewer than the
			// /battle path reaches the queue.
			String menu = s.run("Steve /ranked", "Steve click 0", "tick 1", "Steve click 8", "tick 1", "Steve click 0", "tick 1", "Steve click 0",
					"tick 1", "Steve click 0");
			assertTrue(menu.contains("(opens) \"Ranked\" 9 slots"), menu);
			assertFalse(menu.contains("\"Ranked or Unranked\""), menu);
			assertTrue(menu.contains("Steve has joined the queue (1/2)"), menu);
			String join = s.run("Alex /ranked", "Alex click 0", "Alex click 0", "tick 200");
			// A ranked game shows as green terracotta ending in "Ranked", where an unranked one is
			// blue and ends in "Unranked".
			assertTrue(join.contains("GREEN_TERRACOTTA x1 \"1\" [Creator: Steve|Queue: 1/2|Arena: b1|GameMode: Normal|Kits: KITS|Kit Name: Diamond|Ranked]"), join);
			assertTrue(s.run("Steve /battle leave").contains("[Steve] [DaltaNor] You can not leave in a ranked game"));
			assertTrue(s.run("Steve /leave").contains("[Steve] [DaltaNor] You can not leave in a ranked game"));
			// Both players start at 500 elo; the winner gains 10 and the loser drops 10, so Alex's
			// GlobalElo reads 510.
			String end = s.run("Steve killedby Alex", "Bob /elo Alex");
			assertTrue(end.contains("[Bob] [DaltaNor] Alex[500] (+10) has won the game against Steve[500] (-10) at arena b1"), end);
			assertTrue(end.contains("[Bob] [DaltaNor] GlobalElo: 510"), end);
		}
	}

	@Test
	void harmlessMistakes() throws Exception {
		try (TestServer s = start(dir)) {
			s.run(players("Steve", "Alex"));
			// With default settings a player with no kills is refused ranked play, while /unranked
			// still opens its menu.
			assertTrue(s.run("Steve /ranked").contains("[Steve] [DaltaNor] You need atleast 5 kills to play ranked games"));
			assertTrue(s.run("Steve /unranked").contains("[Steve] (opens) \"Unranked\" 9 slots"));
			assertTrue(s.run("Steve close", "Steve /battle fight").contains("[Steve] [DaltaNor] Incorrect Usuage!"));
			// Slot 8 of the battle menu lists the other online players as heads, one page of 54
			// slots.
			String players = s.run("Steve /battle", "Steve click 8");
			assertTrue(players.contains("[Steve] (opens) \"Players Page 1\" 54 slots\n[Steve]   slot 0: PLAYER_HEAD x1 \"Alex\""), players);
			s.run("Steve close");
			s.run(arena("B1", "battle1v1"));
			s.run(create("Steve", "1v1", 0, 0, 0));
			// A player waiting in a queue cannot run /battle join again.
			assertTrue(s.run("Steve /battle join 1v1").contains("[Steve] [DaltaNor] You can not use commands in queue"));
			// Steve's queued game already uses B1, the only arena, and Alex is then told "No arena
			// found" when he clicks 8 to create a game.
			assertTrue(s.run("Alex /battle join 1v1", "Alex click 8").contains("[Alex] [DaltaNor] No arena found"));
		}
	}

	@Test
	void withoutPlayersCreatingGamesTheSameChoicesShareAQueue() throws Exception {
		// With PlayersCreateGame off, the join menu lists game modes with queue and fight counts
		// instead of games made by players.
		try (TestServer s = start(dir, "Arena.yml=PlayersCreateGame: false\n")) {
			s.run(players("Steve", "Alex"));
			s.run(arena("B1", "battle1v1"));
			String[] choices = {"tick 1", "click 0", "tick 1", "click 1", "tick 1", "click 0", "tick 1", "click 0"};
			String first = s.run("Steve /battle join 1v1");
			assertTrue(first.contains("slot 0: DIAMOND_SWORD x1 \"Normal\" [Players In Queue: 0|Players Fighting: 0]"), first);
			for (String c : choices) {
				// Tick lines run as console commands as they are; every other choice is prefixed
				// with the player who makes it.
				first += s.run(c.startsWith("tick") ? c : "Steve " + c);
			}
			assertTrue(first.contains("[Steve] [DaltaNor] Steve has joined the queue (1/2)"), first);
			String second = s.run("Alex /battle join 1v1");
			// The count now shows the one player already waiting, and the same choices put Alex
			// into that queue as its second player.
			assertTrue(second.contains("slot 0: DIAMOND_SWORD x1 \"Normal\" [Players In Queue: 1|Players Fighting: 0]"), second);
			for (String c : choices) {
				second += s.run(c.startsWith("tick") ? c : "Alex " + c);
			}
			assertTrue(second.contains("[Steve] [DaltaNor] Alex has joined the queue (2/2)"), second);
		}
	}

	@Test
	void aQueueWithAnotherKitDoesNotHideALaterMatchingQueue() throws Exception {
		try (TestServer s = start(dir, "Arena.yml=PlayersCreateGame: false\n")) {
			s.run(players("Steve", "Alex", "Bob"));
			s.run(arena("B1", "battle1v1"));
			s.run(arena("B2", "battle1v1"));
			// Steve queues with the first kit and Bob with the second; Alex picks Bob's kit
			String out = "";
			// Each player makes the same menu choices and differs only in the last kit click:
			// Steve takes kit 0, while Bob and Alex take kit 1.
			for (String[] pk : new String[][] {{"Steve", "0"}, {"Bob", "1"}, {"Alex", "1"}}) {
				out += s.run(pk[0] + " /battle join 1v1", "tick 1", pk[0] + " click 0", "tick 1", pk[0] + " click 1", "tick 1", pk[0] + " click 0", "tick 1",
						pk[0] + " click " + pk[1], "tick 1");
			}
			// Alex's choices match Bob's queue, so he joins Bob's queue even though Steve's queue
			// with another kit exists too.
			assertTrue(out.contains("[Bob] [DaltaNor] Alex has joined the queue (2/2)"), out);
		}
	}

	@Test
	void teamsWaitInTheLobbyAndTheLastTeamStandingWins() throws Exception {
		// LobbyEnabled sends players to the arena's Lobby spawn while the queue fills.
		try (TestServer s = start(dir, "GameType/Battle.yml=LobbyEnabled: true\n")) {
			s.run(players("Steve", "Alex", "Bob", "Carl"));
			s.run(arena("B2", "battle2v2"));
			s.run("Steve goes 0 64 0", "Steve /arena setspawn B2 Lobby");
			String lobby = s.run(create("Steve", "2v2", 0, 0, 0));
			for (String p : new String[] {"Alex", "Bob", "Carl"}) {
				lobby += s.run(p + " /battle join 2v2", p + " click 0");
			}
			// Each player is teleported to the lobby spawn (0, 64, 0) on joining.
			assertTrue(lobby.contains("[Steve] (teleport) world 0.0 64.0 0.0") && lobby.contains("[Carl] (teleport) world 0.0 64.0 0.0"), lobby);
			assertTrue(lobby.contains("[Steve] [DaltaNor] Carl has joined the queue (4/4)"), lobby);
			String start = s.run("tick 200");
			// Spawn 1 gets Steve and Bob and spawn 2 gets Alex and Carl, which matches the teams
			// the later kills imply.
			assertTrue(start.contains("[Steve] (teleport) world 10.0 64.5 10.0") && start.contains("[Bob] (teleport) world 10.0 64.5 10.0"), start);
			assertTrue(start.contains("[Alex] (teleport) world 20.0 64.5 10.0") && start.contains("[Carl] (teleport) world 20.0 64.5 10.0"), start);
			// A teammate's hit is cancelled, so even a lethal one eliminates nobody.
			String team = s.run("Steve hit Bob 30");
			assertFalse(team.contains("(health)") || team.contains("eliminated"), team);
			// Once one player from each team falls, the title shows the team whose last member
			// stands as the winner.
			String end = s.run("Steve killedby Alex", "Bob killedby Carl");
			assertTrue(end.contains("[Bob] [DaltaNor] Steve has been eliminated by Alex"), end);
			assertTrue(end.contains("[Alex] (title) Your Team Won") && end.contains("[Steve] (title) Your Team Lost"), end);
		}
	}

	@Test
	void sumoLosesByFallingIntoWater() throws Exception {
		try (TestServer s = start(dir)) {
			s.run(players("Steve", "Alex"));
			// The water sits between the two spawns, under the place Alex moves to later.
			s.run("Steve give WATER", "Steve place 15 63 10");
			s.run(arena("S1", "battle1v1 sumo"));
			// Mode slot 4 makes a sumo game, which hands out a stick as its kit.
			s.run(create("Steve", "1v1", 4, 0));
			String start = s.run("Alex /battle join 1v1", "Alex click 0", "tick 200");
			assertTrue(start.contains("GameMode: Sumo"), start);
			assertTrue(start.contains("[Alex] (gets) slot 0: STICK x1"), start);
			// Stepping into the water ends the game, and the opponent wins.
			String end = s.run("Alex goes 15 63 10");
			assertTrue(end.contains("[Steve] [DaltaNor] Steve has won the game against Alex at arena s1"), end);
		}
	}

	@Test
	void spleefHitsHurtNoOneAndOnlySkyWarsChestsOpen() throws Exception {
		try (TestServer s = start(dir)) {
			s.run("tick 60");
			s.run(players("Steve", "Alex", "Bob", "Carl"));
			// The chest at (15, 64, 12) lies inside the region copied next, so both arenas hold it
			// in their schematic.
			s.run("Steve give CHEST", "Steve place 15 64 12");
			s.run(arena("SP", "battle1v1 spleef"));
			s.run(arena("SW", "battle1v1 skywars"));
			// The copied box, from (5, 60, 5) to (25, 70, 15), covers both spawns and the chest,
			// and it becomes the schematic of both arenas.
			s.run("Steve //pos1 5 60 5", "Steve //pos2 25 70 15", "Steve //copy", "Steve /arena schematic sp", "Steve /arena schematic sw");
			// Mode slot 5 is spleef and slot 6 is skywars, each with the kit in slot 1.
			s.run(create("Steve", "1v1", 5, 1));
			s.run("Alex /battle join 1v1", "Alex click 0");
			s.run(create("Bob", "1v1", 6, 1));
			s.run("Carl /battle join 1v1", "Carl click 0", "tick 200");
			String spleef = s.run("Steve hit Alex 8", "Alex touch 15 64 12");
			// In spleef the hit leaves health untouched and the chest stays shut.
			assertFalse(spleef.contains("(health)") || spleef.contains("(opens)"), spleef);
			assertTrue(s.run("Carl touch 15 64 12").contains("[Carl] (opens) \"Chest\" 27 slots"));
		}
	}

	@Test
	void bedWarsRespawnsUntilTheBedIsBroken() throws Exception {
		try (TestServer s = start(dir)) {
			s.run("tick 60");
			s.run(players("Steve", "Alex"));
			// One bed goes near each spawn: (9, 64, 12) near spawn 1 and (21, 64, 12) near spawn
			// 2.
			s.run("Steve give RED_BED 2", "Steve place 9 64 12", "Steve hold 1", "Steve place 21 64 12");
			s.run(arena("BW", "battle1v1 bedwars"));
			// setbed waits for the next block touched. Touching (10, 64, 10), which is not a bed,
			// gets an error and leaves bed 2 unset until the real bed is touched.
			String beds = s.run("Steve /arena setbed BW 1", "Steve touch 9 64 12", "Steve /arena setbed BW 2", "Steve touch 10 64 10",
					"Steve touch 21 64 12");
			assertTrue(beds.contains("[Steve] [DaltaNor] Bed 1 set") && beds.contains("[Steve] [DaltaNor] This is not a bed"), beds);
			assertTrue(beds.contains("[Steve] [DaltaNor] Bed 2 set"), beds);
			s.run("Steve //pos1 5 60 5", "Steve //pos2 25 70 15", "Steve //copy", "Steve /arena schematic bw");
			s.run(create("Steve", "1v1", 7, 1));
			s.run("Alex /battle join 1v1", "Alex click 0", "tick 200");
			// While the player's bed stands, death only starts a respawn countdown, shown as a
			// title.
			String respawn = s.run("Steve killedby Alex", "tick 120");
			assertTrue(respawn.contains("[Alex] [DaltaNor] Steve has been killed by Alex"), respawn);
			assertTrue(respawn.contains("[Steve] (title)  | You will respawn in 1 seconds"), respawn);
			// Breaking the bed near spawn 2 removes Alex's respawn, so his next death ends the
			// game.
			String bed = s.run("Steve break 21 64 12", "Alex killedby Steve");
			assertTrue(bed.contains("[Alex] [DaltaNor] Alex bed has been destroyed by Steve"), bed);
			assertTrue(bed.contains("[Alex] [DaltaNor] Steve has won the game against Alex at arena bw"), bed);
		}
	}

	@Test
	void buildPlacesBlocksAndTheArenaIsRestored() throws Exception {
		try (TestServer s = start(dir)) {
			s.run("tick 60");
			s.run(players("Steve", "Alex"));
			s.run(arena("BU", "battle1v1 build"));
			org.bukkit.World w = s.server.getWorld("world");
			// The stone is set before the region is copied, so the schematic holds it and can put
			// it back.
			w.getBlockAt(15, 63, 10).setType(Material.STONE);
			s.run("Steve //pos1 5 60 5", "Steve //pos2 25 70 15", "Steve //copy", "Steve /arena schematic BU");
			s.run(create("Steve", "1v1", 2, 0, 0));
			s.run("Alex /battle join 1v1", "Alex click 0", "tick 200");
			// BreakArenaBlocks is on by default in build, so an arena block may be broken too
			String build = s.run("Steve hold 1", "Steve place 12 64 10", "Alex break 15 63 10");
			assertFalse(build.contains("[Alex] [DaltaNor] You cannot break blocks whiles in a battle"), build);
			assertEquals(Material.OAK_PLANKS, w.getBlockAt(12, 64, 10).getType());
			assertEquals(Material.AIR, w.getBlockAt(15, 63, 10).getType());
			// After the game ends and 300 ticks pass, the arena is pasted back: the placed planks
			// become air again and the broken stone returns.
			s.run("Steve killedby Alex", "tick 300");
			assertEquals(Material.AIR, w.getBlockAt(12, 64, 10).getType());
			assertEquals(Material.STONE, w.getBlockAt(15, 63, 10).getType());
		}
	}

	@Test
	void kothIsWonByHoldingTheRegion() throws Exception {
		try (TestServer s = start(dir)) {
			s.run(players("Steve", "Alex"));
			s.run(arena("K1", "battle1v1 koth"));
			// The region from (14, 63, 9) to (16, 66, 11) holds (15, 64, 10), where the players
			// stand to capture.
			String corners = s.run("Steve /arena setcorner1 K1", "Steve touch 14 63 9", "Steve /arena setcorner2 K1", "Steve touch 16 66 11");
			assertTrue(corners.contains("[Steve] [DaltaNor] Corner 2 set"), corners);
			s.run(create("Steve", "1v1", 8, 1));
			s.run("Alex /battle join 1v1", "Alex click 0", "tick 200");
			// Each player who stands alone in the region captures it; capture passes from Steve to
			// Alex once Steve steps out.
			String hold = s.run("Steve goes 15 64 10", "tick 100", "Alex goes 15 64 10", "tick 40", "Steve goes 10 64 10", "tick 40");
			assertTrue(hold.contains("[Alex] [DaltaNor] Steve has captured the KOTH"), hold);
			assertTrue(hold.contains("[Steve] [DaltaNor] Alex has captured the KOTH"), hold);
			// With Alex out of the region, 6000 ticks (five minutes) let the holder reach the win.
			String end = s.run("Alex goes 20 64 10", "tick 6000");
			assertTrue(end.contains("[Alex] [DaltaNor] Steve has won the game against Alex at arena k1"), end);
		}
	}

	@Test
	void timeUpGivesBackMcMMOSkills() throws Exception {
		// EndCountDown 5 makes the game time out within the 280 ticks this test runs.
		try (TestServer s = start(dir, "Gamemode/Normal.yml=EndCountDown: 5\n")) {
			s.run(players("Steve", "Alex"));
			s.run(arena("B1", "battle1v1"));
			s.run(create("Steve", "1v1", 0, 0, 0));
			s.run("Alex /battle join 1v1", "Alex click 0", "tick 140");
			// During the game the player lacks the mcMMO sword skill permission; it is back once
			// time runs out.
			assertFalse(s.server.getPlayerExact("Alex").hasPermission("mcmmo.skills.swords"));
			String end = s.run("tick 140");
			assertTrue(end.contains("[Alex] [DaltaNor] Time is up!"), end);
			assertTrue(s.server.getPlayerExact("Alex").hasPermission("mcmmo.skills.swords"));
		}
	}

	/** Cancels every battle start; defined in the plug-in's class loader, so it hears the plug-in's event. */
	public static class CancelStart implements Listener {
		@EventHandler
		public void start(BattleStartEvent e) {
			e.setCancelled(true);
		}
	}

	/** A battle whose start a listener cancels gives the lobby's players back their things and place. */
	@Test
	void aCancelledStartGivesLobbyPlayersBackTheirItems() throws Exception {
		try (TestServer s = start(dir, "GameType/Battle.yml=LobbyEnabled: true\n")) {
			// The cancelling listener is registered next to Events, so every game start in this
			// test is stopped.
			s.listen(CancelStart.class, "DaltaNor");
			s.run(players("Steve", "Alex"));
			s.run(arena("B1", "battle1v1"));
			s.run("Steve goes 0 64 0", "Steve /arena setspawn B1 Lobby", "Steve give GOLD_INGOT 3");
			s.run(create("Steve", "1v1", 0, 0, 0));
			String out = s.run("Alex /battle join 1v1", "Alex click 0", "tick 200", "Steve inv");
			// After the cancelled start Steve is back at the end spawn and still holds the three
			// gold ingots he had before the lobby.
			assertTrue(out.contains("[Steve] (teleport) world 0.0 64.0 -20.0") && out.contains("[Steve]   slot 0: GOLD_INGOT x3"), out);
		}
	}

	/** A menu name that only holds a part in parentheses is no message key; "(KEY)" and the stored "(DUELPLAYERS_GUI_ITEM" are. */
	@Test
	void aMenuNameWithAPartInParenthesesShowsAsWritten() throws Exception {
		// Only the OneVsOne name is overridden; the other menu items keep their default names.
		try (TestServer s = start(dir, "items.yml=BattleGUI:\n  OneVsOne:\n    Name: '&aDuels (1v1)'\n")) {
			s.run(players("Steve"));
			String menu = s.run("Steve /battle");
			assertTrue(menu.contains("slot 0: DIAMOND_SWORD x1 \"Duels (1v1)\"\n[Steve]   slot 1: IRON_SWORD x1 \"2v2\""), menu);
			assertTrue(menu.contains("slot 8: NETHER_STAR x1 \"Duel Players\""), menu);
		}
	}
}
