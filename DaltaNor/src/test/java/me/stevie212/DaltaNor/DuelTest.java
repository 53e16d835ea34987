/*
 * Drives 1v1 duels through a scripted server and checks its transcript: each test boots a server
 * in its own temp directory, lets start() add two ops and Arena1, then feeds command, click and
 * tick lines to run and matches the text that comes back. The challenge helper walks GameMode,
 * Ranked or Unranked and Game Settings, clicks the caller's slots, then sends; fight accepts and
 * waits out the countdown and spawn protection. Hits and checks must come after both steps. Some
 * tests write plug-in YAML before the server starts, and some use listen to print or cancel the
 * duel's start and end events.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Events.Duel1v1StartEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 1v1 duels: the challenge and its choices, the answer, the fight and after it, bets, and their rules. */
class DuelTest {
	/**
	 * JUnit hands each test a new empty directory; betsPayTheWinnerWhoClaimsThemAfterARestart
	 * starts a second server on the same one, which is how a claim outlives the stop.
	 */
	@TempDir
	Path dir;

	/** Steve and Alex (ops, as a permissions plug-in would let them play) and Arena1 set up as an op does. */
	private TestServer start() {
		// Rooted in the temp directory, so any YAML a test wrote there beforehand is already in
		// place.
		TestServer s = TestServer.start(dir.toFile());
		// Ops and 60 ticks come before any command. setspawn takes Steve's position, so spawn 1 is
		// (10,64,10), spawn 2 is (30,64,10) and the end spawn is the origin; the later teleports
		// to 10.0 64.5 10.0, 30.0 64.5 10.0 and 0.0 64.0 0.0 come from these spots. The arena is
		// enabled only after all three are set.
		s.run("join Steve", "op Steve", "join Alex", "op Alex", "tick 60", "Steve goes 10 64 10", "Steve /arena create Arena1 Duel1v1",
				"Steve /arena setspawn Arena1 1", "Steve goes 30 64 10", "Steve /arena setspawn Arena1 2", "Steve goes 0 64 0",
				"Steve /arena setspawn end", "Steve /arena enable Arena1");
		return s;
	}

	/** A challenge of a normal unranked duel on Arena1, with these clicks from the game settings on, then sent. */
	private static String challenge(TestServer s, String from, String to, String... clicks) {
		// Slot 0 picks Normal and slot 1 picks Unranked, which opens Game Settings, where the
		// caller's slots start.
		s.run(from + " /duel " + to + " Arena1", from + " click 0", from + " click 1");
		// Each click runs on its own and its output is dropped. Callers end with a slot such as 8
		// that leads to the menu whose slot 35 sends; with 2 first, bets are switched on.
		for (String c : clicks) {
			s.run(from + " click " + c);
		}
		// Only the send's transcript is returned: the request text that both players receive.
		return s.run(from + " click 35");
	}

	/** Accepted, counted down and past the spawn protection. */
	private static String fight(TestServer s, String who) {
		// 220 ticks is 11 s at 20 ticks a second. bothPlayersAreProtectedAsLong shows that a hit
		// 190 ticks after the accept does nothing and one at 210 lands, so a hit straight after
		// this wait lands.
		return s.run(who + " /duel accept", "tick 220");
	}

	/** Prints the duel's start and end events; loaded beside the plug-in's classes to hear its event types. */
	public static class Events implements Listener {
		@EventHandler
		public void start(Duel1v1StartEvent e) {
			// The line lands in the transcript, e.g. "[event] start Steve Alex arena1"; the arena
			// comes back lowercased though it was created as Arena1.
			System.out.println("[event] start " + e.getPlayer1().getName() + " " + e.getPlayer2().getName() + " " + e.getArena());
		}

		@EventHandler
		public void end(Duel1v1EndEvent e) {
			// Winner first, so Steve leaving gives "[event] end Alex beat Steve arena1".
			System.out.println("[event] end " + e.getWinner().getName() + " beat " + e.getLooser().getName() + " " + e.getArena());
		}
	}

	private static int count(String out, String part) {
		// Pattern.quote keeps brackets such as "[Alex]" literal, and limit -1 keeps trailing empty
		// pieces, so "x P y P" splits into "x ", " y " and "", 3 pieces, 2 matches.
		return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void challengeByCommandPlayersMenuAndSneakClick() {
		try (TestServer s = start()) {
			String mode = s.run("Steve /duel Alex Arena1");
			assertTrue(mode.contains("[Steve] (opens) \"GameMode\" 9 slots\n[Steve]   slot 0: DIAMOND_SWORD x1 \"Normal\""), mode);
			assertTrue(s.run("Steve click 0").contains("(opens) \"Ranked or Unranked\""));
			assertTrue(s.run("Steve click 1").contains("(opens) \"Game Settings\""));
			assertTrue(s.run("Steve click 8").contains("(opens) \"Rules\" 36 slots"));
			String sent = s.run("Steve click 35");
			// The arena shows lowercased as arena1 in the request.
			assertTrue(sent.contains("[Steve] You sent a duel request to Alex\n[Steve] -Arena arena1"), sent);
			assertTrue(sent.contains("[Alex] You received a duel request from Steve"), sent);
			// The "[click: ...]" suffix is the command tied to the clickable text.
			assertTrue(sent.contains("[Alex] -Items Disabled: [Click Me] [click: /duel showitems 0]"), sent);
			assertTrue(sent.contains("[Alex] -Click to [Accept] [Decline] [click: /duel accept] [click: /duel decline]"), sent);
			String items = s.run("Alex /duel showitems 0");
			// Repair and Fly are listed as disallowed;
			// choicesOfModeKitsRulesGiveBacksLivesAndRankedShapeTheDuel shows Fly leaving this
			// list once it is allowed in the rules.
			assertTrue(items.contains("(opens) \"Disabled Items\" 9 slots\n[Alex]   slot 0: ANVIL x1 \"Repair\" [Disallowed]\n"
					+ "[Alex]   slot 1: TRIPWIRE_HOOK x1 \"Fly\" [Disallowed]"), items);
			// Declining clears Alex's request before his own challenge; Bob joins so the players
			// menu has a second head.
			s.run("Alex close", "Alex /duel decline", "join Bob", "op Bob");
			// A head in the players' menu challenges that player, as /duel <player> does.
			String players = s.run("Alex /duel fights");
			assertTrue(players.contains("(opens) \"Players Page 1\" 54 slots\n[Alex]   slot 0: PLAYER_HEAD x1 \"Steve\"\n"
					+ "[Alex]   slot 1: PLAYER_HEAD x1 \"Bob\""), players);
			assertTrue(s.run("Alex click 1").contains("[Alex] (opens) \"GameMode\""));
			// Closing a menu in the middle of the setup cancels the fight, freeing Alex for the
			// next step.
			assertTrue(s.run("Alex close").contains("[Alex] [DaltaNor] You have cancelled the fight"));
			// No arena is named here, so an Arena picker opens first, with arena1 in slot 0.
			String sneak = s.run("Bob sneakuse Alex");
			assertTrue(sneak.contains("[Bob] (opens) \"Arena\" 9 slots\n[Bob]   slot 0: GRAY_DYE x1 \"arena1\""), sneak);
			assertTrue(s.run("Bob click 0").contains("[Bob] (opens) \"GameMode\""));
			// s.all() holds every step's output, so an exception logged at any point fails the
			// test.
			assertFalse(s.all().contains("Exception"), s.all());
		}
	}

	@Test
	void choicesOfModeKitsRulesGiveBacksLivesAndRankedShapeTheDuel() {
		try (TestServer s = start()) {
			s.run("Steve /duel Alex Arena1", "Steve click 0");
			// Ranked needs 5 kills; unranked is still open.
			assertTrue(s.run("Steve click 0").contains("You need atleast 5 kills to play ranked games"));
			s.run("Steve click 1");
			// No kits, then kits, then individual kits; give-backs on; lives instead of rounds, 2 of them.
			String kits = s.run("Steve click 0", "Steve click 0", "Steve click 1", "Steve click 5", "Steve click 6", "Steve click 8");
			assertTrue(kits.contains("(opens) \"Kits\" 9 slots\n[Steve]   slot 0: DIAMOND_SWORD x1 \"Diamond\"\n[Steve]   slot 1: BOW x1 \"Archer\""), kits);
			// Fly is allowed by a click in the rules.
			String sent = s.run("Steve click 0", "Steve click 24", "Steve click 35");
			for (String line : new String[] {"-Kit: Individual Kits", "-GiveBacks: Enabled", "-Bets: Disabled", "-Lives: 2", "-GameMode: Normal", "-Type: Unranked"}) {
				assertTrue(sent.contains("[Alex] " + line), line + "\n" + sent);
			}
			assertTrue(sent.contains("[Steve] [DaltaNor] You selected kit Diamond"), sent);
			String items = s.run("Alex /duel showitems 0", "Alex close");
			assertTrue(items.contains("ANVIL x1 \"Repair\"") && !items.contains("Fly"), items);
			// With individual kits the accepter chooses his own kit before the fight.
			assertTrue(s.run("Alex /duel accept").contains("[Alex] (opens) \"Kits\""));
			assertTrue(s.run("Alex click 1").contains("[Alex] [DaltaNor] You selected kit Archer"));
			String fight = s.run("tick 220");
			// Each gets only his own kit: Diamond's sword in slot 0 for Steve, Archer's bow in
			// slot 1 for Alex.
			assertTrue(fight.contains("[Steve] (gets) slot 0: DIAMOND_SWORD x1") && fight.contains("[Alex] (gets) slot 1: BOW x1"), fight);
			// The first death costs a life: Alex is back at spawn 2 with the kit.
			String life = s.run("Steve hit Alex 30");
			// He comes back at spawn 2 at y 64.5, though it was set at 64, with his kit again.
			assertTrue(life.contains("[Alex] (teleport) world 30.0 64.5 10.0") && life.contains("[Alex] (gets) slot 1: BOW x1"), life);
			assertFalse(life.contains("won the Duel"), life);
			// After 100 ticks a second 30-damage hit takes the last of the 2 lives and ends the
			// duel.
			assertTrue(s.run("tick 100", "Steve hit Alex 30").contains("[Steve] [DaltaNor] You have won the Duel against Alex"));
		}
	}

	@Test
	void declinedAndTimedOutRequestsEnd() {
		try (TestServer s = start()) {
			challenge(s, "Steve", "Alex", "8");
			String no = s.run("Alex /duel decline");
			assertTrue(no.contains("[Alex] [DaltaNor] You have declined the Challenge\n[Steve] [DaltaNor] Alex has declined the challenge"), no);
			// Steve waits out the 2 s after-game pause (wall clock); Alex challenges him instead.
			challenge(s, "Alex", "Steve", "8");
			// 400 ticks (20 s) bring no timeout and the next 20 do, so the request runs out
			// between 20 and 21 seconds after it was sent.
			String wait = s.run("tick 400");
			assertFalse(wait.contains("in the time given"), wait);
			String out = s.run("tick 20");
			assertTrue(out.contains("[Alex] [DaltaNor] Steve did not accept the duel request in the time given"), out);
			assertTrue(out.contains("[Steve] [DaltaNor] Your request time has run out"), out);
		}
	}

	@Test
	void fightRunsFromCountdownToTheEndSpawnThenRematchAndInventories() throws Exception {
		try (TestServer s = start()) {
			s.listen(Events.class, "DaltaNor");
			challenge(s, "Steve", "Alex", "8");
			String accept = s.run("Alex /duel accept");
			assertTrue(accept.contains("[Alex] [DaltaNor] You have accepted the Challenge\n[Steve] [DaltaNor] Alex has accepted the challenge"), accept);
			// An exact match: the queue refuses the command and prints nothing else.
			assertEquals("> Steve /balance\n[Steve] [DaltaNor] You can not use commands in queue\n", s.run("Steve /balance"));
			// 120 ticks cover the 5-second countdown, the teleports to both spawns and the titles
			// down to Go!.
			String count = s.run("tick 120");
			assertTrue(count.contains("[Steve] [DaltaNor] Duel will start in 5 seconds") && count.contains("[Alex] (title) 1"), count);
			assertTrue(count.contains("[Steve] (teleport) world 10.0 64.5 10.0\n[Alex] (teleport) world 30.0 64.5 10.0"), count);
			assertTrue(count.contains("[Steve] (title) Go!") && count.contains("[event] start Steve Alex arena1"), count);
			// Spawn protection for the first seconds, then the hit lands.
			assertFalse(s.run("Alex hit Steve 5").contains("(health)"));
			assertTrue(s.run("tick 100", "Alex hit Steve 5").contains("[Steve] (health) 15.0"));
			// A command that the duel refuses reaches no other plug-in (Vault's /balance).
			String refused = s.run("Steve /balance");
			assertTrue(refused.contains("You cannot use commands whiles in a battle") && !refused.contains("Balance:"), refused);
			String end = s.run("Steve hit Alex 30");
			assertTrue(end.contains("[Alex] [DaltaNor] You have lost the Duel against Steve\n[Steve] [DaltaNor] You have won the Duel against Alex"), end);
			assertTrue(end.contains("[Alex] [DaltaNor] Steve has won a match against Alex at arena arena1"), end);
			// After the end each player's inventory is offered as a link to /duel showinventory.
			assertTrue(end.contains("[click: /duel showinventory Steve 0] [click: /duel showinventory Alex 0]"), end);
			assertTrue(end.contains("[event] end Steve beat Alex arena1"), end);
			// 130 ticks after the end both are sent to the end spawn at the origin.
			String after = s.run("tick 130");
			assertTrue(after.contains("[Alex] (teleport) world 0.0 64.0 0.0") && after.contains("[Steve] (teleport) world 0.0 64.0 0.0"), after);
			// 2100 ms is just past the 2 s pause, so the view is not refused.
			Thread.sleep(2100);
			String inv = s.run("Alex /duel showinventory Steve 0");
			// The view holds what Steve carried, here a golden apple named " 15 Hearts".
			assertTrue(inv.contains("[Alex] (opens) \"Steve Inventory\" 54 slots") && inv.contains("GOLDEN_APPLE x1 \" 15 Hearts\""), inv);
			// While Alex looks at the inventory he cannot hurt Steve, but Steve can still hurt him
			// (and both stay in combat for 10 seconds).
			assertFalse(s.run("Alex hit Steve 1").contains("(health)"));
			assertTrue(s.run("Steve hit Alex 1").contains("[Alex] (health)"));
			// 220 ticks outlast the 10-second combat time before the rematch is asked for.
			String again = s.run("Alex close", "tick 220", "Steve /duel rematch");
			assertTrue(again.contains("[Steve] [DaltaNor] You sent a rematch request to Alex\n[Alex] [DaltaNor] Steve wants a rematch"), again);
			assertTrue(again.contains("[click: /duel accept]"), again);
			assertTrue(s.run("Alex /duel accept").contains("[Alex] [DaltaNor] Duel will be commenced"));
			// Accepting put both in the queue again, so Steve's second rematch is a queued command
			// and refused.
			assertTrue(s.run("Steve /duel rematch").contains("You can not use commands in queue"));
		}
	}

	@Test
	void playersWithDuelsToggledOffCannotBeChallenged() {
		try (TestServer s = start()) {
			assertTrue(s.run("Alex /duel toggle").contains("[Alex] [DaltaNor] Duel is toggled off"));
			assertTrue(s.run("Steve /duel Alex Arena1").contains("[Steve] [DaltaNor] This player has their duel toggled off"));
			assertTrue(s.run("Alex /duel toggle").contains("Duel is toggled on"));
			String menu = s.run("Alex /duelsettings");
			// "(true)" is the state before the click; clicking slot 10 flips it to off.
			assertTrue(menu.contains("slot 10: NAME_TAG x1 \"Enable Duel Request (true)\""), menu);
			assertTrue(s.run("Alex click 10").contains("Duel is toggled off"));
			assertTrue(s.run("Alex close", "Steve /duel Alex").contains("This player has their duel toggled off"));
		}
	}

	@Test
	void betsPayTheWinnerWhoClaimsThemAfterARestart() {
		try (TestServer s = start()) {
			s.server.getPlayer("Alex").setLevel(20);
			s.run("Alex give GOLD_INGOT 3");
			challenge(s, "Steve", "Alex", "2", "8");
			String gui = s.run("Alex /duel accept");
			// Each button shows its amount: 100.0 money at slot 38, 10 xp at slot 47.
			assertTrue(gui.contains("[Alex]   slot 38: GOLD_INGOT x1 \"Add 100.0\"") && gui.contains("[Alex]   slot 47: IRON_INGOT x1 \"Add 10\""), gui);
			// Alex puts his gold on the table, 100 money and 10 xp; both are ready.
			String staked = s.run("Alex click 81", "Alex click 0", "Alex click 38", "Alex click 47", "tick 10", "Steve click 27", "Alex click 27", "tick 320");
			// The stake leaves only when the bet countdown ends: the starting 1000 less 100 is
			// 900.
			assertTrue(staked.contains("[INFO] [Vault] Alex -100.00 (balance 900.00)"), staked);
			assertTrue(staked.contains("Duel has started"), staked);
			String won = s.run("Steve hit Alex 30", "tick 130");
			assertTrue(won.contains("[Steve] [DaltaNor] Use /duel claim to claim your bets"), won);
			// Stopping keeps Steve's pending claim for the next server on the same directory.
			s.run("stop");
		}
		try (TestServer s = TestServer.start(dir.toFile())) {
			// The first claim pays the gold, $100 (1000 + 100 = 1100) and 10 xp; the second finds
			// nothing left.
			String claim = s.run("join Steve", "op Steve", "tick 60", "Steve /duel claim", "Steve /balance", "Steve /duel claim");
			assertTrue(claim.contains("[Steve] (gets) slot 0: GOLD_INGOT x3"), claim);
			assertTrue(claim.contains("You have recieved $100.0") && claim.contains("You have recieved 10 xp") && claim.contains("Balance: 1100.00"), claim);
			assertTrue(claim.contains("You dont have any thing to claim"), claim);
		}
	}

	@Test
	void harmlessMistakesAreAnswered() {
		try (TestServer s = start()) {
			// Seven mistakes in one run, none of which may open a menu or throw.
			String out = s.run("Steve /duel Steve", "Steve /duel Nobody", "Steve /duel Alex Nowhere", "Alex /duel accept", "Alex /duel decline",
					"Steve /duel claim", "Steve /duel rematch");
			assertTrue(out.contains("[Steve] [DaltaNor] You cannot send this command to yourself"), out);
			assertTrue(out.contains("[Steve] [DaltaNor] The player is not online!"), out);
			assertTrue(out.contains("[Steve] [DaltaNor] Arena does not existing"), out);
			// Accept and decline without a request give the same answer, hence 2.
			assertEquals(2, count(out, "[Alex] [DaltaNor] You have no pending request"), out);
			assertTrue(out.contains("[Steve] [DaltaNor] You dont have any thing to claim"), out);
			assertFalse(out.contains("Exception") || out.contains("(opens)"), out);
		}
	}

	/** Each rating moves by the tier of the loser's own value of it: 1100 global costs 16, 500 in Duel1v1 costs 10. */
	@Test
	void rankedDuelMovesEachEloByTheLosersTier() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor"));
		// Written before the server starts, so ranked no longer needs 5 kills.
		Files.writeString(dir.resolve("plugins/DaltaNor/Arena.yml"), "RankedKills: 0\n");
		try (TestServer s = start()) {
			// Steve keeps the 500 he starts with; only Alex's global value is 1100.
			s.run("join Bob", "op Bob", "Steve /elo set Alex GLOBAL 1100");
			// Slot 0 twice picks Normal, then Ranked.
			s.run("Steve /duel Alex Arena1", "Steve click 0", "Steve click 0", "Steve click 8");
			assertTrue(s.run("Steve click 35").contains("[Alex] -Type: Ranked"));
			fight(s, "Alex");
			String end = s.run("Steve hit Alex 30");
			// Global moves by the tier of Alex's 1100, 16: 500 to 516 and 1100 to 1084. Normal and
			// Duel1v1, both 500 for Alex, move by 10: 510 and 490.
			assertTrue(end.contains("Steve[500] (+16) has won a match against Alex[1100] (-16) at arena arena1"), end);
			String elo = s.run("tick 130", "Bob /elo Steve", "Bob /elo Alex");
			assertTrue(elo.contains("---------- Steve Elo------------\n[Bob] [DaltaNor] GlobalElo: 516\n[Bob] [DaltaNor] NormalElo: 510"), elo);
			assertTrue(elo.contains("---------- Alex Elo------------\n[Bob] [DaltaNor] GlobalElo: 1084\n[Bob] [DaltaNor] NormalElo: 490"), elo);
			assertTrue(elo.contains("[Bob] [DaltaNor] Duel1v1Elo: 510") && elo.contains("[Bob] [DaltaNor] Duel1v1Elo: 490"), elo);
		}
	}

	/** The configured rounds (3) are the duel's count: the first to win 2 of them wins the duel. */
	@Test
	void bestOfTheConfiguredRoundsWins() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor/GameType"));
		Files.writeString(dir.resolve("plugins/DaltaNor/GameType/Duel1v1.yml"), "GameSettingsGUI:\n  Rounds:\n    Number: 3\n");
		try (TestServer s = start()) {
			assertTrue(challenge(s, "Steve", "Alex", "8").contains("[Alex] -Rounds: 3"));
			fight(s, "Alex");
			// The first lethal hit wins round 1 only; 120 ticks later round 2 starts.
			String round = s.run("Steve hit Alex 30", "tick 120");
			assertTrue(round.contains("[Steve] [DaltaNor] Round 2 has started may the battle begin"), round);
			assertFalse(round.contains("won the Duel"), round);
			// A second round won is 2 of 3, which ends the duel.
			assertTrue(s.run("tick 100", "Steve hit Alex 30").contains("[Steve] [DaltaNor] You have won the Duel against Alex"));
		}
	}

	/** The one who is still standing wins, challenger or not; leaving the fight gives it up. */
	@Test
	void theChallengedCanWinAndAQuitForfeits() {
		try (TestServer s = start()) {
			challenge(s, "Steve", "Alex", "8");
			fight(s, "Alex");
			String end = s.run("Alex hit Steve 30");
			assertTrue(end.contains("[Steve] [DaltaNor] You have lost the Duel against Alex\n[Alex] [DaltaNor] You have won the Duel against Steve"), end);
			s.run("tick 130", "join Bob", "op Bob", "join Carl", "op Carl");
			challenge(s, "Bob", "Carl", "8");
			fight(s, "Carl");
			// Quitting mid-fight forfeits: Bob is sent to the end spawn without the usual win
			// message.
			String quit = s.run("quit Carl");
			assertTrue(quit.contains("[Bob] [DaltaNor] Carl has forfeited the game") && quit.contains("[Bob] (teleport) world 0.0 64.0 0.0"), quit);
			assertFalse(quit.contains("won the Duel against Bob"), quit);
		}
	}

	/** Without give-backs the loser's inventory is the winner's to claim; with them the loser gets it back. */
	@Test
	void giveBacksReturnTheLosersItemsElseTheWinnerClaimsThem() throws Exception {
		try (TestServer s = start()) {
			s.run("Alex give GOLD_INGOT 3", "join Bob", "op Bob", "join Carl", "op Carl", "Carl give IRON_INGOT 2");
			challenge(s, "Steve", "Alex", "8");
			fight(s, "Alex");
			String kept = s.run("Steve hit Alex 30", "tick 130");
			// Without give-backs nothing is handed back to Alex.
			assertFalse(kept.contains("[Alex] (gets)"), kept);
			// Slot 1 in Game Settings turns give-backs on for this duel.
			challenge(s, "Bob", "Carl", "1", "8");
			fight(s, "Carl");
			String back = s.run("Bob hit Carl 30", "tick 130", "Carl inv");
			assertTrue(back.contains("[Carl] (gets) slot 0: IRON_INGOT x2") && back.contains("[Carl]   slot 0: IRON_INGOT x2"), back);
			// With give-backs Bob has nothing to claim.
			assertFalse(back.contains("[Bob] [DaltaNor] Use /duel claim"), back);
			Thread.sleep(2100);
			String claim = s.run("Steve /duel claim", "Alex inv");
			assertTrue(claim.contains("[Steve] (gets) slot 0: GOLD_INGOT x3"), claim);
			// Alex's inventory stays empty: his gold went to Steve's claim instead.
			assertFalse(claim.contains("[Alex]   slot"), claim);
		}
	}

	/** /duel leave gives up a running unranked duel (LeaveUnrankedGames, on by default): the other wins. */
	@Test
	void duelLeaveGivesUpAnUnrankedDuel() throws Exception {
		try (TestServer s = start()) {
			s.listen(Events.class, "DaltaNor");
			challenge(s, "Steve", "Alex", "8");
			fight(s, "Alex");
			String left = s.run("Steve /duel leave");
			assertTrue(left.contains("[Alex] [DaltaNor] Steve have left the game") && left.contains("[event] end Alex beat Steve arena1"), left);
		}
	}

	/** Experience staked and then spent during the bet countdown ends the trade; no duel starts on it. */
	@Test
	void experienceSpentDuringTheBetCountdownEndsTheTrade() {
		try (TestServer s = start()) {
			s.server.getPlayer("Alex").setLevel(20);
			challenge(s, "Steve", "Alex", "2", "8");
			// Alex stakes only 10 xp (slot 47); after 10 ticks both mark themselves ready at slot
			// 27.
			s.run("Alex /duel accept", "Alex click 47", "tick 10", "Steve click 27", "Alex click 27");
			// Dropping his level to 0 during the countdown spends the staked xp.
			s.server.getPlayer("Alex").setLevel(0);
			// 320 ticks take the bet countdown to its end, where the xp check fails.
			String out = s.run("tick 320");
			assertTrue(out.contains("[Alex] [DaltaNor] Not enough xp"), out);
			assertFalse(out.contains("Duel has started"), out);
		}
	}

	/** Cancels every duel start; loaded beside the plug-in's classes to hear its event type. */
	public static class CancelStart implements Listener {
		@EventHandler
		public void start(Duel1v1StartEvent e) {
			e.setCancelled(true);
		}
	}

	/** A duel whose start a listener cancels gives the bets back and frees the arena. */
	@Test
	void aCancelledStartReturnsTheBetsAndFreesTheArena() {
		try (TestServer s = start()) {
			s.listen(CancelStart.class, "DaltaNor");
			s.run("Alex give GOLD_INGOT 3");
			challenge(s, "Steve", "Alex", "2", "8");
			// The gold is staked and both are ready; the cancelled start then hands it back.
			String out = s.run("Alex /duel accept", "Alex click 81", "Alex click 0", "tick 10", "Steve click 27", "Alex click 27", "tick 320");
			assertTrue(out.contains("[Alex] (gets) slot 0: GOLD_INGOT x3"), out);
			// Disabling only works once the cancelled start has freed the arena; an arena in use
			// answers "This arena is in use".
			String free = s.run("join Bob", "op Bob", "Bob /arena disable Arena1");
			assertTrue(free.contains("[Bob] [DaltaNor] Arena arena1 is now disabled"), free);
		}
	}

	/** Spawn protection lasts as long for the challenger as for the challenged. */
	@Test
	void bothPlayersAreProtectedAsLong() {
		try (TestServer s = start()) {
			challenge(s, "Steve", "Alex", "8");
			// 120 ticks bring the start; the protection is still running.
			s.run("Alex /duel accept", "tick 120");
			// 190 ticks after the accept neither hit lands, on either side.
			String out = s.run("tick 70", "Alex hit Steve 5", "Steve hit Alex 5");
			assertFalse(out.contains("(health)"), out);
			// 20 more ticks end the protection: a 5-damage hit takes Steve from 20 to 15.0.
			assertTrue(s.run("tick 20", "Alex hit Steve 5").contains("[Steve] (health) 15.0"));
		}
	}
}
