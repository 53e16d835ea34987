/*
 * Dispatches the duel bot command. With no arguments it opens DuelBotManager's battle GUI; "leave"
 * takes the player out of a queue, lobby, battle or spectating; "join" with 1v1, 2v2 or 3v3 enters
 * that mode. Every branch needs a player sender and the DuelBotPlay permission, and checks the
 * player's DuelBotManager state before GameManager. Joining also needs the per-mode permission and
 * the mode's SettingsManager disable flag to be off. A first argument other than leave or join
 * gets the incorrect-usage message.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DuelBot extends AbstractClass {
    public DuelBot(DaltaNor plugin) {
        super(plugin);
    }

    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        // With no arguments the player opens the battle GUI, provided they are not already queued,
        // in a lobby, battling, spectating or in another game.
        if (args.length == 0) {
            // The sender check is repeated in each branch because the no-argument, leave and join
            // paths each cast to Player separately.
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return;
            }
            Player player = (Player) sender;

            if (!Permissions.DuelBotPlay(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // A player still choosing in the GUI is told the game is being set up instead of being
            // shown the GUI again.
            if (DuelBotManager.isPlayerinBattleGUI(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SETTING_UP_GAME", sender));
                return;
            }

            if (!DuelBotManager.isPlayerInQuence(player) && !DuelBotManager.isPlayerInBattle(player) && !DuelBotManager.isPlayerInBattleSpectate(player) && !DuelBotManager.isPlayerInLobby(player)) {
                // GameManager is consulted only once no DuelBotManager state matches, so its
                // ALREADY_IN_A_GAME_KIND reply stays distinct from ALREADY_IN_QUEUE.
                if (GameManager.isPlayerInGame(player))
                    player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
                else DuelBotManager.BattleGUI(player);
                return;
            } else {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
                return;
            }
        } else {
            if (args[0].equalsIgnoreCase("leave")) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                    return;
                }
                Player player = (Player) sender;

                if (!Permissions.DuelBotPlay(player)) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                    return;
                }
                // Leaving is allowed from the queue, the lobby, spectating, or a battle that
                // isPlayerInBattleNoEnd reports; anyone else gets NOT_IN_QUE_OR_GAME.
                if (DuelBotManager.isPlayerInBattleNoEnd(player) || DuelBotManager.isPlayerInBattleSpectate(player)
                        || DuelBotManager.isPlayerInQuence(player) || DuelBotManager.isPlayerInLobby(player)) {

                    // getBattle is evaluated before isPlayerInBattle in this condition, so it is
                    // called for queued, lobby and spectating players too. The block applies only
                    // when the battle's settings forbid leaving unranked games and the player is
                    // in the battle.
                    if (!DuelBotManager.getBattle(player).getSettings().LeaveUnrankedGames() && DuelBotManager.isPlayerInBattle(player)) {
                        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
                        return;
                    }
                    // A battle in the Ending status is left to finish: the command returns with no
                    // message and DuelBotManager.Leave is not called.
                    if (DuelBotManager.getBattle(player).getGameStatus() == GameStatus.Ending){return;}
                    DuelBotManager.Leave(player);
                    return;

                } else {
                    player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_QUE_OR_GAME", sender));
                    return;
                }

            }

            if (args[0].equalsIgnoreCase("join")) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                    return;
                }
                Player player = (Player) sender;

                if (!Permissions.DuelBotPlay(player)) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                    return;
                }

				if (DuelBotManager.isPlayerinBattleGUI(player)) {
					player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SETTING_UP_GAME", sender));
					return;
				}

                // The lobby counts as queued here, as it does in the no-argument path.
                if (DuelBotManager.isPlayerInQuence(player) || DuelBotManager.isPlayerInBattle(player) || DuelBotManager.isPlayerInBattleSpectate(player) || DuelBotManager.isPlayerInLobby(player)) {
                    player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
                    return;
                }
                // Checked after the duel bot states, in the same order as the no-argument path.
                if (GameManager.isPlayerInGame(player)) {
                    player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
                    return;
                }

                // The missing-mode usage line is shown only after the state checks, so a queued
                // player typing just "join" sees ALREADY_IN_QUEUE instead.
                if(args.length == 1) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelbot join 1v1|2v2|3v3");
                    return;
                }

                // Each mode checks its own permission first and then its SettingsManager disable
                // flag; 1v1 goes through OneVsOnesCreate while 2v2 and 3v3 go through their Join
                // methods.
                if (args[1].equalsIgnoreCase("1v1")) {

                    if (!Permissions.DuelBot1v1(player)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                        return;
                    }
                    if (SettingsManager.DisableDuelBot1v1) {
                        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("FEATURE_DISABLE", sender));
                        return;
                    }
                    DuelBotManager.OneVsOnesCreate(player);
                } else if (args[1].equalsIgnoreCase("2v2")) {

                    if (!Permissions.DuelBot2v2(player)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                        return;
                    }
                    if (SettingsManager.DisableDuelBot2v2) {
                        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("FEATURE_DISABLE", sender));
                        return;
                    }
                    DuelBotManager.TwoVsTwoJoin(player);

                } else if (args[1].equalsIgnoreCase("3v3")) {

                    if (!Permissions.DuelBot3v3(player)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                        return;
                    }
                    if (SettingsManager.DisableDuelBot3v3) {
                        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("FEATURE_DISABLE", sender));
                        return;
                    }
                    DuelBotManager.ThreeVsThreeJoin(player);

                }
                // All join outcomes end here, so a mode word other than the three above returns
                // without any reply.
                return;
            }
        }

        // Reached only when arguments were given and the first is neither leave nor join.
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return;
    }
}
