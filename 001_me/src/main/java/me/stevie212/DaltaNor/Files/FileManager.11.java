/*
 * Builds the Spanish message table used for chat, title, scoreboard and GUI text, stored as one
 * YAML configuration. The static `Spanish` field is parsed from the file held in `fileSpanish`
 * when `FileManager` is first initialised. `languageSpanish` then turns on default copying and
 * registers one default per key under the `SpanishMessages` section, all strings except one
 * boolean. It finishes by calling `saveSpanish`. Values already present in the loaded file always
 * take precedence over these defaults, so edited wording survives repeated runs while keys the
 * file lacks are answered by the defaults.
 */
package me.stevie212.DaltaNor.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
    /**
     * Loaded once, during static initialisation of the class, by Bukkit's
     * `YamlConfiguration.loadConfiguration`. That call parses the whole file into memory, so later
     * edits on disk are not seen through this object unless something loads it again. The field is
     * public, static and non-final, so any code can read or replace it. A replacement object would
     * carry none of the defaults registered below until `languageSpanish` runs again on it.
     */
    public static FileConfiguration Spanish = YamlConfiguration.loadConfiguration(
            FileManager.fileSpanish);
    /**
     * Must run before any reader relies on a `SpanishMessages` key that the file lacks; until then
     * such a path has no default and `getString` on it returns null. Running it again registers
     * the same defaults a second time and calls the save again, while values read from the file
     * stay as they were. The only ordering the body needs is that every `addDefault` precedes the
     * `saveSpanish` call at the end.
     */
    public static void languageSpanish() {
        // With `copyDefaults` on, the configuration treats registered defaults as part of its own
        // contents when it is serialised, so keys missing from the loaded file are written out
        // alongside the file's own values. Without the flag, defaults would still answer lookups
        // but would never appear in saved output. The flag is read at serialisation time, so it
        // only has to be set before the save at the end of this method.
        Spanish.options().copyDefaults(true);
        // Each path is split on '.', the default path separator, so this call creates a child
        // `Enabled` inside a section named `SpanishMessages`. Every other key in this method is
        // nested the same way. This is the only non-string default; it is stored as a Boolean, so
        // `getBoolean` on this path yields true unless the file sets another value.
        Spanish.addDefault("SpanishMessages.Enabled", true);
        // Values are stored exactly as typed, including the '&' colour markers and trailing
        // spaces; nothing in this method converts '&' markers into chat colour codes. The space
        // after the closing bracket is part of the value. If text such as "Arena creada" is
        // appended directly to this prefix, the result reads "&7[&bDaltaNor&7]&f Arena creada" with
        // the gap already in place.
        Spanish.addDefault("SpanishMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
        // Arena administration messages start here. `addDefault` writes into the defaults section,
        // not into the values loaded from the file. If the file already holds
        // `SpanishMessages.ARENA_EXIST` with other wording, a lookup returns that wording, and
        // this string only answers when the key is absent.
        Spanish.addDefault("SpanishMessages.ARENA_EXIST", "&cEsta arena ya existe!");
        // Tokens such as %arena% are ordinary characters in the stored value; this method performs
        // no substitution. A caller replacing %arena% with "Lobby1" in this default would get
        // "&eArena Lobby1 created", while a caller that skips the replacement shows the token
        // literally.
        Spanish.addDefault("SpanishMessages.ARENA_CREATE", "&eArena %arena% created");
        Spanish.addDefault("SpanishMessages.ARENA_NOT_FOUND", "&cno se pudo encontrar su Arenaa!");
        Spanish.addDefault("SpanishMessages.ARENA_DELETE", "&eArena %arena% deleted");
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_DISABLED", "&cEsta arena ya estdeshabilitada");
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_ENABLED", "&cEsta arena ya esthabilitada");
        Spanish.addDefault("SpanishMessages.ARENA_DISABLED", "&eArena %arena% ahora estdeshabilitado");
        Spanish.addDefault("SpanishMessages.ARENA_ENABLED", "&eArena %arena% ahora esthabilitado");
        // The four spectating keys mirror the four enable/disable keys just above, each with a
        // `_SPECTATING` suffix. Each is a separate path, so changing `ARENA_DISABLED` in the file
        // leaves `ARENA_DISABLED_SPECTATING` on its own value or default.
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cEsta arena ya estdesactivada para espectar");
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cEsta arena ya esthabilitada para espectar");
        Spanish.addDefault("SpanishMessages.ARENA_DISABLED_SPECTATING", "&eArena %arena% ahora esthabilitado para especta");
        Spanish.addDefault("SpanishMessages.ARENA_ENABLED_SPECTATING", "&eArena %arena% ahora esthabilitado para espectar");
        // Stop and force-end notices. `ARENA_FORCEEND` and `ARENA_PLAYER_STOPARENA` each carry one
        // %arena% token. `ARENA_PLAYER_STOPALLARENA` carries none, so there is nothing to
        // substitute before sending it.
        Spanish.addDefault("SpanishMessages.ARENA_FORCEEND", "&aThe arena &c%arena% &afue detenido por un admin");
        Spanish.addDefault("SpanishMessages.ARENA_PLAYER_STOPARENA", "&aYa has detenido la arena &c%arena%");
        Spanish.addDefault("SpanishMessages.ARENA_PLAYER_STOPALLARENA", "&aYou tienen detenido todas las areanas");
        // Spawn-setup confirmations. The first-spawn, second-spawn and spectate-spawn keys carry
        // %arena%, while `ARENA_ENDSPAWN` is a fixed string with no token.
        Spanish.addDefault("SpanishMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
        Spanish.addDefault("SpanishMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 set para arena %arena%");
        Spanish.addDefault("SpanishMessages.ARENA_SECONDSPAWN", "&eSpawn 2 set para arena %arena%");
        Spanish.addDefault("SpanishMessages.ARENA_SPECTATESPAWN", "&eSpectate conjunto de desove para arena %arena%");
        // Messages for actions blocked during a battle. Paths are matched case-sensitively and
        // character for character, so a lookup must use the upper-case key exactly as registered
        // here; "arena_place_blocks" would not find this entry.
        Spanish.addDefault("SpanishMessages.ARENA_PLACE_BLOCKS", "&cNo puedes colocar bloques en una batalla");
        Spanish.addDefault("SpanishMessages.ARENA_BREAK_BLOCKS", "&cNo puedes romper bloques en una batalla");
        Spanish.addDefault("SpanishMessages.ARENA_DROP_ITEMS", "&cNo puedes dejar objetos en una batalla");
        Spanish.addDefault("SpanishMessages.ARENA_USE_COMMANDS", "&cNo puedes usar comandos en una batalla");

        // Missing-spawn and missing-arena errors. None of these values contains a placeholder, so
        // they are complete text once retrieved.
        Spanish.addDefault("SpanishMessages.SPAWNS_DONT_EXIST", "&cSpawns no existe");
        Spanish.addDefault("SpanishMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 no existe");
        Spanish.addDefault("SpanishMessages.ARENA_DONT_EXIST", "&cArena no existente");
        Spanish.addDefault("SpanishMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 no existe");
        Spanish.addDefault("SpanishMessages.SPAWNEND_DONT_EXIST", "&cSpawn End no existe");
        // Queue and game leave notices come in two forms. The `PLAYERSEND_` keys contain no token.
        // The plain `LEFT_QUENCE` and `LEFT_GAME` keys carry %player%. The two forms are
        // independent paths, so each must be overridden separately in the file to change both.
        Spanish.addDefault("SpanishMessages.PLAYERSEND_LEFT_QUENCE", "&aYou have left the queue");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_LEFT_GAME", "&aYou has left the game");
        Spanish.addDefault("SpanishMessages.LEFT_QUENCE", "&a%player% han dejado la queue");
        Spanish.addDefault("SpanishMessages.LEFT_GAME", "&a%player% ha abandonado el juego");
        // Duplicate-request guards. Neither value carries a token, so the wording cannot name the
        // other player or the arena involved.
        Spanish.addDefault("SpanishMessages.ALREADY_SENT_REQUEST", "&CYou ya han enviado una solicitud");
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_SENT_REQUEST", "&CSomeone ya ha enviado una solicitud con este escenario nombre");
        Spanish.addDefault("SpanishMessages.ARENA_INGAME", "&cArena ya en juego");

        // Challenge accept and deny come in pairs. The `PLAYER_` key has no token, and the plain
        // key carries %player%, matching the pattern used for leave notices above.
        Spanish.addDefault("SpanishMessages.PLAYER_ACCEPT_1V1", "&eUsted ha aceptado el desaf");
        Spanish.addDefault("SpanishMessages.ACCEPT_1V1", "&e%player% ha aceptado el reto");
        Spanish.addDefault("SpanishMessages.PLAYER_DENY_1V1", "&eUsted ha rechazado el desaf");
        Spanish.addDefault("SpanishMessages.DENY_1V1", "&e%player% ha rechazado el reto");
        // Miscellaneous duel-state errors with no tokens. `DUEL_STARTED` is the text sent as is
        // when a duel begins, since it has nothing to fill in.
        Spanish.addDefault("SpanishMessages.NO_CLAIM", "&eYou no tiene nada que reclamar");
        Spanish.addDefault("SpanishMessages.GAME_NOT_FOUND", "&cNo juego encontrado");
        Spanish.addDefault("SpanishMessages.ARENA_INUSE", "&cArena ya esten uso");
        Spanish.addDefault("SpanishMessages.DUEL_STARTED", "&bDuel ha comenzado puede comenzar la batallan");
        // Spectating messages. `SPECTATING_ARENA`, `SPECTATING_PLAYER` and `SPECTATING_PARTY` each
        // carry a different token: %arena%, %player% and %party%. Which replacement a reader must
        // perform depends on which of the three keys it fetched.
        Spanish.addDefault("SpanishMessages.SPECTATE_NOT", "&CYou no son espectadores");
        Spanish.addDefault("SpanishMessages.SPECTATE_LEAVE", "&BYou ya no son espectadores");
        Spanish.addDefault("SpanishMessages.SPECTATESPAWN_DONT_EXIST", "&CSpectate spawn not found");
        Spanish.addDefault("SpanishMessages.SPECTATE_DISABLE", "&CSpectate es deshabilitado para esta arena");
        Spanish.addDefault("SpanishMessages.SPECTATING_ARENA", "&BYou ahora esten la arena %arena%");
        Spanish.addDefault("SpanishMessages.SPECTATING_PLAYER", "&BYou ahora estmirando al jugador %player%");
        Spanish.addDefault("SpanishMessages.SPECTATING_PARTY", "&BYou estahora viendo la fiesta %party%");
        // Duel outcome messages use %winner% and %loser%; `BRODCAST_DUEL` adds %arena%, so filling
        // it needs three replacements. Replacing %winner% with A, %loser% with B and %arena% with
        // X in the stored default yields "&a A ha ganado un partido contra B en arena X", leading
        // space included.
        Spanish.addDefault("SpanishMessages.LOST_DUEL", "&aYou has perdido el Duelo contra %winner%");
        Spanish.addDefault("SpanishMessages.WON_DUEL", "&aYou has ganado el Duelo contra %loser%");
        Spanish.addDefault("SpanishMessages.BRODCAST_DUEL", "&a %winner% ha ganado un partido contra %loser% en arena %arena%");
        // Party queue and battle join confirmations with no tokens. The matching notices that name
        // the joining player are the separate `PLAYER_JOIN_PARTY_QUENCE` and
        // `PLAYER_JOIN_PARTY_BATTLE` keys further down.
        Spanish.addDefault("SpanishMessages.PARTY_JOIN_QUENCE", "&EYou se han unido a la quence");
        Spanish.addDefault("SpanishMessages.PARTY_JOIN_BATTLE", "&eUsted se ha unido al juego");
        Spanish.addDefault("SpanishMessages.SPECTATE_END_MESSAGE", "&eEl duelo ha terminado");
        // Spectator restriction messages. Lookups must use each key exactly as written here,
        // including `SPECATATE_PLACE_BLOCKS`, because paths are compared character for character.
        Spanish.addDefault("SpanishMessages.SPECATATE_PLACE_BLOCKS", "&cpuedes colocar bloques mientras mira un partido!");
        Spanish.addDefault("SpanishMessages.SPECTATE_BREAK_BLOCKS", "&cNo puedes romper bloques mientras mira un partido");
        Spanish.addDefault("SpanishMessages.SPECTATE_USE_COMMANDS", "&cUsted no puede usar comandos mientras mira un partido!");
        Spanish.addDefault("SpanishMessages.SPECTATE_INGAME", "&cUsted solo puede usar este comando mientras mira un partido!");
        // Spectator flight and leave notices with no tokens.
        Spanish.addDefault("SpanishMessages.SPECTATE_FLY_ENABLE", "&bFly esthabilitado");
        Spanish.addDefault("SpanishMessages.PLAYER_LEFT_SPECPTATE", "&eYa no estás espectando");

        // Timeout notices. `SPECTATE_TIMES_UP` is the long form meant for spectators, and
        // `TIMES_UP` the short form; they are distinct paths with separate defaults.
        Spanish.addDefault("SpanishMessages.TIMES_UP", "&eEl duelo ha terminado");
        Spanish.addDefault("SpanishMessages.SPECTATE_TIMES_UP", "&eEl tiempo ha terminado, Te han teletransportado de nuevo a tu anterior ubicaci");
        // `GAME_ENDED` is registered again near the end of the method with a different value.
        // Because `addDefault` on an existing path replaces the earlier default, the fallback a
        // lookup finally gets is the later text, not this one.
        Spanish.addDefault("SpanishMessages.GAME_ENDED", "&CGame Ended");
        // General command guards: self-targeting, an offline target, a non-player sender and party
        // membership. All carry no token except where noted later.
        Spanish.addDefault("SpanishMessages.COMMANDSELF", "&cNo puedes enviar este comando a ti mismo");
        Spanish.addDefault("SpanishMessages.TARGET_OFFLINE", "&cEl reproductor no esten l");
        Spanish.addDefault("SpanishMessages.ONLY_PLAYERS_COMMAND", "&cOnly los jugadores pueden ejecutar este comando");
        // `NOT_IN_PARTY` is registered three times in this method, here and twice further down.
        // Each later call replaces the default set before it, so this text never remains the
        // fallback.
        Spanish.addDefault("SpanishMessages.NOT_IN_PARTY", "&cno esten tu grupo");
        // Party membership rules for leaders, battles and disbanding. Leaving and disbanding
        // during a battle are separate keys, `CANNOT_LEAVE_PARTY_IN_BATTLE` and
        // `CANNOT_DISBAND_PARTY_IN_BATTLE`, so each needs its own override.
        Spanish.addDefault("SpanishMessages.LEAVE_LEADER", "&cTienes que promover a alguien al lpara salir");
        Spanish.addDefault("SpanishMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cNo puedes dejar una fiesta durante una pelea");
        Spanish.addDefault("SpanishMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cNo puedes disolver una fiesta durante una pelea");
        Spanish.addDefault("SpanishMessages.DISBAND_NO_ACCESS", "&cOnly los ldel partido pueden disolver");
        Spanish.addDefault("SpanishMessages.ONLY_PLAYER_IN_PARTY", "&cUsted es la persona en el partido, usted tiene que disband Dejar de");
        // Leave and disband notices. `PARTY_DISBAND` carries both %party% and %player%,
        // `LEFT_PARTY` only %party%, `PLAYER_LEFT_PARTY` only %player%, and `PARTY_DISBAND_PLAYER`
        // nothing.
        Spanish.addDefault("SpanishMessages.PLAYER_LEFT_PARTY", "&e%player% ha abandonado la fiesta");
        Spanish.addDefault("SpanishMessages.LEFT_PARTY", "&eSe ha dejado la parte %party%");
        Spanish.addDefault("SpanishMessages.PARTY_DISBAND", "&eLa party %party% ha sido disuelta por %player%");
        Spanish.addDefault("SpanishMessages.PARTY_DISBAND_PLAYER", "&eYou disbanded su partido");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_PARTY", "&cUsted ya esten una fiesta");
        // Invitation and party-existence guards. `PLAYER_ALREADY_IN_PARTY` carries %player%, while
        // `ALREADY_IN_PARTY` and `NO_PARTY` describe the sender and carry no token.
        Spanish.addDefault("SpanishMessages.ALREADY_SEND_INVITATION", "&cYa has enviado una invitacia este reproductor");
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% ya esten una fiesta");
        Spanish.addDefault("SpanishMessages.NO_PARTY", "&cNo esten una fiesta");
        Spanish.addDefault("SpanishMessages.PARTY_EXIST", "&cYa hay una parte con ese nombre");

        // `ALREADY_IN_PARTY` already received a Spanish value a few lines up. This second call
        // replaces that default, so when the file lacks the key the fallback is this English text.
        Spanish.addDefault("SpanishMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
        // Party name validation messages. None of them embeds a length, so the short and long
        // limits are not defined by anything in this method.
        Spanish.addDefault("SpanishMessages.BAD_NAME", "&cNo puedes crear una fiesta con ese nombre");
        Spanish.addDefault("SpanishMessages.NAME_SHORT", "&cParty nombre es corto");
        Spanish.addDefault("SpanishMessages.NAME_LONG", "&cParty nombre es largo");
        // Permission-denied messages for party actions, one key per action: invite, promote,
        // demote, kick, fight and accept. None carries a token.
        Spanish.addDefault("SpanishMessages.INVITE_NO_ACCESS", "&cNo tienes acceso para invitar a jugadores");
        Spanish.addDefault("SpanishMessages.PROMOTE_NO_ACCESS", "&ccNo tienes acceso para promocionar los jugadores");
        Spanish.addDefault("SpanishMessages.DEMOTE_NO_ACCESS", "&cNo tienes acceso a jugadores de degradaci");
        Spanish.addDefault("SpanishMessages.KICK_NO_ACCESS", "&cNo tienes acceso a kick kickers");
        Spanish.addDefault("SpanishMessages.FIGHT_NO_ACCESS", "&cNo tienes acceso a las partes de desaf");
        Spanish.addDefault("SpanishMessages.ACCEPT_NO_ACCESS", "&cNo tienes acceso a aceptar desafde parte");

        // Party creation and invitation texts. `PARTY_INVITE_MSG` uses both %player% and %target%,
        // the only key in this block that needs two distinct name substitutions.
        Spanish.addDefault("SpanishMessages.CREATE_SUCCESS", "&eSe crecorrectamente la parte %party%");
        Spanish.addDefault("SpanishMessages.BRODCAST_CREATE_SUCCESS", "&eLa Party %party% ha sido creada por %player%");
        Spanish.addDefault("SpanishMessages.PARTY_INVITE_MSG", "&e%player% ha enviado %target% una invitacipara unirse a la fiesta");
        Spanish.addDefault("SpanishMessages.SENDER_INVITE_MSG", "&eUsted ha invitado a %player% a su grupo");
        Spanish.addDefault("SpanishMessages.TARGET_INVITE_MSG", "&e%player% le ha enviado una solicitud para unirse a %party%");
        // Rank change messages all carry %rank%. The `PARTY_`, `TARGET_` and `SENDER_` variants of
        // each action differ in whether %player% is present, so a caller must pick the variant
        // that matches its recipient before filling tokens.
        Spanish.addDefault("SpanishMessages.PARTY_PROMOTE_MESSAGE", "&e%player% ha sido promovido a %rank%");
        Spanish.addDefault("SpanishMessages.TARGET_PROMOTE_MESSAGE", "&eUsted ha sido promovido a %rank%");
        Spanish.addDefault("SpanishMessages.SENDER_PROMOTE_MESSAGE", "&eYou ha promovido %player% a %rank%");
        Spanish.addDefault("SpanishMessages.PARTY_DEMOTE_MESSAGE", "&e%player% ha sido degradado a %rank%");
        Spanish.addDefault("SpanishMessages.TARGET_DEMOTE_MESSAGE", "&eUsted ha sido degradado a %rank%");
        Spanish.addDefault("SpanishMessages.SENDER_DEMOTE_MESSAGE", "&eYou rebaj%player% a %rank%");
        Spanish.addDefault("SpanishMessages.SENDER_DEMOTESELF_MESSAGE", "&eUsted ha sido degradado a %rank%");
        // Self-targeting and hierarchy refusals for promote and demote. None carries a token, and
        // `NO_DEMOTE_LEADER` ends in a trailing space that is kept in the value.
        Spanish.addDefault("SpanishMessages.PROMOTE_SELF", "&cNo puedes promocionarte a ti mismo");
        Spanish.addDefault("SpanishMessages.DEMOTE_SELF", "&cNo puedes degradarte a ti mismo");
        Spanish.addDefault("SpanishMessages.NO_DEMOTE", "&cNo puedes degradar este reproductor ");
        Spanish.addDefault("SpanishMessages.NO_PROMOTE", "&cYNo puedes promocionar este reproductor ");
        Spanish.addDefault("SpanishMessages.NO_DEMOTE_LEADER", "&cNo se puede degradar el ");
        // Party lookup, invitation and capacity messages. `PLAYER_JOIN_MSG` carries %party% and
        // `PARTY_JOIN_MSG` carries %player%, so the same join event uses two different
        // substitutions depending on the audience.
        Spanish.addDefault("SpanishMessages.NO_PARTY_FOUND", "&cNo se encontrel partido");
        Spanish.addDefault("SpanishMessages.INVALIED_PARTY", "&cNombre de parte inv");
        Spanish.addDefault("SpanishMessages.NO_INVITATION", "&cNo estinvitado a esta fiesta");
        Spanish.addDefault("SpanishMessages.PARTY_FULL", "&cLa fiesta ha alcanzado el tamamdel partido");
        Spanish.addDefault("SpanishMessages.PLAYER_JOIN_MSG", "&eYSe ha unido al grupo %party%");
        Spanish.addDefault("SpanishMessages.PARTY_JOIN_MSG", "&e%player% se ha unido a la fiesta");
        // Kick messages. `PARTY_KICK_MSG` needs both %target% and %player%, while
        // `PLAYER_KICK_MSG` and `KICK_KICK_MSG` each need only %player%.
        Spanish.addDefault("SpanishMessages.KICK_SELF", "&cNo puedes patearte");
        Spanish.addDefault("SpanishMessages.KICK_DURING_FIGHT", "&cNo puedes golpear a los jugadores durante una pelea");
        Spanish.addDefault("SpanishMessages.PLAYER_KICK_MSG", "&eYou tiene kick %player% de la fiesta");
        Spanish.addDefault("SpanishMessages.PARTY_KICK_MSG", "&e %target% ha sido pateado por %player% de tu grupo");
        Spanish.addDefault("SpanishMessages.KICK_KICK_MSG", "&cUsted ha sido expulsado de la fiesta por %player%");
        // Party challenge guards for self-challenge, already-challenged and not-fighting states,
        // all without tokens.
        Spanish.addDefault("SpanishMessages.CHALLENGE_OWN_PARTY", "&cNo puedes desafiar a tu propio partido");
        Spanish.addDefault("SpanishMessages.PARTY_CHALLENGED", "&cEsta parte ya estdesafiada");
        Spanish.addDefault("SpanishMessages.PARTY_CHALLENGED_PARTY", "&cLa fiesta ya ha desafiado la tuya");
        Spanish.addDefault("SpanishMessages.PARTY_NOT_FIGHTING", "&cTu partido no esten una pelea");
        // `REQUEST_TIME_PLAYER` has no token; the related `REQUEST_TIME` two lines below carries
        // %player%.
        Spanish.addDefault("SpanishMessages.REQUEST_TIME_PLAYER", "&cSu solicitud se ha agotado");
        // `PARTY_NOT_FIGHTING` is registered a second time with text identical to the entry two
        // lines above. The repeat replaces the default with the same string, so the fallback is
        // unchanged.
        Spanish.addDefault("SpanishMessages.PARTY_NOT_FIGHTING", "&cTu partido no esten una pelea");
        // Party battle state notices. `PLAYER_JOIN_PARTY_BATTLE` carries %player%; the other keys
        // in this run have no token.
        Spanish.addDefault("SpanishMessages.LMS_GAME_STARTED", "&bGame ya iniciado puedes unirte al siguiente juego");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_PARTY_BATTLE", "&cy ya esten una batalla de partido");
        Spanish.addDefault("SpanishMessages.PARTY_GAME_STOP", "&bEl juego ha sido detenido");
        Spanish.addDefault("SpanishMessages.DUEL_GAME_STOP", "&bEl duelo se ha detenido");
        Spanish.addDefault("SpanishMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% se ha unido al juego");
        // `GAME_TIME_START` embeds %time% before the fixed word "seconds". Replacing %time% with
        // 10 gives "&bGame se iniciaren 10 seconds".
        Spanish.addDefault("SpanishMessages.GAME_TIME_START", "&bGame se iniciaren %time% seconds");
        Spanish.addDefault("SpanishMessages.REQUEST_TIME", "&C%player% no aceptla solicitud de duelo en el tiempo dado");
        // Party fight guards and generic refusals, none with tokens. `NO_PERMISSION` is the
        // general command refusal shared across features, not a party-specific key.
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_SELF", "&cNo puedes luchar contra tu grupo");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_NOT_ASKED", "&cNo se te pide que pelees");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_ALREADY", "&cYou ya esten una pelea");
        Spanish.addDefault("SpanishMessages.NO_PERMISSION", "&cNo tienes acceso a este comando");
        Spanish.addDefault("SpanishMessages.NO_REQUEST", "&cNo tienes solicitud pendiente");
        // Game setup and kit prompts. `KITS_QUESTION` and `NO_KITS` have no token, so the kit list
        // they introduce is not part of the stored text.
        Spanish.addDefault("SpanishMessages.GAME_SETTING", "&eElige la configuracide tu juego");
        Spanish.addDefault("SpanishMessages.KITS_QUESTION", "&ey usar kits?");
        Spanish.addDefault("SpanishMessages.NO_KITS", "&eNo kits avaiable");
        // Kit management messages use %kitname%, whereas later kit keys such as `PERMISSION_SET`
        // and `KITEDITOR_SELECT` use %kit%. These are different literal tokens, so replacing one
        // leaves the other untouched.
        Spanish.addDefault("SpanishMessages.KIT_CREATED", "&eKit %kitname% created");
        Spanish.addDefault("SpanishMessages.KIT_EXIST", "&cy ya hay un kit con este nombre");
        Spanish.addDefault("SpanishMessages.KIT_NOT_FOUND", "&cKit no encontrado");
        Spanish.addDefault("SpanishMessages.KIT_DELETE", "&eEl kit %kitname% ha sido eliminado");
        Spanish.addDefault("SpanishMessages.KIT_NO_ITEM", "&eNo arten la mano");
        Spanish.addDefault("SpanishMessages.KIT_ITEM_SET", "&eGUI item has been set");
        Spanish.addDefault("SpanishMessages.FIGHT_CANCEL", "&cy tienes que cancelar la pelea");
        Spanish.addDefault("SpanishMessages.SELECT_GAME_TYPE", "&eSeleccione un tipo de juego ..");

        // `ITEMS_DROPPED` is stored without a leading '&' marker, unlike most values, so its
        // colour is whatever precedes it when displayed.
        Spanish.addDefault("SpanishMessages.ITEMS_DROPPED", "Se han eliminado los arten el suelo");
        // Party duel request texts come in NOKITS and KITS pairs. The KITS versions add %kit% to
        // the shared %party%, %arena% and %gametype% tokens, so filling one takes four
        // replacements. Colour markers (&a before each value, &b after) sit in the middle of the
        // strings and are stored in place.
        Spanish.addDefault("SpanishMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&BLa Party &a%party% &bha desafiado a tu grupo a luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequest Sent!");
        Spanish.addDefault("SpanishMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "parte ha enviado una solicitud a &a%party% &bpara luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by sin kits");
        Spanish.addDefault("SpanishMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&BLa Party &a%party% &bha desafiado a tu grupo a luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by con el kit &a%kit%");
        Spanish.addDefault("SpanishMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "de tus partes ha enviado una solicitud a &a%party% &bpara luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by con el kit &a%kit%");
        // Party duel acceptance notices. `PARTY2_DUELPARTY_ACCEPT` carries %party% and
        // `PARTY1_DUELPARTY_ACCEPT` carries both %player% and %party%, so the two sides of the
        // same acceptance need different substitutions.
        Spanish.addDefault("SpanishMessages.PLAYER_DUELPARTY_ACCEPT", "&eYou has accepeted the challenge");
        Spanish.addDefault("SpanishMessages.PARTY2_DUELPARTY_ACCEPT", "&E%party% ha aceptado el desaf/duelparty join para unirse al juego");
        Spanish.addDefault("SpanishMessages.PARTY1_DUELPARTY_ACCEPT", "&E%player% ha accepeted el duelo vs %party% use /duelparty join para unirse al juego");
        // Party request timeouts, split by side. The `RECIEVER` text has no token, and the
        // `SENDER` text names the other side through %party%.
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&CTu partido no aceptla solicitud de duelo en el tiempo dado");
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&CLa fiesta %party% no aceptel duelo");
        Spanish.addDefault("SpanishMessages.INCORRECT_USUAGE", "&cIncorrect Usuage!");
        // This is the second of three `NOT_IN_PARTY` registrations. The next line replaces it in
        // turn, so the value that survives as the fallback is the one on the following line.
        Spanish.addDefault("SpanishMessages.NOT_IN_PARTY", "&c%player% is not in your party");
        Spanish.addDefault("SpanishMessages.NOT_IN_PARTY", "&c%player% no esten tu grupo");

        // Bet claim reminder with no token; the command it names is part of the fixed text, so
        // changing the command means editing this string.
        Spanish.addDefault("SpanishMessages.PLAYER_CLAIM_BETS", "&eUse /duel claim para reclamar sus apuestas");

        // Party queue join and rename notices. The rename broadcast needs both %oldname% and
        // %newname%, while `RENAME_SUCCESS` uses only %newname%.
        Spanish.addDefault("SpanishMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% se ha unido a la quence");
        Spanish.addDefault("SpanishMessages.RENAME_SUCCESS", "&eTu has cambiado tu nombre de grupo a %newname%");
        Spanish.addDefault("SpanishMessages.BRODCAST_RENAME_SUCCESS", "&ELa parte %oldname% ha sido renombrada como %newname%");

        // Leader-only command refusal and a demotion notice carrying %rank%.
        Spanish.addDefault("SpanishMessages.PARTY_LEADERS_COMMAND", "&cOnly los ldel partido pueden usar este comando.");
        Spanish.addDefault("SpanishMessages.CHANGELEADERS_DEMOTE", "&EYou has sido degradado a %rank%");

        // Party duel and fight toggle messages; the on and off states are separate keys with no
        // tokens.
        Spanish.addDefault("SpanishMessages.PARTY_DUEL_OFF", "&cEsta fiesta se ha apagado en duelo");
        Spanish.addDefault("SpanishMessages.TOGGLE_DUEL_NO_ACCESS", "&cNo tienes acceso al duelo de conmutaci");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_ON", "&eParty Fight activado en");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_OFF", "&eParty Fight se desactiv");

        // Party chat toggle states, again as two token-free keys.
        Spanish.addDefault("SpanishMessages.PARTY_CHAT_ON", "&eParty Chat activado en");
        Spanish.addDefault("SpanishMessages.PARTY_CHAT_OFF", "&eParty Chat desactivado");
        // Countdown texts with %time%. The 1v1 keys contain a lower-case 'v' in their paths
        // (`GAME_1v1_TIME_START`, `GAME_1v1_TIME_END`) and must be looked up with that exact case.
        Spanish.addDefault("SpanishMessages.GAME_1v1_TIME_START", "&bDuel comenzaren %time% seconds");
        Spanish.addDefault("SpanishMessages.GAME_1v1_TIME_END", "&bDuel finalizaren %time% seconds");
        Spanish.addDefault("SpanishMessages.GAME_TIME_END", "&bGame finalizaren %time% seconds");

        // Fixed-time end warnings. Unlike the keys above, the minute counts 5 and 1 are written
        // into the text rather than passed as a token, so changing the interval also means editing
        // these strings.
        Spanish.addDefault("SpanishMessages.GAME_TIME_END_5", "&bGame finalizaren 5 minutos");
        Spanish.addDefault("SpanishMessages.GAME_TIME_END_1", "&bGame terminaren 1 mimnute");

        // Start failures for each side. `CANNOT_START_PARTY1` and `CANNOT_START_PARTY2` name the
        // side by fixed words, with no placeholder for a party name.
        Spanish.addDefault("SpanishMessages.CANNOT_START_PARTY1", "&CParty1 no tiene suficientes jugadores para comenzar");
        Spanish.addDefault("SpanishMessages.CANNOT_START_PARTY2", "&CParty2 no tiene suficientes jugadores para comenzar");
        // Game-type start announcements. Only `TEAMKILLS_START` carries a token, %kills%, the
        // target count; the other two are fixed text.
        Spanish.addDefault("SpanishMessages.TEAMKILLS_START", "&BEl juego ha comenzado. Primero llegar a %kills% kills win");
        Spanish.addDefault("SpanishMessages.LASTMANSTANDING_START", "&BEl juego ha comenzado, el equipo que gana");
        Spanish.addDefault("SpanishMessages.UNLIMITEDKILLS_START", "&BEl juego ha comenzado.Cuando los tiempos, fiesta con la mayormata ganar");
        // Forfeit and empty-party endings. `PLAYER_FORFEIT` carries %player%, and
        // `GAME_ENDED_NO_PARTY_PLAYERS` carries %party%.
        Spanish.addDefault("SpanishMessages.PLAYER_FORFEIT", "&c%player% ha perdido el juego");
        Spanish.addDefault("SpanishMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&EL partido %party% no tiene jugadores restantes. El juego ha terminado");
        Spanish.addDefault("SpanishMessages.SPECTATE_MESSAGE_CANCEL", "&EYou se ha teletransportado a su ubicacianterior");

        // Arena lookup, reload and bet notices. `LEFT_BETS` carries %player%, and
        // `PLAYER_LEFT_BETS` is its token-free counterpart for the player who left.
        Spanish.addDefault("SpanishMessages.NO_ARENA_FOUND", "&cNo arena found");
        Spanish.addDefault("SpanishMessages.SERVER_RELOADING", "&AServer Reloading");
        Spanish.addDefault("SpanishMessages.RANDOM_ARENA_SELECT", "&bA arena aleatoria ha sido seleccionada");
        Spanish.addDefault("SpanishMessages.LEFT_BETS", "&c%player% ha dejado las apuestas");
        Spanish.addDefault("SpanishMessages.PLAYER_LEFT_BETS", "&cHas dejado las apuestas");
        Spanish.addDefault("SpanishMessages.RECIEVED_BETS", "&eYou has recibo tus apuestas");
        // Duel state guards. Lookups must use `DUEl_CANNOT_START` with its lower-case 'l', since
        // paths are matched case-sensitively.
        Spanish.addDefault("SpanishMessages.GAME_NOT_INGAME", "&CGame no esten curso");
        Spanish.addDefault("SpanishMessages.CHALLENGED_ALREADY", "&CYou ya estsiendo desafiados");
        Spanish.addDefault("SpanishMessages.DUEl_CANNOT_START", "&CDuel no se puede iniciar ..");
        // Teleport confirmations. `TELEPORT_ENDSPAWN` is fixed text, while the spawn-one,
        // spawn-two and spectate variants carry %arena%.
        Spanish.addDefault("SpanishMessages.TELEPORT_ENDSPAWN", "&eTeleported a EndSpawn");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWNONE", "&eTeleported a %arena% Spawn One");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWNTWO", "&eTeleported a %arena% Spawn Two");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWNSPECTATE", "&eTeleported a %arena% Spectate Spawn");

        // Game-type victory broadcasts. Each carries %winner% and %loser%, and the key name
        // selects LastManStanding, TeamKills or UnlimitedKills wording.
        Spanish.addDefault("SpanishMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&E%winner% ha ganado el premio LastManStanding Juego vs %loser%");
        Spanish.addDefault("SpanishMessages.BRODCAST_TEAMKILLS_MSG", "&E%winner% ha ganado el juego TeamKills vs %loser%");
        Spanish.addDefault("SpanishMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&E%winner% ha ganado el juego de UnlimitedKills vs %loser%");

        // Party end-of-game results. Lookups must use these keys exactly as spelled, including
        // `UNLIMTEDKILLS` and `LOOSER`; each value carries only %party%, the opposing party.
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&ETime ha terminado. Has ganado el duelo vs %party%");
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&ETime ha terminado, has perdido el duelo vs %party%");
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&EGame Terminado. Has ganado el duelo vs %party%");
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&EGame Terminado. Has perdido el duelo vs %party%");

        // The kill message uses %player1% and %player2% rather than %player%. Replacing "%player%"
        // alone would not touch either token, because each continues with a digit before the
        // closing '%'.
        Spanish.addDefault("SpanishMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&A%player2% ha sido eliminado por %player1%");
        Spanish.addDefault("SpanishMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aUsted ha sido eliminado por %player%");

        // In-game guards. `PLAYER_ALREADY_IN_A_GAME` is registered again further down with
        // different text, and that later call replaces this default.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_A_GAME", "&cEste jugador ya esten un juego");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_A_GAME", "&cYou ya esten un juego");
        Spanish.addDefault("SpanishMessages.PARTY_IN_FIGHT", "&cEsta fiesta ya esten una batalla");
        Spanish.addDefault("SpanishMessages.PLAYER_PARTY_IN_FIGHT", "&cYour party is already in a battle");
        Spanish.addDefault("SpanishMessages.PARTY_NOT_IN_FIGHT", "&cEsta parte no esten una pelea");

        // Duel toggle states. `DUEl_TOGGLE_OFF` has a lower-case 'l' while `DUEL_TOGGLE_ON` does
        // not, so the two must be looked up with their exact, differing spellings.
        Spanish.addDefault("SpanishMessages.DUEl_TOGGLE_OFF", "&eDuel se desactiva");
        Spanish.addDefault("SpanishMessages.DUEL_TOGGLE_ON", "&eDuel estactivado en");
        Spanish.addDefault("SpanishMessages.MSG_TOGGLED_OFF", "&cEste jugador tiene su duelo desactivado");
        // Party duel decline notices, shaped like the accept trio: no token, %party% and %player%
        // respectively.
        Spanish.addDefault("SpanishMessages.PLAYER_DUELPARTY_DECLINE", "&eUsted ha rechazado el reto");
        Spanish.addDefault("SpanishMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% ha rechazado el desaf");
        Spanish.addDefault("SpanishMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% ha rechazado el desaf");
        // Challenge-in-progress guards. `NOT_IN_A_PARTY` carries %player% and is a separate path
        // from `NOT_IN_PARTY` above.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_CHALLENGED", "&cEste jugador ya ha sido desafiado");
        Spanish.addDefault("SpanishMessages.GOING_TO_CHALLENGE", "&CUsted va a ser desafiado, por favor espere");
        Spanish.addDefault("SpanishMessages.ITEM_NOT_ALLOW", "&CNo estpermitido utilizar este elemento.");
        Spanish.addDefault("SpanishMessages.NOT_IN_A_PARTY", "&CThis %player% no esten una fiesta");

        // Spy toggle and movement-cancel notices, all token-free.
        Spanish.addDefault("SpanishMessages.SPY_OFF", "&eSpy toggled off");
        Spanish.addDefault("SpanishMessages.SPY_ON", "&eSpy toggled on");
        Spanish.addDefault("SpanishMessages.DONT_MOVE", "&cDont move!");
        Spanish.addDefault("SpanishMessages.PLAYER_MOVE_IN_TIMER", "&cYou have moved, the duel has been canceled");
        // Party chat formats carry %partyname%, %player% and %message%. The spy variant differs
        // only by its "[CHATSPY] " prefix, so both need the same three replacements.
        Spanish.addDefault("SpanishMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
        Spanish.addDefault("SpanishMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
        // Sixteen duel request keys form a grid: `PLAYERSEND_` or `PLAYERRECIEVE_`, then
        // `DUEL_NOKITS` or `DUEL_KITS`, then optional `_BETS` and `_GIVEBACKS` in that order. For
        // example, a kit duel with givebacks but no bets uses `PLAYERSEND_DUEL_KITS_GIVEBACKS`.
        // All carry %player% and %arena%, and only the KITS variants add %kit%.
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% Le ha enviado una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% con apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bPuede enviar %player% una solicitud de duelo para duelo en %arena% con retrocesos y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% Le ha enviado una solicitud de duelo para duelo en %arena% con devoluciones y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS", "&bUsted ha enviado al %player% una solicitud de duelo para duelo en %arena% sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS_BETS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% con apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con devoluciones y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% Le ha enviado una solicitud de duelo a duelo en %arena% con retrocesos y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% Le ha enviado una solicitud de duelo para duelo en %arena% con el kit %kit%");
        // GameKind conflict guards, one for another player and one for the sender; neither carries
        // a token.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&CEste jugador ya esten otro GameKind");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_A_GAME_KIND", "&cYou ya esten otro GameKind");

        // Team victory messages. The plain versions carry no token, and the `_ONEVSONE` versions
        // add %winner%.
        Spanish.addDefault("SpanishMessages.BLUE_TEAM_WON", "&ey el equipo de eBlue ha ganado el juego");
        Spanish.addDefault("SpanishMessages.RED_TEAM_WON", "&eRed equipo ha ganado el juego");
        Spanish.addDefault("SpanishMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% ha ganado el juego para el equipo azul");
        Spanish.addDefault("SpanishMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% ha ganado el juego para el Equipo Rojo");
        Spanish.addDefault("SpanishMessages.EDIT_NOT_ALLOW", "&cNo se permite editar esto.");

        // Feature-disabled notices for givebacks and bets, plus the game-setup guard; all fixed
        // text.
        Spanish.addDefault("SpanishMessages.GIVEBACKS_DISABLE", "&cGiveBacks are disabled");
        Spanish.addDefault("SpanishMessages.BETS_DISABLE", "&cBets are disabled");
        Spanish.addDefault("SpanishMessages.SETTING_UP_GAME", "&cUsted estconfigurando un juego");

        Spanish.addDefault("SpanishMessages.ALREADY_IN_QUEUE", "&cYou ya esten una cola");

        // Queue and game-type GUI descriptions. `TEAMKILLS_GUI` carries %kills%; the
        // LastManStanding and UnlimitedKills descriptions are fixed.
        Spanish.addDefault("SpanishMessages.NOT_IN_QUE_OR_GAME", "&cUsted no esten una cola o un juego");
        Spanish.addDefault("SpanishMessages.LMS_GUI", "&bEl equipo que gana");
        Spanish.addDefault("SpanishMessages.TEAMKILLS_GUI", "&bEl primer equipo que obtiene %kills% wins");
        Spanish.addDefault("SpanishMessages.UNLIMTEDKILLS_GUI", "&bCuando el tiempo termina, el juego termina");
        // Long info texts stored without colour markers or tokens; they are returned exactly as
        // written here or as overridden in the file.
        Spanish.addDefault("SpanishMessages.TEAMKILLS_INFO", "TeamKills es un GameType que permite a las partes luchar contra otras partes para llegar a una cierta cantidad de muertes.La primera parte para alcanzar esa cantidad de muertes ganarel juego.No se ejecutartemporizadores en este juego");
        Spanish.addDefault("SpanishMessages.LMS_INFO", "LastManStanding es un GameType que permite a los jugadores luchar unos contra otros.En el momento de la muerte del jugador se expulsarautomdel juego.El equipo de pie ganarel juego.No se ejecutarningtemporizador en este juego.");
        Spanish.addDefault("SpanishMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills es un GameType que sercronometrado.Los jugadores tendrque obtener tantas muertes como sea posible en el tiempo dado.Cuando el tiempo es hasta la fiesta con la mayor cantidad de mata gana el juego.");
        // `DUEL_SHOW_INVENTORY` carries %player%, naming whose inventory the click shows.
        Spanish.addDefault("SpanishMessages.DUEL_SHOW_INVENTORY", "&bHaga clic aqupara ver inventario %player%!");
        Spanish.addDefault("SpanishMessages.FEATURE_DISABLE", "&cEsta funcise ha inhabilitado");

        // Kit permission messages. `PERMISSION_SET` needs %permission% and %kit%, while
        // `PERMISSION_REMOVED` needs only %kit%.
        Spanish.addDefault("SpanishMessages.KIT_NO_ACCESS", "&cNo tiene acceso a este kit.");
        Spanish.addDefault("SpanishMessages.PERMISSION_SET", "&eSe ha establecido el permiso %permission% para kit %kit%");
        Spanish.addDefault("SpanishMessages.PERMISSION_REMOVED", "&eEl permiso se ha eliminado para el kit %kit%");
        Spanish.addDefault("SpanishMessages.PARTY_GOING_TO_CHALLENGE", "&CSu partido va a ser desafiado, espere por favor");

        // The accepted GameKind names are listed as fixed text in this value. They are not
        // generated from any list, so the message stays exactly as stored regardless of which
        // kinds exist.
        Spanish.addDefault("SpanishMessages.INCORRECT_GAMEKIND", "&CIncorrect GameKind! Utilice Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");

        // Arena lobby and waiting-room messages. `CANNOT_SET_WAITROOM` needs both %arena% and
        // %gamekind%.
        Spanish.addDefault("SpanishMessages.ARENA_LOBBY", "&eLobby configurado para arena %arena%");
        Spanish.addDefault("SpanishMessages.CANNOT_SET_WAITROOM", "&CYour no puede establecer un waitroom para arena %arena% con GameKind %gamekind%");

        Spanish.addDefault("SpanishMessages.SAVED_CONFIGURATION_FILE", "&eSeve el archivo de configuraciguardado con ");

        // Reload results and kit inventory confirmation; `KIT_INVENTORY_SET` uses %kitname%,
        // matching the other kit-management keys.
        Spanish.addDefault("SpanishMessages.RELOADED_FILES", "&cSuccessfully recargado archivos DaltaNor");
        Spanish.addDefault("SpanishMessages.ERROR_RELOADING_DALTANOR", "&cError recargando DaltaNor");
        Spanish.addDefault("SpanishMessages.KIT_INVENTORY_SET", "&eKit %kitname% inventory set");

        Spanish.addDefault("SpanishMessages.CREATE_YOUR_GAME", "&eCrear tu juego");

        Spanish.addDefault("SpanishMessages.TOGGLE_ON", "&eToggled on");
        Spanish.addDefault("SpanishMessages.TOGGLE_OFF", "&eToggled off");

        // Context guards for commands used outside a game or in a disabled world, all token-free.
        Spanish.addDefault("SpanishMessages.INGAME_COMMAND", "&cUsted spuede usar este comando cuando esten el juego");

        Spanish.addDefault("SpanishMessages.WORLD_DISABLED", "&cDaltaNor estdesactivado en este mundo");

        // Economy and experience messages. `RECIEVED_MONEY` places %money% right after a literal
        // '$', so replacing it with 50 gives "&eYou has recieved $50". `NOT_ENOUGH_MONEY` carries
        // %player%.
        Spanish.addDefault("SpanishMessages.RECIEVED_MONEY", "&eYou has recieved $%money%");
        Spanish.addDefault("SpanishMessages.RECIEVED_XP", "&eYou has recieved %xp% xp");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_ENOUGH_XP", "&cNo suficiente xp");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNo hay suficiente dinero");
        Spanish.addDefault("SpanishMessages.NOT_ENOUGH_MONEY", "&c%player% no tiene suficiente dinero para la apuesta");
        Spanish.addDefault("SpanishMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cNo tienes suficiente dinero para eliminarlo");
        Spanish.addDefault("SpanishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNo tienes suficiente xp para eliminarlo");
        // `ARENA_NUMSPAWN` carries %num% and %arena%, covering spawns beyond the fixed first and
        // second ones.
        Spanish.addDefault("SpanishMessages.ARENA_NUMSPAWN", "&eSpawn %num% set for arena %arena%");

        // GUI inventory titles stored without colour markers. The key `RankedOrUnranked` is
        // mixed-case, unlike its neighbours, and must be looked up that way.
        Spanish.addDefault("SpanishMessages.RankedOrUnranked", "Clasificado o sin clasificar");
        Spanish.addDefault("SpanishMessages.GAME_SETTING_GUI", "Configuracidel juego");
        Spanish.addDefault("SpanishMessages.RULES_GUI", "&5&lRules");
        Spanish.addDefault("SpanishMessages.BATTLE_GUI", "Batallas");
        Spanish.addDefault("SpanishMessages.BUILDMODE_DISABLE", "&cBuildMode Disabled");
        // Spectate refusals, for targeting oneself and for a target who is not in a battle.
        Spanish.addDefault("SpanishMessages.CANNOT_SPECTATE_SELF", "&cYou no puede presentarse a smismo");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer no esten una batalla");

        // Short result and ELO notices with no tokens.
        Spanish.addDefault("SpanishMessages.YOU_WON", "&aGanaste!");
        Spanish.addDefault("SpanishMessages.YOU_LOST", "&cPerdiste!");
        Spanish.addDefault("SpanishMessages.ELO_NOT_CHECKED", "&cElo no fue revisado!");

        // `PLAYER_WON_FFA` carries %player%; `ELO_RESTARTED` is fixed text.
        Spanish.addDefault("SpanishMessages.PLAYER_WON_FFA", "&a%player% ha ganado el juego FFA");
        Spanish.addDefault("SpanishMessages.ELO_RESTARTED", "&aTodos los jugadores elo ha reiniciado");

        // The ELO broadcast has six player tokens besides %arena%. "%winner%" is not a substring
        // of "%winnerelo%", because the latter continues with "elo" before its closing '%'.
        // Replacing each token therefore leaves the others intact, in any order.
        Spanish.addDefault("SpanishMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha ganado un partido contra %looser%&b[%looserelo%] &c(%loosereloadded%)&a en la arena %arena%");

        // Battle ELO broadcasts scale by team size, using %w1%..%w3% and %l1%..%l3% with matching
        // `elo` and `eloadded` tokens. As above, "%w1%" does not occur inside "%w1elo%", so each
        // replacement touches only its own token.
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha ganado un partido contra %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &aha ganado un partido contra %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &aha ganado un partido contra %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");


        // Schematic and external-plugin availability messages; all are fixed text.
        Spanish.addDefault("SpanishMessages.SAVED_SCHEMATIC", "&aSaved schematic");
        Spanish.addDefault("SpanishMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit no encontrado");
        Spanish.addDefault("SpanishMessages.CITIZENS_NOT_FOUND", "&CCitizens not Found");
        Spanish.addDefault("SpanishMessages.SCHEMATIC_NOT_FOUND", "&CSchematic no se encuentra en este campo");
        Spanish.addDefault("SpanishMessages.WORLDEDIT_NOT_SUPPORTED", "WorldEdit no es compatible con este complemento");

        // GUI titles and labels without colour markers.
        Spanish.addDefault("SpanishMessages.KITS_QUESTION_GUI", "Kits?");
        Spanish.addDefault("SpanishMessages.FFA_GUI", "FFA");
        Spanish.addDefault("SpanishMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
        Spanish.addDefault("SpanishMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
        Spanish.addDefault("SpanishMessages.ONE_VS_ONE_GUI", "OneVsOne");
        Spanish.addDefault("SpanishMessages.DUEL_BOT_GUI", "DuelBot");

        // Queue and yes/no item labels. `YES_GUI_ITEM` and `NO_GUI_ITEM` are registered again
        // further down. The later `NO_GUI_ITEM` uses '&b' instead of '&c', and that later value is
        // the default that stands.
        Spanish.addDefault("SpanishMessages.LEAVE_QUEUE_ITEM", "&cDejar de cola");
        Spanish.addDefault("SpanishMessages.YES_GUI_ITEM", "&bSi");
        Spanish.addDefault("SpanishMessages.NO_GUI_ITEM", "&cNo");
        // Command-disabled, sign-clearing and duel GUI labels, all fixed.
        Spanish.addDefault("SpanishMessages.COMMAND_DISABLE", "&cEste commmand ha sido deshabilitado!");
        Spanish.addDefault("SpanishMessages.ALL_SIGNS_CLEARED", "&aAll signs se han borrado");
        Spanish.addDefault("SpanishMessages.SEND_DUEL_GUI", "&aSend Duel Request");
        Spanish.addDefault("SpanishMessages.DECLINE_DUEL_GUI", "& cDecline Duel Request");

        // Item-rule GUI labels, one independent key per item category; none carries a token.
        Spanish.addDefault("SpanishMessages.BOOTS_GUI", "&bBots");
        Spanish.addDefault("SpanishMessages.HELMET_GUI", "&bHelmet");
        Spanish.addDefault("SpanishMessages.CHESTPLATE_GUI", "&bChestPlate");
        Spanish.addDefault("SpanishMessages.LEGGINGS_GUI", "&bLeggings");
        Spanish.addDefault("SpanishMessages.SWORDS_GUI", "&bSwords");
        Spanish.addDefault("SpanishMessages.AXE_GUI", "&bAxe");
        Spanish.addDefault("SpanishMessages.BOW_GUI", "&bBow");
        Spanish.addDefault("SpanishMessages.FIST_GUI", "&bFist");
        Spanish.addDefault("SpanishMessages.FISHINGROD_GUI", "&bFishingRod");
        Spanish.addDefault("SpanishMessages.SNOWBALLS_GUI", "&bSnowBalls");
        Spanish.addDefault("SpanishMessages.FIREBALLS_GUI", "&bFireBalls");
        Spanish.addDefault("SpanishMessages.EGGS_GUI", "&bEggs");
        Spanish.addDefault("SpanishMessages.REPAIR_GUI", "&bRepair");
        Spanish.addDefault("SpanishMessages.ENDERPEARL_GUI", "&bEnderPearl");
        Spanish.addDefault("SpanishMessages.HUNGERLOSS_GUI", "&bHunger Loss");
        Spanish.addDefault("SpanishMessages.EXPLOSIONS_GUI", "&bExplosions");
        Spanish.addDefault("SpanishMessages.FLY_GUI", "&bFly");
        Spanish.addDefault("SpanishMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
        Spanish.addDefault("SpanishMessages.SPAWNEGG_GUI", "&bSpawn Egg");
        Spanish.addDefault("SpanishMessages.POTION_GUI", "&bPotion");
        Spanish.addDefault("SpanishMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
        // Click prompt for accepting, token-free.
        Spanish.addDefault("SpanishMessages.ACCEPT_GUI", "&bHaga clic para aceptar");

        // Bot placement failure and the player's own ELO. `ELO_SELF` carries %elo%.
        Spanish.addDefault("SpanishMessages.CHUCK_NOT_LOADED", "&cNo se pudo cargar Chuck para la ubicacide los bots");
        Spanish.addDefault("SpanishMessages.ELO_SELF", "&cYo elo es %elo%");

        // Text fallbacks for accepting and declining a duel without clicking.
        Spanish.addDefault("SpanishMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel acepta aceptar");
        Spanish.addDefault("SpanishMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline to deny");

        // `RANKED_GUI` and `UNRANKED_GUI` are replaced further down by different Spanish texts,
        // which become the fallbacks.
        Spanish.addDefault("SpanishMessages.RANKED_GUI", "&bRanked");
        Spanish.addDefault("SpanishMessages.UNRANKED_GUI", "&bUnranked");
        Spanish.addDefault("SpanishMessages.BUILD_GUI", "&bBuild");
        Spanish.addDefault("SpanishMessages.NORMAL_GUI", "&bNormal");
        Spanish.addDefault("SpanishMessages.COMBO_GUI", "&bCombo");
        Spanish.addDefault("SpanishMessages.SOUP_GUI", "&bSoup");
        Spanish.addDefault("SpanishMessages.SUMO_GUI", "&bSumo");
        Spanish.addDefault("SpanishMessages.KITS_GUI", "&bKits");
        Spanish.addDefault("SpanishMessages.GIVEBACKS_GUI", "&bGiveBacks");
        Spanish.addDefault("SpanishMessages.BETS_GUI", "&bBets");
        // Click prompts and GUI labels for duel acceptance and player slots.
        Spanish.addDefault("SpanishMessages.CLICK_ACCEPT", "&bHaga clic para aceptar");
        Spanish.addDefault("SpanishMessages.CLICK_DECLINE", "&bHaga clic para denegar");
        Spanish.addDefault("SpanishMessages.NOT_DUEL1V1_ARENA", "&CThis no es un Duel1v1 Arena");
        Spanish.addDefault("SpanishMessages.YOU_GUI", "You");
        Spanish.addDefault("SpanishMessages.NEXTPLAYER_GUI", "Oponente");
        Spanish.addDefault("SpanishMessages.CLICK_ACCEPT_BETS_GUI", "&bHaga clic para aceptar");
        Spanish.addDefault("SpanishMessages.CLICK_DECLINE_BETS_GUI", "&bHaga clic para rechazar");
        // `NOT_DUEL1V1_ARENA` is registered three times with the same text. The repeats replace
        // the default with an identical value, so the fallback does not change.
        Spanish.addDefault("SpanishMessages.NOT_DUEL1V1_ARENA", "&CThis no es un Duel1v1 Arena");
        Spanish.addDefault("SpanishMessages.NOT_DUEL1V1_ARENA", "&CThis no es un Duel1v1 Arena");
        // Bet trading GUI labels. `ADD_BET_GUI` and `REMOVE_BET_GUI` carry %amount%, and
        // `REMOVEXP_BET_GUI` is registered twice with identical text.
        Spanish.addDefault("SpanishMessages.ADDMONEY_BET_GUI", "&7Adinero a su comercio");
        Spanish.addDefault("SpanishMessages.REMOVEMONEY_BET_GUI", "&7Eliminar dinero de la operaci");
        Spanish.addDefault("SpanishMessages.ADDXP_BET_GUI", "&7Add xp a su comercio");
        Spanish.addDefault("SpanishMessages.REMOVEXP_BET_GUI", "&7Eliminar xp de la operaci");
        Spanish.addDefault("SpanishMessages.ADDNAME_BET_GUI", "&eAdd");
        Spanish.addDefault("SpanishMessages.REMOVENAME_BET_GUI", "&CRemove");
        Spanish.addDefault("SpanishMessages.ADD_BET_GUI", "&eAdd %amount%");
        Spanish.addDefault("SpanishMessages.REMOVE_BET_GUI", "&CRemove %amount%");
        Spanish.addDefault("SpanishMessages.REMOVEXP_BET_GUI", "&7Eliminar xp de la operaci");
        // Running bet totals, each carrying %amount%.
        Spanish.addDefault("SpanishMessages.MONEYTRADED_BET_GUI", "&dMoney se negocia: %amount%");
        Spanish.addDefault("SpanishMessages.XPTRADED_BET_GUI", "y dXp se negocian: %amount%");

        // Sign removal and player-count notice; `NEEDS_PLAYERS` carries %amount%.
        Spanish.addDefault("SpanishMessages.SIGN_REMOVED", "&aSign Removed");
        Spanish.addDefault("SpanishMessages.NEEDS_PLAYERS", "&aNeeds %amount% players para iniciar el juego");
        // Round texts. `ROUND_STARTED` needs %round%, while `ROUND_1v1_TIME_START` needs %round%
        // and %time%.
        Spanish.addDefault("SpanishMessages.ROUND_STARTED", "&bRound %round% ha comenzado puede comenzar la batalla");
        Spanish.addDefault("SpanishMessages.ROUND_1v1_TIME_START", "&bRound %round% comenzaren %time% segundos");
        Spanish.addDefault("SpanishMessages.ROUNDS", "&bRounds");
        Spanish.addDefault("SpanishMessages.LIVES", "&bLives");

        // Header line for the list of disabled items; the items themselves are not part of this
        // value.
        Spanish.addDefault("SpanishMessages.ITEMS_DISABLED_NOTIFY", "&eLos siguientes elementos se han deshabilitado:");

        // Click prompts for switching between rounds and lives.
        Spanish.addDefault("SpanishMessages.SWITCH_ROUNDS", "&fHaga clic para cambiar a las rondas");
        Spanish.addDefault("SpanishMessages.SWITCH_LIVES", "&fHaga clic en Cambiar a Vidas");

        // Per-mode ELO updates, each carrying %amount%, with one key per rating kind.
        Spanish.addDefault("SpanishMessages.GLOBAL_ELO", "&bYour Global ahora es %amount%");
        Spanish.addDefault("SpanishMessages.BATTLE1V1_ELO", "&bYour Battle1v1 Elo ahora es %amount%");
        Spanish.addDefault("SpanishMessages.BATTLE2V2_ELO", "&bYour Battle2v2 Elo ahora es %amount%");
        Spanish.addDefault("SpanishMessages.BATTLE3V3_ELO", "&bTu Battle3v3 Elo ahora es %amount%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_ELO", "&bYour Duel1v1 Elo ahora es %amount%");

        // ELO reset and change confirmations. `RESET_PLAYER_ELO` and `ELO_CHANGE` carry %player%
        // and %type%, and `ELO_CHANGE` adds %amount%. `RESET_TYPE_ELO` carries only %type%.
        Spanish.addDefault("SpanishMessages.RESET_PLAYER_ELO", "&aYour reset %player% %type% Elo a su cantidad predeterminada");
        Spanish.addDefault("SpanishMessages.RESET_TYPE_ELO", "&aYour ha restablecido todos %type% elo a su importe predeterminado");
        Spanish.addDefault("SpanishMessages.ELO_CHANGE", "&aUsted ha cambiado %player% %type% elo a &b%amount%");
        // `NOT_INTEGER` carries %word%, the input that failed to parse.
        Spanish.addDefault("SpanishMessages.NOT_INTEGER", "&c%word% no es un Entero");

        Spanish.addDefault("SpanishMessages.ELO_RESTART", "&aAll Elo se ha restablecido");

        // File-editing guard and title texts for win and loss.
        Spanish.addDefault("SpanishMessages.SOMEONE_ALREADY_EDITING", "&cAlguien ya esteditando archivos");
        Spanish.addDefault("SpanishMessages.YOU_LOST_TITLE", "&cYou Lost");
        Spanish.addDefault("SpanishMessages.YOU_WON_TITLE", "&aYou Won");

        // FFA arena guard, WorldEdit clipboard notice, and a language report carrying %target% and
        // %lang%.
        Spanish.addDefault("SpanishMessages.NOT_FFA_ARENA", "&aThis arena no es un FFA Arena");
        Spanish.addDefault("SpanishMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards estvac");
        Spanish.addDefault("SpanishMessages.PLAYER_LANGAUGE_SEND", "&a%target% Language: %lang%");
        Spanish.addDefault("SpanishMessages.NOTHING_LOAD", "&cNothing to View");
        // `HEALTH_CHAT_DAMAGE` carries %damage%, %player%, %health% and %MaxHealth%. The last
        // token is mixed-case, so replacing "%maxhealth%" would not match it.
        Spanish.addDefault("SpanishMessages.HEALTH_CHAT_DAMAGE", "&eTomaste %damage% dade %player%. %health%/%MaxHealth% salud");
        // Join-item toggles and bypass states with no tokens.
        Spanish.addDefault("SpanishMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin estdeshabilitado");
        Spanish.addDefault("SpanishMessages.BYPASS_ON", "&eDaltaNorItems omiten elementos en");
        Spanish.addDefault("SpanishMessages.BYPASS_OFF", "&eDaltaNorItems omiten elementos desactivados");
        // Arena-type and duel-state guards plus pre-start countdown lines, all fixed text.
        Spanish.addDefault("SpanishMessages.NOT_BUILD_ARENA", "&cEsta arena no es una Battle1v1,Battle2v2 or Battle3v3 Arena");
        Spanish.addDefault("SpanishMessages.PLAYER_IN_DUEL", "&cEl jugador esten un duelo");
        Spanish.addDefault("SpanishMessages.GAME_TIME_BEFORE", "&bDuelo se iniciara");
        Spanish.addDefault("SpanishMessages.GAME_1v1_TIME_BEFORE", "&bDuelo se iniciara");
        // Entity restrictions. `NO_PERMISSION_MOB` carries %entity%.
        Spanish.addDefault("SpanishMessages.ENTITY_DISABLE", "&cEsta entidad estdeshabilitada");
        Spanish.addDefault("SpanishMessages.NO_PERMISSION_MOB", "&cNo tiene permiso para usar %entity% entities");
        // Mob selection GUI labels, one independent key per entity type.
        Spanish.addDefault("SpanishMessages.PLAYER_GUI", "&bPlayer");
        Spanish.addDefault("SpanishMessages.CAVESPIDER_GUI", "&bCave Spider");
        Spanish.addDefault("SpanishMessages.IRONGOLEM_GUI", "&bIronGolem");
        Spanish.addDefault("SpanishMessages.PIGZOMBIE_GUI", "&bPigZombie");
        Spanish.addDefault("SpanishMessages.SKELETON_GUI", "&bSkeleton");
        Spanish.addDefault("SpanishMessages.ZOMBIE_GUI", "&bZombie");
        Spanish.addDefault("SpanishMessages.SLIME_GUI", "&bSlime");
        Spanish.addDefault("SpanishMessages.SPIDER_GUI", "&bSpider");
        Spanish.addDefault("SpanishMessages.WITCH_GUI", "&bWitch");
        Spanish.addDefault("SpanishMessages.WOLF_GUI", "&bWolf");
        // Party challenge request texts carry %party%, and the accept/decline labels are fixed.
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_SENT", "&7Party solicitud de desafenviada a &b%party%");
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_RECEIVED", "&7Party challenge desafrecibidos de &b%party%");
        Spanish.addDefault("SpanishMessages.ACCEPT", "&b[Accept]");
        Spanish.addDefault("SpanishMessages.DECLINE", "&c[Rechazar]");
        // GameKind assignment messages. Added and removed confirmations need %gamekind% and
        // %arena%, while the exist/not-exist guards need only %arena%.
        Spanish.addDefault("SpanishMessages.GAMEKIND_ADDED", "&aThe GameKind %gamekind% se agrega arena %arena%");
        Spanish.addDefault("SpanishMessages.GAMEKIND_NOT_EXIST", "&cGameKind no existe para arena %arena%");
        Spanish.addDefault("SpanishMessages.GAMEKIND_EXIST", "&cGameKind ya existen para arena %arena%");
        Spanish.addDefault("SpanishMessages.GAMEKIND_REMOVED", "&aThe GameKind %gamekind% se eliminde arena %arena%");
        // `ENDERPEARL_COOLDOWN` carries %cooldown%, the seconds remaining.
        Spanish.addDefault("SpanishMessages.ENDERPEARL_COOLDOWN", "&cTime restante: %cooldown% segundos");
        Spanish.addDefault("SpanishMessages.NOW_SPECTATING", "&BYou ahora son espectadores");
        // Second registration of `PLAYER_ALREADY_IN_A_GAME`. This text replaces the earlier
        // default and is the fallback that stands.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_A_GAME", "&cEste jugador ya esten otro juego");
        // First-time player notice, sign creation and a language change carrying %lang%.
        Spanish.addDefault("SpanishMessages.NEVER_PLAYED", "&cEste jugador nunca ha jugado antes");
        Spanish.addDefault("SpanishMessages.SIGN_CREATED", "&aSign Created");
        Spanish.addDefault("SpanishMessages.LANGUAGE_CHANGE", "&aSu idioma ahora es %lang%");

        // Non-ELO victory broadcasts. The 2v2 and 3v3 forms add %team% to the player tokens, while
        // the 1v1 form uses %winner%, %looser% and %arena%.
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &ahas ganel juego contra %looser% &aat arena %arena%");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% y %w2% ha ganado el juego contra %l1% y %l2% para el %team% Equipo");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% ha ganado el juego contra %l1%, %l2%, %l3% para el %team% Equipo");
        // Lobby and numbered-spawn teleports. `TELEPORT_SPAWN_NUM` and `SPAWN_NUM_DONT_EXIST`
        // carry %num%.
        Spanish.addDefault("SpanishMessages.TELEPORT_LOBBY", "&eTeleported to arena %arena% Lobby");
        Spanish.addDefault("SpanishMessages.LOBBY_DONT_EXIST", "&cLobby no existe");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWN_NUM", "&eTeleported a arena %arena% Spawn %num%");
        Spanish.addDefault("SpanishMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% no existe para esta arena");

        // Sumo arena type guards, fixed text.
        Spanish.addDefault("SpanishMessages.SUMO_ARENA", "&cThis is a sumo arena");
        Spanish.addDefault("SpanishMessages.NOT_SUMO_ARENA", "&cThis is not a sumo arena");

        // Ranked-game rules. `KILLS_RANKED_GAME` carries %kills%, and `KILLS_RANKED_GAME_OTHER`
        // adds %target%.
        Spanish.addDefault("SpanishMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cNo puedes salir en un juego clasificado");
        Spanish.addDefault("SpanishMessages.CANNOT_LEAVE_IN_GAME", "&cNo puedes salir en un juego");
        Spanish.addDefault("SpanishMessages.KILLS_RANKED_GAME", "&cNecesitas al menos %kills% muertes para jugar juegos clasificados");
        Spanish.addDefault("SpanishMessages.KILLS_RANKED_GAME_OTHER", "&c %target% necesita al menos %kills% mata para jugar juegos clasificados");
        // These replace the earlier `RANKED_GUI` and `UNRANKED_GUI` defaults, so these texts are
        // the ones returned when the file lacks the keys.
        Spanish.addDefault("SpanishMessages.RANKED_GUI", "&bJuegos clasificados");
        Spanish.addDefault("SpanishMessages.UNRANKED_GUI", "&bJuegos sin clasificar");
        // Party name argument guard, fixed text.
        Spanish.addDefault("SpanishMessages.ONE_ARGS_PARTY_NAME", "&clos nombres de c Party solo pueden tener un argumento");

        // Rematch texts. The sender variant carries %target% and the receiver variant %player%.
        Spanish.addDefault("SpanishMessages.NO_RECENT_MATCH", "&cNo duelos recientes");
        Spanish.addDefault("SpanishMessages.SEND_DUEL1V1_REMATCH", "&bEnviaste una solicitud de revancha a %target%");
        Spanish.addDefault("SpanishMessages.RECEIVE_DUEL1V1_REMATCH", "& %player% quiere una revancha");

        // GUI lore lines. `LORE_GUI_QUEUE` uses %players% and %maxplayers%. "%player%" does not
        // occur inside "%players%", because the 's' sits before the closing '%'.
        Spanish.addDefault("SpanishMessages.LORE_GUI_CREATOR", "&9Creator:%player%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_QUEUE", "&9Queue:%players%/%maxplayers%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_ARENA", "&9Arena:%arena%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_GAMETYPE", "&9GameType:%type%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_KIT", "&9Kits:%type%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_KIT_NAME", "&9Kit Name:%name%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_RANKED", "&9Ranked");
        Spanish.addDefault("SpanishMessages.LORE_GUI_UNRANKED", "&9Unranked");

        // Scoreboard labels for kit modes, stored without colour markers.
        Spanish.addDefault("SpanishMessages.SCOREBOARD_NO_KITS", "No kits");
        Spanish.addDefault("SpanishMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit individual");

        // Rule state labels and the game-mode GUI title.
        Spanish.addDefault("SpanishMessages.ALLOWED_RULES_GUI", "&aAllowed");
        Spanish.addDefault("SpanishMessages.DISALLOWED_RULES_GUI", "&cDisallowed");
        Spanish.addDefault("SpanishMessages.GAMETYPE_GUI", "GameMode");

        // Second registration of the yes/no items. `YES_GUI_ITEM` keeps the same text, while
        // `NO_GUI_ITEM` switches to '&b'. The following kit item labels are new keys.
        Spanish.addDefault("SpanishMessages.YES_GUI_ITEM", "&bSi");
        Spanish.addDefault("SpanishMessages.NO_GUI_ITEM", "&bNo");
        Spanish.addDefault("SpanishMessages.INDIVIDUAL_GUI_ITEM", "&bIndividual");
        Spanish.addDefault("SpanishMessages.YES_GUI_KIT_ITEM", "&bKits");
        Spanish.addDefault("SpanishMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
        Spanish.addDefault("SpanishMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eKits individuales");

        // Clickable prompt and its hover text for showing disabled items.
        Spanish.addDefault("SpanishMessages.CLICK_ME", "&e[Hacer clic en mí]");
        Spanish.addDefault("SpanishMessages.CLICK_ME_HOVER", "&b[Haga clic para mostrar los elementos deshabilitados]");

        // Mode and state words, probably meant for insertion into other messages. `SOUP_MESSAGE`,
        // `ENABLED_MESSAGE` and `DISABLED_MESSAGE` are registered again further down with
        // different text, and those later values replace these.
        Spanish.addDefault("SpanishMessages.ROUNDS_MESSAGE", "Rondas");
        Spanish.addDefault("SpanishMessages.LIVES_MESSAGE", "Vive");

        Spanish.addDefault("SpanishMessages.RANKED_MESSAGE", "Clasificado");
        Spanish.addDefault("SpanishMessages.UNRANKED_MESSAGE", "Sin clasificar");
        Spanish.addDefault("SpanishMessages.BUILD_MESSAGE", "Build");
        Spanish.addDefault("SpanishMessages.NORMAL_MESSAGE", "Normal");
        Spanish.addDefault("SpanishMessages.COMBO_MESSAGE", "Combo");
        Spanish.addDefault("SpanishMessages.SOUP_MESSAGE", "Sopa");
        Spanish.addDefault("SpanishMessages.SUMO_MESSAGE", "Sumo");
        Spanish.addDefault("SpanishMessages.ENABLED_MESSAGE", "Enabled");
        Spanish.addDefault("SpanishMessages.DISABLED_MESSAGE", "Disabled");
        // Kit mode labels with bold formatting markers kept in the value.
        Spanish.addDefault("SpanishMessages.NOKITS_MESSAGE", "&4&LNo Kits");
        Spanish.addDefault("SpanishMessages.INDIVIDUALKITS_MESSAGE", "&b&lIndividual Kits");

        // Duel summary block. `DUEL1V1_MESSAGE_START` and `DUEL1V1_MESSAGE_END` are identical
        // divider lines framing one line per field. `DUEL1V1_MESSAGE_KIT` uses %name% rather than
        // %kit%, and `DUEL1V1_MESSAGE_ROUNDSORLIVES` needs both %type% and %amount%.
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_START", "&8==================================");
        Spanish.addDefault("SpanishMessages.REQUEST_SENT", "&7Ya enviuna solicitud de duelo a &b%target%");
        Spanish.addDefault("SpanishMessages.REQUEST_RECEIVED", "&7Has recibido una solicitud de duelo de &b%target%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_ARENA", "&8- &aArena &e%arena%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_KIT", "&8- &aKit: &e%name%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_BETS", "&8- &aBets: &e%bets%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8- &aGiveBacks: &e%givebacks%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8- &a%type%: &e%amount%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8- &aGameType: &e%type%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8- &aType: &e%type%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8- &aItems Disabled:");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_END", "&8==================================");

        // Accept and decline controls for the duel summary, with separate hover texts.
        Spanish.addDefault("SpanishMessages.DUEL1V1_CLICK_TO", "&8-&aHaga clic en");
        Spanish.addDefault("SpanishMessages.DUEL1V1_ACCEPT", "&b[Aceptar]");
        Spanish.addDefault("SpanishMessages.DUEL1V1_DECLINE", "&c[Rechazar]");
        Spanish.addDefault("SpanishMessages.DUEL1V1_ACCEPT_HOVER", "&bAccept");
        Spanish.addDefault("SpanishMessages.DUEL1V1_DECLINE_HOVER", "&cDecline");

        // Duel GUI continue and kit selection prompts. `DUEL1V1_SELECT_KIT` carries %kit%, and
        // `DUEL1V1_CLICK_SWITCH` carries %type%.
        Spanish.addDefault("SpanishMessages.DUEL1V1_GUI_CONTINUE", "&BContinue");
        Spanish.addDefault("SpanishMessages.DUEL1V1_CHOOSE_KIT", "&bElija un kit");
        Spanish.addDefault("SpanishMessages.DUEL1V1_SELECT_KIT", "&BYou seleccionó el kit %kit%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_CLICK_SWITCH", "&BHaga clic para cambiar a %type%");

        // Live counters, each carrying %amount%.
        Spanish.addDefault("SpanishMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers In Queue &8: &7%amount%");
        Spanish.addDefault("SpanishMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers Fighting &8: &7%amount%");

        // Locked kit labels. `LOCKED_KIT_PERMISSION` carries %permission%.
        Spanish.addDefault("SpanishMessages.LOCKED_KIT", "&c&lLocked");
        Spanish.addDefault("SpanishMessages.LOCKED_KIT_PERMISSION", "&cPermission Node: &c&l%permission%");

        // Text fallbacks for party duel accept and decline.
        Spanish.addDefault("SpanishMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept to accept");
        Spanish.addDefault("SpanishMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline to deny");

        // Kit editor spawn, state and action messages. Only `KITEDITOR_SELECT` carries a token,
        // %kit%.
        Spanish.addDefault("SpanishMessages.TELEPORT_KITEDITOR_SPAWN", "&eHas sido teletransportado al generador del kit spawn");
        Spanish.addDefault("SpanishMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn no existe");
        Spanish.addDefault("SpanishMessages.ARENA_KITEDITOR", "&eKit Editor spawn set");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_IN_KITEDITOR", "&cNo está en un Kit Editor");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_KITEDITOR", "&cYou you are in a Kit Editor");
        Spanish.addDefault("SpanishMessages.NO_KITEDITOR_COMMANDS", "&cNo puede usar comandos en Kit Editor");
        Spanish.addDefault("SpanishMessages.KITEDITOR_RESET", "&aKit Reset");
        Spanish.addDefault("SpanishMessages.KITEDITOR_SAVE", "&aKit Guardado");
        Spanish.addDefault("SpanishMessages.KITEDITOR_LEAVE", "&aDejó el editor del kit");
        Spanish.addDefault("SpanishMessages.KITEDITOR_SELECT", "&aSeleccionó el kit %kit%");

        // Game mode GUI labels for the added modes.
        Spanish.addDefault("SpanishMessages.KOTH_GUI", "&bKoth");
        Spanish.addDefault("SpanishMessages.SPLEEF_GUI", "&bSpleef");
        Spanish.addDefault("SpanishMessages.BEDWARS_GUI", "&bBedWars");
        Spanish.addDefault("SpanishMessages.SKYWARS_GUI", "&bSkyWars");

        // `GAMEMODE_ELO` carries %gamemode% and %amount%.
        Spanish.addDefault("SpanishMessages.GAMEMODE_ELO", "&bYour %gamemode% Elo is now %amount%");

        // Join menu labels for bots, player duels and team sizes, all fixed.
        Spanish.addDefault("SpanishMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
        Spanish.addDefault("SpanishMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");

        Spanish.addDefault("SpanishMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
        Spanish.addDefault("SpanishMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
        Spanish.addDefault("SpanishMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
        Spanish.addDefault("SpanishMessages.FFA_GUI_ITEM", "&BFFA");

        // Bot difficulty labels.
        Spanish.addDefault("SpanishMessages.EASY_GUI_ITEM", "&bFácil");
        Spanish.addDefault("SpanishMessages.NORMAL_GUI_ITEM", "&bNormal");
        Spanish.addDefault("SpanishMessages.HARD_GUI_ITEM", "&bDura");
        Spanish.addDefault("SpanishMessages.EXPERT_GUI_ITEM", "&bExperto");

        // Join-item labels with bold markers, one key per menu entry.
        Spanish.addDefault("SpanishMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
        Spanish.addDefault("SpanishMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
        Spanish.addDefault("SpanishMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
        Spanish.addDefault("SpanishMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
        Spanish.addDefault("SpanishMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
        Spanish.addDefault("SpanishMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lSettings");
        Spanish.addDefault("SpanishMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lKit Editor");

        // Mode words registered a second time. `BUILD`, `NORMAL`, `COMBO` and `SUMO` keep the same
        // text, and `SOUP_MESSAGE` now becomes "Soup". The spleef, skywars, bedwars and koth keys
        // are registered only here.
        Spanish.addDefault("SpanishMessages.BUILD_MESSAGE", "Build");
        Spanish.addDefault("SpanishMessages.NORMAL_MESSAGE", "Normal");
        Spanish.addDefault("SpanishMessages.COMBO_MESSAGE", "Combo");
        Spanish.addDefault("SpanishMessages.SOUP_MESSAGE", "Soup");
        Spanish.addDefault("SpanishMessages.SUMO_MESSAGE", "Sumo");
        Spanish.addDefault("SpanishMessages.SPLEEF_MESSAGE", "Spleef");
        Spanish.addDefault("SpanishMessages.SKYWARS_MESSAGE", "SkyWars");
        Spanish.addDefault("SpanishMessages.BEDWARS_MESSAGE", "BedWars");
        Spanish.addDefault("SpanishMessages.KOTH_MESSAGE", "Koth");

        // These replace the earlier "Enabled"/"Disabled" defaults, so the fallbacks for these two
        // keys are the Spanish words here.
        Spanish.addDefault("SpanishMessages.ENABLED_MESSAGE", "Habilitado");
        Spanish.addDefault("SpanishMessages.DISABLED_MESSAGE", "Discapacitado");

        // Arena and game-mode mismatch guard, fixed text.
        Spanish.addDefault("SpanishMessages.NOT_FOR_GAMEMODE", "&cYou can not use this Arena for this Gamemode");

        // Block-selection messages. `CORNER_SET` and `BED_SET` carry %num%.
        Spanish.addDefault("SpanishMessages.CORNER_SET", "&eCorner %num% set");
        Spanish.addDefault("SpanishMessages.BED_SET", "&eBed %num% set");
        Spanish.addDefault("SpanishMessages.NOT_A_BLOCK", "&cPlease click on a block");
        Spanish.addDefault("SpanishMessages.CLICK_A_BLOCK", "&EPlease click on a block");
        Spanish.addDefault("SpanishMessages.NOT_BEDWARS_ARENA", "&EThis is not a bedwars arena");
        Spanish.addDefault("SpanishMessages.NOT_KOTH_ARENA", "&EThis is not a koth arena");
        // Title texts with no tokens.
        Spanish.addDefault("SpanishMessages.TITLE_GO", "&aGo!");
        Spanish.addDefault("SpanishMessages.TITLE_TEAM_LOST", "&cYour Team Lost");
        Spanish.addDefault("SpanishMessages.TITLE_TEAM_WON", "&aYour Team Won");
        Spanish.addDefault("SpanishMessages.TITLE_DIED", "&cYou Died");
        // Subtitles. `SUBTITLE_ELIMINATED_BY` carries %player%, and `SUBTITLE_RESPAWNING_TIME`
        // carries %time%.
        Spanish.addDefault("SpanishMessages.SUBTITLE_ELIMINATED_BY", "You have been eliminated by %player%");
        Spanish.addDefault("SpanishMessages.SUBTITLE_ELIMINATED", "You have been eliminated");
        Spanish.addDefault("SpanishMessages.TITLE_RESPAWNING", "&c&lRespawining");
        Spanish.addDefault("SpanishMessages.SUBTITLE_RESPAWNING_TIME", "You will respond in %time% seconds");
        // KOTH control messages come as team and player variants, carrying %team% or %player%.
        Spanish.addDefault("SpanishMessages.KOTH_CAPTURED_TEAM", "Team %team% &7has captured the KOTH");
        Spanish.addDefault("SpanishMessages.KOTH_CAPTURED_PLAYER", "%player% &7has captured the KOTH");
        Spanish.addDefault("SpanishMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7has lost control of the KOTH");
        Spanish.addDefault("SpanishMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7has lost control of the KOTH");
        // Death broadcasts. The `_BY` variants carry %player% and %killer%, and the plain ones
        // only %player%.
        Spanish.addDefault("SpanishMessages.PLAYER_KILLED_BY", "%player% &7has been killed by %killer%");
        Spanish.addDefault("SpanishMessages.PLAYER_ELIMINATED_BY", "%player% &7has been eliminated by %killer%");
        Spanish.addDefault("SpanishMessages.PLAYER_DIED", "%player% &7died");
        Spanish.addDefault("SpanishMessages.PLAYER_ELIMINATED", "%player% &7eliminated");

        // Bed destruction messages come as solo and team variants. `BED_DESTROYED_SOLO` uses
        // %destroyedplayer% and %player%, and "%player%" does not occur inside
        // "%destroyedplayer%", so the two tokens are replaced independently.
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_TITLE", "&c&lDestroyed");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_SUBTITLE_SOLO", "Your bed has been destroyed by %player%");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_SUBTITLE", "Your team bed has been destroyed by %player%");
        Spanish.addDefault("SpanishMessages.BED_YOU_DESTROYED_TITLE", "&a&lDestroyed");
        Spanish.addDefault("SpanishMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "You destroyed %player% &fbed");
        Spanish.addDefault("SpanishMessages.BED_YOU_DESTROYED_SUBTITLE", "You destroyed %team% &fteam bed");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED", "&7Team %team% &7has been destroyed by %player%");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_SOLO", "%destroyedplayer% &7bed has been destroyed by %player%");

        // Queue command guard and ender pearl cooldown texts. The action-bar variant carries
        // %cooldown%.
        Spanish.addDefault("SpanishMessages.COMMANDS_IN_QUEUE", "&cYou can not use commands in queue");
        Spanish.addDefault("SpanishMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% seconds");
        Spanish.addDefault("SpanishMessages.ENDERPEARL_COOLDOWN_TEXT", "&cNo puedes usar enderpearls todavía");

        // Bed selection validation and cancellation, fixed text.
        Spanish.addDefault("SpanishMessages.NOT_BED", "&cEsta no es una cama");
        Spanish.addDefault("SpanishMessages.SELECTION_CANCEL", "&cSelección cancelada");

        // `LANGUAGE_RESET_ALL` carries %lang%.
        Spanish.addDefault("SpanishMessages.LANGUAGE_RESET_ALL", "&aTodos los idiomas se restablecen a %lang%");

        Spanish.addDefault("SpanishMessages.TOTAL_KILLS_GUI", "&aTotal Kills:% amount%");
        // `TOTAL_DEATHS_GUI` through `TOTAL_ELO_GUI` each carry %amount%.
        Spanish.addDefault("SpanishMessages.TOTAL_DEATHS_GUI", "&cTotal de muertes: %amount%");
        Spanish.addDefault("SpanishMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
        Spanish.addDefault("SpanishMessages.TOTAL_LOSTS_GUI", "&cPérdidas totales: %amount%");
        Spanish.addDefault("SpanishMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
        // Plugin state and stats reset notices. `PLAYER_STATS_RESET` carries %target%, and
        // `RESET_PLAYER_ELO_NEW` carries %player%.
        Spanish.addDefault("SpanishMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
        Spanish.addDefault("SpanishMessages.DALTANOR_ENABLED", "&eDaltaNor habilitados");
        Spanish.addDefault("SpanishMessages.ALL_STATS_RESET", "&eAll Stats Reset");
        Spanish.addDefault("SpanishMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats se han restablecido");
        Spanish.addDefault("SpanishMessages.PLEASE_WAIT", "&ePlease Wait ..");
        Spanish.addDefault("SpanishMessages.RESET_PLAYER_ELO_NEW", "&aTu restablece todo %player% elo a su cantidad predeterminada");

        // GUI item confirmation, fixed text.
        Spanish.addDefault("SpanishMessages.GUI_ITEM_SET", "&eGUI Item Set");

        // Replicated game mode messages. Only the created and deleted confirmations carry %name%.
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode no existe");
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode existe");
        Spanish.addDefault("SpanishMessages.GAMEMODE_NOT_EXIST", "&cEste GameMode no existe");
        Spanish.addDefault("SpanishMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo se encontró GameMode replicado");
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% eliminado");
        Spanish.addDefault("SpanishMessages.MUST_BE_INTEGER", "&cDebe ser un número entero");
        // Second registration of `GAME_ENDED`. This value replaces the earlier "&CGame Ended" and
        // is the fallback that stands.
        Spanish.addDefault("SpanishMessages.GAME_ENDED", "&6El juego terminó");
        // Paging labels. `PLAYERS_PAGE_GUI` is registered twice with the same text, which leaves
        // its default unchanged.
        Spanish.addDefault("SpanishMessages.NEXT_PAGE_GUI", "&cPágina siguiente");
        Spanish.addDefault("SpanishMessages.PREVIOUS_PAGE_GUI", "&cPágina anterior");
        Spanish.addDefault("SpanishMessages.PLAYERS_PAGE_GUI", "&cPágina de Players");
        Spanish.addDefault("SpanishMessages.BOT_LEVEL_GUI", "Nivel de bot");
        Spanish.addDefault("SpanishMessages.PLAYERS_PAGE_GUI", "&cPágina de Players");

        // Kit type and join/leave click labels, fixed text.
        Spanish.addDefault("SpanishMessages.KIT_TYPE", "Kit Type");
        Spanish.addDefault("SpanishMessages.CLICK_TO_JOIN", "&f&lClick To Join");
        Spanish.addDefault("SpanishMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");

        // Leaderboard line with %number%, %name% and %amount%. Replacing them with 1, A and 20
        // gives "&a1: &fA &7- &a20".
        Spanish.addDefault("SpanishMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");

        // Called only after every default above is registered, so whatever it writes from this
        // configuration reflects the full default set. With `copyDefaults` on, serialising the
        // configuration includes keys that the loaded file lacked.
        FileManager.saveSpanish();
    }

}
