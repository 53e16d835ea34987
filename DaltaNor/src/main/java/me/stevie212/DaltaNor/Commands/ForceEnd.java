/*
 * Handles the admin "arena stop" subcommand. It first checks that the sender is a player with
 * admin permission and that exactly one arena name follows the subcommand. It then looks that
 * lowercased name up in the duel, party-fight, team-battle, bot-duel and free-for-all managers, in
 * that order. The game's current status picks the teardown: a running game is ended and its
 * spectators released, while a countdown, queue, betting phase or pending challenge is cancelled
 * along with its timers. Players in the arena get ARENA_FORCEEND, the admin gets
 * ARENA_PLAYER_STOPARENA, and an unmatched status in a branch answers GAME_NOT_FOUND.
 */
package me.stevie212.DaltaNor.Commands;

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
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ForceEnd
  extends AbstractClass
{
  public ForceEnd(DaltaNor p) { super(p); }
  
  @Override
  public void executeCommand(CommandSender sender, Command command, String[] args)
  {
    // Console and other non-player senders are refused here, because the permission check below
    // takes a Player.
    if (!(sender instanceof Player))
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
      return; }
    Player p1 = (Player)sender;
    if (!Permissions.Admin(p1))
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
      return;
    }
    // args[0] holds the subcommand word, so a length of 1 means no arena name was given and only
    // the usage hint is sent.
    if (args.length == 1)
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena stop <Arena>");
      return;
    }
    // Anything but one arena name ends here; for example, "stop a b" gives a length of 3.
    if (args.length != 2)
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
      return;
    }
    // The name is lowercased once. This same key is passed to every manager lookup below and
    // substituted for %arena% in each message.
    String arena = args[1].toLowerCase();
    
    // An arena not marked as in use has nothing to stop, so the method returns before any game
    // manager is asked.
    if (!ArenaManager.isMapUsed(arena)) {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
      return;
    }
    
    // Duel arenas: each status branch first tells both duelists and the admin, then tears down.
    // The teardown steps read state through getArenaClass(arena) and are ordered before
    // forceEndNotGame or forceEnd, the last call of each branch.
    if (Duel1v1Manager.isArena(arena)) {
      if (Duel1v1Manager.getArenaClass(arena).getGameStatus() == GameStatus.CountDown) {
        Duel1v1Manager.getArenaClass(arena).getP1().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP1()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP1()).replace("%arena%", arena));
        Duel1v1Manager.getArenaClass(arena).getP2().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP2()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP2()).replace("%arena%", arena));
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
        // The start timer is cancelled while it can still be found by arena name. removeStartTimer
        // then drops the entry, using a second lookup by the same name.
        Duel1v1Manager.getStartTimer(arena).getTimer().cancel();
        // In the countdown phase the challenge is found through the first duelist alone, whereas
        // the Challenged branch below removes it by naming both players.
        Duel1v1Manager.removeChallenge(Duel1v1Manager.getChallenge(Duel1v1Manager.getArenaClass(arena).getP1()));
        Duel1v1Manager.removeStartTimer(Duel1v1Manager.getStartTimer(arena));
        Duel1v1Manager.getArenaClass(arena).forceEndNotGame();
      } else if (Duel1v1Manager.getArenaClass(arena).getGameStatus() == GameStatus.Challenged) {
        Duel1v1Manager.getArenaClass(arena).getP1().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP1()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP1()).replace("%arena%", arena));
        Duel1v1Manager.getArenaClass(arena).getP2().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP2()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP2()).replace("%arena%", arena));
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
        // Same order as the countdown case, but with the request timer: cancel it, remove the
        // challenge, remove the timer entry, then end the duel without a game.
        Duel1v1Manager.getRequestTimer(arena).getTimer().cancel();
        Duel1v1Manager.removeChallenge(Duel1v1Manager.getArenaClass(arena).getP1(), Duel1v1Manager.getArenaClass(arena).getP2());
        Duel1v1Manager.removeRequestTimer(Duel1v1Manager.getRequestTimer(arena));
        Duel1v1Manager.getArenaClass(arena).forceEndNotGame();
      } else if (Duel1v1Manager.getArenaClass(arena).getGameStatus() == GameStatus.Bets) {
        // During betting no timer or challenge is touched here; forceEndNotGame is the only
        // teardown step.
        Duel1v1Manager.getArenaClass(arena).getP1().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP1()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP1()).replace("%arena%", arena));
        Duel1v1Manager.getArenaClass(arena).getP2().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP2()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP2()).replace("%arena%", arena));
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
        Duel1v1Manager.getArenaClass(arena).forceEndNotGame();
      } else if (Duel1v1Manager.getArenaClass(arena).getGameStatus() == GameStatus.Ingame) {
        Duel1v1Manager.getArenaClass(arena).getP1().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP1()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP1()).replace("%arena%", arena));
        Duel1v1Manager.getArenaClass(arena).getP2().sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.getArenaClass(arena).getP2()) + MessagesManager.Message("ARENA_FORCEEND", Duel1v1Manager.getArenaClass(arena).getP2()).replace("%arena%", arena));
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
        // Spectators are released before forceEnd stops the running duel. This branch and the
        // unmatched-status branch return, while the three branches above carry on to the checks
        // that follow.
        SpectateManager.spectateGameCancel(arena);
        Duel1v1Manager.getArenaClass(arena).forceEnd();
        return;
      } else {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
        return;
      }
    }
    // Reached for arenas not handled by the duel manager, and also after the duel CountDown,
    // Challenged and Bets branches, which do not return.
    if (PartyFightManager.isArena(arena)) {
      if (PartyFightManager.getArenaClass(arena).getGameStatus() == GameStatus.Ingame) {
        // The whole fight is messaged through its own sendMessage, given the prefix, the message,
        // a null third argument and the %arena% placeholder with its replacement. The admin is
        // told only after endGame has run.
        PartyFightManager.getArenaClass(arena).sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arena);
        SpectateManager.spectateGameCancel(arena);
        PartyFightManager.getArenaClass(arena).endGame();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (PartyFightManager.getArenaClass(arena).getGameStatus() == GameStatus.Challenged) {
        // The request timer is looked up by arena three times in this branch. Its cancel and its
        // stored first player are used before removeRequestTimer drops the entry.
        PartyFightManager.getRequestTimer(arena).getTimer().cancel();
        // The challenging player recorded on the request timer is taken back out of GameManager's
        // in-game tracking.
        GameManager.removePlayerInGame(PartyFightManager.getRequestTimer(arena).getP1());
        PartyFightManager.removeRequestTimer(PartyFightManager.getRequestTimer(arena));
        PartyFightManager.removeChallenge(PartyFightManager.getChallenge(arena));
        PartyFightManager.removeFight(PartyFightManager.getArenaClass(arena));
        // After the challenge and the fight are removed, the arena is released in ArenaManager as
        // the last step.
        ArenaManager.setUsed(arena, false);
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (PartyFightManager.getArenaClass(arena).getGameStatus() == GameStatus.CountDown) {
        // The start timer's own cancel() also releases the players, the challenge, the fight, its
        // timer entry and the arena.
        PartyFightManager.getStartTimer(arena).cancel();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
      }
    }
    else if ((BattleManager.isArena(arena)) && ((BattleManager.getArenaClass(arena).getGameKind() == GameKind.BATTLE1V1) || (BattleManager.getArenaClass(arena).getGameKind() == GameKind.BATTLE2V2) || (BattleManager.getArenaClass(arena).getGameKind() == GameKind.BATTLE3V3))) {
      if (BattleManager.getArenaClass(arena).getGameStatus() == GameStatus.Ingame) {
        BattleManager.getArenaClass(arena).sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arena);
        SpectateManager.spectateGameCancel(arena);
        BattleManager.getArenaClass(arena).endGame();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (BattleManager.getArenaClass(arena).getGameStatus() == GameStatus.CountDown) {
        // The pre-game phases are cancelled by the arena's own cancelCountDown and cancelQueueDown
        // routines, and the admin is told after they return.
        BattleManager.getArenaClass(arena).cancelCountDown();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (BattleManager.getArenaClass(arena).getGameStatus() == GameStatus.Queue) {
        BattleManager.getArenaClass(arena).cancelQueueDown();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
      }
    }
    else if ((DuelBotManager.isArena(arena)) && ((DuelBotManager.getArenaClass(arena).getGameKind() == GameKind.BATTLE1V1) || (DuelBotManager.getArenaClass(arena).getGameKind() == GameKind.BATTLE2V2) || (DuelBotManager.getArenaClass(arena).getGameKind() == GameKind.BATTLE3V3))) {
      if (DuelBotManager.getArenaClass(arena).getGameStatus() == GameStatus.Ingame) {
        DuelBotManager.getArenaClass(arena).sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arena);
        SpectateManager.spectateGameCancel(arena);
        DuelBotManager.getArenaClass(arena).endGame();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (DuelBotManager.getArenaClass(arena).getGameStatus() == GameStatus.CountDown) {
        DuelBotManager.getArenaClass(arena).cancelCountDown();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (DuelBotManager.getArenaClass(arena).getGameStatus() == GameStatus.Queue) {
        DuelBotManager.getArenaClass(arena).cancelQueueDown();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
      }
    }
    else if ((BattleManager.isArena(arena)) && (BattleManager.getArenaClass(arena).getGameKind() == GameKind.FFA)) {
      if (BattleManager.getArenaClass(arena).getGameStatus() == GameStatus.Ingame) {
        BattleManager.getArenaClass(arena).sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arena);
        SpectateManager.spectateGameCancel(arena);
        BattleManager.getArenaClass(arena).endGameFFA();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (BattleManager.getArenaClass(arena).getGameStatus() == GameStatus.CountDown) {
        BattleManager.getArenaClass(arena).cancelCountDownFFA();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else if (BattleManager.getArenaClass(arena).getGameStatus() == GameStatus.Queue) {
        BattleManager.getArenaClass(arena).cancelQueueDownFFA();
        p1.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arena));
      } else {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
      }
    }
  }
}
