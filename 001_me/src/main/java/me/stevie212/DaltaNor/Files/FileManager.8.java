/*
 * Builds the Thai message table: a shared YamlConfiguration is loaded once when the class
 * initialises, and languageThai fills it with default entries before passing it to saveThai. Every
 * key lives under the ThaiMessages path, so in YAML all entries are children of one ThaiMessages
 * section. copyDefaults is switched on before any default is added. As a result, a value already
 * in the loaded file wins over the default registered here, and a key missing from the file is
 * filled in from the default. Registering the same path again replaces the earlier default, so the
 * last call for a key decides its default.
 */
package me.stevie212.DaltaNor.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * All state is static, so every caller reads and writes the same configuration object and no
 * instance is needed. The order that matters is: class initialisation loads the file, then
 * languageThai layers defaults over it. Until languageThai has run, a lookup of a key that exists
 * only as a default finds nothing, because no defaults are registered yet.
 */
public class FileManager {
	/**
	 * Loaded once, when the class is first initialised, from the file referenced by fileThai.
	 * Whatever that file already contains becomes the set of explicit values, which take
	 * precedence over every default added below. If the file has no entry for a key, reads of that
	 * key fall back to the default registered in languageThai.
	 */
	public static FileConfiguration Thai = YamlConfiguration.loadConfiguration(FileManager.fileThai);

	/**
	 * Safe to run more than once. Each addDefault overwrites only the default for its path and
	 * never the explicit value loaded from the file, so server-side edits to the file survive
	 * repeated calls.
	 */
	public static void languageThai(){
		// Registers the default Thai messages and writes them to the Thai language file.
		FileManager.Thai.options().copyDefaults(true);

		// Default Names and Languages;
		FileManager.Thai.addDefault("ThaiMessages.Enabled", true);
		// The space before the closing quote is part of the stored value. Anything that prepends
		// this prefix to another message gets the separation from the value itself, so removing
		// the space when editing changes the output.
		FileManager.Thai.addDefault("ThaiMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
		// Values begin with an ampersand followed by a letter as plain text. Nothing in this
		// method turns that into chat formatting, so the stored string keeps the ampersand exactly
		// as written.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_EXIST", "&c\u0e21\u0e35\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		// The %arena% token is stored literally. addDefault does no substitution, so whatever
		// reads this value has to replace the token itself.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_CREATE", "&e\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e16\u0e39\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e02\u0e36\u0e49\u0e19\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		// Paths are case-sensitive and built from the exact key text. A lookup must spell
		// ARENA_NOT_FOUND exactly as here, including the ThaiMessages prefix, or it reaches no
		// entry.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DELETE", "&e\u0e25\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		// The ALREADY and non-ALREADY pairs for enable and disable are separate paths. Each pair
		// stores its own value, and changing one never affects the other.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_DISABLED", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_ENABLED", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		// Uses the same %arena% token as the create and delete messages, so one substitution
		// routine can serve all of these keys.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DISABLED", "&e\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ENABLED", "&e\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DISABLE_MSG", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		// Keys ending in _SPECTATING form a parallel set to the plain enable and disable keys.
		// Editing a plain key leaves the spectating variant untouched.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34\u0e43\u0e2b\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34\u0e43\u0e2b\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DISABLED_SPECTATING", "&e\u0e2a\u0e19\u0e32\u0e21\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ENABLED_SPECTATING", "&e\u0e40\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		// The value contains two ampersand codes: one before the %arena% token and one after it.
		// Both stay literal text in the stored default.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_FORCEEND", "&a\u0e2a\u0e19\u0e32\u0e21 &c%arena% &a\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25\u0e23\u0e30\u0e1a\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_PLAYER_STOPARENA", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1b\u0e34\u0e14\u0e2a\u0e19\u0e32\u0e21 &c%arena%");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_PLAYER_STOPALLARENA", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2b\u0e22\u0e38\u0e14\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e17\u0e38\u0e01\u0e2a\u0e19\u0e32\u0e21");
		// This value is ASCII-only text after the colour code, unlike most neighbouring entries.
		// The file keeps it exactly as written unless an explicit value in the loaded file
		// overrides it.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
		// FIRSTSPAWN and SECONDSPAWN hold fixed spawn numbers inside their text. The NUMSPAWN key
		// below takes a %num% token instead, so one value can cover any spawn index.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_FIRSTSPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 1 \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_SECONDSPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 2 \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		// This value carries two tokens, %num% and %arena%, and both must be replaced for the text
		// to read fully. The order the tokens appear in follows the value text, not any argument
		// order.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_NUMSPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 %num% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_SPECTATESPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e0a\u0e21\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		// This key and the next three share a structure and differ only in path. Each path is
		// independent, so an override in the file applies to that one message only.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_PLACE_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e27\u0e32\u0e07\u0e1a\u0e25\u0e47\u0e2d\u0e04\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_BREAK_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e25\u0e32\u0e22\u0e1a\u0e25\u0e47\u0e2d\u0e04\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DROP_ITEMS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e34\u0e49\u0e07\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_USE_COMMANDS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49");
		// SPAWNS, SPAWN1, SPAWN2 and SPAWNEND each get their own key. A lookup has to pick the
		// exact variant, because none of them falls back to another.
		FileManager.Thai.addDefault("ThaiMessages.SPAWNS_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN1_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02 1");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DONT_EXIST", "&cA\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN2_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02 2");
		FileManager.Thai.addDefault("ThaiMessages.SPAWNEND_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The key contains QUENCE as spelled here. Lookups must use this exact spelling, since the
		// path is matched character for character.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_LEFT_QUENCE", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e04\u0e34\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_LEFT_GAME", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// LEFT_QUENCE and LEFT_GAME use the %player% token, while the PLAYERSEND_ variants just
		// above carry no token at all.
		FileManager.Thai.addDefault("ThaiMessages.LEFT_QUENCE", "&a%player% \u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e04\u0e34\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.LEFT_GAME", "&a%player% \u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_SENT_REQUEST", "&C\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e41\u0e25\u0e49\u0e27");
		// This path is distinct from ALREADY_SENT_REQUEST just above, even though the names
		// overlap. YAML stores them side by side as separate children.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_SENT_REQUEST", "&C\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_INGAME", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e16\u0e39\u0e01\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48");
		// PLAYER_ and plain ACCEPT/DENY pairs exist for the two sides of a 1v1 request. Only the
		// plain variants contain %player%.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ACCEPT_1V1", "&e\u0e04\u0e38\u0e13\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ACCEPT_1V1", "&e%player% \u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DENY_1V1", "&e\u0e04\u0e38\u0e13\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.DENY_1V1", "&e%player% \u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// Keys registered with the same value structure still get separate YAML entries. Nothing
		// merges or shares storage between paths.
		FileManager.Thai.addDefault("ThaiMessages.NO_CLAIM", "&e\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.GAME_NOT_FOUND", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// This value is stored character for character as written, including its leading
		// ampersand.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_INUSE", "&\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e16\u0e39\u0e01\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_STARTED", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_NOT", "&C\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e42\u0e2b\u0e21\u0e14\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_LEAVE", "&B\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e2d\u0e35\u0e01\u0e15\u0e48\u0e2d\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATESPAWN_DONT_EXIST", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_DISABLE", "&C\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		// The three SPECTATING_ keys carry three different tokens: %arena%, %player% and %party%.
		// Each must be filled with its own kind of name.
		FileManager.Thai.addDefault("ThaiMessages.SPECTATING_ARENA", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATING_PLAYER", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATING_PARTY", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21 Party %party%");
		// LOST_DUEL carries %winner% and WON_DUEL carries %loser%, so each side's message names
		// the opponent.
		FileManager.Thai.addDefault("ThaiMessages.LOST_DUEL", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %winner%");
		FileManager.Thai.addDefault("ThaiMessages.WON_DUEL", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e0a\u0e19\u0e30\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %loser%");
		// The key keeps the BRODCAST spelling, and any lookup must match it exactly. The value
		// holds three tokens: %winner%, %loser% and %arena%.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_DUEL", "&a%winner% \u0e44\u0e14\u0e49\u0e0a\u0e19\u0e30\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %loser% \u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_JOIN_QUENCE", "&E\u0e04\u0e38\u0e13\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e17\u0e49\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_JOIN_BATTLE", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_END_MESSAGE", "&e\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		// The key is spelled SPECATATE, while its neighbours use SPECTATE. Paths are compared
		// exactly, so this one must be looked up with its own spelling.
		FileManager.Thai.addDefault("ThaiMessages.SPECATATE_PLACE_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e27\u0e32\u0e07\u0e1a\u0e25\u0e47\u0e2d\u0e01\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_BREAK_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e25\u0e32\u0e22\u0e1a\u0e25\u0e47\u0e2d\u0e01\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_USE_COMMANDS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_INGAME", "&c\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_FLY_ENABLE", "&b\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e1a\u0e34\u0e19\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
		// The key contains SPECPTATE as spelled. It is a different path from every SPECTATE_ key.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LEFT_SPECPTATE", "&e\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e0a\u0e21\u0e2d\u0e35\u0e01\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.TIMES_UP", "&A\u0e40\u0e27\u0e25\u0e32\u0e44\u0e14\u0e49\u0e2b\u0e21\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27 \u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e04\u0e23\u0e31\u0e49\u0e07\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_TIMES_UP", "&e\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		// Another call later in this method registers GAME_ENDED again. That later call replaces
		// this default, so this value never ends up as the default for the key.
		FileManager.Thai.addDefault("ThaiMessages.GAME_ENDED", "&C\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e08\u0e1a\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.COMMANDSELF", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e01\u0e31\u0e1a\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49");
		// The value mixes escaped characters with the ASCII word Offline and an exclamation mark.
		// All of it is stored as a single string.
		FileManager.Thai.addDefault("ThaiMessages.TARGET_OFFLINE", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48 Offline!");
		FileManager.Thai.addDefault("ThaiMessages.ONLY_PLAYERS_COMMAND", "&c\u0e21\u0e35\u0e41\u0e04\u0e48\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48");
		// NOT_IN_PARTY is registered again further down with a value containing %player%. The
		// later default replaces this one, so the effective default carries that token.
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party");
		FileManager.Thai.addDefault("ThaiMessages.LEAVE_LEADER", "&c\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e21\u0e2d\u0e1a\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party \u0e43\u0e2b\u0e49\u0e1c\u0e39\u0e49\u0e2d\u0e37\u0e48\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e08\u0e30\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party \u0e44\u0e14\u0e49\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e22\u0e38\u0e1a Party \u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.DISBAND_NO_ACCESS", "&c\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party \u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e22\u0e38\u0e1a Party \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.ONLY_PLAYER_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e40\u0e14\u0e35\u0e22\u0e27\u0e43\u0e19 Party \u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e22\u0e38\u0e1a Party \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2d\u0e2d\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LEFT_PARTY", "&e%player% \u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party");
		FileManager.Thai.addDefault("ThaiMessages.LEFT_PARTY", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party %party%");
		// The value begins with an ampersand code followed by a space, then %party% and %player%.
		// The leading space after the code is part of the stored value.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DISBAND", "&e Party %party% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e22\u0e38\u0e1a\u0e42\u0e14\u0e22 %player%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DISBAND_PLAYER", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e22\u0e38\u0e1a Party \u0e41\u0e25\u0e49\u0e27");
		// ALREADY_IN_PARTY is registered again a few calls below. Only that later value remains as
		// the default.
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21 Party \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_SEND_INVITATION", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e01\u0e32\u0e23\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% \u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_EXIST", "&c\u0e21\u0e35 Party \u0e0a\u0e37\u0e48\u0e2d\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		// This call repeats an earlier path, and addDefault overwrites the earlier default. This
		// value is therefore the one used when the file has no explicit entry.
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.BAD_NAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e23\u0e49\u0e32\u0e07 Party \u0e14\u0e49\u0e27\u0e22\u0e0a\u0e37\u0e48\u0e2d\u0e19\u0e31\u0e49\u0e19\u0e44\u0e14\u0e49");
		// NAME_SHORT and NAME_LONG are only message texts. Any length limits they describe are
		// enforced elsewhere, not by this configuration.
		FileManager.Thai.addDefault("ThaiMessages.NAME_SHORT", "&c\u0e0a\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e07 Party \u0e2a\u0e31\u0e49\u0e19\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.NAME_LONG", "&c\u0e0a\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e07 Party \u0e22\u0e32\u0e27\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.INVITE_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e0a\u0e27\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.PROMOTE_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e41\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.DEMOTE_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e17\u0e35\u0e48\u0e08\u0e30\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.KICK_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e40\u0e15\u0e30\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party");
		FileManager.Thai.addDefault("ThaiMessages.CREATE_SUCCESS", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e23\u0e49\u0e32\u0e07 Party %party%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_CREATE_SUCCESS", "&eParty %party% \u0e16\u0e39\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e42\u0e14\u0e22 %player%");
		// The value holds %player% and %target%, and both tokens have to be replaced to produce a
		// complete sentence.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_INVITE_MSG", "&e%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e40\u0e02\u0e49\u0e32 Party \u0e43\u0e2b\u0e49\u0e41\u0e01\u0e48 %target%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_INVITE_MSG", "&e\u0e04\u0e38\u0e13\u0e40\u0e0a\u0e34\u0e0d %player% \u0e40\u0e02\u0e49\u0e32 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.TARGET_INVITE_MSG", "&e%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e02\u0e49\u0e32 %party%");
		// This repeats the NOT_IN_PARTY path registered earlier and replaces its default. The
		// effective default now contains %player%, so a caller that substitutes nothing would show
		// the raw token.
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_PARTY", "&c%player% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		// NOT_IN_A_PARTY is a separate path from NOT_IN_PARTY despite the similar name. Each keeps
		// its own value.
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_A_PARTY", "&c%player% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party");
		// The promote and demote messages use %rank% alongside %player%. The rank name is inserted
		// as given, because nothing here maps rank names.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_PROMOTE_MESSAGE", "&e%player% \u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.TARGET_PROMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_PROMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player% \u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DEMOTE_MESSAGE", "&e%player% \u0e42\u0e14\u0e19\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.TARGET_DEMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_DEMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19 %player% \u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_DEMOTESELF_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.PROMOTE_SELF", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.DEMOTE_SELF", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49");
		// NO_DEMOTE and NO_PROMOTE are independent keys, and their text is taken as written with
		// no check against the key name.
		FileManager.Thai.addDefault("ThaiMessages.NO_DEMOTE", "&c\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_PROMOTE", "&c\u0e04\u0e38\u0e13\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_DEMOTE_LEADER", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party");
		FileManager.Thai.addDefault("ThaiMessages.NO_PARTY_FOUND", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a Party");
		// The key is spelled INVALIED, and lookups must use that spelling to reach this value.
		FileManager.Thai.addDefault("ThaiMessages.INVALIED_PARTY", "&c\u0e0a\u0e37\u0e48\u0e2d Party \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.NO_INVITATION", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e0a\u0e27\u0e19\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48 Party \u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FULL", "&cParty \u0e40\u0e15\u0e47\u0e21\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_JOIN_MSG", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21 Party %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_JOIN_MSG", "&e%player% \u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21 Party");
		FileManager.Thai.addDefault("ThaiMessages.KICK_SELF", "&c\u0e04\u0e38\u0e13\u0e40\u0e15\u0e30\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.KICK_DURING_FIGHT", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e15\u0e30\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_KICK_MSG", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e15\u0e30 %player% \u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party");
		// The value holds %target% and %player% in that order: the kicked player first, then the
		// kicker.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_KICK_MSG", "&e%target% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e15\u0e30\u0e42\u0e14\u0e22 %player% \u0e08\u0e32\u0e01 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.KICK_KICK_MSG", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e15\u0e30\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01Party\u0e42\u0e14\u0e22 %player%");
		FileManager.Thai.addDefault("ThaiMessages.CHALLENGE_OWN_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHALLENGED", "&cParty \u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHALLENGED_PARTY", "&cParty \u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e04\u0e38\u0e13");
		// PARTY_NOT_FIGHTING is registered again two calls below, so this value is replaced as the
		// default.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_NOT_FIGHTING", "&cParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_TIME_PLAYER", "&c\u0e04\u0e33\u0e02\u0e2d\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2b\u0e21\u0e14\u0e40\u0e27\u0e25\u0e32\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		// This later registration of PARTY_NOT_FIGHTING overwrites the earlier one. This is the
		// default the file receives when it lacks the key.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_NOT_FIGHTING", "&cParty \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.LMS_GAME_STARTED", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e2d\u0e22\u0e39\u0e48\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e23\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e04\u0e23\u0e31\u0e49\u0e07\u0e15\u0e48\u0e2d\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_PARTY_BATTLE", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAME_STOP", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_GAME_STOP", "&b\u0e01\u0e32\u0e23\u0e17\u0e49\u0e32\u0e14\u0e27\u0e25\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% \u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_START", "\u00a7b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		// REQUEST_TIME and REQUEST_TIME_PLAYER are different paths. Only this one carries
		// %player%.
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_TIME", "&c%player% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_SELF", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_NOT_ASKED", "&c\u0e44\u0e21\u0e48\u0e21\u0e35\u0e43\u0e04\u0e23\u0e17\u0e49\u0e32\u0e04\u0e38\u0e13\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_ALREADY", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_PERMISSION", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NO_REQUEST", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23");
		// The game-setting and kit prompts follow. They are plain strings with no tokens, so they
		// can be sent unchanged.
		FileManager.Thai.addDefault("ThaiMessages.GAME_SETTING", "&e\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.KITS_QUESTION", "&e\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49 Kits \u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?");
		FileManager.Thai.addDefault("ThaiMessages.NO_KITS", "&e\u0e44\u0e21\u0e48\u0e21\u0e35 Kits \u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49");
		// KIT_CREATED and KIT_DELETE use %kitname%, while other kit-related keys further down use
		// %kit% or %name%. Each key has to be filled with the token its own value contains.
		FileManager.Thai.addDefault("ThaiMessages.KIT_CREATED", "&e\u0e2a\u0e23\u0e49\u0e32\u0e07 Kits %kitname% \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.KIT_EXIST", "&e\u0e21\u0e35 Kits \u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e0a\u0e37\u0e48\u0e2d\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.KIT_NOT_FOUND", "&e\u0e44\u0e21\u0e48\u0e1e\u0e1a Kits");
		FileManager.Thai.addDefault("ThaiMessages.KIT_DELETE", "&eKits %kitname% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e25\u0e1a\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.KIT_NO_ITEM", "&e\u0e44\u0e21\u0e48\u0e21\u0e35 item \u0e43\u0e19\u0e21\u0e37\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.KIT_ITEM_SET", "&eGUI item \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.FIGHT_CANCEL", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.SELECT_GAME_TYPE", "&e\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07..");
		FileManager.Thai.addDefault("ThaiMessages.ITEMS_DROPPED", "&e\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e08\u0e48\u0e32\u0e22\u0e25\u0e07\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19");
		// The key keeps the RECIEVE spelling. The value carries %party%, %arena% and %gametype%,
		// with ampersand codes between them, all kept literally.
		FileManager.Thai.addDefault("ThaiMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bParty &a%party%&b \u0e44\u0e14\u0e49\u0e17\u0e49\u0e32 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUELPARTYREQUEST", "&b\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27!");
		FileManager.Thai.addDefault("ThaiMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "\u00a7bParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e36\u0e07 &a%party%&b \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		// The _KITS_ variants add a %kit% token on top of %party%, %arena% and %gametype%, which
		// the _NOKITS_ variants lack.
		FileManager.Thai.addDefault("ThaiMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bParty &a%party%&b \u0e44\u0e14\u0e49\u0e17\u0e49\u0e32 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits &a%kit%");
		FileManager.Thai.addDefault("ThaiMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "\u00a7bParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e36\u0e07 &a%party%&b \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits &a%kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DUELPARTY_ACCEPT", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The value embeds the text /duelparty join literally. Changing the command name elsewhere
		// does not update this default.
		FileManager.Thai.addDefault("ThaiMessages.PARTY2_DUELPARTY_ACCEPT", "&e%party% \u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 /duelparty join \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// This value carries %player% and %party% along with the same literal /duelparty join
		// text.
		FileManager.Thai.addDefault("ThaiMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% \u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %party% \u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 /duelparty join \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cParty %party% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14");
		// The key is spelled USUAGE, and lookups must match it exactly.
		FileManager.Thai.addDefault("ThaiMessages.INCORRECT_USUAGE", "&c\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07!");
		// The value contains the literal text /duel claim. It is only message text and registers
		// no command.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_CLAIM_BETS", "&e\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 /duel claim \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e23\u0e31\u0e1a\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% \u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e23\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.RENAME_SUCCESS", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d Party \u0e40\u0e1b\u0e47\u0e19 %newname%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_RENAME_SUCCESS", "&eParty %oldname% \u0e16\u0e39\u0e01\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e47\u0e19 %newname%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_LEADERS_COMMAND", "&c\u0e21\u0e35\u0e41\u0e04\u0e48\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party \u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		// The key starts CHANGELEADERS_ and the value holds %rank%.
		FileManager.Thai.addDefault("ThaiMessages.CHANGELEADERS_DEMOTE", "&E\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e25\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DUEL_OFF", "&cParty \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.TOGGLE_DUEL_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_ON", "&e\u0e40\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_OFF", "&e\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHAT_ON", "&e\u0e40\u0e1b\u0e34\u0e14 Party Chat \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHAT_OFF", "&e\u0e1b\u0e34\u0e14Party Chat \u0e41\u0e25\u0e49\u0e27");
		// The 1v1 timing keys use a lowercase v, and paths are case-sensitive. A lookup written
		// with GAME_1V1 would not reach this entry.
		FileManager.Thai.addDefault("ThaiMessages.GAME_1v1_TIME_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.GAME_1v1_TIME_END", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e08\u0e1a\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_END", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e08\u0e1a\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		// The _5 and _1 suffixes are part of the key names. The values hold no %time% token, so
		// the numbers are fixed in the text.
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_END_5", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e19\u0e35\u0e49\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e35\u0e01 5 \u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_END_1", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e19\u0e35\u0e49\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e35\u0e01 in 1 \u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_START_PARTY1", "&CParty1 \u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_START_PARTY2", "&CParty2 \u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// %kills% is the only token here. It is inserted into the sentence as given.
		FileManager.Thai.addDefault("ThaiMessages.TEAMKILLS_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e41\u0e23\u0e01\u0e17\u0e35\u0e48\u0e06\u0e48\u0e32\u0e44\u0e14\u0e49\u0e16\u0e36\u0e07 %kills% \u0e04\u0e19 \u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.LASTMANSTANDING_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e17\u0e35\u0e21\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e23\u0e2d\u0e14\u0e40\u0e1b\u0e47\u0e19\u0e17\u0e35\u0e21\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1d\u0e48\u0e32\u0e22\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.UNLIMITEDKILLS_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e21\u0e14\u0e25\u0e07 Party \u0e17\u0e35\u0e48\u0e06\u0e48\u0e32\u0e44\u0e14\u0e49\u0e21\u0e32\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14\u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1d\u0e48\u0e32\u0e22\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_FORFEIT", "&c%player% \u0e44\u0e14\u0e49\u0e22\u0e2d\u0e21\u0e41\u0e1e\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// %party% names the party in the message. The value is stored without any check that the
		// party exists.
		FileManager.Thai.addDefault("ThaiMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eParty %party% \u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e41\u0e25\u0e49\u0e27 \u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e08\u0e1a\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_MESSAGE_CANCEL", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e01\u0e25\u0e31\u0e1a\u0e21\u0e32\u0e17\u0e35\u0e48\u0e08\u0e38\u0e14\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e19\u0e35\u0e49\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_ARENA_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.SERVER_RELOADING", "&A\u0e01\u0e33\u0e25\u0e31\u0e07\u0e23\u0e35\u0e42\u0e2b\u0e25\u0e14\u0e40\u0e0b\u0e34\u0e1f\u0e40\u0e27\u0e2d\u0e23\u0e4c");
		FileManager.Thai.addDefault("ThaiMessages.RANDOM_ARENA_SELECT", "&bA \u0e2a\u0e38\u0e48\u0e21\u0e2a\u0e19\u0e32\u0e21\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.LEFT_BETS", "&c%player% \u0e44\u0e14\u0e49\u0e25\u0e07\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LEFT_BETS", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e25\u0e07\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.RECIEVED_BETS", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.GAME_NOT_INGAME", "&C\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.CHALLENGED_ALREADY", "&C\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e17\u0e49\u0e32\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DUEl_CANNOT_START", "&C\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e23\u0e34\u0e48\u0e21\u0e44\u0e14\u0e49..");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_ENDSPAWN", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48 EndSpawn");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWNONE", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48 %arena% \u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 1");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWNTWO", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48 %arena% \u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 2");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWNSPECTATE", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e08\u0e38\u0e14\u0e23\u0e31\u0e1a\u0e0a\u0e21 %arena%");
		// The BRODCAST_ keys for the game modes each carry %winner% and %loser%, and their text
		// differs only in the mode name it contains.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %loser% \u0e43\u0e19\u0e42\u0e2b\u0e21\u0e14 LastManStanding");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %loser% \u0e43\u0e19\u0e42\u0e2b\u0e21\u0e14 TeamKills");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30 the UnlimitedKills game vs %loser%");
		// The key uses the UNLIMTED and LOOSER spellings. Only the exact strings reach this entry.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&e\u0e2b\u0e21\u0e14\u0e40\u0e27\u0e25\u0e32! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&e\u0e2b\u0e21\u0e14\u0e40\u0e27\u0e25\u0e32! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&e\u0e08\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&e\u0e08\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %party%");
		// The value uses the numbered tokens %player2% and %player1%, in that order, so the first
		// name shown is %player2%.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% \u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e42\u0e14\u0e22 %player1%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&a\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e42\u0e14\u0e22 %player%");
		// A later call registers a key that differs from this one only by a trailing space.
		// Because the space is part of the path, the two are separate entries and neither replaces
		// the other.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_A_GAME", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e21\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_A_GAME", "&c\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_IN_FIGHT", "&cParty \u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_PARTY_IN_FIGHT", "&cParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_NOT_IN_FIGHT", "&cParty \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// DUEl_TOGGLE_OFF has a lowercase l, while DUEL_TOGGLE_ON is all capitals. The two must be
		// looked up with their exact case.
		FileManager.Thai.addDefault("ThaiMessages.DUEl_TOGGLE_OFF", "&eDuel \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_TOGGLE_ON", "&eDuel \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.MSG_TOGGLED_OFF", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a Duel");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DUELPARTY_DECLINE", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% \u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% \u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_CHALLENGED", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.GOING_TO_CHALLENGE", "&c\u0e23\u0e2d\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48 \u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e42\u0e14\u0e22\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ITEM_NOT_ALLOW", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e02\u0e2d\u0e07\u0e0a\u0e34\u0e49\u0e19\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.SPY_OFF", "&eSpy \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPY_ON", "&eSpy \u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DONT_MOVE", "&c\u0e2d\u0e22\u0e48\u0e32\u0e02\u0e22\u0e31\u0e1a!");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_MOVE_IN_TIMER", "&c\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e04\u0e38\u0e13\u0e02\u0e22\u0e31\u0e1a");
		// The chat format values carry %partyname%, %player% and %message%. The spy variant adds a
		// fixed bracketed tag before the same tokens.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
		FileManager.Thai.addDefault("ThaiMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
		// Six request keys follow, one for each combination of kits, bets and give-backs, with
		// sender and receiver versions. Each combination needs its own exact path because nothing
		// builds keys from parts here.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		// The _KITS_ request variants add %kit% to %player% and %arena%, while the _NOKITS_
		// variants lack it.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS_BETS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits %kit%");
		// The _KIND suffix makes these paths distinct from PLAYER_ALREADY_IN_A_GAME and
		// ALREADY_IN_A_GAME above.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_A_GAME_KIND", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e19\u0e36\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.BLUE_TEAM_WON", "&e\u0e17\u0e35\u0e21\u0e2a\u0e35\u0e1f\u0e49\u0e32\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.RED_TEAM_WON", "&e\u0e17\u0e35\u0e21\u0e2a\u0e35\u0e41\u0e14\u0e07\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The _ONEVSONE variants carry %winner%, and the plain team-won keys carry no token.
		FileManager.Thai.addDefault("ThaiMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e35\u0e1f\u0e49\u0e32");
		FileManager.Thai.addDefault("ThaiMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e35\u0e41\u0e14\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.EDIT_NOT_ALLOW", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34\u0e43\u0e2b\u0e49\u0e41\u0e01\u0e49\u0e44\u0e02\u0e49\u0e2a\u0e34\u0e48\u0e07\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.GIVEBACKS_DISABLE", "&cGiveBacks \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.BETS_DISABLE", "&c\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.SETTING_UP_GAME", "&c\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_QUEUE", "&c\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e04\u0e34\u0e27\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_QUE_OR_GAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e04\u0e34\u0e27\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.LMS_GUI", "&b\u0e17\u0e35\u0e21\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e2d\u0e22\u0e39\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.TEAMKILLS_GUI", "&b\u0e17\u0e35\u0e21\u0e41\u0e23\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e06\u0e48\u0e32\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e14\u0e49\u0e08\u0e33\u0e19\u0e27\u0e19 %kills% \u0e04\u0e19 \u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.UNLIMTEDKILLS_GUI", "&b\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e21\u0e14\u0e25\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e08\u0e30\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14");
		// The three _INFO values have no colour code at all, so any formatting applied to them
		// must come from whatever displays them.
		FileManager.Thai.addDefault("ThaiMessages.TEAMKILLS_INFO", "TeamKills \u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e02\u0e2d\u0e07\u0e41\u0e15\u0e48\u0e25\u0e30\u0e17\u0e35\u0e21\u0e42\u0e14\u0e22\u0e08\u0e30\u0e43\u0e0a\u0e49\u0e08\u0e33\u0e19\u0e27\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e31\u0e07\u0e2b\u0e32\u0e23\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e31\u0e27\u0e0a\u0e35\u0e49\u0e27\u0e31\u0e14\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e17\u0e35\u0e21\u0e41\u0e23\u0e01\u0e17\u0e35\u0e48\u0e06\u0e48\u0e32\u0e44\u0e14\u0e49\u0e04\u0e23\u0e1a\u0e08\u0e33\u0e19\u0e27\u0e19\u0e01\u0e48\u0e2d\u0e19\u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e42\u0e14\u0e22\u0e08\u0e30\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e27\u0e25\u0e32\u0e08\u0e33\u0e01\u0e31\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.LMS_INFO", "LastManStanding \u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e42\u0e14\u0e22\u0e08\u0e30\u0e2b\u0e32\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e23\u0e2d\u0e14\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e42\u0e14\u0e22\u0e08\u0e30\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e27\u0e25\u0e32\u0e08\u0e33\u0e01\u0e31\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills \u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e33\u0e01\u0e31\u0e14\u0e40\u0e27\u0e25\u0e32 \u0e42\u0e14\u0e22\u0e08\u0e30\u0e0a\u0e35\u0e49\u0e27\u0e31\u0e14\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e31\u0e07\u0e2b\u0e32\u0e23\u0e17\u0e35\u0e48\u0e21\u0e32\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_SHOW_INVENTORY", "&b\u0e01\u0e14\u0e15\u0e23\u0e07\u0e19\u0e35\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e14\u0e39\u0e0a\u0e48\u0e2d\u0e07\u0e40\u0e01\u0e47\u0e1a\u0e02\u0e2d\u0e07\u0e02\u0e2d\u0e07 %player%!");
		FileManager.Thai.addDefault("ThaiMessages.FEATURE_DISABLE", "&c\u0e23\u0e30\u0e1a\u0e1a\u0e19\u0e35\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.KIT_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e0a\u0e49 kit \u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PERMISSION_SET", "&e\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c %permission% \u0e16\u0e39\u0e01\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PERMISSION_REMOVED", "&e\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e16\u0e39\u0e01\u0e19\u0e33\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 kit %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GOING_TO_CHALLENGE", "&c\u0e23\u0e2d\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The list of game kind names in this value is plain text. Nothing here checks it against
		// the kinds the plugin accepts, so adding a kind means editing this string by hand.
		FileManager.Thai.addDefault("ThaiMessages.INCORRECT_GAMEKIND", "&c\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07! \u0e43\u0e0a\u0e49 Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_LOBBY", "&eLobby \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e41\u0e25\u0e49\u0e27");
		// This value carries %arena% and %gamekind% tokens.
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_SET_WAITROOM", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2b\u0e49\u0e2d\u0e07\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e41\u0e01\u0e48\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17 %gamekind%");
		FileManager.Thai.addDefault("ThaiMessages.SAVED_CONFIGURATION_FILE", "&e\u00a7e\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.RELOADED_FILES", "&e\u0e23\u0e35\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a DaltaNor \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ERROR_RELOADING_DALTANOR", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e35\u0e42\u0e2b\u0e25\u0e14 DaltaNor \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.KIT_INVENTORY_SET", "&eKit %kitname% \u0e16\u0e39\u0e01\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.CREATE_YOUR_GAME", "&e\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.TOGGLE_ON", "&e\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.TOGGLE_OFF", "&e\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.INGAME_COMMAND", "&c\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.WORLD_DISABLED", "&cDaltaNor \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e43\u0e19 World \u0e19\u0e35\u0e49");
		// The dollar sign is literal text placed just before %money%. Only the token is meant to
		// be replaced.
		FileManager.Thai.addDefault("ThaiMessages.RECIEVED_MONEY", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 $%money%");
		FileManager.Thai.addDefault("ThaiMessages.RECIEVED_XP", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a %xp% xp");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_ENOUGH_XP", "&c\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_ENOUGH_MONEY", "&c\u0e40\u0e07\u0e34\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_MONEY", "&c%player% \u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		// NOT_ENOUGH_XP_TO_REMOVE is registered three times in a row with the same value. The
		// repeats overwrite it with identical text, so the effective default is unchanged.
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_XP_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		// DISABLE is its own path at the ThaiMessages level and is stored separately from the XP
		// keys beside it.
		FileManager.Thai.addDefault("ThaiMessages.DISABLE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_XP_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_XP_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		// Keys with mixed case, such as RankedOrUnranked, must be looked up with that exact case.
		FileManager.Thai.addDefault("ThaiMessages.RankedOrUnranked", "\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a \u0e2b\u0e23\u0e37\u0e2d \u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.GAME_SETTING_GUI", "\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The GUI-title entries have no colour code except this one. Titles are stored as written,
		// ampersand included.
		FileManager.Thai.addDefault("ThaiMessages.RULES_GUI", "&5&l\u0e01\u0e0f");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE_GUI", "\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.BUILDMODE_DISABLE", "&c\u0e1b\u0e34\u0e14\u0e42\u0e2b\u0e21\u0e14\u0e2a\u0e23\u0e49\u0e32\u0e07");
		// This repeats BUILDMODE_DISABLE with the same value, and the last write leaves it as it
		// was.
		FileManager.Thai.addDefault("ThaiMessages.BUILDMODE_DISABLE", "&c\u0e1b\u0e34\u0e14\u0e42\u0e2b\u0e21\u0e14\u0e2a\u0e23\u0e49\u0e32\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_SPECTATE_SELF", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e01\u0e32\u0e23\u0e41\u0e02\u0e48\u0e07\u0e02\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&e\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.YOU_WON", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30!");
		FileManager.Thai.addDefault("ThaiMessages.YOU_LOST", "&c\u0e04\u0e38\u0e13\u0e41\u0e1e\u0e49!");
		FileManager.Thai.addDefault("ThaiMessages.ELO_NOT_CHECKED", "&cElo \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a!");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_WON_FFA", "&a%player% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a FFA");
		FileManager.Thai.addDefault("ThaiMessages.ELO_RESTARTED", "&aAll players Elo has restarted");
		// The elo broadcast uses %winnerelo%, %winnereloadded%, %looserelo% and %loosereloadded%
		// alongside %winner%, %looser% and %arena%. The LOOSER spelling appears inside the tokens
		// too, so any replacement must match it exactly.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %looser%&b[%looserelo%] &c(%loosereloadded%)&a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		// The key mixes 1V1 in capitals with the suffix _NEW. The 2v2 and 3v3 keys below use a
		// lowercase v, so each must be spelled as registered.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %looser%&b[%looserelo%] &c(%loosereloadded%) &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38%arena%");
		// Numbered tokens %w1%, %w2%, %l1% and %l2% each come with matching elo and eloadded
		// variants, eight player-related tokens in all plus %arena%.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		// The 3v3 value extends the pattern to w3 and l3, giving twelve player-related tokens plus
		// %arena%. Every one must be replaced for the sentence to read fully.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		// The _NOELO_ variants keep the player and arena tokens but drop every elo token.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %looser% &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% \u0e41\u0e25\u0e30 %w2% &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1% \u0e41\u0e25\u0e30 %l2% &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1%, %l2%, %l3% &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.SAVED_SCHEMATIC", "&aSchematic \u0e16\u0e39\u0e01\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.WORLDEDIT_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a WorldEdit");
		FileManager.Thai.addDefault("ThaiMessages.CITIZENS_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a Citizens");
		FileManager.Thai.addDefault("ThaiMessages.SCHEMATIC_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a Schematic \u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.WORLDEDIT_NOT_SUPPORTED", "&c\u0e40\u0e0b\u0e34\u0e1f\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07 WorldEdit");
		// These GUI label values are ASCII-only and carry no colour code.
		FileManager.Thai.addDefault("ThaiMessages.KITS_QUESTION_GUI", "Kits?");
		FileManager.Thai.addDefault("ThaiMessages.FFA_GUI", "FFA");
		FileManager.Thai.addDefault("ThaiMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
		FileManager.Thai.addDefault("ThaiMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
		FileManager.Thai.addDefault("ThaiMessages.ONE_VS_ONE_GUI", "OneVsOne");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_BOT_GUI", "DuelBot");
		// This value is the display text for the leave-queue item and is stored with its colour
		// code.
		FileManager.Thai.addDefault("ThaiMessages.LEAVE_QUEUE_ITEM", "&c\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e04\u0e34\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.COMMAND_DISABLE", "&c\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19!");
		FileManager.Thai.addDefault("ThaiMessages.ALL_SIGNS_CLEARED", "&a\u0e1b\u0e49\u0e32\u0e22\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e04\u0e25\u0e35\u0e22\u0e23\u0e4c!");
		FileManager.Thai.addDefault("ThaiMessages.SEND_DUEL_GUI", "&a\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.DECLINE_DUEL_GUI", "&c\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The armour and weapon labels that follow are ASCII names after an ampersand code. Each
		// is an independent key that can be overridden on its own in the file.
		FileManager.Thai.addDefault("ThaiMessages.BOOTS_GUI", "&bBoots");
		FileManager.Thai.addDefault("ThaiMessages.HELMET_GUI", "&bHelmet");
		FileManager.Thai.addDefault("ThaiMessages.CHESTPLATE_GUI", "&bChestPlate");
		FileManager.Thai.addDefault("ThaiMessages.LEGGINGS_GUI", "&bLeggings");
		FileManager.Thai.addDefault("ThaiMessages.SWORDS_GUI", "&bSwords");
		FileManager.Thai.addDefault("ThaiMessages.AXE_GUI", "&bAxe");
		FileManager.Thai.addDefault("ThaiMessages.BOW_GUI", "&bBow");
		FileManager.Thai.addDefault("ThaiMessages.FIST_GUI", "&bFist");
		FileManager.Thai.addDefault("ThaiMessages.FISHINGROD_GUI", "&bFishingRod");
		FileManager.Thai.addDefault("ThaiMessages.SNOWBALLS_GUI", "&bSnowBalls");
		FileManager.Thai.addDefault("ThaiMessages.FIREBALLS_GUI", "&bFireBalls");
		FileManager.Thai.addDefault("ThaiMessages.EGGS_GUI", "&bEggs");
		FileManager.Thai.addDefault("ThaiMessages.REPAIR_GUI", "&bRepair");
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_GUI", "&bEnderPearl");
		FileManager.Thai.addDefault("ThaiMessages.HUNGERLOSS_GUI", "&bHunger Loss");
		FileManager.Thai.addDefault("ThaiMessages.EXPLOSIONS_GUI", "&bExplosions");
		FileManager.Thai.addDefault("ThaiMessages.FLY_GUI", "&bFly");
		FileManager.Thai.addDefault("ThaiMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
		FileManager.Thai.addDefault("ThaiMessages.SPAWNEGG_GUI", "&bSpawn Egg");
		FileManager.Thai.addDefault("ThaiMessages.POTION_GUI", "&bPotion");
		// The value text is stored exactly as written, separate from the key name.
		FileManager.Thai.addDefault("ThaiMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
		FileManager.Thai.addDefault("ThaiMessages.ACCEPT_GUI", "&b\u0e04\u0e25\u0e34\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		// The value mixes Thai escapes with the ASCII words chuck and bots, and the whole string
		// is stored as given.
		FileManager.Thai.addDefault("ThaiMessages.CHUCK_NOT_LOADED", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e42\u0e2b\u0e25\u0e14 chuck \u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a bots \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.ELO_SELF", "&celo \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %elo%");
		FileManager.Thai.addDefault("ThaiMessages.BUILD_GUI", "&bBuild");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_GUI", "&bNormal");
		FileManager.Thai.addDefault("ThaiMessages.COMBO_GUI", "&bCombo");
		FileManager.Thai.addDefault("ThaiMessages.SOUP_GUI", "&bSoup");
		FileManager.Thai.addDefault("ThaiMessages.SUMO_GUI", "&bSumo");
		FileManager.Thai.addDefault("ThaiMessages.KITS_GUI", "&bKits");
		FileManager.Thai.addDefault("ThaiMessages.GIVEBACKS_GUI", "&bGiveBacks");
		FileManager.Thai.addDefault("ThaiMessages.BETS_GUI", "&bBets");
		// NOT_DUEL1V1_ARENA is registered again twice further down, and the last of those calls
		// decides the default.
		FileManager.Thai.addDefault("ThaiMessages.NOT_DUEL1V1_ARENA", "&C\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1");
		FileManager.Thai.addDefault("ThaiMessages.YOU_GUI", "\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.NEXTPLAYER_GUI", "\u0e04\u0e39\u0e48\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_ACCEPT_BETS_GUI", "&b\u0e04\u0e25\u0e34\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_DECLINE_BETS_GUI", "&b\u0e04\u0e25\u0e34\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18");
		// This registration differs from the first only by a trailing space inside the value. It
		// replaces that earlier default, and the call after it writes the same text again.
		FileManager.Thai.addDefault("ThaiMessages.NOT_DUEL1V1_ARENA", "&C\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1 ");
		FileManager.Thai.addDefault("ThaiMessages.NOT_DUEL1V1_ARENA", "&C\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1 ");
		FileManager.Thai.addDefault("ThaiMessages.ADDMONEY_BET_GUI", "&7\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e39\u0e48\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.REMOVEMONEY_BET_GUI", "&7\u0e25\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ADDXP_BET_GUI", "&7\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e2a\u0e39\u0e48\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		// REMOVEXP_BET_GUI is registered again a few calls below with a different value, and that
		// later value becomes the default.
		FileManager.Thai.addDefault("ThaiMessages.REMOVEXP_BET_GUI", "&7\u0e25\u0e1a\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ADDNAME_BET_GUI", "&e\u0e40\u0e1e\u0e34\u0e48\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.REMOVENAME_BET_GUI", "&C\u0e25\u0e14");
		// ADD_BET_GUI and REMOVE_BET_GUI carry %amount%. The ADDNAME and REMOVENAME variants just
		// above carry no token.
		FileManager.Thai.addDefault("ThaiMessages.ADD_BET_GUI", "&e\u0e40\u0e1e\u0e34\u0e48\u0e21 %amount%");
		FileManager.Thai.addDefault("ThaiMessages.REMOVE_BET_GUI", "&C\u0e25\u0e14 %amount%");
		// This replaces the earlier REMOVEXP_BET_GUI default, so this text is what the file
		// receives when it has no entry of its own.
		FileManager.Thai.addDefault("ThaiMessages.REMOVEXP_BET_GUI", "&7\u0e25\u0e1a\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		// The traded-amount labels end with %amount% after a colon and a space.
		FileManager.Thai.addDefault("ThaiMessages.MONEYTRADED_BET_GUI", "&d\u0e40\u0e07\u0e34\u0e19\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.XPTRADED_BET_GUI", "&d\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.SIGN_REMOVED", "&a\u0e25\u0e1a\u0e1b\u0e49\u0e32\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NEEDS_PLAYERS", "&a\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %amount% \u0e04\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e23\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// ROUND_STARTED carries %round%, and the 1v1 variant below adds %time% as well.
		FileManager.Thai.addDefault("ThaiMessages.ROUND_STARTED", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e2d\u0e1a\u0e17\u0e35\u0e48 %round% \u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ROUND_1v1_TIME_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e2d\u0e1a\u0e17\u0e35\u0e48 %round% \u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e19\u0e2d\u0e35\u0e01 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.ROUNDS", "&b\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e2d\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.LIVES", "&b\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.ITEMS_DISABLED_NOTIFY", "&e\u0e44\u0e2d\u0e40\u0e17\u0e21\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49:");
		FileManager.Thai.addDefault("ThaiMessages.SWITCH_ROUNDS", "&f\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e2d\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.SWITCH_LIVES", "&f\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15");
		// Each elo readout key names its mode in the key, and all of them take a single %amount%
		// token.
		FileManager.Thai.addDefault("ThaiMessages.GLOBAL_ELO", "&bElo \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE1V1_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Battle1v1 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE2V2_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Battle2v2 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE3V3_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Battle3v3 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		// RESET_PLAYER_ELO uses %player% and %type%, and ELO_CHANGE adds %amount% to those.
		FileManager.Thai.addDefault("ThaiMessages.RESET_PLAYER_ELO", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15 Elo \u0e02\u0e2d\u0e07 %player% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a %type% \u0e2a\u0e39\u0e48\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.RESET_TYPE_ELO", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15\u0e04\u0e48\u0e32 Elo \u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a %type% \u0e2a\u0e39\u0e48\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ELO_CHANGE", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e41\u0e01\u0e49\u0e44\u0e02 Elo \u0e02\u0e2d\u0e07 %player% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a %type% \u0e40\u0e1b\u0e47\u0e19 &b%amount%");
		// %word% is the token for the text that failed to parse.
		FileManager.Thai.addDefault("ThaiMessages.NOT_INTEGER", "&c%word% \u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48 Integer");
		FileManager.Thai.addDefault("ThaiMessages.ELO_RESTART", "&aElo \u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.SOMEONE_ALREADY_EDITING", "&c\u0e21\u0e35\u0e04\u0e19\u0e2d\u0e37\u0e48\u0e19\u0e01\u0e33\u0e25\u0e31\u0e07\u0e41\u0e01\u0e49\u0e44\u0e02\u0e49\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2d\u0e22\u0e39\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.YOU_LOST_TITLE", "&c\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.YOU_WON_TITLE", "&a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.NOT_FFA_ARENA", "&a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a FFA");
		FileManager.Thai.addDefault("ThaiMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards \u0e27\u0e48\u0e32\u0e07\u0e40\u0e1b\u0e25\u0e48\u0e32");
		// The key is spelled LANGAUGE. The value carries %target% and %lang%.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LANGAUGE_SEND", "&a%target% \u0e20\u0e32\u0e29\u0e32: %lang%");
		FileManager.Thai.addDefault("ThaiMessages.NOTHING_LOAD", "&c\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25");
		// This value holds %damage%, %player%, %health% and %MaxHealth%. The last token mixes
		// upper and lower case, so a case-sensitive replacement must use exactly that spelling.
		FileManager.Thai.addDefault("ThaiMessages.HEALTH_CHAT_DAMAGE", "&e\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e42\u0e08\u0e21\u0e15\u0e35 %damage% \u0e08\u0e32\u0e01 %player%. %health%/%MaxHealth%");
		FileManager.Thai.addDefault("ThaiMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e2d\u0e22\u0e39\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.BYPASS_ON", "&e\u0e40\u0e1b\u0e34\u0e14 DaltaNorItems Bypass Items");
		FileManager.Thai.addDefault("ThaiMessages.BYPASS_OFF", "&e\u0e1b\u0e34\u0e14 DaltaNorItems Bypass Items");
		FileManager.Thai.addDefault("ThaiMessages.NOT_BUILD_ARENA", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e02\u0e2d\u0e07 Battle1v1,Battle2v2 \u0e2b\u0e23\u0e37\u0e2d Battle3v3");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_IN_DUEL", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_BEFORE", "&bDuel \u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.GAME_1v1_TIME_BEFORE", "&bDuel \u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ENTITY_DISABLE", "&cEntity \u0e19\u0e35\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48");
		// %entity% is placed directly before the ASCII word entities in the stored text.
		FileManager.Thai.addDefault("ThaiMessages.NO_PERMISSION_MOB", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e43\u0e2b\u0e49\u0e43\u0e0a\u0e49 %entity% entities");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_GUI", "&bPlayer");
		FileManager.Thai.addDefault("ThaiMessages.CAVESPIDER_GUI", "&bCave Spider");
		FileManager.Thai.addDefault("ThaiMessages.IRONGOLEM_GUI", "&bIronGolem");
		FileManager.Thai.addDefault("ThaiMessages.PIGZOMBIE_GUI", "&bPigZombie");
		FileManager.Thai.addDefault("ThaiMessages.SKELETON_GUI", "&bSkeleton");
		FileManager.Thai.addDefault("ThaiMessages.ZOMBIE_GUI", "&bZombie");
		FileManager.Thai.addDefault("ThaiMessages.SLIME_GUI", "&bSlime");
		FileManager.Thai.addDefault("ThaiMessages.SPIDER_GUI", "&bSpider");
		FileManager.Thai.addDefault("ThaiMessages.WITCH_GUI", "&bWitch");
		FileManager.Thai.addDefault("ThaiMessages.WOLF_GUI", "&bWolf");
		// The gamekind keys pair %gamekind% with %arena%, except GAMEKIND_NOT_EXIST and
		// GAMEKIND_EXIST, which carry only %arena%.
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_ADDED", "&a\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a %gamekind% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e02\u0e49\u0e32\u0e21\u0e32\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_NOT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_EXIST", "&c\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e21\u0e35\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_REMOVED", "&a\u0e25\u0e1a\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 %gamekind% \u0e08\u0e32\u0e01\u0e2a\u0e19\u0e32\u0e21 %arena%");
		// %cooldown% is the only token here. The value does not fix the unit of the number.
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_COOLDOWN", "&c\u0e15\u0e49\u0e2d\u0e07\u0e23\u0e2d\u0e2d\u0e35\u0e01: %cooldown% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.NOW_SPECTATING", "&B\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		// The quoted path ends with a space, making it a different key from
		// PLAYER_ALREADY_IN_A_GAME. A lookup without the trailing space reaches the earlier entry,
		// not this one.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_A_GAME ", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.NEVER_PLAYED", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e40\u0e04\u0e22\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e21\u0e32\u0e01\u0e48\u0e2d\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.SIGN_CREATED", "&a\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e1b\u0e49\u0e32\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.LANGUAGE_CHANGE", "&a\u0e20\u0e32\u0e29\u0e32\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e43\u0e19\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e04\u0e37\u0e2d %lang%");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_LOBBY", "&e\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e2a\u0e39\u0e48\u0e2b\u0e49\u0e2d\u0e07\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.LOBBY_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2b\u0e49\u0e2d\u0e07\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07");
		// TELEPORT_SPAWN_NUM and SPAWN_NUM_DONT_EXIST both use %num%, and only the first also uses
		// %arena%.
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWN_NUM", "&e\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 %num% \u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN_NUM_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 %num% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		// The value ends with a space inside the quotes, which is kept as part of the text.
		FileManager.Thai.addDefault("ThaiMessages.SUMO_ARENA", "&c\u0e19\u0e35\u0e48\u0e04\u0e37\u0e2d\u0e2a\u0e19\u0e32\u0e21\u0e02\u0e2d\u0e07 sumo ");
		FileManager.Thai.addDefault("ThaiMessages.NOT_SUMO_ARENA", "&c\u0e19\u0e35\u0e48\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e02\u0e2d\u0e07 sumo");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_LEAVE_IN_GAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The two kill-requirement messages use %kills%, and the _OTHER variant adds %target%.
		FileManager.Thai.addDefault("ThaiMessages.KILLS_RANKED_GAME", "&c\u0e14\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e06\u0e48\u0e32\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 %kills% \u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.KILLS_RANKED_GAME_OTHER", "&c%target% \u0e15\u0e49\u0e2d\u0e07\u0e06\u0e48\u0e32\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 %kills% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.RANKED_GUI", "&b\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.UNRANKED_GUI", "&b\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		// Describes only the rule for party names. Enforcing it happens outside this
		// configuration.
		FileManager.Thai.addDefault("ThaiMessages.ONE_ARGS_PARTY_NAME", "&c\u0e0a\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e07 Party \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e27\u0e49\u0e19\u0e27\u0e23\u0e23\u0e04\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NO_RECENT_MATCH", "&c\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1b\u0e23\u0e30\u0e27\u0e31\u0e15\u0e34\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The rematch pair uses %target% on the sending side and %player% on the receiving side.
		FileManager.Thai.addDefault("ThaiMessages.SEND_DUEL1V1_REMATCH", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07\u0e43\u0e2b\u0e49 %target%");
		FileManager.Thai.addDefault("ThaiMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% \u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_CREATOR", "&9\u0e1c\u0e39\u0e49\u0e2a\u0e23\u0e49\u0e32\u0e07: %player%");
		// LORE_GUI_QUEUE carries %players% and %maxplayers% separated by a slash.
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_QUEUE", "&9\u0e04\u0e34\u0e27: %players%/%maxplayers%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_ARENA", "&9\u0e2a\u0e19\u0e32\u0e21: %arena%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_GAMETYPE", "&9\u0e42\u0e2b\u0e21\u0e14\u0e40\u0e01\u0e21: %type%");
		// LORE_GUI_KIT uses %type%, while LORE_GUI_KIT_NAME uses %name%. The tokens differ even
		// though both describe kits.
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_KIT", "&9Kits: %type%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_KIT_NAME", "&9Kit Name: %name%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_RANKED", "&9\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_UNRANKED", "&9\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.SCOREBOARD_NO_KITS", "\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49 Kits");
		// The key keeps the INDIVDUAL spelling, and lookups must match it.
		FileManager.Thai.addDefault("ThaiMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit \u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ALLOWED_RULES_GUI", "&a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34");
		FileManager.Thai.addDefault("ThaiMessages.DISALLOWED_RULES_GUI", "&c\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34");
		FileManager.Thai.addDefault("ThaiMessages.GAMETYPE_GUI", "\u0e42\u0e2b\u0e21\u0e14\u0e40\u0e01\u0e21");
		// The YES, NO and INDIVIDUAL item labels come in a plain set and a _KIT_ set. Each set has
		// its own independent paths.
		FileManager.Thai.addDefault("ThaiMessages.YES_GUI_ITEM", "&b\u0e43\u0e0a\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.NO_GUI_ITEM", "&b\u0e44\u0e21\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.INDIVIDUAL_GUI_ITEM", "&b\u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.YES_GUI_KIT_ITEM", "&bKits");
		FileManager.Thai.addDefault("ThaiMessages.NO_GUI_KIT_ITEM", "&c\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49 Kits");
		FileManager.Thai.addDefault("ThaiMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eKits \u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		// The value begins with an ampersand code followed by a space before the text, and that
		// space is stored too.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_SENT", "&7 \u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party \u0e44\u0e1b\u0e2a\u0e39\u0e48 &b%party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_RECEIVED", "&7\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party \u0e08\u0e32\u0e01 &b%party%");
		FileManager.Thai.addDefault("ThaiMessages.ACCEPT", "&b[\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a]");
		FileManager.Thai.addDefault("ThaiMessages.DECLINE", "&c[\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18]");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_ME", "&e[\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e15\u0e23\u0e07\u0e19\u0e35\u0e49]");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_ME_HOVER", "&b[\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e14\u0e39\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e17\u0e35\u0e48\u0e2b\u0e49\u0e32\u0e21\u0e43\u0e0a\u0e49]");
		FileManager.Thai.addDefault("ThaiMessages.ROUNDS_MESSAGE", "\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e2d\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.LIVES_MESSAGE", "\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.RANKED_MESSAGE", "\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.UNRANKED_MESSAGE", "\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		// BUILD_MESSAGE through SUMO_MESSAGE are registered again later with the same values, so
		// the repeats leave the defaults as they are.
		FileManager.Thai.addDefault("ThaiMessages.BUILD_MESSAGE", "Build");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_MESSAGE", "Normal");
		FileManager.Thai.addDefault("ThaiMessages.COMBO_MESSAGE", "Combo");
		FileManager.Thai.addDefault("ThaiMessages.SOUP_MESSAGE", "Soup");
		FileManager.Thai.addDefault("ThaiMessages.SUMO_MESSAGE", "Sumo");
		// ENABLED_MESSAGE is registered again later with the same value. DISABLED_MESSAGE, on the
		// next line, is registered again later with a different value, which then becomes the
		// default.
		FileManager.Thai.addDefault("ThaiMessages.ENABLED_MESSAGE", "\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.DISABLED_MESSAGE", "\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		// The value uses an uppercase L after an ampersand, and it is stored exactly as written.
		FileManager.Thai.addDefault("ThaiMessages.NOKITS_MESSAGE", "&4&L\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49 Kits");
		FileManager.Thai.addDefault("ThaiMessages.INDIVIDUALKITS_MESSAGE", "&b&lKits \u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		// The START and END separators are identical strings of equals signs after an ampersand
		// code.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_START", "&8==================================");
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_SENT", "&7\u0e04\u0e38\u0e13\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e36\u0e07 &b%target%");
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_RECEIVED", "&7\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e08\u0e32\u0e01 &b%target%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_ARENA", "&8-&a\u0e2a\u0e19\u0e32\u0e21 &e%arena%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
		// The duel summary lines each take one token: %bets%, %givebacks%, %type% or %name%.
		// ROUNDSORLIVES takes both %type% and %amount%.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_BETS", "&8-&a\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19: &e%bets%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&a\u0e02\u0e2d\u0e07\u0e15\u0e01: &e%givebacks%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&a\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17: &e%type%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&a\u0e42\u0e2b\u0e21\u0e14: &e%type%");
		// The value ends with a colon and a space and carries no token, so any text that follows
		// has to be appended by the caller.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&a\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21: ");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_END", "&8==================================");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_CLICK_TO", "&8-\u00a7a\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d ");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_ACCEPT", "&b[\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a]");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_DECLINE", "&c[\u0e44\u0e21\u0e48\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a]");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_ACCEPT_HOVER", "&b\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_DECLINE_HOVER", "&c\u0e44\u0e21\u0e48\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_GUI_CONTINUE", "&B\u0e15\u0e48\u0e2d\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_CHOOSE_KIT", "&b\u0e40\u0e25\u0e37\u0e2d\u0e01 kit");
		// DUEL1V1_SELECT_KIT uses %kit%, and DUEL1V1_CLICK_SWITCH uses %type%.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_SELECT_KIT", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01 kit %kit%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_CLICK_SWITCH", "&B\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19 %type%");
		// The queue and fight counters each take %amount% after a colon placed between colour
		// codes.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_IN_QUEUE_MESSAGE", "&a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e43\u0e19\u0e04\u0e34\u0e27&8:&7%amount%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_IN_FIGHT_MESSAGE", "&a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07&8:&7%amount%");
		FileManager.Thai.addDefault("ThaiMessages.LOCKED_KIT", "&c&lLocked");
		FileManager.Thai.addDefault("ThaiMessages.LOCKED_KIT_PERMISSION", "\u00a7cPermission:&c&l %permission%");
		// These four values begin with a slash after the colour code, and the slash is literal
		// text.
		FileManager.Thai.addDefault("ThaiMessages.DUEL_NO_CLICK_ACCEPT", "&b/\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_NO_CLICK_DECLINE", "&b/\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18");
		FileManager.Thai.addDefault("ThaiMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_KITEDITOR_SPAWN", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e21\u0e32\u0e22\u0e31\u0e07\u0e2b\u0e49\u0e2d\u0e07 Kit Edit");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN_KITEDITOR_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2b\u0e49\u0e2d\u0e07 Kit Editor");
		// The KITEDITOR keys are independent paths, and only KITEDITOR_SELECT carries a token
		// (%kit%).
		FileManager.Thai.addDefault("ThaiMessages.ARENA_KITEDITOR", "&e\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2b\u0e49\u0e2d\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Kit Editor \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_IN_KITEDITOR", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Kit Editor ");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_KITEDITOR", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Kit Editor \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_KITEDITOR_COMMANDS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Kit Editor");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_RESET", "&aKit \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_SAVE", "&aKit \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_LEAVE", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 kit editor");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_SELECT", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01 kit %kit%");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_GUI", "&bKoth");
		FileManager.Thai.addDefault("ThaiMessages.SPLEEF_GUI", "&bSpleef");
		FileManager.Thai.addDefault("ThaiMessages.BEDWARS_GUI", "&bBedWars");
		FileManager.Thai.addDefault("ThaiMessages.SKYWARS_GUI", "&bSkyWars");
		// %gamemode% and %amount% are both required, with the mode name placed before the word
		// Elo.
		FileManager.Thai.addDefault("ThaiMessages.GAMEMODE_ELO", "&b%gamemode% Elo \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.PVPBOTS_GUI_ITEM", "&b\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1a\u0e2d\u0e17");
		FileManager.Thai.addDefault("ThaiMessages.DUELPLAYERS_GUI_ITEM", "&b\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
		FileManager.Thai.addDefault("ThaiMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
		FileManager.Thai.addDefault("ThaiMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
		FileManager.Thai.addDefault("ThaiMessages.FFA_GUI_ITEM", "&BFFA");
		// The four difficulty labels are separate keys and share no value.
		FileManager.Thai.addDefault("ThaiMessages.EASY_GUI_ITEM", "&b\u0e07\u0e48\u0e32\u0e22");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_GUI_ITEM", "&b\u0e1b\u0e32\u0e19\u0e01\u0e25\u0e32\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.HARD_GUI_ITEM", "&b\u0e22\u0e32\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.EXPERT_GUI_ITEM", "&b\u0e22\u0e32\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14");
		// The _JOIN_ITEMS labels use two ampersand codes in a row before the text.
		FileManager.Thai.addDefault("ThaiMessages.RANKED_GUI_JOIN_ITEMS", "&b&l\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&l\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
		FileManager.Thai.addDefault("ThaiMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&l\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1a\u0e2d\u0e17");
		FileManager.Thai.addDefault("ThaiMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&l\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&l\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&l\u0e15\u0e31\u0e27\u0e41\u0e01\u0e49\u0e44\u0e02 Kit");
		// BUILD_MESSAGE is registered again here with the same value as before. This line and the
		// next four repeat earlier paths and leave their defaults unchanged.
		FileManager.Thai.addDefault("ThaiMessages.BUILD_MESSAGE", "Build");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_MESSAGE", "Normal");
		FileManager.Thai.addDefault("ThaiMessages.COMBO_MESSAGE", "Combo");
		FileManager.Thai.addDefault("ThaiMessages.SOUP_MESSAGE", "Soup");
		FileManager.Thai.addDefault("ThaiMessages.SUMO_MESSAGE", "Sumo");
		// SPLEEF, SKYWARS, BEDWARS and KOTH message keys appear only here, so these calls are
		// their first and only defaults.
		FileManager.Thai.addDefault("ThaiMessages.SPLEEF_MESSAGE", "Spleef");
		FileManager.Thai.addDefault("ThaiMessages.SKYWARS_MESSAGE", "SkyWars");
		FileManager.Thai.addDefault("ThaiMessages.BEDWARS_MESSAGE", "BedWars");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_MESSAGE", "Koth");
		// Same value as the earlier ENABLED_MESSAGE registration, so the default stays as it was.
		FileManager.Thai.addDefault("ThaiMessages.ENABLED_MESSAGE", "\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		// This replaces the earlier DISABLED_MESSAGE default with a different value, and this is
		// the one the file receives when it has no entry.
		FileManager.Thai.addDefault("ThaiMessages.DISABLED_MESSAGE", "\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.NOT_FOR_GAMEMODE", "&cArena \u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e25\u0e48\u0e19\u0e01\u0e31\u0e1a Gamemode \u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		// CORNER_SET and BED_SET take a %num% token.
		FileManager.Thai.addDefault("ThaiMessages.CORNER_SET", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32 Corner %num% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.BED_SET", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32 Bed %num% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NOT_A_BLOCK", "&c\u0e42\u0e1b\u0e23\u0e14\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e1a\u0e19\u0e1a\u0e25\u0e47\u0e2d\u0e04");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_A_BLOCK", "&E\u0e42\u0e1b\u0e23\u0e14\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e1a\u0e19\u0e1a\u0e25\u0e47\u0e2d\u0e04");
		FileManager.Thai.addDefault("ThaiMessages.NOT_BEDWARS_ARENA", "&EArena \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e01\u0e31\u0e1a Bedwar \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NOT_KOTH_ARENA", "&EArena \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e01\u0e31\u0e1a koth \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_GO", "&a\u0e40\u0e23\u0e34\u0e48\u0e21!");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_TEAM_LOST", "&c\u0e17\u0e35\u0e21\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e41\u0e1e\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_TEAM_WON", "&a\u0e17\u0e35\u0e21\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_DIED", "&c\u0e04\u0e38\u0e13\u0e15\u0e32\u0e22");
		// Title and subtitle keys come in separate entries. SUBTITLE_ELIMINATED_BY carries
		// %player%, and SUBTITLE_ELIMINATED carries no token.
		FileManager.Thai.addDefault("ThaiMessages.SUBTITLE_ELIMINATED_BY", "\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player% \u0e01\u0e33\u0e08\u0e31\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.SUBTITLE_ELIMINATED", "\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_RESPAWNING", "&c&l\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14");
		// %time% is the only token in the respawn subtitle.
		FileManager.Thai.addDefault("ThaiMessages.SUBTITLE_RESPAWNING_TIME", "\u0e04\u0e38\u0e13\u0e08\u0e30\u0e40\u0e01\u0e34\u0e14\u0e43\u0e2b\u0e21\u0e48\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		// The KOTH capture messages have team and player variants, using %team% and %player%
		// respectively.
		FileManager.Thai.addDefault("ThaiMessages.KOTH_CAPTURED_TEAM", "Team %team% &7\u0e44\u0e14\u0e49\u0e22\u0e36\u0e14\u0e04\u0e23\u0e2d\u0e07 KOTH");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_CAPTURED_PLAYER", "%player% &7\u0e44\u0e14\u0e49\u0e22\u0e36\u0e14\u0e04\u0e23\u0e2d\u0e07 KOTH");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7\u0e40\u0e2a\u0e35\u0e22\u0e01\u0e32\u0e23\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 KOTH");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7\u0e40\u0e2a\u0e35\u0e22\u0e01\u0e32\u0e23\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 KOTH");
		// PLAYER_KILLED_BY and PLAYER_ELIMINATED_BY take %player% and %killer%. The plain DIED and
		// ELIMINATED keys take only %player%.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_KILLED_BY", "%player% &7\u0e16\u0e39\u0e01\u0e2a\u0e31\u0e07\u0e2b\u0e32\u0e23\u0e42\u0e14\u0e22 %killer%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ELIMINATED_BY", "%player% &7\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e42\u0e14\u0e22 %killer%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DIED", "%player% &7\u0e15\u0e32\u0e22");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ELIMINATED", "%player% &7\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_TITLE", "&c&l\u0e1e\u0e31\u0e07\u0e1e\u0e34\u0e19\u0e32\u0e28");
		// The _SOLO bed subtitles name a %player%. The team variants of the same messages take
		// %player% or %team% as their values show.
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_SUBTITLE_SOLO", "\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_SUBTITLE", "\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07\u0e17\u0e35\u0e21\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.BED_YOU_DESTROYED_TITLE", "&a&l\u0e1e\u0e31\u0e07\u0e1e\u0e34\u0e19\u0e32\u0e28");
		FileManager.Thai.addDefault("ThaiMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "\u0e04\u0e38\u0e13\u0e17\u0e33\u0e25\u0e32\u0e22\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07 &f%player%");
		FileManager.Thai.addDefault("ThaiMessages.BED_YOU_DESTROYED_SUBTITLE", "\u0e04\u0e38\u0e13\u0e17\u0e33\u0e25\u0e32\u0e22\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07\u0e17\u0e35\u0e21 &f%team%");
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED", "&7Team %team% &7\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		// BED_DESTROYED_SOLO uses %destroyedplayer% as well as %player%, two separate tokens.
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_SOLO", "\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07 %destroyedplayer% &7\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.COMMANDS_IN_QUEUE", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e44\u0e14\u0e49\u0e43\u0e19\u0e02\u0e13\u0e30\u0e23\u0e2d\u0e04\u0e34\u0e27");
		// The actionbar variant and the plain ENDERPEARL_COOLDOWN key both use %cooldown%, but
		// they are separate paths with different text.
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_COOLDOWN_TEXT", "&c\u0e04\u0e38\u0e13\u0e22\u0e31\u0e07\u0e43\u0e0a\u0e49 Enderpearl \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NOT_BED", "&c\u0e19\u0e35\u0e48\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e40\u0e15\u0e35\u0e22\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.SELECTION_CANCEL", "&c\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01");
		// %lang% names the language all players were reset to.
		FileManager.Thai.addDefault("ThaiMessages.LANGUAGE_RESET_ALL", "&a\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15\u0e20\u0e32\u0e29\u0e32\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e40\u0e1b\u0e47\u0e19 %lang%");
		// From here on most values are ASCII-only text after the colour code. They are stored
		// exactly as written.
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
		FileManager.Thai.addDefault("ThaiMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
		FileManager.Thai.addDefault("ThaiMessages.ALL_STATS_RESET", "&eAll Stats Reset");
		// %target% is the only token in the player stats reset message.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats has been reset");
		FileManager.Thai.addDefault("ThaiMessages.PLEASE_WAIT", "&ePlease Wait..");
		// This key ends in _NEW and is separate from RESET_PLAYER_ELO above. It carries only
		// %player%.
		FileManager.Thai.addDefault("ThaiMessages.RESET_PLAYER_ELO_NEW", "&aYour reset all %player% elo to its default amount");
		FileManager.Thai.addDefault("ThaiMessages.GUI_ITEM_SET", "&eGUI Item Set");
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
		FileManager.Thai.addDefault("ThaiMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist");
		FileManager.Thai.addDefault("ThaiMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found");
		// The created and deleted messages for replicated game modes use %name%.
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");
		FileManager.Thai.addDefault("ThaiMessages.MUST_BE_INTEGER", "&cMust be an integer");
		// This second registration of GAME_ENDED replaces the one made near the top of the method.
		// Its value is the effective default.
		FileManager.Thai.addDefault("ThaiMessages.GAME_ENDED", "&6Game Ended.");
		FileManager.Thai.addDefault("ThaiMessages.NEXT_PAGE_GUI", "&cNext Page");
		FileManager.Thai.addDefault("ThaiMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		FileManager.Thai.addDefault("ThaiMessages.BOT_LEVEL_GUI", "Bot Level");
		// PLAYERS_PAGE_GUI was registered two calls earlier with the same value, so this repeat
		// changes nothing.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		FileManager.Thai.addDefault("ThaiMessages.KIT_TYPE", "Kit Type");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_TO_JOIN", "&f&lClick To Join");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
		// TOP_STATS takes %number%, %name% and %amount%, one line per ranked entry.
		FileManager.Thai.addDefault("ThaiMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
		// Runs only after every default above is registered, so saveThai sees the full key set
		// with copyDefaults already on. Any default added after this call would not be part of
		// what it handles.
		FileManager.saveThai();
	}

}
