package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The duel's edges: the stop with duels running, the loser's inventory view, answers after an accept, rule locks, the kit list. */
class DuelRulesTest {
	@TempDir
	Path dir;

	/** Steve, Alex, Bob and Carl (ops); Arena1 and Arena2 set up as an op does. */
	private TestServer start() {
		TestServer s = TestServer.start(dir.toFile());
		s.run("join Steve", "op Steve", "join Alex", "op Alex", "join Bob", "op Bob", "join Carl", "op Carl", "tick 60");
		for (String a : new String[] {"Arena1 10", "Arena2 50"}) {
			String[] p = a.split(" ");
			s.run("Steve goes " + p[1] + " 64 10", "Steve /arena create " + p[0] + " Duel1v1", "Steve /arena setspawn " + p[0] + " 1",
					"Steve goes " + p[1] + " 64 30", "Steve /arena setspawn " + p[0] + " 2", "Steve /arena enable " + p[0]);
		}
		s.run("Steve goes 0 64 0", "Steve /arena setspawn end");
		return s;
	}

	/** A challenge of a normal unranked duel, with these clicks from the game settings on, then sent. */
	private static String challenge(TestServer s, String from, String to, String arena, String... clicks) {
		s.run(from + " /duel " + to + " " + arena, from + " click 0", from + " click 1");
		for (String c : clicks) {
			s.run(from + " click " + c);
		}
		return s.run(from + " click 35");
	}

	/** A stop ends every running duel, not only the first, and hands back the staked items, money and xp. */
	@Test
	void stopEndsEveryDuelAndHandsBackAllStakes() {
		try (TestServer s = start()) {
			s.server.getPlayer("Alex").setLevel(20);
			// Bob hides his own board: Carl still gets their duel's board, the one with lives.
			s.run("Bob /duelsettings", "Bob click 12", "Bob close");
			challenge(s, "Bob", "Carl", "Arena2", "5", "8");
			s.run("Carl /duel accept", "Alex give GOLD_INGOT 3");
			challenge(s, "Steve", "Alex", "Arena1", "2", "8");
			String staked = s.run("Alex /duel accept", "Alex click 81", "Alex click 0", "Alex click 38", "Alex click 47", "tick 10",
					"Steve click 27", "Alex click 27", "tick 320");
			assertTrue(staked.contains("[Vault] Alex -100.00") && staked.contains("Duel has started"), staked);
			assertTrue(s.server.getPlayer("Alex").getLevel() < 20);
			String board = String.valueOf(s.server.getPlayer("Carl").getScoreboard().getObjective("fastboard"));
			assertTrue(board.contains("Lives Remaining") && s.server.getPlayer("Bob").getScoreboard().getObjective("fastboard") == null, board);
			String stop = s.run("stop");
			for (String p : new String[] {"Bob", "Carl", "Steve", "Alex"}) {
				assertTrue(stop.contains("[" + p + "] [DaltaNor] The duel has been stopped"), p + "\n" + stop);
			}
			assertTrue(stop.contains("[Alex] (gets) slot 0: GOLD_INGOT x3") && stop.contains("[Vault] Alex +100.00 (balance 1000.00)"), stop);
			assertEquals(20, s.server.getPlayer("Alex").getLevel());
		}
	}

	/** Without give-backs the loser's items go to the winner, yet the loser's inventory view still shows them. */
	@Test
	void losersInventoryViewKeepsTheirItemsWithoutGiveBacks() throws Exception {
		try (TestServer s = start()) {
			s.run("Alex give GOLD_INGOT 3");
			challenge(s, "Steve", "Alex", "Arena1", "8");
			s.run("Alex /duel accept", "tick 220", "Steve hit Alex 30", "tick 130");
			Thread.sleep(2100);
			String inv = s.run("Steve /duel showinventory Alex 0");
			assertTrue(inv.contains("[Steve] (opens) \"Alex Inventory\" 54 slots\n[Steve]   slot 0: GOLD_INGOT x3"), inv);
		}
	}

	/**
	 * After an accept the request timer is gone: a decline is refused (while bets are staked or a kit is
	 * picked), and the challenger leaving during the kit choice shuts it and frees the accepter.
	 */
	@Test
	void answersAfterAnAcceptNeitherThrowNorStrandTheAccepter() throws Exception {
		try (TestServer s = start()) {
			challenge(s, "Bob", "Carl", "Arena2", "2", "8");
			String bets = s.run("Carl /duel accept", "Carl /duel decline");
			assertTrue(bets.contains("(opens) \"You                  Opponent\"") && bets.contains("[Carl] [DaltaNor] You have no pending request"), bets);
			challenge(s, "Steve", "Alex", "Arena1", "0", "0", "8", "0");
			String kit = s.run("Alex /duel accept", "Alex /duel decline");
			assertTrue(kit.contains("[Alex] (opens) \"Kits\"") && kit.contains("[Alex] [DaltaNor] You have no pending request"), kit);
			String left = s.run("quit Steve", "Alex click 0", "tick 200", "join Steve");
			assertTrue(left.contains("[Alex] [DaltaNor] Steve have left the queue\n[Alex] (closes)"), left);
			// Alex is out of the game: after the 2 s pause (wall clock) he may challenge again.
			Thread.sleep(2100);
			left += s.run("Alex /duel Steve Arena1");
			assertTrue(left.contains("[Alex] (opens) \"GameMode\""), left);
			assertFalse(s.all().contains("Exception") || left.contains("Duel will"), s.all());
		}
	}

	/** A bet left with a full inventory drops the staked items that no longer fit at the player's feet. */
	@Test
	void aLeftBetDropsTheStakeThatNoLongerFits() {
		try (TestServer s = start()) {
			s.run("Alex give GOLD_INGOT 3", "Alex give DIRT 2240");
			challenge(s, "Steve", "Alex", "Arena1", "2", "8");
			// The gold goes on the table, the freed slot fills up, then Alex leaves the bet.
			String left = s.run("Alex /duel accept", "Alex click 81", "Alex click 0", "Alex give DIRT 64", "Alex close");
			assertTrue(left.contains("[Alex] [DaltaNor] You have left the bets"), left);
			boolean dropped = false;
			for (Entity e : s.server.getWorld("world").getEntities()) {
				dropped |= e instanceof Item && ((Item) e).getItemStack().getType() == Material.GOLD_INGOT && ((Item) e).getItemStack().getAmount() == 3;
			}
			assertTrue(dropped, left);
		}
	}

	/** The potion rule is locked by its own PlayersEdit setting, the splash potion one by its own. */
	@Test
	void potionRulesFollowTheirOwnPlayersEditSettings() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor/GameType"));
		Files.writeString(dir.resolve("plugins/DaltaNor/GameType/Duel1v1.yml"), "RulesGUI:\n  Potion:\n    PlayersEdit: false\n");
		try (TestServer s = start()) {
			s.run("Steve /duel Alex Arena1", "Steve click 0", "Steve click 1", "Steve click 8");
			assertTrue(s.run("Steve click 33").contains("[Steve] [DaltaNor] You are not allowed to edit this."));
			assertFalse(s.run("Steve click 34").contains("not allowed"));
		}
	}

	/** /duelkit list: a kind opens its kits, a kit its contents, whose Back arrow goes to the kinds again. */
	@Test
	void kitListOpensTheKitsOfAKindAndAKitsContents() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "Steve /duelkit list", "Steve click 0");
			assertTrue(out.contains("[Steve] (opens) \"Kits\" 9 slots\n[Steve]   slot 0: DIAMOND_SWORD x1 \"Diamond\""), out);
			out = s.run("Steve click 0");
			assertTrue(out.contains("[Steve] (opens) \"Kit Diamond\" 54 slots") && out.contains("slot 53: ARROW x1 \"Back\""), out);
			assertTrue(s.run("Steve click 53").contains("[Steve] (opens) \"Kit Type\""));
			assertTrue(s.run("Steve click 5").contains("[Steve] [DaltaNor] No kits available"));
		}
	}

	/** An item on the cursor that no longer fits a full inventory when the duel starts lies at the player's feet, not lost. */
	@Test
	void aCursorItemThatNoLongerFitsIsDroppedWhenTheDuelStarts() {
		try (TestServer s = start()) {
			// The iron goes onto the cursor (hot bar slot 0 is raw slot 36 of the own view), the freed slot fills up.
			String held = s.run("Alex give IRON_INGOT", "Alex give DIRT 2240", "Alex click 36", "Alex give DIRT 64", "Alex inv");
			assertTrue(held.contains("[Alex]   cursor: IRON_INGOT x1"), held);
			challenge(s, "Steve", "Alex", "Arena1", "8");
			String fight = s.run("Alex /duel accept", "tick 220");
			boolean dropped = false;
			for (Entity e : s.server.getWorld("world").getEntities()) {
				dropped |= e instanceof Item && ((Item) e).getItemStack().getType() == Material.IRON_INGOT;
			}
			assertTrue(dropped, fight);
		}
	}
}
