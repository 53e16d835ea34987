/*
 * Builds the default English message catalogue in one shared, static Bukkit YAML configuration and
 * writes it back to disk. The English field is loaded from the file when the class is first
 * initialized. languageEnglish then registers a default string for every message key under the
 * EnglishMessages section and finishes by calling saveEnglish. Because copyDefaults is switched
 * on, keys absent from the file pick up the default text on save, while keys already in the file
 * keep their stored text. Any code that reads from English sees these defaults only after
 * languageEnglish has run.
 */
package me.stevie212.DaltaNor.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * All state lives in static members, so no instance is ever needed. Every caller shares the single
 * English configuration object together with the defaults registered on it.
 */
public class FileManager
{
	
	/**
	 * Runs once during static initialization and reads whatever file fileEnglish refers to at that
	 * moment. The field is public and not final, so it holds whichever configuration was assigned
	 * to it last. Bukkit's loadConfiguration returns an empty configuration rather than throwing
	 * when the file is absent or cannot be parsed. On a first run, then, English starts empty and
	 * every message comes from the defaults added below.
	 */
	public static FileConfiguration English = YamlConfiguration.loadConfiguration(FileManager.fileEnglish);

	
	/**
	 * addDefault only fills the defaults layer and never overwrites a value read from the file.
	 * Calling this again therefore leaves server-edited texts as they are and only restores
	 * defaults for keys that are absent. The defaults exist only in memory until saveEnglish runs
	 * at the end.
	 */
	public static void languageEnglish()
	{
		// This flag is what makes a save write the default entries out together with the stored
		// values. Without it, only keys already present in the file would be written, and new keys
		// would exist only in memory. Bukkit reads the flag when saving, so it must be set before
		// saveEnglish, not necessarily before the addDefault calls.
		English.options().copyDefaults(true);
		// Paths use Bukkit's default '.' separator, so every key here becomes a child of one
		// EnglishMessages section in the YAML output; PREFIX, for example, is written indented
		// under EnglishMessages. The trailing space belongs to the stored value, so text placed
		// directly after the prefix stays separated from it.
		English.addDefault("EnglishMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
		// This is the only non-string default in the method, and it is stored as a YAML boolean. A
		// boolean read of this path gives true until the file holds a different value.
		English.addDefault("EnglishMessages.Enabled", true);
		English.addDefault("EnglishMessages.ARENA_EXIST", "&cThis arena is already existing!");
		// Tokens such as %arena% are stored literally; nothing in this method replaces them.
		// Changing a token name here only affects files that lack the key, because an existing
		// file keeps the text it already has, old token included.
		English.addDefault("EnglishMessages.ARENA_CREATE", "&eArena %arena% created");
		English.addDefault("EnglishMessages.ARENA_NOT_FOUND", "&CThis Arena could not been found!");
		English.addDefault("EnglishMessages.ARENA_DELETE", "&eArena %arena% deleted");
		English.addDefault("EnglishMessages.ARENA_ALREADY_DISABLED", "&cThis arena is already disabled");
		English.addDefault("EnglishMessages.ARENA_ALREADY_ENABLED", "&cThis arena is already enabled");
		English.addDefault("EnglishMessages.ARENA_DISABLED", "&eArena %arena% is now disabled");
		English.addDefault("EnglishMessages.ARENA_ENABLED", "&eArena %arena% is now enabled");
		English.addDefault("EnglishMessages.ARENA_DISABLE_MSG", "&cThis arena is disabled");

		// These spectating keys mirror the four enabled/disabled keys above with a _SPECTATING
		// suffix. Each is a separate path, so every text can be reworded on its own, and an
		// existing file keeps whichever of them it already holds.
		English.addDefault("EnglishMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cThis arena is already disabled for spectating");
		English.addDefault("EnglishMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cThis arena is already enabled for spectating");
		English.addDefault("EnglishMessages.ARENA_DISABLED_SPECTATING", "&eArena %arena% is now disabled for spectating");
		English.addDefault("EnglishMessages.ARENA_ENABLED_SPECTATING", "&eArena %arena% is now enabled for spectating");

		// The force-end texts pair one message worded for the arena's occupants with one worded
		// for the admin who stopped it. Both arena texts name the arena through %arena%. The
		// stop-all text names no arena because it refers to all of them at once.
		English.addDefault("EnglishMessages.ARENA_FORCEEND", "&aThe arena &c%arena% &awas stopped by an admin");
		English.addDefault("EnglishMessages.ARENA_PLAYER_STOPARENA", "&aYou have stopped the arena &c%arena%");
		English.addDefault("EnglishMessages.ARENA_PLAYER_STOPALLARENA", "&aYou have stopped all the areanas");

		English.addDefault("EnglishMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
		English.addDefault("EnglishMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 set for arena %arena%");
		English.addDefault("EnglishMessages.ARENA_SECONDSPAWN", "&eSpawn 2 set for arena %arena%");
		// A value can hold several tokens, like %num% next to %arena% here. Each token is an
		// independent piece of literal text, and this method leaves all of them as written.
		English.addDefault("EnglishMessages.ARENA_NUMSPAWN", "&eSpawn %num% set for arena %arena%");
		English.addDefault("EnglishMessages.ARENA_SPECTATESPAWN", "&eSpectate spawn set for arena %arena%");

		// The four in-battle restriction texts share one sentence shape and differ only in the
		// action named. Each has its own key, so one can be reworded without touching the others.
		English.addDefault("EnglishMessages.ARENA_PLACE_BLOCKS", "&cYou cannot place blocks whiles in a battle");

		English.addDefault("EnglishMessages.ARENA_BREAK_BLOCKS", "&cYou cannot break blocks whiles in a battle");

		English.addDefault("EnglishMessages.ARENA_DROP_ITEMS", "&cYou cannot drop items whiles in a battle");

		English.addDefault("EnglishMessages.ARENA_USE_COMMANDS", "&cYou cannot use commands whiles in a battle");

		// The missing-spawn texts are split per spawn: a general key, then separate keys for spawn
		// 1, spawn 2 and the end spawn, none with a token. SPAWN_NUM_DONT_EXIST further down
		// covers numbered spawns and carries %num% instead.
		English.addDefault("EnglishMessages.SPAWNS_DONT_EXIST", "&cSpawns does not exist");

		English.addDefault("EnglishMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 does not exist");
		
		English.addDefault("EnglishMessages.ARENA_DONT_EXIST", "&cArena does not existing");

		English.addDefault("EnglishMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 does not exist");

		English.addDefault("EnglishMessages.SPAWNEND_DONT_EXIST", "&cSpawn End does not exist");

		// The two PLAYERSEND_ keys are worded for the player who left and carry no token.
		// LEFT_QUENCE and LEFT_GAME below name that player through %player% and are worded for
		// everyone else.
		English.addDefault("EnglishMessages.PLAYERSEND_LEFT_QUENCE", "&aYou have left the queue");

		English.addDefault("EnglishMessages.PLAYERSEND_LEFT_GAME", "&aYou have left the game");

		English.addDefault("EnglishMessages.LEFT_QUENCE", "&a%player% have left the queue");

		English.addDefault("EnglishMessages.LEFT_GAME", "&a%player% have left the game");

		English.addDefault("EnglishMessages.ALREADY_SENT_REQUEST", "&CYou have already sent a request");

		English.addDefault("EnglishMessages.PLAYER_ALREADY_SENT_REQUEST", "&CSomeone has already sent a request with this arena name");

		English.addDefault("EnglishMessages.ARENA_INGAME", "&cArena already in use");

		// Accept and deny each come as a pair. The PLAYER_ form speaks to the one who answered,
		// and the plain form names them through %player% for the other side.
		English.addDefault("EnglishMessages.PLAYER_ACCEPT_1V1", "&eYou have accepted the Challenge");
		English.addDefault("EnglishMessages.ACCEPT_1V1", "&e%player% has accepted the challenge");

		English.addDefault("EnglishMessages.PLAYER_DENY_1V1", "&eYou have declined the Challenge");
		English.addDefault("EnglishMessages.DENY_1V1", "&e%player% has declined the challenge");
		
		English.addDefault("EnglishMessages.NO_CLAIM", "&eYou dont have any thing to claim");
		
		English.addDefault("EnglishMessages.GAME_NOT_FOUND", "&cNo game found");
		
		English.addDefault("EnglishMessages.ARENA_INUSE", "&cThis arena is in use");
		
		English.addDefault("EnglishMessages.DUEL_STARTED", "&bDuel has started may the battle begin");
		
		English.addDefault("EnglishMessages.SPECTATE_NOT", "&CYou are not spectating");
		
		English.addDefault("EnglishMessages.SPECTATE_LEAVE", "&BYou are no longer spectating");
		
		English.addDefault("EnglishMessages.SPECTATESPAWN_DONT_EXIST", "&CSpectate spawn not found");
		
		English.addDefault("EnglishMessages.SPECTATE_DISABLE", "&CSpectate is disable for this arena");
		
		English.addDefault("EnglishMessages.SPECTATING_ARENA", "&BYou are now spectating arena %arena%");
		
		English.addDefault("EnglishMessages.SPECTATING_PLAYER", "&BYou are now spectating the player %player%");
	
		English.addDefault("EnglishMessages.SPECTATING_PARTY", "&BYou are now spectating the party %party%");
		
		// %winner% and %loser% are separate tokens. LOST_DUEL names the winner and WON_DUEL names
		// the loser, so each side sees the other's name. The broadcast after them uses both tokens
		// plus %arena%.
		English.addDefault("EnglishMessages.LOST_DUEL", "&aYou have lost the Duel against %winner%");
		
		English.addDefault("EnglishMessages.WON_DUEL", "&aYou have won the Duel against %loser%");
		
		English.addDefault("EnglishMessages.BRODCAST_DUEL", "&a%winner% has won a match against %loser% at arena %arena%");
		
		// Lookups must use a key's exact text, spelling included. Renaming a key here registers a
		// new default that the next save adds to the file. The entry under the old name stays in
		// an existing file untouched.
		English.addDefault("EnglishMessages.PARTY_JOIN_QUENCE", "&EYou have joined the queue");
		
		English.addDefault("EnglishMessages.PARTY_JOIN_BATTLE", "&eYou have joined the game");
		
		English.addDefault("EnglishMessages.SPECTATE_END_MESSAGE", "&eThe duel has ended");
	
		English.addDefault("EnglishMessages.SPECATATE_PLACE_BLOCKS", "&cYou cannot place blocks whiles spectating a match!");
		
		English.addDefault("EnglishMessages.SPECTATE_BREAK_BLOCKS", "&cYou cannot break blocks whiles spectating a match");
		
		English.addDefault("EnglishMessages.SPECTATE_USE_COMMANDS", "&cYou cannot use commands whiles spectating a match!");
		
		English.addDefault("EnglishMessages.SPECTATE_INGAME", "&cYou can only use this command whiles spectating a match!");
	
		English.addDefault("EnglishMessages.SPECTATE_FLY_ENABLE", "&bFly is enabled");

		English.addDefault("EnglishMessages.PLAYER_LEFT_SPECPTATE", "&eYou are no longer spectating");
		
		English.addDefault("EnglishMessages.TIMES_UP", "&ATime is up! There is no winner for this duel");
		
		English.addDefault("EnglishMessages.SPECTATE_TIMES_UP", "&The duel has ended");
		
		English.addDefault("EnglishMessages.GAME_ENDED", "&CGame Ended");
		
		// These general command errors carry no tokens. Their wording is fixed apart from whatever
		// a server owner edits in the file.
		English.addDefault("EnglishMessages.COMMANDSELF", "&cYou cannot send this command to yourself");
		
		English.addDefault("EnglishMessages.TARGET_OFFLINE", "&cThe player is not online!");
		
		English.addDefault("EnglishMessages.ONLY_PLAYERS_COMMAND", "&cOnly players can run this command");
		
		English.addDefault("EnglishMessages.NOT_IN_PARTY", "&cYou are not in a party");
		
		// Each reason a player cannot leave or disband gets its own key: a leader with no
		// successor, leaving mid-fight, disbanding mid-fight, a non-leader disbanding, and a sole
		// member. The text for one reason can be edited without affecting the others.
		English.addDefault("EnglishMessages.LEAVE_LEADER", "&cYou have to promote somebody to leader in order to leave");
		
		English.addDefault("EnglishMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cYou cannot leave a party during a fight");
		
		English.addDefault("EnglishMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cYou cannot disband a party during a fight");
		
		English.addDefault("EnglishMessages.DISBAND_NO_ACCESS", "&cOnly party leaders can disband");
		
		English.addDefault("EnglishMessages.ONLY_PLAYER_IN_PARTY", "&cYou are the only person in the party, you have to disband it to leave");
		
		// PLAYER_LEFT_PARTY names the leaver through %player%, while LEFT_PARTY speaks to the
		// leaver and names the party through %party%. The disband text below uses both tokens in a
		// single value.
		English.addDefault("EnglishMessages.PLAYER_LEFT_PARTY", "&e%player% has left the party");

		English.addDefault("EnglishMessages.LEFT_PARTY", "&eYou left the party %party%");
		
		English.addDefault("EnglishMessages.PARTY_DISBAND", "&eThe party %party% has been disbanded by %player%");
		
		English.addDefault("EnglishMessages.PARTY_DISBAND_PLAYER", "&eYou disbanded your party");
		
		English.addDefault("EnglishMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		
		English.addDefault("EnglishMessages.ALREADY_SEND_INVITATION", "&cYou has already sent an invitation to this player");
		
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% is already in a party");
		
		English.addDefault("EnglishMessages.NO_PARTY", "&cYou are not in a party");
		
		English.addDefault("EnglishMessages.PARTY_EXIST", "&cThere is already a party with that name");
		
		English.addDefault("EnglishMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		
		// The name-rejection texts state no lengths. The limits themselves are not defined in
		// these strings, so the wording stays accurate if those limits change.
		English.addDefault("EnglishMessages.BAD_NAME", "&cYou cannot create a party with that name");
		
		English.addDefault("EnglishMessages.NAME_SHORT", "&cParty name is to short");
		
		English.addDefault("EnglishMessages.NAME_LONG", "&cParty name is to long");
		
		// The *_NO_ACCESS keys follow one pattern, with a separate key for each party action that
		// can be refused.
		English.addDefault("EnglishMessages.INVITE_NO_ACCESS", "&cYou don't have access to invite players");
		
		English.addDefault("EnglishMessages.PROMOTE_NO_ACCESS", "&cYou don't have access to promote players");
		
		English.addDefault("EnglishMessages.DEMOTE_NO_ACCESS", "&cYou don't have access to demote players");
		
		English.addDefault("EnglishMessages.KICK_NO_ACCESS", "&cYou don't have access to kick players");
		
		English.addDefault("EnglishMessages.CREATE_SUCCESS", "&eYou successfully created the party %party%");
	
		English.addDefault("EnglishMessages.BRODCAST_CREATE_SUCCESS", "&eThe Party %party% has been created by %player%");
		
		// The invite texts cover three audiences: the party, the sender and the target. In
		// PARTY_INVITE_MSG, %player% is the inviter and %target% the invitee. In
		// TARGET_INVITE_MSG, %player% is again the inviter, so that token means the inviter in all
		// three texts.
		English.addDefault("EnglishMessages.PARTY_INVITE_MSG", "&e%player% has sent %target% a invitation to join the party");
		
		English.addDefault("EnglishMessages.SENDER_INVITE_MSG", "&eYou have invited %player% to your party");
		
		English.addDefault("EnglishMessages.TARGET_INVITE_MSG", "&e%player% has sent you a request to join %party%");
		
		// This is the second default for NOT_IN_PARTY in this method. A later addDefault on the
		// same path replaces the earlier default, so when the file holds no value, this %player%
		// form is what a lookup returns and what a first save writes.
		English.addDefault("EnglishMessages.NOT_IN_PARTY", "&c%player% is not in your party");
		
		English.addDefault("EnglishMessages.NOT_IN_A_PARTY", "&c%player% is not in a party");
		
		// Rank names never appear in these promote and demote texts; each one carries %rank%
		// instead. With a rank called Moderator, the party line reads "... has been promoted to
		// Moderator" once the token is replaced.
		English.addDefault("EnglishMessages.PARTY_PROMOTE_MESSAGE", "&e%player% has been promoted to %rank%");
		
		English.addDefault("EnglishMessages.TARGET_PROMOTE_MESSAGE", "&eYou have been promoted to %rank%");
		
		English.addDefault("EnglishMessages.SENDER_PROMOTE_MESSAGE", "&eYou promoted %player% to %rank%");
		
		English.addDefault("EnglishMessages.PARTY_DEMOTE_MESSAGE", "&e%player% has been demoted to %rank%");
		
		English.addDefault("EnglishMessages.TARGET_DEMOTE_MESSAGE", "&eYou have been demoted to %rank%");
		
		English.addDefault("EnglishMessages.SENDER_DEMOTE_MESSAGE", "&eYou demoted %player% to %rank%");
		
		// This has the same wording as TARGET_DEMOTE_MESSAGE but is a separate key, so the two can
		// differ after editing.
		English.addDefault("EnglishMessages.SENDER_DEMOTESELF_MESSAGE", "&eYou have been demoted to %rank%");
		
		English.addDefault("EnglishMessages.PROMOTE_SELF", "&cYou cannot promote yourself");
		
		English.addDefault("EnglishMessages.DEMOTE_SELF", "&cYou cannot demote yourself");
		
		English.addDefault("EnglishMessages.NO_DEMOTE", "&cYou cannot demote this player anymore");
		
		English.addDefault("EnglishMessages.NO_PROMOTE", "&cYou cannot promote this player anymore");
		
		English.addDefault("EnglishMessages.NO_DEMOTE_LEADER", "&cYou cannot demote the leader");
		
		English.addDefault("EnglishMessages.NO_PARTY_FOUND", "&cNo party found");
		
		English.addDefault("EnglishMessages.INVALIED_PARTY", "&cInvalid party name");
		
		English.addDefault("EnglishMessages.NO_INVITATION", "&cYou are not invited to this party");
		
		English.addDefault("EnglishMessages.PARTY_FULL", "&cThe party has reached the maxmium party size");
		
		English.addDefault("EnglishMessages.PLAYER_JOIN_MSG", "&eYou have joined the party %party%");
		
		English.addDefault("EnglishMessages.PARTY_JOIN_MSG", "&e%player% has join the party");

		English.addDefault("EnglishMessages.KICK_SELF", "&cYou cannot kick yourself");
		
		English.addDefault("EnglishMessages.KICK_DURING_FIGHT", "&cYou cannot kick players during a fight");
		
		// The kick texts split by audience, like the invite texts. PLAYER_KICK_MSG is for the
		// kicker. PARTY_KICK_MSG uses %target% for the kicked player and %player% for the kicker.
		// KICK_KICK_MSG is for the kicked player and names the kicker through %player%.
		English.addDefault("EnglishMessages.PLAYER_KICK_MSG", "&eYou have kick %player% from the party");
		
		English.addDefault("EnglishMessages.PARTY_KICK_MSG", "&e%target% has been kicked by %player% from your party");
		
		English.addDefault("EnglishMessages.KICK_KICK_MSG", "&cYou have been kicked from the party by %player%");
		
		English.addDefault("EnglishMessages.CHALLENGE_OWN_PARTY", "&cYou cannot challenge your own party");
		
		English.addDefault("EnglishMessages.PARTY_CHALLENGED", "&cThis party is already challenged");
		
		English.addDefault("EnglishMessages.PARTY_CHALLENGED_PARTY", "&cThe party has already challenged yours");
		
		English.addDefault("EnglishMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		
		English.addDefault("EnglishMessages.REQUEST_TIME_PLAYER", "&cYour request time has run out");
		
		English.addDefault("EnglishMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		
		English.addDefault("EnglishMessages.LMS_GAME_STARTED", "&bGame already started you may join the next game");
		
		English.addDefault("EnglishMessages.ALREADY_IN_PARTY_BATTLE", "&cYou are already in a party battle");
		
		English.addDefault("EnglishMessages.PARTY_GAME_STOP", "&bThe game has been stopped");
		
		English.addDefault("EnglishMessages.DUEL_GAME_STOP", "&bThe duel has been stopped");
		
		English.addDefault("EnglishMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% has joined the game");
		
		// This value begins with '§' rather than '&'. It is stored exactly as written, so this
		// prefix does not depend on any '&' conversion applied when the message is read.
		English.addDefault("EnglishMessages.GAME_TIME_START", "§bGame will start in %time% seconds");
		
		// REQUEST_TIME names the player who let the request lapse through %player%.
		// REQUEST_TIME_PLAYER above is worded for the requester and has no token.
		English.addDefault("EnglishMessages.REQUEST_TIME", "&c%player% did not accept the duel request in the time given");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_SELF", "&cYou cannot fight your party");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_NOT_ASKED", "&cYou are not asked to fight");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_ALREADY", "&cYou are already in a fight");
		
		English.addDefault("EnglishMessages.NO_PERMISSION", "&cYou do not have access to this command");
		
		English.addDefault("EnglishMessages.NO_REQUEST", "&cYou have no pending request");
	
		English.addDefault("EnglishMessages.GAME_SETTING", "&eChoose your Game Settings");
		
		English.addDefault("EnglishMessages.KITS_QUESTION", "&eWould you like to use kits?");
		
		English.addDefault("EnglishMessages.NO_KITS", "&eNo kits available");
		
		// Kit texts in this group use %kitname%, while the request, selection and permission texts
		// use %kit%. Whatever fills a value must use the token that value actually contains.
		English.addDefault("EnglishMessages.KIT_CREATED", "&eKit %kitname% created");
		
		English.addDefault("EnglishMessages.KIT_EXIST", "&eThere is already a kit with this name");
		
		English.addDefault("EnglishMessages.KIT_NOT_FOUND", "&eKit not found");
		
		English.addDefault("EnglishMessages.KIT_DELETE", "&eThe kit %kitname% has been removed");
		
		English.addDefault("EnglishMessages.KIT_NO_ITEM", "&eNo item in hand");
		
		English.addDefault("EnglishMessages.KIT_ITEM_SET", "&eGUI item has been set");
		
		English.addDefault("EnglishMessages.FIGHT_CANCEL", "&cYou have cancelled the fight");
		
		English.addDefault("EnglishMessages.SELECT_GAME_TYPE", "&eSelect a game type..");
		
		English.addDefault("EnglishMessages.ITEMS_DROPPED", "&eYou have recieved your bets. Items have been dropped on the floor");
		
		// Long values are split across two source lines for layout only. The argument is a single
		// one-line string and is saved as one YAML scalar. Keys with and without kits are separate
		// entries, and only the _KITS forms carry %kit%.
		English.addDefault("EnglishMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", 
				"&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUELPARTYREQUEST", 
				"&bRequest Sent!");
		
		// A leading '§' is mixed with later '&' codes in the same value. Both kinds of prefix are
		// stored unchanged.
		English.addDefault("EnglishMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", 
				"§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		
		English.addDefault("EnglishMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", 
				"&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		
		English.addDefault("EnglishMessages.PARTYSEND_DUELPARTYREQUEST_KITS", 
				"§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		
		// The party-duel accept texts come in three forms. PLAYER_ is for the one who accepted.
		// PARTY2_ names the accepting party through %party%. PARTY1_ combines %player% and
		// %party%. Both party texts mention /duelparty join as plain words, so the command name
		// appears only as text.
		English.addDefault("EnglishMessages.PLAYER_DUELPARTY_ACCEPT", 
				"&eYou have accepeted the challenge");
		
		English.addDefault("EnglishMessages.PARTY2_DUELPARTY_ACCEPT", 
				"&e%party% has accepted the challenge. Use /duelparty join to join the game");
		
		English.addDefault("EnglishMessages.PARTY1_DUELPARTY_ACCEPT", 
				"&e%player% has accepeted the duel vs %party% use /duelparty join to join the game");
		
		// The receiving party's timeout text has no token. The sending party's text names the
		// other party through %party%.
		English.addDefault("EnglishMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", 
				"&cYour party did not accept the duel request in the time given");
		
		English.addDefault("EnglishMessages.PARTY_REQUEST_TIMEOUT_SENDER", 
				"&cThe party %party% did not accept the duel request in the time given");
		
		English.addDefault("EnglishMessages.INCORRECT_USUAGE", 
				"&cIncorrect Usuage!");
		
		English.addDefault("EnglishMessages.PLAYER_CLAIM_BETS", 
				"&eUse /duel claim to claim your bets");
		
		English.addDefault("EnglishMessages.PLAYER_JOIN_PARTY_QUENCE", 
				"&b%player% has joined the queue");
		
		// %newname% and %oldname% appear only in the rename pair. The broadcast carries both
		// names, while the sender's text carries only the new name.
		English.addDefault("EnglishMessages.RENAME_SUCCESS", 
				"&eYou changed your party name to %newname%");
		
		English.addDefault("EnglishMessages.BRODCAST_RENAME_SUCCESS", 
				"&eThe party %oldname% has been renamed to %newname%");
		
		English.addDefault("EnglishMessages.PARTY_LEADERS_COMMAND", 
				"&cOnly party leaders can you use this command.");
		
		English.addDefault("EnglishMessages.CHANGELEADERS_DEMOTE", 
				"&EYou have been demoted to %rank%");
		
		English.addDefault("EnglishMessages.PARTY_DUEL_OFF", 
				"&cThis party has duel turned off");
		
		English.addDefault("EnglishMessages.TOGGLE_DUEL_NO_ACCESS", 
				"&cYou don't have access to toggle duel");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_ON", 
				"&eParty Fight toggled on");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_OFF", 
				"&eParty Fight toggled off");  
		
		English.addDefault("EnglishMessages.PARTY_CHAT_ON", 
				"&eParty Chat toggled on");
		
		English.addDefault("EnglishMessages.PARTY_CHAT_OFF", 
				"&eParty Chat toggled off");  
		
		// The countdown texts come in 1v1 and general forms, each with %time%. The GAME_1v1_ keys
		// keep a lower-case v, and paths are case-sensitive, so a lookup of GAME_1V1_TIME_START
		// would not reach this value.
		English.addDefault("EnglishMessages.GAME_1v1_TIME_START", "&bDuel will start in %time% seconds");
		
		English.addDefault("EnglishMessages.GAME_1v1_TIME_END", "&bDuel will end in %time% seconds");
		
		English.addDefault("EnglishMessages.GAME_TIME_END", "&bGame will end in %time% seconds");
		
		// The 5 and the 1 are literal text, not %time% tokens. Only editing these strings changes
		// the numbers they show.
		English.addDefault("EnglishMessages.GAME_TIME_END_5", "&bGame will end in 5 minutes");
		
		English.addDefault("EnglishMessages.GAME_TIME_END_1", "&bGame will end in 1 mimnute");
	
		English.addDefault("EnglishMessages.CANNOT_START_PARTY1", "&CParty1 does not have enough players to start");
		
		English.addDefault("EnglishMessages.CANNOT_START_PARTY2", "&CParty2 does not have enough players to start");

		// %kills% is the target count. With a target of 10, the text reads "First to reach 10
		// kills win" after replacement. The two start texts that follow carry no token.
		English.addDefault("EnglishMessages.TEAMKILLS_START", "&bThe game has started. First to reach %kills% kills win");
		
		English.addDefault("EnglishMessages.LASTMANSTANDING_START", "&bThe game has started. The last team standing wins");
		
		English.addDefault("EnglishMessages.UNLIMITEDKILLS_START", "&bThe game has started. When the times up, Party with the most kills win");
	
		English.addDefault("EnglishMessages.PLAYER_FORFEIT", "&c%player% has forfeited the game");
		
		English.addDefault("EnglishMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eThe party %party% has not players remaining. Game has ended");
		
		English.addDefault("EnglishMessages.SPECTATE_MESSAGE_CANCEL", "&eYou have been teleported back to your previous location");
		
		English.addDefault("EnglishMessages.NO_ARENA_FOUND", "&cNo arena found");
	
		English.addDefault("EnglishMessages.SERVER_RELOADING", "&AServer Reloading");
		
		English.addDefault("EnglishMessages.RANDOM_ARENA_SELECT", "&bA random arena has been selected");
		
		English.addDefault("EnglishMessages.LEFT_BETS", "&c%player% have left the bets");
		
		English.addDefault("EnglishMessages.PLAYER_LEFT_BETS", "&cYou have left the bets");
		
		English.addDefault("EnglishMessages.RECIEVED_BETS", "&eYou have recieved your bets");
		
		English.addDefault("EnglishMessages.GAME_NOT_INGAME", "&CGame is not in progress");
		
		English.addDefault("EnglishMessages.CHALLENGED_ALREADY", "&CYou are already being challenged");
		
		English.addDefault("EnglishMessages.DUEl_CANNOT_START", "&CDuel cannot be started..");
		
		English.addDefault("EnglishMessages.TELEPORT_ENDSPAWN", "&eTeleported to EndSpawn");	
		
		English.addDefault("EnglishMessages.TELEPORT_SPAWNONE", "&eTeleported to %arena% Spawn One");	
		
		English.addDefault("EnglishMessages.TELEPORT_SPAWNTWO", "&eTeleported to %arena% Spawn Two");	
		
		English.addDefault("EnglishMessages.TELEPORT_SPAWNSPECTATE", "&eTeleported to %arena% Spectate Spawn");	
		
		// Each party game type has its own broadcast, all sharing %winner% and %loser%. The end
		// texts after them switch to %party% for the opposing party and come in WINNER and LOOSER
		// forms, one per side.
		English.addDefault("EnglishMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% has won the LastManStanding game vs %loser%");
		
		English.addDefault("EnglishMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% has won the TeamKills game vs %loser%");
		
		English.addDefault("EnglishMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% has won the UnlimitedKills game vs %loser%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTime is up. You have won the duel vs %party%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTime is up. You have lost the duel vs %party%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eGame Ended. You have won the duel vs %party%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&eGame Ended. You have lost the duel vs %party%");
		
		// Here %player1% is the killer and %player2% the one killed. Replacing %player% leaves
		// both intact, because the digit sits where %player% would need its closing percent sign.
		English.addDefault("EnglishMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% has been killed by %player1%");
		
		English.addDefault("EnglishMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aYou have been killed by %player%");
	
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_A_GAME", "&cThis player is already in a game");
		
		English.addDefault("EnglishMessages.ALREADY_IN_A_GAME", "&cYou are already in a game");
		
		English.addDefault("EnglishMessages.PARTY_IN_FIGHT", "&cThis party is already in a battle");
		
		English.addDefault("EnglishMessages.PLAYER_PARTY_IN_FIGHT", "&cYour party is already in a battle");
		
		English.addDefault("EnglishMessages.PARTY_NOT_IN_FIGHT", "&cThis party is not in a fight");
		
		// DUEl_TOGGLE_OFF keeps a lower-case l while DUEL_TOGGLE_ON does not; DUEl_CANNOT_START
		// above has the same casing. Paths are case-sensitive, so each key must be read with its
		// exact casing.
		English.addDefault("EnglishMessages.DUEl_TOGGLE_OFF", "&eDuel is toggled off");
		
		English.addDefault("EnglishMessages.DUEL_TOGGLE_ON", "&eDuel is toggled on");
		
		English.addDefault("EnglishMessages.MSG_TOGGLED_OFF", "&cThis player has their duel toggled off");
		
		English.addDefault("EnglishMessages.PLAYER_DUELPARTY_DECLINE", "&eYou have declined the challenge");
		
		English.addDefault("EnglishMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% has declined the challenge.");
		
		English.addDefault("EnglishMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% has declined the challenge");
		
		English.addDefault("EnglishMessages.PLAYER_ALREADY_CHALLENGED", "&cThis player has already been challenged");
		
		English.addDefault("EnglishMessages.GOING_TO_CHALLENGE", "&cYou are going to be challenged by this player. Please wait");
		
		English.addDefault("EnglishMessages.ITEM_NOT_ALLOW", "&cYou are not allowed to use this item.");
		
		English.addDefault("EnglishMessages.SPY_OFF", "&eSpy toggled off");
		
		English.addDefault("EnglishMessages.SPY_ON", "&eSpy toggled on");
		
		English.addDefault("EnglishMessages.DONT_MOVE", "&cDont move!");

		English.addDefault("EnglishMessages.PLAYER_MOVE_IN_TIMER", "&cYou have moved, the duel has been canceled");
		
		// The chat formats use %partyname% rather than the %party% token used elsewhere, together
		// with %player% and %message%. The spy format is the same pattern behind a fixed [CHATSPY]
		// tag.
		English.addDefault("EnglishMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
		
		English.addDefault("EnglishMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");

		// The duel-request texts combine kits or no kits with four bet options: bets and
		// givebacks, bets only, givebacks only, or neither. That gives 2 × 4 = 8 variants, each
		// with a SEND and a RECEIVE key, 16 in all. The key name spells out the chosen options;
		// kits with bets only, for example, is PLAYERSEND_DUEL_KITS_BETS and its receiving twin.
		// Only the KITS forms carry %kit%.
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS", "&bYou have sent %player% a duel request to duel at %arena% without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% Has sent you a duel request to duel at %arena% without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");

		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS", "&bYou have sent %player% a duel request to duel at %arena%  with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% Has sent you a duel request to duel at %arena% with the kit %kit%");
	
		// This _KIND pair mirrors PLAYER_ALREADY_IN_A_GAME and ALREADY_IN_A_GAME above, but its
		// text refers to another GameMode rather than a game.
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cThis player is already in another GameMode");
		
		English.addDefault("EnglishMessages.ALREADY_IN_A_GAME_KIND", "&cYou are already in another GameMode");
	
		// Each team colour has a plain win text and a _ONEVSONE form that names the winner through
		// %winner%.
		English.addDefault("EnglishMessages.BLUE_TEAM_WON", "&eBlue team has won the game");
		
		English.addDefault("EnglishMessages.RED_TEAM_WON", "&eRed team has won the game");

		English.addDefault("EnglishMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Blue Team");
		
		English.addDefault("EnglishMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Red Team");

		English.addDefault("EnglishMessages.EDIT_NOT_ALLOW", "&cYou are not allowed to edit this.");
		
		English.addDefault("EnglishMessages.GIVEBACKS_DISABLE", "&cGiveBacks are disabled");
		
		English.addDefault("EnglishMessages.BETS_DISABLE", "&cBets are disabled");
		
		English.addDefault("EnglishMessages.SETTING_UP_GAME", "&cYou are currently setting up a game");
		
		English.addDefault("EnglishMessages.ALREADY_IN_QUEUE", "&cYou are already in a queue");
		
		English.addDefault("EnglishMessages.NOT_IN_QUE_OR_GAME", "&cYou are not in a queue or a game");
		
		English.addDefault("EnglishMessages.LMS_GUI", "&bThe last team standing wins");
		
		English.addDefault("EnglishMessages.TEAMKILLS_GUI", "&bThe first team to get %kills% wins");
		
		English.addDefault("EnglishMessages.UNLIMTEDKILLS_GUI", "&bWhen the time ends, game ends");
		
		// The compiler joins the three literals into one value. The space at the end of the first
		// piece and at the start of the third keeps words apart, so "against " + "other" reads
		// "against other". These info texts carry no colour codes.
		English.addDefault("EnglishMessages.TEAMKILLS_INFO", "TeamKills is a GameType which allow parties to battle against "
				+ "other parties to reach a certain amount of kills. The first party to reach that amount of kills"
				+ " will win the game. No timers will be runned in this game");
		
		// Here the separating spaces begin the second and third pieces instead of ending the
		// first, which gives the same single-spaced result.
		English.addDefault("EnglishMessages.LMS_INFO", "LastManStanding is a GameType which allows players to battle"
				+ " against each other. When the player dies they will automatically be ejected from the game. The last team standing"
				+ " will win the game. No timers will be runned in this game.");
		
		English.addDefault("EnglishMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills is a GameType which will be timed. Players will have to"
				+ " get as much kills as possible in the time given. When the time is up the party with the most amount of kills wins the game.");
		
		English.addDefault("EnglishMessages.DUEL_SHOW_INVENTORY", "&bClick here to check out %player% inventory!");
		
		English.addDefault("EnglishMessages.FEATURE_DISABLE", "&cThis feature has been disabled");
		
		English.addDefault("EnglishMessages.KIT_NO_ACCESS", "&cYou do not have access to this kit.");
		
		English.addDefault("EnglishMessages.PERMISSION_SET", "&eThe permission %permission% has been set for kit %kit%");
		
		English.addDefault("EnglishMessages.PERMISSION_REMOVED", "&eThe permission has been removed for kit %kit%");
		
		English.addDefault("EnglishMessages.PARTY_GOING_TO_CHALLENGE", "&cYour party is going to be challenged. Please wait");
		
		// The list of game kinds is only message text. Nothing in this method checks it against
		// the kinds that are actually accepted, so the list changes only when this string is
		// edited.
		English.addDefault("EnglishMessages.INCORRECT_GAMEKIND", "&cIncorrect GameKind! Use Battle1v1, "
				+ "Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
		
		English.addDefault("EnglishMessages.ARENA_LOBBY", "&eLobby set for arena %arena%");
		
		English.addDefault("EnglishMessages.CANNOT_SET_WAITROOM", "&cYour cannot set a waitroom for arena %arena% with the"
				+ " GameKind %gamekind%");
		
		English.addDefault("EnglishMessages.SAVED_CONFIGURATION_FILE", "&e§eSuccessfully saved Configuration File");
		
		English.addDefault("EnglishMessages.RELOADED_FILES", "&eSuccessfully reloaded DaltaNor Files");
		
		English.addDefault("EnglishMessages.ERROR_RELOADING_DALTANOR", "&cError reloading DaltaNor");
		
		English.addDefault("EnglishMessages.KIT_INVENTORY_SET", "&eKit %kitname% inventory set");
		
		English.addDefault("EnglishMessages.CREATE_YOUR_GAME", "&eCreate your game");
		
		English.addDefault("EnglishMessages.TOGGLE_ON", "&eToggled on");
		
		English.addDefault("EnglishMessages.TOGGLE_OFF", "&eToggled off");
		
		English.addDefault("EnglishMessages.INGAME_COMMAND", "&cYou can only use this command when you are ingame");
		
		English.addDefault("EnglishMessages.WORLD_DISABLED", "&cDaltaNor is this disabled in this world");
		
		// The '$' is literal text in front of the token. An amount of 50 would show as "$50" once
		// %money% is replaced by that number.
		English.addDefault("EnglishMessages.RECIEVED_MONEY", "&eYou have recieved $%money%");
		
		English.addDefault("EnglishMessages.RECIEVED_XP", "&eYou have recieved %xp% xp");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_ENOUGH_XP", "&cNot enough xp");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNot enough money");
		
		// NOT_ENOUGH_MONEY names the player who is short through %player%, while
		// PLAYER_NOT_ENOUGH_MONEY above speaks to that player directly. The _TO_REMOVE keys cover
		// taking money or xp back out of a bet.
		English.addDefault("EnglishMessages.NOT_ENOUGH_MONEY", "&c%player% does not have enough money for the bet");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cYou do not have enough money to remove");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		
		English.addDefault("EnglishMessages.DISABLE", "&cYou do not have enough xp to remove");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		
		// This key is in mixed case, unlike the upper-case keys around it. YAML paths are
		// case-sensitive, so lookups must use exactly RankedOrUnranked.
		English.addDefault("EnglishMessages.RankedOrUnranked", "Ranked or Unranked");
		
		English.addDefault("EnglishMessages.GAME_SETTING_GUI", "Game Settings");
		
		English.addDefault("EnglishMessages.RULES_GUI", "&5&lRules");
		
		English.addDefault("EnglishMessages.BATTLE_GUI", "Battles");
		
		English.addDefault("EnglishMessages.BUILDMODE_DISABLE", "&cBuildMode Disabled");
		
		English.addDefault("EnglishMessages.CANNOT_SPECTATE_SELF", "&cYou cannot spectate your ownself");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer is not in a battle");
		
		English.addDefault("EnglishMessages.YOU_WON", "&aYou Won!");
		
		English.addDefault("EnglishMessages.YOU_LOST", "&cYou Lost!");
		
		English.addDefault("EnglishMessages.ELO_NOT_CHECKED", "&cElo was not checked!");
		
		English.addDefault("EnglishMessages.PLAYER_WON_FFA", "&a%player% has won the FFA game");
		
		English.addDefault("EnglishMessages.ELO_RESTARTED", "&aAll players Elo has restarted");
		
		// This broadcast family uses %looser%, %looserelo% and the *eloadded tokens, not the
		// %loser% token used by BRODCAST_DUEL. The two families therefore need different
		// replacement names for the losing player.
		English.addDefault("EnglishMessages.BRODCAST_DUEL1V1_WINNER_ELO", 
				"&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won a match against %looser%&b[%looserelo%] &c(%loosereloadded%)&a at arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", 
				"&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won the game against %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
		
		// Team broadcasts number each player: %w1% to %w3% for winners and %l1% to %l3% for
		// losers, each with matching elo and eloadded tokens. These keys spell 2v2 and 3v3 with a
		// lower-case v, while the 1v1 key above uses V, and lookups must match each key exactly.
		English.addDefault("EnglishMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", 
				"&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", 
				"&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", 
				"&a%winner% &ahas won the game against %looser% &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", 
				"&a%w1% and %w2% &ahas won the game against %l1% and %l2% &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", 
				"&a%w1%, %w2%, %w3% &ahas won the game against %l1%, %l2%, %l3% &aat arena %arena%");
		
		English.addDefault("EnglishMessages.SAVED_SCHEMATIC", "&aSaved schematic");
		
		English.addDefault("EnglishMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit not Found");
		
		English.addDefault("EnglishMessages.CITIZENS_NOT_FOUND", "&CCitizens not Found");
		
		English.addDefault("EnglishMessages.SCHEMATIC_NOT_FOUND", "&CSchematic not found for this arena");
		
		English.addDefault("EnglishMessages.WORLDEDIT_NOT_SUPPORTED", "&cWorldEdit is not installed on this server");
		
		English.addDefault("EnglishMessages.KITS_QUESTION_GUI", "Kits?");
		
		English.addDefault("EnglishMessages.FFA_GUI", "FFA");
		
		English.addDefault("EnglishMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
		
		English.addDefault("EnglishMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
		
		English.addDefault("EnglishMessages.ONE_VS_ONE_GUI", "OneVsOne");
		
		English.addDefault("EnglishMessages.DUEL_BOT_GUI", "DuelBot");
		
		English.addDefault("EnglishMessages.LEAVE_QUEUE_ITEM", "&cLeave queue");
		
		English.addDefault("EnglishMessages.COMMAND_DISABLE", "&cThis commmand has been disabled!");
		
		English.addDefault("EnglishMessages.ALL_SIGNS_CLEARED", "&aAll signs have been cleared");
		
		English.addDefault("EnglishMessages.SEND_DUEL_GUI", "&aSend Duel Request");

		English.addDefault("EnglishMessages.DECLINE_DUEL_GUI", "&cDecline Duel Request");
		
		English.addDefault("EnglishMessages.BOOTS_GUI", "&bBoots");
		
		English.addDefault("EnglishMessages.HELMET_GUI", "&bHelmet");
		
		English.addDefault("EnglishMessages.CHESTPLATE_GUI", "&bChestPlate");
		
		English.addDefault("EnglishMessages.LEGGINGS_GUI", "&bLeggings");
		
		English.addDefault("EnglishMessages.SWORDS_GUI", "&bSwords");
		
		English.addDefault("EnglishMessages.AXE_GUI", "&bAxe");
		
		English.addDefault("EnglishMessages.BOW_GUI", "&bBow");
		
		English.addDefault("EnglishMessages.FIST_GUI", "&bFist");
		
		English.addDefault("EnglishMessages.FISHINGROD_GUI", "&bFishingRod");
		
		English.addDefault("EnglishMessages.SNOWBALLS_GUI", "&bSnowBalls");
		
		English.addDefault("EnglishMessages.FIREBALLS_GUI", "&bFireBalls");
		
		English.addDefault("EnglishMessages.EGGS_GUI", "&bEggs");
		
		English.addDefault("EnglishMessages.REPAIR_GUI", "&bRepair");
		
		English.addDefault("EnglishMessages.ENDERPEARL_GUI", "&bEnderPearl");
		
		English.addDefault("EnglishMessages.HUNGERLOSS_GUI", "&bHunger Loss");
		
		English.addDefault("EnglishMessages.EXPLOSIONS_GUI", "&bExplosions");

		English.addDefault("EnglishMessages.FLY_GUI", "&bFly");
		
		English.addDefault("EnglishMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
		
		English.addDefault("EnglishMessages.SPAWNEGG_GUI", "&bSpawn Egg");
		
		English.addDefault("EnglishMessages.POTION_GUI", "&bPotion");
		
		English.addDefault("EnglishMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
	
		English.addDefault("EnglishMessages.ACCEPT_GUI", "&bClick to Accept");
	
		English.addDefault("EnglishMessages.CHUCK_NOT_LOADED", "&cCould not load chuck for the bots location.");
		
		English.addDefault("EnglishMessages.ELO_SELF", "&cYour elo is %elo%");
		
		// Game mode names exist twice. These *_GUI labels carry a colour code, while the *_MESSAGE
		// keys further down hold the same names without one. Changing one set leaves the other as
		// it was.
		English.addDefault("EnglishMessages.BUILD_GUI", "&bBuild");
		
		English.addDefault("EnglishMessages.NORMAL_GUI", "&bNormal");
		
		English.addDefault("EnglishMessages.COMBO_GUI", "&bCombo");
		
		English.addDefault("EnglishMessages.SOUP_GUI", "&bSoup");
		
		English.addDefault("EnglishMessages.SUMO_GUI", "&bSumo");
		
		English.addDefault("EnglishMessages.KOTH_GUI", "&bKoth");
		
		English.addDefault("EnglishMessages.SPLEEF_GUI", "&bSpleef");
		
		English.addDefault("EnglishMessages.BEDWARS_GUI", "&bBedWars");
		
		English.addDefault("EnglishMessages.SKYWARS_GUI", "&bSkyWars");
		
		English.addDefault("EnglishMessages.KITS_GUI", "&bKits");
		
		English.addDefault("EnglishMessages.GIVEBACKS_GUI", "&bGiveBacks");
		
		English.addDefault("EnglishMessages.BETS_GUI", "&bBets");
		
		English.addDefault("EnglishMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		
		English.addDefault("EnglishMessages.YOU_GUI", "You");
		
		English.addDefault("EnglishMessages.NEXTPLAYER_GUI", "Opponent");
		
		English.addDefault("EnglishMessages.CLICK_ACCEPT_BETS_GUI", "&bClick to Accept");

		English.addDefault("EnglishMessages.CLICK_DECLINE_BETS_GUI", "&bClick to Decline");
		
		English.addDefault("EnglishMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		
		English.addDefault("EnglishMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");

		// ADD_BET_GUI and REMOVE_BET_GUI use %amount% for a step size, while the MONEYTRADED and
		// XPTRADED lines use the same token for the running total. The token name alone does not
		// say which number fills it.
		English.addDefault("EnglishMessages.ADDMONEY_BET_GUI", "&7Add money to your trade");
		
		English.addDefault("EnglishMessages.REMOVEMONEY_BET_GUI", "&7Remove money from the trade");
		
		English.addDefault("EnglishMessages.ADDXP_BET_GUI", "&7Add xp to your trade");
		
		English.addDefault("EnglishMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		
		English.addDefault("EnglishMessages.ADDNAME_BET_GUI", "&eAdd");
		
		English.addDefault("EnglishMessages.REMOVENAME_BET_GUI", "&CRemove");
		
		English.addDefault("EnglishMessages.ADD_BET_GUI", "&eAdd %amount%");
		
		English.addDefault("EnglishMessages.REMOVE_BET_GUI", "&CRemove %amount%");
		
		English.addDefault("EnglishMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		
		English.addDefault("EnglishMessages.MONEYTRADED_BET_GUI", "&dMoney being traded: %amount%");
		
		English.addDefault("EnglishMessages.XPTRADED_BET_GUI", "&dXp being traded: %amount%");
		
		English.addDefault("EnglishMessages.SIGN_REMOVED", "&aSign Removed");
		
		// Here %amount% is a player count: with 4 it reads "Needs 4 players to start the game".
		English.addDefault("EnglishMessages.NEEDS_PLAYERS", "&aNeeds %amount% players to start the game");
		
		English.addDefault("EnglishMessages.ROUND_STARTED", "&bRound %round% has started may the battle begin");
		
		// Two tokens share one value: for round 2 with 3 seconds left, it reads "Round 2 will
		// start in 3 seconds".
		English.addDefault("EnglishMessages.ROUND_1v1_TIME_START", "&bRound %round% will start in %time% seconds");
		
		English.addDefault("EnglishMessages.ROUNDS", "&bRounds");
		
		English.addDefault("EnglishMessages.LIVES", "&bLives");
		
		English.addDefault("EnglishMessages.ITEMS_DISABLED_NOTIFY", "&eThe following items has been disabled:");
		
		English.addDefault("EnglishMessages.SWITCH_ROUNDS", "&fClick to Switch To Rounds");
		
		English.addDefault("EnglishMessages.SWITCH_LIVES", "&fClick to Switch To Lives");
		
		// The wording "is now" presents %amount% as the resulting elo value. GAMEMODE_ELO adds
		// %gamemode% so that a single key can cover any mode.
		English.addDefault("EnglishMessages.GLOBAL_ELO", "&bYour Global Elo is now %amount%");
		
		English.addDefault("EnglishMessages.BATTLE1V1_ELO", "&bYour Battle1v1 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.BATTLE2V2_ELO", "&bYour Battle2v2 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.BATTLE3V3_ELO", "&bYour Battle3v3 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.DUEL1V1_ELO", "&bYour Duel1v1 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.GAMEMODE_ELO", "&bYour %gamemode% Elo is now %amount%");
		
		English.addDefault("EnglishMessages.RESET_PLAYER_ELO", "&aYour reset %player% %type% Elo to its default amount");
		
		English.addDefault("EnglishMessages.RESET_TYPE_ELO", "&aYour have reset all %type% elo to its default amount");
		
		English.addDefault("EnglishMessages.ELO_CHANGE", "&aYou have changed %player% %type% elo to &b%amount%");
		
		// %word% echoes the rejected input. MUST_BE_INTEGER further down reports the same kind of
		// error without repeating the input.
		English.addDefault("EnglishMessages.NOT_INTEGER", "&c%word% is not an Integer");
		
		English.addDefault("EnglishMessages.ELO_RESTART", "&aAll Elo has been reset");
		
		English.addDefault("EnglishMessages.SOMEONE_ALREADY_EDITING", "&cSomeone is already editting files");
		
		English.addDefault("EnglishMessages.YOU_LOST_TITLE", "&cYou Lost");
		
		English.addDefault("EnglishMessages.YOU_WON_TITLE", "&aYou Won");
		
		English.addDefault("EnglishMessages.NOT_FFA_ARENA", "&aThis arena is not an FFA Arena");
		
		English.addDefault("EnglishMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards are empty");
		
		English.addDefault("EnglishMessages.PLAYER_LANGAUGE_SEND", "&a%target% Language: %lang%");
		
		English.addDefault("EnglishMessages.NOTHING_LOAD", "&cNothing to View");
		
		// %MaxHealth% keeps its capitals, unlike the lower-case tokens used elsewhere. A
		// case-sensitive replacement of %maxhealth% would not match it.
		English.addDefault("EnglishMessages.HEALTH_CHAT_DAMAGE", "&eYou took %damage% damage from %player%. %health%/%MaxHealth% health");
		
		English.addDefault("EnglishMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin is disabled");
		
		English.addDefault("EnglishMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items on");
		
		English.addDefault("EnglishMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items off");
		
		English.addDefault("EnglishMessages.NOT_BUILD_ARENA", "&cThis arena is not a Battle1v1,Battle2v2 or Battle3v3 Arena");
		
		English.addDefault("EnglishMessages.PLAYER_IN_DUEL", "&cPlayer is in a Duel");
		
		English.addDefault("EnglishMessages.GAME_TIME_BEFORE", "&bDuel will be commenced");
		
		English.addDefault("EnglishMessages.GAME_1v1_TIME_BEFORE", "&bDuel will be commenced");
		
		English.addDefault("EnglishMessages.ENTITY_DISABLE", "&cThis entity is disabled");

		// %entity% is the only token here. The mob labels that follow carry no token and have one
		// key each.
		English.addDefault("EnglishMessages.NO_PERMISSION_MOB", "&cYou do not have permission to use %entity% entities");
		
		English.addDefault("EnglishMessages.PLAYER_GUI", "&bPlayer");
		
		English.addDefault("EnglishMessages.CAVESPIDER_GUI", "&bCave Spider");
		
		English.addDefault("EnglishMessages.IRONGOLEM_GUI", "&bIronGolem");
		
		English.addDefault("EnglishMessages.PIGZOMBIE_GUI", "&bPigZombie");
		
		English.addDefault("EnglishMessages.SKELETON_GUI", "&bSkeleton");
		
		English.addDefault("EnglishMessages.ZOMBIE_GUI", "&bZombie");
		
		English.addDefault("EnglishMessages.SLIME_GUI", "&bSlime");
		
		English.addDefault("EnglishMessages.SPIDER_GUI", "&bSpider");
		
		English.addDefault("EnglishMessages.WITCH_GUI", "&bWitch");
		
		English.addDefault("EnglishMessages.WOLF_GUI", "&bWolf");
		
		English.addDefault("EnglishMessages.GAMEKIND_ADDED", "&aThe GameKind %gamekind% was added to arena %arena%");
		
		English.addDefault("EnglishMessages.GAMEKIND_NOT_EXIST", "&cGameKind not existing for arena %arena%");
		
		English.addDefault("EnglishMessages.GAMEKIND_EXIST", "&cGameKind already exist for arena %arena%");
		
		English.addDefault("EnglishMessages.GAMEKIND_REMOVED", "&aThe GameKind %gamekind% was removed from arena %arena%");
		
		English.addDefault("EnglishMessages.NOW_SPECTATING", "&BYou are now a spectator");
		
		// This key ends in a space, so it is a separate path from PLAYER_ALREADY_IN_A_GAME above
		// and does not replace that default. A lookup must include the trailing space to reach
		// this value.
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_A_GAME ", "&cThis player is already in another game");
		
		English.addDefault("EnglishMessages.NEVER_PLAYED", "&cThis player has never played before");
		
		English.addDefault("EnglishMessages.SIGN_CREATED", "&aSign Created");
		
		English.addDefault("EnglishMessages.LANGUAGE_CHANGE", "&aYour language is now %lang%");
		
		English.addDefault("EnglishMessages.TELEPORT_LOBBY", "&eTeleported to arena %arena% Lobby");
		
		English.addDefault("EnglishMessages.LOBBY_DONT_EXIST", "&cLobby does not exist");
		
		// %num% is the spawn index. With arena Castle and spawn 3, it reads "Teleported to arena
		// Castle Spawn 3".
		English.addDefault("EnglishMessages.TELEPORT_SPAWN_NUM", "&eTeleported to arena %arena% Spawn %num%");
		
		English.addDefault("EnglishMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% does not exist for this arena");
		
		English.addDefault("EnglishMessages.SUMO_ARENA", "&cThis is a sumo arena");
		
		English.addDefault("EnglishMessages.NOT_SUMO_ARENA", "&cThis is not a sumo arena");
		
		English.addDefault("EnglishMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cYou can not leave in a ranked game");
		
		English.addDefault("EnglishMessages.CANNOT_LEAVE_IN_GAME", "&cYou can not leave in a game");
		
		// %kills% is a minimum here. The _OTHER form adds %target% for the player who falls short.
		English.addDefault("EnglishMessages.KILLS_RANKED_GAME", "&cYou need atleast %kills% kills to play ranked games");
		
		English.addDefault("EnglishMessages.KILLS_RANKED_GAME_OTHER", "&c%target% needs atleast %kills% kills to play ranked games");
		
		English.addDefault("EnglishMessages.RANKED_GUI", "&bRanked");
		
		English.addDefault("EnglishMessages.UNRANKED_GUI", "&bUnranked");
		
		English.addDefault("EnglishMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
		
		English.addDefault("EnglishMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");
		
		English.addDefault("EnglishMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
		
		English.addDefault("EnglishMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
		
		English.addDefault("EnglishMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
		
		English.addDefault("EnglishMessages.FFA_GUI_ITEM", "&BFFA");
		
		English.addDefault("EnglishMessages.EASY_GUI_ITEM", "&bEasy");
		
		English.addDefault("EnglishMessages.NORMAL_GUI_ITEM", "&bNormal");
		
		English.addDefault("EnglishMessages.HARD_GUI_ITEM", "&bHard");
		
		English.addDefault("EnglishMessages.EXPERT_GUI_ITEM", "&bExpert");
		
		// The *_JOIN_ITEMS labels pair a colour with a bold code and are separate from the
		// *_GUI_ITEM labels above, so join items and menu entries can be styled differently.
		English.addDefault("EnglishMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
		
		English.addDefault("EnglishMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
		
		English.addDefault("EnglishMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
		
		English.addDefault("EnglishMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
		
		English.addDefault("EnglishMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
		
		English.addDefault("EnglishMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lSettings");
		
		English.addDefault("EnglishMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lKit Editor");
		
		English.addDefault("EnglishMessages.ONE_ARGS_PARTY_NAME", "&cParty names can only have one argument");
		
		English.addDefault("EnglishMessages.NO_RECENT_MATCH", "&cNo recent duel matches");
		
		English.addDefault("EnglishMessages.SEND_DUEL1V1_REMATCH", "&bYou sent a rematch request to %target%");
		
		English.addDefault("EnglishMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% wants a rematch");
		
		English.addDefault("EnglishMessages.LORE_GUI_CREATOR", "&9Creator: %player%");
		
		// The slash is literal, so with 3 of 8 players the line reads "Queue: 3/8" once both
		// tokens are replaced. %players% is not contained in %maxplayers%, because the percent
		// sign before "players" is missing there, so replacing one token never alters the other.
		English.addDefault("EnglishMessages.LORE_GUI_QUEUE", "&9Queue: %players%/%maxplayers%");
		
		English.addDefault("EnglishMessages.LORE_GUI_ARENA", "&9Arena: %arena%");
		
		English.addDefault("EnglishMessages.LORE_GUI_GAMETYPE", "&9GameMode: %type%");
		
		English.addDefault("EnglishMessages.LORE_GUI_KIT", "&9Kits: %type%");
		
		English.addDefault("EnglishMessages.LORE_GUI_KIT_NAME", "&9Kit Name: %name%");
		
		English.addDefault("EnglishMessages.LORE_GUI_RANKED", "&9Ranked");
		
		English.addDefault("EnglishMessages.LORE_GUI_UNRANKED", "&9Unranked");
		
		English.addDefault("EnglishMessages.SCOREBOARD_NO_KITS", "No Kits");
		
		English.addDefault("EnglishMessages.SCOREBOARD_INDIVDUAL_KIT", "Individual Kit");
		
		English.addDefault("EnglishMessages.ALLOWED_RULES_GUI", "&aAllowed");
		
		English.addDefault("EnglishMessages.DISALLOWED_RULES_GUI", "&cDisallowed");
		
		English.addDefault("EnglishMessages.GAMETYPE_GUI", "GameMode");
		
		// Three choices appear twice: the YES, NO and INDIVIDUAL _GUI_ITEM keys, and the
		// *_GUI_KIT_ITEM keys with kit wording and different colours. Reading from the wrong
		// family changes both the word and its colour.
		English.addDefault("EnglishMessages.YES_GUI_ITEM", "&bYes");
		
		English.addDefault("EnglishMessages.NO_GUI_ITEM", "&bNo");
		
		English.addDefault("EnglishMessages.INDIVIDUAL_GUI_ITEM", "&bIndividual");
		
		English.addDefault("EnglishMessages.YES_GUI_KIT_ITEM", "&bKits");
		
		English.addDefault("EnglishMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
		
		English.addDefault("EnglishMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eIndividual Kits");
		
		English.addDefault("EnglishMessages.PARTY_REQUEST_SENT", "&7Party challenge request sent to &b%party%");
		
		English.addDefault("EnglishMessages.PARTY_REQUEST_RECEIVED", "&7Party challenge request received from &b%party%");
		
		// ACCEPT and DECLINE have the same texts as DUEL1V1_ACCEPT and DUEL1V1_DECLINE below, but
		// they are separate keys and can diverge after editing.
		English.addDefault("EnglishMessages.ACCEPT", "&b[Accept]");
		
		English.addDefault("EnglishMessages.DECLINE", "&c[Decline]");
		
		English.addDefault("EnglishMessages.CLICK_ME", "&e[Click Me]");
		
		English.addDefault("EnglishMessages.CLICK_ME_HOVER", "&b[Click to show Disabled Items]");
		
		English.addDefault("EnglishMessages.ROUNDS_MESSAGE", "Rounds");
		
		English.addDefault("EnglishMessages.LIVES_MESSAGE", "Lives");
		
		English.addDefault("EnglishMessages.RANKED_MESSAGE", "Ranked");
		
		English.addDefault("EnglishMessages.UNRANKED_MESSAGE", "Unranked");
		
		English.addDefault("EnglishMessages.BUILD_MESSAGE", "Build");
		
		English.addDefault("EnglishMessages.NORMAL_MESSAGE", "Normal");
		
		English.addDefault("EnglishMessages.COMBO_MESSAGE", "Combo");
		
		English.addDefault("EnglishMessages.SOUP_MESSAGE", "Soup");
		
		English.addDefault("EnglishMessages.SUMO_MESSAGE", "Sumo");
		
		English.addDefault("EnglishMessages.SPLEEF_MESSAGE", "Spleef");
		
		English.addDefault("EnglishMessages.SKYWARS_MESSAGE", "SkyWars");
		
		English.addDefault("EnglishMessages.BEDWARS_MESSAGE", "BedWars");
		
		English.addDefault("EnglishMessages.KOTH_MESSAGE", "Koth");
		
		English.addDefault("EnglishMessages.ENABLED_MESSAGE", "Enabled");
		
		English.addDefault("EnglishMessages.DISABLED_MESSAGE", "Disabled");
		
		English.addDefault("EnglishMessages.NOKITS_MESSAGE", "&4&LNo Kits");
		
		English.addDefault("EnglishMessages.INDIVIDUALKITS_MESSAGE", "&b&lIndividual Kits");
		
		// The start and end separator lines share the same text but are separate keys, so either
		// can be edited without changing the other.
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_START", "&8==================================");
		
		English.addDefault("EnglishMessages.REQUEST_SENT", "&7You sent a duel request to &b%target%");
		
		English.addDefault("EnglishMessages.REQUEST_RECEIVED", "&7You received a duel request from &b%target%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArena &e%arena%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_BETS", "&8-&aBets: &e%bets%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aGiveBacks: &e%givebacks%");
		
		// %type% takes the rounds-or-lives word and %amount% its count. With the word Rounds and
		// 3, the line reads "-Rounds: 3" apart from its colour codes.
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aGameMode: &e%type%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aType: &e%type%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aItems Disabled: ");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_END", "&8==================================");
		
		English.addDefault("EnglishMessages.DUEL1V1_CLICK_TO", "&8-§aClick to ");
		
		English.addDefault("EnglishMessages.DUEL1V1_ACCEPT", "&b[Accept]");
		
		English.addDefault("EnglishMessages.DUEL1V1_DECLINE", "&c[Decline]");
		
		English.addDefault("EnglishMessages.DUEL1V1_ACCEPT_HOVER", "&bAccept");
		
		English.addDefault("EnglishMessages.DUEL1V1_DECLINE_HOVER", "&cDecline");
		
		English.addDefault("EnglishMessages.DUEL1V1_GUI_CONTINUE", "&BContinue");
		
		English.addDefault("EnglishMessages.DUEL1V1_CHOOSE_KIT", "&bChoose a kit");
		
		English.addDefault("EnglishMessages.DUEL1V1_SELECT_KIT", "&BYou selected kit %kit%");
		
		English.addDefault("EnglishMessages.DUEL1V1_CLICK_SWITCH", "&BClick to switch to %type%");
		
		English.addDefault("EnglishMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers In Queue&8: &7%amount%");
		
		English.addDefault("EnglishMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers Fighting&8: &7%amount%");
		
		English.addDefault("EnglishMessages.LOCKED_KIT", "&c&lLocked");
		
		English.addDefault("EnglishMessages.LOCKED_KIT_PERMISSION", "§cPermission Node:&c&l %permission%");
		
		English.addDefault("EnglishMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept to accept");
		
		English.addDefault("EnglishMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline to deny");
		
		English.addDefault("EnglishMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept to accept");
		
		English.addDefault("EnglishMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline to deny");
		
		// The kit editor texts mirror the arena spawn keys, with set, teleport and missing-spawn
		// forms, but none of them carries %arena%.
		English.addDefault("EnglishMessages.TELEPORT_KITEDITOR_SPAWN", "&eYou have been teleported to kit editor spawn");
		
		English.addDefault("EnglishMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn does not exist");
		
		English.addDefault("EnglishMessages.ARENA_KITEDITOR", "&eKit Editor spawn set");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_IN_KITEDITOR", "&cYou are not in a Kit Editor ");
		
		English.addDefault("EnglishMessages.ALREADY_IN_KITEDITOR", "&cYou are already in a Kit Editor");
		
		English.addDefault("EnglishMessages.NO_KITEDITOR_COMMANDS", "&cYou can not use commands in Kit Editor");
		
		English.addDefault("EnglishMessages.KITEDITOR_RESET", "&aKit Reset");
		
		English.addDefault("EnglishMessages.KITEDITOR_SAVE", "&aKit Saved");
		
		English.addDefault("EnglishMessages.KITEDITOR_LEAVE", "&aYou left the kit editor");
		
		English.addDefault("EnglishMessages.KITEDITOR_SELECT", "&aYou selected kit %kit%");
		
		English.addDefault("EnglishMessages.NOT_FOR_GAMEMODE", "&cYou can not use this Arena for this Gamemode");
		
		// %num% gives the corner or bed number: corner 2 reads "Corner 2 set".
		English.addDefault("EnglishMessages.CORNER_SET", "&eCorner %num% set");
		
		English.addDefault("EnglishMessages.BED_SET", "&eBed %num% set");
		
		English.addDefault("EnglishMessages.NOT_A_BLOCK", "&cPlease click on a block");
		
		English.addDefault("EnglishMessages.CLICK_A_BLOCK", "&EPlease click on a block");
		
		English.addDefault("EnglishMessages.NOT_BEDWARS_ARENA", "&EThis is not a bedwars arena");
		
		English.addDefault("EnglishMessages.NOT_KOTH_ARENA", "&EThis is not a koth arena");
		
		// Titles and subtitles have separate keys. Each title begins with a colour code, while the
		// subtitles carry none.
		English.addDefault("EnglishMessages.TITLE_GO", "&aGo!");
		
		English.addDefault("EnglishMessages.TITLE_TEAM_LOST", "&cYour Team Lost");
		
		English.addDefault("EnglishMessages.TITLE_TEAM_WON", "&aYour Team Won");
		
		English.addDefault("EnglishMessages.TITLE_DIED", "&cYou Died");
		
		English.addDefault("EnglishMessages.SUBTITLE_ELIMINATED_BY", "You have been eliminated by %player%");
		
		English.addDefault("EnglishMessages.SUBTITLE_ELIMINATED", "You have been eliminated");
		
		English.addDefault("EnglishMessages.TITLE_RESPAWNING", "&c&lRespawining");
		
		English.addDefault("EnglishMessages.SUBTITLE_RESPAWNING_TIME", "You will respawn in %time% seconds");
		
		// These values start with a token and have no colour code before it. Only the text after
		// the token is coloured by the value itself.
		English.addDefault("EnglishMessages.KOTH_CAPTURED_TEAM", "Team %team% &7has captured the KOTH");
		
		English.addDefault("EnglishMessages.KOTH_CAPTURED_PLAYER", "%player% &7has captured the KOTH");
		
		English.addDefault("EnglishMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7has lost control of the KOTH");
		
		English.addDefault("EnglishMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7has lost control of the KOTH");
		
		// Kill and elimination texts come with and without a killer. Only the _BY and killed-by
		// forms carry %killer% next to %player%.
		English.addDefault("EnglishMessages.PLAYER_KILLED_BY", "%player% &7has been killed by %killer%");
		
		English.addDefault("EnglishMessages.PLAYER_ELIMINATED_BY", "%player% &7has been eliminated by %killer%");
		
		English.addDefault("EnglishMessages.PLAYER_DIED", "%player% &7died");
		
		English.addDefault("EnglishMessages.PLAYER_ELIMINATED", "%player% &7eliminated");
		
		English.addDefault("EnglishMessages.BED_DESTROYED_TITLE", "&c&lDestroyed");
		
		// In the bed texts, %player% is the one who destroyed the bed. %team% and
		// %destroyedplayer% name the side that lost it, and the _SOLO forms replace the team
		// wording with a player name.
		English.addDefault("EnglishMessages.BED_DESTROYED_SUBTITLE_SOLO", "Your bed has been destroyed by %player%");
		
		English.addDefault("EnglishMessages.BED_DESTROYED_SUBTITLE", "Your team bed has been destroyed by %player%");
		
		English.addDefault("EnglishMessages.BED_YOU_DESTROYED_TITLE", "&a&lDestroyed");
		
		English.addDefault("EnglishMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "You destroyed %player% &fbed");
		
		English.addDefault("EnglishMessages.BED_YOU_DESTROYED_SUBTITLE", "You destroyed %team% &fteam bed");
		
		English.addDefault("EnglishMessages.BED_DESTROYED", "&7Team %team% &7has been destroyed by %player%");
		
		English.addDefault("EnglishMessages.BED_DESTROYED_SOLO", "%destroyedplayer% &7bed has been destroyed by %player%");

		English.addDefault("EnglishMessages.COMMANDS_IN_QUEUE", "&cYou can not use commands in queue");
		
		// %cooldown% holds the remaining seconds on the action bar. The text variant after it
		// states no number.
		English.addDefault("EnglishMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% seconds");
		
		English.addDefault("EnglishMessages.ENDERPEARL_COOLDOWN_TEXT", "&cYou can not use enderpearls yet");
		
		English.addDefault("EnglishMessages.NOT_BED", "&cThis is not a bed");
		
		English.addDefault("EnglishMessages.SELECTION_CANCEL", "&cSelection cancelled");
		
		English.addDefault("EnglishMessages.LANGUAGE_RESET_ALL", "&aAll Languages reset to %lang%");
		
		// Each stat line uses %amount% for its own total, so one token name serves five different
		// values.
		English.addDefault("EnglishMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
		
		English.addDefault("EnglishMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
		
		English.addDefault("EnglishMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
		
		English.addDefault("EnglishMessages.ALL_STATS_RESET", "&eAll Stats Reset");
		
		English.addDefault("EnglishMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats has been reset");
		
		English.addDefault("EnglishMessages.PLEASE_WAIT", "&ePlease Wait..");
		
		English.addDefault("EnglishMessages.RESET_PLAYER_ELO_NEW", "&aYour reset all %player% elo to its default amount");
		
		English.addDefault("EnglishMessages.GUI_ITEM_SET", "&eGUI Item Set");
		
		// The replicated game mode texts that show a name use %name%; the existence checks carry
		// no token.
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
		
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
		
		English.addDefault("EnglishMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist");
		
		English.addDefault("EnglishMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found");
		
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
		
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");

		English.addDefault("EnglishMessages.MUST_BE_INTEGER", "&cMust be an integer");

		// This is the second default for GAME_ENDED. The later addDefault replaces the earlier
		// one, so without a file value, "&6Game Ended." is what a lookup returns and what a first
		// save writes.
		English.addDefault("EnglishMessages.GAME_ENDED", "&6Game Ended.");
		
		English.addDefault("EnglishMessages.NEXT_PAGE_GUI", "&cNext Page");
		
		English.addDefault("EnglishMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
		
		English.addDefault("EnglishMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		
		English.addDefault("EnglishMessages.BOT_LEVEL_GUI", "Bot Level");
		
		English.addDefault("EnglishMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		
		English.addDefault("EnglishMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		
		English.addDefault("EnglishMessages.KIT_TYPE", "Kit Type");

		English.addDefault("EnglishMessages.CLICK_TO_JOIN", "&f&lClick To Join");

		English.addDefault("EnglishMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");

		// Three tokens fill one line. For number 1, name PlayerOne and amount 250, it becomes
		// "&a1: &fPlayerOne &7- &a250" before colour handling.
		English.addDefault("EnglishMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");

		// The party item labels use bold codes like the join items above, each under its own key.
		English.addDefault("EnglishMessages.PARTY_VS_PARTY_ITEM", "&a&lParty Vs Party");
		
		English.addDefault("EnglishMessages.PARTY_BATTLE_ITEMS", "&a&lParty Battles");

		English.addDefault("EnglishMessages.PARTY_INFO_ITEM", "&e&lParty Info");
		
		English.addDefault("EnglishMessages.PARTY_CHAT_ITEM", "&e&lParty Chat");

		English.addDefault("EnglishMessages.PARTY_LEAVE_ITEMS", "&C&lParty Leave");

		// The command names in this text are plain words. Only editing this string changes what it
		// tells players to type.
		English.addDefault("EnglishMessages.CAN_NOT_JOIN_GAME", "&CYou can not join a game whiles in a duel, use /duelparty toggle to toggle off or /party leave");
		
		// This runs only after every addDefault above, so the save sees the complete set of
		// defaults. Defaults registered after this point would stay in memory until the next save.
		saveEnglish();
	}
	
	
}
