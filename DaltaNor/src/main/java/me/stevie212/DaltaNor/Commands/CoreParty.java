/*
 * Handles the /party command and registers itself as that command's executor when constructed.
 * Player senders pass three checks in a fixed order (plugin-wide disable, region disable, world
 * disable), and each failed check is answered with a prefixed message; console senders skip those
 * checks. Every sender that gets past them then receives a fixed disabled notice. Below that
 * notice, the method is laid out as a settings check followed by a dispatcher on the first
 * argument. Most subcommands go to a fresh handler object built with DaltaNor.instance, while chat
 * and toggle act directly on the Parties object returned by PartyManager.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartiesPlayerData;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreParty implements CommandExecutor {

    /**
     * Binds this object to the "party" command, so DaltaNor.instance must be set before
     * construction and the command must be declared in the plugin description. Bukkit's getCommand
     * returns null for an undeclared command, and the setExecutor call would then throw a
     * NullPointerException.
     */
    public CoreParty() {
        DaltaNor.instance.getCommand("party").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only Player senders face these checks, since each of them takes a Player. The first
        // check that matches wins, so a player in a disabled world while the plugin is also
        // disabled sees only DALTANOR_DISABLED.
        if (sender instanceof Player) {
            Player player = (Player) sender;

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

        // Party commands are switched off unconditionally
        if (true) {
            // This notice is fixed text with inline legacy colour codes, not a message key, so
            // MessagesManager does not supply it.
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§cThis feature has been disabled");
            return true;
        }

        if (SettingsManager.DisablePartyCommand) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
            return true;
        }

        // With no arguments the help list is printed. Every path through this method returns true,
        // so Bukkit never prints the command's usage string.
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Created By ExampleAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            sender.sendMessage(ChatColor.GREEN + "Party Commands " + ChatColor.DARK_GRAY + ">");
            sender.sendMessage(ChatColor.GREEN + "/party create <Party>");
            sender.sendMessage(ChatColor.GREEN + "/party invite <Player>");
            sender.sendMessage(ChatColor.GREEN + "/party uninvite <Player>");
            sender.sendMessage(ChatColor.GREEN + "/party info <Party>");
            sender.sendMessage(ChatColor.GREEN + "/party join <Party>");
            sender.sendMessage(ChatColor.GREEN + "/party rename <Party>");
            sender.sendMessage(ChatColor.GREEN + "/party changeleader <Player>");
            sender.sendMessage(ChatColor.GREEN + "/party kick <Player>");
            sender.sendMessage(ChatColor.GREEN + "/party member <Player>");
            sender.sendMessage(ChatColor.GREEN + "/party leave");
            sender.sendMessage(ChatColor.GREEN + "/party disband");
            sender.sendMessage(ChatColor.GREEN + "/party list");
            sender.sendMessage(ChatColor.GREEN + "/party chat");
            sender.sendMessage(ChatColor.GREEN + "/party toggle");
            sender.sendMessage(ChatColor.GREEN + "/party spy");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            return true;
        } else if (args[0].equalsIgnoreCase("create")) {
            new PartyCreate(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("invite")) {
            new PartyInvite(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("info")) {
            new PartyInfo(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("join")) {
            new PartyJoin(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("rename")) {
            new PartyRename(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("changeleader")) {
            new PartyChangeLeader(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("disband")) {
            new PartyDisband(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("kick")) {
            new PartyKick(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("member")) {
            new PartyMember(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("leave")) {
            new PartyLeave(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("list")) {
            new PartyList(DaltaNor.instance).executeCommand(sender, cmd, args);
            return true;
        } else if (args[0].equalsIgnoreCase("spy")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            Player player = (Player) sender;
            if (!Permissions.Spy(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            return true;
        } else if (args[0].equalsIgnoreCase("chat")) {
            // Chat and toggle run three checks in order: player sender, Permissions.Party, then
            // membership via PartyManager.hasParty. So getPlayersParty below is reached only for a
            // player who has a party.
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            Player player = (Player) sender;
            if (!Permissions.Party(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            if (!PartyManager.hasParty(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
                return true;
            }
            Parties party = PartyManager.getPlayersParty(player);
            // Flips the sender's UUID in the party's chat collection. If it is absent, chat is
            // turned on and the UUID is added; if it is present, chat is turned off and the UUID
            // is removed. The message is sent before the change is made.
            if (!party.getChat().contains(player.getUniqueId())) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_CHAT_ON", sender));
                party.addChat(player.getUniqueId());
                return true;
            } else {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_CHAT_OFF", sender));
                party.removeChat(player.getUniqueId());
                return true;
            }

        } else if (args[0].equalsIgnoreCase("toggle")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            Player player = (Player) sender;
            if (!Permissions.Party(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            if (!PartyManager.hasParty(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
                return true;
            }
            Parties party = PartyManager.getPlayersParty(player);
            // Looks up the sender's own entry in the party's UUID-keyed player map. Rank 2 or
            // higher may flip the duel flag, so a member at rank 1 gets TOGGLE_DUEL_NO_ACCESS and
            // the flag keeps its value.
            PartiesPlayerData playerData = party.getPlayers().get(player.getUniqueId());
            if (!(playerData.getRank() >= 2)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TOGGLE_DUEL_NO_ACCESS", sender));
                return true;
            }
            // Flips the party's duel flag: true becomes false with PARTY_FIGHT_OFF, and false
            // becomes true with PARTY_FIGHT_ON.
            if (party.getDuel()) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_OFF", sender));
                party.setDuel(false);
                return true;
            } else {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_ON", sender));
                party.setDuel(true);
                return true;
            }

        } else {
            // Any other first argument, for example "/party foo", gets the INCORRECT_USUAGE
            // message, with the key used as spelled here.
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
            return true;
        }

    }
}
