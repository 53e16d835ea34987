/*
 * Answers per-player settings questions by finding which kind of match a player is in and reading
 * one value from that match's settings object. Each method looks the player's UUID up in the
 * shared static GameManager.PlayersInGame, switches on the entry's game kind, and asks the
 * matching manager (BattleManager, Duel1v1Manager, PartyFightManager or DuelBotManager) for the
 * player's battle, arena or kit selector before calling getSettings() and the getter named after
 * the setting. Nothing is cached here, so every call reflects the map and manager state at the
 * moment it runs. The methods differ in how they treat a player with no entry: most return a fixed
 * fallback (false, 0, or true for DuelChatEnabled), while some use the entry without a null check
 * and so rely on the caller knowing the player is in a match.
 */
package me.stevie212.DaltaNor.Util;

import java.util.List;

import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Object.PlayersInGame;

import org.bukkit.entity.Player;

/**
 * Holds only static methods and no fields. Adding a new game kind means adding a case to the
 * switch of every method here; without one, that kind gets the method's fallback value instead of
 * a configured setting.
 */
public class GameModeSettings {
    
    /**
     * Returns the LeaveRankedGames value from the settings of the player's current match. A player
     * with no entry, or an entry whose kind has no case below, gets false.
     */
    public static boolean LeaveRankedGames(Player player){
        // When this lookup gives null, the check on the next line sends the call straight to the
        // false fallback instead of dereferencing it.
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
          // The four BATTLE and FFA kinds share BattleManager.getBattle, DUEL1V1 and PARTYVSPARTY
          // use their own managers, and the three DUELBOT kinds share DuelBotManager.getBattle;
          // this grouping of kinds repeats in every method below.
          switch(g.getGamekind()){
              case BATTLE1V1:
              case BATTLE2V2:
              case BATTLE3V3:
              case FFA:
                  // Once a case matches, the result comes straight from the settings getter with
                  // no fallback, so this path needs BattleManager to hold a battle for the player;
                  // the returned object is not null-checked before getSettings() is called.
                  return BattleManager.getBattle(player).getSettings().LeaveRankedGames();
              case DUEL1V1:
                  return Duel1v1Manager.getPlayersArena(player).getSettings().LeaveRankedGames();
              case PARTYVSPARTY:
                  return PartyFightManager.getPlayersArena(player).getSettings().LeaveRankedGames();
              case DUELBOT1V1:
              case DUELBOT2V2:
              case DUELBOT3V3:
                  return DuelBotManager.getBattle(player).getSettings().LeaveRankedGames();
          }
        }
        // Reached for a player with no entry and for any game kind the switch does not name.
        return false;
    }
    
    /**
     * Same dispatch and fallbacks as LeaveRankedGames, but reads the LeaveUnrankedGames value from
     * the match settings.
     */
    public static boolean LeaveUnrankedGames(Player player){
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
          switch(g.getGamekind()){
              case BATTLE1V1:
              case BATTLE2V2:
              case BATTLE3V3:
              case FFA:
                  return BattleManager.getBattle(player).getSettings().LeaveUnrankedGames();
              case DUEL1V1:
                  return Duel1v1Manager.getPlayersArena(player).getSettings().LeaveUnrankedGames();
              case PARTYVSPARTY:
                  return PartyFightManager.getPlayersArena(player).getSettings().LeaveUnrankedGames();
              case DUELBOT1V1:
              case DUELBOT2V2:
              case DUELBOT3V3:
                  return DuelBotManager.getBattle(player).getSettings().LeaveUnrankedGames();
          }
        }
        return false;
    }
    
    /**
     * Unlike the other lookups here, a player with no entry gets true, so a player outside any
     * match is treated as having this setting on.
     */
    public static boolean DuelChatEnabled(Player player){
        // Checking containsKey before get means both an absent key and a key stored with a null
        // entry reach the true fallback at the end.
        if(GameManager.PlayersInGame.containsKey(player.getUniqueId())){
            PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
            if(g != null){
              switch(g.getGamekind()){
                  case BATTLE1V1:
                  case BATTLE2V2:
                  case BATTLE3V3:
                  case FFA:
                      return BattleManager.getBattle(player).getSettings().DuelChatEnabled();
                  case DUEL1V1:
                      return Duel1v1Manager.getPlayersArena(player).getSettings().DuelChatEnabled();
                  case PARTYVSPARTY:
                      return PartyFightManager.getPlayersArena(player).getSettings().DuelChatEnabled();
                  case DUELBOT1V1:
                  case DUELBOT2V2:
                  case DUELBOT3V3:
                      return DuelBotManager.getBattle(player).getSettings().DuelChatEnabled();
              }
            }
        }
        // Example: for a player with no entry this returns true while HealthShown returns false.
        return true;
    } 
    
    /**
     * Has no null check, so callers must only pass a player who has an entry; a missing entry
     * leaves g null and g.getGamekind() throws NullPointerException.
     */
    public static boolean LobbyEnabled(Player player){
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
             case BATTLE1V1:
             case BATTLE2V2:
             case BATTLE3V3:
             case FFA:
                 return BattleManager.getBattle(player).getSettings().LobbyEnabled();
             case DUEL1V1:
                 return Duel1v1Manager.getPlayersArena(player).getSettings().LobbyEnabled();
             case PARTYVSPARTY:
                 return PartyFightManager.getPlayersArena(player).getSettings().LobbyEnabled();
             case DUELBOT1V1:
             case DUELBOT2V2:
             case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().LobbyEnabled();
      }
      // Only reached for an entry whose game kind has no case; the false here does not cover a
      // missing entry.
      return false;
    }   
    
    /**
     * Returns the HealthShown value of the player's match settings, or false for a player with no
     * entry or an unnamed game kind.
     */
    public static boolean HealthShown(Player player){
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().HealthShown();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().HealthShown();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().HealthShown();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().HealthShown();
          }
        }
        return false;
    }
    
    /**
     * Returns an int read from the match settings rather than a flag. There is no entry check, so
     * a player without an entry makes this throw NullPointerException instead of returning 0.
     */
    public static int PvPProtectionOnSpawn(Player player){
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().PvPProtectionOnSpawn();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().PvPProtectionOnSpawn();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().PvPProtectionOnSpawn();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().PvPProtectionOnSpawn();
        }
        // 0 is the fallback for a game kind with no case; callers cannot tell it apart from a
        // setting that is configured as 0.
        return 0;
    }
    
    /**
     * Returns the DisableFallDamage value of the player's match settings; false for no entry or an
     * unnamed kind.
     */
    public static boolean DisableFallDamage(Player player){
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
          switch(g.getGamekind()){
              case BATTLE1V1:
              case BATTLE2V2:
              case BATTLE3V3:
              case FFA:
                  return BattleManager.getBattle(player).getSettings().DisableFallDamage();
              case DUEL1V1:
                  return Duel1v1Manager.getPlayersArena(player).getSettings().DisableFallDamage();
              case PARTYVSPARTY:
                  return PartyFightManager.getPlayersArena(player).getSettings().DisableFallDamage();
              case DUELBOT1V1:
              case DUELBOT2V2:
              case DUELBOT3V3:
                  return DuelBotManager.getBattle(player).getSettings().DisableFallDamage();
          }
        }
        return false;
    }
    
    /**
     * Returns the DisableItemPickUp value of the player's match settings, with the usual false
     * fallback for a missing entry or unnamed kind.
     */
    public static boolean DisableItemPickUp(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
            switch(g.getGamekind()){
                case BATTLE1V1:
                case BATTLE2V2:
                case BATTLE3V3:
                case FFA:
                    return BattleManager.getBattle(player).getSettings().DisableItemPickUp();
                case DUEL1V1:
                    return Duel1v1Manager.getPlayersArena(player).getSettings().DisableItemPickUp();
                case PARTYVSPARTY:
                    return PartyFightManager.getPlayersArena(player).getSettings().DisableItemPickUp();
                case DUELBOT1V1:
                case DUELBOT2V2:
                case DUELBOT3V3:
                    return DuelBotManager.getBattle(player).getSettings().DisableItemPickUp();
            }
        }
        return false;
    }
    
    /**
     * Returns the DisableItemDrop value of the player's match settings, with false when there is
     * no entry or no matching case.
     */
    public static boolean DisableItemDrop(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
            switch(g.getGamekind()){
                case BATTLE1V1:
                case BATTLE2V2:
                case BATTLE3V3:
                case FFA:
                    return BattleManager.getBattle(player).getSettings().DisableItemDrop();
                case DUEL1V1:
                    return Duel1v1Manager.getPlayersArena(player).getSettings().DisableItemDrop();
                case PARTYVSPARTY:
                    return PartyFightManager.getPlayersArena(player).getSettings().DisableItemDrop();
                case DUELBOT1V1:
                case DUELBOT2V2:
                case DUELBOT3V3:
                    return DuelBotManager.getBattle(player).getSettings().DisableItemDrop();
            }
        }
        return false;
    }

    /**
     * Returns the DisableCommands flag; EnabledCommands reads a list from the same getSettings()
     * result, so callers that combine the two should resolve both for the same player and match.
     */
    public static boolean DisableCommands(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().DisableCommands();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().DisableCommands();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().DisableCommands();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().DisableCommands();
          }
        }
        return false;
    }
    
    /**
     * Returns the EndCountDown int from the match settings. Like StartCountDown it has no entry
     * check and throws NullPointerException for a player with no entry; 0 comes back only for an
     * unnamed kind.
     */
    public static int EndCountDown(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
         case BATTLE1V1:
         case BATTLE2V2:
         case BATTLE3V3:
         case FFA:
             return BattleManager.getBattle(player).getSettings().EndCountDown();
         case DUEL1V1:
             return Duel1v1Manager.getPlayersArena(player).getSettings().EndCountDown();
         case PARTYVSPARTY:
             return PartyFightManager.getPlayersArena(player).getSettings().EndCountDown();
           case DUELBOT1V1:
           case DUELBOT2V2:
           case DUELBOT3V3:
               return DuelBotManager.getBattle(player).getSettings().EndCountDown();
        }
        return 0;
    }
    
    /**
     * Returns the StartCountDown int from the player's match settings; the caller must ensure the
     * player has an entry, since g is used unchecked.
     */
    public static int StartCountDown(Player player){
        PlayersInGame g =  GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
          case BATTLE1V1:
          case BATTLE2V2:
          case BATTLE3V3:
          case FFA:
             return BattleManager.getBattle(player).getSettings().StartCountDown();
          case DUEL1V1:
              return Duel1v1Manager.getPlayersArena(player).getSettings().StartCountDown();
          case PARTYVSPARTY:
              return PartyFightManager.getPlayersArena(player).getSettings().StartCountDown();
          case DUELBOT1V1:
          case DUELBOT2V2:
          case DUELBOT3V3:
              return DuelBotManager.getBattle(player).getSettings().StartCountDown();
        }
    return 0;   
    }    
    
    /**
     * Returns the EnableFlyAfterDeath value. There is no entry check, so the false fallback covers
     * only unnamed game kinds, not players outside a match.
     */
    public static boolean EnableFlyAfterDeath(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
         case BATTLE1V1:
         case BATTLE2V2:
         case BATTLE3V3:
         case FFA:
             return BattleManager.getBattle(player).getSettings().EnableFlyAfterDeath();
         case DUEL1V1:
             return Duel1v1Manager.getPlayersArena(player).getSettings().EnableFlyAfterDeath();
         case PARTYVSPARTY:
             return PartyFightManager.getPlayersArena(player).getSettings().EnableFlyAfterDeath();
         case DUELBOT1V1:
         case DUELBOT2V2:
         case DUELBOT3V3:
             return DuelBotManager.getBattle(player).getSettings().EnableFlyAfterDeath();
      }
    return false;    
    }
    
    /**
     * Returns the RandomArenas value. For DUEL1V1 the settings come from
     * Duel1v1Manager.getKitSelector rather than getPlayersArena, so a duel player's value depends
     * on what that kit selector lookup returns for them.
     */
    public static boolean RandomArenas(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
          switch(g.getGamekind()){
              // Case order inside the switch does not affect the result; each kind still matches
              // exactly one label, and DUEL1V1 being first changes nothing.
              case DUEL1V1:
                  // Uses the kit selector lookup, the same one the GUI methods further down use
                  // for DUEL1V1, not the arena lookup used by most settings.
                  return Duel1v1Manager.getKitSelector(player).getSettings().RandomArenas();
              case BATTLE1V1:
              case BATTLE2V2:
              case BATTLE3V3:
              case FFA:
                  return BattleManager.getBattle(player).getSettings().RandomArenas();
              case PARTYVSPARTY:
                  return PartyFightManager.getPlayersArena(player).getSettings().RandomArenas();
              case DUELBOT1V1:
              case DUELBOT2V2:
              case DUELBOT3V3:
                  return DuelBotManager.getBattle(player).getSettings().RandomArenas();
         }
        }
        return false;
    }
    
    /**
     * Returns the ScoreBoardEnabled value with no entry check; a player without an entry makes
     * g.getGamekind() throw NullPointerException.
     */
    public static boolean ScoreBoardEnabled(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().ScoreBoardEnabled();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().ScoreBoardEnabled();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().ScoreBoardEnabled();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().ScoreBoardEnabled();
            
        }
        return false;
    }
    
    /**
     * Returns the SpectateAfterGame value from the match settings. The caller must pass a player
     * with an entry, since the lookup result is used unchecked.
     */
    public static boolean SpectateAfterGame(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().SpectateAfterGame();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().SpectateAfterGame();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().SpectateAfterGame();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().SpectateAfterGame();
            
        }
        return false;
    }
    
    /**
     * Returns the MobDamageAllowed value of the player's match; false when the player has no entry
     * or the kind has no case.
     */
    public static boolean MobDamageAllowed(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().MobDamageAllowed();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().MobDamageAllowed();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().MobDamageAllowed();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().MobDamageAllowed();
        }
        }
        return false;
    }
      
    /**
     * Returns the EnderPearlDamage value of the player's match settings; false when there is no
     * entry or no matching case.
     */
    public static boolean EnderPearlDamage(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().EnderPearlDamage();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().EnderPearlDamage();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().EnderPearlDamage();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().EnderPearlDamage();

        }
        }
        return false;
    }
    
    /**
     * Returns the PlayerDamageSelf value of the player's match settings, falling back to false for
     * a missing entry or unnamed kind.
     */
    public static boolean PlayerDamageSelf(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().PlayerDamageSelf();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().PlayerDamageSelf();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().PlayerDamageSelf();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().PlayerDamageSelf();
        }
        }
        return false;
    }
    
    /**
     * Its two fallbacks point opposite ways: a player with no entry gets false, but any exception
     * thrown while resolving the match or reading its settings is caught and gives true.
     */
    public static boolean TeleportToEndSpawnAfterGame(Player player){
        try {   
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        // This explicit check keeps a missing entry out of the catch block; without it the
        // NullPointerException from g.getGamekind() would be caught and turned into true.
        if(g == null){
            return false;
        }
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().TeleportToEndSpawnAfterGame();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().TeleportToEndSpawnAfterGame();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().TeleportToEndSpawnAfterGame();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().TeleportToEndSpawnAfterGame();

        }
        }catch(Exception e){return true;}
        // Reached only for an entry whose game kind has no case, giving false.
        return false;
    }
    
    /**
     * Returns the IndividualKitsGUI value. As in RandomArenas, DUEL1V1 reads its settings through
     * Duel1v1Manager.getKitSelector while the other kinds use the usual battle or arena lookups.
     */
    public static boolean IndividualKitsGUI(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case DUEL1V1:
                return Duel1v1Manager.getKitSelector(player).getSettings().IndividualKitsGUI();
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().IndividualKitsGUI();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().IndividualKitsGUI();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().IndividualKitsGUI();
          }
        }
        return false;
    }
    
    /**
     * Returns the NoKitsGUI value, using getKitSelector for DUEL1V1 and the usual lookups for the
     * rest; false for no entry or an unnamed kind.
     */
    public static boolean NoKitsGUI(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g!= null){
           switch(g.getGamekind()){
               case DUEL1V1:
                   return Duel1v1Manager.getKitSelector(player).getSettings().NoKitsGUI();
               case BATTLE1V1:
               case BATTLE2V2:
               case BATTLE3V3:
               case FFA:
                   return BattleManager.getBattle(player).getSettings().NoKitsGUI();
               case PARTYVSPARTY:
                   return PartyFightManager.getPlayersArena(player).getSettings().NoKitsGUI();
               case DUELBOT1V1:
               case DUELBOT2V2:
               case DUELBOT3V3:
                   return DuelBotManager.getBattle(player).getSettings().NoKitsGUI();
         }
        }
        return false;
    }
    
    /**
     * Returns the KitsGUI value. The DUEL1V1 case goes through getKitSelector, so a duel player
     * needs a result there for this call to succeed.
     */
    public static boolean KitsGUI(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g !=null){
          switch(g.getGamekind()){
              case BATTLE1V1:
              case BATTLE2V2:
              case BATTLE3V3:
              case FFA:
                  return BattleManager.getBattle(player).getSettings().KitsGUI();
              case DUEL1V1:
                  return Duel1v1Manager.getKitSelector(player).getSettings().KitsGUI();
              case PARTYVSPARTY:
                  return PartyFightManager.getPlayersArena(player).getSettings().KitsGUI();
              case DUELBOT1V1:
              case DUELBOT2V2:
              case DUELBOT3V3:
                  return DuelBotManager.getBattle(player).getSettings().KitsGUI();
         }
        }
        return false;
    }
    
    /**
     * Returns the UnrankedGUI value, reading DUEL1V1 settings through getKitSelector; false for a
     * missing entry or unnamed kind.
     */
    public static boolean UnrankedGUI(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());  
        if(g != null){
          switch(g.getGamekind()){
              case BATTLE1V1:
              case BATTLE2V2:
              case BATTLE3V3:
              case FFA:
                  return BattleManager.getBattle(player).getSettings().UnrankedGUI();
              case DUEL1V1:
                  return Duel1v1Manager.getKitSelector(player).getSettings().UnrankedGUI();
              case PARTYVSPARTY:
                  return PartyFightManager.getPlayersArena(player).getSettings().UnrankedGUI();
              case DUELBOT1V1:
              case DUELBOT2V2:
              case DUELBOT3V3:
                  return DuelBotManager.getBattle(player).getSettings().UnrankedGUI();
         }
        }
         return false;
    }
    
    /**
     * Returns the RankedGUI value, with DUEL1V1 again going through getKitSelector; false when the
     * player has no entry.
     */
    public static boolean RankedGUI(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().RankedGUI();
            case DUEL1V1:
                return Duel1v1Manager.getKitSelector(player).getSettings().RankedGUI();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().RankedGUI();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().RankedGUI();
         }
        }
        return false;
    }
    
    /**
     * Forwards to the settings getter AllowBroadCastMessage; its spelling differs from this
     * method's name, so a search for one name does not find the other.
     */
    public static boolean AllowBrodcastMessage(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().AllowBroadCastMessage();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().AllowBroadCastMessage();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().AllowBroadCastMessage();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().AllowBroadCastMessage();
            }
        }
        return false;
        
    }
    
    /**
     * Returns the EnableTeams value of the player's match settings; false for no entry or an
     * unnamed kind.
     */
    public static boolean EnableTeams(Player player){
         PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
         if(g != null){
         switch(g.getGamekind()){
             case BATTLE1V1:
             case BATTLE2V2:
             case BATTLE3V3:
             case FFA:
                 return BattleManager.getBattle(player).getSettings().EnableTeams();
             case DUEL1V1:
                 return Duel1v1Manager.getPlayersArena(player).getSettings().EnableTeams();
             case PARTYVSPARTY:
                 return PartyFightManager.getPlayersArena(player).getSettings().EnableTeams();
             case DUELBOT1V1:
             case DUELBOT2V2:
             case DUELBOT3V3:
                 return DuelBotManager.getBattle(player).getSettings().EnableTeams();
          }
         }
        return false;
    }
    
    /**
     * Passes through the List<String> returned by DisableScoreBoardWorld on the match settings;
     * this method makes no copy of its own. There is no entry check, so a player without an entry
     * makes this throw.
     */
    public static List<String> DisableScoreboardWorld(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().DisableScoreBoardWorld();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().DisableScoreBoardWorld();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().DisableScoreBoardWorld();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().DisableScoreBoardWorld();
        }
        // The fallback is null, not an empty list, so callers that iterate the result must check
        // for null when the game kind may have no case.
        return null;
    }
    
    /**
     * Returns the list from the settings getter EnableCommands for the player's match; it needs an
     * entry for the player, since g is used unchecked.
     */
    public static List<String> EnabledCommands(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().EnableCommands();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().EnableCommands();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().EnableCommands();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().EnableCommands();
        }
        // As with DisableScoreboardWorld, an unnamed game kind yields null rather than an empty
        // list.
        return null;
    }
    
    /**
     * Returns the SpectateEnableFly value of the player's match settings; false for no entry or an
     * unnamed kind.
     */
    public static boolean SpectateEnableFly(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().SpectateEnableFly();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().SpectateEnableFly();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().SpectateEnableFly();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().SpectateEnableFly();
        }
        }
        return false;
    }
    
    /**
     * Returns the CustomDamage value of the player's match settings, with false when there is no
     * entry or no matching case.
     */
    public static boolean CustomDamage(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().CustomDamage();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().CustomDamage();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().CustomDamage();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().CustomDamage();
        }
        }
        return false;
    }
    
    /**
     * Reads the settings getter RemovePotionBottles for the player's match; false for a player
     * with no entry or an unnamed kind.
     */
    public static boolean RemoveBottles(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().RemovePotionBottles();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().RemovePotionBottles();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().RemovePotionBottles();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().RemovePotionBottles();
        }
        }
        return false;
    }
    
    /**
     * Returns the AllowChestOpen value of the player's match settings, falling back to false for a
     * missing entry or unnamed kind.
     */
    public static boolean AllowChestOpen(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().AllowChestOpen();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().AllowChestOpen();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().AllowChestOpen();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().AllowChestOpen();
        }
        }
        return false;
    }
    
    /**
     * Returns the EnderPearlCoolDownAmount int from the player's match settings. A player with no
     * entry or an unnamed kind gets 0, the same as a configured amount of 0.
     */
    public static int amount(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        if(g != null){
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().EnderPearlCoolDownAmount();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().EnderPearlCoolDownAmount();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().EnderPearlCoolDownAmount();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().EnderPearlCoolDownAmount();
        }
        }
        return 0;
    }
    
    /**
     * Returns the settings' EnderPearlCoolDownDisable value. Every failure path gives false: a
     * missing entry throws NullPointerException at g.getGamekind(), which the catch turns into
     * false, and any exception from the manager lookups is caught the same way.
     */
    public static boolean enderPearlEnabled(Player player){
        try {
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        // A null game kind is checked before the switch because a Java switch on a null enum
        // throws NullPointerException; here it returns false directly.
        if(g.getGamekind() ==  null){
            return false;
        }
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().EnderPearlCoolDownDisable();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().EnderPearlCoolDownDisable();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().EnderPearlCoolDownDisable();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().EnderPearlCoolDownDisable();


        }
        }catch(Exception e){return false;}
        // Reached only for a non-null game kind that has no case.
        return false;
    }
    
    /**
     * Returns the EnderPearlCoolDown value. It guards a null game kind but not a missing entry,
     * and has no try block, so unlike enderPearlEnabled a player without an entry makes this throw
     * NullPointerException.
     */
    public static boolean enabled(Player player){
        PlayersInGame g = GameManager.PlayersInGame.get(player.getUniqueId());
        // Prevents the switch below from running on a null kind, which would otherwise throw.
        if(g.getGamekind() == null){
           return false; 
        }
        switch(g.getGamekind()){
            case BATTLE1V1:
            case BATTLE2V2:
            case BATTLE3V3:
            case FFA:
                return BattleManager.getBattle(player).getSettings().EnderPearlCoolDown();
            case DUEL1V1:
                return Duel1v1Manager.getPlayersArena(player).getSettings().EnderPearlCoolDown();
            case PARTYVSPARTY:
                return PartyFightManager.getPlayersArena(player).getSettings().EnderPearlCoolDown();
            case DUELBOT1V1:
            case DUELBOT2V2:
            case DUELBOT3V3:
                return DuelBotManager.getBattle(player).getSettings().EnderPearlCoolDown();

        }
        // Reached only for a non-null game kind that the switch does not name.
        return false;
    }
}
