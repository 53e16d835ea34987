/*
 * Checks /spectate around a 1v1 duel in arena a1, with each test starting a fresh server in its
 * own temporary folder. The test sends text commands through TestServer.run and checks the printed
 * output with has(). SETUP and DUEL are run in that order, since the duel needs a1's spawns and
 * the end spawn. The first test covers the ways to start and stop watching, and the second covers
 * the error answers and the refusals during a battle.
 */
package me.stevie212.DaltaNor;

import static me.stevie212.DaltaNor.LobbyTest.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /spectate arena, player, party and leave, around a 1v1 duel in arena a1. */
class SpectateTest {
	/**
	 * Only a1 gets two fighter spawns and a spectate spawn at 105 70 100, while a2 is created with
	 * no spawns at all; Steve ends back on the end spawn.
	 */
	static final String[] SETUP = {"tick 60", "join Steve", "op Steve", "join Alex", "op Alex", "join Bob", "op Bob", "join Carl",
			"op Carl", "Steve goes 0 64 0", "Steve /arena setspawn end", "Steve /arena create a1 duel1v1", "Steve /arena create a2 duel1v1",
			"Steve goes 100 64 100", "Steve /arena setspawn a1 1", "Steve goes 110 64 100", "Steve /arena setspawn a1 2",
			"Steve goes 105 70 100", "Steve /arena setspawn a1 spectate", "Steve goes 0 64 0"};
	/** Steve challenges Alex (unranked Normal, no kits) in a1; Alex accepts and the countdown runs out. */
	static final String[] DUEL = {"Steve /duel Alex a1", "Steve click 0", "Steve click 1", "Steve click 8", "Steve click 35",
			"Alex /duel accept", "tick 120"};

	@TempDir
	Path dir;

	@Test
	void spectateArenaPlayerPartyAndLeave() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			has(s.run(DUEL), "Duel has started may the battle begin");
			// The arena is asked for as A1 and still matches a1, and Carl leaves with the plain
			// /leave instead of /spectate leave.
			String out = s.run("Bob /spectate arena A1", "Carl /spectate player Alex", "Bob /spectate leave", "Carl /leave");
			// Spectators land half a block above the spot that was set: a1's spectate spawn 105 70
			// 100 gives 70.5, and Alex's spawn two at 110 64 100 gives 64.5. The end spawn 0 64 0
			// comes back unchanged.
			has(out, "[Bob] (teleport) world 105.0 70.5 100.0", "[Bob] [DaltaNor] You are now spectating arena a1",
					"[Carl] (teleport) world 110.0 64.5 100.0", "[Carl] [DaltaNor] You are now spectating the player Alex",
					"[Bob] (teleport) world 0.0 64.0 0.0", "[Bob] [DaltaNor] You are no longer spectating",
					"[Carl] (teleport) world 0.0 64.0 0.0", "[Carl] [DaltaNor] You are no longer spectating");
			// Parties are switched off, so no party is ever found to follow.
			has(s.run("join Dave", "op Dave", "Dave /spectate party Steve"), "[Dave] [DaltaNor] No party found");
		}
	}

	@Test
	void spectateMistakesAreAnswered() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			// These commands run before any duel, so a1 has no game yet. Eve is not op, and a1's
			// spectating is switched off around Bob's second try.
			String out = s.run("Bob /spectate arena a1", "Bob /spectate arena nowhere", "Bob /spectate arena a2",
					"Bob /spectate player Alex", "Bob /spectate player Bob", "Bob /spectate player Nobody", "Bob /spectate leave",
					"Bob /spectate bogus", "join Eve", "Eve /spectate arena a1", "Steve /arena disable a1 spectate",
					"Bob /spectate arena a1", "Steve /arena enable a1 spectate");
			has(out, "[Bob] [DaltaNor] No game found", "This Arena could not been found!", "Spectate spawn not found",
					"Player is not in a battle", "You cannot spectate your ownself", "The player is not online!", "You are not spectating",
					"Incorrect Usuage!", "[Eve] [DaltaNor] You do not have access to this command",
					"Arena a1 is now disabled for spectating", "[Bob] [DaltaNor] Spectate is disable for this arena");
			s.run(DUEL);
			// Steve is fighting and Bob is now watching, so both are refused, and Bob's
			// /duelsettings opens no menu.
			out = s.run("Steve /spectate arena a1", "Bob /spectate arena a1", "Bob /duelsettings");
			has(out, "[Steve] [DaltaNor] You cannot use commands whiles in a battle", "You are now spectating arena a1",
					"[Bob] [DaltaNor] You cannot use commands whiles spectating a match!");
			assertFalse(out.contains("[Bob] (opens)"), out);
			// A stop with a spectator watching sends the spectator back and still disables cleanly.
			out = s.run("stop");
			has(out, "[Bob] [DaltaNor] The duel has been stopped", "DaltaNor Disabled!");
			assertFalse(out.contains("Error occurred while disabling"), out);
		}
	}
}
