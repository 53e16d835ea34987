/*
 * Handles /duelparty and registers itself as that command's executor when constructed. When the
 * CombatLogX hook is active, a player sender who is in combat gets no reply; any other player
 * sender is answered with COMMAND_DISABLE right after. Console senders skip the player block and
 * meet the settings check, where either DisableDuelPartyCommand or DisablePartyVsParty ends the
 * call. After that comes a dispatcher that builds a fresh handler on each call and passes it the
 * full args array.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CorePartyFight implements CommandExecutor {

    public CorePartyFight() {
        // Same registration rule as the other command classes: DaltaNor.instance must be set and
        // "duelparty" must be declared, or getCommand yields null and this line throws.
        DaltaNor.instance.getCommand("duelparty").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // CombatLogX is queried only when HooksManager reports the hook as present. An
            // in-combat player is dropped silently, but the method still returns true, so no usage
            // text appears.
            if (HooksManager.CombatLogX()) {
                if (CombatLogXHooks.isInCombat(player)) {
                    return true;
                }
            }

            // Party duels are switched off unconditionally for players
            if (true) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
                return true;
            }

            if (GameManager.hasCooldownAfter(player)) {
                return true;
            }

            if (FileManager.daltaNorDisabled(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
                return true;
            }

            if (FileManager.regionsDisabled(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
                return true;
            }

            if (FileManager.worldDisabled(player.getWorld(), player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
                return true;
            }
        }

        // Either flag alone disables the whole command, including the help list shown when there
        // are no arguments.
        if (SettingsManager.DisableDuelPartyCommand || SettingsManager.DisablePartyVsParty) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
            return true;

        } else if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Created By ExampleAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            sender.sendMessage(ChatColor.GREEN + "DuelParty Commands " + ChatColor.DARK_GRAY + ">");
            sender.sendMessage(ChatColor.GREEN + "/duelparty <Party> ");
            sender.sendMessage(ChatColor.GREEN + "/duelparty accept");
            sender.sendMessage(ChatColor.GREEN + "/duelparty decline");
            sender.sendMessage(ChatColor.GREEN + "/duelparty join");
            sender.sendMessage(ChatColor.GREEN + "/duelparty toggle");
            sender.sendMessage(ChatColor.GREEN + "/duelparty leave");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            return true;
        } else if (args[0].equalsIgnoreCase("accept")) {
            new PartyAccept(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("decline")) {
            new DuelPartyDecline(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;

        } else if (args[0].equalsIgnoreCase("join")) {
            new PartyFightJoin(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("leave")) {
            new PartyFightLeave(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else {
            new Partyfight(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        }

    }
}
