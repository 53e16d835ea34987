/*
 * Toggles whether a player is in the chat-blocked set of the match they are in. After the disable
 * gates, the player-only rule and the per-player DuelChatEnabled setting, a call with no arguments
 * finds the match. DuelBot matches are checked first: lobby, then battle or spectating. Regular
 * Battles come next: lobby states, then any in-game or spectating state. The player's UUID is then
 * flipped in that match's getChatBlocked collection. Any arguments produce the incorrect-usage
 * message.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Util.GameModeSettings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreDuelChat
  implements CommandExecutor
{
  public CoreDuelChat()
  {
    DaltaNor.instance.getCommand("duelchat").setExecutor(this);
  }
  
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    // Unlike /duelbot and /arena, there is no cooldown or combat check here. A player can toggle
    // chat right after a game.
    if ((sender instanceof Player))
    {
      Player player = (Player)sender;
      if (FileManager.daltaNorDisabled(player))
      {
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
        return true;
      }
      if (FileManager.regionsDisabled(player))
      {
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
        return true;
      }
      if (FileManager.worldDisabled(player.getWorld(), player))
      {
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
        return true;
      }
    }
    // Only non-player senders reach this branch. Every Player has either returned above or passed
    // all three gates.
    if (!(sender instanceof Player))
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
      return true;
    }
    Player player = (Player)sender;
    if (!GameModeSettings.DuelChatEnabled(player))
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
      return true;
    }
    if (args.length == 0)
    {
      // DuelBot states are tested before BattleManager states. If both managers know the player,
      // the DuelBot match's set is the one toggled.
      if (DuelBotManager.isPlayerInLobby(player))
      {
        me.stevie212.DaltaNor.Object.DuelBot dBot = DuelBotManager.getBattle(player);
        // A UUID already in the set is removed and TOGGLE_ON is sent. A missing one is added and
        // TOGGLE_OFF is sent. So a first call blocks chat, and a second call on the same match
        // unblocks it.
        if (dBot.getChatBlocked().contains(player.getUniqueId()))
        {
          dBot.getChatBlocked().remove(player.getUniqueId());
          player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_ON", sender));
        }
        else
        {
          dBot.getChatBlocked().add(player.getUniqueId());
          player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_OFF", sender));
        }
        return true;
      }
      // This applies the same flip to the match that getBattle returns for a player who is
      // fighting the bot or spectating.
      if ((DuelBotManager.isPlayerInBattle(player)) || (DuelBotManager.isPlayerSpectating(player)))
      {
        me.stevie212.DaltaNor.Object.DuelBot dBot = DuelBotManager.getBattle(player);
        if (dBot.getChatBlocked().contains(player.getUniqueId()))
        {
          dBot.getChatBlocked().remove(player.getUniqueId());
          player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_ON", sender));
        }
        else
        {
          dBot.getChatBlocked().add(player.getUniqueId());
          player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_OFF", sender));
        }
        return true;
      }
      // These are the waiting-lobby states of regular battles, covering both the standard and FFA
      // variants.
      if ((BattleManager.isPlayerInLobby(player)) || (BattleManager.isPlayerInLobbyFFA(player)))
      {
        Battles battle = BattleManager.getBattle(player);
        if (battle.getChatBlocked().contains(player.getUniqueId()))
        {
          battle.getChatBlocked().remove(player.getUniqueId());
          player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_ON", sender));
        }
        else
        {
          battle.getChatBlocked().add(player.getUniqueId());
          player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_OFF", sender));
        }
        return true;
      }
      // A player in none of these five battle or spectate states gets INGAME_COMMAND. Passing this
      // check means BattleManager.getBattle is only called for a player who is in one of them.
      if ((!BattleManager.isPlayerInBattle(player)) && (!BattleManager.isPlayerInBattleFFA(player)) && 
        (!BattleManager.isPlayerInBattleSpectate(player)) && (!BattleManager.isPlayerInBattleSpectateFFA(player)) && 
        (!BattleManager.isPlayerSpectating(player)))
      {
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INGAME_COMMAND", sender));
        return true;
      }
      Battles battle = BattleManager.getBattle(player);
      if (battle.getChatBlocked().contains(player.getUniqueId()))
      {
        battle.getChatBlocked().remove(player.getUniqueId());
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_ON", sender));
      }
      else
      {
        battle.getChatBlocked().add(player.getUniqueId());
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_OFF", sender));
      }
      return true;
    }
    // Any call with one or more arguments reaches this line. For example, "/duelchat on" gets the
    // incorrect-usage message.
    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
    return true;
  }
}
