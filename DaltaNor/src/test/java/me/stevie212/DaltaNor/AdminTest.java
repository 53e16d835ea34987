/*
 * Runs whole plugin sessions through TestServer and checks the text they print and the YAML files
 * they leave behind. Each test starts one or more servers on a JUnit temporary directory and feeds
 * run script lines such as "join Steve" or "Steve /arena create A1 Duel1v1". It then matches
 * fragments of the returned transcript with has. Tests that restart a server on the same directory
 * prove that what one session writes is read back by the next. The data and read helpers look
 * directly into plugins/DaltaNor under that directory.
 */
package me.stevie212.DaltaNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/** Arena, kit, game-mode and plug-in administration, run from the console as an op would. */
class AdminTest {
	/**
	 * JUnit gives each test method a fresh directory, so every test starts with no plugin files
	 * and nothing carries over between tests.
	 */
	@TempDir
	Path dir;

	/**
	 * This is the plugin data folder of a server started on dir, where the YAML files and
	 * schematics are expected to appear.
	 */
	private Path data() {
		return dir.resolve("plugins/DaltaNor");
	}

	/**
	 * The whole file comes back as one string, so keys and indentation can be matched literally,
	 * as in the "bwSixthBed:\n  w: world" check.
	 */
	private String read(String file) throws Exception {
		return Files.readString(data().resolve(file));
	}

	/**
	 * Each fragment is a separate substring test with no order between them. The failure message
	 * carries the whole searched text, so a failing check shows the transcript it looked at.
	 */
	private static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing in:\n" + out);
		}
	}

	/**
	 * The first session builds two arenas with their spawns. The file checks between sessions show
	 * what was saved, and the second session reads everything back, re-enables a1 and deletes big.
	 */
	@Test
	void arenaSetupIsWrittenReadBackAndDeleted() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// Commands without a player prefix come from the console, and "goes" moves Steve so
			// that each setspawn records a different position.
			String out = s.run("join Steve", "op Steve", "Steve goes 10 64 10", "Steve /arena create A1 Duel1v1",
					"Steve /arena create Big FFA", "Steve /arena setspawn A1 1", "Steve goes 20 64 20", "Steve /arena setspawn A1 2",
					"Steve /arena setspawn A1 spectate", "Steve /arena setspawn Big 3", "Steve goes 40 64 40",
					"Steve /arena setspawn Big lobby", "Steve /arena setspawn end", "Steve goes 30 64 30",
					"Steve /arena setspawn kiteditor", "Steve /arena disable A1", "Steve /arena disable A1 Spectate",
					"Steve /arena add A1 Battle2v2", "Steve /arena add Big Battle1v1", "Steve /arena remove Big Battle1v1");
			has(out, "Arena a1 created", "Spawn 2 set for arena a1", "Spectate spawn set for arena a1", "Spawn 3 set for arena big",
					"Lobby set for arena big", "EndSpawn Set", "Kit Editor spawn set", "Arena a1 is now disabled for spectating",
					"The GameKind battle2v2 was added to arena a1", "The GameKind battle1v1 was removed from arena big");
		}
		// Names typed as A1 and Big are stored in lower case, so the files are a1.yml and big.yml
		// and every location key carries the a1 or big prefix.
		String a1 = read("Arenas/a1.yml");
		has(a1, "Enabled: false", "EnableSpectate: false", "- duel1v1\n- battle2v2", "a1First:", "a1Second:", "a1Spectate:");
		// Spawn 3 is stored under bigThird, so numbered spawns map to ordinal words in the key,
		// while the game kind is saved lower case in a GameKinds list.
		has(read("Arenas/big.yml"), "GameKinds:\n- ffa\n", "bigThird:", "bigLobby:");
		try (TestServer s = TestServer.start(dir.toFile())) {
			// news holds the startup output, and the count of two proves both arena files from the
			// first session were found again.
			has(s.news(), "2 arenas loaded");
			String out = s.run("join Steve", "op Steve", "Steve /arena info A1", "Steve /arena teleport A1 2",
					"Steve /arena teleport Big lobby", "Steve /arena teleport end", "Steve /arena teleport kiteditor",
					"Steve /arena enable A1", "Steve /arena delete Big", "Steve /arena list");
			// The expected coordinates show a numbered spawn and the lobby coming back half a
			// block above where they were set (64.5). The end and kit editor spawns come back at
			// exactly 64.0. The final list holds only a1 once big is deleted.
			has(out, "Arena GameType:  [DUEL1V1, BATTLE2V2]", "Enabled:  false", "SpectateEnabled:  false", "SecondSpawnExist:  true",
					"(teleport) world 20.0 64.5 20.0", "(teleport) world 40.0 64.5 40.0", "(teleport) world 40.0 64.0 40.0",
					"(teleport) world 30.0 64.0 30.0", "Arena a1 is now enabled", "Arena big deleted", "Areans:\n[Steve] a1\n");
		}
		// Deleting big removes its file, and the enable in the second session is written back to
		// a1.yml.
		assertFalse(data().resolve("Arenas/big.yml").toFile().exists());
		has(read("Arenas/a1.yml"), "Enabled: true");
	}

	/**
	 * Each mistaken or unauthorised command gets its own reply and changes nothing. The final list
	 * still shows only a1.
	 */
	@Test
	void arenaRulesAndHarmlessMistakes() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// "create a1 FFA" collides with A1 because names are compared in lower case. Alex has
			// no op, and the unprefixed create runs as the console.
			String out = s.run("join Steve", "op Steve", "join Alex", "Steve /arena create A1 Duel1v1", "Steve /arena create a1 FFA",
					"Steve /arena create X Nokind", "Steve /arena create X DuelBot1v1 Sumo", "Steve /arena add A1 Nokind",
					"Steve /arena setspawn A1 3", "Steve /arena setspawn A1 lobby", "Steve /arena setcorner1 A1",
					"Steve /arena setbed A1 1", "Steve /arena teleport A1 2", "Steve /arena setspawn Nope 1", "Steve /arena bogus",
					"Alex /arena create X Duel1v1", "/arena create X Duel1v1", "Steve /arena list");
			has(out, "This arena is already existing!", "[Steve] [DaltaNor] Incorrect GameKind! Use Battle1v1",
					"This arena is not an FFA Arena", "cannot set a waitroom for arena a1 with the GameKind DUEL1V1",
					"This is not a koth arena", "This is not a bedwars arena", "Spawn 2 does not exist",
					"This Arena could not been found!", "Incorrect Usuage!", "[Alex] [DaltaNor] You do not have access to this command",
					"[Console] [DaltaNor] Only players can run this command", "Areans:\n[Steve] a1\n");
			// If any refused create had made arena X, the list would print a line "[Steve] x".
			assertFalse(out.contains("[Steve] x"), out);
			// with a mode word only six kinds are taken, so DuelBot1v1 Sumo is refused as well
			assertEquals(3, out.split("Incorrect GameKind", -1).length - 1, out);
		}
	}

	/**
	 * setbed, setcorner1 and setcorner2 only arm a pending click, and the location comes from the
	 * next touched block. A touch on a non-bed is refused, and the following touch on a bed still
	 * sets bed 6.
	 */
	@Test
	void bedAndKothCornersAreSetByABlockClick() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "Steve /arena create Bw FFA BedWars", "Steve /arena create D Duel1v1 BedWars",
					"Steve /arena create K FFA Koth", "Steve give RED_BED", "Steve give RED_BED", "Steve place 6 64 6", "Steve hold 1",
					"Steve place 7 64 7", "Steve /arena setbed Bw 6", "Steve touch 5 64 5", "Steve touch 6 64 6", "Steve /arena setbed Bw 7",
					"Steve touch 7 64 7", "Steve /arena setbed D 3", "Steve /arena setcorner1 K", "Steve touch 1 63 1",
					"Steve /arena setcorner2 K", "Steve touch 4 66 4", "Steve /arena info K");
			// Bed commands are refused for D, which is a Duel1v1 arena, with the message that it
			// is not an FFA arena.
			has(out, "Please click on a block", "This is not a bed", "Bed 6 set", "Bed 7 set", "This arena is not an FFA Arena",
					"Corner 1 set", "Corner 2 set", "Arena GameMode:  KOTH");
		}
		// Bed entries hold whole block coordinates (x: 6), while corner entries hold doubles (x:
		// 1.0), as the expected YAML shows.
		has(read("Arenas/bw.yml"), "BedWars: true", "bwSixthBed:\n  w: world\n  x: 6\n  y: 64\n  z: 6", "bwSeventhBed:\n  w: world\n  x: 7\n  y: 64\n  z: 7");
		has(read("Arenas/k.yml"), "Koth: true", "kFirstCorner:\n  w: world\n  x: 1.0\n  y: 63.0", "kSecondCorner:\n  w: world\n  x: 4.0\n  y: 66.0");
	}

	/**
	 * The second start argument names a plugin left out of the server, as the WorldEdit run at the
	 * end shows. The loop runs once without the arena loader and once with every plugin, each in
	 * its own directory.
	 */
	@Test
	void schematicIsSavedAndLoadedThroughWorldEditWithAndWithoutTheArenaLoader() throws Exception {
		for (String without : new String[] {"DaltaNorArenaLoader", ""}) {
			File run = dir.resolve("run" + without).toFile();
			// WorldEdit's sessions outlive a restart in one JVM, so each run has a player of its own
			String p = without.isEmpty() ? "Sam" : "Steve";
			try (TestServer s = TestServer.start(run, without)) {
				World world = s.server.getWorld("world");
				// The first /arena schematic comes before any copy and gets the empty-clipboard
				// reply. The copied region, 10..12 by 64..65 by 10..11, is 3 x 2 x 2 = 12 blocks,
				// which is the count WorldEdit reports.
				String out = s.run("join " + p, "op " + p, "tick 50", p + " give STONE 2", p + " place 10 64 10",
						p + " place 12 65 11", p + " goes 10 64 10", p + " /arena create A1 Duel1v1", p + " /arena schematic A1",
						p + " //pos1 10 64 10", p + " //pos2 12 65 11", p + " //copy", p + " /arena schematic A1",
						p + " break 10 64 10", p + " break 12 65 11");
				has(out, "WorldEdit ClipBoards are empty", "12 block(s) were copied.", "Saved schematic");
				// The saved blocks are broken before loading, so stone found afterwards must have
				// come from the schematic.
				assertEquals(Material.AIR, world.getBlockAt(12, 65, 11).getType());
				// SumoSmall is loaded after moving to 100 70 100, and one of its stone blocks is
				// expected at 103 69 97. Nope has no schematic and gets the not-found reply.
				out = s.run(p + " /arena load A1", p + " goes 100 70 100", p + " /arena load SumoSmall", p + " /arena load Nope",
						p + " /arena info A1");
				assertEquals(Material.STONE, world.getBlockAt(10, 64, 10).getType(), without);
				assertEquals(Material.STONE, world.getBlockAt(12, 65, 11).getType(), without);
				// 11 64 10 was never placed, so it must stay air after the load.
				assertEquals(Material.AIR, world.getBlockAt(11, 64, 10).getType(), without);
				assertEquals(Material.STONE, world.getBlockAt(103, 69, 97).getType(), without);
				has(out, "This Arena could not been found!", "Schematic:  true");
			}
			// The schematic file is named a1 with no extension. The arena file records the copy
			// origin under a1Vector, with x 10.0 taken from pos1.
			assertTrue(new File(run, "plugins/DaltaNor/schematics/a1").isFile());
			has(Files.readString(run.toPath().resolve("plugins/DaltaNor/Arenas/a1.yml")), "a1Vector:\n  w: world\n  x: 10.0");
		}
		// With WorldEdit left out, both the schematic and the load command reply that it is not
		// installed, each to the sender.
		try (TestServer s = TestServer.start(dir.resolve("noWE").toFile(), "WorldEdit")) {
			has(s.run("join Steve", "op Steve", "tick 50", "Steve /arena create A1 Duel1v1", "Steve /arena schematic A1",
					"Steve /arena load SumoBig"), "WorldEdit is not installed on this server\n> Steve /arena load SumoBig\n[Steve] [DaltaNor] WorldEdit is not installed");
		}
	}

	/**
	 * The GUI item is the held item, which is the golden apple after "hold 1". The inventory is
	 * Steve's at setinv time, which by then includes the bow in slot 2.
	 */
	@Test
	void kitsAreCreatedEditedLoadedListedAndDeleted() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "join Alex", "Steve give DIAMOND_SWORD", "Steve give GOLDEN_APPLE 3",
					"Steve /duelkit create MyKit Normal", "Steve /duelkit create MyKit Normal", "Steve /duelkit create Other Weird",
					"Alex /duelkit create X Normal", "Steve /duelkit setperm Nokit my.perm", "Steve /duelkit load Nokit", "Steve hold 1",
					"Steve /duelkit setgui MyKit", "Steve give BOW", "Steve /duelkit setinv MyKit", "Steve /duelkit setperm MyKit my.perm");
			has(out, "Kit MyKit created", "There is already a kit with this name", "[Steve] [DaltaNor] Incorrect Usuage!",
					"[Alex] [DaltaNor] You do not have access to this command", "Kit not found\n> Steve /duelkit load Nokit\n[Steve] [DaltaNor] Kit not found",
					"GUI item has been set", "Kit MyKit inventory set", "The permission my.perm has been set for kit MyKit");
			String kit = read("kits.yml");
			// Only the MyKit section is matched, since kits.yml also holds other kits whose
			// entries could satisfy the same fragments.
			kit = kit.substring(kit.indexOf("  MyKit:"));
			has(kit, "type: BOW", "type: Normal", "guiitem:\n      ==: org.bukkit.inventory.ItemStack\n      type: GOLDEN_APPLE", "permission: my.perm");
			// The bow arrives at slot 2, the slot it had when setinv ran, and /duelkit list opens
			// an 18-slot "Kit Type" menu.
			out = s.run("Steve /duelkit removeperm MyKit", "Alex /duelkit load MyKit", "Steve /duelkit load MyKit", "Steve /duelkit list");
			has(out, "The permission has been removed for kit MyKit", "[Steve] (gets) slot 2: BOW x1", "(opens) \"Kit Type\" 18 slots",
					"slot 0: DIAMOND_SWORD x1 \"Normal\"");
			assertFalse(read("kits.yml").contains("my.perm"));
			// The list menu is closed before deleting, and the second delete of the same kit
			// reports it as not found.
			has(s.run("Steve close", "Steve /duelkit delete MyKit", "Steve /duelkit delete MyKit"),
					"The kit MyKit has been removed", "has been removed\n> Steve /duelkit delete MyKit\n[Steve] [DaltaNor] Kit not found");
		}
		// The deleted kit leaves no trace in kits.yml, and a fresh start counts 7 kits.
		assertFalse(read("kits.yml").contains("MyKit"));
		try (TestServer s = TestServer.start(dir.toFile())) {
			has(s.news(), "7 kits loaded");
		}
	}

	/**
	 * Mega copies BUILD in the first session and gets a kit of its own. The second session shows
	 * it in the battle menu and in /elo, deletes it, and checks that its Elo top is no longer
	 * accepted.
	 */
	@Test
	void customGameModeShowsInMenusEloTopAndKitTypes() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// "create mega Build" clashes with Mega, so custom mode names are compared without
			// case. Sumo Build is refused with the "does not exist" reply, and Alex has no op.
			String out = s.run("join Steve", "op Steve", "join Alex", "Steve /duelgamemode list", "Steve /duelgamemode create Mega Build",
					"Steve /duelgamemode create mega Build", "Steve /duelgamemode create Other Nope", "Steve /duelgamemode create Sumo Build",
					"Alex /duelgamemode create Other Build", "Steve give DIAMOND_AXE", "Steve /duelgamemode setgui Mega",
					"Steve /duelgamemode list", "Steve /duelgamemode list 2", "Steve /duelkit create MegaKit Mega", "Steve /duelkit list",
					"Steve close", "tick 2", "Steve /elo top Mega", "tick 2");
			// Elo top for the new mode shows 500 for Steve, the same starting value /elo reports.
			has(out, "No Replicated GameMode found\n> Steve /duelgamemode create Mega", "Replicated GameMode Mega created",
					"Replicated GameMode exist", "This GameMode does not exist\n> Steve /duelgamemode create Sumo Build\n[Steve] [DaltaNor] This GameMode does not exist",
					"[Alex] [DaltaNor] You do not have access", "GUI Item Set", "[Steve] Mega, BUILD",
					"list 2\n[Steve] [DaltaNor] No Replicated GameMode found", "Kit MegaKit created", "slot 10: DIAMOND_AXE x1 \"Mega\"",
					"Top 10 Mega Elo", ". Steve: 500");
			has(read("CustomGamemode/Mega.yml"), "GameMode: BUILD", "type: DIAMOND_AXE");
			has(read("kits.yml"), "type: Mega");
		}
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "Steve /arena create B1 Battle1v1", "Steve /arena setspawn B1 1",
					"Steve /arena setspawn B1 2", "Steve /arena setspawn B1 lobby", "Steve /arena setspawn end", "join Bob", "op Bob", "Bob /elo", "Bob /battle join 1v1", "Bob click 8", "Bob close",
					"tick 2", "Steve /elo", "Steve /duelgamemode delete mega", "Steve /duelgamemode delete Mega", "Steve /elo top Mega");
			has(out, "[Bob] [DaltaNor] MegaElo: 500", "(opens) \"GameMode\" 18 slots", "slot 9: DIAMOND_AXE x1 \"Mega\"", "[Steve] [DaltaNor] MegaElo: 500", "Replicated GameMode mega deleted",
					"Replicated GameMode does not exist", "top Mega\n[Steve] [DaltaNor] Incorrect Usuage!");
		}
		assertFalse(data().resolve("CustomGamemode/Mega.yml").toFile().exists());
	}

	/**
	 * The '$' must appear verbatim in both the create and the delete reply.
	 */
	@Test
	void customGameModeNamedWithADollarSignIsConfirmed() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			has(s.run("join Steve", "op Steve", "Steve /duelgamemode create Pay$ Build", "Steve /duelgamemode delete Pay$"),
					"Replicated GameMode Pay$ created", "Replicated GameMode Pay$ deleted");
		}
	}

	/**
	 * Disabling writes DaltaNorEnabled: false to config.yml and makes other commands such as /duel
	 * reply that DaltaNor is disabled. Enabling writes it back to true.
	 */
	@Test
	void daltanorCommands() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "join Alex", "tick 50", "Steve /daltanor info", "/daltanor lang",
					"Steve /daltanor hooks", "Alex /daltanor reload", "Steve /daltanor reload", "Steve /daltanor disable");
			has(out, "[Steve] Version: 2.5.0", "LatestVersion: Could not find latest version", "Server Version: v1_16_R1",
					"Storage Type: SQLITE", "[Console] [DaltaNor] Language: En", "13 hooks found", "Hooked into WorldEdit",
					"Hooked into DaltaNor Arena Loader", "[Alex] [DaltaNor] You do not have access to this command",
					"Successfully reloaded DaltaNor Files", "[Steve] [DaltaNor] DaltaNor disabled");
			has(read("config.yml"), "DaltaNorEnabled: false");
			has(s.run("Alex /duel Steve"), "[Alex] [DaltaNor] DaltaNor disabled");
			// Arena.yml is edited on disk while the server runs. The first bypass call still
			// reports the option disabled, so the change only counts after /daltanor reload.
			Files.writeString(data().resolve("Arena.yml"), read("Arena.yml").replace("DaltaNorItemsOnJoin: false", "DaltaNorItemsOnJoin: true"));
			// After the reload the two bypass calls turn it on and then off, and turning it off
			// hands out the Ranked sword. Clearing signs leaves air at the sign block 10 64 10, as
			// checked below.
			out = s.run("Steve /daltanor enable", "Steve /daltanor stopall", "Steve sign 10 64 10 [DaltaNor]|FFA", "Steve /daltanor signs clear",
					"Steve /daltanor items bypass", "Steve /daltanor reload", "Steve /daltanor items bypass", "Steve /daltanor items bypass",
					"/daltanor items bypass", "Steve /daltanor bogus");
			has(out, "DaltaNor enabled", "No game found", "DaltaNorItemsOnJoin is disabled", "Bypass Items on",
					"Bypass Items off\n[Steve] (gets) slot 0: DIAMOND_SWORD x1 \"Ranked\"", "[Console] [DaltaNor] Only players can run this command",
					"Sign Created", "All signs have been cleared", "bogus\n[Steve] [DaltaNor] Incorrect Usuage!");
			assertEquals(Material.AIR, s.server.getWorld("world").getBlockAt(10, 64, 10).getType());
			has(read("config.yml"), "DaltaNorEnabled: true");
		}
	}

	/**
	 * Steve picks the arena and kit through menu clicks, and Alex accepts. After three ticks the
	 * game is still in its countdown, and Bob's first stopall ends it for both players while the
	 * second finds no game.
	 */
	@Test
	void stopAllEndsAGameInItsCountdown() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "join Alex", "op Alex", "join Bob", "op Bob", "Steve /arena create A1 Duel1v1",
					"Steve /arena setspawn A1 1", "Steve /arena setspawn A1 2", "Steve /arena setspawn end", "Steve /duel Alex",
					"Steve click 0", "Steve click 1", "Steve click 8", "Steve click 35", "Alex /duel accept", "tick 3",
					"Bob /daltanor stopall", "Bob /daltanor stopall");
			has(out, "Duel will be commenced", "[Steve] [DaltaNor] The arena a1 was stopped by an admin",
					"[Alex] [DaltaNor] The arena a1 was stopped by an admin", "[Bob] [DaltaNor] You have stopped all the areanas",
					"areanas\n> Bob /daltanor stopall\n[Bob] [DaltaNor] No game found");
		}
	}

	/**
	 * The first session writes the default config.yml, which is then edited to unregister elo,
	 * spectate and an unknown name, and to put arenaworld in the list that holds World2.
	 */
	@Test
	void configUnregistersCommandsAndDisablesWorlds() throws Exception {
		try (TestServer s = TestServer.start(dir.toFile())) {
			has(s.run("join Steve", "op Steve", "Steve /elo"), "GlobalElo: 500");
		}
		Files.writeString(data().resolve("config.yml"), read("config.yml").replace("UnregisterCommands:\n- ''", "UnregisterCommands:\n- elo\n- spectate\n- nosuch")
				.replace("- World2", "- arenaworld"));
		try (TestServer s = TestServer.start(dir.toFile())) {
			// /elo and /spec leave become unknown commands. Plugin commands reply "disabled in
			// this world" in arenaworld and work again after returning to world.
			String out = s.run("join Steve", "op Steve", "Steve /elo", "Steve /spec leave", "Steve world arenaworld", "Steve /arena list",
					"Steve /duelkit list", "Steve world world", "Steve /arena list");
			has(out, "/elo\n[Steve] Unknown command", "/spec leave\n[Steve] Unknown command", "arena list\n[Steve] [DaltaNor] DaltaNor is this disabled in this world",
					"duelkit list\n[Steve] [DaltaNor] DaltaNor is this disabled in this world", "[Steve] Areans:");
			assertFalse(out.contains("GlobalElo"), out);
		}
	}

	@Test
	void disableEloCommandInTheConfigTurnsEloOff() throws Exception {
		// Starting and closing once writes the default config.yml, so it can be edited before the
		// real run.
		TestServer.start(dir.toFile()).close();
		Files.writeString(data().resolve("config.yml"), read("config.yml").replace("DisableEloCommand: false", "DisableEloCommand: true"));
		try (TestServer s = TestServer.start(dir.toFile())) {
			has(s.run("join Steve", "op Steve", "Steve /elo"), "elo\n[Steve] [DaltaNor] This commmand has been disabled!");
		}
	}

	@Test
	void updateNoticeComparesTheAnsweredVersionWithPluginYml() throws Exception {
		// The HTTP handler reads this reference on every request, so the answered version can be
		// changed between joins without restarting the server.
		AtomicReference<String> version = new AtomicReference<>("2.6.0");
		// Port 0 lets the system choose a free port, which is read back through getAddress when
		// building the URL.
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/", x -> {
			// The configured URL ends in "/v?id=", so only a request with the resource id appended
			// gets the version. Any other request gets an empty body.
			byte[] body = (x.getRequestURI().toString().endsWith("?id=42131") ? version.get() : "").getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(200, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		http.start();
		// The earlier value is kept so the finally block can put it back for other tests in the
		// same JVM.
		String property = System.getProperty(UpdateChecker.URL_PROPERTY);
		System.setProperty(UpdateChecker.URL_PROPERTY, "http://localhost:" + http.getAddress().getPort() + "/v?id=");
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "join Alex", "tick 32", "Steve /daltanor info");
			// A newer answer is logged and sent to the op Steve, and the /daltanor info output
			// shows it as LatestVersion.
			has(out, "[INFO] [DaltaNor] Found a new version available: 2.6.0", "[Steve] [DaltaNor] Found a new version available: 2.6.0",
					"Download it at https://www.spigotmc.org/resources/daltanor.42131/", "LatestVersion: 2.6.0");
			// Alex is not an op, so no update message may reach him.
			assertFalse(out.contains("[Alex]"), out);
			// An answer equal to the plugin's own version gives "No new updates", and a lower one
			// gives the not-uploaded message. Each is seen by a newly joined op.
			version.set("2.5.0");
			has(s.run("join Bob", "op Bob", "tick 31"), "[Bob] [DaltaNor] No new updates.");
			version.set("2.4.9");
			has(s.run("join Carl", "op Carl", "tick 31"), "[Carl] [DaltaNor] You are running a version that is not uploaded to SpigotMc");
		} finally {
			http.stop(0);
			// compute restores the saved value, and because a null result from compute removes the
			// key, a property that was unset before is removed again.
			System.getProperties().compute(UpdateChecker.URL_PROPERTY, (k, v) -> property);
		}
		// With the HTTP server stopped, the check fails and only logs the failure, and the joining
		// op gets no plugin message.
		try (TestServer s = TestServer.start(dir.toFile())) {
			String out = s.run("join Steve", "op Steve", "tick 32");
			has(out, "[INFO] [DaltaNor] Failed to check for a update on spigot.");
			assertFalse(out.contains("[Steve] [DaltaNor]"), out);
		}
	}

	@Test
	void consoleListsTheArenas() {
		try (TestServer s = TestServer.start(dir.toFile())) {
			// Console output carries the [Console] prefix on the header line and on each arena
			// name.
			has(s.run("join Steve", "op Steve", "Steve /arena create A1 Duel1v1", "/arena list"), "[Console] Areans:\n[Console] a1\n");
		}
	}
}
