/*
 * Keeps player statistics records and player settings records in two static lists that every
 * caller shares. It offers lookups, creation, removal and flag changes over those lists, by UUID
 * or by name. The addPlayer overloads build a statistics record with each listed built-in game
 * kind and game type at zero. The same record gets Elo at the configured starting value, plus one
 * entry per registered custom game mode. addGameMode and deleteGameMode later keep the custom-mode
 * maps of existing records in step with the mode list. The two lists are independent, so a UUID
 * can have a stats record without a settings record, or the reverse.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Players;
import me.stevie212.DaltaNor.Object.PlayersSettings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayersDataManager {

	/**
	 * Statistics records, one expected per UUID; addPlayer and addPlayers append without looking
	 * for an existing entry, so a registration check is needed before adding to avoid a second
	 * record that first-match lookups would never reach.
	 */
	public static ArrayList<Players> players = new ArrayList<Players>();
	/**
	 * Per-player settings such as the duel-party flag and saved kit layouts; entries may carry a
	 * null UUID, which most scans below skip before comparing.
	 */
	public static ArrayList<PlayersSettings> playersSettings = new ArrayList<PlayersSettings>();
	
	
	/**
	 * Removes one custom game mode from all five custom maps (kills, deaths, won, lost, Elo) of
	 * every stats record, matching keys ignoring case; a call with "boxing" removes a stored
	 * "Boxing" key.
	 */
	public static void deleteGameMode(String gamemode){
		loop:
		for(Players p : players){
			for (Map.Entry<String, Integer> coll : p.getCustomKills().entrySet()) {
				if(coll.getKey().equalsIgnoreCase(gamemode)){
					// Removing from the map while walking its entrySet is only tolerated because
					// the loop stops right after, so a fail-fast iterator such as HashMap's is
					// never advanced past the change; only the first case-insensitive match per
					// map is removed.
					p.getCustomKills().remove(coll.getKey());
					break;
				}
			}
			for (Map.Entry<String, Integer> coll : p.getCustomDeaths().entrySet()) {
				if(coll.getKey().equalsIgnoreCase(gamemode)){
					p.getCustomDeaths().remove(coll.getKey());
					break;
				}
			}
			for (Map.Entry<String, Integer> coll : p.getCustomWon().entrySet()) {
				if(coll.getKey().equalsIgnoreCase(gamemode)){
					p.getCustomWon().remove(coll.getKey());
					break;
				}
			}
			for (Map.Entry<String, Integer> coll : p.getCustomLost().entrySet()) {
				if(coll.getKey().equalsIgnoreCase(gamemode)){
					p.getCustomLost().remove(coll.getKey());
					break;
				}
			}
			for (Map.Entry<String, Integer> coll : p.getCustomElo().entrySet()) {
				if(coll.getKey().equalsIgnoreCase(gamemode)){
					p.getCustomElo().remove(coll.getKey());
					// Jumps to the next player; since Elo is the last map handled, this has the
					// same effect as a plain break.
					continue loop;
				}
			}
		}
	}
	
	/**
	 * Returns true only when three things hold: a settings entry with this UUID exists, the party
	 * manager reports the player as in a party, and that entry's duel-party flag is set. A set
	 * flag for a player who has left their party therefore reads as false, without the flag being
	 * cleared.
	 */
	public static boolean getDuelParty(UUID u){
		for( PlayersSettings p : playersSettings){
			// Null-UUID settings entries are stepped over before equals is called on them.
			if(p.getUuid() != null){
				if(p.getUuid().equals(u)){
					// Party membership is checked on every call, so this result follows the
					// current party state rather than the moment the flag was turned on.
					if(DaltaNor.partyimp.isPartyInParty(u) == true){
						if(p.isDuelParty() == true){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Clears the duel-party flag on every settings entry with this UUID, not only the first; an
	 * unknown UUID leaves the list unchanged.
	 */
	public static void turnOffDuelParty(UUID u){
		for( PlayersSettings p : playersSettings){
			if(p.getUuid() != null){
				if(p.getUuid().equals(u)){
					p.setDuelParty(false);
				}
			}
		}
	}
	/**
	 * Sets the flag on each matching entry without checking party membership; getDuelParty adds
	 * that check when the flag is read.
	 */
	public static void turnOnDuelParty(UUID u){
		for( PlayersSettings p : playersSettings){
			if(p.getUuid() != null){
				if(p.getUuid().equals(u)){
					p.setDuelParty(true);
				}
			}
		}
	}
	
	/**
	 * Seeds a newly registered custom mode in every existing stats record: zero kills, deaths,
	 * wins and losses, and the configured starting Elo. put overwrites, so calling this for a name
	 * already present resets every player's stats for it. The key keeps the exact case given,
	 * while deleteGameMode later matches it ignoring case.
	 */
	public static void addGameMode(String gamemode){
		for( Players p : players){
			p.getCustomKills().put(gamemode, 0);
			p.getCustomDeaths().put(gamemode, 0);
			p.getCustomWon().put(gamemode, 0);
			p.getCustomLost().put(gamemode, 0);
			p.getCustomElo().put(gamemode, SettingsManager.StartingElo);
		}
	}
	
	/**
	 * True when any settings entry carries this UUID; an empty list, or a null u against non-null
	 * stored UUIDs, gives false.
	 */
	public static boolean isPlayerSettingsExist(UUID u){
		for( PlayersSettings p : playersSettings){
			if(p.getUuid() == null)continue;
			if(p.getUuid().equals(u)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when a settings entry for u holds kitName in its kit-editor map. The containsKey lookup
	 * is exact, so kit names are case-sensitive, unlike the game-mode matching above.
	 */
	public static boolean isPlayerSettingsKitExist(UUID u,String kitName){
		for( PlayersSettings p : playersSettings){
			if(p.getUuid() == null)continue;
			if(p.getUuid().equals(u)){
				if(p.getPlayerKitEditor().containsKey(kitName)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the first settings entry with this UUID, or null when none matches. Each stored UUID
	 * has equals called on it directly, without the null skip used elsewhere, so every entry here
	 * must carry a UUID.
	 */
	public static PlayersSettings getPlayerSettings(UUID u){
		for( PlayersSettings p : playersSettings){
			if(p.getUuid().equals(u)){
				return p;
			}
		}
		return null;
	}
	
	
	/**
	 * Returns the first stats record for u, or null. A record with no language is given
	 * SettingsManager.language before it is returned, so later reads see that default instead of
	 * null.
	 */
	public static Players getPlayer(UUID u){
		for( Players p : players){
			if(p.getUuid().equals(u)){
				if(p.getLang() == null){
					p.setLang(SettingsManager.language);
				}
				return p;
			}
		}
		return null;
	}
	/**
	 * The inverse sense of isPlayerRegistered, and by name: returns false as soon as a record's
	 * name matches ignoring case, and true when none does, including for an empty list. Records
	 * with no stored name are skipped.
	 */
	public static boolean isPlayerNotRegistered(String pName){
		for( Players p : players){
			if(p.getName() == null) continue;
			if(p.getName().equalsIgnoreCase(pName)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * A null player gives false before the scan; otherwise the player's UUID is compared with each
	 * record's.
	 */
	public static boolean isPlayerRegistered(Player player){
		if(player == null) return false;
		for( Players p : players){
			if(p.getUuid().equals(player.getUniqueId())){
				return true;
			}
		}
		return false;
	}
	/**
	 * Same check as the Player overload for callers holding only a UUID; null gives false.
	 */
	public static boolean isPlayerRegistered(UUID player){
		if(player == null) return false;
		for( Players p : players){
			if(p.getUuid().equals(player)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Drops the first stats record for u and leaves that UUID's settings entry in place. The break
	 * right after the remove keeps the for-each from stepping its iterator over the modified list.
	 */
	public static void removePlayerStats(UUID u){
		for( Players p : players){
			if(p.getUuid().equals(u)){
				players.remove(p);
				break;
			}
		}
	}

	public static void removePlayer(UUID u){
		// settings are only removed when no stats entry exists for the uuid
		for( Players p : players){
			if(p.getUuid().equals(u)){
				players.remove(p);
				// Returning here ends both loops, so the settings list is only scanned when no
				// stats record was found, and the list iterator is not advanced after the removal.
				return;
			}
		}
		
		// Reached only when the UUID had no stats record; removes the first matching settings
		// entry, again breaking straight after the remove.
		for( PlayersSettings p : playersSettings){
			if(p.getUuid().equals(u)){
				playersSettings.remove(p);
				break;
			}
		}
	}
	/**
	 * Builds a fresh stats record for an online player and appends it; a null player is ignored.
	 * The constructor receives four zeros, a true flag, five StartingElo values and the default
	 * language.
	 */
	public static void addPlayer(Player p){
		if(p == null) return;
		Players stat = new Players(p.getUniqueId(),0,0,0,0,true,
				SettingsManager.StartingElo,SettingsManager.StartingElo,SettingsManager.StartingElo,
				SettingsManager.StartingElo,SettingsManager.StartingElo,SettingsManager.language); 
		// Ten game types and eight game kinds are seeded below; an enum constant left out of these
		// arrays gets no map entry in the new record.
		GameTypes[] gtype = new GameTypes[] { GameTypes.NORMAL, GameTypes.BUILD, GameTypes.COMBO, GameTypes.SOUP,
				GameTypes.SUMO, GameTypes.KOTH, GameTypes.SPLEEF, GameTypes.BEDWARS, GameTypes.SKYWARS, GameTypes.BOT };
		GameKind[] gkind = new GameKind[] { GameKind.DUEL1V1,GameKind.BATTLE1V1, GameKind.BATTLE2V2, GameKind.BATTLE3V3, GameKind.FFA,GameKind.DUELBOT1V1,GameKind.DUELBOT2V2,GameKind.DUELBOT3V3 };
		// One entry per registered custom mode, keyed by the mode's name. An exception inside a
		// mode is swallowed and its remaining puts are skipped, so that mode may end up only
		// partly seeded (for example kills and deaths set but not won). The other modes still
		// proceed.
		for(GameModeSettingsInterface gs : CustomGameModeManager.getGamemodeList()){
			try{
				stat.getCustomKills().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomDeaths().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomWon().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomLost().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomElo().put(gs.CustomGamemodeSettings().getGamemodeName(), SettingsManager.StartingElo);
			}catch(Exception e){}
		}
		// Each branch makes the same put, so every one of the eight kinds gets a won count of 0; a
		// new kind added to gkind without a branch here would get no entry.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.FFA) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeWon().put(kind, 0);
			}
		}
		// Lost counts start at 0 for each of the eight kinds, by the same branch pattern.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeLost().put(kind, 0);
			}
		}
		// Kill counts per game kind start at 0.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeKills().put(kind, 0);
			}
		}
		// Death counts per game kind start at 0.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeDeaths().put(kind, 0);
			}
		}
		
		// Elo starts at StartingElo per game type; this chain has no BOT branch, so nine of the
		// ten types get an Elo entry while BOT gets only the kills, deaths, won and lost entries
		// below.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			}
		}
		// Kill counts per game type, including BOT, start at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeKills().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BOT) {
				stat.getGamemodeKills().put(type, 0);
			}
		}
		// Death counts per game type start at 0 for all ten types.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeDeaths().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeDeaths().put(type, 0);
			}else if (type == GameTypes.BOT) {
				stat.getGamemodeDeaths().put(type, 0);
			}
		}
		// Win counts per game type start at 0 for all ten types.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeWon().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeWon().put(type, 0);
			}
			else if (type == GameTypes.BOT) {
				stat.getGamemodeWon().put(type, 0);
			}
		}
		// Loss counts per game type start at 0 for all ten types.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeLost().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeLost().put(type, 0);
			}else if (type == GameTypes.BOT) {
				stat.getGamemodeLost().put(type, 0);
			}
		}
		// Appended with no check for an existing record with the same UUID.
		players.add(stat);
	}
	/**
	 * Same seeding as the Player overload, but the UUID comes from resolving the name through
	 * Bukkit.getPlayer, so it works from a player name rather than a Player object.
	 */
	public static void addPlayer(String player){
		Players stat = new Players(Bukkit.getPlayer(player).getUniqueId(),0,0,0,0,true,
				SettingsManager.StartingElo,SettingsManager.StartingElo,SettingsManager.StartingElo,
				SettingsManager.StartingElo,SettingsManager.StartingElo,SettingsManager.language); 
		GameTypes[] gtype = new GameTypes[] { GameTypes.NORMAL, GameTypes.BUILD, GameTypes.COMBO, GameTypes.SOUP,
				GameTypes.SUMO, GameTypes.KOTH, GameTypes.SPLEEF, GameTypes.BEDWARS, GameTypes.SKYWARS, GameTypes.BOT };
		// Same ten types and eight kinds as the other overloads; a list change must be made in all
		// three copies to keep new records alike.
		GameKind[] gkind = new GameKind[] { GameKind.DUEL1V1, GameKind.BATTLE1V1, GameKind.BATTLE2V2, GameKind.BATTLE3V3, GameKind.FFA,GameKind.DUELBOT1V1,GameKind.DUELBOT2V2,GameKind.DUELBOT3V3 };
		for(GameModeSettingsInterface gs : CustomGameModeManager.getGamemodeList()){
			try{
				stat.getCustomKills().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomDeaths().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomWon().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomLost().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				// As in the Player overload, custom Elo starts at the configured starting Elo and a
				// mode that throws is skipped.
				stat.getCustomElo().put(gs.CustomGamemodeSettings().getGamemodeName(), SettingsManager.StartingElo);
			}catch(Exception e){}
		}
		// Won counts per game kind, 0 for all eight kinds.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.FFA) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeWon().put(kind, 0);
			}
		}
		// Lost counts per game kind, 0 for all eight kinds.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeLost().put(kind, 0);
			}
		}
		// Kill counts per game kind, 0 for all eight kinds.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeKills().put(kind, 0);
			}
		}
		// Death counts per game kind, 0 for all eight kinds.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeDeaths().put(kind, 0);
			}
		}
		
		// Per-type Elo at StartingElo; BOT has no branch here either, so it gets no Elo entry.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			}
		}
		// Per-type kill counts, 0 for all ten types including BOT.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeKills().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BOT) {
				stat.getGamemodeKills().put(type, 0);
			}
		}
		// Per-type death counts at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeDeaths().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeDeaths().put(type, 0);
			}else if (type == GameTypes.BOT) {
				stat.getGamemodeDeaths().put(type, 0);
			}
		}
		// Per-type win counts at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeWon().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeWon().put(type, 0);
			}
			else if (type == GameTypes.BOT) {
				stat.getGamemodeWon().put(type, 0);
			}
		}
		// Per-type loss counts at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeLost().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeLost().put(type, 0);
			}else if (type == GameTypes.BOT) {
				stat.getGamemodeLost().put(type, 0);
			}
		}
		// Appended without a duplicate check, as in the other overloads.
		players.add(stat);
	}
	/**
	 * Seeds a record straight from a UUID, so no Player object or name lookup is involved; u is
	 * stored as given and the seeding matches the other two overloads.
	 */
	public static void addPlayer(UUID u){

		Players stat = new Players(u,0,0,0,0,true,
				SettingsManager.StartingElo,SettingsManager.StartingElo,SettingsManager.StartingElo,
				SettingsManager.StartingElo,SettingsManager.StartingElo,SettingsManager.language); 
		GameTypes[] gtype = new GameTypes[] { GameTypes.NORMAL, GameTypes.BUILD, GameTypes.COMBO, GameTypes.SOUP,
				GameTypes.SUMO, GameTypes.KOTH, GameTypes.SPLEEF, GameTypes.BEDWARS, GameTypes.SKYWARS, GameTypes.BOT };
		// Same eight kinds as the other overloads.
		GameKind[] gkind = new GameKind[] { GameKind.DUEL1V1,GameKind.BATTLE1V1, GameKind.BATTLE2V2, GameKind.BATTLE3V3, GameKind.FFA,GameKind.DUELBOT1V1,GameKind.DUELBOT2V2,GameKind.DUELBOT3V3 };
		// Custom-mode entries are built from the current mode list, so a mode registered
		// afterwards reaches this record only through addGameMode.
		for(GameModeSettingsInterface gs : CustomGameModeManager.getGamemodeList()){
			try{
				stat.getCustomKills().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomDeaths().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomWon().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				stat.getCustomLost().put(gs.CustomGamemodeSettings().getGamemodeName(), 0);
				// Custom Elo starts at the configured starting Elo here too, and a mode that throws is
				// skipped.
				stat.getCustomElo().put(gs.CustomGamemodeSettings().getGamemodeName(), SettingsManager.StartingElo);
			}catch(Exception e){}
		}
		// Won counts per game kind at 0.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeWon().put(kind, 0);
			} else if (kind == GameKind.FFA) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeWon().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeWon().put(kind, 0);
			}
		}
		// Lost counts per game kind at 0.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeLost().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeLost().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeLost().put(kind, 0);
			}
		}
		// Kill counts per game kind at 0.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeKills().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeKills().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeKills().put(kind, 0);
			}
		}
		// Death counts per game kind at 0.
		for (GameKind kind : gkind) {
			if (kind == GameKind.DUEL1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE2V2) {
				stat.getGameTypeDeaths().put(kind, 0);
			} else if (kind == GameKind.BATTLE3V3) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.FFA) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT1V1) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT2V2) {
				stat.getGameTypeDeaths().put(kind, 0);
			}else if (kind == GameKind.DUELBOT3V3) {
				stat.getGameTypeDeaths().put(kind, 0);
			}
		}
		
		// Elo per game type at StartingElo; BOT gets no Elo entry here.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeElo().put(type, SettingsManager.StartingElo);
			}
		}
		// Kill counts for all ten game types at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeKills().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeKills().put(type, 0);
			} else if (type == GameTypes.BOT) {
				stat.getGamemodeKills().put(type, 0);
			}
		}
		// Death counts for all ten game types at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeDeaths().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeDeaths().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeDeaths().put(type, 0);
			}else if (type == GameTypes.BOT) {
				stat.getGamemodeDeaths().put(type, 0);
			}
		}
		// Win counts for all ten game types at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeWon().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeWon().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeWon().put(type, 0);
			}
			else if (type == GameTypes.BOT) {
				stat.getGamemodeWon().put(type, 0);
			}
		}
		// Loss counts for all ten game types at 0.
		for (GameTypes type : gtype) {
			if (type == GameTypes.NORMAL) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.BUILD) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.COMBO) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SOUP) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SUMO) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.KOTH) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.SPLEEF) {
				stat.getGamemodeLost().put(type, 0);
			} else if (type == GameTypes.BEDWARS) {
				stat.getGamemodeLost().put(type, 0);
			}else if (type == GameTypes.SKYWARS) {
				stat.getGamemodeLost().put(type, 0);
			}else if (type == GameTypes.BOT) {
				stat.getGamemodeLost().put(type, 0);
			}
		}
		// Appended as-is; registering the same UUID twice leaves two records.
		players.add(stat);
	}
	
	/**
	 * Appends an already built record without seeding any maps or checking for a duplicate UUID,
	 * so whatever maps it carries are used unchanged.
	 */
	public static void addPlayers(Players c){
		players.add(c);
	}
	
	/**
	 * Name-based counterpart of getPlayer: the first record whose name matches ignoring case, with
	 * a missing language defaulted to SettingsManager.language. Records with no stored name never
	 * match, and null is returned when nothing matches.
	 */
	public static Players getPlayerE(String name){
		for( Players p : players){
			if(p.getName() == null) continue;
			if(p.getName().equalsIgnoreCase(name)){
				if(p.getLang() == null){
					p.setLang(SettingsManager.language);
				}
				return p;
			}
		}
		return null;
	}
	
	/**
	 * Refreshes the stored name on every record for this player's UUID. A missing name is filled
	 * in, and a changed name is replaced. Because the comparison ignores case, a change only in
	 * letter case, such as "steve" to "Steve", is not written.
	 */
	public static void updateName(Player p){
		for( Players p1 : players){
			if(p1.getUuid().equals(p.getUniqueId())){
				// Filling a null name first gives the equalsIgnoreCase call below a non-null
				// receiver.
				if(p1.getName() == null)
					p1.setName(p.getName());
				if(!p1.getName().equalsIgnoreCase(p.getName())){
					p1.setName(p.getName());
				}
			}
		}
	}
}
