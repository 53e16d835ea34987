/*
 * Enables an arena for play or, with a trailing "Spectate" argument, enables spectating on it.
 * Only players holding the Admin permission get past the first two checks. The arena name is then
 * checked for existence, for the relevant enabled flag and for current use. Only when all three
 * pass is the flag written through FileManager, followed by ArenaManager.updateArena for the same
 * name. Every reply is the PREFIX message joined to a MessagesManager message looked up for the
 * sender.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveArena extends AbstractClass {
    public RemoveArena(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        } else {
            Player player = (Player) sender;
            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            } else {
                // A lone "enable" argument, as in "/arena enable" with args ["enable"], only
                // prints the usage line and changes nothing.
                if (args.length == 1 && args[0].equalsIgnoreCase("enable")) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena enable <Arena> [Spectate]");
                } else {
                    // The arena name is lower-cased before every lookup and write, so "Desert" and
                    // "desert" address the same arena.
                    String mapname = args[1].toLowerCase();
                    // Any argument count other than two takes the spectate path, where the third
                    // argument must be "Spectate" in any case. Arguments after the third are
                    // ignored.
                    if (args.length != 2) {
                        if (args[2].equalsIgnoreCase("Spectate")) {
                            // The checks run in a fixed order: existence, already enabled for
                            // spectating, then in use. The first that fails sends its message, and
                            // nothing is written.
                            if (ArenaManager.isMapNotExisting(mapname)) {
                                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                            } else if (ArenaManager.isEnabledSpectate(mapname)) {
                                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ALREADY_ENABLED_SPECTATING", sender));
                            } else if (ArenaManager.isMapUsed(mapname)) {
                                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
                            } else {
                                // The spectate flag is written before updateArena is called, so
                                // the update runs after the stored state has changed.
                                FileManager.setEnabledSpectate(mapname);
                                ArenaManager.updateArena(mapname);
                                sender.sendMessage(MessagesManager.Message("PREFIX", sender) +
                                        MessagesManager.Message("ARENA_ENABLED_SPECTATING", sender).replace("%arena%", mapname));
                            }
                        } else {
                            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
                        }
                    } else if (ArenaManager.isMapNotExisting(mapname)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                    } else if (ArenaManager.isEnabled(mapname)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_ALREADY_ENABLED", sender));
                    } else if (ArenaManager.isMapUsed(mapname)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
                    } else {
                        FileManager.setEnabled(mapname);
                        ArenaManager.updateArena(mapname);
                        // %arena% is filled with the lower-cased name, so "Desert" is echoed back
                        // as "desert".
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) +
                                MessagesManager.Message("ARENA_ENABLED", sender).replace("%arena%", mapname));
                    }
                }

            }
        }
    }
}
