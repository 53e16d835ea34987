/*
 * Lets an admin player force-stop every game that is running or pending in any arena. Once the
 * sender is confirmed as a player with admin rights and exactly one argument is given, it makes
 * sure at least one arena is in use. It then checks each arena's game-kind tags against five
 * managers: 1v1 duel, party fight, battle, duel bot and FFA. Each matching game is ended in the
 * way its current status needs, and the arena name is recorded in the shared ArenasRemoved list.
 * Afterwards every recorded arena is marked unused, the signs are refreshed, the list is cleared
 * and the admin is told.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StopAll extends AbstractClass
{
	/**
	 * Hands the plugin instance to the base command class.
	 */
	public StopAll(DaltaNor plugin)
	{
		super(plugin);
	}

	/**
	 * Holds the arena names stopped during one run. It is static, so every instance shares it, and
	 * the successful path clears it at the end. An arena tagged GLOBAL can match several of the
	 * checks below, so its name may be added more than once.
	 */
	public static ArrayList<String> ArenasRemoved = new ArrayList<String>();

	@Override
	public void executeCommand(CommandSender sender, Command command, String[] args)
	{
		// Only players may run this, because the later status messages go to the Player object.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		Player player = (Player)sender;
		if(!Permissions.Admin(player))
		{
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}
		// Only the argument count is checked; the value of the single argument is never read. Any
		// other count falls through to the usage message at the end.
		int usedCount = 0;
		if(args.length == 1)
		{
			// Counts the arenas flagged as used so that, when none are, the command reports no
			// game before it touches any manager.
			for(Arena arena : ArenaManager.getArenas())
			{
				if(arena.isUsed())
				{
					usedCount++;
				}
			}
			if(usedCount == 0)
			{
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("GAME_NOT_FOUND", sender));
				return;
			}
			// Each arena passes through five independent kind checks, not an if/else chain. A
			// GLOBAL arena satisfies every one of them and is offered to each manager in turn.
			for(Arena arena : ArenaManager.getArenas())
			{
				String arenaname = arena.getArena();
				// Kinds are matched with a contains test on the enum's string form, so one arena
				// can carry several kinds.
				if(arena.getGameKind().contains(GameKind.DUEL1V1.toString())|| arena.getGameKind().contains(GameKind.GLOBAL.toString()))
				{
					if(Duel1v1Manager.isArena(arenaname))
					{
						// A running or ending duel is force-ended and its spectators are
						// cancelled. Unlike the pre-game states, this branch sends the admin no
						// per-arena message.
						if(Duel1v1Manager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ingame || Duel1v1Manager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ending)
						{
							Duel1v1Manager.getArenaClass(arenaname).getP1().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							Duel1v1Manager.getArenaClass(arenaname).getP2().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							SpectateManager.spectateGameCancel(arenaname);
							ArenasRemoved.add(arenaname);
							Duel1v1Manager.getArenaClass(arenaname).forceEndAll();
						}
						else if(Duel1v1Manager.getArenaClass(arenaname).getGameStatus() == GameStatus.CountDown)
						{
							Duel1v1Manager.getArenaClass(arenaname).getP1().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							Duel1v1Manager.getArenaClass(arenaname).getP2().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
							// The start timer is cancelled and the challenge is looked up by
							// player 1 before either entry is removed. Both lookups depend on
							// those entries still existing, so forceEndNotGameAll comes last.
							Duel1v1Manager.getStartTimer(arenaname).getTimer().cancel();
							Duel1v1Manager.removeChallenge(Duel1v1Manager.getChallenge(Duel1v1Manager.getArenaClass(arenaname).getP1()));
							Duel1v1Manager.removeStartTimer(Duel1v1Manager.getStartTimer(arenaname));
							ArenasRemoved.add(arenaname);
							Duel1v1Manager.getArenaClass(arenaname).forceEndNotGameAll();
						}
						else if(Duel1v1Manager.getArenaClass(arenaname).getGameStatus() == GameStatus.Challenged)
						{
							Duel1v1Manager.getArenaClass(arenaname).getP1().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							Duel1v1Manager.getArenaClass(arenaname).getP2().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
							// In the Challenged state a request timer runs instead of a start
							// timer. The challenge is removed using both players rather than a
							// looked-up challenge object.
							Duel1v1Manager.getRequestTimer(arenaname).getTimer().cancel();
							Duel1v1Manager.removeChallenge(Duel1v1Manager.getArenaClass(arenaname).getP1(), Duel1v1Manager.getArenaClass(arenaname).getP2());
							Duel1v1Manager.removeRequestTimer(Duel1v1Manager.getRequestTimer(arenaname));
							ArenasRemoved.add(arenaname);
							Duel1v1Manager.getArenaClass(arenaname).forceEndNotGameAll();
						}
						else if(Duel1v1Manager.getArenaClass(arenaname).getGameStatus() == GameStatus.Bets)
						{
							// During betting no timer is cancelled here; the players are notified
							// and the arena is closed without a game.
							Duel1v1Manager.getArenaClass(arenaname).getP1().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							Duel1v1Manager.getArenaClass(arenaname).getP2().sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaname));
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
							ArenasRemoved.add(arenaname);
							Duel1v1Manager.getArenaClass(arenaname).forceEndNotGameAll();
						}
					}
				}
				if(arena.getGameKind().contains(GameKind.PARTYVSPARTY.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString()))
				{
					if(PartyFightManager.isArena(arenaname))
					{
						if(PartyFightManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ingame)
						{
							// A party game broadcasts the force-end message through its own arena
							// class instead of messaging two players directly.
							PartyFightManager.getArenaClass(arenaname).sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arenaname);
							SpectateManager.spectateGameCancel(arenaname);
							ArenasRemoved.add(arenaname);
							PartyFightManager.getArenaClass(arenaname).endGameAll();
						}
						else if(PartyFightManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Challenged)
						{
							// The order matters here because the request timer and the challenge
							// are found by arena name. The timer is cancelled, and its player 1 is
							// read to clear the in-game flag, before removeRequestTimer drops it.
							// The challenge is likewise read before removeChallenge, and
							// removeFight runs last.
							PartyFightManager.getRequestTimer(arenaname).getTimer().cancel();
							PartyFightManager.removeKitSelector(PartyFightManager.getChallenge(arenaname).getPlayer());
							GameManager.removePlayerInGame(PartyFightManager.getRequestTimer(arenaname).getP1());
							PartyFightManager.removeRequestTimer(PartyFightManager.getRequestTimer(arenaname));
							PartyFightManager.removeChallenge(PartyFightManager.getChallenge(arenaname));
							PartyFightManager.removeFight(PartyFightManager.getArenaClass(arenaname));
							ArenasRemoved.add(arenaname);
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
						else if(PartyFightManager.getArenaClass(arenaname).getGameStatus() == GameStatus.CountDown)
						{
							// A countdown is stopped through the start timer's own cancelAll. The
							// party manager's entries are not removed in this branch.
							PartyFightManager.getStartTimer(arenaname).cancelAll();
							ArenasRemoved.add(arenaname);
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
					}
				}
				if(arena.getGameKind().contains(GameKind.BATTLE1V1.toString()) || arena.getGameKind().contains(GameKind.BATTLE2V2.toString()) || arena.getGameKind().contains(GameKind.BATTLE3V3.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString()))
				{
					if(BattleManager.isArenaBattle(arenaname))
					{
						// Battles also have a Queue state, so three statuses are handled: running
						// or ending, countdown, and queue.
						if(BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ingame || BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ending)
						{
							SpectateManager.spectateGameCancel(arenaname);
							ArenasRemoved.add(arenaname);
							BattleManager.getArenaClass(arenaname).endGameAll();
						}
						else if(BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.CountDown)
						{
							ArenasRemoved.add(arenaname);
							BattleManager.getArenaClass(arenaname).cancelCountDownAll();
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
						else if(BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Queue)
						{
							ArenasRemoved.add(arenaname);
							BattleManager.getArenaClass(arenaname).cancelQueueDownAll();
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
					}
				}
				if(arena.getGameKind().contains(GameKind.DUELBOT1V1.toString()) || arena.getGameKind().contains(GameKind.DUELBOT2V2.toString()) || arena.getGameKind().contains(GameKind.DUELBOT3V3.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString()))
				{
					if(DuelBotManager.isArena(arenaname))
					{
						// Duel bot games follow the same three-state pattern as battles, through
						// their own manager.
						if(DuelBotManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ingame || DuelBotManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ending)
						{
							SpectateManager.spectateGameCancel(arenaname);
							ArenasRemoved.add(arenaname);
							DuelBotManager.getArenaClass(arenaname).endGameAll();
						}
						else if(DuelBotManager.getArenaClass(arenaname).getGameStatus() == GameStatus.CountDown)
						{
							ArenasRemoved.add(arenaname);
							DuelBotManager.getArenaClass(arenaname).cancelCountDownAll();
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
						else if(DuelBotManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Queue)
						{
							ArenasRemoved.add(arenaname);
							DuelBotManager.getArenaClass(arenaname).cancelQueueDownAll();
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
					}
				}
				if(arena.getGameKind().contains(GameKind.FFA.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString()))
				{
					// FFA arenas share BattleManager's arena class but use the FFA variants of the
					// end and cancel methods.
					if(BattleManager.isArenaFFA(arenaname))
					{
						if(BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ingame || BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Ending)
						{
							SpectateManager.spectateGameCancel(arenaname);
							ArenasRemoved.add(arenaname);
							BattleManager.getArenaClass(arenaname).endGameAllFFA();
						}
						else if(BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.CountDown)
						{
							ArenasRemoved.add(arenaname);
							BattleManager.getArenaClass(arenaname).cancelCountDownAllFFA();
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
						else if(BattleManager.getArenaClass(arenaname).getGameStatus() == GameStatus.Queue)
						{
							ArenasRemoved.add(arenaname);
							BattleManager.getArenaClass(arenaname).cancelQueueDownAllFFA();
							player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaname));
						}
					}
				}
			}
			// Used arenas can exist while none is in a status handled above; this still counts as
			// no game found. The list is empty in that case, so nothing needs clearing.
			if(ArenasRemoved.size() == 0)
			{
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("GAME_NOT_FOUND", sender));
				return;
			}
			// Duplicate names are harmless here, because after the first setUsed(false) the
			// isMapUsed guard skips later copies.
			for(String arena : ArenasRemoved)
			{
				if(ArenaManager.isMapUsed(arena))
				{
					ArenaManager.setUsed(arena, false);
				}
			}
			// Signs are refreshed once, after every arena's flag has been reset.
			SignsManager.updateResetAll();
			// The list must be emptied so the next run does not reset arenas that are in use
			// again.
			ArenasRemoved.clear();
			player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_PLAYER_STOPALLARENA", sender));
			return;
		}
		else
		{
			// Reached for any argument count other than one.
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("INCORRECT_USUAGE", sender));
		}
	}
}
