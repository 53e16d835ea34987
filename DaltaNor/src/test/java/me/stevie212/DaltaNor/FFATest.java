/*
 * Runs one whole free-for-all on a test server set to at least three and at most four players.
 * Four operators join, four arena spawns are placed, and players enter and leave the queue through
 * /ffa and menu clicks. Queue counts are checked as they change, and the start teleports each
 * queued player to a spawn. Deaths are then staged until one player remains, who wins and is paid.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /ffa join and /ffa leave: the game starts at the minimum players, lives run out, the last one alive wins. */
class FFATest {
	@TempDir
	Path dir;

	@Test
	void startsAtMinimumPlayersAndLastAliveWins() throws Exception {
		// The extra argument supplies FFA.yml with ffaMaxPlayers 4 and ffaMinPlayers 3, which set
		// the "/4" and the start threshold below.
		try (TestServer s = BattleTest.start(dir, "GameType/FFA.yml=ffaMaxPlayers: 4\nffaMinPlayers: 3\n")) {
			s.run(BattleTest.players("Steve", "Alex", "Bob", "Dan"));
			s.run("Steve /arena create F1 ffa");
			for (String spawn : new String[] {"1 10 64 10", "2 20 64 10", "3 10 64 20", "4 20 64 20"}) {
				// Each entry is "spawn x y z": "2 20 64 10" moves Steve to 20 64 10 and sets spawn
				// 2.
				String[] w = spawn.split(" ");
				s.run("Steve goes " + w[1] + " " + w[2] + " " + w[3], "Steve /arena setspawn F1 " + w[0]);
			}
			String first = s.run("Steve /ffa join", "Steve click 8", "tick 1", "Steve click 0", "tick 1", "Steve click 1", "tick 1", "Steve click 0",
					"tick 1", "Steve click 0", "tick 1");
			assertTrue(first.contains("[Steve] [DaltaNor] Steve has joined the queue (1/4)"), first);
			// Three are needed and one is queued, so two more are asked for.
			assertTrue(first.contains("[Steve] [DaltaNor] Needs 2 players to start the game"), first);
			assertTrue(s.run("Steve /ffa join").contains("[Steve] [DaltaNor] You can not use commands in queue"));
			// Dan's join raises the count to 2/4 and his leave lowers it again, so Alex's join
			// below shows 2/4 once more.
			String dan = s.run("Dan /ffa join", "Dan click 0", "Dan /ffa leave");
			assertTrue(dan.contains("[Steve] [DaltaNor] Dan has joined the queue (2/4)"), dan);
			assertTrue(dan.contains("[Dan] [DaltaNor] You have left the queue") && dan.contains("[Steve] [DaltaNor] Dan have left the queue"), dan);
			String full = s.run("Alex /ffa join", "Alex click 0", "Bob /ffa join", "Bob click 0");
			assertTrue(full.contains("[Steve] [DaltaNor] Alex has joined the queue (2/4)"), full);
			// Bob's join makes 3 of 4, meeting the minimum, so the start is announced without
			// waiting for a fourth.
			assertTrue(full.contains("[Bob] [DaltaNor] Bob has joined the queue (3/4)") && full.contains("[Steve] [DaltaNor] Duel will be commenced"), full);
			String start = s.run("tick 200");
			// Spawns follow queue order, Steve to 1, Alex to 2 and Bob to 3, each raised half a
			// block.
			assertTrue(start.contains("[Steve] (teleport) world 10.0 64.5 10.0") && start.contains("[Alex] (teleport) world 20.0 64.5 10.0"), start);
			assertTrue(start.contains("[Bob] (teleport) world 10.0 64.5 20.0") && start.contains("[Bob] [DaltaNor] Duel has started may the battle begin"), start);
			// ffaTotalLives 2: the first death sends the player back to the spawn, the second puts them out
			String life = s.run("Steve killedby Alex");
			assertTrue(life.contains("[Steve] (teleport) world 10.0 64.5 10.0") && !life.contains("You Lost"), life);
			assertTrue(s.run("tick 80", "Steve killedby Alex").contains("[Steve] [DaltaNor] You Lost!"));
			// Bob's two deaths leave Alex the last one alive; the broadcast reaches Dan, who is no
			// longer in the queue.
			String end = s.run("Bob killedby Alex", "tick 80", "Bob killedby Alex", "tick 40");
			assertTrue(end.contains("[Alex] [DaltaNor] You Won!"), end);
			assertTrue(end.contains("[Dan] [DaltaNor] Alex has won the FFA game"), end);
			assertFalse(s.run("tick 40").contains("Exception"));
			// The balance command shows Alex's money after the win is paid.
			assertTrue(s.run("Alex /balance").contains("[Alex] Balance: 1100.00"));
		}
	}
}
