// Stands in for the LeaderHeads plug-in (installed as "LeaderHeads"): it keeps the registered data
// collectors, registers each one's command by its first word with the server's command map, and,
// when a player runs a collector's command (/<command>, spaces as registered, case ignored), shows
// its title and its top ten entries, each as `#N name: amount-line` where the amount line is the
// collector's third sign line with {amount} filled in (or the amount alone).
package me.robin.leaderheads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.robin.leaderheads.datacollectors.DataCollector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LeaderHeads extends JavaPlugin {
    private static final int SHOWN = 10;
    private static final List<DataCollector> COLLECTORS = new ArrayList<>();

    public static void register(DataCollector collector) {
        COLLECTORS.removeIf(c -> c.getName().equalsIgnoreCase(collector.getName()));
        COLLECTORS.add(collector);
        if (collector.getCommand() == null) return;
        ((CraftServer) Bukkit.getServer()).getCommandMap().register("leaderheads", new Command(collector.getCommand().split(" ")[0]) {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                String typed = (label + " " + String.join(" ", args)).trim();
                for (DataCollector c : COLLECTORS) {
                    if (sender instanceof Player && c.getCommand() != null && typed.equalsIgnoreCase(c.getCommand())) {
                        show((Player) sender, c);
                        return true;
                    }
                }
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
                return true;
            }
        });
    }

    private static void show(Player player, DataCollector collector) {
        player.sendMessage(colour(collector.getTitle()));
        List<Map.Entry<?, Double>> entries = collector.requestAll();
        String line = collector.getLines().size() > 2 ? collector.getLines().get(2) : null;
        for (int i = 0; i < entries.size() && i < SHOWN; i++) {
            Map.Entry<?, Double> e = entries.get(i);
            String amount = amount(e.getValue());
            player.sendMessage(colour("#" + (i + 1) + " " + e.getKey() + ": " + (line == null ? amount : line.replace("{amount}", amount))));
        }
        if (entries.isEmpty()) player.sendMessage("No entries yet.");
    }

    private static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String colour(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
