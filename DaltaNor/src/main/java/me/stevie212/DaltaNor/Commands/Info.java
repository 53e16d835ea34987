/*
 * Handles the arena info subcommand for players only, answering with usage, an arena report or an
 * incorrect-usage message depending on the argument count. A two-argument call needs the global
 * permission, and the named arena must exist. The report then mixes values read through
 * FileManager with values from the arena object held by ArenaManager, plus a check of the plugin's
 * schematics folder done by schematicExist. Spawn lines three to ten appear only for arenas whose
 * game kind text contains FFA or GLOBAL, while every other line is printed for every arena.
 */
package me.stevie212.DaltaNor.Commands;

import java.io.File;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Info extends AbstractClass {

    public Info(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player player = (Player) sender;
        // Only the single-argument form checks that the first argument is "info", and it just
        // prints the expected syntax to permitted players.
        if (args.length == 1 && args[0].equalsIgnoreCase("info")) {
            if (!Permissions.Global(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/arena info <Arenaname>");
            return;
        }
        // The first argument is not inspected here, so any two-argument call that reaches this
        // method gets the full report.
        if (args.length == 2) {
            if (!Permissions.Global(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // The name is lowercased before the existence check and every lookup below, so
            // "Arena1" and "arena1" show the same arena, and the header shows the lowercased form.
            String arenaname = args[1].toLowerCase();
            if (ArenaManager.isMapNotExisting(arenaname)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
                return;
            }
            sender.sendMessage(ChatColor.AQUA + "§7----------§b§l" + "Arena " + arenaname + "§7---------");
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Current Status§8: §b " +  FileManager.Status(arenaname));
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Current GameType§8: §b " + FileManager.gameGameType(arenaname));
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Current GameMode§8: §b " + FileManager.gameGameMode(arenaname));
            // From here on the arena object is fetched again for each line rather than held in a
            // local, and every fetch uses the same lowercased name.
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Arena GameType§8: §b " + ArenaManager.getGameKind(arenaname));
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Arena GameMode§8: §b " + ArenaManager.getArena(arenaname).getGetType().toString());
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Enabled§8: §b " + ArenaManager.getArena(arenaname).isEnabled());
            // The schematic check uses the arena's stored original name, not the lowercased
            // argument, and schematicExist compares it against file names ignoring case.
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "Schematic§8: §b " + schematicExist(ArenaManager.getArena(arenaname).getOrginalName()));
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "SpectateEnabled§8: §b " + ArenaManager.getArena(arenaname).isSpectateEnabled());
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "FirstSpawnExist§8: §b " + ArenaManager.FirstSpawn(arenaname));
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "SecondSpawnExist§8: §b " + ArenaManager.SecondSpawn(arenaname));
            // The test is a substring match on the game kind text, so any kind whose string
            // contains FFA or GLOBAL gets the third through tenth spawn lines, while the first,
            // second and spectate spawns are shown for every arena.
            if(ArenaManager.getGameKind(arenaname).contains(GameKind.FFA.toString()) || ArenaManager.getGameKind(arenaname).contains(GameKind.GLOBAL.toString())) {
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "ThirdSpawnExist§8: §b " + ArenaManager.ThirdSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "FourthSpawnExist§8: §b " + ArenaManager.FourthSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "FifthSpawnExist§8: §b " + ArenaManager.FifthSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "SixthSpawnExist§8: §b " + ArenaManager.SixthSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "SeventhSpawnExist§8: §b " + ArenaManager.SeventhSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "EighthSpawnExist§8: §b " + ArenaManager.EighthSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "NinthSpawnExist§8: §b " + ArenaManager.NinthSpawn(arenaname));
                sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "TenthSpawnExist§8: §b " + ArenaManager.TenthSpawn(arenaname));
            }
            sender.sendMessage(MessagesManager.Message("PREFIX", player) + ChatColor.GREEN + "SpectateSpawnExist§8: §b " + ArenaManager.SpectateSpawn(arenaname));
            sender.sendMessage("§7---------------------------");
            return;
        }
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
    }

    /**
     * Returns true when an entry directly inside the data folder's schematics directory has a name
     * equal to mapName ignoring case. The whole name, extension included, is compared, so for
     * mapName "desert" an entry named "Desert" matches but "desert.schematic" does not. When the
     * directory is missing, listFiles returns null and the loop throws, which the catch turns into
     * false.
     */
    public static boolean schematicExist(String mapName) {
        try {
            // The leading slash in the child path does not make it absolute, because File resolves
            // the child under the data folder.
            File source = new File(DaltaNor.instance.getDataFolder(), "/schematics/");
            for (File file : source.listFiles()) {
                if (file.getName().equalsIgnoreCase(mapName))
                    return true;
            }
        } catch (Exception e) {
            // missing or unreadable schematics folder counts as not existing
        }
        return false;
    }

}
