/*
 * Handles /ranked and registers itself as that command's executor. Player senders first pass the
 * plugin-wide disable, the GameManager cooldown, and the region and world disables, in that order.
 * Every sender then meets the DisableRankedCommand setting and a player-only check. A player must
 * then reach a minimum kill count and must not already be in a game before the ranked flow is
 * handed to BattleManager.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreRanked implements CommandExecutor {
    public CoreRanked() {
        DaltaNor.instance.getCommand("ranked").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (FileManager.daltaNorDisabled(player)) {
                player.sendMessage(
                        new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("DALTANOR_DISABLED", sender)).toString());
                return true;
            }

            // A player under the GameManager cooldown is turned away without any message. Because
            // this check comes before the region and world checks, those messages are not sent
            // while the cooldown holds.
            if (GameManager.hasCooldownAfter(player)) {
                return true;
            }

            if (FileManager.regionsDisabled(player)) {
                player.sendMessage(
                        new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("REGION_DISABLED", sender)).toString());
                return true;
            }

            if (FileManager.worldDisabled(player.getWorld(), player)) {
                player.sendMessage(
                        new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("WORLD_DISABLED", sender)).toString());
                return true;
            }
        }

        if (SettingsManager.DisableRankedCommand) {
            sender.sendMessage(
                    new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("COMMAND_DISABLE", sender)).toString());
            return true;
        }

        // Console senders get through the player-only block above, so they are stopped here, after
        // the DisableRankedCommand setting has been checked.
        if (!(sender instanceof Player)) {
            sender.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender))
                    .toString());
            return true;
        }
        Player player = (Player) sender;
        // Kills are looked up by player name. With RankedKills at 10, a player with 7 kills is
        // refused, and the KILLS_RANKED_GAME text has %kills% replaced by 10, the required count,
        // not the player's own. replaceAll treats its pattern as a regex, and the % signs in it
        // are matched literally.
        if (StatsManager.getKills(player.getName()) < SettingsManager.RankedKills) {
            player.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", player)))
                    .append(MessagesManager.Message("KILLS_RANKED_GAME", player).replaceAll("%kills%", String.valueOf(SettingsManager.RankedKills))).toString());
            return true;
        }

        // Only a player who is not already in a game reaches the BattleManager call below.
        if (GameManager.isPlayerInGame(player)) {
            player.sendMessage(
                    new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender)).toString());
            return true;
        }
        BattleManager.BattleGUIRanked(player, 1);
        return true;
    }
}
