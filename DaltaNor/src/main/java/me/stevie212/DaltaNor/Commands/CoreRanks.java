/*
 * Shows the rank table and one player's rank for /ranks, and registers itself as that command's
 * executor. Only players may use it: they must pass the plugin, region and world disable checks
 * and hold the Ranks permission. With no argument, the method calls itself with the sender's own
 * name, so every check runs a second time. The Stats permission and a registration check on the
 * name then come before the table of every entry in RankManager.ranks and the target's rank.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.RankManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Ranks;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreRanks implements CommandExecutor {
    public CoreRanks() {
        DaltaNor.instance.getCommand("ranks").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender)).toString());
            return true;
        }
        Player p = (Player) sender;
        if (FileManager.daltaNorDisabled(p)) {
            p.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("DALTANOR_DISABLED", sender)).toString());
            return true;
        }

        if (FileManager.regionsDisabled(p)) {
            p.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("REGION_DISABLED", sender)).toString());
            return true;
        }

        if (FileManager.worldDisabled(p.getWorld(), p)) {
            p.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("WORLD_DISABLED", sender)).toString());
            return true;
        }
        if (!Permissions.Ranks(p)) {
            sender.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("NO_PERMISSION", sender)).toString());
            return true;
        }
        // Example: Alex runs "/ranks", the call repeats with args {"Alex"}, and the output ends
        // with "Your Rank: ..." instead of "Alex Rank: ...".
        if (args.length == 0) {
            // No target given: show the sender's own rank
            String[] ownName = new String[] { p.getName() };
            onCommand(sender, cmd, label, ownName);
            return true;
        }
        String player = args[0];
        // The Stats permission is checked even when the target is the sender's own name, so a
        // sender without it cannot view their own rank either.
        if (!Permissions.Stats(p)) {
            sender.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("NO_PERMISSION", sender)).toString());
            return true;
        }
        // The target is checked by name only, so a name that PlayersDataManager does not know gets
        // NEVER_PLAYED before any table is printed.
        if (PlayersDataManager.isPlayerNotRegistered(player)) {
            sender.sendMessage(new StringBuilder(String.valueOf(MessagesManager.Message("PREFIX", sender))).append(MessagesManager.Message("NEVER_PLAYED", sender)).toString());
            return true;
        }
        sender.sendMessage("§7---------§b§l Ranks  §7---------");
        // Each rank prints as its name followed by its start and end values. For example, a rank
        // with start 0 and end 100 shows as "Name (0-100)".
        for (Ranks ranks : RankManager.ranks) {
            sender.sendMessage(ranks.getName() + " (" + ranks.getStart() + "-" + ranks.getEnd() + ")");
        }
        sender.sendMessage("");
        // The name comparison is case-sensitive: Alex typing "/ranks alex" sees "alex Rank" rather
        // than "Your Rank".
        String pl = (p.getName().equals(player) ? "Your Rank" : (new StringBuilder(String.valueOf(player))).append(" Rank").toString());
        // The rank is resolved from an OfflinePlayer fetched by name, so the target does not need
        // to be online.
        sender.sendMessage("§e" + pl + ": " + RankManager.getPlayerRank(Bukkit.getOfflinePlayer(player)));
        sender.sendMessage("§7---------------------------");
        return true;
    }
}
