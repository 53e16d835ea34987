// Stands in for the PlaceholderAPI plug-in itself (installed as "PlaceholderAPI"); its work is done
// by PlaceholderAPI and PlaceholderExpansion. A player runs `/papi parse me|NAME text` to be sent
// the text with each %identifier_key% filled for themselves or for the player NAME.
package me.clip.placeholderapi;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        ((CraftServer) getServer()).getCommandMap().register("placeholderapi", new Command("papi") {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                if (sender instanceof Player) papi((Player) sender, args);
                return true;
            }
        });
    }

    @Override
    public void onDisable() {
        PlaceholderAPI.unregisterAll();
    }

    private void papi(Player player, String[] args) {
        if (args.length < 3 || !args[0].equalsIgnoreCase("parse")) {
            player.sendMessage("Usage: /papi parse <me|player> <text>");
            return;
        }
        OfflinePlayer target = args[1].equalsIgnoreCase("me") ? player : Bukkit.getOfflinePlayer(args[1]);
        if (target.isOnline()) target = target.getPlayer();
        player.sendMessage(PlaceholderAPI.setPlaceholders(target, String.join(" ", Arrays.copyOfRange(args, 2, args.length))));
    }
}
