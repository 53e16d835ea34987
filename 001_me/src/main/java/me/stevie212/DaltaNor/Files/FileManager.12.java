/*
 * Fills a YAML configuration with the default French text for every player-facing message, GUI
 * label and broadcast of the duel plugin. The static French configuration is loaded from
 * FileManager.fileFrench once, when the class initializes. languageFrench then turns on default
 * copying, registers one default per path under the FrenchMessages section and finishes by calling
 * saveFrench. Values already present in the loaded file win over these defaults, because
 * addDefault only fills the defaults layer. Callers look messages up by path on the shared French
 * field, so a path resolves to this text only after languageFrench has run.
 */
package me.stevie212.DaltaNor.Files;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
    /**
     * Public, static and not final, so every reader shares this one configuration object, and any
     * reassignment elsewhere swaps it for all of them. The initializer runs once, at class
     * initialization, so the file is read at that moment only. If the file is absent or can't be
     * parsed, loadConfiguration logs the problem and still returns a configuration. In that case
     * the defaults registered below are the only text the paths resolve to.
     */
    public static FileConfiguration French = YamlConfiguration.loadConfiguration(FileManager.fileFrench);
    /**
     * Registers every default in one pass and then calls saveFrench. Each addDefault writes into
     * the configuration's defaults layer, not into its stored values. Running the method again
     * therefore registers the same defaults over themselves, and text an administrator changed in
     * the file still overrides them. Nothing here checks placeholders or colour codes; each string
     * is stored exactly as written, and lookups must use the paths exactly as spelled, since
     * Bukkit paths are case-sensitive.
     */
    public static void languageFrench() {
        // With copyDefaults on, Bukkit includes default values when it lists or serializes the
        // configuration's keys. Writing it out after this point therefore emits every registered
        // default whose path the file lacks, while paths already in the file keep their stored
        // text. Plain get lookups fall back to the defaults whether or not this flag is set; the
        // flag only changes what is listed and saved.
        French.options().copyDefaults(true);
        // This is the only non-string default, a boolean stored beside the messages in the same
        // section. A boolean getter yields true for it unless the file stores another value.
        // Because it shares the FrenchMessages prefix, anything that iterates the section's keys
        // meets it alongside the message strings.
        French.addDefault("FrenchMessages.Enabled", true);
        // The trailing space is part of the value, so text placed right after the prefix is set
        // apart from it. YAML quotes strings that end in whitespace when it writes them, so the
        // space survives a save and a reload. The & sequences stay literal here, and no colour
        // conversion happens in this method.
        French.addDefault("FrenchMessages.PREFIX","&7[&bMcDDuels&7]&f ");
        // Arena administration replies start here. %arena% is a literal token inside the stored
        // text, so anything that fills it in must match this exact spelling, both percent signs
        // included. Keys without the token, such as ARENA_EXIST, read the same for every arena.
        French.addDefault("FrenchMessages.ARENA_EXIST","&cUne arène de ce nom existe déjà");
        French.addDefault("FrenchMessages.ARENA_CREATE","&eArène %arena% créer avec succès");
        French.addDefault("FrenchMessages.ARENA_NOT_FOUND","&cImpossible de trouver cette arène");
        French.addDefault("FrenchMessages.ARENA_DELETE","&eArène %arena% supprimée");
        // The ALREADY_ variants answer a request to put an arena into the state it is already in.
        // ARENA_DISABLED and ARENA_ENABLED confirm an actual change and name the arena through
        // %arena%. ARENA_DISABLE_MSG is a third, separate text with no token at all.
        French.addDefault("FrenchMessages.ARENA_ALREADY_DISABLED", "&cCette arène est déjà désactivée");
        French.addDefault("FrenchMessages.ARENA_ALREADY_ENABLED", "&cCette arène est déjà activée");
        French.addDefault("FrenchMessages.ARENA_DISABLED", "&eL'arène %arena% est désormais désactivée");
        French.addDefault("FrenchMessages.ARENA_ENABLED", "&eL'arène %arena% est désormais activée");
        French.addDefault("FrenchMessages.ARENA_DISABLE_MSG", "&cCette arène est désactivée");
        // The spectator toggles follow the same split as the arena toggles: two ALREADY_ keys
        // without tokens, then two confirmations that carry %arena%. The wording shown to players
        // is whatever each value says, so edit by reading the values rather than the paths.
        French.addDefault("FrenchMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cLes spectateurs sont désormais désactivés pour cette arène");
        French.addDefault("FrenchMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cLes spectateurs sont désactivés activés pour cette arène");
        French.addDefault("FrenchMessages.ARENA_DISABLED_SPECTATING", "&eL'arène %arena% est désormais désactivée pour les spectateurs");
        French.addDefault("FrenchMessages.ARENA_ENABLED_SPECTATING", "&eL'ar%arena% est désormais activée pour les spectateurs");
        // ARENA_FORCEEND is worded for the people inside the stopped arena. The two PLAYER_STOP
        // keys answer whoever issued the stop. STOPALLARENA carries no %arena% token because it
        // covers every arena at once.
        French.addDefault("FrenchMessages.ARENA_FORCEEND","&aLe combat dans l'arène&c %arena% &a a été stoppé par un Administrateur");
        French.addDefault("FrenchMessages.ARENA_PLAYER_STOPARENA", "&aVous avez stoppé le combat dans l'arène &c%arena%");
        French.addDefault("FrenchMessages.ARENA_PLAYER_STOPALLARENA", "&aVous avez stoppé tous les combats");
        // ARENA_ENDSPAWN has no %arena% token because its text describes a single end point shared
        // by all arenas. FIRSTSPAWN and SECONDSPAWN fix the spawn number in the text, while
        // ARENA_NUMSPAWN takes it through %num%. For example, with %num% set to 3 and %arena% set
        // to an arena name, the numbered text confirms spawn 3 for that arena.
        French.addDefault("FrenchMessages.ARENA_ENDSPAWN","&ePoint de spawn de fin de combat pour toutes les arènes défini à vos pieds");
        French.addDefault("FrenchMessages.ARENA_FIRSTSPAWN","&ePoint de spawn 1 défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.ARENA_SECONDSPAWN","&ePoint de spawn 2 défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.ARENA_NUMSPAWN", "&ePoint de spawn %num% défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.ARENA_SPECTATESPAWN","&ePoint de spawn des spectateurs défini à  vos pieds pour l'arène %arena%");
        // Four refusals shown during a fight cover placing, breaking, dropping and commands. None
        // has a placeholder, so each can be sent unchanged.
        French.addDefault("FrenchMessages.ARENA_PLACE_BLOCKS","&cVous ne pouvez pas poser de blocs en combat");
        French.addDefault("FrenchMessages.ARENA_BREAK_BLOCKS","&cVous ne pouvez pas casser de blocs en combat");
        French.addDefault("FrenchMessages.ARENA_DROP_ITEMS","&cVous ne pouvez pas jeter d'objets en combat");
        French.addDefault("FrenchMessages.ARENA_USE_COMMANDS","&cVous ne pouvez pas utiliser cette commande en combat");
        // These errors cover setup that is missing. SPAWNS_DONT_EXIST covers both spawns at once,
        // while SPAWN1_ and SPAWN2_ name a single point. ARENA_DONT_EXIST sits between them but is
        // unrelated to the spawn keys, and SPAWNEND_ covers the shared end spawn.
        French.addDefault("FrenchMessages.SPAWNS_DONT_EXIST","&cLes points de spawn pour cette arène n'ont pas été définis");
        French.addDefault("FrenchMessages.SPAWN1_DONT_EXIST","&cLe point de spawn 1 n'existe pas");
        French.addDefault("FrenchMessages.ARENA_DONT_EXIST","&cCette arnène n'existe pas");
        French.addDefault("FrenchMessages.SPAWN2_DONT_EXIST","&cLe point de spawn 2 n'existe pas");
        French.addDefault("FrenchMessages.SPAWNEND_DONT_EXIST","&cLe point de spawn de fin de combat n'a pas été défini");
        // Leaving texts come in pairs. The PLAYERSEND_ keys address the person who left, and the
        // unprefixed LEFT_ keys tell others through %player%. A lookup must spell QUENCE exactly
        // as it appears in these paths.
        French.addDefault("FrenchMessages.PLAYERSEND_LEFT_QUENCE","&aVous avez quitté la file d'attente");
        French.addDefault("FrenchMessages.PLAYERSEND_LEFT_GAME","&aVous avez quitté le combat");
        French.addDefault("FrenchMessages.LEFT_QUENCE","&a%player% a quitté la file d'attente");
        French.addDefault("FrenchMessages.LEFT_GAME","&a%player% a quitté le combat");
        // These guards stop a second request. Some values open with &C in upper case; Bukkit's
        // alternate colour-code translation accepts both cases, so if the text goes through it, &C
        // and &c give the same colour.
        French.addDefault("FrenchMessages.ALREADY_SENT_REQUEST","&CVous avez déjà envoyé une demande de combat");
        French.addDefault("FrenchMessages.PLAYER_ALREADY_SENT_REQUEST","&CQuelqu'un a déjà envoyé une demande de combat dans cette arène");
        French.addDefault("FrenchMessages.ARENA_INGAME","&cCette arène est déjà occupée par d'autres joueurs");
        // Accepting and refusing each have a PLAYER_ text for the one who answered. The plain text
        // carries %player% and is worded for the other side of the duel.
        French.addDefault("FrenchMessages.PLAYER_ACCEPT_1V1", "&eVous avez accepté le duel");
        French.addDefault("FrenchMessages.ACCEPT_1V1", "&e%player% a accepté le duel");
        French.addDefault("FrenchMessages.PLAYER_DENY_1V1", "&eVous avez refusé le duel");
        French.addDefault("FrenchMessages.DENY_1V1", "&e%player% a refusé le duel");
        // NO_CLAIM answers a claim made while no bet winnings are waiting. Its counterpart for
        // pending winnings, PLAYER_CLAIM_BETS, sits further down and names the claim command.
        French.addDefault("FrenchMessages.NO_CLAIM", "&eVous n'avez aucun gain de pari à réclamer");
        // GAME_NOT_FOUND's text reports that every arena is taken. ARENA_INUSE and ARENA_INGAME
        // both report one arena as busy, and ARENA_INGAME adds that other players hold it. None of
        // the three carries a token.
        French.addDefault("FrenchMessages.GAME_NOT_FOUND","&cToutes les arènes sont déjà occupées");
        French.addDefault("FrenchMessages.ARENA_INUSE","&cCette arène est déjà occupée");
        French.addDefault("FrenchMessages.DUEL_STARTED","&bDébut du duel. Que le combat commence!");
        // These texts cover spectator state: not spectating, leaving spectator mode, a missing
        // spectator spawn, and spectating turned off for an arena.
        French.addDefault("FrenchMessages.SPECTATE_NOT","&cVous n'êtes pas un spectateur");
        French.addDefault("FrenchMessages.SPECTATE_LEAVE","&bVous n'êtes plus un spectateur");
        French.addDefault("FrenchMessages.SPECTATESPAWN_DONT_EXIST", "&CPoint de spawn des spectateurs non défini");
        French.addDefault("FrenchMessages.SPECTATE_DISABLE","&cLes spectateurs sont désactivé pour cette arène");
        // The three SPECTATING_ texts each take a different token, %arena%, %player% or %party%,
        // matching what the person already watches. Code that picks one must fill the token that
        // key carries, or the raw token shows in chat.
        French.addDefault("FrenchMessages.SPECTATING_ARENA","&bVous êtes déjà un spectateur de l'arène %arena%");
        French.addDefault("FrenchMessages.SPECTATING_PLAYER","&bVous êtees déjà un spectateur du joueur %player%");
        French.addDefault("FrenchMessages.SPECTATING_PARTY","&bVous êtes déjà un spectateur du groupe %party%");
        // LOST_DUEL names the opponent through %winner% and WON_DUEL through %loser%, so each side
        // reads the other's name. The broadcast carries %winner%, %loser% and %arena% together for
        // everyone else.
        French.addDefault("FrenchMessages.LOST_DUEL","&aVous avez perdu le Duel contre %winner%");
        French.addDefault("FrenchMessages.WON_DUEL","&aVous avez gagné le duel contre %loser%");
        French.addDefault("FrenchMessages.BRODCAST_DUEL","&a%winner% a vaincu %loser% en Duel sur l'arène %arena%");
        // These are party queue and battle join confirmations addressed to the player who joined,
        // with no placeholders.
        French.addDefault("FrenchMessages.PARTY_JOIN_QUENCE","&eVous avez rejoint la file d'attente");
        French.addDefault("FrenchMessages.PARTY_JOIN_BATTLE","&eVous avez rejoint le combat");
        // These restrictions apply to spectators. The block-placing key is spelled
        // SPECATATE_PLACE_BLOCKS, and lookups must use that spelling, while its neighbours use
        // SPECTATE_.
        French.addDefault("FrenchMessages.SPECTATE_END_MESSAGE","&eLe duel est terminé");
        French.addDefault("FrenchMessages.SPECATATE_PLACE_BLOCKS","&cVous ne pouvez pas placer de blocs en tant que spectateur");
        French.addDefault("FrenchMessages.SPECTATE_BREAK_BLOCKS","&cVous ne pouvez pas casser de blocs en tant que spectateur");
        // This text also names the command that leaves spectator mode. The embedded &a and &c
        // switch colour in mid-sentence so the command stands out from the surrounding refusal.
        French.addDefault("FrenchMessages.SPECTATE_USE_COMMANDS","&cVous ne pouvez pas utiliser de commandes en tant que spectateur. &a/spectate leave &cpour quitter le mode spectateur");
        French.addDefault("FrenchMessages.SPECTATE_INGAME","&cVous pouvez utiliser cette commande uniquement lorsque vous êtes spectateur d'un combat");
        French.addDefault("FrenchMessages.SPECTATE_FLY_ENABLE","&bLe fly est désormais activé");
        French.addDefault("FrenchMessages.PLAYER_LEFT_SPECPTATE","&eTu ne regardes plus le combat");
        // TIMES_UP is worded for the fighters and SPECTATE_TIMES_UP for onlookers. GAME_ENDED is
        // generic and carries no token.
        French.addDefault("FrenchMessages.TIMES_UP","&eLe duel est terminé : temps écoulé");
        French.addDefault("FrenchMessages.SPECTATE_TIMES_UP","&eLe duel s'est terminé");
        French.addDefault("FrenchMessages.GAME_ENDED","&cFin du combat");
        // These general command errors cover targeting oneself, an offline target and a command
        // run from a non-player sender.
        French.addDefault("FrenchMessages.COMMANDSELF","&cVous ne pouvez pas envoyer cette commande à vous-même");
        French.addDefault("FrenchMessages.TARGET_OFFLINE","&cCe joueur n'est pas en ligne!");
        French.addDefault("FrenchMessages.ONLY_PLAYERS_COMMAND", "&cSeuls les joueurs peuvent utiliser cette commande");
        // NOT_IN_PARTY and NO_PARTY, registered further down, both report missing party membership
        // with different wording. Each is a separate path, so changing one leaves the other as it
        // is.
        French.addDefault("FrenchMessages.NOT_IN_PARTY", "&cTu n'es pas dans une party");
        // Each rule that blocks leaving has its own reply: a leader must hand over leadership
        // first, nobody can leave or disband during a fight, and only leaders may disband. A
        // player who can't leave sees which rule stopped them.
        French.addDefault("FrenchMessages.LEAVE_LEADER", "&cVous devez promouvoir quelqu'un chef du groupe (party) avant de le quitter");
        French.addDefault("FrenchMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cVous ne pouvez pas quittez le groupe (party) en combat");
        French.addDefault("FrenchMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cVous ne pouvez pas dissoudre le groupe (party) en combat");
        French.addDefault("FrenchMessages.DISBAND_NO_ACCESS", "&cSeuls les chefs du groupe (party) peuvent le dissoudre");
        French.addDefault("FrenchMessages.ONLY_PLAYER_IN_PARTY", "&cVous la seule personne du groupe (party, vous devez d'abord le dissoudre pour partir");
        // PLAYER_LEFT_PARTY tells the remaining members through %player%. LEFT_PARTY tells the
        // leaver which party through %party%. PARTY_DISBAND carries both tokens: %party% is the
        // group and %player% the one who dissolved it.
        French.addDefault("FrenchMessages.PLAYER_LEFT_PARTY", "&e%player% a quitté le groupe (party)");
        French.addDefault("FrenchMessages.LEFT_PARTY", "&eVous avez quitté le groupe (party) %party%");
        French.addDefault("FrenchMessages.PARTY_DISBAND", "&eLe groupe %party% a été dissous par %player%");
        French.addDefault("FrenchMessages.PARTY_DISBAND_PLAYER", "&eVous avez dissous votre groupe");
        // These invitation guards cover the sender already being in a party, a repeated
        // invitation, and a target already in a party. Only PLAYER_ALREADY_IN_PARTY names the
        // target through %player%.
        French.addDefault("FrenchMessages.ALREADY_IN_PARTY", "&cVous êtes déjà dans un groupe");
        French.addDefault("FrenchMessages.ALREADY_SEND_INVITATION", "&cVous avez déjà envoyé une invitation à ce joueur");
        French.addDefault("FrenchMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% est déjà dans un groupe");
        French.addDefault("FrenchMessages.NO_PARTY", "&cVous n'êtes pas dans un groupe");
        // Creation fails with separate texts for an existing name, a refused name, a name too
        // short and one too long. None carries the name or a length limit, so players never see
        // the actual bounds in these replies.
        French.addDefault("FrenchMessages.PARTY_EXIST", "&cIl y a déjà un groupe portant ce nom");
        French.addDefault("FrenchMessages.BAD_NAME", "&cVous ne pouvez pas créer un groupe portant ce nom");
        French.addDefault("FrenchMessages.NAME_SHORT", "&cLe nom de votre groupe est trop court");
        French.addDefault("FrenchMessages.NAME_LONG", "&cLe nom de votre groupe est trop long");
        // These are permission refusals, one per party action: invite, promote, demote and kick.
        // Each is checked and sent independently.
        French.addDefault("FrenchMessages.INVITE_NO_ACCESS", "&cVous n'avez pas la permission d'inviter d'autres joueurs");
        French.addDefault("FrenchMessages.PROMOTE_NO_ACCESS", "&cVous n'avez pas la permission de promouvoir d'autres joueurs");
        French.addDefault("FrenchMessages.DEMOTE_NO_ACCESS", "&cVous n'avez pas la permission de rétrograder d'autres joueurs");
        French.addDefault("FrenchMessages.KICK_NO_ACCESS", "&cVous n'avez pas la permission d'expulser d'autres joueurs");
        // CREATE_SUCCESS goes to the creator with %party%, and the BRODCAST_ form adds %player%
        // for everyone else. In the invitation texts %player% changes meaning per key: in
        // SENDER_INVITE_MSG it is the invitee, in TARGET_INVITE_MSG it is the inviter.
        // PARTY_INVITE_MSG carries both %player% and %target%.
        French.addDefault("FrenchMessages.CREATE_SUCCESS", "&eVous avez créer le groupe %party% avec succès");
        French.addDefault("FrenchMessages.BRODCAST_CREATE_SUCCESS", "&eLe groupe %party% (party) a été créé par %player%");
        French.addDefault("FrenchMessages.PARTY_INVITE_MSG", "&e%player% a envoyé à %target% une invitation à rejoindre le groupe");
        French.addDefault("FrenchMessages.SENDER_INVITE_MSG", "&eVous avez invité %player% à rejoindre votre groupe");
        French.addDefault("FrenchMessages.TARGET_INVITE_MSG", "&e%player% vous a envoyé une demande pour rejoindre le groupe %party%");
        French.addDefault("FrenchMessages.NOT_IN_A_PARTY", "&c%player% n'est pas dans un groupe");
        // Promotions and demotions each have three audiences: the party, the affected member
        // (TARGET_) and the one acting (SENDER_). Every one takes %rank%. For a member moved to a
        // rank called Officer, PARTY_PROMOTE_MESSAGE ends with "rang: Officer" after %player% and
        // %rank% are filled.
        French.addDefault("FrenchMessages.PARTY_PROMOTE_MESSAGE", "&e%player% a été promu au rang: %rank%");
        French.addDefault("FrenchMessages.TARGET_PROMOTE_MESSAGE", "&eVous avez été promu au rang: %rank%");
        French.addDefault("FrenchMessages.SENDER_PROMOTE_MESSAGE", "&eVous avez promu %player% au rang: %rank%");
        French.addDefault("FrenchMessages.PARTY_DEMOTE_MESSAGE", "&e%player% a été rétrogradé au rang: %rank%");
        French.addDefault("FrenchMessages.TARGET_DEMOTE_MESSAGE", "&eVous avez été rétrogradé au rang: %rank%");
        French.addDefault("FrenchMessages.SENDER_DEMOTE_MESSAGE", "&eVous avez rétrogradé %player% au rang: %rank%");
        // SENDER_DEMOTESELF_MESSAGE has the same wording as TARGET_DEMOTE_MESSAGE but its own
        // path, so the two can be edited apart.
        French.addDefault("FrenchMessages.SENDER_DEMOTESELF_MESSAGE", "&eVous avez été rétrogradé au rang: %rank%");
        // Self-targeting is refused separately for promote and demote. NO_PROMOTE and NO_DEMOTE
        // answer a member already at the top or the bottom of the ranks, and the leader can't be
        // demoted at all.
        French.addDefault("FrenchMessages.PROMOTE_SELF", "&cVous ne pouvez pas vous promouvoir vous-même");
        French.addDefault("FrenchMessages.DEMOTE_SELF", "&cVous ne pouvez pas vous rétrograder vous-même");
        French.addDefault("FrenchMessages.NO_DEMOTE", "&cVous avez déjà rétrogradé ce joueur au maximum");
        French.addDefault("FrenchMessages.NO_PROMOTE", "&cVous avez déjà promu ce joueur au maximum");
        French.addDefault("FrenchMessages.NO_DEMOTE_LEADER", "&cVous ne pouvez pas rétrograder le chef de groupe!");
        // These texts cover joining a party. The four refusals (none found, invalid name, no
        // invitation, full) carry no tokens. On success PLAYER_JOIN_MSG goes to the joiner with
        // %party%, and PARTY_JOIN_MSG goes to the members with %player%.
        French.addDefault("FrenchMessages.NO_PARTY_FOUND", "&cAucun groupe trouvé");
        French.addDefault("FrenchMessages.INVALIED_PARTY", "&cNom de groupe invalide");
        French.addDefault("FrenchMessages.NO_INVITATION", "&cVous n'avez pas été invité dans ce groupe");
        French.addDefault("FrenchMessages.PARTY_FULL", "&cLe groupe a atteint le nombre maximum de joueurs");
        French.addDefault("FrenchMessages.PLAYER_JOIN_MSG", "&eVous avez rejoint le groupe %party%");
        French.addDefault("FrenchMessages.PARTY_JOIN_MSG", "&e%player% a rejoint le groupe!");
        // Kicks also have three audiences. PLAYER_KICK_MSG uses %player% for the one removed.
        // PARTY_KICK_MSG uses %target% for the one removed and %player% for the kicker.
        // KICK_KICK_MSG, sent to the removed member, uses %player% for the kicker.
        French.addDefault("FrenchMessages.KICK_SELF", "&cVous ne pouvez pas vous expulser vous-même");
        French.addDefault("FrenchMessages.KICK_DURING_FIGHT", "&cVous ne pouvez pas expulser de joueur durant un combat");
        French.addDefault("FrenchMessages.PLAYER_KICK_MSG", "&eVous avez expulsé %player% du groupe");
        French.addDefault("FrenchMessages.PARTY_KICK_MSG", "&e%target% a été expulsé du groupe par %player%");
        French.addDefault("FrenchMessages.KICK_KICK_MSG", "&cVous avez été expulsé du groupe par %player%");
        // These challenge guards cover challenging one's own party, a party already challenged, a
        // party that already challenged yours, and acting when your party isn't fighting.
        French.addDefault("FrenchMessages.CHALLENGE_OWN_PARTY", "&cVous ne pouvez pas défier votre propre groupe");
        French.addDefault("FrenchMessages.PARTY_CHALLENGED", "&cCe groupe a déjà été défié");
        French.addDefault("FrenchMessages.PARTY_CHALLENGED_PARTY", "&cCe groupe a déjà défié le votre");
        French.addDefault("FrenchMessages.PARTY_NOT_FIGHTING", "&cVotre groupe n'est pas en combat");
        // REQUEST_TIME_PLAYER tells the requester that the request ran out and names nobody.
        // REQUEST_TIME, further down, names through %player% the one who failed to answer in time.
        French.addDefault("FrenchMessages.REQUEST_TIME_PLAYER", "&cLa requête à expirée");
        French.addDefault("FrenchMessages.LMS_GAME_STARTED", "&bLe combat a déjà commencé. Vous pourrez rejoindre le prochain");
        French.addDefault("FrenchMessages.ALREADY_IN_PARTY_BATTLE", "&cVous êtes déjà dans un groupe de combat");
        French.addDefault("FrenchMessages.PARTY_GAME_STOP", "&bLe combat a été arrêté");
        French.addDefault("FrenchMessages.DUEL_GAME_STOP", "&bLe duel a été arrêté");
        French.addDefault("FrenchMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% a rejoint le combat");
        // GAME_TIME_START takes %time% in seconds. Unlike its neighbours it has no leading & code,
        // so it starts in whatever colour precedes it.
        French.addDefault("FrenchMessages.GAME_TIME_START", "Le combat commencera dans %time% secondes");
        French.addDefault("FrenchMessages.REQUEST_TIME", "&c%player% n'a pas accepté la demande de duel dans le temps imparti");
        French.addDefault("FrenchMessages.PARTY_FIGHT_SELF", "&cVous ne pouvez pas combattre votre propre groupe");
        French.addDefault("FrenchMessages.PARTY_FIGHT_NOT_ASKED", "&cAucun autre groupe ne vous a défié");
        French.addDefault("FrenchMessages.PARTY_FIGHT_ALREADY", "&cVous êtes déjà en combat");
        // These are general refusals: no permission and no pending request.
        French.addDefault("FrenchMessages.NO_PERMISSION", "&cVous n'avez pas la permission de faire cette commande");
        French.addDefault("FrenchMessages.NO_REQUEST", "&cVous n'avez pas de requête en attente");
        // These prompts belong to setting up a fight: choosing rules, whether to use kits, and the
        // case where no kit exists.
        French.addDefault("FrenchMessages.GAME_SETTING", "&eChoisissez vos règles de combat");
        French.addDefault("FrenchMessages.KITS_QUESTION", "&eVoulez-vous utiliser des kits?");
        French.addDefault("FrenchMessages.NO_KITS", "&eAucun kit disponible");
        // Kit administration uses %kitname% in KIT_CREATED and KIT_DELETE, while other kit texts
        // use %kit%. Code that fills these must choose the token by key.
        French.addDefault("FrenchMessages.KIT_CREATED", "&eVous avez créer le kit %kitname%");
        French.addDefault("FrenchMessages.KIT_EXIST", "&eUn kit portant le même nom existe déjà");
        French.addDefault("FrenchMessages.KIT_NOT_FOUND", "&eKit introuvable");
        French.addDefault("FrenchMessages.KIT_DELETE", "&eLe kit %kitname% a été supprimé");
        French.addDefault("FrenchMessages.KIT_NO_ITEM", "&eVous n'avez aucun objet en main");
        French.addDefault("FrenchMessages.KIT_ITEM_SET", "&eL'objet du kit a été défini");
        // These texts cover cancelling, picking a game type, and bet winnings dropped on the
        // ground because they could not be given directly.
        French.addDefault("FrenchMessages.FIGHT_CANCEL", "&cVous avez annulé le combat");
        French.addDefault("FrenchMessages.SELECT_GAME_TYPE", "&eSélectionnez un type de combat");
        French.addDefault("FrenchMessages.ITEMS_DROPPED", "&eVous avez reçu vos gains de pari. Les objets sont au sol");
        // Party duel requests form a two-by-two set. PARTYRECIEVE_ goes to the challenged party
        // and PARTYSEND_ to the challenger, each in a NOKITS and a KITS form. All four take
        // %party%, %arena% and %gametype%, only the KITS pair adds %kit%, and only the RECIEVE
        // paths end in _CLICK.
        French.addDefault("FrenchMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bLe groupe &a%party%&b a défié votre groupe en duel sur l'arène &a%arena%&b en &a%gametype%&b et sans aucun kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequête envoyée");
        French.addDefault("FrenchMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "&bVotre groupe a défié le groupe &a%party%&b en duel sur l'arène &a%arena%&b en &a%gametype%&b et sans aucun kit");
        French.addDefault("FrenchMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bLe groupe &a%party%&b a défié votre groupe sur l'arène &a%arena%&b en &a%gametype%&b avec le kit &a%kit%");
        French.addDefault("FrenchMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "&bVotre groupe a défié le groupe &a%party%&b en duel sur l'arène &a%arena%&b en &a%gametype%&b avec le kit &a%kit%");
        // Accepting has three audiences. PLAYER_ goes to the one who accepted. PARTY2_ names the
        // accepting party through %party%. PARTY1_ names the accepting player and the party. The
        // last two both point members to the join command.
        French.addDefault("FrenchMessages.PLAYER_DUELPARTY_ACCEPT", "&eVous avez relevé le défi");
        French.addDefault("FrenchMessages.PARTY2_DUELPARTY_ACCEPT", "&eLe groupe %party% a relevé le défi. Utilisez &a/duelparty join &epour rejoindre le combat");
        French.addDefault("FrenchMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% a accepté le duel contre le groupe %party%. Utilisez &a/duelparty join &epour rejoindre le combat");
        // Timeouts are worded for each side: the receiving party is told it didn't answer in time,
        // and the sender is told which party didn't, through %party%.
        French.addDefault("FrenchMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cVotre groupe n'a pas accepté le duel dans le temps imparti");
        French.addDefault("FrenchMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cLe groupe %party% n'a pas accepté la requête dans le temps imparti");
        // The path INCORRECT_USUAGE must be used exactly as spelled. PLAYER_CLAIM_BETS tells
        // players with winnings waiting how to collect them.
        French.addDefault("FrenchMessages.INCORRECT_USUAGE", "&cSyntaxe incorrect!");
        French.addDefault("FrenchMessages.PLAYER_CLAIM_BETS", "&eUtilisez &a/duel claim &epour récupérer vos gains de pari");
        // PLAYER_JOIN_PARTY_QUENCE announces a queue join to others, with %player% naming who
        // joined.
        French.addDefault("FrenchMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% a rejoint la file d'attente");
        // RENAME_SUCCESS takes only %newname%, since the renamer knows the old name. The broadcast
        // takes both %oldname% and %newname% so outsiders can follow the change.
        French.addDefault("FrenchMessages.RENAME_SUCCESS", "&eVous avez changé le nom de votre groupe en: %newname%");
        French.addDefault("FrenchMessages.BRODCAST_RENAME_SUCCESS", "&eLe groupe %oldname% a été renommé en %newname%");
        // PARTY_LEADERS_COMMAND refuses a leader-only command. CHANGELEADERS_DEMOTE gives the rank
        // a former leader ends up with through %rank%.
        French.addDefault("FrenchMessages.PARTY_LEADERS_COMMAND", "&cSeuls les chefs de groupe peuvent utiliser cette commande.");
        French.addDefault("FrenchMessages.CHANGELEADERS_DEMOTE", "&eVous avez été rétrogradé au rang: %rank%");
        // PARTY_DUEL_OFF is what a challenger sees when the target party turned fights off.
        // TOGGLE_DUEL_NO_ACCESS refuses the toggle itself. The ON/OFF pair confirms the new state.
        French.addDefault("FrenchMessages.PARTY_DUEL_OFF", "&cCe groupe a désactivé ses combats");
        French.addDefault("FrenchMessages.TOGGLE_DUEL_NO_ACCESS", "&cVous n'avez pas la permission d'activer/désactiver les duels");
        French.addDefault("FrenchMessages.PARTY_FIGHT_ON", "&eVotre groupe peut désormais recevoir des demandes de combat");
        French.addDefault("FrenchMessages.PARTY_FIGHT_OFF", "&eVotre groupe ne peut plus recevoir de demandes de combat");
        // These confirm party chat being turned on or off, with no tokens.
        French.addDefault("FrenchMessages.PARTY_CHAT_ON", "&eTchat de groupe activé");
        French.addDefault("FrenchMessages.PARTY_CHAT_OFF", "&eTchat de groupe désactivé");
        // GAME_1v1_TIME_START and the two _TIME_END texts take %time% in seconds. The five-minute
        // and one-minute warnings are fixed texts under their own paths, not %time% fills, so
        // changing those thresholds means changing the wording as well.
        French.addDefault("FrenchMessages.GAME_1v1_TIME_START", "&bLe duel commencera dans %time% secondes");
        French.addDefault("FrenchMessages.GAME_1v1_TIME_END", "&bFin du Duel dans %time% secondes");
        French.addDefault("FrenchMessages.GAME_TIME_END", "&bFin du combat dans %time% secondes");
        French.addDefault("FrenchMessages.GAME_TIME_END_5", "&bFin du combat dans 5 minutes");
        French.addDefault("FrenchMessages.GAME_TIME_END_1", "&bFin du combat dans 1 minute");
        // The two CANNOT_START_PARTY texts differ only in the party number, so the reply names
        // which side lacked players.
        French.addDefault("FrenchMessages.CANNOT_START_PARTY1", "&cLe groupe 1 n'a pas assez de joueurs pour commencer");
        French.addDefault("FrenchMessages.CANNOT_START_PARTY2", "&cLe groupe 2 n'a pas assez de joueurs pour commencer");
        // These are the start announcements per party mode. Only TEAMKILLS_START carries a token,
        // %kills%, the kill count that wins. For a target of 10 it reads "atteignant les 10 kills
        // gagne".
        French.addDefault("FrenchMessages.TEAMKILLS_START", "&bDébut du combat! La première équipe atteignant les %kills% kills gagne!");
        French.addDefault("FrenchMessages.LASTMANSTANDING_START", "&bDébut du combat! La dernière équipe en vie gagne.");
        French.addDefault("FrenchMessages.UNLIMITEDKILLS_START", "&bDébut du combat! A la fin du temps imparti, l'équipe avec le plus de kills gagne!");
        // PLAYER_FORFEIT names the one who gave up through %player%. GAME_ENDED_NO_PARTY_PLAYERS
        // names through %party% the side whose players all left, which ends the fight.
        French.addDefault("FrenchMessages.PLAYER_FORFEIT", "&c%player% a déclaré forfait!");
        French.addDefault("FrenchMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eLe groupe %party% n'a plus aucun joueur. Fin du combat");
        // These are miscellaneous notices: the return teleport after spectating, no arena found, a
        // reload in progress and a randomly picked arena.
        French.addDefault("FrenchMessages.SPECTATE_MESSAGE_CANCEL", "&eVous avez été téléporté votre précédente localisation");
        French.addDefault("FrenchMessages.NO_ARENA_FOUND", "&cAucune arène trouvée");
        French.addDefault("FrenchMessages.SERVER_RELOADING", "&AReload du plugin en cours");
        French.addDefault("FrenchMessages.RANDOM_ARENA_SELECT", "&bUne arène aléatoire a été sélectionnée");
        // Leaving a bet uses the usual pair: LEFT_BETS tells the other side through %player%, and
        // PLAYER_LEFT_BETS tells the one who left.
        French.addDefault("FrenchMessages.LEFT_BETS", "&c%player% a quitté le pari");
        French.addDefault("FrenchMessages.PLAYER_LEFT_BETS", "&cVous avez quitté le pari");
        French.addDefault("FrenchMessages.RECIEVED_BETS", "&eVous avez reçu vos gains de pari");
        // These are state refusals: the fight hasn't started, you were already challenged, and the
        // duel can't start. The path DUEl_CANNOT_START has a lower-case l that lookups must
        // repeat.
        French.addDefault("FrenchMessages.GAME_NOT_INGAME", "&cLe combat n'a pas commencé");
        French.addDefault("FrenchMessages.CHALLENGED_ALREADY", "&cVous avez déjà été défié");
        French.addDefault("FrenchMessages.DUEl_CANNOT_START", "&cLe duel ne peut pas commencer...");
        // TELEPORT_ENDSPAWN carries no %arena% since the end spawn is shared. The spawn one, spawn
        // two and spectator teleports each name the arena through %arena%.
        French.addDefault("FrenchMessages.TELEPORT_ENDSPAWN", "&eVous avez été téléporté au spawn de fin de combat");
        French.addDefault("FrenchMessages.TELEPORT_SPAWNONE", "&eVous avez été téléporté au spawn 1 de l'arène %arena%");
        French.addDefault("FrenchMessages.TELEPORT_SPAWNTWO", "&eVous avez été téléporté au spawn 2 de l'arène %arena%");
        French.addDefault("FrenchMessages.TELEPORT_SPAWNSPECTATE", "&eVous avez été téléporté au spawn des spectateurs de l'arène %arena%");
        // These are end-of-game broadcasts, one per party mode. Each takes %winner% and %loser%.
        French.addDefault("FrenchMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% a gagné un LastManStanding (dernier joueur en vie) contre %loser%");
        French.addDefault("FrenchMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% a gagné le TeamKills contre %loser%");
        French.addDefault("FrenchMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% a gagné le UnlimitedKills contre %loser%");
        // These end texts are sent per side of a party match. WINNER and LOOSER keys exist for the
        // UNLIMTEDKILLS and TEAMKILLS modes, and each names the opposing party through %party%.
        French.addDefault("FrenchMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTemps écoulé. Vous avez gagné le duel contre le groupe %party%");        
        French.addDefault("FrenchMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTemps écoulé. Vous avez perdu le duel contre le groupe %party%");
        French.addDefault("FrenchMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eFin du combat. Vous avez gagné le duel contre le groupe %party%");
        French.addDefault("FrenchMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&eFin du combat. Vous avez gagné le duel contre le groupe %party%");
        // PARTY_LASTMANSTANDING_KILL_PLAYER takes %player1% and %player2%, and its wording puts
        // %player2% as the one killed and %player1% as the killer. DEAD_PLAYER goes to the victim
        // with %player% as the killer.
        French.addDefault("FrenchMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% a été tué par %player1%");
        French.addDefault("FrenchMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aVous avez été tué par %player%");
        // These refusals come in PLAYER_ forms about someone else and plain forms about oneself.
        // The party pair does the same, for a party already fighting or not fighting.
        French.addDefault("FrenchMessages.PLAYER_ALREADY_IN_A_GAME", "&cCe joueur est déjà dans un autre jeu");
        French.addDefault("FrenchMessages.ALREADY_IN_A_GAME", "&cVous êtes déjà dans un combat");
        French.addDefault("FrenchMessages.PARTY_IN_FIGHT", "&cCe groupe est déjà en combat");
        French.addDefault("FrenchMessages.PLAYER_PARTY_IN_FIGHT", "&cVotre groupe est déjà en combat");
        French.addDefault("FrenchMessages.PARTY_NOT_IN_FIGHT", "&cCe groupe n'est pas en combat");
        // The two toggle paths differ in case: DUEl_TOGGLE_OFF has a lower-case l, while
        // DUEL_TOGGLE_ON is upper case. Paths are case-sensitive, so each lookup must copy its own
        // spelling. MSG_TOGGLED_OFF is what a challenger sees when the target turned requests off.
        French.addDefault("FrenchMessages.DUEl_TOGGLE_OFF", "&eLes demandes de duel sont désactivées");
        French.addDefault("FrenchMessages.DUEL_TOGGLE_ON", "&eLes demandes de duel sont activées");
        French.addDefault("FrenchMessages.MSG_TOGGLED_OFF", "&cCe joueur a désactivé ses demandes de duel");
        // Declining mirrors the accept set: PLAYER_ goes to the one who declined, PARTY2_ names
        // the declining party, and PARTY1_ names the declining player.
        French.addDefault("FrenchMessages.PLAYER_DUELPARTY_DECLINE", "&eVous avez refusé le défi");
        French.addDefault("FrenchMessages.PARTY2_DUELPARTY_DECLINE", "&eLe groupe %party% a refusé le défi");
        French.addDefault("FrenchMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% a refusé le défi");
        // These guards cover a target already challenged and a player about to be challenged who
        // is told to wait.
        French.addDefault("FrenchMessages.PLAYER_ALREADY_CHALLENGED", "&cCe joueur a déjà été défié");
        French.addDefault("FrenchMessages.GOING_TO_CHALLENGE", "&cVous êtes sur le point d'être défié. Patientez");
        // ITEM_NOT_ALLOW refuses an item. The spy pair confirms the spy mode toggle.
        French.addDefault("FrenchMessages.ITEM_NOT_ALLOW", "&cVous n'avez pas la permission d'utiliser cet objet");
        French.addDefault("FrenchMessages.SPY_OFF", "&eMode Espion désactivé");
        French.addDefault("FrenchMessages.SPY_ON", "&eMode Espion activé");
        // DONT_MOVE warns during a countdown. PLAYER_MOVE_IN_TIMER reports that moving cancelled
        // the duel.
        French.addDefault("FrenchMessages.DONT_MOVE", "&cNe bougez pas!");
        French.addDefault("FrenchMessages.PLAYER_MOVE_IN_TIMER", "&cVous avez bougé. Le duel a été annulé");
        // PARTY_FORMAT_MESSAGE takes %partyname%, %player% and %message%. The spy form has the
        // same layout behind a fixed tag. For party Red, a player Alex and the text hi, the fill
        // gives "[Red] Alex : hi".
        French.addDefault("FrenchMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
        French.addDefault("FrenchMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
        // Duel requests are a full grid: kit or no kit, with or without bets, with or without
        // givebacks, gives 2×2×2 = 8 combinations. Each combination has a PLAYERSEND_ and a
        // PLAYERRECIEVE_ text, 16 paths in all. A path is built by listing only the options in
        // force, so kits with bets and no givebacks is PLAYERSEND_DUEL_KITS_BETS.
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff, les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff, les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% vous a défié en duel sur l'arène %arena% avec les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff et sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff et sans kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% vous a défié en duel sur l'arène %arena% sans kit");
        // The KITS half of the grid adds %kit% to the %player% and %arena% tokens of the NOKITS
        // half. In the SEND texts %player% is the one challenged; in the RECIEVE texts it is the
        // challenger.
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff, les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff, les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS_BETS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% vous a défié en duel sur l'arène %arena% avec les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% vous a défié en duel sur l'arène %arena% avec le kit %kit%");
        // These refusals are used when a player, or the target, is already in a different kind of
        // game.
        French.addDefault("FrenchMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cCe joueur est déjà dans un autre mode de jeu");
        French.addDefault("FrenchMessages.ALREADY_IN_A_GAME_KIND", "&cVous être déjà dans un autre mode de jeu");
        // The team victory texts are fixed per colour. The ONEVSONE variants add %winner%, naming
        // the player who won a round for that team.
        French.addDefault("FrenchMessages.BLUE_TEAM_WON", "&eVictoire de l'équipe Bleue !");
        French.addDefault("FrenchMessages.RED_TEAM_WON", "&eVictoire de l'équipe Rouge !");
        French.addDefault("FrenchMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% a gagné une partie pour l'équipe Bleue");
        French.addDefault("FrenchMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% a gagné une partie pour l'équipe Rouge");
        // These notices say that editing isn't allowed, or that givebacks or bets are turned off.
        French.addDefault("FrenchMessages.EDIT_NOT_ALLOW", "&cVous n'avez pas la permission d'éditer ceci.");
        French.addDefault("FrenchMessages.GIVEBACKS_DISABLE", "&cRéutilisation de stuff désactivée");
        French.addDefault("FrenchMessages.BETS_DISABLE", "&cParis désactivés");
        // These are queue state refusals. NOT_IN_QUE_OR_GAME must be looked up with QUE spelled as
        // here.
        French.addDefault("FrenchMessages.SETTING_UP_GAME", "&cVous en train de créer une partie");
        French.addDefault("FrenchMessages.ALREADY_IN_QUEUE", "&cVous être déjà dans une file d'attente");
        French.addDefault("FrenchMessages.NOT_IN_QUE_OR_GAME", "&cVous n'êtes pas dans une file d'attente ou combat");
        // These are short mode descriptions for menus. Only TEAMKILLS_GUI carries a token,
        // %kills%, for the winning kill count.
        French.addDefault("FrenchMessages.LMS_GUI", "&bLa dernière en vie gagne");
        French.addDefault("FrenchMessages.TEAMKILLS_GUI", "&bLa première qui atteint %kills% tués gagne");
        French.addDefault("FrenchMessages.UNLIMTEDKILLS_GUI", "&bLa partie se termine quand le temps est écoulé");
        // The \n escapes put real line breaks into the value, and the + joins constant strings
        // into one constant, so each INFO default is a single multi-line string. YAML writes it
        // back as one scalar with the breaks kept. Here the continuation lines start without a
        // space, while in the two INFO texts that follow each continuation line starts with one.
        French.addDefault("FrenchMessages.TEAMKILLS_INFO", "TeamKills est un mode de jeu qui permet aux groupes (party) de\n"
        + "se battre entre eux pour atteindre un certain nombre de tués. Le 1er groupe qui atteint\n"
        + "ce nombre de tués gagne. Il n'y aura aucune limite de temps durant cette partie.");         
        French.addDefault("FrenchMessages.LMS_INFO", "LastManStanding (Dernier en vie) est un mode de jeu qui permet aux joueurs\n"
        + " de se battre entre eux. Quand un joueur meurt, il est automatiquement éliminé de la partie.\n"
        + " Le dernier en vie remporte la victoire. Il n'y aura aucune limite de temps durant\n"
        + " cette partie.");
        French.addDefault("FrenchMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills est un mode de jeu où le temps est compté. Les joueurs\n"
        + " doivent tuer le plus d'ennemis possible dans le temps imparti. Quand le temps\n"
        + " est écoulé, la party (groupe) avec le plus de joueurs tués gagne la partie.");
        // DUEL_SHOW_INVENTORY takes %player%, the player whose inventory is offered for viewing.
        French.addDefault("FrenchMessages.DUEL_SHOW_INVENTORY", "&bCliquez ici pour regarder l'inventaire de %player% !");
        French.addDefault("FrenchMessages.FEATURE_DISABLE", "&cCette fonctionnalité a été désactivée");
        // PERMISSION_SET carries both %permission% and %kit%. PERMISSION_REMOVED carries only
        // %kit%, so code filling it has no permission name to place.
        French.addDefault("FrenchMessages.KIT_NO_ACCESS", "&cVous n'avez pas accès à ce kit.");
        French.addDefault("FrenchMessages.PERMISSION_SET", "&eLa permission %permission% a été définie pour le kit %kit%");
        French.addDefault("FrenchMessages.PERMISSION_REMOVED", "&eLa permission a été retirée pour le kit %kit%");
        French.addDefault("FrenchMessages.PARTY_GOING_TO_CHALLENGE", "&cVotre groupe va bientôt être défié. Patientez...");
        // The list of accepted game kind names is written literally into this text. If the kinds
        // change, this default has to be edited by hand, since nothing builds it from the kinds
        // themselves.
        French.addDefault("FrenchMessages.INCORRECT_GAMEKIND", "&cMode de jeu incorrect ! Utilisez Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2 ou DuelBot3v3");
        // ARENA_LOBBY confirms a lobby set at the player's position. CANNOT_SET_WAITROOM names
        // both the arena and the game kind that rules out a wait room, through %arena% and
        // %gamekind%.
        French.addDefault("FrenchMessages.ARENA_LOBBY", "&eLobby défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.CANNOT_SET_WAITROOM", "&cVous ne pouvez pas mettre une salle d'attente pour l'arène %arena% avec le mode de jeu %gamekind%");
        // These are file administration replies for save, reload and a failed reload, with no
        // tokens.
        French.addDefault("FrenchMessages.SAVED_CONFIGURATION_FILE", "&eFichier de configuration sauvegardé avec succès");
        French.addDefault("FrenchMessages.RELOADED_FILES", "&eFichiers de DaltaNor rechargés avec succès");
        French.addDefault("FrenchMessages.ERROR_RELOADING_DALTANOR", "&cErreur lors du rechargement de DaltaNor");
        French.addDefault("FrenchMessages.KIT_INVENTORY_SET", "&eInventaire du kit %kitname% défini");
        // These labels cover creating a game, on and off states, the in-game-only refusal and a
        // world where the plugin is off.
        French.addDefault("FrenchMessages.CREATE_YOUR_GAME", "&eCréer votre partie");
        French.addDefault("FrenchMessages.TOGGLE_ON", "&eActivé");
        French.addDefault("FrenchMessages.TOGGLE_OFF", "&eDésactivé");
        French.addDefault("FrenchMessages.INGAME_COMMAND", "&cVous pouvez uniquement utiliser cette commande en jeu");
        French.addDefault("FrenchMessages.WORLD_DISABLED", "&cDaltaNor est désactivé dans ce monde");
        // The reward texts take %money% and %xp%. In the shortage texts, the PLAYER_ forms are
        // about oneself and NOT_ENOUGH_MONEY names another player through %player%. The _TO_REMOVE
        // forms refuse taking more out of a bet than was put in.
        French.addDefault("FrenchMessages.RECIEVED_MONEY", "&eVous avez reçu de l'argent : %money%");
        French.addDefault("FrenchMessages.RECIEVED_XP", "&eVous avez reçu de l'XP : %xp%");
        French.addDefault("FrenchMessages.PLAYER_NOT_ENOUGH_XP", "&cPas assez d'XP");
        French.addDefault("FrenchMessages.PLAYER_NOT_ENOUGH_MONEY", "&cPas assez d'argent");
        French.addDefault("FrenchMessages.NOT_ENOUGH_MONEY", "&c%player% n'a pas assez d'argent pour le pari");
        French.addDefault("FrenchMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cVous n'avez pas assez d'argent pour retirer");
        French.addDefault("FrenchMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cVous n'avez pas assez d'XP pour retirer");
        French.addDefault("FrenchMessages.DISABLE", "&cVous n'avez pas assez d'XP pour retirer");
        // These menu titles have no & codes. Keep that in mind when editing, because a colour
        // added here becomes part of the title text.
        French.addDefault("FrenchMessages.RankedOrUnranked", "Ranked ou Unranked");
        French.addDefault("FrenchMessages.GAME_SETTING_GUI", "Réglages de la partie");     
        French.addDefault("FrenchMessages.RULES_GUI", "&5&lRègles");
        French.addDefault("FrenchMessages.BATTLE_GUI", "Battles");
        French.addDefault("FrenchMessages.BUILDMODE_DISABLE", "&cBuildMode désactivé");
        French.addDefault("FrenchMessages.CANNOT_SPECTATE_SELF", "&cVous ne pouvez pas vous regarder vous-même");
        French.addDefault("FrenchMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&eLe joueur n'est pas dans une battle");
        French.addDefault("FrenchMessages.YOU_WON", "&aVictoire !");
        French.addDefault("FrenchMessages.YOU_LOST", "&cDéfaite !");     
        // These elo notices cover an elo check not done, a free-for-all winner through %player%,
        // and a reset of everyone's elo.
        French.addDefault("FrenchMessages.ELO_NOT_CHECKED","&cL'Elo n'a pas été consulté!");
        French.addDefault("FrenchMessages.PLAYER_WON_FFA","&a%player% a gagné la partie FFA");
        French.addDefault("FrenchMessages.ELO_RESTARTED", "&aL'Elo de tous les joueurs a été réinitilisé");
        // Ranked broadcasts give each side three tokens: name, current elo and the change. That is
        // %winner%, %winnerelo%, %winnereloadded% and the matching %looser% trio, plus %arena%.
        // The paths mix cases, BATTLE1V1 with an upper-case V and BATTLE2v2 with a lower-case v,
        // and lookups must match each.
        French.addDefault("FrenchMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aa gagné un Duel 1v1 contre %looser%&b[%looserelo%] &c(%loosereloadded%)&a sur l'arène %arena%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aa gagné une Battle 1v1 contre %looser%&b[%looserelo%] &c(%loosereloadded%) &a sur l'arène %arena%");
        // Team broadcasts index the players as w1, w2 and l1, l2, each with elo and eloadded
        // suffixes. For 2v2 that is 4 players × 3 tokens + %arena% = 13 tokens. The 3v3 text that
        // follows needs 6 × 3 + 1 = 19.
        French.addDefault("FrenchMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%, &a%w2%&b[%w2elo%] &6(%w2eloadded%) &aont gagné une Battle 2v2 contre %l1%&b[%l1elo%] &c(%l1eloadded%, &a%l2%&b[%l2elo%] &c(%l2eloadded%) &a sur l'arène %arena%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%, &a%w2%&b[%w2elo%] &6(%w2eloadded%, &a%w3%&b[%w3elo%] &6(%w3eloadded%) &aont gagné une Battle 3v3 contre %l1%&b[%l1elo%] &c(%l1eloadded%, %l2%&b[%l2elo%] &c(%l2eloadded%, &a%l3%&b[%l3elo%] &6(%l3eloadded%) &a sur l'arène %arena%");
        // These notices cover saving an arena schematic, optional plugins that could not be found,
        // and a missing schematic.
        French.addDefault("FrenchMessages.SAVED_SCHEMATIC", "&aSchematic sauvegardée");   
        French.addDefault("FrenchMessages.WORLDEDIT_NOT_FOUND", "&CPlugin WorldEdit introuvable");    
        French.addDefault("FrenchMessages.CITIZENS_NOT_FOUND", "&CPlugin Citizens introuvable");
        French.addDefault("FrenchMessages.SCHEMATIC_NOT_FOUND", "&CSchematic non trouvée pour cette arène");
        French.addDefault("FrenchMessages.WORLDEDIT_NOT_SUPPORTED", "WorldEdit n'est pas supporté par ce plugin");
        // These are menu titles and item names for the game selection screens, with no tokens.
        French.addDefault("FrenchMessages.KITS_QUESTION_GUI", "Kits?");
        French.addDefault("FrenchMessages.FFA_GUI", "FFA");
        French.addDefault("FrenchMessages.THREE_VS_THREE_GUI", "3 vs 3");
        French.addDefault("FrenchMessages.TWO_VS_TWO_GUI", "2 vs 2");
        French.addDefault("FrenchMessages.ONE_VS_ONE_GUI", "1 vs 1");
        French.addDefault("FrenchMessages.DUEL_BOT_GUI", "DuelBot");
        // These are button labels: leaving the queue, and yes and no.
        French.addDefault("FrenchMessages.LEAVE_QUEUE_ITEM", "&cQuitter la file d'attente");
        French.addDefault("FrenchMessages.YES_GUI_ITEM", "&bOui");
        French.addDefault("FrenchMessages.NO_GUI_ITEM", "&bNon");
        // COMMAND_DISABLE refuses a disabled command. ALL_SIGNS_CLEARED confirms that every plugin
        // sign was removed.
        French.addDefault("FrenchMessages.COMMAND_DISABLE", "&cCette commande a été désactivée !");
        French.addDefault("FrenchMessages.ALL_SIGNS_CLEARED", "&aTous les panneaux ont été clear");
        // These are labels for sending and declining a duel from a menu.
        French.addDefault("FrenchMessages.SEND_DUEL_GUI", "&aLancer un Duel");
        French.addDefault("FrenchMessages.DECLINE_DUEL_GUI", "&cRefuser le Duel");
        // There is one label per rule toggle in the rules menu: armour pieces, weapons,
        // projectiles and other options. Each is its own path, so the labels can be renamed one at
        // a time.
        French.addDefault("FrenchMessages.BOOTS_GUI", "&bBots");
        French.addDefault("FrenchMessages.HELMET_GUI", "&bCasque");
        French.addDefault("FrenchMessages.CHESTPLATE_GUI", "&bPlastron");
        French.addDefault("FrenchMessages.LEGGINGS_GUI", "&bPantalon");
        French.addDefault("FrenchMessages.SWORDS_GUI", "&bÉpée");
        French.addDefault("FrenchMessages.AXE_GUI", "&bHache");
        French.addDefault("FrenchMessages.BOW_GUI", "&bArc");
        French.addDefault("FrenchMessages.FIST_GUI", "&bPoing");
        French.addDefault("FrenchMessages.FISHINGROD_GUI", "&bCanne à pêche");
        French.addDefault("FrenchMessages.SNOWBALLS_GUI", "&bBoules de neige");
        French.addDefault("FrenchMessages.FIREBALLS_GUI", "&bBoules de feu");
        French.addDefault("FrenchMessages.EGGS_GUI", "&bOeufs");
        French.addDefault("FrenchMessages.REPAIR_GUI", "&bRepair");
        French.addDefault("FrenchMessages.ENDERPEARL_GUI", "&bEnderPearl");
        French.addDefault("FrenchMessages.HUNGERLOSS_GUI", "&bPerte de nourriture");
        French.addDefault("FrenchMessages.EXPLOSIONS_GUI", "&bExplosions");
        French.addDefault("FrenchMessages.FLY_GUI", "&bFly");
        French.addDefault("FrenchMessages.GOLDENAPPLE_GUI", "&bPomme d'or");
        French.addDefault("FrenchMessages.SPAWNEGG_GUI", "&bOeufs de Mobs");
        French.addDefault("FrenchMessages.POTION_GUI", "&bPotion");
        French.addDefault("FrenchMessages.SPLASHPOTION_GUI", "&bPotion splash");
        French.addDefault("FrenchMessages.ACCEPT_GUI", "&bClic pour lancer le Duel");
        // This error reports that the chunk for bot spawning could not be loaded. It must be
        // looked up under the path CHUCK_NOT_LOADED.
        French.addDefault("FrenchMessages.CHUCK_NOT_LOADED", "&cImpossible de charger le chuck pour l'emplacement des bots.");
        // ELO_SELF shows the player's own elo through %elo%.
        French.addDefault("FrenchMessages.ELO_SELF", "&cVotre elo est de : %elo%");
        // The DUEL_NO_CLICK_ texts spell out the commands for players who can't click. The CLICK_
        // texts are the clickable variants.
        French.addDefault("FrenchMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept pour accepter");
        French.addDefault("FrenchMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline pour refuser");
        French.addDefault("FrenchMessages.CLICK_ACCEPT", "&bClic pour accepter");
        French.addDefault("FrenchMessages.CLICK_DECLINE", "&bClic pour refuser");
        // These are labels for ranked, unranked and each fight style in menus. COMBO_GUI has its
        // own path, separate from NORMAL_GUI.
        French.addDefault("FrenchMessages.RANKED_GUI", "&bJeux classés");
        French.addDefault("FrenchMessages.UNRANKED_GUI", "&bJeux non classés");
        French.addDefault("FrenchMessages.BUILD_GUI", "&bBuild (poser blocs)");
        French.addDefault("FrenchMessages.NORMAL_GUI", "&bNormal");
        French.addDefault("FrenchMessages.COMBO_GUI", "&bNormal");
        French.addDefault("FrenchMessages.SOUP_GUI", "&bSoup");
        French.addDefault("FrenchMessages.SUMO_GUI", "&bSumo");
        French.addDefault("FrenchMessages.KITS_GUI", "&bKits");
        French.addDefault("FrenchMessages.GIVEBACKS_GUI", "&bRéutilisation de stuff");
        French.addDefault("FrenchMessages.BETS_GUI", "&bParis");
        // NOT_DUEL1V1_ARENA refuses an arena that isn't set up for one-on-one duels.
        French.addDefault("FrenchMessages.NOT_DUEL1V1_ARENA", "&cCe n'est pas une arène Duel 1vs1");
        // These labels belong to the bet screen: YOU_GUI and NEXTPLAYER_GUI head the two halves.
        // ADD_BET_GUI and REMOVE_BET_GUI take %amount% per step, and the TRADED lines show the
        // current stake through %amount%. For a step of 100, ADD_BET_GUI reads "Ajouter 100".
        French.addDefault("FrenchMessages.YOU_GUI", "Vous");
        French.addDefault("FrenchMessages.NEXTPLAYER_GUI", "Adversaire");  
        French.addDefault("FrenchMessages.CLICK_ACCEPT_BETS_GUI", "&bClic pour accepter");
        French.addDefault("FrenchMessages.CLICK_DECLINE_BETS_GUI", "&bClic pour refuser");
        French.addDefault("FrenchMessages.ADDMONEY_BET_GUI", "&7Ajouter de l'argent au pari");
        French.addDefault("FrenchMessages.REMOVEMONEY_BET_GUI", "&7Retirer de l'argent au pari");
        French.addDefault("FrenchMessages.ADDXP_BET_GUI", "&7Ajouter de l'XP au pari");
        French.addDefault("FrenchMessages.REMOVEXP_BET_GUI", "&7Retirer l'XP du pari");
        French.addDefault("FrenchMessages.ADDNAME_BET_GUI", "&eAjouter");
        French.addDefault("FrenchMessages.REMOVENAME_BET_GUI", "&CRetirer");
        French.addDefault("FrenchMessages.ADD_BET_GUI", "&eAjouter %amount%");
        French.addDefault("FrenchMessages.REMOVE_BET_GUI", "&CRetirer %amount%");
        French.addDefault("FrenchMessages.MONEYTRADED_BET_GUI", "&dArgent en jeu : %amount%");
        French.addDefault("FrenchMessages.XPTRADED_BET_GUI", "&dXP en jeu : %amount%");
        // SIGN_REMOVED confirms a removed sign. NEEDS_PLAYERS takes %amount%, the number of
        // players still needed before a start.
        French.addDefault("FrenchMessages.SIGN_REMOVED", "&aPanneau DaltaNor retiré");
        French.addDefault("FrenchMessages.NEEDS_PLAYERS", "&aBesoin de %amount% joueurs pour commencer la partie");
        // ROUND_STARTED takes %round%. ROUND_1v1_TIME_START takes %round% and %time%, so round 2
        // with 5 seconds reads "Le Round 2 va commencer dans 5 secondes".
        French.addDefault("FrenchMessages.ROUND_STARTED", "&bLe Round %round% a commencé. Que le combat commence !");
        French.addDefault("FrenchMessages.ROUND_1v1_TIME_START", "&bLe Round %round% va commencer dans %time% secondes");
        // These are labels for the two scoring modes, rounds and lives.
        French.addDefault("FrenchMessages.ROUNDS", "&bTours");
        French.addDefault("FrenchMessages.LIVES", "&bVies");
        // The value ends in ": " so a list of disabled items can follow directly on the same line.
        French.addDefault("FrenchMessages.ITEMS_DISABLED_NOTIFY", "&eLes items suivants ont été désactivés: ");
        // These prompts switch between rounds and lives in the duel menu.
        French.addDefault("FrenchMessages.SWITCH_ROUNDS", "&fClic pour jouer avec des Rounds");
        French.addDefault("FrenchMessages.SWITCH_LIVES", "&fClic pour jouer avec des Vies");
        // There is one elo readout per category, and each takes %amount%.
        French.addDefault("FrenchMessages.GLOBAL_ELO", "&bVotre Elo Global est de : %amount%");
        French.addDefault("FrenchMessages.BATTLE1V1_ELO", "&bVotre Elo de Battle1v1 est de : %amount%");
        French.addDefault("FrenchMessages.BATTLE2V2_ELO", "&bVotre Elo de Battle2v2 est de : %amount%");
        French.addDefault("FrenchMessages.BATTLE3V3_ELO", "&bVotre Elo de Battle3v3 est de : %amount%");
        French.addDefault("FrenchMessages.DUEL1V1_ELO", "&bVotre Elo de Duel1v1 est de : %amount%");
        // RESET_PLAYER_ELO takes %type% and %player%, and RESET_TYPE_ELO only %type%. ELO_CHANGE
        // takes all three, so setting a player's elo of one type to 1200 fills %amount% with 1200.
        French.addDefault("FrenchMessages.RESET_PLAYER_ELO", "&aVous avez réinitilé l'Elo %type% de %player% la valeur par défaut");
        French.addDefault("FrenchMessages.RESET_TYPE_ELO", "&aVous avez reset tous les Elo %type% à la valeur par défaut");
        French.addDefault("FrenchMessages.ELO_CHANGE", "&aVous avez changé l'Elo %type% de %player% à &b%amount%");
        // NOT_INTEGER echoes the rejected input back through %word%.
        French.addDefault("FrenchMessages.NOT_INTEGER", "&c%word% n'est pas un nombre entier");
        // These texts cover a full elo reset and a refusal while someone else is editing the
        // plugin's files.
        French.addDefault("FrenchMessages.ELO_RESTART", "&aTous les Elo ont été réinitialisé");
        French.addDefault("FrenchMessages.SOMEONE_ALREADY_EDITING", "&cQuelqu'un est den train d'éditer les fichiers de DaltaNor");
        // These are the short title forms of victory and defeat, separate from the chat forms
        // YOU_WON and YOU_LOST.
        French.addDefault("FrenchMessages.YOU_LOST_TITLE", "&cDéfaite");
        French.addDefault("FrenchMessages.YOU_WON_TITLE", "&aVictoire");
        // These errors cover an arena not set up for free-for-all and an empty editor selection.
        French.addDefault("FrenchMessages.NOT_FFA_ARENA", "&aCette arène n'est pas une arène FFA");
        French.addDefault("FrenchMessages.CLIPBOARDS_EMPTY", "&cLes sélections WorldEdit sont vides");
        // PLAYER_LANGAUGE_SEND takes %target% and %lang% and must be looked up with the path
        // spelled as here. NOTHING_LOAD is a generic empty result.
        French.addDefault("FrenchMessages.PLAYER_LANGAUGE_SEND", "&a%target% Langue : %lang%");
        French.addDefault("FrenchMessages.NOTHING_LOAD", "&cRien à voir");
        // HEALTH_CHAT_DAMAGE takes %player%, %damage%, %health% and %MaxHealth%. The last token
        // has upper-case letters inside, so a substitution must match that case exactly.
        French.addDefault("FrenchMessages.HEALTH_CHAT_DAMAGE", "&e%player% vous a infligé &c%damage%&e dégats %health%/%MaxHealth% de vie");
        // These texts cover the join items being off and the item bypass being turned on or off.
        French.addDefault("FrenchMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin est désactivé");
        French.addDefault("FrenchMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items on");
        French.addDefault("FrenchMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items off");
        // NOT_BUILD_ARENA refuses an arena outside the three battle kinds. PLAYER_IN_DUEL reports
        // a target already in a duel.
        French.addDefault("FrenchMessages.NOT_BUILD_ARENA", "&cCette arène n'est pas un Battle1v1,Battle2v2 ou Battle3v3 arène");
        French.addDefault("FrenchMessages.PLAYER_IN_DUEL", "&cLe joueur est dans un duel");
        // These are the pre-start notices; the general and the one-on-one variants share the same
        // wording.
        French.addDefault("FrenchMessages.GAME_TIME_BEFORE", "&bLe duel va commencer");
        French.addDefault("FrenchMessages.GAME_1v1_TIME_BEFORE", "&bLe duel va commencer");
        // ENTITY_DISABLE refuses a disabled entity. NO_PERMISSION_MOB names the entity through
        // %entity%.
        French.addDefault("FrenchMessages.ENTITY_DISABLE", "&cCette entité est désactivé");
        French.addDefault("FrenchMessages.NO_PERMISSION_MOB", "&cVous n'avez pas l'autorisation d'utiliser %entity%");
        // These are labels for choosing a player or a mob type as an opponent.
        French.addDefault("FrenchMessages.PLAYER_GUI", "&bPlayer");
        French.addDefault("FrenchMessages.CAVESPIDER_GUI", "&bCave Spider");
        French.addDefault("FrenchMessages.IRONGOLEM_GUI", "&bIronGolem");
        French.addDefault("FrenchMessages.PIGZOMBIE_GUI", "&bPigZombie");
        French.addDefault("FrenchMessages.SKELETON_GUI", "&bSkeleton");
        French.addDefault("FrenchMessages.ZOMBIE_GUI", "&bZombie");
        French.addDefault("FrenchMessages.SLIME_GUI", "&bSlime");
        French.addDefault("FrenchMessages.SPIDER_GUI", "&bSpider");
        French.addDefault("FrenchMessages.WITCH_GUI", "&bWitch");
        French.addDefault("FrenchMessages.WOLF_GUI", "&bWolf");
        // PARTY_REQUEST_SENT names the challenged party through %party%.
        French.addDefault("FrenchMessages.PARTY_REQUEST_SENT", "&7Défi de Party envoyé à&b%party%");
        // GAMEKIND_ADDED and GAMEKIND_REMOVED take %gamekind% and %arena%. The EXIST and NOT_EXIST
        // refusals take only %arena%.
        French.addDefault("FrenchMessages.GAMEKIND_ADDED", "&eLe GameKind %gamekind% a été ajouté à l'arène %arena%");
        French.addDefault("FrenchMessages.GAMEKIND_NOT_EXIST", "&cGameKind non existant pour l'arène %arena%");
        French.addDefault("FrenchMessages.GAMEKIND_EXIST", "&cCe GameKind existe déjà pour l'arène %arena%");
        French.addDefault("FrenchMessages.GAMEKIND_REMOVED", "&eLe GameKind %gamekind% a été supprimé de l'arène %arena%");
        // ENDERPEARL_COOLDOWN takes %cooldown%, the seconds left before the next throw.
        French.addDefault("FrenchMessages.ENDERPEARL_COOLDOWN", "&cTemps restant: %cooldown% secondes");
        // These notices cover starting to spectate, a player with no recorded games, a created
        // sign and a language change through %lang%.
        French.addDefault("FrenchMessages.NOW_SPECTATING", "&bVous êtes maintenant spectateur");
        French.addDefault("FrenchMessages.NEVER_PLAYED", "&cCe joueur n'a jamais joué auparavant");
        French.addDefault("FrenchMessages.SIGN_CREATED", "&aPanneau créé");
        French.addDefault("FrenchMessages.LANGUAGE_CHANGE", "&aVotre langue est maintenant %lang%");
        // Unranked broadcasts drop the elo tokens. The 1v1 text takes %winner% and %looser%, and
        // the team texts take %w1%, %w2% and so on plus %team%.
        French.addDefault("FrenchMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &a a remporté la partie contre %looser%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% et %w2% ont remporté le match contre %l1% et %l2% de l'équipe %team%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% ont remporté le match contre %l1%, %l2%, %l3% de l'équipe %team%");
        // TELEPORT_LOBBY takes %arena%. TELEPORT_SPAWN_NUM takes %arena% and %num%, while
        // SPAWN_NUM_DONT_EXIST takes only %num%.
        French.addDefault("FrenchMessages.TELEPORT_LOBBY", "&eTeleporté au lobby de l'arène %arena%");
        French.addDefault("FrenchMessages.LOBBY_DONT_EXIST", "&cLe lobby n'existe pas");
        French.addDefault("FrenchMessages.TELEPORT_SPAWN_NUM", "&eTeleporté dans l'arène %arena% Spawn %num%");
        French.addDefault("FrenchMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% n'existe pas pour cette arène");
        // This pair reports whether the arena is or isn't set up for sumo.
        French.addDefault("FrenchMessages.SUMO_ARENA", "&cC'est une arène sumo");
        French.addDefault("FrenchMessages.NOT_SUMO_ARENA", "&cCe n'est pas une arène de sumo");
        // These refuse leaving a fight, with a separate text for ranked games.
        French.addDefault("FrenchMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cVous ne pouvez pas sortir d'une partie classée");
        French.addDefault("FrenchMessages.CANNOT_LEAVE_IN_GAME", "&cVous ne pouvez pas sortir d'un combat");
        // KILLS_RANKED_GAME takes %kills%, the minimum needed for ranked play. The _OTHER form
        // adds %target% for someone else who lacks them.
        French.addDefault("FrenchMessages.KILLS_RANKED_GAME", "&cVous avez besoin d'au moins %kills% kills pour faire des combats classés");
        French.addDefault("FrenchMessages.KILLS_RANKED_GAME_OTHER", "&c %target% a besoin d'au moins %kills% kills pour faire des combats classés");
        French.addDefault("FrenchMessages.ONE_ARGS_PARTY_NAME", "&cLes noms de Party ne peuvent avoir qu'un seul argument");
        // NO_RECENT_MATCH answers a rematch with no prior duel. The send text names the opponent
        // through %target%, and RECEIVE_DUEL1V1_REMATCH, spelled with ei, names the asker through
        // %player%.
        French.addDefault("FrenchMessages.NO_RECENT_MATCH", "&cPas de duels récents");
        French.addDefault("FrenchMessages.SEND_DUEL1V1_REMATCH", "&bVous avez envoyé une demande de rematch à %target%");
        French.addDefault("FrenchMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% veut une revanche");
        // These lore lines describe a game in menus. LORE_GUI_QUEUE takes %players% and
        // %maxplayers%, so 2 of 4 reads "Queue: 2/4". GAMETYPE and KIT both use %type%, and
        // KIT_NAME uses %name%.
        French.addDefault("FrenchMessages.LORE_GUI_CREATOR", "&9Createur: %player%");
        French.addDefault("FrenchMessages.LORE_GUI_QUEUE", "&9Queue: %players%/%maxplayers%");
        French.addDefault("FrenchMessages.LORE_GUI_ARENA", "&9Arène: %arena%");
        French.addDefault("FrenchMessages.LORE_GUI_GAMETYPE", "&9GameMode: %type%");
        French.addDefault("FrenchMessages.LORE_GUI_KIT", "&9Kits: %type%");
        French.addDefault("FrenchMessages.LORE_GUI_KIT_NAME", "&9Nom du Kit: %name%");
        French.addDefault("FrenchMessages.LORE_GUI_RANKED", "&9Ranked");
        French.addDefault("FrenchMessages.LORE_GUI_UNRANKED", "&9Unranked");  
        // These scoreboard labels cover games without kits and with individual kits.
        French.addDefault("FrenchMessages.SCOREBOARD_NO_KITS", "No Kits");  
        French.addDefault("FrenchMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit individuel");
        // These show the allowed or forbidden state of each rule in the rules menu.
        French.addDefault("FrenchMessages.ALLOWED_RULES_GUI", "&aAutorisé");
        French.addDefault("FrenchMessages.DISALLOWED_RULES_GUI", "&cInterdit");
        // These labels belong to the menu for choosing the mode and the kit setting.
        French.addDefault("FrenchMessages.GAMETYPE_GUI", "GameMode");
        French.addDefault("FrenchMessages.INDIVIDUAL_GUI_ITEM", "&bIndividuel");
        French.addDefault("FrenchMessages.YES_GUI_KIT_ITEM", "&bKits");
        French.addDefault("FrenchMessages.NO_GUI_KIT_ITEM", "&c&lNo Kits");
        French.addDefault("FrenchMessages.INDIVIDUAL_GUI_KIT_ITEM", "&e&lKits Individuels");
        // These are the clickable labels for accepting or declining a request, and the click-here
        // prompt with its hover text.
        French.addDefault("FrenchMessages.ACCEPT", "&b[Accepter]");
        French.addDefault("FrenchMessages.DECLINE", "&c[Decliner]");
        French.addDefault("FrenchMessages.CLICK_ME", "&e[Clique ici]");
        French.addDefault("FrenchMessages.CLICK_ME_HOVER", "&b[Cliquez pour afficher les éléments désactivés]");
        // These are plain words with no & codes, so their colour comes from the text placed before
        // them.
        French.addDefault("FrenchMessages.ROUNDS_MESSAGE", "Tours");
        French.addDefault("FrenchMessages.LIVES_MESSAGE", "Vies");
        French.addDefault("FrenchMessages.RANKED_MESSAGE", "Ranked");
        French.addDefault("FrenchMessages.UNRANKED_MESSAGE", "Unranked");
        French.addDefault("FrenchMessages.BUILD_MESSAGE", "Build");
        French.addDefault("FrenchMessages.NORMAL_MESSAGE", "Normal");
        French.addDefault("FrenchMessages.COMBO_MESSAGE", "Combo");
        French.addDefault("FrenchMessages.SOUP_MESSAGE", "Soup");
        French.addDefault("FrenchMessages.SUMO_MESSAGE", "Sumo");
        French.addDefault("FrenchMessages.ENABLED_MESSAGE", "Activé");
        French.addDefault("FrenchMessages.DISABLED_MESSAGE", "Désactivé");
        French.addDefault("FrenchMessages.NOKITS_MESSAGE", "&4&lNo Kits");
        French.addDefault("FrenchMessages.INDIVIDUALKITS_MESSAGE", "&b&lKits Individuels");
        // The duel request summary is framed by two identical separator lines, START and END. Each
        // line in between opens with "&8-" and fills one or two tokens. ROUNDSORLIVES takes %type%
        // and %amount%, so %type% set to Vies and %amount% to 3 gives a line "-Vies: 3".
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_START", "&8==================================");
        // REQUEST_SENT and REQUEST_RECEIVED both name the other player through %target%, whichever
        // side the reader is on.
        French.addDefault("FrenchMessages.REQUEST_SENT", "&7Vous avez envoyé une demande de duel à &b%target%");
        French.addDefault("FrenchMessages.REQUEST_RECEIVED", "&7Vous avez reçu une demande en duel de &b%target%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArène &e%arena%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_BETS", "&8-&aParis: &e%bets%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aGiveBacks: &e%givebacks%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aGameType: &e%type%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aType: &e%type%");
        // The value ends in ": " so the disabled items can follow on the same line.
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aItems désactivés: ");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_END", "&8==================================");
        // This value mixes & with the section sign, the colour marker the Minecraft client reads
        // natively. §a therefore changes colour whether or not & codes are translated.
        French.addDefault("FrenchMessages.DUEL1V1_CLICK_TO", "&8-§aCliquez sur");
        // These labels and hover texts belong to the clickable accept and decline in the duel
        // summary.
        French.addDefault("FrenchMessages.DUEL1V1_ACCEPT", "&b[Accepter]");
        French.addDefault("FrenchMessages.DUEL1V1_DECLINE", "&c[Décliner]");
        French.addDefault("FrenchMessages.DUEL1V1_ACCEPT_HOVER", "&bAccepter");
        French.addDefault("FrenchMessages.DUEL1V1_DECLINE_HOVER", "&cDécliner");  
        // These menu texts cover continuing and choosing a kit. The two that follow take %kit% and
        // %type%.
        French.addDefault("FrenchMessages.DUEL1V1_GUI_CONTINUE", "&bContinuer");
        French.addDefault("FrenchMessages.DUEL1V1_CHOOSE_KIT", "&bChoisissez un kit");
        French.addDefault("FrenchMessages.DUEL1V1_SELECT_KIT", "&BVous avez sélectionné le kit %kit%");         
        French.addDefault("FrenchMessages.DUEL1V1_CLICK_SWITCH", "&BCliquez pour basculer vers %type%");           
        // These counters each take %amount%, the number of players queued or fighting.
        French.addDefault("FrenchMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aJoueurs dans la file d'attente &8: &7%amount%");
        French.addDefault("FrenchMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aJoueurs en combat &8: &7%amount%");   
        // These mark a locked kit, with %permission% naming the node that unlocks it.
        French.addDefault("FrenchMessages.LOCKED_KIT", "&c&lFermé à clé");  
        French.addDefault("FrenchMessages.LOCKED_KIT_PERMISSION", "&cNoeud d'autorisation: &c&l%permission%");     
        // These are the command forms for party challenges, for players who can't click.
        French.addDefault("FrenchMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept pour accepter");
        French.addDefault("FrenchMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline pour refuser");   
        // These kit editor texts cover the teleport, a missing editor spawn, setting that spawn,
        // and the in-editor states.
        French.addDefault("FrenchMessages.TELEPORT_KITEDITOR_SPAWN", "&eVous avez été téléporté pour faire apparaître l'éditeur de kit");
        French.addDefault("FrenchMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cLe spawn de l'éditeur de Kit n'existe pas");
        French.addDefault("FrenchMessages.ARENA_KITEDITOR", "&eSpawn de l'éditeur de kit défini");
        French.addDefault("FrenchMessages.PLAYER_NOT_IN_KITEDITOR", "&cVous n'êtes pas dans un éditeur de kit");
        French.addDefault("FrenchMessages.ALREADY_IN_KITEDITOR", "&cVous êtes déjà dans un éditeur de kit");
        French.addDefault("FrenchMessages.NO_KITEDITOR_COMMANDS", "&cVous ne pouvez pas utiliser de commandes dans l'éditeur de kit");
        French.addDefault("FrenchMessages.KITEDITOR_RESET", "&aKit Réinitialisé");
        French.addDefault("FrenchMessages.KITEDITOR_SAVE", "&aKit Sauvegardé");
        // KITEDITOR_LEAVE confirms leaving the editor. KITEDITOR_SELECT names the chosen kit
        // through %kit%.
        French.addDefault("FrenchMessages.KITEDITOR_LEAVE", "&aVous avez quitté l'éditeur de kit");
        French.addDefault("FrenchMessages.KITEDITOR_SELECT", "&aVous avez sélectionné le kit %kit%");
        // These are menu labels for further game modes.
        French.addDefault("FrenchMessages.KOTH_GUI", "&bKoth");
        French.addDefault("FrenchMessages.SPLEEF_GUI", "&bSpleef");
        French.addDefault("FrenchMessages.BEDWARS_GUI", "&bBedWars");
        French.addDefault("FrenchMessages.SKYWARS_GUI", "&bSkyWars");
        // GAMEMODE_ELO takes %gamemode% and %amount%, so one text serves every mode.
        French.addDefault("FrenchMessages.GAMEMODE_ELO", "&bTon Elo en %gamemode% est maintenant de %amount%");
        // These are labels for the bot, player, team size and free-for-all choices in the menus.
        French.addDefault("FrenchMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
        French.addDefault("FrenchMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");
        French.addDefault("FrenchMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
        French.addDefault("FrenchMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
        French.addDefault("FrenchMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
        French.addDefault("FrenchMessages.FFA_GUI_ITEM", "&BFFA");
        // These are labels for the four bot difficulty levels.
        French.addDefault("FrenchMessages.EASY_GUI_ITEM", "&bFacile");
        French.addDefault("FrenchMessages.NORMAL_GUI_ITEM", "&bNormal");
        French.addDefault("FrenchMessages.HARD_GUI_ITEM", "&bDifficile");
        French.addDefault("FrenchMessages.EXPERT_GUI_ITEM", "&bExpert"); 
        // These are names of the items players hold for quick access to the menus.
        French.addDefault("FrenchMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
        French.addDefault("FrenchMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
        French.addDefault("FrenchMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
        French.addDefault("FrenchMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
        French.addDefault("FrenchMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
        French.addDefault("FrenchMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lParamètres");
        French.addDefault("FrenchMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lÉditeur de kit");
        // These plain mode names carry no & codes.
        French.addDefault("FrenchMessages.SPLEEF_MESSAGE", "Spleef");
        French.addDefault("FrenchMessages.SKYWARS_MESSAGE", "SkyWars");
        French.addDefault("FrenchMessages.BEDWARS_MESSAGE", "BedWars");
        French.addDefault("FrenchMessages.KOTH_MESSAGE", "Koth");
        // These setup texts cover marking corners and beds. CORNER_SET and BED_SET take %num%, so
        // corner 1 reads "Coin 1 défini".
        French.addDefault("FrenchMessages.NOT_FOR_GAMEMODE", "&cTu ne peux pas utiliser cette arène pour ce mode de jeu");
        French.addDefault("FrenchMessages.CORNER_SET", "&eCoin %num% défini");
        French.addDefault("FrenchMessages.BED_SET", "&eLit %num% défini");
        French.addDefault("FrenchMessages.NOT_A_BLOCK", "&cCliquez sur un bloc");
        French.addDefault("FrenchMessages.CLICK_A_BLOCK", "&eCliquez sur un bloc");
        // These refuse an arena that isn't set up for the given mode.
        French.addDefault("FrenchMessages.NOT_BEDWARS_ARENA", "&ECe n'est pas une arène de Bedwars");
        French.addDefault("FrenchMessages.NOT_KOTH_ARENA", "&eCe n'est pas une arène de KOTH");
        // These are title texts. SUBTITLE_ELIMINATED_BY names the killer through %player%, and
        // SUBTITLE_RESPAWNING_TIME counts down through %time%.
        French.addDefault("FrenchMessages.TITLE_GO", "&aGo!");
        French.addDefault("FrenchMessages.TITLE_TEAM_LOST", "&cTon équipe a perdu");
        French.addDefault("FrenchMessages.TITLE_TEAM_WON", "&aTon équipe a gagnée");
        French.addDefault("FrenchMessages.TITLE_DIED", "&cTu es mort");
        French.addDefault("FrenchMessages.SUBTITLE_ELIMINATED_BY", "Tu as été éliminé par %player%");
        French.addDefault("FrenchMessages.SUBTITLE_ELIMINATED", "Tu as été éliminé");
        French.addDefault("FrenchMessages.TITLE_RESPAWNING", "&c&lRéapparition en cours...");
        French.addDefault("FrenchMessages.SUBTITLE_RESPAWNING_TIME", "Tu réapparaitras dans %time% secondes");
        // The KOTH texts come in team and player forms, taking %team% or %player%. The rest of
        // each line is set to &7 after the token.
        French.addDefault("FrenchMessages.KOTH_CAPTURED_TEAM", "L'équipe %team% &7a capturé le KOTH");
        French.addDefault("FrenchMessages.KOTH_CAPTURED_PLAYER", "%player% &7a capturé le KOTH");
        French.addDefault("FrenchMessages.KOTH_LOST_CONTROL_TEAM", "L'équipe %team% &7a perdu le controle du KOTH");
        French.addDefault("FrenchMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7a perdu le controle du KOTH");
        // KILLED_BY and ELIMINATED_BY take %player% for the one who fell and %killer% for the
        // killer. Each line opens with the token, so the name keeps whatever colour comes with it,
        // and the text after it is &7.
        French.addDefault("FrenchMessages.PLAYER_KILLED_BY", "%player% &7a été tué par %killer%");
        French.addDefault("FrenchMessages.PLAYER_ELIMINATED_BY", "%player% &7a été éliminé par %killer%");
        French.addDefault("FrenchMessages.PLAYER_DIED", "%player% &7est mort");
        French.addDefault("FrenchMessages.PLAYER_ELIMINATED", "%player% &7a été éliminé");
        // Bed destruction has a title, plus subtitles in solo and team forms for the owner and for
        // the destroyer. BED_DESTROYED_SOLO uses %destroyedplayer% for the owner and %player% for
        // the destroyer. The trailing &f resets the colour after a name.
        French.addDefault("FrenchMessages.BED_DESTROYED_TITLE", "&c&lDétruit");
        French.addDefault("FrenchMessages.BED_DESTROYED_SUBTITLE_SOLO", "Ton lit a été détruit par %player%");
        French.addDefault("FrenchMessages.BED_DESTROYED_SUBTITLE", "Le lit de ton équipe a été détruit par %player%");
        French.addDefault("FrenchMessages.BED_YOU_DESTROYED_TITLE", "&a&lDétruit");
        French.addDefault("FrenchMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "Tu as détruit le lit de %player%&f");
        French.addDefault("FrenchMessages.BED_YOU_DESTROYED_SUBTITLE", "Tu as détruit le lit de l'équipe %team%&f");
        French.addDefault("FrenchMessages.BED_DESTROYED", "&7L'équipe %team% &7a été détruite par %player%");
        French.addDefault("FrenchMessages.BED_DESTROYED_SOLO", "Le lit de %destroyedplayer% &7a été détruit par %player%");
        // These refuse commands while queued, show the pearl cooldown on the action bar through
        // %cooldown%, and refuse a block that isn't a bed.
        French.addDefault("FrenchMessages.COMMANDS_IN_QUEUE", "&cTu ne peux pas utiliser de commande en file d'attente");
        French.addDefault("FrenchMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% secondes");
        French.addDefault("FrenchMessages.ENDERPEARL_COOLDOWN_TEXT", "&cTu ne peux pas encore utiliser d'enderpearl");
        French.addDefault("FrenchMessages.NOT_BED", "&cCe n'est pas un lit");
        // PARTY_REQUEST_RECEIVED names the challenging party through %party%. SELECTION_CANCEL
        // confirms an abandoned selection.
        French.addDefault("FrenchMessages.PARTY_REQUEST_RECEIVED", "&7Défi reçu de la Party &b%party%");
        French.addDefault("FrenchMessages.SELECTION_CANCEL", "&cSélection annulée");
        // LANGUAGE_RESET_ALL names the language everyone was reset to through %lang%.
        French.addDefault("FrenchMessages.LANGUAGE_RESET_ALL", "&aToutes les langues sont réinitialisées à %lang%");
        // These are statistics lines for menus, and each takes %amount%.
        French.addDefault("FrenchMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
        French.addDefault("FrenchMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
        French.addDefault("FrenchMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
        French.addDefault("FrenchMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
        French.addDefault("FrenchMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
        // These notices cover the plugin being turned on or off, statistics resets, and a wait
        // message. PLAYER_STATS_RESET names the player through %target%.
        French.addDefault("FrenchMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
        French.addDefault("FrenchMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
        French.addDefault("FrenchMessages.ALL_STATS_RESET", "&eAll Stats Reset");
        French.addDefault("FrenchMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats a été réinitialisé");
        French.addDefault("FrenchMessages.PLEASE_WAIT", "&ePlease Wait ..");
        // RESET_PLAYER_ELO_NEW takes %player%, whose elo values all go back to the default.
        French.addDefault("FrenchMessages.RESET_PLAYER_ELO_NEW", "&aVotre réinitialisation de tous les %player% elo à son montant par défaut");
        // The replicated mode texts use %name% only in CREATED and DELETED; the rest carry no
        // token.
        French.addDefault("FrenchMessages.GUI_ITEM_SET", "&eGUI Item Set");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode n'existe pas");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode existe");
        French.addDefault("FrenchMessages.GAMEMODE_NOT_EXIST", "&cCe GameMode n'existe pas");
        French.addDefault("FrenchMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cAucun mode de jeu répliqué trouvé");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% créé");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% supprimé");
        // MUST_BE_INTEGER is the generic refusal for input that isn't a whole number.
        French.addDefault("FrenchMessages.MUST_BE_INTEGER", "&cDoit être un entier");
        // GAME_ENDED was already registered earlier. addDefault on a path that already has a
        // default replaces it, so this value is the default in effect once the method returns.
        French.addDefault("FrenchMessages.GAME_ENDED", "&6Game Ended.");
        // These are page navigation labels for menus that hold more than one page.
        French.addDefault("FrenchMessages.NEXT_PAGE_GUI", "&cPage suivante");
        French.addDefault("FrenchMessages.PREVIOUS_PAGE_GUI", "&cPage précédente");
        French.addDefault("FrenchMessages.PLAYERS_PAGE_GUI", "&CPlayers Page"); 
        French.addDefault("FrenchMessages.BOT_LEVEL_GUI", "Bot Level");
        // PLAYERS_PAGE_GUI is registered for a second time with the same value, so the default for
        // that path is unchanged.
        French.addDefault("FrenchMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
        French.addDefault("FrenchMessages.KIT_TYPE", "Kit Type");
        // These labels prompt joining or leaving from a menu item.
        French.addDefault("FrenchMessages.CLICK_TO_JOIN", "&f&lClick To Join");
        French.addDefault("FrenchMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
        // TOP_STATS takes %number%, %name% and %amount%. With 3, a name and 120 it reads "3: name
        // - 120" once the colour codes are applied.
        French.addDefault("FrenchMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
        // saveFrench is called after every default is registered, so it sees the complete set. A
        // default added after this call would not be part of what saveFrench handles.
        saveFrench();
      }
}
