/*
 * Handles the /elo command for players. It can show the sender's own rating or another player's,
 * list top ratings globally or per game mode, and let admins set or reset ratings. The constructor
 * binds the instance as executor of the "elo" command. onCommand runs a fixed chain of gates
 * before parsing anything, then dispatches on args[0] and args.length. Every path sends a prefixed
 * message from MessagesManager and returns true. Lookups and changes go to EloSystem,
 * StatsManager, PlayersDataManager and the plugin's datamanager.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.EloSystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreElo implements CommandExecutor
{
    HashMap<String, Integer> Scores = new HashMap<String, Integer>();

    public CoreElo() {
        // Bukkit's getCommand returns null when "elo" is not declared in the plugin's command
        // list, so this needs that declaration and a DaltaNor.instance that is already set.
        DaltaNor.instance.getCommand("elo").setExecutor(this);
    }

	/**
	 * Covers Bukkit's deprecated getOfflinePlayer(String), which is used for the name lookup
	 * further down.
	 */
	@SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
        // Per-player gates run first and in this order. A player on cooldown is dropped without
        // any message, even when the command is also disabled globally below.
        if (sender instanceof Player) {
            final Player player = (Player)sender;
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
        // The global switch applies to console senders too, which is why it sits before the
        // player-only check.
        if (SettingsManager.DisableEloCommand) {
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("COMMAND_DISABLE", sender));
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return true;
        }
        final Player player = (Player)sender;
        if (!Permissions.Elo(player)) {
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
            return true;
        }
        // With no arguments the sender's own rating is shown.
        if (args.length == 0) {
            EloSystem.displayerPlayerElo(player);
            return true;
        }
        if (args[0].equalsIgnoreCase("top")) {
            if (args.length == 1) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("PLEASE_WAIT", sender));
                // One argument after top lists the global ranking. The literal "Global" is passed
                // here, not the text of GameKind.GLOBAL.
                DaltaNor.datamanager.showTopElo(player, "Global");
                return true;
            }
            if (args.length == 2) {
                final String gameMode = args[1];
                // Custom game modes are matched by name first, ignoring case. The string passed on
                // is the one the sender typed, so "/elo top Foo" forwards "Foo" even if the mode
                // is named "foo".
                for (final GameModeSettingsInterface gamemode : CustomGameModeManager.getGamemodeList()) {
                    if (gameMode.equalsIgnoreCase(gamemode.CustomGamemodeSettings().getGamemodeName())) {
                        sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("PLEASE_WAIT", sender));
                        DaltaNor.datamanager.showTopElo(player, gameMode);
                        return true;
                    }
                }
                // Built-in type names accepted as the second argument. The same list is repeated
                // for the set command below, so a new built-in type has to be added in both
                // places.
                if (gameMode.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || gameMode.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || gameMode.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || gameMode.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || gameMode.equalsIgnoreCase(GameKind.GLOBAL.toString()) || gameMode.equalsIgnoreCase("NORMAL") || gameMode.equalsIgnoreCase("BUILD") || gameMode.equalsIgnoreCase("COMBO") || gameMode.equalsIgnoreCase("SUMO") || gameMode.equalsIgnoreCase("SOUP") || gameMode.equalsIgnoreCase("SPLEEF") || gameMode.equalsIgnoreCase("BEDWARS") || gameMode.equalsIgnoreCase("SKYWARS") || gameMode.equalsIgnoreCase("KOTH")) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("PLEASE_WAIT", sender));
                    DaltaNor.datamanager.showTopElo(player, gameMode);
                    return true;
                }
            }
            // Reached for an unknown mode name, or for three or more arguments after top.
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_USUAGE", sender));
            return true;
        }
        // Bare "set" only prints the usage line, and only to admins.
        if (args[0].equalsIgnoreCase("set") && args.length == 1) {
            if (!Permissions.Admin(player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + ChatColor.GREEN + "/elo set <Player> <Type> <Amount>");
            return true;
        }
        else if (args.length >= 2 && args[0].equalsIgnoreCase("set")) {
            if (!Permissions.Admin(player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            // Only online players can be targeted, because Bukkit.getPlayer returns null for
            // anyone not online.
            final Player target = Bukkit.getPlayer(args[1]);
            if (target == null) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("TARGET_OFFLINE", sender));
                return true;
            }
            if (args.length == 2) {
                if (!Permissions.Admin(player)) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + ChatColor.GREEN + "/elo set <Player> <Type> <Amount>");
                return true;
            }
            else if (args.length == 3) {
                if (!Permissions.Admin(player)) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }
                final String type = args[2];
                // With exactly three arguments, a known type just prints the usage because the
                // amount is missing. An unknown type falls out of the set block and ends in
                // INCORRECT_USUAGE at the bottom of the method. So does set with five or more
                // arguments.
                if (type.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || type.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || type.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || type.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || type.equalsIgnoreCase(GameKind.GLOBAL.toString()) || type.equalsIgnoreCase("NORMAL") || type.equalsIgnoreCase("BUILD") || type.equalsIgnoreCase("COMBO") || type.equalsIgnoreCase("SUMO") || type.equalsIgnoreCase("SOUP") || type.equalsIgnoreCase("SPLEEF") || type.equalsIgnoreCase("BEDWARS") || type.equalsIgnoreCase("SKYWARS") || type.equalsIgnoreCase("KOTH")) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + ChatColor.GREEN + "/elo set <Player> <Type> <Amount>");
                    return true;
                }
            }
            if (args.length == 4) {
                if (!Permissions.Admin(player)) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }
                int amount;
                try {
                    // An amount that is not numeric or does not fit in an int, such as "12a" or
                    // "3000000000", throws NumberFormatException. It is reported with that text
                    // put in %word%.
                    amount = Integer.parseInt(args[3]);
                }
                catch (Exception ex) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NOT_INTEGER", sender).replace("%word%", args[3]));
                    return true;
                }
                // The type is forwarded as typed; the known-type list above is only checked in the
                // three-argument form. The confirmation echoes args[3] as the sender wrote it, not
                // the parsed number.
                StatsManager.addEloType(target.getUniqueId(), amount, args[2]);
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ELO_CHANGE", sender).replace("%amount%", args[3]).replace("%player%", target.getName()).replace("%type%", args[2]));
                return true;
            }
        }
        // Bare "reset" prints both reset forms, to admins only.
        if (args[0].equalsIgnoreCase("reset") && args.length == 1) {
            if (!Permissions.Admin(player)) {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + ChatColor.GREEN + "/elo reset <Player>");
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + ChatColor.GREEN + "/elo reset all");
            return true;
        }
        else if (args.length != 2 && args.length != 3) {
            if (args.length == 1) {
                if (!Permissions.Elo(player)) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }
                // The offline lookup lets ratings of players who are not online be shown. Names
                // with no registered data get NEVER_PLAYED instead.
                final OfflinePlayer target2 = Bukkit.getServer().getOfflinePlayer(args[0]);
                if (PlayersDataManager.isPlayerNotRegistered(target2.getName())) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NEVER_PLAYED", sender));
                    return true;
                }
                EloSystem.displayerPlayerEloTarget(player, target2.getName(), target2.getUniqueId());
                return true;
            }
            else {
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_USUAGE", sender));
                return true;
            }
        }
        else {
            // This branch covers both two and three arguments, so "reset all" also matches when a
            // third word follows. PLEASE_WAIT is sent before the reset call.
            if (args[0].equalsIgnoreCase("reset") && args[1].equalsIgnoreCase("all")) {
                if (!Permissions.Admin(player)) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }
                sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("PLEASE_WAIT", sender));
                StatsManager.resetAllElo(player);
                return true;
            }
            if (args[0].equalsIgnoreCase("reset")) {
                if (!Permissions.Admin(player)) {
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }
                // Only the two-argument form resets a single online player. Reset with three
                // arguments, other than "all", falls through to INCORRECT_USUAGE.
                if (args.length == 2) {
                    final Player target = Bukkit.getPlayer(args[1]);
                    if (target == null) {
                        sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("TARGET_OFFLINE", sender));
                        return true;
                    }
                    sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("PLEASE_WAIT", sender));
                    StatsManager.resetElo(player, target);
                    return true;
                }
            }
            sender.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_USUAGE", sender));
            return true;
        }
    }
}
