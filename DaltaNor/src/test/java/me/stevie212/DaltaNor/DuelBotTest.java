package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.stevie212.DaltaNor.Events.DuelBotEndEvent;
import me.stevie212.DaltaNor.Events.DuelBotStartEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The duel bot: its menus, its NPC bots moving, hitting and dying, the end of a game, leaving. */
class DuelBotTest {
	@TempDir
	Path dir;

	/** Arenas a and b (spawn one and, 10 blocks on, spawn two, where the bots spawn) and the end spawn. */
	static final String[] SETUP = {"tick 60", "join Steve", "op Steve", "join Alex", "op Alex", "Steve /arena create a DuelBot1v1",
			"Steve /arena create b DuelBot1v1", "Steve /arena add a DuelBot2v2", "Steve goes 10 64 0", "Steve /arena setspawn a 1",
			"Steve goes 20 64 0", "Steve /arena setspawn a 2", "Steve goes 10 64 100", "Steve /arena setspawn b 1", "Steve goes 20 64 100",
			"Steve /arena setspawn b 2", "Steve goes 0 64 50", "Steve /arena setspawn end"};

	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing in:\n" + out);
		}
	}

	/** A 1v1 against one player bot of the level in that slot, set up through the menus after /duelbot join 1v1. */
	static String[] oneVsOne(String who, int level) {
		return new String[] {who + " /duelbot join 1v1", who + " click " + level, who + " click 10", who + " click 0"};
	}

	/** The first bot named in the output (the NPCs print what they are given). */
	static String bot(String out) {
		Matcher m = Pattern.compile("\\[(\\[Bot\\] Player\\d)\\] \\(gets\\)").matcher(out);
		assertTrue(m.find(), out);
		return m.group(1).replace(' ', '_');
	}

	/** Prints the duel bot's start and end events; defined in the plug-in's class loader, so it hears the plug-in's events. */
	public static class Events implements Listener {
		@EventHandler
		public void start(DuelBotStartEvent e) {
			System.out.println("[event] start " + e.getArena() + " bots " + e.getBots().size() + " kit " + e.getKit());
		}

		@EventHandler
		public void end(DuelBotEndEvent e) {
			System.out.println("[event] end " + e.getArena() + " " + e.getReason());
		}
	}

	@Test
	void guiGameBotWalksHitsAndDiesThenEndAndStats() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.listen(Events.class, "DaltaNor");
			has(s.run("Steve /duelbot"), "(opens) \"DuelBot\" 9 slots", "slot 0: DIAMOND_SWORD x1 \"1v1\"", "slot 2: STONE_SWORD x1 \"3v3\"");
			has(s.run("Steve click 0"), "(opens) \"Bot Level\"", "slot 1: STONE_SWORD x1 \"Easy\"", "slot 7: DIAMOND_SWORD x1 \"Expert\"");
			has(s.run("Steve click 3"), "(opens) \"Bot 1\" 36 slots", "slot 10: PLAYER_HEAD x1 \"Player\"", "slot 11: ZOMBIE_SPAWN_EGG x1 \"Zombie\"");
			has(s.run("Steve click 10"), "(opens) \"Kits\"", "slot 0: IRON_SWORD x1 \"Bot\"");
			has(s.run("Steve click 0"), "[Steve] [DaltaNor] Steve has joined the queue (1/1)");
			String out = s.run("tick 140");
			has(out, "[Steve] (title) Go!");
			Matcher arena = Pattern.compile("\\[event\\] start ([ab]) bots 1 kit Bot").matcher(out);
			assertTrue(arena.find(), out);
			// From spawn two the bot walks the 10 blocks to Steve and hits him once his spawn protection is over.
			out = s.run("tick 100");
			has(out, "[Steve] (health) 17.0");
			String bot = bot(out);
			out = s.run("Steve hold 0");
			for (int i = 0; i < 6 && !out.contains("(dies)"); i++) {
				out += s.run("Steve hit " + bot);
			}
			String name = bot.replace('_', ' ');
			has(out, "[" + name + "] (dies)", "[Steve] [DaltaNor] " + name + " has been eliminated by Steve", "[Steve] (title) You Won",
					"[Steve] [DaltaNor] Steve has won the game against " + name + " at arena " + arena.group(1));
			has(s.run("tick 60"), "[Steve] (teleport) world 0.0 64.0 50.0", "[event] end " + arena.group(1) + " END");
			has(s.run("Alex /duelstats Steve", "Alex click 6"),
					"\"DuelBot1v1\" [Total Kills: 1|Total Deaths: 0|Total Wons: 1|Total Losts: 0]");
		}
	}

	@Test
	void skeletonBotShootsArrowsThatHurt() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run("Steve /duelbot join 1v1", "Steve click 3", "Steve click 12", "Steve click 0", "tick 140");
			// The skeleton stands at spawn two, 10 blocks off; an arrow that reaches Steve takes 3, and 2.5 more for the normal attack.
			has(s.run("tick 100"), "[Steve] (health) 14.5");
		}
	}

	@Test
	void joinTwoVsTwoWithMobBotBotsWinAndGo() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			has(s.run("Steve /duelbot join 2v2"), "(opens) \"TwoVsTwo\"", "slot 8: DIAMOND_SWORD x1 \"Create your game\"");
			has(s.run("Steve click 8", "Steve click 7", "Steve click 10"), "(opens) \"Bot 2\"");
			has(s.run("Steve click 11", "Steve click 0"), "Steve has joined the queue (1/2)");
			has(s.run("Alex /duelbot join 2v2"), "slot 0: BLUE_TERRACOTTA x1 \"1\" [Creator: Steve|Queue: 1/2|");
			has(s.run("Alex click 0"), "[Steve] [DaltaNor] Alex has joined the queue (2/2)");
			String out = s.run("tick 140", "tick 460");
			has(out, "[Steve] (health)", "[Alex] (health)", "[Steve] (title) Your Team Lost", "[Alex] (title) Your Team Lost",
					" has won the game against Steve and Alex at arena a", "[Steve] (teleport) world 0.0 64.0 50.0",
					"[Alex] (teleport) world 0.0 64.0 50.0");
			Matcher zombie = Pattern.compile("(Zombie\\d)( and \\[Bot\\] Player\\d)? has won").matcher(out);
			assertTrue(zombie.find(), out);
			// The NPCs are gone with the game.
			has(s.run("Steve hit " + bot(out), "Steve hit " + zombie.group(1)), "No player or entity named [Bot]_Player",
					"No player or entity named Zombie");
		}
	}

	@Test
	void levelSetsHowOftenTheBotHits() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run(oneVsOne("Steve", 1));
			s.run(oneVsOne("Alex", 7));
			s.run("tick 140");
			String out = s.run("tick 100");
			long easy = out.lines().filter(l -> l.startsWith("[Steve] (health)")).count();
			long expert = out.lines().filter(l -> l.startsWith("[Alex] (health)")).count();
			assertTrue(easy >= 1 && expert >= 2 * easy, "Easy " + easy + ", Expert " + expert + ":\n" + out);
		}
	}

	@Test
	void leaveAndQuitMidGameHandTheBotTheWin() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run("join Bob", "op Bob", "join Carl", "op Carl");
			has(s.run("Bob /duelbot leave"), "[Bob] [DaltaNor] You are not in a queue or a game");
			// A menu closed before the kit choice gives up the game and frees its arena; enabling another arena does not.
			has(s.run("Bob /duelbot join 1v1", "Bob /duelbot join 1v1", "Steve /arena disable a", "Steve /arena disable b",
					"Steve /arena enable a", "Steve /arena enable b"), "[Bob] [DaltaNor] You are currently setting up a game", "is now enabled");
			has(s.run("Steve goes 10 64 0", "Steve /arena setspawn a 1", "Steve goes 10 64 100", "Steve /arena setspawn b 1"), "This arena is in use");
			has(s.run("Bob close", "Steve /arena setspawn b 1", "Steve goes 10 64 0", "Steve /arena setspawn a 1"),
					"Spawn 1 set for arena a", "Spawn 1 set for arena b");
			s.run(oneVsOne("Steve", 3));
			s.run(oneVsOne("Alex", 3));
			s.run("tick 180");
			String out = s.run("Steve /duelbot leave");
			has(out, "[Steve] [DaltaNor] You have left the game", "[Steve] (teleport) world 0.0 64.0 50.0",
					"[Steve] [DaltaNor] [Bot] Player");
			assertTrue(out.matches("(?s).*\\[Alex\\] \\[DaltaNor\\] \\[Bot\\] Player\\d has won the game against Steve at arena [ab].*"), out);
			out = s.run("quit Alex");
			assertTrue(out.matches("(?s).*\\[Steve\\] \\[DaltaNor\\] \\[Bot\\] Player\\d has won the game against Alex at arena [ab].*"), out);
			has(s.run("tick 60", "Carl /duelbot join 2v2", "Carl click 8", "Carl click 1", "Carl click 10", "Carl click 10", "Carl click 0",
					"Carl /duelbot leave"), "Carl has joined the queue (1/2)", "[Carl] [DaltaNor] You have left the queue");
		}
	}

	@Test
	void disabledMobBotAndNoCitizens() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			Path entities = dir.resolve("plugins/DaltaNor/entities.yml");
			String yml = Files.readString(entities);
			int zombie = yml.indexOf("\nZombiePvPBot:");
			Files.writeString(entities, yml.substring(0, zombie) + yml.substring(zombie).replaceFirst("Enabled: true", "Enabled: false"));
			has(s.run("/daltanor reload"), "Successfully reloaded DaltaNor Files");
			has(s.run("Steve /duelbot join 1v1", "Steve click 1", "Steve click 11"), "[Steve] [DaltaNor] This entity is disabled");
			has(s.run("Steve click 10"), "(opens) \"Kits\"");
		}
		try (TestServer s = TestServer.start(dir.resolve("b").toFile(), "Citizens")) {
			has(s.run("tick 60", "join Steve", "op Steve", "Steve /duelbot", "Steve /duelbot join 1v1"),
					"/duelbot\n[Steve] [DaltaNor] Citizens not Found\n> Steve /duelbot join 1v1\n[Steve] [DaltaNor] Citizens not Found");
		}
	}

	@Test
	void aBlockedHitOnATeammateEliminatesNobody() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run("Steve /duelbot join 2v2", "Steve click 8", "Steve click 7", "Steve click 10", "Steve click 11", "Steve click 0",
					"Alex /duelbot join 2v2", "Alex click 0", "tick 140");
			// Teammates cannot hurt each other, so even a lethal hit between them is cancelled and eliminates nobody.
			String out = s.run("Steve hit Alex 30");
			assertTrue(!out.contains("eliminated"), out);
		}
	}

	@Test
	void aPlayerBotHurtsAPlayerWithoutAHelmet() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run(oneVsOne("Steve", 3));
			// Shift-clicking the helmet slot of Steve's own view takes the helmet off; an empty armour slot has no Protection.
			s.run("tick 140", "Steve click 5 shift");
			has(s.run("tick 100"), "[Steve] (health)");
		}
	}

	@Test
	void timeUpGivesBackMcMMOSkills() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor/Gamemode"));
		Files.writeString(dir.resolve("plugins/DaltaNor/Gamemode/Bot.yml"), "EndCountDown: 5\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.run(oneVsOne("Steve", 1));
			s.run("tick 140");
			assertTrue(!s.server.getPlayerExact("Steve").hasPermission("mcmmo.skills.swords"));
			has(s.run("tick 140"), "[Steve] [DaltaNor] Time is up!");
			assertTrue(s.server.getPlayerExact("Steve").hasPermission("mcmmo.skills.swords"));
		}
	}

	@Test
	void playersNamedLikeTheBotsDoNotStopTheGameFromEnding() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor/Gamemode"));
		Files.writeString(dir.resolve("plugins/DaltaNor/Gamemode/Bot.yml"), "AllowBroadCastMessage: false\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.listen(Events.class, "DaltaNor");
			// The zombie bots are named Zombie1 to Zombie3.
			s.run("join Zombie1", "join Zombie2", "join Zombie3", "join Bob", "op Bob");
			s.run("Steve /duelbot join 2v2", "Steve click 8", "Steve click 1", "Steve click 10", "Steve click 11", "Steve click 0",
					"Alex /duelbot join 2v2", "Alex click 0", "tick 140", "Steve /duelbot leave", "Alex /duelbot leave");
			has(s.run("tick 60"), "[event] end a END");
			s.run("Bob /duelbot join 1v1", "Bob click 1", "Bob click 11", "Bob click 0", "tick 140", "Bob /duelbot leave");
			has(s.run("tick 60"), "[event] end ");
		}
	}

	/** Cancels every duel bot start; defined in the plug-in's class loader, so it hears the plug-in's event. */
	public static class CancelStart implements Listener {
		@EventHandler
		public void start(DuelBotStartEvent e) {
			e.setCancelled(true);
		}
	}

	/** A duel bot game whose start a listener cancels gives the lobby's player back his things and place. */
	@Test
	void aCancelledStartGivesTheLobbyPlayerBackHisItems() throws Exception {
		Files.createDirectories(dir.resolve("plugins/DaltaNor/GameType"));
		Files.writeString(dir.resolve("plugins/DaltaNor/GameType/DuelBot.yml"), "LobbyEnabled: true\n");
		try (TestServer s = TestServer.start(dir.toFile())) {
			s.run(SETUP);
			s.listen(CancelStart.class, "DaltaNor");
			// Only arena a takes a lobby, so b is switched off to have the game in a.
			s.run("Steve /arena disable b", "Steve goes 0 64 10", "Steve /arena setspawn a Lobby", "Steve goes 5 64 5", "Steve give GOLD_INGOT 3");
			String out = s.run(oneVsOne("Steve", 3));
			out += s.run("tick 200", "Steve inv");
			has(out, "[Steve] (teleport) world 0.0 64.0 50.0", "[Steve]   slot 0: GOLD_INGOT x3");
		}
	}
}
