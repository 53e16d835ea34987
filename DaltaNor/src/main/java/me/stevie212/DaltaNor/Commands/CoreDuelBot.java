/*
 * Handles the /duelbot command. It runs a chain of gates, and each gate ends the call with true,
 * before a new DuelBot handler receives the arguments. Player senders are checked for combat,
 * cooldown, and whether the plugin, region or world is disabled. After that, every sender is
 * checked against the global disable setting, the player-only rule and Citizens availability.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreDuelBot
  implements CommandExecutor
{
  public CoreDuelBot()
  {
    DaltaNor.instance.getCommand("duelbot").setExecutor(this);
  }
  
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player player = (Player)sender;
      // isInCombat is queried only when the CombatLogX hook reports that it is present. A player
      // in combat gets no message here.
      if ((HooksManager.CombatLogX()) && 
        (CombatLogXHooks.isInCombat(player))) {
        return true;
      }
      if (GameManager.hasCooldownAfter(player)) {
        return true;
      }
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
    // This setting is checked after the player gates. A player in a disabled world therefore sees
    // WORLD_DISABLED rather than COMMAND_DISABLE. A console sender reaches this check first.
    if (SettingsManager.DisableDuelBotCommand)
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
      return true;
    }
    // The console gets ONLY_PLAYERS_COMMAND only while the command is globally enabled. Otherwise
    // the check above has already answered with COMMAND_DISABLE.
    if (!(sender instanceof Player))
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
      return true;
    }
    if (!HooksManager.Citizens())
    {
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CITIZENS_NOT_FOUND", sender));
      return true;
    }
    // There is no subcommand routing here. The args array is passed on unchanged, whatever its
    // length.
    new DuelBot(DaltaNor.instance).executeCommand(sender, command, args);
    return true;
  }
}
