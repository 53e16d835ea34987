/*
 * Sets up the built-in text for every chat message, title, GUI label and broadcast used by the
 * duels, parties, spectating, betting, kit and Elo features, as defaults on one shared YAML
 * configuration, then calls saveCustom. The configuration is read from disk once, when the class
 * is first initialised, and lives in a public static field that every caller shares. Each entry
 * sits under the CustomMessages section at a dotted path, and holds Minecraft colour codes and
 * percent-delimited tokens that other code fills in. Values already written in the file win over
 * the defaults registered here. Keys the file lacks fall back to these defaults.
 */
package me.stevie212.DaltaNor.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds the shared language configuration and the routine that fills in its defaults. Both members
 * are static, so there is one configuration per class loader and every reader sees the same
 * object. Nothing here synchronises access. Until languageCustomLanguage has run, the
 * configuration has no defaults at all. A getString for a key that the file lacks then returns
 * null rather than the English text below, so callers that read messages depend on that method
 * having run first.
 */
public class FileManager {
	
	/**
	 * loadConfiguration runs once, during static initialisation, and reads whatever file
	 * fileCustomLanguage refers to at that moment. If that file does not exist yet, Bukkit returns
	 * an empty configuration instead of throwing, so on a first start every lookup relies entirely
	 * on the defaults added below. Later edits to the file on disk are not seen unless this field
	 * is replaced by a freshly loaded configuration. The field is public and not final, so it can
	 * be reassigned; defaults registered on the old object do not carry over and would have to be
	 * added again.
	 */
	public static FileConfiguration CustomLanguage = YamlConfiguration.loadConfiguration(fileCustomLanguage);
	
	/**
	 * Registers every default message and then calls saveCustom. addDefault writes into the
	 * configuration's separate defaults section and never overwrites values loaded from the file.
	 * For example, if the file sets CustomMessages.PREFIX to "&c[X] ", getString returns "&c[X] ",
	 * and only when that key is absent does the lookup fall back to the default registered here.
	 * The method can run more than once. Each run registers the same values again, and for any
	 * path the last addDefault call made is the default that stays.
	 */
	public static void languageCustomLanguage() {
		
		// With copyDefaults set to true, defaults count as real values when the configuration is
		// saved. A save therefore writes every CustomMessages key the file lacks, and leaves alone
		// the keys an operator has already edited. Without this, a saved file would hold only what
		// was loaded and operators would get no template to translate. The flag does not change
		// lookups: get and getString fall back to defaults whether it is on or off.
		CustomLanguage.options().copyDefaults(true);
		
		// These first three entries are settings rather than chat text, yet they share the
		// CustomMessages section with the messages. LanguageName is stored as a plain string with
		// no colour codes, so whatever displays it shows it exactly as written in the file.
		CustomLanguage.addDefault("CustomMessages.LanguageName", "CustomLanguage");
		// SkullName and Enabled are registered as Java booleans, so they are saved as YAML
		// true/false rather than as strings. getBoolean returns the file's value only when that
		// value is a boolean. If an operator writes a word such as "yes" in quotes, the value is a
		// string, so getBoolean falls back to this default and returns true.
		CustomLanguage.addDefault("CustomMessages.SkullName", true);
		CustomLanguage.addDefault("CustomMessages.Enabled", true);
		
		//Custom Messages
		CustomLanguage.addDefault("CustomMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
		// The ampersand codes are stored literally. "&c" only turns red if the text goes through a
		// translation such as ChatColor.translateAlternateColorCodes before it is sent.
		// Translation accepts upper and lower case, so the "&C" used in some entries below gives
		// the same red as "&c". The PREFIX default just above ends with a space and a reset to
		// white ("&f "), so any text joined directly after it starts white and separated by one
		// space.
		CustomLanguage.addDefault("CustomMessages.ARENA_EXIST", "&cThis arena is already existing!");
		// Tokens such as %arena% are kept in the text unchanged; this class performs no
		// substitution. Each token is closed by a percent sign on both ends, so a literal replace
		// of "%arena%" with "Desert" turns "&eArena %arena% created" into "&eArena Desert created"
		// and touches nothing else in the string.
		CustomLanguage.addDefault("CustomMessages.ARENA_CREATE", "&eArena %arena% created");
		CustomLanguage.addDefault("CustomMessages.ARENA_NOT_FOUND", "&CThis Arena could not been found!");
		CustomLanguage.addDefault("CustomMessages.ARENA_DELETE", "&eArena %arena% deleted");
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_DISABLED", "&cThis arena is already disabled");
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_ENABLED", "&cThis arena is already enabled");
		// The enabled/disabled entries come in pairs. The ALREADY_ pair is a plain notice with no
		// token, while the state-change pair names the arena through %arena%. A caller that uses
		// the state-change keys has to supply the arena name, or the raw token will appear in
		// chat.
		CustomLanguage.addDefault("CustomMessages.ARENA_DISABLED", "&eArena %arena% is now disabled");
		CustomLanguage.addDefault("CustomMessages.ARENA_ENABLED", "&eArena %arena% is now enabled");
		CustomLanguage.addDefault("CustomMessages.ARENA_DISABLE_MSG", "&cThis arena is disabled");
		// The _SPECTATING entries follow the same pattern as the arena enable/disable entries
		// above, but they are separate keys. Translating or recolouring one set leaves the other
		// unchanged in the file.
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cThis arena is already disabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cThis arena is already enabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_DISABLED_SPECTATING", "&eArena %arena% is now disabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_ENABLED_SPECTATING", "&eArena %arena% is now enabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_FORCEEND", "&aThe arena &c%arena% &awas stopped by an admin");
		CustomLanguage.addDefault("CustomMessages.ARENA_PLAYER_STOPARENA", "&aYou have stopped the arena &c%arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_PLAYER_STOPALLARENA", "&aYou have stopped all the areanas");
		CustomLanguage.addDefault("CustomMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
		// Fixed texts for spawn 1 and spawn 2 sit next to the general form ARENA_NUMSPAWN below.
		// For spawn 3 of an arena called "A", substituting %num% with 3 and %arena% with A gives
		// "&eSpawn 3 set for arena A".
		CustomLanguage.addDefault("CustomMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_SECONDSPAWN", "&eSpawn 2 set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_NUMSPAWN", "&eSpawn %num% set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_SPECTATESPAWN", "&eSpectate spawn set for arena %arena%");
		// The in-battle restriction entries and the spectating ones further down are
		// near-identical texts under different keys. Keeping the keys separate lets operators word
		// the two situations differently.
		CustomLanguage.addDefault("CustomMessages.ARENA_PLACE_BLOCKS", "&cYou cannot place blocks whiles in a battle");
		CustomLanguage.addDefault("CustomMessages.ARENA_BREAK_BLOCKS", "&cYou cannot break blocks whiles in a battle");
		CustomLanguage.addDefault("CustomMessages.ARENA_DROP_ITEMS", "&cYou cannot drop items whiles in a battle");
		CustomLanguage.addDefault("CustomMessages.ARENA_USE_COMMANDS", "&cYou cannot use commands whiles in a battle");
		// The DONT_EXIST messages have no tokens, so they read the same whichever arena was
		// checked. A caller cannot add the arena name unless it edits the string itself.
		CustomLanguage.addDefault("CustomMessages.SPAWNS_DONT_EXIST", "&cSpawns does not exist");
		CustomLanguage.addDefault("CustomMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 does not exist");
		CustomLanguage.addDefault("CustomMessages.ARENA_DONT_EXIST", "&cArena does not existing");
		CustomLanguage.addDefault("CustomMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 does not exist");
		CustomLanguage.addDefault("CustomMessages.SPAWNEND_DONT_EXIST", "&cSpawn End does not exist");
		// Entries come in pairs for the acting player and for everyone else. The PLAYERSEND_ or
		// PLAYER_ form speaks to the player who did the action ("You have left the queue"). The
		// bare form (LEFT_QUENCE) is for others and names the actor through %player%.
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_LEFT_QUENCE", "&aYou have left the queue");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_LEFT_GAME", "&aYou have left the game");
		CustomLanguage.addDefault("CustomMessages.LEFT_QUENCE", "&a%player% have left the queue");
		CustomLanguage.addDefault("CustomMessages.LEFT_GAME", "&a%player% have left the game");
		// Keys are matched exactly and case-sensitively against the file. Any path spelling used
		// here, such as QUENCE above or BRODCAST below, must be used unchanged by every lookup.
		// Renaming a key here adds a new entry to operators' files on the next save and leaves the
		// old entry in place.
		CustomLanguage.addDefault("CustomMessages.ALREADY_SENT_REQUEST", "&CYou have already sent a request");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_SENT_REQUEST", "&CSomeone has already sent a request with this arena name");
		CustomLanguage.addDefault("CustomMessages.ARENA_INGAME", "&cArena already in use");
		// The ACCEPT_1V1 and DENY_1V1 pairs follow the actor/others split. The PLAYER_ form has no
		// token and the bare form needs %player%.
		CustomLanguage.addDefault("CustomMessages.PLAYER_ACCEPT_1V1", "&eYou have accepted the Challenge");
		CustomLanguage.addDefault("CustomMessages.ACCEPT_1V1", "&e%player% has accepted the challenge");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DENY_1V1", "&eYou have declined the Challenge");
		CustomLanguage.addDefault("CustomMessages.DENY_1V1", "&e%player% has declined the challenge");
		CustomLanguage.addDefault("CustomMessages.NO_CLAIM", "&eYou dont have any thing to claim");
		CustomLanguage.addDefault("CustomMessages.GAME_NOT_FOUND", "&cNo game found");
		CustomLanguage.addDefault("CustomMessages.ARENA_INUSE", "&cThis arena is in use");
		CustomLanguage.addDefault("CustomMessages.DUEL_STARTED", "&bDuel has started may the battle begin");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_NOT", "&CYou are not spectating");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_LEAVE", "&BYou are no longer spectating");
		CustomLanguage.addDefault("CustomMessages.SPECTATESPAWN_DONT_EXIST", "&CSpectate spawn not found");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_DISABLE", "&CSpectate is disable for this arena");
		CustomLanguage.addDefault("CustomMessages.SPECTATING_ARENA", "&BYou are now spectating arena %arena%");
		CustomLanguage.addDefault("CustomMessages.SPECTATING_PLAYER", "&BYou are now spectating the player %player%");
		CustomLanguage.addDefault("CustomMessages.SPECTATING_PARTY", "&BYou are now spectating the party %party%");
		// The winner and loser texts use different tokens. LOST_DUEL takes %winner% and WON_DUEL
		// takes %loser%, so each side's message names the opponent. The broadcast that follows
		// needs all three of %winner%, %loser% and %arena%.
		CustomLanguage.addDefault("CustomMessages.LOST_DUEL", "&aYou have lost the Duel against %winner%");
		CustomLanguage.addDefault("CustomMessages.WON_DUEL", "&aYou have won the Duel against %loser%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_DUEL", "&a%winner% has won a match against %loser% at arena %arena%");
		CustomLanguage.addDefault("CustomMessages.PARTY_JOIN_QUENCE", "&EYou have joined the queue");
		CustomLanguage.addDefault("CustomMessages.PARTY_JOIN_BATTLE", "&eYou have joined the game");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_END_MESSAGE", "&eThe duel has ended");
		CustomLanguage.addDefault("CustomMessages.SPECATATE_PLACE_BLOCKS", "&cYou cannot place blocks whiles spectating a match!");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_BREAK_BLOCKS", "&cYou cannot break blocks whiles spectating a match");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_USE_COMMANDS", "&cYou cannot use commands whiles spectating a match!");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_INGAME", "&cYou can only use this command whiles spectating a match!");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_FLY_ENABLE", "&bFly is enabled");
		CustomLanguage.addDefault("CustomMessages.PLAYER_LEFT_SPECPTATE", "&eYou are no longer spectating");
		CustomLanguage.addDefault("CustomMessages.TIMES_UP", "&ATime is up! There is no winner for this duel");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_TIMES_UP", "&The duel has ended");
		// GAME_ENDED is registered a second time near the end of the method. Because addDefault on
		// an existing path replaces the stored default, "&6Game Ended." is the fallback actually
		// in effect, not the text here.
		CustomLanguage.addDefault("CustomMessages.GAME_ENDED", "&CGame Ended");
		CustomLanguage.addDefault("CustomMessages.COMMANDSELF", "&cYou cannot send this command to yourself");
		CustomLanguage.addDefault("CustomMessages.TARGET_OFFLINE", "&cThe player is not online!");
		CustomLanguage.addDefault("CustomMessages.ONLY_PLAYERS_COMMAND", "&cOnly players can run this command");
		// NOT_IN_PARTY is registered again further down as "&c%player% is not in your party". The
		// later registration replaces this default, so a lookup of this key falls back to the
		// version that needs %player%.
		CustomLanguage.addDefault("CustomMessages.NOT_IN_PARTY", "&cYou are not in a party");
		CustomLanguage.addDefault("CustomMessages.LEAVE_LEADER", "&cYou have to promote somebody to leader in order to leave");
		CustomLanguage.addDefault("CustomMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cYou cannot leave a party during a fight");
		CustomLanguage.addDefault("CustomMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cYou cannot disband a party during a fight");
		CustomLanguage.addDefault("CustomMessages.DISBAND_NO_ACCESS", "&cOnly party leaders can disband");
		CustomLanguage.addDefault("CustomMessages.ONLY_PLAYER_IN_PARTY", "&cYou are the only person in the party, you have to disband it to leave");
		// The party leave and disband texts need %party% and sometimes %player% too. PARTY_DISBAND
		// is worded for the other members, and PARTY_DISBAND_PLAYER for the leader who ran the
		// command.
		CustomLanguage.addDefault("CustomMessages.PLAYER_LEFT_PARTY", "&e%player% has left the party");
		CustomLanguage.addDefault("CustomMessages.LEFT_PARTY", "&eYou left the party %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DISBAND", "&eThe party %party% has been disbanded by %player%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DISBAND_PLAYER", "&eYou disbanded your party");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		CustomLanguage.addDefault("CustomMessages.ALREADY_SEND_INVITATION", "&cYou has already sent an invitation to this player");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% is already in a party");
		CustomLanguage.addDefault("CustomMessages.NO_PARTY", "&cYou are not in a party");
		CustomLanguage.addDefault("CustomMessages.PARTY_EXIST", "&cThere is already a party with that name");
		// This repeats the ALREADY_IN_PARTY path and value registered above. Registering it again
		// stores the same default, so nothing changes.
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		CustomLanguage.addDefault("CustomMessages.BAD_NAME", "&cYou cannot create a party with that name");
		// The party-name length messages carry no numbers. The actual minimum and maximum length
		// are not set here, so changing those limits does not update this text.
		CustomLanguage.addDefault("CustomMessages.NAME_SHORT", "&cParty name is to short");
		CustomLanguage.addDefault("CustomMessages.NAME_LONG", "&cParty name is to long");
		CustomLanguage.addDefault("CustomMessages.INVITE_NO_ACCESS", "&cYou don't have access to invite players");
		CustomLanguage.addDefault("CustomMessages.PROMOTE_NO_ACCESS", "&cYou don't have access to promote players");
		CustomLanguage.addDefault("CustomMessages.DEMOTE_NO_ACCESS", "&cYou don't have access to demote players");
		CustomLanguage.addDefault("CustomMessages.KICK_NO_ACCESS", "&cYou don't have access to kick players");
		CustomLanguage.addDefault("CustomMessages.CREATE_SUCCESS", "&eYou successfully created the party %party%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_CREATE_SUCCESS", "&eThe Party %party% has been created by %player%");
		// One invitation produces three messages: the party-wide notice, the sender's confirmation
		// and the target's prompt. They use %player% and %target% in different roles. In
		// PARTY_INVITE_MSG, %player% is the inviter and %target% the invitee. In
		// TARGET_INVITE_MSG, %player% is again the inviter, and %party% is the party being joined.
		CustomLanguage.addDefault("CustomMessages.PARTY_INVITE_MSG", "&e%player% has sent %target% a invitation to join the party");
		CustomLanguage.addDefault("CustomMessages.SENDER_INVITE_MSG", "&eYou have invited %player% to your party");
		CustomLanguage.addDefault("CustomMessages.TARGET_INVITE_MSG", "&e%player% has sent you a request to join %party%");
		CustomLanguage.addDefault("CustomMessages.NOT_IN_PARTY", "&c%player% is not in your party");
		CustomLanguage.addDefault("CustomMessages.NOT_IN_A_PARTY", "&c%player% is not in a party");
		// Promote and demote messages share the %rank% token for the new rank. The PARTY_, TARGET_
		// and SENDER_ prefixes pick the audience: the whole party, the affected player, or the one
		// who issued the command.
		CustomLanguage.addDefault("CustomMessages.PARTY_PROMOTE_MESSAGE", "&e%player% has been promoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.TARGET_PROMOTE_MESSAGE", "&eYou have been promoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.SENDER_PROMOTE_MESSAGE", "&eYou promoted %player% to %rank%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DEMOTE_MESSAGE", "&e%player% has been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.TARGET_DEMOTE_MESSAGE", "&eYou have been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.SENDER_DEMOTE_MESSAGE", "&eYou demoted %player% to %rank%");
		CustomLanguage.addDefault("CustomMessages.SENDER_DEMOTESELF_MESSAGE", "&eYou have been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.PROMOTE_SELF", "&cYou cannot promote yourself");
		CustomLanguage.addDefault("CustomMessages.DEMOTE_SELF", "&cYou cannot demote yourself");
		CustomLanguage.addDefault("CustomMessages.NO_DEMOTE", "&cYou cannot demote this player anymore");
		CustomLanguage.addDefault("CustomMessages.NO_PROMOTE", "&cYou cannot promote this player anymore");
		CustomLanguage.addDefault("CustomMessages.NO_DEMOTE_LEADER", "&cYou cannot demote the leader");
		CustomLanguage.addDefault("CustomMessages.NO_PARTY_FOUND", "&cNo party found");
		CustomLanguage.addDefault("CustomMessages.INVALIED_PARTY", "&cInvalid party name");
		CustomLanguage.addDefault("CustomMessages.NO_INVITATION", "&cYou are not invited to this party");
		CustomLanguage.addDefault("CustomMessages.PARTY_FULL", "&cThe party has reached the maxmium party size");
		CustomLanguage.addDefault("CustomMessages.PLAYER_JOIN_MSG", "&eYou have joined the party %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_JOIN_MSG", "&e%player% has join the party");
		CustomLanguage.addDefault("CustomMessages.KICK_SELF", "&cYou cannot kick yourself");
		CustomLanguage.addDefault("CustomMessages.KICK_DURING_FIGHT", "&cYou cannot kick players during a fight");
		CustomLanguage.addDefault("CustomMessages.PLAYER_KICK_MSG", "&eYou have kick %player% from the party");
		// The kick messages use three audiences as well. PARTY_KICK_MSG needs both %target% (the
		// kicked player) and %player% (the kicker), while KICK_KICK_MSG goes to the kicked player
		// and names only the kicker.
		CustomLanguage.addDefault("CustomMessages.PARTY_KICK_MSG", "&e%target% has been kicked by %player% from your party");
		CustomLanguage.addDefault("CustomMessages.KICK_KICK_MSG", "&cYou have been kicked from the party by %player%");
		CustomLanguage.addDefault("CustomMessages.CHALLENGE_OWN_PARTY", "&cYou cannot challenge your own party");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHALLENGED", "&cThis party is already challenged");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHALLENGED_PARTY", "&cThe party has already challenged yours");
		CustomLanguage.addDefault("CustomMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		CustomLanguage.addDefault("CustomMessages.REQUEST_TIME_PLAYER", "&cYour request time has run out");
		// PARTY_NOT_FIGHTING is registered here with the same text as a few lines above, so the
		// stored default is unchanged.
		CustomLanguage.addDefault("CustomMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		CustomLanguage.addDefault("CustomMessages.LMS_GAME_STARTED", "&bGame already started you may join the next game");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_PARTY_BATTLE", "&cYou are already in a party battle");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAME_STOP", "&bThe game has been stopped");
		CustomLanguage.addDefault("CustomMessages.DUEL_GAME_STOP", "&bThe duel has been stopped");
		CustomLanguage.addDefault("CustomMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% has joined the game");
		// This entry starts with "§b", the section sign that is Minecraft's native formatting
		// character. Unlike "&b", it colours the text even when no ampersand translation runs.
		// Both notations produce the same colour, so entries here that mix them differ only in how
		// they look in the file.
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_START", "§bGame will start in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.REQUEST_TIME", "&c%player% did not accept the duel request in the time given");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_SELF", "&cYou cannot fight your party");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_NOT_ASKED", "&cYou are not asked to fight");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_ALREADY", "&cYou are already in a fight");
		CustomLanguage.addDefault("CustomMessages.NO_PERMISSION", "&cYou do not have access to this command");
		CustomLanguage.addDefault("CustomMessages.NO_REQUEST", "&cYou have no pending request");
		CustomLanguage.addDefault("CustomMessages.GAME_SETTING", "&eChoose your Game Settings");
		CustomLanguage.addDefault("CustomMessages.KITS_QUESTION", "&eWould you like to use kits?");
		CustomLanguage.addDefault("CustomMessages.NO_KITS", "&eNo kits available");
		CustomLanguage.addDefault("CustomMessages.KIT_CREATED", "&eKit %kitname% created");
		CustomLanguage.addDefault("CustomMessages.KIT_EXIST", "&eThere is already a kit with this name");
		CustomLanguage.addDefault("CustomMessages.KIT_NOT_FOUND", "&eKit not found");
		CustomLanguage.addDefault("CustomMessages.KIT_DELETE", "&eThe kit %kitname% has been removed");
		CustomLanguage.addDefault("CustomMessages.KIT_NO_ITEM", "&eNo item in hand");
		CustomLanguage.addDefault("CustomMessages.KIT_ITEM_SET", "&eGUI item has been set");
		CustomLanguage.addDefault("CustomMessages.FIGHT_CANCEL", "&cYou have cancelled the fight");
		CustomLanguage.addDefault("CustomMessages.SELECT_GAME_TYPE", "&eSelect a game type..");
		CustomLanguage.addDefault("CustomMessages.ITEMS_DROPPED", "&eYou have recieved your bets. Items have been dropped on the floor");
		// Party duel requests are split by kit choice. The NOKITS texts need %party%, %arena% and
		// %gametype%, and the KITS texts also need %kit%. The _CLICK suffix marks the receiving
		// party's version, and PARTYSEND_ is the requesting party's confirmation.
		CustomLanguage.addDefault("CustomMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequest Sent!");
		// This mixes a leading "§b" with later "&a" and "&b" codes. If no ampersand translation
		// runs, only the opening colour applies and the "&a" sequences show as literal characters.
		CustomLanguage.addDefault("CustomMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		CustomLanguage.addDefault("CustomMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		CustomLanguage.addDefault("CustomMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DUELPARTY_ACCEPT", "&eYou have accepeted the challenge");
		// After acceptance, each party gets its own text. PARTY2_ names the accepting party
		// through %party%. PARTY1_ names the accepting player through %player% and the opposing
		// party through %party%. Both tell players to run /duelparty join, so renaming that
		// subcommand would need these defaults updated as well.
		CustomLanguage.addDefault("CustomMessages.PARTY2_DUELPARTY_ACCEPT", "&e%party% has accepted the challenge. Use /duelparty join to join the game");
		CustomLanguage.addDefault("CustomMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% has accepeted the duel vs %party% use /duelparty join to join the game");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cYour party did not accept the duel request in the time given");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cThe party %party% did not accept the duel request in the time given");
		CustomLanguage.addDefault("CustomMessages.INCORRECT_USUAGE", "&cIncorrect Usuage!");
		CustomLanguage.addDefault("CustomMessages.PLAYER_CLAIM_BETS", "&eUse /duel claim to claim your bets");
		CustomLanguage.addDefault("CustomMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% has joined the queue");
		CustomLanguage.addDefault("CustomMessages.RENAME_SUCCESS", "&eYou changed your party name to %newname%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_RENAME_SUCCESS", "&eThe party %oldname% has been renamed to %newname%");
		CustomLanguage.addDefault("CustomMessages.PARTY_LEADERS_COMMAND", "&cOnly party leaders can you use this command.");
		CustomLanguage.addDefault("CustomMessages.CHANGELEADERS_DEMOTE", "&EYou have been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DUEL_OFF", "&cThis party has duel turned off");
		CustomLanguage.addDefault("CustomMessages.TOGGLE_DUEL_NO_ACCESS", "&cYou don't have access to toggle duel");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_ON", "&eParty Fight toggled on");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_OFF", "&eParty Fight toggled off");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHAT_ON", "&eParty Chat toggled on");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHAT_OFF", "&eParty Chat toggled off");
		// Timer texts are templates over %time%, counted in seconds. With %time% replaced by 10,
		// GAME_1v1_TIME_START reads "&bDuel will start in 10 seconds". The _5 and _1 variants
		// below have their minute counts written into the text and take no token.
		CustomLanguage.addDefault("CustomMessages.GAME_1v1_TIME_START", "&bDuel will start in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.GAME_1v1_TIME_END", "&bDuel will end in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_END", "&bGame will end in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_END_5", "&bGame will end in 5 minutes");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_END_1", "&bGame will end in 1 mimnute");
		CustomLanguage.addDefault("CustomMessages.CANNOT_START_PARTY1", "&CParty1 does not have enough players to start");
		CustomLanguage.addDefault("CustomMessages.CANNOT_START_PARTY2", "&CParty2 does not have enough players to start");
		// TEAMKILLS_START puts the kill target into the text through %kills%. With a target of 25
		// it reads "...First to reach 25 kills win". The other two game-type start texts have no
		// token.
		CustomLanguage.addDefault("CustomMessages.TEAMKILLS_START", "&bThe game has started. First to reach %kills% kills win");
		CustomLanguage.addDefault("CustomMessages.LASTMANSTANDING_START", "&bThe game has started. The last team standing wins");
		CustomLanguage.addDefault("CustomMessages.UNLIMITEDKILLS_START", "&bThe game has started. When the times up, Party with the most kills win");
		CustomLanguage.addDefault("CustomMessages.PLAYER_FORFEIT", "&c%player% has forfeited the game");
		CustomLanguage.addDefault("CustomMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eThe party %party% has not players remaining. Game has ended");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_MESSAGE_CANCEL", "&eYou have been teleported back to your previous location");
		CustomLanguage.addDefault("CustomMessages.NO_ARENA_FOUND", "&cNo arena found");
		CustomLanguage.addDefault("CustomMessages.SERVER_RELOADING", "&AServer Reloading");
		CustomLanguage.addDefault("CustomMessages.RANDOM_ARENA_SELECT", "&bA random arena has been selected");
		CustomLanguage.addDefault("CustomMessages.LEFT_BETS", "&c%player% have left the bets");
		CustomLanguage.addDefault("CustomMessages.PLAYER_LEFT_BETS", "&cYou have left the bets");
		CustomLanguage.addDefault("CustomMessages.RECIEVED_BETS", "&eYou have recieved your bets");
		CustomLanguage.addDefault("CustomMessages.GAME_NOT_INGAME", "&CGame is not in progress");
		CustomLanguage.addDefault("CustomMessages.CHALLENGED_ALREADY", "&CYou are already being challenged");
		// The path here has a lower-case "l" in DUEl_, as does DUEl_TOGGLE_OFF below, while
		// DUEL_TOGGLE_ON is all upper case. Since paths are case-sensitive, lookups must copy each
		// key's exact casing.
		CustomLanguage.addDefault("CustomMessages.DUEl_CANNOT_START", "&CDuel cannot be started..");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_ENDSPAWN", "&eTeleported to EndSpawn");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWNONE", "&eTeleported to %arena% Spawn One");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWNTWO", "&eTeleported to %arena% Spawn Two");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWNSPECTATE", "&eTeleported to %arena% Spectate Spawn");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% has won the LastManStanding game vs %loser%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% has won the TeamKills game vs %loser%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% has won the UnlimitedKills game vs %loser%");
		// The UNLIMTEDKILLS and TEAMKILLS end-of-game texts are written per side: WINNER for the
		// winning party and LOOSER for the losing one. In both, %party% names the opposing party.
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTime is up. You have won the duel vs %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTime is up. You have lost the duel vs %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eGame Ended. You have won the duel vs %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&eGame Ended. You have lost the duel vs %party%");
		// In this kill message, %player2% is the victim and %player1% the killer, going by the
		// sentence. Replacing player1 with "A" and player2 with "B" gives "&aB has been killed by
		// A". Because each token ends with a percent sign, replacing "%player1%" cannot touch
		// "%player%" or "%player2%".
		CustomLanguage.addDefault("CustomMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% has been killed by %player1%");
		CustomLanguage.addDefault("CustomMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aYou have been killed by %player%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_A_GAME", "&cThis player is already in a game");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_A_GAME", "&cYou are already in a game");
		CustomLanguage.addDefault("CustomMessages.PARTY_IN_FIGHT", "&cThis party is already in a battle");
		CustomLanguage.addDefault("CustomMessages.PLAYER_PARTY_IN_FIGHT", "&cYour party is already in a battle");
		CustomLanguage.addDefault("CustomMessages.PARTY_NOT_IN_FIGHT", "&cThis party is not in a fight");
		CustomLanguage.addDefault("CustomMessages.DUEl_TOGGLE_OFF", "&eDuel is toggled off");
		CustomLanguage.addDefault("CustomMessages.DUEL_TOGGLE_ON", "&eDuel is toggled on");
		CustomLanguage.addDefault("CustomMessages.MSG_TOGGLED_OFF", "&cThis player has their duel toggled off");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DUELPARTY_DECLINE", "&eYou have declined the challenge");
		CustomLanguage.addDefault("CustomMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% has declined the challenge.");
		CustomLanguage.addDefault("CustomMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% has declined the challenge");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_CHALLENGED", "&cThis player has already been challenged");
		// GOING_TO_CHALLENGE and PARTY_GOING_TO_CHALLENGE further down are the player and party
		// versions of the same waiting notice. They are separate keys and are translated
		// separately.
		CustomLanguage.addDefault("CustomMessages.GOING_TO_CHALLENGE", "&cYou are going to be challenged by this player. Please wait");
		CustomLanguage.addDefault("CustomMessages.ITEM_NOT_ALLOW", "&cYou are not allowed to use this item.");
		CustomLanguage.addDefault("CustomMessages.SPY_OFF", "&eSpy toggled off");
		CustomLanguage.addDefault("CustomMessages.SPY_ON", "&eSpy toggled on");
		CustomLanguage.addDefault("CustomMessages.DONT_MOVE", "&cDont move!");
		CustomLanguage.addDefault("CustomMessages.PLAYER_MOVE_IN_TIMER", "&cYou have moved, the duel has been canceled");
		// The party chat formats insert the sender's typed text through %message% and the party
		// through %partyname%. The CHATSPY form adds a fixed "[CHATSPY]" label, which is plain
		// text and can be translated in the file.
		CustomLanguage.addDefault("CustomMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
		CustomLanguage.addDefault("CustomMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
		// The duel request texts cover every combination of three choices, always named in the key
		// order KITS/NOKITS, then BETS, then GIVEBACKS. Each combination has a PLAYERSEND_ text
		// for the challenger and a PLAYERRECIEVE_ text for the target, making sixteen keys. For
		// example, a request with a kit and bets but no givebacks uses PLAYERSEND_DUEL_KITS_BETS
		// and PLAYERRECIEVE_DUEL_KITS_BETS.
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS", "&bYou have sent %player% a duel request to duel at %arena% without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% Has sent you a duel request to duel at %arena% without kits");
		// The KITS variants add %kit% to the tokens the NOKITS variants use. A caller that picks a
		// KITS key has to substitute three tokens: %player%, %arena% and %kit%.
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS", "&bYou have sent %player% a duel request to duel at %arena%  with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% Has sent you a duel request to duel at %arena% with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cThis player is already in another GameMode");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_A_GAME_KIND", "&cYou are already in another GameMode");
		// The team victory texts come in two forms. BLUE_TEAM_WON and RED_TEAM_WON have no token,
		// while the _ONEVSONE forms name the winner through %winner%.
		CustomLanguage.addDefault("CustomMessages.BLUE_TEAM_WON", "&eBlue team has won the game");
		CustomLanguage.addDefault("CustomMessages.RED_TEAM_WON", "&eRed team has won the game");
		CustomLanguage.addDefault("CustomMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Blue Team");
		CustomLanguage.addDefault("CustomMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Red Team");
		CustomLanguage.addDefault("CustomMessages.EDIT_NOT_ALLOW", "&cYou are not allowed to edit this.");
		CustomLanguage.addDefault("CustomMessages.GIVEBACKS_DISABLE", "&cGiveBacks are disabled");
		CustomLanguage.addDefault("CustomMessages.BETS_DISABLE", "&cBets are disabled");
		CustomLanguage.addDefault("CustomMessages.SETTING_UP_GAME", "&cYou are currently setting up a game");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_QUEUE", "&cYou are already in a queue");
		CustomLanguage.addDefault("CustomMessages.NOT_IN_QUE_OR_GAME", "&cYou are not in a queue or a game");
		CustomLanguage.addDefault("CustomMessages.LMS_GUI", "&bThe last team standing wins");
		CustomLanguage.addDefault("CustomMessages.TEAMKILLS_GUI", "&bThe first team to get %kills% wins");
		CustomLanguage.addDefault("CustomMessages.UNLIMTEDKILLS_GUI", "&bWhen the time ends, game ends");
		// The three GameType descriptions are long plain sentences with no colour codes or tokens.
		// They are saved to the file as single long YAML strings, and whatever displays them shows
		// them exactly as written.
		CustomLanguage.addDefault("CustomMessages.TEAMKILLS_INFO", "TeamKills is a GameType which allow parties to battle against other parties to reach a certain amount of kills. The first party to reach that amount of kills will win the game. No timers will be runned in this game");
		CustomLanguage.addDefault("CustomMessages.LMS_INFO", "LastManStanding is a GameType which allows players to battle against each other. When the player dies they will automatically be ejected from the game. The last team standing will win the game. No timers will be runned in this game.");
		CustomLanguage.addDefault("CustomMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills is a GameType which will be timed. Players will have to get as much kills as possible in the time given. When the time is up the party with the most amount of kills wins the game.");
		CustomLanguage.addDefault("CustomMessages.DUEL_SHOW_INVENTORY", "&bClick here to check out %player% inventory!");
		CustomLanguage.addDefault("CustomMessages.FEATURE_DISABLE", "&cThis feature has been disabled");
		CustomLanguage.addDefault("CustomMessages.KIT_NO_ACCESS", "&cYou do not have access to this kit.");
		CustomLanguage.addDefault("CustomMessages.PERMISSION_SET", "&eThe permission %permission% has been set for kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PERMISSION_REMOVED", "&eThe permission has been removed for kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GOING_TO_CHALLENGE", "&cYour party is going to be challenged. Please wait");
		// INCORRECT_GAMEKIND lists the accepted game kind names as fixed text. The list is not
		// built from any code, so adding or renaming a game kind does not change this message.
		CustomLanguage.addDefault("CustomMessages.INCORRECT_GAMEKIND", "&cIncorrect GameKind! Use Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
		CustomLanguage.addDefault("CustomMessages.ARENA_LOBBY", "&eLobby set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.CANNOT_SET_WAITROOM", "&cYour cannot set a waitroom for arena %arena% with the GameKind %gamekind%");
		// This value holds "&e" and the native "§e" together. After translation both set the same
		// yellow, so the text looks the same whether or not the ampersand form is translated.
		CustomLanguage.addDefault("CustomMessages.SAVED_CONFIGURATION_FILE", "&e§eSuccessfully saved Configuration File");
		CustomLanguage.addDefault("CustomMessages.RELOADED_FILES", "&eSuccessfully reloaded DaltaNor Files");
		CustomLanguage.addDefault("CustomMessages.ERROR_RELOADING_DALTANOR", "&cError reloading DaltaNor");
		CustomLanguage.addDefault("CustomMessages.KIT_INVENTORY_SET", "&eKit %kitname% inventory set");
		CustomLanguage.addDefault("CustomMessages.CREATE_YOUR_GAME", "&eCreate your game");
		CustomLanguage.addDefault("CustomMessages.TOGGLE_ON", "&eToggled on");
		CustomLanguage.addDefault("CustomMessages.TOGGLE_OFF", "&eToggled off");
		CustomLanguage.addDefault("CustomMessages.INGAME_COMMAND", "&cYou can only use this command when you are ingame");
		CustomLanguage.addDefault("CustomMessages.WORLD_DISABLED", "&cDaltaNor is this disabled in this world");
		// The reward texts need %money% and %xp%. RECIEVED_MONEY puts a literal dollar sign before
		// %money%, so a value of 150 reads "&eYou have recieved $150".
		CustomLanguage.addDefault("CustomMessages.RECIEVED_MONEY", "&eYou have recieved $%money%");
		CustomLanguage.addDefault("CustomMessages.RECIEVED_XP", "&eYou have recieved %xp% xp");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_ENOUGH_XP", "&cNot enough xp");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNot enough money");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_MONEY", "&c%player% does not have enough money for the bet");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cYou do not have enough money to remove");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		CustomLanguage.addDefault("CustomMessages.DISABLE", "&cYou do not have enough xp to remove");
		// NOT_ENOUGH_XP_TO_REMOVE is registered here twice more with the same text as two lines
		// above. Later registrations of an unchanged value leave the default as it was.
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		CustomLanguage.addDefault("CustomMessages.RankedOrUnranked", "Ranked or Unranked");
		// The GUI title entries here and further down have no leading colour code, unlike most
		// chat messages. They are displayed exactly as stored.
		CustomLanguage.addDefault("CustomMessages.GAME_SETTING_GUI", "Game Settings");
		CustomLanguage.addDefault("CustomMessages.RULES_GUI", "&5&lRules");
		CustomLanguage.addDefault("CustomMessages.BATTLE_GUI", "Battles");
		CustomLanguage.addDefault("CustomMessages.BUILDMODE_DISABLE", "&cBuildMode Disabled");
		CustomLanguage.addDefault("CustomMessages.CANNOT_SPECTATE_SELF", "&cYou cannot spectate your ownself");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer is not in a battle");
		CustomLanguage.addDefault("CustomMessages.YOU_WON", "&aYou Won!");
		CustomLanguage.addDefault("CustomMessages.YOU_LOST", "&cYou Lost!");
		CustomLanguage.addDefault("CustomMessages.ELO_NOT_CHECKED", "&cElo was not checked!");
		CustomLanguage.addDefault("CustomMessages.PLAYER_WON_FFA", "&a%player% has won the FFA game");
		CustomLanguage.addDefault("CustomMessages.ELO_RESTARTED", "&aAll players Elo has restarted");
		// The ranked broadcasts pack several tokens per player. %winner%, %winnerelo% and
		// %winnereloadded% differ only in their tails, and each ends with its own percent sign, so
		// they never overlap in a literal replace. For a winner "A" at 1020 Elo who gained 20, the
		// start becomes "&aA&b[1020] &6(20)". These keys use %looser% while LOST_DUEL above uses
		// %winner%, so each caller must supply the tokens of the key it reads.
		CustomLanguage.addDefault("CustomMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won a match against %looser%&b[%looserelo%] &c(%loosereloadded%)&a at arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won the game against %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
		// The 2v2 and 3v3 broadcasts number each side's players: %w1%..%w3% for winners and
		// %l1%..%l3% for losers, each with elo and eloadded forms. The path says "2v2" with a
		// lower-case v, while the 1v1 entry above says "1V1". Lookups must match each form
		// exactly.
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");
		// The NOELO broadcasts reuse the winner and loser name tokens of the Elo forms, but
		// without the rating parts. A caller that changes between ranked and unranked output has
		// to change the key it reads, not just leave tokens blank.
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &ahas won the game against %looser% &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% and %w2% &ahas won the game against %l1% and %l2% &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% &ahas won the game against %l1%, %l2%, %l3% &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.SAVED_SCHEMATIC", "&aSaved schematic");
		CustomLanguage.addDefault("CustomMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit not Found");
		CustomLanguage.addDefault("CustomMessages.CITIZENS_NOT_FOUND", "&CCitizens not Found");
		CustomLanguage.addDefault("CustomMessages.SCHEMATIC_NOT_FOUND", "&CSchematic not found for this arena");
		CustomLanguage.addDefault("CustomMessages.WORLDEDIT_NOT_SUPPORTED", "&cWorldEdit is not installed on this server");
		CustomLanguage.addDefault("CustomMessages.KITS_QUESTION_GUI", "Kits?");
		CustomLanguage.addDefault("CustomMessages.FFA_GUI", "FFA");
		CustomLanguage.addDefault("CustomMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
		CustomLanguage.addDefault("CustomMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
		CustomLanguage.addDefault("CustomMessages.ONE_VS_ONE_GUI", "OneVsOne");
		CustomLanguage.addDefault("CustomMessages.DUEL_BOT_GUI", "DuelBot");
		CustomLanguage.addDefault("CustomMessages.LEAVE_QUEUE_ITEM", "&cLeave queue");
		CustomLanguage.addDefault("CustomMessages.COMMAND_DISABLE", "&cThis commmand has been disabled!");
		CustomLanguage.addDefault("CustomMessages.ALL_SIGNS_CLEARED", "&aAll signs have been cleared");
		CustomLanguage.addDefault("CustomMessages.SEND_DUEL_GUI", "&aSend Duel Request");
		CustomLanguage.addDefault("CustomMessages.DECLINE_DUEL_GUI", "&cDecline Duel Request");
		CustomLanguage.addDefault("CustomMessages.BOOTS_GUI", "&bBoots");
		CustomLanguage.addDefault("CustomMessages.HELMET_GUI", "&bHelmet");
		CustomLanguage.addDefault("CustomMessages.CHESTPLATE_GUI", "&bChestPlate");
		CustomLanguage.addDefault("CustomMessages.LEGGINGS_GUI", "&bLeggings");
		CustomLanguage.addDefault("CustomMessages.SWORDS_GUI", "&bSwords");
		CustomLanguage.addDefault("CustomMessages.AXE_GUI", "&bAxe");
		CustomLanguage.addDefault("CustomMessages.BOW_GUI", "&bBow");
		CustomLanguage.addDefault("CustomMessages.FIST_GUI", "&bFist");
		CustomLanguage.addDefault("CustomMessages.FISHINGROD_GUI", "&bFishingRod");
		CustomLanguage.addDefault("CustomMessages.SNOWBALLS_GUI", "&bSnowBalls");
		CustomLanguage.addDefault("CustomMessages.FIREBALLS_GUI", "&bFireBalls");
		CustomLanguage.addDefault("CustomMessages.EGGS_GUI", "&bEggs");
		CustomLanguage.addDefault("CustomMessages.REPAIR_GUI", "&bRepair");
		CustomLanguage.addDefault("CustomMessages.ENDERPEARL_GUI", "&bEnderPearl");
		CustomLanguage.addDefault("CustomMessages.HUNGERLOSS_GUI", "&bHunger Loss");
		CustomLanguage.addDefault("CustomMessages.EXPLOSIONS_GUI", "&bExplosions");
		CustomLanguage.addDefault("CustomMessages.FLY_GUI", "&bFly");
		CustomLanguage.addDefault("CustomMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
		CustomLanguage.addDefault("CustomMessages.SPAWNEGG_GUI", "&bSpawn Egg");
		CustomLanguage.addDefault("CustomMessages.POTION_GUI", "&bPotion");
		CustomLanguage.addDefault("CustomMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
		CustomLanguage.addDefault("CustomMessages.ACCEPT_GUI", "&bClick to Accept");
		CustomLanguage.addDefault("CustomMessages.CHUCK_NOT_LOADED", "&cCould not load chuck for the bots location.");
		CustomLanguage.addDefault("CustomMessages.ELO_SELF", "&cYour elo is %elo%");
		CustomLanguage.addDefault("CustomMessages.BUILD_GUI", "&bBuild");
		CustomLanguage.addDefault("CustomMessages.NORMAL_GUI", "&bNormal");
		CustomLanguage.addDefault("CustomMessages.COMBO_GUI", "&bCombo");
		CustomLanguage.addDefault("CustomMessages.SOUP_GUI", "&bSoup");
		CustomLanguage.addDefault("CustomMessages.SUMO_GUI", "&bSumo");
		CustomLanguage.addDefault("CustomMessages.KOTH_GUI", "&bKoth");
		CustomLanguage.addDefault("CustomMessages.SPLEEF_GUI", "&bSpleef");
		CustomLanguage.addDefault("CustomMessages.BEDWARS_GUI", "&bBedWars");
		CustomLanguage.addDefault("CustomMessages.SKYWARS_GUI", "&bSkyWars");
		CustomLanguage.addDefault("CustomMessages.KITS_GUI", "&bKits");
		CustomLanguage.addDefault("CustomMessages.GIVEBACKS_GUI", "&bGiveBacks");
		CustomLanguage.addDefault("CustomMessages.BETS_GUI", "&bBets");
		// NOT_DUEL1V1_ARENA is registered here and twice more a few lines down, all with the same
		// text. The repeats leave the stored default unchanged. The same applies to
		// REMOVEXP_BET_GUI, which appears twice in the bet GUI block.
		CustomLanguage.addDefault("CustomMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		CustomLanguage.addDefault("CustomMessages.YOU_GUI", "You");
		CustomLanguage.addDefault("CustomMessages.NEXTPLAYER_GUI", "Opponent");
		CustomLanguage.addDefault("CustomMessages.CLICK_ACCEPT_BETS_GUI", "&bClick to Accept");
		CustomLanguage.addDefault("CustomMessages.CLICK_DECLINE_BETS_GUI", "&bClick to Decline");
		CustomLanguage.addDefault("CustomMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		CustomLanguage.addDefault("CustomMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		CustomLanguage.addDefault("CustomMessages.ADDMONEY_BET_GUI", "&7Add money to your trade");
		CustomLanguage.addDefault("CustomMessages.REMOVEMONEY_BET_GUI", "&7Remove money from the trade");
		CustomLanguage.addDefault("CustomMessages.ADDXP_BET_GUI", "&7Add xp to your trade");
		CustomLanguage.addDefault("CustomMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		CustomLanguage.addDefault("CustomMessages.ADDNAME_BET_GUI", "&eAdd");
		CustomLanguage.addDefault("CustomMessages.REMOVENAME_BET_GUI", "&CRemove");
		// The bet GUI amount labels use %amount%. With 100 substituted, they read "&eAdd 100" and
		// "&CRemove 100". MONEYTRADED_ and XPTRADED_ below use the same token for the running
		// total.
		CustomLanguage.addDefault("CustomMessages.ADD_BET_GUI", "&eAdd %amount%");
		CustomLanguage.addDefault("CustomMessages.REMOVE_BET_GUI", "&CRemove %amount%");
		CustomLanguage.addDefault("CustomMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		CustomLanguage.addDefault("CustomMessages.MONEYTRADED_BET_GUI", "&dMoney being traded: %amount%");
		CustomLanguage.addDefault("CustomMessages.XPTRADED_BET_GUI", "&dXp being traded: %amount%");
		CustomLanguage.addDefault("CustomMessages.SIGN_REMOVED", "&aSign Removed");
		CustomLanguage.addDefault("CustomMessages.NEEDS_PLAYERS", "&aNeeds %amount% players to start the game");
		CustomLanguage.addDefault("CustomMessages.ROUND_STARTED", "&bRound %round% has started may the battle begin");
		CustomLanguage.addDefault("CustomMessages.ROUND_1v1_TIME_START", "&bRound %round% will start in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.ROUNDS", "&bRounds");
		CustomLanguage.addDefault("CustomMessages.LIVES", "&bLives");
		CustomLanguage.addDefault("CustomMessages.ITEMS_DISABLED_NOTIFY", "&eThe following items has been disabled:");
		CustomLanguage.addDefault("CustomMessages.SWITCH_ROUNDS", "&fClick to Switch To Rounds");
		CustomLanguage.addDefault("CustomMessages.SWITCH_LIVES", "&fClick to Switch To Lives");
		// The Elo update texts all take %amount% for the new rating. GAMEMODE_ELO also takes
		// %gamemode%, so one template covers modes that have no fixed entry of their own.
		CustomLanguage.addDefault("CustomMessages.GLOBAL_ELO", "&bYour Global Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.BATTLE1V1_ELO", "&bYour Battle1v1 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.BATTLE2V2_ELO", "&bYour Battle2v2 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.BATTLE3V3_ELO", "&bYour Battle3v3 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_ELO", "&bYour Duel1v1 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.GAMEMODE_ELO", "&bYour %gamemode% Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.RESET_PLAYER_ELO", "&aYour reset %player% %type% Elo to its default amount");
		CustomLanguage.addDefault("CustomMessages.RESET_TYPE_ELO", "&aYour have reset all %type% elo to its default amount");
		CustomLanguage.addDefault("CustomMessages.ELO_CHANGE", "&aYou have changed %player% %type% elo to &b%amount%");
		// NOT_INTEGER echoes the rejected input through %word%. Input such as "abc" would read
		// "&cabc is not an Integer" after substitution.
		CustomLanguage.addDefault("CustomMessages.NOT_INTEGER", "&c%word% is not an Integer");
		CustomLanguage.addDefault("CustomMessages.ELO_RESTART", "&aAll Elo has been reset");
		CustomLanguage.addDefault("CustomMessages.SOMEONE_ALREADY_EDITING", "&cSomeone is already editting files");
		CustomLanguage.addDefault("CustomMessages.YOU_LOST_TITLE", "&cYou Lost");
		CustomLanguage.addDefault("CustomMessages.YOU_WON_TITLE", "&aYou Won");
		CustomLanguage.addDefault("CustomMessages.NOT_FFA_ARENA", "&aThis arena is not an FFA Arena");
		CustomLanguage.addDefault("CustomMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards are empty");
		CustomLanguage.addDefault("CustomMessages.PLAYER_LANGAUGE_SEND", "&a%target% Language: %lang%");
		CustomLanguage.addDefault("CustomMessages.NOTHING_LOAD", "&cNothing to View");
		// HEALTH_CHAT_DAMAGE uses %MaxHealth% with mixed case, next to lower-case %damage%,
		// %player% and %health%. A literal, case-sensitive replace has to match that casing
		// exactly.
		CustomLanguage.addDefault("CustomMessages.HEALTH_CHAT_DAMAGE", "&eYou took %damage% damage from %player%. %health%/%MaxHealth% health");
		CustomLanguage.addDefault("CustomMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin is disabled");
		CustomLanguage.addDefault("CustomMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items on");
		CustomLanguage.addDefault("CustomMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items off");
		CustomLanguage.addDefault("CustomMessages.NOT_BUILD_ARENA", "&cThis arena is not a Battle1v1,Battle2v2 or Battle3v3 Arena");
		CustomLanguage.addDefault("CustomMessages.PLAYER_IN_DUEL", "&cPlayer is in a Duel");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_BEFORE", "&bDuel will be commenced");
		CustomLanguage.addDefault("CustomMessages.GAME_1v1_TIME_BEFORE", "&bDuel will be commenced");
		CustomLanguage.addDefault("CustomMessages.ENTITY_DISABLE", "&cThis entity is disabled");
		CustomLanguage.addDefault("CustomMessages.NO_PERMISSION_MOB", "&cYou do not have permission to use %entity% entities");
		CustomLanguage.addDefault("CustomMessages.PLAYER_GUI", "&bPlayer");
		CustomLanguage.addDefault("CustomMessages.CAVESPIDER_GUI", "&bCave Spider");
		CustomLanguage.addDefault("CustomMessages.IRONGOLEM_GUI", "&bIronGolem");
		CustomLanguage.addDefault("CustomMessages.PIGZOMBIE_GUI", "&bPigZombie");
		CustomLanguage.addDefault("CustomMessages.SKELETON_GUI", "&bSkeleton");
		CustomLanguage.addDefault("CustomMessages.ZOMBIE_GUI", "&bZombie");
		CustomLanguage.addDefault("CustomMessages.SLIME_GUI", "&bSlime");
		CustomLanguage.addDefault("CustomMessages.SPIDER_GUI", "&bSpider");
		CustomLanguage.addDefault("CustomMessages.WITCH_GUI", "&bWitch");
		CustomLanguage.addDefault("CustomMessages.WOLF_GUI", "&bWolf");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_ADDED", "&aThe GameKind %gamekind% was added to arena %arena%");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_NOT_EXIST", "&cGameKind not existing for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_EXIST", "&cGameKind already exist for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_REMOVED", "&aThe GameKind %gamekind% was removed from arena %arena%");
		CustomLanguage.addDefault("CustomMessages.NOW_SPECTATING", "&BYou are now a spectator");
		// The path here ends in a space before the closing quote. That makes it a separate entry
		// from PLAYER_ALREADY_IN_A_GAME registered above, so the earlier default is not replaced,
		// and a lookup must include the space to reach this text.
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_A_GAME ", "&cThis player is already in another game");
		CustomLanguage.addDefault("CustomMessages.NEVER_PLAYED", "&cThis player has never played before");
		CustomLanguage.addDefault("CustomMessages.SIGN_CREATED", "&aSign Created");
		CustomLanguage.addDefault("CustomMessages.LANGUAGE_CHANGE", "&aYour language is now %lang%");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_LOBBY", "&eTeleported to arena %arena% Lobby");
		CustomLanguage.addDefault("CustomMessages.LOBBY_DONT_EXIST", "&cLobby does not exist");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWN_NUM", "&eTeleported to arena %arena% Spawn %num%");
		CustomLanguage.addDefault("CustomMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% does not exist for this arena");
		CustomLanguage.addDefault("CustomMessages.SUMO_ARENA", "&cThis is a sumo arena");
		CustomLanguage.addDefault("CustomMessages.NOT_SUMO_ARENA", "&cThis is not a sumo arena");
		CustomLanguage.addDefault("CustomMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cYou can not leave in a ranked game");
		CustomLanguage.addDefault("CustomMessages.CANNOT_LEAVE_IN_GAME", "&cYou can not leave in a game");
		CustomLanguage.addDefault("CustomMessages.KILLS_RANKED_GAME", "&cYou need atleast %kills% kills to play ranked games");
		CustomLanguage.addDefault("CustomMessages.KILLS_RANKED_GAME_OTHER", "&c%target% needs atleast %kills% kills to play ranked games");
		CustomLanguage.addDefault("CustomMessages.RANKED_GUI", "&bRanked");
		CustomLanguage.addDefault("CustomMessages.UNRANKED_GUI", "&bUnranked");
		CustomLanguage.addDefault("CustomMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
		CustomLanguage.addDefault("CustomMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");
		// The _GUI_ITEM labels are short item names such as "&b1v1". The _GUI_JOIN_ITEMS entries
		// further down are bold ("&l") versions of similar words, kept under separate keys.
		CustomLanguage.addDefault("CustomMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
		CustomLanguage.addDefault("CustomMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
		CustomLanguage.addDefault("CustomMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
		CustomLanguage.addDefault("CustomMessages.FFA_GUI_ITEM", "&BFFA");
		CustomLanguage.addDefault("CustomMessages.EASY_GUI_ITEM", "&bEasy");
		CustomLanguage.addDefault("CustomMessages.NORMAL_GUI_ITEM", "&bNormal");
		CustomLanguage.addDefault("CustomMessages.HARD_GUI_ITEM", "&bHard");
		CustomLanguage.addDefault("CustomMessages.EXPERT_GUI_ITEM", "&bExpert");
		CustomLanguage.addDefault("CustomMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
		CustomLanguage.addDefault("CustomMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
		CustomLanguage.addDefault("CustomMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
		CustomLanguage.addDefault("CustomMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
		CustomLanguage.addDefault("CustomMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
		CustomLanguage.addDefault("CustomMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lSettings");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lKit Editor");
		CustomLanguage.addDefault("CustomMessages.ONE_ARGS_PARTY_NAME", "&cParty names can only have one argument");
		CustomLanguage.addDefault("CustomMessages.NO_RECENT_MATCH", "&cNo recent duel matches");
		CustomLanguage.addDefault("CustomMessages.SEND_DUEL1V1_REMATCH", "&bYou sent a rematch request to %target%");
		CustomLanguage.addDefault("CustomMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% wants a rematch");
		// The GUI lore lines each carry one or two tokens. LORE_GUI_QUEUE needs both %players% and
		// %maxplayers%, giving "&9Queue: 3/8" for three of eight slots filled.
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_CREATOR", "&9Creator: %player%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_QUEUE", "&9Queue: %players%/%maxplayers%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_ARENA", "&9Arena: %arena%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_GAMETYPE", "&9GameMode: %type%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_KIT", "&9Kits: %type%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_KIT_NAME", "&9Kit Name: %name%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_RANKED", "&9Ranked");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_UNRANKED", "&9Unranked");
		CustomLanguage.addDefault("CustomMessages.SCOREBOARD_NO_KITS", "No Kits");
		CustomLanguage.addDefault("CustomMessages.SCOREBOARD_INDIVDUAL_KIT", "Individual Kit");
		CustomLanguage.addDefault("CustomMessages.ALLOWED_RULES_GUI", "&aAllowed");
		CustomLanguage.addDefault("CustomMessages.DISALLOWED_RULES_GUI", "&cDisallowed");
		CustomLanguage.addDefault("CustomMessages.GAMETYPE_GUI", "GameMode");
		CustomLanguage.addDefault("CustomMessages.YES_GUI_ITEM", "&bYes");
		CustomLanguage.addDefault("CustomMessages.NO_GUI_ITEM", "&bNo");
		CustomLanguage.addDefault("CustomMessages.INDIVIDUAL_GUI_ITEM", "&bIndividual");
		CustomLanguage.addDefault("CustomMessages.YES_GUI_KIT_ITEM", "&bKits");
		CustomLanguage.addDefault("CustomMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
		CustomLanguage.addDefault("CustomMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eIndividual Kits");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_SENT", "&7Party challenge request sent to &b%party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_RECEIVED", "&7Party challenge request received from &b%party%");
		CustomLanguage.addDefault("CustomMessages.ACCEPT", "&b[Accept]");
		CustomLanguage.addDefault("CustomMessages.DECLINE", "&c[Decline]");
		CustomLanguage.addDefault("CustomMessages.CLICK_ME", "&e[Click Me]");
		CustomLanguage.addDefault("CustomMessages.CLICK_ME_HOVER", "&b[Click to show Disabled Items]");
		// The _MESSAGE entries are bare words with no colour codes, apart from the two kit labels
		// at the end. They are inserted as values into other templates, such as %type% in
		// DUEL1V1_MESSAGE_ROUNDSORLIVES, so their colour comes from the surrounding text.
		CustomLanguage.addDefault("CustomMessages.ROUNDS_MESSAGE", "Rounds");
		CustomLanguage.addDefault("CustomMessages.LIVES_MESSAGE", "Lives");
		CustomLanguage.addDefault("CustomMessages.RANKED_MESSAGE", "Ranked");
		CustomLanguage.addDefault("CustomMessages.UNRANKED_MESSAGE", "Unranked");
		CustomLanguage.addDefault("CustomMessages.BUILD_MESSAGE", "Build");
		CustomLanguage.addDefault("CustomMessages.NORMAL_MESSAGE", "Normal");
		CustomLanguage.addDefault("CustomMessages.COMBO_MESSAGE", "Combo");
		CustomLanguage.addDefault("CustomMessages.SOUP_MESSAGE", "Soup");
		CustomLanguage.addDefault("CustomMessages.SUMO_MESSAGE", "Sumo");
		CustomLanguage.addDefault("CustomMessages.SPLEEF_MESSAGE", "Spleef");
		CustomLanguage.addDefault("CustomMessages.SKYWARS_MESSAGE", "SkyWars");
		CustomLanguage.addDefault("CustomMessages.BEDWARS_MESSAGE", "BedWars");
		CustomLanguage.addDefault("CustomMessages.KOTH_MESSAGE", "Koth");
		CustomLanguage.addDefault("CustomMessages.ENABLED_MESSAGE", "Enabled");
		CustomLanguage.addDefault("CustomMessages.DISABLED_MESSAGE", "Disabled");
		CustomLanguage.addDefault("CustomMessages.NOKITS_MESSAGE", "&4&LNo Kits");
		CustomLanguage.addDefault("CustomMessages.INDIVIDUALKITS_MESSAGE", "&b&lIndividual Kits");
		// DUEL1V1_MESSAGE_START and DUEL1V1_MESSAGE_END have the same default rule line. They
		// frame the detail lines between them, each starting with "&8-", and can be edited
		// independently.
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_START", "&8==================================");
		CustomLanguage.addDefault("CustomMessages.REQUEST_SENT", "&7You sent a duel request to &b%target%");
		CustomLanguage.addDefault("CustomMessages.REQUEST_RECEIVED", "&7You received a duel request from &b%target%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArena &e%arena%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_BETS", "&8-&aBets: &e%bets%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aGiveBacks: &e%givebacks%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aGameMode: &e%type%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aType: &e%type%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aItems Disabled: ");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_END", "&8==================================");
		// DUEL1V1_CLICK_TO begins with "&8-" followed by the native "§a", so the dash is grey only
		// after ampersand translation, while the green applies either way.
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_CLICK_TO", "&8-§aClick to ");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_ACCEPT", "&b[Accept]");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_DECLINE", "&c[Decline]");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_ACCEPT_HOVER", "&bAccept");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_DECLINE_HOVER", "&cDecline");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_GUI_CONTINUE", "&BContinue");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_CHOOSE_KIT", "&bChoose a kit");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_SELECT_KIT", "&BYou selected kit %kit%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_CLICK_SWITCH", "&BClick to switch to %type%");
		CustomLanguage.addDefault("CustomMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers In Queue&8: &7%amount%");
		CustomLanguage.addDefault("CustomMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers Fighting&8: &7%amount%");
		CustomLanguage.addDefault("CustomMessages.LOCKED_KIT", "&c&lLocked");
		// LOCKED_KIT_PERMISSION starts with the native "§c" and then uses "&c&l" before
		// %permission%. If no translation runs, the "&c&l" sequence shows as literal characters
		// just before the permission node.
		CustomLanguage.addDefault("CustomMessages.LOCKED_KIT_PERMISSION", "§cPermission Node:&c&l %permission%");
		CustomLanguage.addDefault("CustomMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept to accept");
		CustomLanguage.addDefault("CustomMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline to deny");
		CustomLanguage.addDefault("CustomMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept to accept");
		CustomLanguage.addDefault("CustomMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline to deny");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_KITEDITOR_SPAWN", "&eYou have been teleported to kit editor spawn");
		CustomLanguage.addDefault("CustomMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn does not exist");
		CustomLanguage.addDefault("CustomMessages.ARENA_KITEDITOR", "&eKit Editor spawn set");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_IN_KITEDITOR", "&cYou are not in a Kit Editor ");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_KITEDITOR", "&cYou are already in a Kit Editor");
		CustomLanguage.addDefault("CustomMessages.NO_KITEDITOR_COMMANDS", "&cYou can not use commands in Kit Editor");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_RESET", "&aKit Reset");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_SAVE", "&aKit Saved");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_LEAVE", "&aYou left the kit editor");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_SELECT", "&aYou selected kit %kit%");
		CustomLanguage.addDefault("CustomMessages.NOT_FOR_GAMEMODE", "&cYou can not use this Arena for this Gamemode");
		// CORNER_SET and BED_SET use %num% to say which corner or bed was recorded. Recording
		// corner 2 reads "&eCorner 2 set".
		CustomLanguage.addDefault("CustomMessages.CORNER_SET", "&eCorner %num% set");
		CustomLanguage.addDefault("CustomMessages.BED_SET", "&eBed %num% set");
		CustomLanguage.addDefault("CustomMessages.NOT_A_BLOCK", "&cPlease click on a block");
		CustomLanguage.addDefault("CustomMessages.CLICK_A_BLOCK", "&EPlease click on a block");
		CustomLanguage.addDefault("CustomMessages.NOT_BEDWARS_ARENA", "&EThis is not a bedwars arena");
		CustomLanguage.addDefault("CustomMessages.NOT_KOTH_ARENA", "&EThis is not a koth arena");
		CustomLanguage.addDefault("CustomMessages.TITLE_GO", "&aGo!");
		CustomLanguage.addDefault("CustomMessages.TITLE_TEAM_LOST", "&cYour Team Lost");
		CustomLanguage.addDefault("CustomMessages.TITLE_TEAM_WON", "&aYour Team Won");
		CustomLanguage.addDefault("CustomMessages.TITLE_DIED", "&cYou Died");
		CustomLanguage.addDefault("CustomMessages.SUBTITLE_ELIMINATED_BY", "You have been eliminated by %player%");
		CustomLanguage.addDefault("CustomMessages.SUBTITLE_ELIMINATED", "You have been eliminated");
		// The respawn title and subtitle are separate keys. SUBTITLE_RESPAWNING_TIME takes %time%
		// in seconds, so 3 reads "You will respawn in 3 seconds".
		CustomLanguage.addDefault("CustomMessages.TITLE_RESPAWNING", "&c&lRespawining");
		CustomLanguage.addDefault("CustomMessages.SUBTITLE_RESPAWNING_TIME", "You will respawn in %time% seconds");
		// The KOTH and kill-feed texts start with the token itself and no leading colour code. The
		// first words therefore keep whatever colour the substituted name carries, and "&7" greys
		// only the rest.
		CustomLanguage.addDefault("CustomMessages.KOTH_CAPTURED_TEAM", "Team %team% &7has captured the KOTH");
		CustomLanguage.addDefault("CustomMessages.KOTH_CAPTURED_PLAYER", "%player% &7has captured the KOTH");
		CustomLanguage.addDefault("CustomMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7has lost control of the KOTH");
		CustomLanguage.addDefault("CustomMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7has lost control of the KOTH");
		CustomLanguage.addDefault("CustomMessages.PLAYER_KILLED_BY", "%player% &7has been killed by %killer%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ELIMINATED_BY", "%player% &7has been eliminated by %killer%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DIED", "%player% &7died");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ELIMINATED", "%player% &7eliminated");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_TITLE", "&c&lDestroyed");
		// Bed destruction has SOLO forms that name players and team forms that name teams.
		// BED_DESTROYED_SOLO needs %destroyedplayer% (the bed's owner) as well as %player% (the
		// one who broke it).
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_SUBTITLE_SOLO", "Your bed has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_SUBTITLE", "Your team bed has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.BED_YOU_DESTROYED_TITLE", "&a&lDestroyed");
		CustomLanguage.addDefault("CustomMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "You destroyed %player% &fbed");
		CustomLanguage.addDefault("CustomMessages.BED_YOU_DESTROYED_SUBTITLE", "You destroyed %team% &fteam bed");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED", "&7Team %team% &7has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_SOLO", "%destroyedplayer% &7bed has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.COMMANDS_IN_QUEUE", "&cYou can not use commands in queue");
		// ENDERPEARL_COOLDOWN_ACTIONBAR takes %cooldown% in seconds. With 4 remaining it reads
		// "&bCooldown: &c4 seconds". ENDERPEARL_COOLDOWN_TEXT is the plain chat form with no
		// token.
		CustomLanguage.addDefault("CustomMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% seconds");
		CustomLanguage.addDefault("CustomMessages.ENDERPEARL_COOLDOWN_TEXT", "&cYou can not use enderpearls yet");
		CustomLanguage.addDefault("CustomMessages.NOT_BED", "&cThis is not a bed");
		CustomLanguage.addDefault("CustomMessages.SELECTION_CANCEL", "&cSelection cancelled");
		CustomLanguage.addDefault("CustomMessages.LANGUAGE_RESET_ALL", "&aAll Languages reset to %lang%");
		// The stats GUI lines all use %amount%, so a player with 12 kills sees "&aTotal Kills:
		// 12". Each line fixes its own colour: green for kills and wins, red for deaths and
		// losses, yellow for Elo.
		CustomLanguage.addDefault("CustomMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
		CustomLanguage.addDefault("CustomMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
		CustomLanguage.addDefault("CustomMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
		CustomLanguage.addDefault("CustomMessages.ALL_STATS_RESET", "&eAll Stats Reset");
		CustomLanguage.addDefault("CustomMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats has been reset");
		CustomLanguage.addDefault("CustomMessages.PLEASE_WAIT", "&ePlease Wait..");
		// RESET_PLAYER_ELO_NEW resets every Elo type of one player and needs only %player%.
		// RESET_PLAYER_ELO above also needs %type%.
		CustomLanguage.addDefault("CustomMessages.RESET_PLAYER_ELO_NEW", "&aYour reset all %player% elo to its default amount");
		CustomLanguage.addDefault("CustomMessages.GUI_ITEM_SET", "&eGUI Item Set");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
		CustomLanguage.addDefault("CustomMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist");
		CustomLanguage.addDefault("CustomMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");
		CustomLanguage.addDefault("CustomMessages.MUST_BE_INTEGER", "&cMust be an integer");
		// This registration replaces the GAME_ENDED default set near the start of the method. The
		// fallback for that key is therefore "&6Game Ended.", with the trailing period.
		CustomLanguage.addDefault("CustomMessages.GAME_ENDED", "&6Game Ended.");
		CustomLanguage.addDefault("CustomMessages.NEXT_PAGE_GUI", "&cNext Page");
		CustomLanguage.addDefault("CustomMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
		CustomLanguage.addDefault("CustomMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		CustomLanguage.addDefault("CustomMessages.BOT_LEVEL_GUI", "Bot Level");
		// PLAYERS_PAGE_GUI is registered here for the second time with the same value, so the
		// default stays as it was.
		CustomLanguage.addDefault("CustomMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		CustomLanguage.addDefault("CustomMessages.KIT_TYPE", "Kit Type");
		CustomLanguage.addDefault("CustomMessages.CLICK_TO_JOIN", "&f&lClick To Join");
		CustomLanguage.addDefault("CustomMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
		// TOP_STATS formats one leaderboard row from %number%, %name% and %amount%. For third
		// place, a player "A" with 42, it becomes "&a3: &fA &7- &a42".
		CustomLanguage.addDefault("CustomMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
		
		// saveCustom is called only after every addDefault above. Whatever it does with
		// CustomLanguage therefore sees the full set of defaults, and with copyDefaults on, a save
		// at this point can write every key the file lacks.
		saveCustom();
	}
	
}
