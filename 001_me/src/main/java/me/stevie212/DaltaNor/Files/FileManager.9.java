/*
 * Builds the Italian message table: one YamlConfiguration is loaded from FileManager.fileItalian
 * when the class initializes and is stored in the shared static field Italian. languageItalian
 * switches on copyDefaults, registers a default text under the ItalianMessages section for every
 * message key, and then calls saveItalian. Values already in the loaded file take priority over
 * these defaults on lookup. A key missing from the file resolves to its default only after
 * languageItalian has run, so the method has to run before other code reads such keys.
 * languageChinese has an empty body and registers nothing.
 */
package me.stevie212.DaltaNor.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Has only static members, so the configuration below is a single instance shared by every caller,
 * not per-object state. Nothing here needs an instance of the class.
 */
public class FileManager
{
/**
 * Read from disk once, during class initialization. The in-memory values do not follow later edits
 * to the file unless the configuration is loaded again or replaced. The field is public, static
 * and not final, so any code can read it or assign a new configuration. A newly assigned
 * configuration carries none of the defaults registered by languageItalian until that method runs
 * on it again.
 */
public static FileConfiguration Italian = YamlConfiguration.loadConfiguration(FileManager.fileItalian);

//Other
public static void languageItalian() {
	// copyDefaults is read when the configuration is serialized, not when addDefault is called, so
	// switching it on before the defaults has the same effect as switching it on after them, as
	// long as it happens before saving. With it on, serialized output includes the default for
	// every path the file lacks and keeps every value the file already has. A translator's edits
	// therefore survive, and newly added keys appear in the file.
	Italian.options().copyDefaults(true);
	
	// This is the only non-string default: a Boolean, written as a YAML boolean rather than quoted
	// text. Paths are split on '.', the default separator, so every key in this method becomes a
	// child of one ItalianMessages section. Nothing in this method reads the flag; it only seeds
	// the value.
	Italian.addDefault("ItalianMessages.Enabled", true);
	
	//Start Arena commands messages
	Italian.addDefault("ItalianMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
	// Each addDefault registers only a fallback. If the loaded file already holds a value at the
	// path, lookups return the file's value and copyDefaults does not overwrite it. Changing a
	// string here therefore only affects files that do not yet contain the key.
	Italian.addDefault("ItalianMessages.ARENA_EXIST", "&cQuesta Arena già esiste!"); 
	// %arena% is stored verbatim; this method performs no substitution. Whoever shows the text has
	// to replace the token, or it appears literally. For example, replacing %arena% with Castle
	// turns this into "&eArena Castle creata".
	Italian.addDefault("ItalianMessages.ARENA_CREATE", "&eArena %arena% creata"); 
	// The '&' prefixes are stored as plain characters, like every other formatting prefix here.
	// Nothing in this method turns them into chat formatting, so any conversion happens wherever
	// the text is read.
	Italian.addDefault("ItalianMessages.ARENA_NOT_FOUND", "&CL'arena non è stats trovata!"); 
	Italian.addDefault("ItalianMessages.ARENA_DELETE", "&eArena %arena% eliminata"); 
	// The ALREADY_DISABLED, ALREADY_ENABLED, DISABLED and ENABLED keys differ by one word each.
	// The caller picks the path that matches the arena's current state, and a lookup has to use
	// the exact path.
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_DISABLED", "&cQuesta Arena è già disabilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_ENABLED", "&cQuesta Arena è già abilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_DISABLED", "&eArena %arena% disabilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_ENABLED", "&eArena %arena% abilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_DISABLE_MSG", "&cL'arena è disabilitata"); 
	// The spectating variants repeat the enable and disable pattern above under separate keys.
	// Only the two state-change texts below take %arena%; the two "already" texts take no token.
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cSpectare in questa Arena è già disabilitato");
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cSpectare in questa arena è già abilitato"); 
	Italian.addDefault("ItalianMessages.ARENA_DISABLED_SPECTATING", "&eSpectare in %arena% è stato disabilitato"); 
	Italian.addDefault("ItalianMessages.ARENA_ENABLED_SPECTATING", "&eSpectare in %arena% è stato abilitato"); 
	// Carries two formatting prefixes around the %arena% token, so the arena name is shown with a
	// different prefix from the surrounding words.
	Italian.addDefault("ItalianMessages.ARENA_FORCEEND", "&aL'arena &c%arena% &aè stata chiusa da un admin"); 
	Italian.addDefault("ItalianMessages.ARENA_PLAYER_STOPARENA", "&aHai chiuso l'arena &c%arena%"); 
	Italian.addDefault("ItalianMessages.ARENA_PLAYER_STOPALLARENA", "&aHai chiuso tutte le arene"); 
	// Takes no token, unlike the spawn texts that follow, which name the arena through %arena%.
	Italian.addDefault("ItalianMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
	Italian.addDefault("ItalianMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 impostato in %arena%");
	Italian.addDefault("ItalianMessages.ARENA_SECONDSPAWN", "&eSpawn 2 impostato in %arena%");
	// Takes two tokens, %num% and %arena%, and each must be replaced separately. With num 3 and
	// arena Castle the text becomes "&eSpawn 3 impostato in Castle". Because the two tokens share
	// no text, the order of replacement does not change the result.
	Italian.addDefault("ItalianMessages.ARENA_NUMSPAWN", "&eSpawn %num% impostato in %arena%");
	Italian.addDefault("ItalianMessages.ARENA_SPECTATESPAWN", "&eSpawn spettatori impostato in %arena%"); 
	// The PLACE, BREAK, DROP and COMMANDS texts take no token, so they can be sent as stored.
	Italian.addDefault("ItalianMessages.ARENA_PLACE_BLOCKS", "&cNon puoi pizzare blocchi in battaglia"); 
	Italian.addDefault("ItalianMessages.ARENA_BREAK_BLOCKS", "&cNonh puoi rompere blocchi in battaglia"); 
	Italian.addDefault("ItalianMessages.ARENA_DROP_ITEMS", "&cNon puoi droppare oggetti in battaglia"); 
	Italian.addDefault("ItalianMessages.ARENA_USE_COMMANDS", "&cNon puoi usare comandi in battaglia"); 
	// The *_DONT_EXIST group covers each kind of location the arena setup texts above refer to:
	// all spawns, spawn 1, spawn 2 and the end spawn.
	Italian.addDefault("ItalianMessages.SPAWNS_DONT_EXIST", "&cNon esistono spawn"); 
	Italian.addDefault("ItalianMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 inesistente"); 
	Italian.addDefault("ItalianMessages.ARENA_DONT_EXIST", "&cArena inesistente"); 
	Italian.addDefault("ItalianMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 inesistente"); 
	Italian.addDefault("ItalianMessages.SPAWNEND_DONT_EXIST", "&cSpawn Finale inesistente"); 
	// The PLAYERSEND_ texts take no token. Their counterparts without that prefix, two lines
	// below, carry %player%.
	Italian.addDefault("ItalianMessages.PLAYERSEND_LEFT_QUENCE", "&aHai lasciato la coda"); 
	Italian.addDefault("ItalianMessages.PLAYERSEND_LEFT_GAME", "&aHai lasciato il gioco"); 
	Italian.addDefault("ItalianMessages.LEFT_QUENCE", "&a%player% ha lasciato la coda"); 
	Italian.addDefault("ItalianMessages.LEFT_GAME", "&a%player% ha lasciato il gico"); 
	// ALREADY_SENT_REQUEST and PLAYER_ALREADY_SENT_REQUEST are separate paths with different
	// texts, and both take no token.
	Italian.addDefault("ItalianMessages.ALREADY_SENT_REQUEST", "&CHai già inviato una richiesta"); 
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_SENT_REQUEST", "&CQualcuno ha già inviato una richiesta a questa arena"); 
	Italian.addDefault("ItalianMessages.ARENA_INGAME", "&cArena in uso"); 
	// Accept and deny come in pairs here too: the PLAYER_ form has no token, and the plain form
	// carries %player%.
	Italian.addDefault("ItalianMessages.PLAYER_ACCEPT_1V1", "&eHai accettato la sfida"); 
	Italian.addDefault("ItalianMessages.ACCEPT_1V1", "&e%player% ha accettato la sfida"); 
	Italian.addDefault("ItalianMessages.PLAYER_DENY_1V1", "&eHai rifiutato la sfida"); 
	Italian.addDefault("ItalianMessages.DENY_1V1", "&e%player% ha rifiutato la sfida"); 
	Italian.addDefault("ItalianMessages.NO_CLAIM", "&eNon hai nulla da riscattare"); 
	Italian.addDefault("ItalianMessages.GAME_NOT_FOUND", "&cPartita non trovata"); 
	// Holds the same text as ARENA_INGAME above but under its own path. Changing one in the file
	// does not change the other.
	Italian.addDefault("ItalianMessages.ARENA_INUSE", "&cArena in uso"); 
	Italian.addDefault("ItalianMessages.DUEL_STARTED", "&bDuello iniziato, che vina il migliore!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_NOT", "&CNon stai spectando"); 
	Italian.addDefault("ItalianMessages.SPECTATE_LEAVE", "&BSei uscito dalla modalità spettatore"); 
	Italian.addDefault("ItalianMessages.SPECTATESPAWN_DONT_EXIST", "&CSpawn spettatore non trovato"); 
	Italian.addDefault("ItalianMessages.SPECTATE_DISABLE", "&CSpectare è disabilitato in questa arena"); 
	// The three SPECTATING_ texts each take a different token: %arena%, %player% or %party%. Only
	// the token present in the chosen text gets replaced.
	Italian.addDefault("ItalianMessages.SPECTATING_ARENA", "&BStai spectando %arena%"); 
	Italian.addDefault("ItalianMessages.SPECTATING_PLAYER", "&BStai spectando il giocatore %player%"); 
	Italian.addDefault("ItalianMessages.SPECTATING_PARTY", "&BStai spectando il party %party%"); 
	// LOST_DUEL takes %winner% and WON_DUEL takes %loser%, so each side's text names the other
	// side.
	Italian.addDefault("ItalianMessages.LOST_DUEL", "&aHai perso il duello contro %winner%"); 
	Italian.addDefault("ItalianMessages.WON_DUEL", "&aHai vinto il duello contro %loser%"); 
	// Takes three tokens. With winner A, loser B and arena Castle, the text becomes "&aA ha vinto
	// la partita contro B at arena Castle".
	Italian.addDefault("ItalianMessages.BRODCAST_DUEL", "&a%winner% ha vinto la partita contro %loser% at arena %arena%"); 
	Italian.addDefault("ItalianMessages.PARTY_JOIN_QUENCE", "&ESei entrato in coda"); 
	Italian.addDefault("ItalianMessages.PARTY_JOIN_BATTLE", "&eSei uscito dalla coda"); 
	Italian.addDefault("ItalianMessages.SPECTATE_END_MESSAGE", "&eIl duello è finito"); 
	// Lookups must use this path exactly as spelled; a path built from the SPECTATE_ prefix of its
	// neighbours does not reach it.
	Italian.addDefault("ItalianMessages.SPECATATE_PLACE_BLOCKS", "&cNon puoi piazzare blocchi mentre guardi un duello!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_BREAK_BLOCKS", "&cYou cannot break blocks whiles spectating a match"); 
	Italian.addDefault("ItalianMessages.SPECTATE_USE_COMMANDS", "&cNon puoi usare comandi mentre guardi un duello!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_INGAME", "&cPuoi usare questo comando solo mentre guardi un duello!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_FLY_ENABLE", "&bFly abilitata"); 
	Italian.addDefault("ItalianMessages.PLAYER_LEFT_SPECPTATE", "&eNon stai più guardando"); 
	Italian.addDefault("ItalianMessages.TIMES_UP", "&ATempo scaduto, non c'è nessun vincitore"); 
	Italian.addDefault("ItalianMessages.SPECTATE_TIMES_UP", "&eTempo scaduto"); 
	// GAME_ENDED is registered again near the end of this method. addDefault replaces the stored
	// default for a path, so the later text is the one a lookup falls back to, not this one.
	Italian.addDefault("ItalianMessages.GAME_ENDED", "&CPartita finita"); 
	Italian.addDefault("ItalianMessages.COMMANDSELF", "&cNon puoi farlo a te stesso"); 
	Italian.addDefault("ItalianMessages.TARGET_OFFLINE", "&cPlayer non online!"); 
	Italian.addDefault("ItalianMessages.ONLY_PLAYERS_COMMAND", "&cSolo i players possono eseguire questo comando"); 
	// NOT_IN_PARTY is registered again further down with a text that takes %player%. The later
	// call replaces this default, so a caller relying on the default has to supply that token.
	Italian.addDefault("ItalianMessages.NOT_IN_PARTY", "&cNon sei in un party party"); 
	Italian.addDefault("ItalianMessages.LEAVE_LEADER", "&cPromuovi qualcuno a leader prima di uscire"); 
	Italian.addDefault("ItalianMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cNon puoi uscire dal party mentre sei in battaglia"); 
	Italian.addDefault("ItalianMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cYou cannot disband a party during a fight"); 
	Italian.addDefault("ItalianMessages.DISBAND_NO_ACCESS", "&cSolo il leader del party può farlo"); 
	Italian.addDefault("ItalianMessages.ONLY_PLAYER_IN_PARTY", "&cSei l'unico nel party, devi chiuderlo prima di uscire"); 
	Italian.addDefault("ItalianMessages.PLAYER_LEFT_PARTY", "&e%player% ha lasciato il party"); 
	Italian.addDefault("ItalianMessages.LEFT_PARTY", "&eHai lasciato il party %party%"); 
	Italian.addDefault("ItalianMessages.PARTY_DISBAND", "&eIl party %party% è stato chiuso da %player%"); 
	Italian.addDefault("ItalianMessages.PARTY_DISBAND_PLAYER", "&eHai chiuso il party"); 
	// ALREADY_IN_PARTY is registered a second time below with the identical text. The second call
	// replaces the default with the same value, so the effective result is unchanged.
	Italian.addDefault("ItalianMessages.ALREADY_IN_PARTY", "&cSei già in un party"); 
	Italian.addDefault("ItalianMessages.ALREADY_SEND_INVITATION", "&cHai già invitato questo player"); 
	// Takes %player% and names another player, while ALREADY_IN_PARTY two lines up addresses the
	// sender without a token.
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% is already in a party"); 
	Italian.addDefault("ItalianMessages.NO_PARTY", "&cNon sei in un party"); 
	Italian.addDefault("ItalianMessages.PARTY_EXIST", "&cEsiste già un party con quel nome"); 
	// This repeat has the same value as the earlier registration, so it leaves the effective
	// default unchanged.
	Italian.addDefault("ItalianMessages.ALREADY_IN_PARTY", "&cSei già in un party"); 
	// BAD_NAME, NAME_SHORT and NAME_LONG carry no bounds. Any length limits are applied wherever
	// the texts are chosen, not here.
	Italian.addDefault("ItalianMessages.BAD_NAME", "&cNon puoi creare un party con questo nome"); 
	Italian.addDefault("ItalianMessages.NAME_SHORT", "&cIl nome scelto è troppo corto"); 
	Italian.addDefault("ItalianMessages.NAME_LONG", "&cIl nome scelto è troppo lungo"); 
	// The *_NO_ACCESS texts each take no token and differ only in the action they name.
	Italian.addDefault("ItalianMessages.INVITE_NO_ACCESS", "&cNon hai il permesso per invitare giocatori"); 
	Italian.addDefault("ItalianMessages.PROMOTE_NO_ACCESS", "&cNon hai il permesso per promuovere giocatori"); 
	Italian.addDefault("ItalianMessages.DEMOTE_NO_ACCESS", "&cNon hai il permesso per regredire giocatori"); 
	Italian.addDefault("ItalianMessages.KICK_NO_ACCESS", "&cNon hai il permesso per kickare giocatori"); 
	// CREATE_SUCCESS takes %party%, and its BRODCAST_ counterpart takes both %party% and %player%.
	Italian.addDefault("ItalianMessages.CREATE_SUCCESS", "&eIl party %party% è stato creato"); 
	Italian.addDefault("ItalianMessages.BRODCAST_CREATE_SUCCESS", "&eIl Party %party% è stato creato da %player%"); 
	// Takes %player% and %target%. For example, P and T give "&eP ha inviato a T un invito per
	// entrare nel party".
	Italian.addDefault("ItalianMessages.PARTY_INVITE_MSG", "&e%player% ha inviato a %target% un invito per entrare nel party");
	Italian.addDefault("ItalianMessages.SENDER_INVITE_MSG", "&eHai invitato %player% al tuo party");
	// Takes two tokens, %player% and %party%. Leaving either one unreplaced shows it literally.
	Italian.addDefault("ItalianMessages.TARGET_INVITE_MSG", "&e%player% ti ha inviato una richiesta per unirty al suo party %party%");
	// This call replaces the NOT_IN_PARTY default registered earlier, so this text, with its
	// %player% token, is the effective fallback.
	Italian.addDefault("ItalianMessages.NOT_IN_PARTY", "&c%player% non è nel tuo party"); 
	Italian.addDefault("ItalianMessages.NOT_IN_A_PARTY", "&c%player% non è in un party"); 
	// The promote and demote texts all take %rank%. The PARTY_ and SENDER_ forms also take
	// %player%, while the TARGET_ forms take only %rank%.
	Italian.addDefault("ItalianMessages.PARTY_PROMOTE_MESSAGE", "&e%player% è stato promosso a %rank%"); 
	Italian.addDefault("ItalianMessages.TARGET_PROMOTE_MESSAGE", "&eSei stato promosso a %rank%"); 
	Italian.addDefault("ItalianMessages.SENDER_PROMOTE_MESSAGE", "&eHai promosso %player% a %rank%"); 
	Italian.addDefault("ItalianMessages.PARTY_DEMOTE_MESSAGE", "&e%player% è stato regredito a %rank%"); 
	Italian.addDefault("ItalianMessages.TARGET_DEMOTE_MESSAGE", "&eSei stato regredito a %rank%"); 
	Italian.addDefault("ItalianMessages.SENDER_DEMOTE_MESSAGE", "&eHai regredito %player% a %rank%"); 
	// Same shape as TARGET_DEMOTE_MESSAGE but under its own path, so the two can be edited apart
	// in the file.
	Italian.addDefault("ItalianMessages.SENDER_DEMOTESELF_MESSAGE", "&eSei stato regredito a %rank%");
	Italian.addDefault("ItalianMessages.PROMOTE_SELF", "&cNon puoi promuoverti"); 
	Italian.addDefault("ItalianMessages.DEMOTE_SELF", "&cNon puoi regredirti "); 
	Italian.addDefault("ItalianMessages.NO_DEMOTE", "&cNon puoi più regredire il giocatore"); 
	Italian.addDefault("ItalianMessages.NO_PROMOTE", "&cNon puoi più promuovere il giocatore"); 
	Italian.addDefault("ItalianMessages.NO_DEMOTE_LEADER", "&cNon puoi regredire il leader");
	Italian.addDefault("ItalianMessages.NO_PARTY_FOUND", "&cNessun party trovato"); 
	Italian.addDefault("ItalianMessages.INVALIED_PARTY", "&cNome del party non valido"); 
	Italian.addDefault("ItalianMessages.NO_INVITATION", "&cNon sei invitato al party"); 
	Italian.addDefault("ItalianMessages.PARTY_FULL", "&cPlayer massimi nel party raggiunti"); 
	Italian.addDefault("ItalianMessages.PLAYER_JOIN_MSG", "&eSei entrato nel party %party%"); 
	Italian.addDefault("ItalianMessages.PARTY_JOIN_MSG", "&e%player% è entrato nel party");
	Italian.addDefault("ItalianMessages.KICK_SELF", "&cNon puoi kickare te stesso"); 
	Italian.addDefault("ItalianMessages.KICK_DURING_FIGHT", "&cNon puoi kickare players in battaglia"); 
	Italian.addDefault("ItalianMessages.PLAYER_KICK_MSG", "&eHai kickato %player% dal party"); 
	// Takes %target% for the kicked player and %player% for the one who kicked, in that order in
	// the text.
	Italian.addDefault("ItalianMessages.PARTY_KICK_MSG", "&e%target% è stato kickato da %player% dal tuo party"); 
	Italian.addDefault("ItalianMessages.KICK_KICK_MSG", "&cSei stato kickato dal party da %player%"); 
	Italian.addDefault("ItalianMessages.CHALLENGE_OWN_PARTY", "&cNon puoi sfidare il tuo stesso party"); 
	Italian.addDefault("ItalianMessages.PARTY_CHALLENGED", "&cHai già sfidato questo party"); 
	Italian.addDefault("ItalianMessages.PARTY_CHALLENGED_PARTY", "&cIl party ha già sfidato il tuo"); 
	// PARTY_NOT_FIGHTING is set again two lines below with different text. The second call
	// replaces this default, so the later wording is the fallback.
	Italian.addDefault("ItalianMessages.PARTY_NOT_FIGHTING", "&cIl tuo party è già in battaglia"); 
	Italian.addDefault("ItalianMessages.REQUEST_TIME_PLAYER", "&cLa tua rischiesta è scaduta"); 
	// This registration replaces the one two lines up and becomes the effective default for the
	// path.
	Italian.addDefault("ItalianMessages.PARTY_NOT_FIGHTING", "&cIl tuo party non è in battaglia"); 
	Italian.addDefault("ItalianMessages.LMS_GAME_STARTED", "&bPartita iniziata, entra nella prossima"); 
	Italian.addDefault("ItalianMessages.ALREADY_IN_PARTY_BATTLE", "&cSei già in una battaglia fra party"); 
	Italian.addDefault("ItalianMessages.PARTY_GAME_STOP", "&bLa partita è stata fermata"); 
	Italian.addDefault("ItalianMessages.DUEL_GAME_STOP", "&bIl duello è stato fermato"); 
	Italian.addDefault("ItalianMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% è entrato in partita"); 
	// Begins with the section sign itself instead of '&', so the stored value already holds the
	// raw form. %time% is still a plain token; replacing it with 10 gives "La partita inizierà in
	// 10 secondi" after the prefix.
	Italian.addDefault("ItalianMessages.GAME_TIME_START", "§bLa partita inizierà in %time% secondi");
	Italian.addDefault("ItalianMessages.REQUEST_TIME", "&c%player% non ha accettato la richiesta al duello in tempo"); 
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_SELF", "&cNon puoi sfidare il tuo party"); 
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_NOT_ASKED", "&cNessuno ti vuole combattere ora"); 
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_ALREADY", "&cSei già in battaglia"); 
	Italian.addDefault("ItalianMessages.NO_PERMISSION", "&cNon hai il permesso"); 
	Italian.addDefault("ItalianMessages.NO_REQUEST", "&cNon hai richieste in sospeso"); 
	Italian.addDefault("ItalianMessages.GAME_SETTING", "&eScegli le impostazioni della partita"); 
	Italian.addDefault("ItalianMessages.KITS_QUESTION", "&eAbilitare i kit?"); 
	Italian.addDefault("ItalianMessages.NO_KITS", "&eNessun kit disponibile"); 
	Italian.addDefault("ItalianMessages.KIT_CREATED", "&eKit %kitname% creato"); 
	Italian.addDefault("ItalianMessages.KIT_EXIST", "&eEsiste già un kit con quel nome"); 
	Italian.addDefault("ItalianMessages.KIT_NOT_FOUND", "&eKit non trovato"); 
	Italian.addDefault("ItalianMessages.KIT_DELETE", "&eIl kit %kitname% è stato rimosso"); 
	Italian.addDefault("ItalianMessages.KIT_NO_ITEM", "&eNessun oggetto in mano"); 
	Italian.addDefault("ItalianMessages.KIT_ITEM_SET", "&eOggetto per la GUI  impostato"); 
	Italian.addDefault("ItalianMessages.FIGHT_CANCEL", "&cHai annullato la battaglia"); 
	Italian.addDefault("ItalianMessages.SELECT_GAME_TYPE", "&eSeleziona una modalità.."); 
	Italian.addDefault("ItalianMessages.ITEMS_DROPPED", "&eHai ricevuto le puntate. Oggetti disponibili sul pavimento"); 
	// Takes four tokens: %party%, %arena%, %gametype% and, in the KITS variant below, %kit%. The
	// NOKITS variants have no %kit% token at all.
	Italian.addDefault("ItalianMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bIl party &a%party%&b ha sfidato il tuo party nell'arena &a%arena%&b con modalità &a%gametype%&b e senza kits"); 
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequest Sent!"); 
	Italian.addDefault("ItalianMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "\u00A7bIl tuo party ha sfidato &a%party%&b in una battaglia nell'arena &a%arena%&b con modalità &a%gametype%&b e senza kits"); 
	// Identical to the NOKITS receive text except for the ending, which adds %kit%. The caller has
	// to pick the path that matches whether kits were chosen.
	Italian.addDefault("ItalianMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bIl party &a%party%&b ha sfidato il tuo party nell'arena &a%arena%&b con modalità &a%gametype%&b e con il kit %kit%"); 
	Italian.addDefault("ItalianMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "\u00A7bIl tuo party ha sfidato &a%party%&b in una battaglia nell'arena &a%arena%&b con modalità &a%gametype%&b e con il kit %kit%"); 
	Italian.addDefault("ItalianMessages.PLAYER_DUELPARTY_ACCEPT", "&eHai accettato la sfida"); 
	// Takes only %party%. PARTY1_DUELPARTY_ACCEPT on the next line takes both %player% and
	// %party%.
	Italian.addDefault("ItalianMessages.PARTY2_DUELPARTY_ACCEPT", "&e%party% has accepted the challenge. Usa /duelparty join per entrare in partita"); 
	Italian.addDefault("ItalianMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% ha accettato il duello contro %party% usa /duelparty join per entrare in partita"); 
	// The RECIEVER text takes no token, and the SENDER text takes %party%. Paths must be used with
	// these exact spellings.
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cIl tuo party non ha accettato la richiesta, tempo scaduto"); 
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cIl party %party% non ha accettato la tua richiesta in tempo"); 
	Italian.addDefault("ItalianMessages.INCORRECT_USUAGE", "&cUso incorretto!"); 
	Italian.addDefault("ItalianMessages.PLAYER_CLAIM_BETS", "&eUsa /duel claim per riscattare le punatate"); 
	Italian.addDefault("ItalianMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% è entrato in coda"); 
	// Takes %newname%. The broadcast below takes both %oldname% and %newname%; for example, Red
	// and Blue give "&eIl party Red ha cambiato nome in Blue".
	Italian.addDefault("ItalianMessages.RENAME_SUCCESS", "&eHai cambiato il nome del tuo party in %newname%"); 
	Italian.addDefault("ItalianMessages.BRODCAST_RENAME_SUCCESS", "&eIl party %oldname% ha cambiato nome in %newname%");
	Italian.addDefault("ItalianMessages.PARTY_LEADERS_COMMAND", "&cSolo il party leader può farlo.");
	Italian.addDefault("ItalianMessages.CHANGELEADERS_DEMOTE", "&ESei satato regredito a %rank%");
	Italian.addDefault("ItalianMessages.PARTY_DUEL_OFF", "&cQuesto party non accetta duelli");
	Italian.addDefault("ItalianMessages.TOGGLE_DUEL_NO_ACCESS", "&cNon hai accesso");
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_ON", "&eParty Fight on");
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_OFF", "&eParty Fight off");
	Italian.addDefault("ItalianMessages.PARTY_CHAT_ON", "&eParty Chat on");
	Italian.addDefault("ItalianMessages.PARTY_CHAT_OFF", "&eParty Chat off");
	// The 1v1 and general countdown texts are separate paths. START and END both take %time%, so
	// the same number reads as seconds in either.
	Italian.addDefault("ItalianMessages.GAME_1v1_TIME_START", "&bIl duello inizierà in %time% secondi");
	Italian.addDefault("ItalianMessages.GAME_1v1_TIME_END", "&bIl duello finirà in %time% secondi");
	Italian.addDefault("ItalianMessages.GAME_TIME_END", "&bLa partita finirà in %time% secondi");
	// Unlike GAME_TIME_END above, these two take no %time% token; the minute counts are fixed in
	// the text.
	Italian.addDefault("ItalianMessages.GAME_TIME_END_5", "&bLa partita finirà in will end in 5 minuti");
	Italian.addDefault("ItalianMessages.GAME_TIME_END_1", "&bLa partita finirà in in 1 mimnuti");
	// PARTY1 and PARTY2 are separate fixed texts with no token, so the caller picks the path by
	// which side is short of players.
	Italian.addDefault("ItalianMessages.CANNOT_START_PARTY1", "&CParty1 non ha abbastanza players per iniziare");
	Italian.addDefault("ItalianMessages.CANNOT_START_PARTY2", "&CParty2 non ha abbastanza players per iniziare");
	// Takes %kills%. With 10, the text reads "uccisione vince" after "raggiungere 10".
	Italian.addDefault("ItalianMessages.TEAMKILLS_START", "&bLa partita è iniziata. Il primo a raggiungere %kills% uccisione vince");
	Italian.addDefault("ItalianMessages.LASTMANSTANDING_START", "&bLa partita è iniziata. L'ultimo team in piedi vince");
	Italian.addDefault("ItalianMessages.UNLIMITEDKILLS_START", "&bLa partita è iniziata. Il party con più uccisioni allo scadere del tempo vince");
	// Takes %player%. GAME_ENDED_NO_PARTY_PLAYERS on the next line takes %party% instead.
	Italian.addDefault("ItalianMessages.PLAYER_FORFEIT", "&c%player% si è arreso");
	Italian.addDefault("ItalianMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eIl party %party% non ha player rimanenti. La partita è finita");
	Italian.addDefault("ItalianMessages.SPECTATE_MESSAGE_CANCEL", "&eSei stato teletrasportato alla posizione precedente");
	Italian.addDefault("ItalianMessages.NO_ARENA_FOUND", "&cArena non trovata");
	Italian.addDefault("ItalianMessages.SERVER_RELOADING", "&AServer Reloading");
	Italian.addDefault("ItalianMessages.RANDOM_ARENA_SELECT", "&bUn'arena a caso è stata selezionata");
	// LEFT_BETS names another player through %player%, and PLAYER_LEFT_BETS addresses the player
	// directly with no token.
	Italian.addDefault("ItalianMessages.LEFT_BETS", "&c%player% ha lasciato le puntate");
	Italian.addDefault("ItalianMessages.PLAYER_LEFT_BETS", "&cHai lasciato le puntate");
	Italian.addDefault("ItalianMessages.RECIEVED_BETS", "&eHai ricevuto le tue puntate");
	Italian.addDefault("ItalianMessages.GAME_NOT_INGAME", "&CPartita non iniziata");
	Italian.addDefault("ItalianMessages.CHALLENGED_ALREADY", "&CStai già essendo sfidato");
	Italian.addDefault("ItalianMessages.DUEl_CANNOT_START", "&cNon è stato possibile avviare il duello...");
	Italian.addDefault("ItalianMessages.TELEPORT_ENDSPAWN", "&ePortato all'EndSpawn");
	// The teleport texts for spawn one, spawn two and the spectator spawn each take only %arena%.
	// TELEPORT_ENDSPAWN above takes none.
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWNONE", "&ePortato in %arena% Spawn Uno");
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWNTWO", "&ePortato in %arena% Spawn Due");
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWNSPECTATE", "&ePortato in %arena% Spawn Spettatori");
	// The three broadcast texts share %winner% and %loser% and differ only in the mode named
	// inside the text.
	Italian.addDefault("ItalianMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% ha vinto una partita a UltimoUomoRimasto contro %loser%");
	Italian.addDefault("ItalianMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% ha vinto una partita a TeamKills contro %loser%");
	Italian.addDefault("ItalianMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% ha vinto una partita a UnlimitedKills contro %loser%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTempo scaduto. Hai vinto contro %party%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTempo scaduto. Hai perso contro %party%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eGame Ended. You have won the duel vs %party%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&ePartita finita. Hai perso contro %party%");
	// Takes %player1% and %player2%. Replacing %player% would not touch either of them, because in
	// each the character after "player" is a digit, not '%'.
	Italian.addDefault("ItalianMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% è stato ucciso da %player1%");
	Italian.addDefault("ItalianMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aSei stato ucciso da %player%");
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_A_GAME", "&cPlayer già in partita");
	Italian.addDefault("ItalianMessages.ALREADY_IN_A_GAME", "&cSei già in partita");
	Italian.addDefault("ItalianMessages.PARTY_IN_FIGHT", "&cParty già in battaglia");
	Italian.addDefault("ItalianMessages.PLAYER_PARTY_IN_FIGHT", "&cParty già in battaglia");
	Italian.addDefault("ItalianMessages.PARTY_NOT_IN_FIGHT", "&cParty non in battaglia");
	Italian.addDefault("ItalianMessages.DUEl_TOGGLE_OFF", "&eDuelli off");
	// DUEl_TOGGLE_OFF and DUEL_TOGGLE_ON differ in letter case as well as the last word. YAML
	// paths are case-sensitive, so each must be looked up exactly as written.
	Italian.addDefault("ItalianMessages.DUEL_TOGGLE_ON", "&eDueli on");
	Italian.addDefault("ItalianMessages.MSG_TOGGLED_OFF", "&cIl player non accetta duelli");
	Italian.addDefault("ItalianMessages.PLAYER_DUELPARTY_DECLINE", "&eHai respinto la sfida");
	Italian.addDefault("ItalianMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% ha respinto la sfida.");
	Italian.addDefault("ItalianMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% ha respinto la sfida");
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_CHALLENGED", "&cPlayer già sfidato");
	Italian.addDefault("ItalianMessages.GOING_TO_CHALLENGE", "&cSarai sfidato, aspetta.");
	Italian.addDefault("ItalianMessages.ITEM_NOT_ALLOW", "&cNon hai il permesso per usare questo ogetto.");
	Italian.addDefault("ItalianMessages.SPY_OFF", "&eSpy off");
	Italian.addDefault("ItalianMessages.SPY_ON", "&eSpy on");
	Italian.addDefault("ItalianMessages.DONT_MOVE", "&cNon muoverti!");
	Italian.addDefault("ItalianMessages.PLAYER_MOVE_IN_TIMER", "&cTi sei mosso, duello cancellato");
	// Takes %partyname%, %player% and %message%. The SPY variant adds only a fixed tag in front,
	// so the same three replacements work for both.
	Italian.addDefault("ItalianMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
	Italian.addDefault("ItalianMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
	// The sixteen duel-request texts from here on cover four options (no bets or givebacks, bets
	// only, givebacks only, both) with kits or no kits, each as a send and a receive form. For
	// example, kits with bets only selects PLAYERSEND_DUEL_KITS_BETS. The KITS forms add %kit%,
	// and all of them take %player% and %arena%.
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate, puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate, puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bHai inviato una richiesta di duello a %player% in %arena% con puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% ti ha inviato una richiesta di duello in %arena% con puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS", "&b&bHai inviato una richiesta di duello a %player% in %arena% senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% ti ha inviato una richiesta di duello in %arena% senza kits");
	// From here on the KITS forms carry %kit% as well. A caller that switches from a NOKITS path
	// to a KITS path has to supply that extra token.
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate, puntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate, punatete e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS_BETS", "&bHai inviato una richiesta di duello a %player% in %arena% con puntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% ti ha inviato una richiesta di duello in %arena% con puntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS", "&bHai inviato una richiesta di duello a %player% in %arena%  con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% ti ha inviato una richiesta di duello in %arena% con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cIl player è già in un'altra modalità");
	Italian.addDefault("ItalianMessages.ALREADY_IN_A_GAME_KIND", "&cSei già in un'altra modalità");
	// The team-won texts take no token. The ONEVSONE forms below take %winner%.
	Italian.addDefault("ItalianMessages.BLUE_TEAM_WON", "&eIl team Blu ha vinto");
	Italian.addDefault("ItalianMessages.RED_TEAM_WON", "&eIl team Rosso ha vinto");
	Italian.addDefault("ItalianMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% ha vinto la partita per il team Blu");
	Italian.addDefault("ItalianMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% ha vinto la partita per il team Rosso");
	Italian.addDefault("ItalianMessages.EDIT_NOT_ALLOW", "&cNon hai il permesso di modificare i kit.");
	Italian.addDefault("ItalianMessages.GIVEBACKS_DISABLE", "&cLe ripuntate sono disabilitate");
	Italian.addDefault("ItalianMessages.BETS_DISABLE", "&cLe puntate sono disabilitate");
	Italian.addDefault("ItalianMessages.SETTING_UP_GAME", "&cStai impostando una partita");
	Italian.addDefault("ItalianMessages.ALREADY_IN_QUEUE", "&cSei già in coda");
	Italian.addDefault("ItalianMessages.NOT_IN_QUE_OR_GAME", "&cNon sei in coda o in partita");
	// Only TEAMKILLS_GUI among these three takes a token, %kills%.
	Italian.addDefault("ItalianMessages.LMS_GUI", "&bL'ultimo team rimasto vince");
	Italian.addDefault("ItalianMessages.TEAMKILLS_GUI", "&bIl primo team a raggiungere %kills% kills wins");
	Italian.addDefault("ItalianMessages.UNLIMTEDKILLS_GUI", "&bWhen the time ends, game ends");
	// The three INFO texts carry no formatting prefix, so they appear with whatever formatting the
	// surrounding text gives them.
	Italian.addDefault("ItalianMessages.TEAMKILLS_INFO", "TeamKills è una modalità che ti permette di scegliere quante kills raggiungere. Il primo party a raggiungerle vince. Il tempo è infinito");
	Italian.addDefault("ItalianMessages.LMS_INFO", "L'UltimoUomoRimasto è una modalità in cui i players si sfidano tra loro. Quando un player muore verrà buttato fuori dalla partita. L'ultimo player rimasto vince. Il tempo è infinito.");
	Italian.addDefault("ItalianMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills è una modalità in cui i players possono uccidersi all'infinito. Una volta scaduto il tempo, il party con più kills vince.");
	Italian.addDefault("ItalianMessages.DUEL_SHOW_INVENTORY", "&bClick here to check out %player% inventory!");
	Italian.addDefault("ItalianMessages.FEATURE_DISABLE", "&cQuesta funzionalità è disabilitata");
	Italian.addDefault("ItalianMessages.KIT_NO_ACCESS", "&cNon hai accesso a questo kit."); 
	// Takes %permission% and %kit%. PERMISSION_REMOVED takes only %kit%.
	Italian.addDefault("ItalianMessages.PERMISSION_SET", "&eIl permesso %permission% è stato impostato per il kit %kit%");
	Italian.addDefault("ItalianMessages.PERMISSION_REMOVED", "&ePermesso rimosso per %kit%");
	Italian.addDefault("ItalianMessages.PARTY_GOING_TO_CHALLENGE", "&cParty sfidato. Aspetta");
	// The list of mode names is fixed text. Adding a mode elsewhere does not update it.
	Italian.addDefault("ItalianMessages.INCORRECT_GAMEKIND", "&cModalità sbagliata! Usa Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
	Italian.addDefault("ItalianMessages.ARENA_LOBBY", "&eLobby impostata per l'arena %arena%");
	// Takes %arena% and %gamekind%, both replaced independently.
	Italian.addDefault("ItalianMessages.CANNOT_SET_WAITROOM", "&cLa sala d'attesa per %arena% non può essere impostata per la modalità %gamekind%");
	// Stores both a '&' prefix and a section-sign prefix back to back, so the value already
	// carries raw formatting whether or not the '&' form is ever converted.
	Italian.addDefault("ItalianMessages.SAVED_CONFIGURATION_FILE", "&e§eConfig file salvato con successo");
	Italian.addDefault("ItalianMessages.RELOADED_FILES", "&eDaltaNor Files reload avvenuto con successo");
	Italian.addDefault("ItalianMessages.ERROR_RELOADING_DALTANOR", "&cErrore nel reload di DaltaNor");
	Italian.addDefault("ItalianMessages.KIT_INVENTORY_SET", "&eInventario impostato per il kit %kitname%");
	Italian.addDefault("ItalianMessages.CREATE_YOUR_GAME", "&eCrea la tua partita");
	Italian.addDefault("ItalianMessages.TOGGLE_ON", "&eImpostato on");
	Italian.addDefault("ItalianMessages.TOGGLE_OFF", "&eImpostato off");
	Italian.addDefault("ItalianMessages.INGAME_COMMAND", "&cPuoi usare questo comando solo in partita");
	Italian.addDefault("ItalianMessages.WORLD_DISABLED", "&cDaltaNor è disabilitato in questo mondo");
	// The '$' is literal text placed before the %money% token. Replacing %money% with 50 gives
	// "&eHai ricevuto $50 monete".
	Italian.addDefault("ItalianMessages.RECIEVED_MONEY", "&eHai ricevuto $%money% monete");
	Italian.addDefault("ItalianMessages.RECIEVED_XP", "&eHai ricevuto %xp% punti esperienza");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_ENOUGH_XP", "&cNon hai abbastanza punti esperienza");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNon hai abbastanza monete");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_MONEY", "&c%player% non ha abbastanza monete per questa puntata");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cNon hai abbastanza monete da rimuovere");
	// NOT_ENOUGH_XP_TO_REMOVE is set three times in this block with the same text. Each call
	// replaces the default with an identical value, so the result is as if it were set once.
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNon hai abbastanza punti esperienza da rimuovere");
	// DISABLE has its own path, so editing it in the file does not affect NOT_ENOUGH_XP_TO_REMOVE,
	// even though the two texts match.
	Italian.addDefault("ItalianMessages.DISABLE", "&cNon hai abbastanza punti esperienza da rimuovere");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNon hai abbastanza punti esperienza da rimuovere");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNon hai abbastanza punti esperienza da rimuovere");
	// These texts carry no formatting prefix, unlike most messages.
	Italian.addDefault("ItalianMessages.RankedOrUnranked", "Classificata or Libera");
	Italian.addDefault("ItalianMessages.GAME_SETTING_GUI", "Impostazioni di gioco");
	Italian.addDefault("ItalianMessages.RULES_GUI", "&5&lRegole");
	Italian.addDefault("ItalianMessages.BATTLE_GUI", "Battaglie");
	// BUILDMODE_DISABLE is registered twice in a row with different text. The second call replaces
	// the first, so the text on the next line is the effective default.
	Italian.addDefault("ItalianMessages.BUILDMODE_DISABLE", "&cBuildMode disabilitata");
	// Being the later registration for the same path, this value replaces the previous line's
	// default.
	Italian.addDefault("ItalianMessages.BUILDMODE_DISABLE", "&cBuildMode abilitata");
	Italian.addDefault("ItalianMessages.CANNOT_SPECTATE_SELF", "&cNon puoi guardare te stesso");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer non in battaglia");
	Italian.addDefault("ItalianMessages.YOU_WON", "&aHai vinto!");
	Italian.addDefault("ItalianMessages.YOU_LOST", "&cHai perso!");
	Italian.addDefault("ItalianMessages.ELO_NOT_CHECKED", "&cElo non controllato!");
	Italian.addDefault("ItalianMessages.PLAYER_WON_FFA", "&a%player% ha vinto la partita FFA");
	Italian.addDefault("ItalianMessages.ELO_RESTARTED", "&aL'Elo di tutti i players è stato resettato");
	// Uses %looser%, %looserelo% and %loosereloadded%, unlike the %loser% token in the earlier
	// broadcasts. Replacement must use these exact spellings, or the tokens appear literally.
	Italian.addDefault("ItalianMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha vintocontro %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha vinto contro %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%"); 
	// Tokens such as %w1%, %w1elo% and %w1eloadded% do not overlap: "%w1%" requires '%' right
	// after "w1", so replacing it leaves "%w1elo%" untouched. Any order of replacement gives the
	// same text.
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &aha vinto contro %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
	// Same scheme as the 2v2 line, extended to w3 and l3, so eighteen per-player tokens plus
	// %arena% have to be filled in.
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");
	// The NOELO forms take only names and %arena%, with no rating tokens.
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &aha vinto contro %looser% &aat arena %arena%");
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% e %w2% &ahanno vinto contro %l1% e %l2% &aat arena %arena%");
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% &ahanno vinto contro %l1%, %l2%, %l3% &aat arena %arena%");
	Italian.addDefault("ItalianMessages.SAVED_SCHEMATIC", "&aSchematic salvata");
	Italian.addDefault("ItalianMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit non trovato");
	Italian.addDefault("ItalianMessages.CITIZENS_NOT_FOUND", "&CCitizens non trovato");
	Italian.addDefault("ItalianMessages.SCHEMATIC_NOT_FOUND", "&CSchematic non trovata per questa arena");
	Italian.addDefault("ItalianMessages.WORLDEDIT_NOT_SUPPORTED", "&cWorldEdit non installato");
	// These texts have no formatting prefix, unlike the item labels further down.
	Italian.addDefault("ItalianMessages.KITS_QUESTION_GUI", "Kits?");
	Italian.addDefault("ItalianMessages.FFA_GUI", "FFA");
	Italian.addDefault("ItalianMessages.THREE_VS_THREE_GUI", "TreVsTre");
	Italian.addDefault("ItalianMessages.TWO_VS_TWO_GUI", "DueVsDue");
	Italian.addDefault("ItalianMessages.ONE_VS_ONE_GUI", "UnoVsUno");
	Italian.addDefault("ItalianMessages.DUEL_BOT_GUI", "DuelBot");
	Italian.addDefault("ItalianMessages.LEAVE_QUEUE_ITEM", "&cLascia la coda");
	Italian.addDefault("ItalianMessages.COMMAND_DISABLE", "&cComando disabilitato!");
	Italian.addDefault("ItalianMessages.ALL_SIGNS_CLEARED", "&aCartelli annullati");
	Italian.addDefault("ItalianMessages.SEND_DUEL_GUI", "&aInvia richiesta di duello");
	Italian.addDefault("ItalianMessages.DECLINE_DUEL_GUI", "&cRifiuta richiesta di duello");
	Italian.addDefault("ItalianMessages.BOOTS_GUI", "&bStivali");
	Italian.addDefault("ItalianMessages.HELMET_GUI", "&bElmetto");
	Italian.addDefault("ItalianMessages.CHESTPLATE_GUI", "&bCorazza");
	Italian.addDefault("ItalianMessages.LEGGINGS_GUI", "&bPantaloni");
	Italian.addDefault("ItalianMessages.SWORDS_GUI", "&bSpade");
	Italian.addDefault("ItalianMessages.AXE_GUI", "&bAscia");
	Italian.addDefault("ItalianMessages.BOW_GUI", "&bArco");
	Italian.addDefault("ItalianMessages.FIST_GUI", "&bPugni");
	Italian.addDefault("ItalianMessages.FISHINGROD_GUI", "&bCanna da pesca");
	Italian.addDefault("ItalianMessages.SNOWBALLS_GUI", "&bPalle di neve");
	// Its formatting prefix differs in form from the '&b' used by its neighbours. The stored text
	// is exactly what a lookup returns.
	Italian.addDefault("ItalianMessages.FIREBALLS_GUI", "&Palle di fuoco");
	Italian.addDefault("ItalianMessages.EGGS_GUI", "&bUova");
	Italian.addDefault("ItalianMessages.REPAIR_GUI", "&bRipara");
	Italian.addDefault("ItalianMessages.ENDERPEARL_GUI", "&bEnderPearl");
	Italian.addDefault("ItalianMessages.HUNGERLOSS_GUI", "&bPerdita di fame");
	Italian.addDefault("ItalianMessages.EXPLOSIONS_GUI", "&bEsplosioni");
	Italian.addDefault("ItalianMessages.FLY_GUI", "&bFly");
	Italian.addDefault("ItalianMessages.GOLDENAPPLE_GUI", "&bMele d'oro");
	Italian.addDefault("ItalianMessages.SPAWNEGG_GUI", "&bUova di spawn");
	Italian.addDefault("ItalianMessages.POTION_GUI", "&bPozioni");
	Italian.addDefault("ItalianMessages.SPLASHPOTION_GUI", "&bPozioni splash");
	Italian.addDefault("ItalianMessages.ACCEPT_GUI", "&bClicca per accettare");
	// Takes no token and stands on its own.
	Italian.addDefault("ItalianMessages.CHUCK_NOT_LOADED", "&cNon è stato possibile caricare la posizione del bot.");
	Italian.addDefault("ItalianMessages.ELO_SELF", "&cIl tuo Elo: %elo%");
	Italian.addDefault("ItalianMessages.BUILD_GUI", "&bBuild");
	Italian.addDefault("ItalianMessages.NORMAL_GUI", "&bNormale");
	Italian.addDefault("ItalianMessages.COMBO_GUI", "&bCombo");
	Italian.addDefault("ItalianMessages.SOUP_GUI", "&bZuppe");
	Italian.addDefault("ItalianMessages.SUMO_GUI", "&bSumo");
	Italian.addDefault("ItalianMessages.KITS_GUI", "&bKits");
	Italian.addDefault("ItalianMessages.GIVEBACKS_GUI", "&bRipuntate");
	Italian.addDefault("ItalianMessages.BETS_GUI", "&bPuntate");
	// NOT_DUEL1V1_ARENA is registered three times in this block with the same text, so the repeats
	// leave the effective default unchanged.
	Italian.addDefault("ItalianMessages.NOT_DUEL1V1_ARENA", "&CNon è un arena per gli UnoVsUno");
	Italian.addDefault("ItalianMessages.YOU_GUI", "Tu");
	Italian.addDefault("ItalianMessages.NEXTPLAYER_GUI", "Avversario");
	Italian.addDefault("ItalianMessages.CLICK_ACCEPT_BETS_GUI", "&bClicca per accettare");
	Italian.addDefault("ItalianMessages.CLICK_DECLINE_BETS_GUI", "&bClicca per rifiutare");
	Italian.addDefault("ItalianMessages.NOT_DUEL1V1_ARENA", "&CNon è un arena per gli UnoVsUno");
	Italian.addDefault("ItalianMessages.NOT_DUEL1V1_ARENA", "&CNon è un arena per gli UnoVsUno");
	Italian.addDefault("ItalianMessages.ADDMONEY_BET_GUI", "&7Aggiungi monete allo scambio");
	Italian.addDefault("ItalianMessages.REMOVEMONEY_BET_GUI", "&7Rimuovi monete allo scambio");
	Italian.addDefault("ItalianMessages.ADDXP_BET_GUI", "&7Aggiungi punti esperienza allo scambio");
	// REMOVEXP_BET_GUI is registered again a few lines down with the same text, which leaves the
	// default unchanged.
	Italian.addDefault("ItalianMessages.REMOVEXP_BET_GUI", "&7Rimuovi punti esperienza allo scambio");
	Italian.addDefault("ItalianMessages.ADDNAME_BET_GUI", "&eAggiungi");
	Italian.addDefault("ItalianMessages.REMOVENAME_BET_GUI", "&CRimuovi");
	// ADD_BET_GUI and REMOVE_BET_GUI take %amount%. With 100 they read "&eAggiungi 100" and
	// "&CRimuovi 100".
	Italian.addDefault("ItalianMessages.ADD_BET_GUI", "&eAggiungi %amount%");
	Italian.addDefault("ItalianMessages.REMOVE_BET_GUI", "&CRimuovi %amount%");
	Italian.addDefault("ItalianMessages.REMOVEXP_BET_GUI", "&7Rimuovi punti esperienza allo scambio");
	// The traded-amount texts also take %amount%, so the same number fills either one.
	Italian.addDefault("ItalianMessages.MONEYTRADED_BET_GUI", "&dMonete scambiate: %amount%");
	Italian.addDefault("ItalianMessages.XPTRADED_BET_GUI", "&dPunti esperienza scambiati: %amount%");
	Italian.addDefault("ItalianMessages.SIGN_REMOVED", "&aCartello rimosso");
	// Takes %amount%. With 2, the text reads "Servono 2 players".
	Italian.addDefault("ItalianMessages.NEEDS_PLAYERS", "&aServono %amount% players per iniziare la partita");
	Italian.addDefault("ItalianMessages.ROUND_STARTED", "&bRound %round% è iniziato");
	// Takes %round% and %time%. For example, 2 and 5 give "&bRound 2 inizia in 5 secondi".
	Italian.addDefault("ItalianMessages.ROUND_1v1_TIME_START", "&bRound %round% inizia in %time% secondi");
	Italian.addDefault("ItalianMessages.ROUNDS", "&bRounds");
	Italian.addDefault("ItalianMessages.LIVES", "&bVite");
	Italian.addDefault("ItalianMessages.ITEMS_DISABLED_NOTIFY", "&eSono stati disabilitati i seguenti oggetti:");
	Italian.addDefault("ItalianMessages.SWITCH_ROUNDS", "&fClicca per cambiare i round");
	Italian.addDefault("ItalianMessages.SWITCH_LIVES", "&fClicca per cambiare vite");
	// The five Elo texts share the %amount% token and differ only in which rating they name.
	Italian.addDefault("ItalianMessages.GLOBAL_ELO", "&bIl tuo Elo globale: %amount%");
	Italian.addDefault("ItalianMessages.BATTLE1V1_ELO", "&bIl tuo Elo UnovsUno: %amount%");
	Italian.addDefault("ItalianMessages.BATTLE2V2_ELO", "&bIl tuo Elo DueVsDue: %amount%");
	Italian.addDefault("ItalianMessages.BATTLE3V3_ELO", "&bIl tuo Elo TreVsTre: %amount%");
	Italian.addDefault("ItalianMessages.DUEL1V1_ELO", "&bIl tuo Elo Duelli: %amount%");
	// RESET_PLAYER_ELO takes %type% and %player%. ELO_CHANGE below adds %amount%.
	Italian.addDefault("ItalianMessages.RESET_PLAYER_ELO", "&aHai resettato l'Elo %type% di %player%");
	Italian.addDefault("ItalianMessages.RESET_TYPE_ELO", "&aHai resettato tutti gli Elo %type%");
	Italian.addDefault("ItalianMessages.ELO_CHANGE", "&aHai cambiato L'Elo %type% di %player% a &b%amount%");
	// Takes %word% for the input that failed to read as a number.
	Italian.addDefault("ItalianMessages.NOT_INTEGER", "&c%word% non è un numero");
	Italian.addDefault("ItalianMessages.ELO_RESTART", "&aTutti gli Elo resettati");
	Italian.addDefault("ItalianMessages.SOMEONE_ALREADY_EDITING", "&cQualcuno sta già modificando i files");
	Italian.addDefault("ItalianMessages.YOU_LOST_TITLE", "&cHai perso");
	Italian.addDefault("ItalianMessages.YOU_WON_TITLE", "&aHai vinto");
	Italian.addDefault("ItalianMessages.NOT_FFA_ARENA", "&aQuesta non è un'arena per gli FFA");
	Italian.addDefault("ItalianMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards vuote");
	// Takes %target% and %lang%.
	Italian.addDefault("ItalianMessages.PLAYER_LANGAUGE_SEND", "&a%target% Lingua: %lang%");
	Italian.addDefault("ItalianMessages.NOTHING_LOAD", "&cNulla da vedere qui");
	// Takes %damage%, %player%, %health% and %MaxHealth%. The last one is mixed case, so a
	// replacement using lowercase "%maxhealth%" would not match. With 4, P, 6 and 10 the text
	// reads "4 danni da P. 6/10 cuori".
	Italian.addDefault("ItalianMessages.HEALTH_CHAT_DAMAGE", "&eHai preso %damage% danni da %player%. %health%/%MaxHealth% cuori");
	Italian.addDefault("ItalianMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin disabilitato");
	Italian.addDefault("ItalianMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items abilitato");
	Italian.addDefault("ItalianMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items disabilitato");
	Italian.addDefault("ItalianMessages.NOT_BUILD_ARENA", "&cQuesta arena non è per le Battle1v1,Battle2v2 o Battle3v3");
	Italian.addDefault("ItalianMessages.PLAYER_IN_DUEL", "&cPlayer in un duello");
	Italian.addDefault("ItalianMessages.GAME_TIME_BEFORE", "&bIl duell oinizierà");
	Italian.addDefault("ItalianMessages.GAME_1v1_TIME_BEFORE", "&bIl duello inizierà");
	Italian.addDefault("ItalianMessages.ENTITY_DISABLE", "&cEntità disabilitata");
	// Takes %entity% for the mob name, while ENTITY_DISABLE above takes none.
	Italian.addDefault("ItalianMessages.NO_PERMISSION_MOB", "&cNon hai il permesso per usare %entity%");
	Italian.addDefault("ItalianMessages.PLAYER_GUI", "&bPlayer");
	Italian.addDefault("ItalianMessages.CAVESPIDER_GUI", "&bCave Spider");
	Italian.addDefault("ItalianMessages.IRONGOLEM_GUI", "&bIronGolem");
	Italian.addDefault("ItalianMessages.PIGZOMBIE_GUI", "&bPigZombie");
	Italian.addDefault("ItalianMessages.SKELETON_GUI", "&bSkeleton");
	Italian.addDefault("ItalianMessages.ZOMBIE_GUI", "&bZombie");
	Italian.addDefault("ItalianMessages.SLIME_GUI", "&bSlime");
	Italian.addDefault("ItalianMessages.SPIDER_GUI", "&bSpider");
	Italian.addDefault("ItalianMessages.WITCH_GUI", "&bWitch");
	Italian.addDefault("ItalianMessages.WOLF_GUI", "&bWolf");
	// The four GAMEKIND_ texts all take %arena%, and the ADDED and REMOVED texts also take
	// %gamekind%.
	Italian.addDefault("ItalianMessages.GAMEKIND_ADDED", "&aLa modalità %gamekind% è stata aggiunta in %arena%");
	Italian.addDefault("ItalianMessages.GAMEKIND_NOT_EXIST", "&cQuesta modalità non esiste in %arena%");
	Italian.addDefault("ItalianMessages.GAMEKIND_EXIST", "&cQuesta modalità già esiste in %arena%");
	Italian.addDefault("ItalianMessages.GAMEKIND_REMOVED", "&aModalità %gamekind% rimossa in %arena%");
	// Takes %cooldown%. A separate action bar form with the same token is registered further down.
	Italian.addDefault("ItalianMessages.ENDERPEARL_COOLDOWN", "&cTempo rimasto: %cooldown% seconds");
	Italian.addDefault("ItalianMessages.NOW_SPECTATING", "&BSei uno spettatore");
	// This path ends with a space inside the quotes, so it is a different key from
	// PLAYER_ALREADY_IN_A_GAME registered earlier. A lookup reaches it only with the space
	// included.
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_A_GAME ", "&cPlayer già in partita");
	Italian.addDefault("ItalianMessages.NEVER_PLAYED", "&cQuesto player non ha mai giocato prima");
	Italian.addDefault("ItalianMessages.SIGN_CREATED", "&aCartello creato");
	// Takes %lang%, like LANGUAGE_RESET_ALL near the end.
	Italian.addDefault("ItalianMessages.LANGUAGE_CHANGE", "&aLingua impostata a: %lang%");
	Italian.addDefault("ItalianMessages.TELEPORT_LOBBY", "&eTeletrasportato in %arena% Lobby");
	Italian.addDefault("ItalianMessages.LOBBY_DONT_EXIST", "&cLobby inesistente");
	// Takes %arena% and %num%. For example, Castle and 4 give "Teletrasportato in Castle Spawn 4".
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWN_NUM", "&eTeletrasportato in %arena% Spawn %num%");
	Italian.addDefault("ItalianMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% non esiste in questa arena");
	Italian.addDefault("ItalianMessages.SUMO_ARENA", "&cQuesta è un'arena sumo");
	Italian.addDefault("ItalianMessages.NOT_SUMO_ARENA", "&cQuesta non è un'arena sumo");
	Italian.addDefault("ItalianMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cNon puoi abbandonare le Classificate");
	Italian.addDefault("ItalianMessages.CANNOT_LEAVE_IN_GAME", "&cNon puoi abbandonare le partite");
	// KILLS_RANKED_GAME takes %kills%, and its _OTHER form adds %target%.
	Italian.addDefault("ItalianMessages.KILLS_RANKED_GAME", "&cTi servono almeno %kills% kills per giocare le classificate");
	Italian.addDefault("ItalianMessages.KILLS_RANKED_GAME_OTHER", "&c%target% ha bisogno di almeno %kills% kills per giocare le classificate");
	Italian.addDefault("ItalianMessages.RANKED_GUI", "&bClassificata");
	Italian.addDefault("ItalianMessages.UNRANKED_GUI", "&bLibera");
	Italian.addDefault("ItalianMessages.ONE_ARGS_PARTY_NAME", "&cI nomi dei party posso avere solo 1 parola");
	Italian.addDefault("ItalianMessages.NO_RECENT_MATCH", "&cNon ci sono duelli seguiti di recenti");
	// The rematch send text takes %target%, and the receive text takes %player%.
	Italian.addDefault("ItalianMessages.SEND_DUEL1V1_REMATCH", "&bHai chiesto la rivincita a %target%");
	Italian.addDefault("ItalianMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% vuole la rivincita");
	Italian.addDefault("ItalianMessages.LORE_GUI_CREATOR","&9Creatore: %player%");
	// Takes %players% and %maxplayers%, which do not overlap: inside "%maxplayers%" the character
	// before "players" is 'x', not '%'. With 3 and 8 the line reads "Coda: 3/8".
	Italian.addDefault("ItalianMessages.LORE_GUI_QUEUE","&9Coda: %players%/%maxplayers%");
	Italian.addDefault("ItalianMessages.LORE_GUI_ARENA", "&9Arena: %arena%");
	Italian.addDefault("ItalianMessages.LORE_GUI_GAMETYPE", "&9Modalità: %type%");
	// LORE_GUI_KIT takes %type% and LORE_GUI_KIT_NAME takes %name%, so each kit line uses a
	// different token.
	Italian.addDefault("ItalianMessages.LORE_GUI_KIT", "&9Kits: %type%");
	Italian.addDefault("ItalianMessages.LORE_GUI_KIT_NAME", "&9Nome Kit: %name%");
	Italian.addDefault("ItalianMessages.LORE_GUI_RANKED", "&9Classificata");
	Italian.addDefault("ItalianMessages.LORE_GUI_UNRANKED", "&9Libera");
	Italian.addDefault("ItalianMessages.SCOREBOARD_NO_KITS", "No Kits");
	Italian.addDefault("ItalianMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit Individuali");
	Italian.addDefault("ItalianMessages.ALLOWED_RULES_GUI", "&aAbilitati");
	Italian.addDefault("ItalianMessages.DISALLOWED_RULES_GUI", "&cDisabilitati");
	Italian.addDefault("ItalianMessages.GAMETYPE_GUI", "Modalità");
	Italian.addDefault("ItalianMessages.YES_GUI_ITEM", "&bSì");
	Italian.addDefault("ItalianMessages.NO_GUI_ITEM", "&bNo");
	Italian.addDefault("ItalianMessages.INDIVIDUAL_GUI_ITEM", "&bIndividuali");
	Italian.addDefault("ItalianMessages.YES_GUI_KIT_ITEM", "&bKits");
	Italian.addDefault("ItalianMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
	Italian.addDefault("ItalianMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eKits Individuali");
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_SENT", "&7Sfida party inviata a &b%party%");
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_RECEIVED", "&7Sfida party arrivata da &b%party%");
	Italian.addDefault("ItalianMessages.ACCEPT", "&b[Accetta]");
	Italian.addDefault("ItalianMessages.DECLINE", "&c[Rifiuta]");
	Italian.addDefault("ItalianMessages.CLICK_ME", "&e[Cliccami]");
	Italian.addDefault("ItalianMessages.CLICK_ME_HOVER", "&b[Cliccami per mostrare gli oggetti disabilitati]");
	Italian.addDefault("ItalianMessages.ROUNDS_MESSAGE", "Rounds");
	Italian.addDefault("ItalianMessages.LIVES_MESSAGE", "Vite");
	Italian.addDefault("ItalianMessages.RANKED_MESSAGE", "Classificata");
	Italian.addDefault("ItalianMessages.UNRANKED_MESSAGE", "Libera");
	// Several of the mode names from BUILD_MESSAGE to DISABLED_MESSAGE are registered again under
	// the Gamemode heading below. The later calls replace these defaults, so the later texts are
	// the effective fallbacks.
	Italian.addDefault("ItalianMessages.BUILD_MESSAGE", "Build");
	Italian.addDefault("ItalianMessages.NORMAL_MESSAGE", "Normale");
	Italian.addDefault("ItalianMessages.COMBO_MESSAGE", "Combo");
	Italian.addDefault("ItalianMessages.SOUP_MESSAGE", "Zuppe");
	Italian.addDefault("ItalianMessages.SUMO_MESSAGE", "Sumo");
	// ENABLED_MESSAGE and DISABLED_MESSAGE are set again below with different endings, and those
	// later values replace these.
	Italian.addDefault("ItalianMessages.ENABLED_MESSAGE", "Abilitata");
	Italian.addDefault("ItalianMessages.DISABLED_MESSAGE", "Disabilitata");
	Italian.addDefault("ItalianMessages.NOKITS_MESSAGE", "&4&LNo Kits");
	Italian.addDefault("ItalianMessages.INDIVIDUALKITS_MESSAGE", "&b&lKits Individuali");
	// The START and END separator lines hold the same text under two paths, so each can be edited
	// on its own.
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_START", "&8==================================");
	Italian.addDefault("ItalianMessages.REQUEST_SENT", "&7Richiesta duello inviata a &b%target%");
	Italian.addDefault("ItalianMessages.REQUEST_RECEIVED", "&7Richiesta duello ricevuta da &b%target%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArena &e%arena%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_BETS", "&8-&aPuntate: &e%bets%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aRipuntate: &e%givebacks%");
	// Takes %type% and %amount%. With Vite and 3 it reads "&8-&aVite: &e3".
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aModalità: &e%type%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aTipo: &e%type%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aOggetti Disabled: ");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_END", "&8==================================");
	// Mixes a '&' prefix with a section-sign prefix in one value, and the trailing space is part
	// of the stored text.
	Italian.addDefault("ItalianMessages.DUEL1V1_CLICK_TO", "&8-§aClicca ");
	Italian.addDefault("ItalianMessages.DUEL1V1_ACCEPT", "&b[Accetta]");
	Italian.addDefault("ItalianMessages.DUEL1V1_DECLINE", "&c[Rifiuta]");
	Italian.addDefault("ItalianMessages.DUEL1V1_ACCEPT_HOVER", "&bAccetta");
	Italian.addDefault("ItalianMessages.DUEL1V1_DECLINE_HOVER", "&cRifiuta");
	Italian.addDefault("ItalianMessages.DUEL1V1_GUI_CONTINUE", "&BContinua");
	Italian.addDefault("ItalianMessages.DUEL1V1_CHOOSE_KIT", "&bScegli un kit");
	// Takes %kit%. DUEL1V1_CLICK_SWITCH below takes %type%.
	Italian.addDefault("ItalianMessages.DUEL1V1_SELECT_KIT", "&BHai selezionato il kit %kit%");
	Italian.addDefault("ItalianMessages.DUEL1V1_CLICK_SWITCH", "&BClicca per cambiare a %type%");
	// The queue and fight counters both take %amount%.
	Italian.addDefault("ItalianMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers in coda&8:&7%amount%");
	Italian.addDefault("ItalianMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers in battaglia&8:&7%amount%");
	Italian.addDefault("ItalianMessages.LOCKED_KIT", "&c&lLocked");
	// Starts with the section sign and then uses '&' prefixes. The value is returned exactly as
	// stored, with both forms.
	Italian.addDefault("ItalianMessages.LOCKED_KIT_PERMISSION", "§cPermesso richiesto:&c&l %permission%");
	Italian.addDefault("ItalianMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept per accettare");
	Italian.addDefault("ItalianMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline per rifiutare");
	Italian.addDefault("ItalianMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept per accettare");
	Italian.addDefault("ItalianMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline per rifiutare");
	Italian.addDefault("ItalianMessages.TELEPORT_KITEDITOR_SPAWN", "&eTeletrasportato allo spawn del kit editor");
	Italian.addDefault("ItalianMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn inesistente");
	Italian.addDefault("ItalianMessages.ARENA_KITEDITOR", "&eKit Editor spawn impostato");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_IN_KITEDITOR", "&cNons ei nel Kit Editor ");
	Italian.addDefault("ItalianMessages.ALREADY_IN_KITEDITOR", "&cSei già nel Kit Editor");
	Italian.addDefault("ItalianMessages.NO_KITEDITOR_COMMANDS", "&cNon puoi usare comandi nel Kit Editor");
	Italian.addDefault("ItalianMessages.KITEDITOR_RESET", "&aKit Resettato");
	Italian.addDefault("ItalianMessages.KITEDITOR_SAVE", "&aKit Salvato");
	Italian.addDefault("ItalianMessages.KITEDITOR_LEAVE", "&aHai lasciato il kit editor");
	// Takes %kit%. The other kit-editor texts above take no token.
	Italian.addDefault("ItalianMessages.KITEDITOR_SELECT", "&aKit %kit% selezionato");
	Italian.addDefault("ItalianMessages.KOTH_GUI","&bKoth");
	Italian.addDefault("ItalianMessages.SPLEEF_GUI","&bSpleef");
	Italian.addDefault("ItalianMessages.BEDWARS_GUI","&bBedWars");
	Italian.addDefault("ItalianMessages.SKYWARS_GUI","&bSkyWars");
	// Takes %gamemode% and %amount%.
	Italian.addDefault("ItalianMessages.GAMEMODE_ELO","&bIl yuo Elo in %gamemode% è cambiato: %amount%");
	Italian.addDefault("ItalianMessages.PVPBOTS_GUI_ITEM","&bPvP Bots");
	Italian.addDefault("ItalianMessages.DUELPLAYERS_GUI_ITEM","&bSfida Giocatore");
	Italian.addDefault("ItalianMessages.THREE_VS_THREE_GUI_ITEM","&B3v3");
	Italian.addDefault("ItalianMessages.TWO_VS_TWO_GUI_ITEM","&B2v2");
	Italian.addDefault("ItalianMessages.ONE_VS_ONE_GUI_ITEM","&b1v1");
	Italian.addDefault("ItalianMessages.FFA_GUI_ITEM","&BFFA");
	Italian.addDefault("ItalianMessages.EASY_GUI_ITEM","&bFacile");
	Italian.addDefault("ItalianMessages.NORMAL_GUI_ITEM","&bNormale");
	Italian.addDefault("ItalianMessages.HARD_GUI_ITEM","&bDifficile");
	// The four difficulty labels form one group. Each is a separate path with no token.
	Italian.addDefault("ItalianMessages.EXPERT_GUI_ITEM","&bEsperto");
	//Join Items
	Italian.addDefault("ItalianMessages.RANKED_GUI_JOIN_ITEMS","&b&lClassificata");
	// The join-item labels use bold prefixes, and none of them takes a token.
	Italian.addDefault("ItalianMessages.UNRANKED_GUI_JOIN_ITEMS","&b&lLibera");
	Italian.addDefault("ItalianMessages.FFA_GUI_JOIN_ITEMS","&a&lFFA");
	Italian.addDefault("ItalianMessages.PVPBOTS_GUI_JOIN_ITEMS","&a&lPvP Bots");
	Italian.addDefault("ItalianMessages.DUELPLAYERS_GUI_JOIN_ITEMS","&a&lSfida Giocatore");
	Italian.addDefault("ItalianMessages.SETTINGS_GUI_JOIN_ITEMS","&e&lImpostazioni");
	Italian.addDefault("ItalianMessages.KITEDITOR_GUI_JOIN_ITEMS","&e&lSistema Kit");
	//Gamemode
	Italian.addDefault("ItalianMessages.BUILD_MESSAGE", "Build");
	// This replaces the NORMAL_MESSAGE default registered earlier, so "Normal" is the effective
	// fallback.
	Italian.addDefault("ItalianMessages.NORMAL_MESSAGE", "Normal");
	// COMBO_MESSAGE, like BUILD_MESSAGE and SUMO_MESSAGE, is re-registered with the same text,
	// which leaves it unchanged.
	Italian.addDefault("ItalianMessages.COMBO_MESSAGE", "Combo");
	// This replaces the earlier SOUP_MESSAGE default, so this text is the effective fallback.
	Italian.addDefault("ItalianMessages.SOUP_MESSAGE", "Soup");
	Italian.addDefault("ItalianMessages.SUMO_MESSAGE", "Sumo");
	// SPLEEF_MESSAGE, SKYWARS_MESSAGE, BEDWARS_MESSAGE and KOTH_MESSAGE are registered only here.
	Italian.addDefault("ItalianMessages.SPLEEF_MESSAGE", "Spleef");
	Italian.addDefault("ItalianMessages.SKYWARS_MESSAGE", "SkyWars");
	Italian.addDefault("ItalianMessages.BEDWARS_MESSAGE", "BedWars");
	Italian.addDefault("ItalianMessages.KOTH_MESSAGE", "Koth");
	// This replaces the ENABLED_MESSAGE default registered earlier, and the next line does the
	// same for DISABLED_MESSAGE.
	Italian.addDefault("ItalianMessages.ENABLED_MESSAGE","Abilitato");
	Italian.addDefault("ItalianMessages.DISABLED_MESSAGE","Disabilitato");
	Italian.addDefault("ItalianMessages.NOT_FOR_GAMEMODE","&cNon puoi usare questa Arena per questa modalità");
	// CORNER_SET and BED_SET take %num%. With 2 the text reads "&eAngolo 2 impostato".
	Italian.addDefault("ItalianMessages.CORNER_SET","&eAngolo %num% impostato");
	Italian.addDefault("ItalianMessages.BED_SET","&eLetto %num% impostato");
	// NOT_A_BLOCK and CLICK_A_BLOCK share the same words but use different prefixes and paths.
	Italian.addDefault("ItalianMessages.NOT_A_BLOCK","&cClicca su un blocco!");
	Italian.addDefault("ItalianMessages.CLICK_A_BLOCK","&EClicca su un blocco!");
	Italian.addDefault("ItalianMessages.NOT_BEDWARS_ARENA","&EQuetsa non è un'arena bedwars");
	Italian.addDefault("ItalianMessages.NOT_KOTH_ARENA","&EQuesta non è un'arena Koth");
	//Titles and Subtitles
	Italian.addDefault("ItalianMessages.TITLE_GO","&aVIA!");
	// These title and subtitle texts have no tokens, except where one is named below.
	Italian.addDefault("ItalianMessages.TITLE_TEAM_LOST","&cIl tuo team ha perso");
	Italian.addDefault("ItalianMessages.TITLE_TEAM_WON","&aIl tuo team ha vinto");
	Italian.addDefault("ItalianMessages.TITLE_DIED","&cSei morto");
	// Takes %player%. SUBTITLE_ELIMINATED on the next line takes none.
	Italian.addDefault("ItalianMessages.SUBTITLE_ELIMINATED_BY","%player% ti ha eliminato");
	Italian.addDefault("ItalianMessages.SUBTITLE_ELIMINATED","Sei stato eliminato");
	Italian.addDefault("ItalianMessages.TITLE_RESPAWNING","&c&lRespawining");
	// Takes %time%. With 3 the subtitle reads "Tra 3 secondi sarai nuovamente in campo".
	Italian.addDefault("ItalianMessages.SUBTITLE_RESPAWNING_TIME","Tra %time% secondi sarai nuovamente in campo");
	// The KOTH texts come in a team form with %team% and a player form with %player%.
	Italian.addDefault("ItalianMessages.KOTH_CAPTURED_TEAM","Il team %team% &7ha il KOTH");
	Italian.addDefault("ItalianMessages.KOTH_CAPTURED_PLAYER","%player% &7ha il KOTH");
	Italian.addDefault("ItalianMessages.KOTH_LOST_CONTROL_TEAM","Il team %team% &7ha perso il KOTH");
	Italian.addDefault("ItalianMessages.KOTH_LOST_CONTROL_PLAYER","%player% &7ha perso il KOTH");
	// PLAYER_KILLED_BY and PLAYER_ELIMINATED_BY both take %killer% and %player%, but place them in
	// opposite order in the text.
	Italian.addDefault("ItalianMessages.PLAYER_KILLED_BY","%killer% &7ha ucciso %player%");
	Italian.addDefault("ItalianMessages.PLAYER_ELIMINATED_BY","%player% &7ha eliminato %killer%");
	Italian.addDefault("ItalianMessages.PLAYER_DIED","%player% &7è morto");
	Italian.addDefault("ItalianMessages.PLAYER_ELIMINATED","%player% &7eliminato");
	Italian.addDefault("ItalianMessages.BED_DESTROYED_TITLE","&c&lDestroyed");
	// The SOLO and team forms hold the same text under separate paths, so they can diverge in the
	// file.
	Italian.addDefault("ItalianMessages.BED_DESTROYED_SUBTITLE_SOLO","Il tuo letto è stato distrutto da %player%");
	Italian.addDefault("ItalianMessages.BED_DESTROYED_SUBTITLE","Il tuo letto è stato distrutto da %player%");
	Italian.addDefault("ItalianMessages.BED_YOU_DESTROYED_TITLE","&a&lDistrutto");
	Italian.addDefault("ItalianMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO","Hai distrutto il letto di %player%");
	// Takes %team% where the SOLO form above takes %player%.
	Italian.addDefault("ItalianMessages.BED_YOU_DESTROYED_SUBTITLE","Hai distrutto il letto %team%");
	Italian.addDefault("ItalianMessages.BED_DESTROYED","&7Il team %team% &7è stato distrutto da %player%");
	// Takes %destroyedplayer% and %player%. Replacing %player% leaves %destroyedplayer% intact,
	// because there the character before "player" is 'd', not '%'.
	Italian.addDefault("ItalianMessages.BED_DESTROYED_SOLO","&7I l letto di %destroyedplayer% &7è stato distrutto da %player%");
	Italian.addDefault("ItalianMessages.COMMANDS_IN_QUEUE","&cNon puoi usare il comando durante la coda");
	// Takes %cooldown%, like ENDERPEARL_COOLDOWN earlier, but under its own path.
	Italian.addDefault("ItalianMessages.ENDERPEARL_COOLDOWN_ACTIONBAR","&bMancano: &c%cooldown% secondi");
	Italian.addDefault("ItalianMessages.ENDERPEARL_COOLDOWN_TEXT","&cAspetta per usare le enderpearl");
	//BedWars
	Italian.addDefault("ItalianMessages.NOT_BED","&cQuesto non è un letto, guarda meglio!!");
	// SELECTION_CANCEL takes no token.
	Italian.addDefault("ItalianMessages.SELECTION_CANCEL","&cSelezione annullata");
	// Takes %lang%.
	Italian.addDefault("ItalianMessages.LANGUAGE_RESET_ALL","&aTutte le lingue vengono ripristinate %lang%");
	// The five totals take %amount%. For example, 12 gives "&aTotal Kills: 12".
	Italian.addDefault("ItalianMessages.TOTAL_KILLS_GUI","&aTotal Kills: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_DEATHS_GUI","&cTotal Deaths: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_WONS_GUI","&aTotal Wons: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_LOSTS_GUI","&cTotal Losts: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_ELO_GUI","&eTotal Elo: %amount%");
	Italian.addDefault("ItalianMessages.DALTANOR_DISABLED","&cDaltaNor disabled");
	Italian.addDefault("ItalianMessages.DALTANOR_ENABLED","&eDaltaNor enabled");
	Italian.addDefault("ItalianMessages.ALL_STATS_RESET","&eAll Stats Reset");
	// Takes %target%. RESET_PLAYER_ELO_NEW below takes %player%.
	Italian.addDefault("ItalianMessages.PLAYER_STATS_RESET","&ePlayer %target% stats has been reset");
	Italian.addDefault("ItalianMessages.PLEASE_WAIT","&ePlease Wait..");
	Italian.addDefault("ItalianMessages.RESET_PLAYER_ELO_NEW","&aYour reset all %player% elo to its default amount");
	Italian.addDefault("ItalianMessages.GUI_ITEM_SET","&eGUI Item Set");
	// The replicated game mode texts take no token, except CREATED and DELETED, which take %name%.
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
	Italian.addDefault("ItalianMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist"); 
	Italian.addDefault("ItalianMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found"); 
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");
	
	// Carries no token.
	Italian.addDefault("ItalianMessages.MUST_BE_INTEGER", "&cMust be an integer");
	// This second registration of GAME_ENDED replaces the earlier default, so this text is what a
	// lookup falls back to when the file lacks the key.
	Italian.addDefault("ItalianMessages.GAME_ENDED", "&6Game Ended.");
	Italian.addDefault("ItalianMessages.NEXT_PAGE_GUI", "&cNext Page");
	Italian.addDefault("ItalianMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
	// PLAYERS_PAGE_GUI is registered twice in this block with the same text, so the repeat leaves
	// the default unchanged.
	Italian.addDefault("ItalianMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
	// BOT_LEVEL_GUI and KIT_TYPE carry no formatting prefix.
	Italian.addDefault("ItalianMessages.BOT_LEVEL_GUI", "Bot Level");
	Italian.addDefault("ItalianMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
	Italian.addDefault("ItalianMessages.KIT_TYPE", "Kit Type");
	Italian.addDefault("ItalianMessages.CLICK_TO_JOIN", "&f&lClick To Join");
	Italian.addDefault("ItalianMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
	// Takes %number%, %name% and %amount%. For example, 1, PlayerOne and 42 give "&a1: &fPlayerOne
	// &7- &a42".
	Italian.addDefault("ItalianMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
	
	// Comes last, so every default above is already registered when it runs.
	saveItalian();
}

/**
 * Has an empty body, so a call registers no defaults and reads or writes no configuration.
 */
public static void languageChinese() {}

}
