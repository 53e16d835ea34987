/*
 * Stops every active game across all arena-based modes in one pass, telling the involved players
 * and the command sender, then frees the arenas. stopAll walks ArenaManager's arena list. For each
 * game-kind family the arena's kind matches, it asks that family's manager whether it holds a game
 * there and branches on the game's status to choose a teardown. Names of torn-down arenas are
 * collected during the loop, and only afterwards are they marked unused and a summary sent. The
 * arena configuration is a shared static field, loaded when the class is initialized.
 */
package me.stevie212.DaltaNor.Files;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.Object.Arena;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	/**
	 * Loaded once, at class initialization, and shared by every caller through this static field;
	 * changes made to it in memory are visible everywhere.
	 */
	public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
	
	// Force-ends or cancels every running arena of any game kind and reports the result to the sender.
	public static void stopAll(CommandSender sender){
		// Collects the arenas to release after the loop. A name can be added more than once when a
		// GLOBAL arena matches several family blocks below; the release loop then just repeats the
		// isMapUsed check for it.
		ArrayList<String> rem = new ArrayList<>();
		for(Arena arena : ArenaManager.getArenas()){
			String arenaName = arena.getArena();

			// GLOBAL arenas enter every family block below, so one arena is checked by each
			// manager in turn. For example, a GLOBAL arena holding a 1v1 in CountDown passes here,
			// is torn down by the CountDown branch, and the later blocks then only ask their own
			// managers' isArena checks for it.
			if(arena.getGameKind().contains(GameKind.DUEL1V1.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(Duel1v1Manager.isArena(arenaName)){
					// Running or ending duels cancel spectating before forceEndAll. Unlike the
					// other branches, the sender gets no per-arena message here.
					if(Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndAll();
					} else if(Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
						// Both getStartTimer(arenaName) lookups happen before removeStartTimer
						// drops the entry. The challenge is found through P1, so this must run
						// before forceEndNotGameAll ends the arena.
						Duel1v1Manager.getStartTimer(arenaName).getTimer().cancel();
						Duel1v1Manager.removeChallenge(Duel1v1Manager.getChallenge(Duel1v1Manager.getArenaClass(arenaName).getP1()));
						Duel1v1Manager.removeStartTimer(Duel1v1Manager.getStartTimer(arenaName));
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndNotGameAll();
					} else if(Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Challenged){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getRequestTimer(arenaName).getTimer().cancel();
						Duel1v1Manager.removeChallenge(Duel1v1Manager.getArenaClass(arenaName).getP1(), Duel1v1Manager.getArenaClass(arenaName).getP2());
						Duel1v1Manager.removeRequestTimer(Duel1v1Manager.getRequestTimer(arenaName));
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndNotGameAll();
					} else if (Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Bets){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndNotGameAll();
					}
				}
			}
			if(arena.getGameKind().contains(GameKind.PARTYVSPARTY.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(PartyFightManager.isArena(arenaName)){
					if(PartyFightManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame){
						// The party arena sends the message to its own players itself; null and
						// the placeholder pair are passed through so %arena% is replaced with the
						// arena name.
						PartyFightManager.getArenaClass(arenaName).sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arenaName);
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						PartyFightManager.getArenaClass(arenaName).endGameAll();
					} else if (PartyFightManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Challenged){
						// Every lookup here goes by arena name, so the timer's P1 and the
						// challenge's player are read before removeRequestTimer, removeChallenge
						// and removeFight drop those entries. The kit selector and in-game mark
						// are cleared first for the same reason.
						PartyFightManager.getRequestTimer(arenaName).getTimer().cancel();
						PartyFightManager.removeKitSelector(PartyFightManager.getChallenge(arenaName).getPlayer());
						
						GameManager.removePlayerInGame(PartyFightManager.getRequestTimer(arenaName).getP1());
						PartyFightManager.removeRequestTimer(PartyFightManager.getRequestTimer(arenaName));
						PartyFightManager.removeChallenge(PartyFightManager.getChallenge(arenaName));
						PartyFightManager.removeFight(PartyFightManager.getArenaClass(arenaName));
						rem.add(arenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if (PartyFightManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						
						// A party game in CountDown is handled entirely by the start timer's
						// cancelAll; this method only records the arena and notifies the sender.
						PartyFightManager.getStartTimer(arenaName).cancelAll();
						rem.add(arenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
				}
			}
			// Battle1v1, 2v2 and 3v3 arenas share one manager and one teardown, regardless of team
			// size.
			if(arena.getGameKind().contains(GameKind.BATTLE1V1.toString()) || arena.getGameKind().contains(GameKind.BATTLE2V2.toString()) ||
					arena.getGameKind().contains(GameKind.BATTLE3V3.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(BattleManager.isArenaBattle(arenaName)){
					// Ingame and Ending end the game and cancel spectating, CountDown cancels the
					// countdown, and Queue cancels the queue. Any other status is left untouched
					// and not added to rem.
					if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).endGameAll();
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelCountDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Queue){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelQueueDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
					
				}
			}
			// Bot duels mirror the battle handling status for status, but go through
			// DuelBotManager.
			if(arena.getGameKind().contains(GameKind.DUELBOT1V1.toString()) || arena.getGameKind().contains(GameKind.DUELBOT2V2.toString()) ||
					arena.getGameKind().contains(GameKind.DUELBOT3V3.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(DuelBotManager.isArena(arenaName)){
					if(DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						DuelBotManager.getArenaClass(arenaName).endGameAll();
					} else if(DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						rem.add(arenaName);
						DuelBotManager.getArenaClass(arenaName).cancelCountDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if(DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Queue){
						rem.add(arenaName);
						DuelBotManager.getArenaClass(arenaName).cancelQueueDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
					
				}
			}
			
			if(arena.getGameKind().contains(GameKind.FFA.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(BattleManager.isArenaFFA(arenaName)){
					// FFA games are found with BattleManager.isArenaFFA and torn down with the FFA
					// variants of the end and cancel methods, though the status lookup uses the
					// same getArenaClass as battles.
					if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).endGameAllFFA();
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelCountDownAllFFA();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Queue){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelQueueDownAllFFA();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
				}
			}
		}
		// When nothing was stopped, the method returns silently and the sender gets no summary
		// message.
		if(rem.size() == 0)return;
		for(String arenaName : rem){
			// The used flag is cleared only for arenas still marked used, so repeated names in rem
			// do no extra work.
			if(ArenaManager.isMapUsed(arenaName)){
				ArenaManager.setUsed(arenaName, false);
			}
		}
		rem.clear();
		// The summary is sent only after every stopped arena has been released.
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPALLARENA", sender));
	}
}
