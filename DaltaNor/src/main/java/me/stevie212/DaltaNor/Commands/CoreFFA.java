/*
 * Handles the /ffa command, through which a player joins or leaves free-for-all battles managed by
 * BattleManager. The constructor binds the instance as executor of the "ffa" command. onCommand
 * runs the same gate chain as the elo command, plus a combat check when the CombatLogX hook is
 * active. It then dispatches on args[0]: no argument prints help, "leave" and "join" check
 * permission and the player's FFA state before calling BattleManager, and anything else gets
 * INCORRECT_USUAGE. Every path returns true, so Bukkit never prints the command's configured usage
 * text.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreFFA implements CommandExecutor
{
    public CoreFFA() {
        DaltaNor.instance.getCommand("ffa").setExecutor(this);
    }

	@Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
        if (sender instanceof Player) {
            final Player player = (Player)sender;
            // The combat check only runs when the CombatLogX hook reports itself enabled. Like the
            // cooldown check below, it stops the command without sending a message.
            if (HooksManager.CombatLogX() && CombatLogXHooks.isInCombat(player)) {
                return true;
            }
            if (GameManager.hasCooldownAfter(player)) {
                return true;
            }
            if (FileManager.daltaNorDisabled(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("DALTANOR_DISABLED", sender));
                return true;
            }
            if (FileManager.regionsDisabled(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("REGION_DISABLED", sender));
                return true;
            }
            if (FileManager.worldDisabled(player.getWorld(), player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("WORLD_DISABLED", sender));
                return true;
            }
        }
        // DisableFFACommand blocks the whole command, leave included. DisableFFA further down only
        // blocks joining.
        if (SettingsManager.DisableFFACommand) {
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("COMMAND_DISABLE", sender));
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return true;
        }
        // With no arguments the help lists only the join and leave subcommands.
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Created By PluginAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            sender.sendMessage(ChatColor.GREEN + "Commands " + ChatColor.DARK_GRAY + ">");
            sender.sendMessage(ChatColor.GREEN + "/ffa join");
            sender.sendMessage(ChatColor.GREEN + "/ffa leave");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            return true;
        }
        if (args[0].equalsIgnoreCase("leave")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            final Player player = (Player)sender;
            if (!Permissions.BattleFFAPlay(player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            // Leaving is allowed from any of four FFA states: fighting, spectating, queued or in
            // the lobby.
            if (!BattleManager.isPlayerInBattleFFA(player) && !BattleManager.isPlayerInBattleSpectateFFA(player) && !BattleManager.isPlayerInQuenceFFA(player) && !BattleManager.isPlayerInLobbyFFA(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NOT_IN_QUE_OR_GAME", sender));
                return true;
            }
            // The battle's LeaveUnrankedGames setting only matters while the player is in an
            // active FFA battle. Queued, lobby and spectating players can always leave.
            if (!BattleManager.getBattle(player).getSettings().LeaveUnrankedGames() && BattleManager.isPlayerInBattleFFA(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
                return true;
            }
            BattleManager.Leave(player);
            return true;
        }
        else if (args[0].equalsIgnoreCase("join")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            final Player player = (Player)sender;
            if (!Permissions.BattleFFAPlay(player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            // A player still in the battle setup GUI is turned away before any state checks.
            if (BattleManager.isPlayerinBattleGUI(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("SETTING_UP_GAME", sender));
                return true;
            }
            if (BattleManager.isPlayerInBattleFFA(player) || BattleManager.isPlayerInBattleSpectateFFA(player) || BattleManager.isPlayerInQuenceFFA(player) || BattleManager.isPlayerInLobbyFFA(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
                return true;
            }
            // Blocks joining FFA while in any other DaltaNor game kind.
            if (GameManager.isPlayerInGame(player)) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
                return true;
            }
            // The feature switch is checked only after all state checks pass. A player who is
            // already queued therefore sees ALREADY_IN_QUEUE rather than FEATURE_DISABLE.
            if (SettingsManager.DisableFFA) {
                player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("FEATURE_DISABLE", sender));
                return true;
            }
            // The join passes a new AllGUI built from GameTypes.ALL with its other two arguments
            // null. This branch sends no message itself.
            BattleManager.FFAJoin(player, new AllGUI(GameTypes.ALL, null, null));
        }
        else {
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        }
        return true;
    }
}
