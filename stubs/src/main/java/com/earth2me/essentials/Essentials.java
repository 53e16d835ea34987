// Stands in for the Essentials plug-in (installed as "Essentials"), for its back location and its
// /eco: each player's User remembers where they were before their last teleport, and /back takes
// them there; "eco give|take|set <player> <amount>" changes a balance in Vault's economy.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements Listener {
    private final Map<UUID, User> users = new HashMap<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        ((CraftServer) getServer()).getCommandMap().register("essentials", new Command("eco") {
            // Anyone may run /eco, and /back below, because no permission is checked here, unlike
            // Essentials, which requires one for each command.
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                eco(sender, args);
                return true;
            }
        });
        ((CraftServer) getServer()).getCommandMap().register("essentials", new Command("back") {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                if (sender instanceof Player) back((Player) sender);
                return true;
            }
        });
    }

    /** eco give|take|set PLAYER AMOUNT over the economy that Vault serves. */
    private void eco(CommandSender sender, String[] args) {
        double amount;
        try {
            amount = args.length == 3 ? Double.parseDouble(args[2]) : -1;
        } catch (NumberFormatException ex) {
            amount = -1;
        }
        String action = args.length == 3 ? args[0].toLowerCase(Locale.ROOT) : "";
        if (amount < 0 || !(action.equals("give") || action.equals("take") || action.equals("set"))) {
            sender.sendMessage("Usage: /eco give|take|set <player> <amount>");
            return;
        }
        // Balances change through whatever economy Vault serves, whereas Essentials' own /eco
        // changes the balances it keeps for its users.
        RegisteredServiceProvider<Economy> rsp = Bukkit.getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            sender.sendMessage("No economy is loaded.");
            return;
        }
        Economy economy = rsp.getProvider();
        String name = args[1];
        if (action.equals("set")) {
            amount -= economy.getBalance(name);
            action = amount < 0 ? "take" : "give";
            amount = Math.abs(amount);
        }
        EconomyResponse r = action.equals("give") ? economy.depositPlayer(name, amount) : economy.withdrawPlayer(name, amount);
        sender.sendMessage(r.type == EconomyResponse.ResponseType.SUCCESS ? name + "'s balance: " + String.format(Locale.ROOT, "%.2f", r.balance) : r.errorMessage);
    }

    public User getUser(Player player) {
        return users.computeIfAbsent(player.getUniqueId(), u -> new User());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onTeleport(PlayerTeleportEvent event) {
        // Every teleport that was not cancelled sets the back location, for any player, whereas
        // Essentials records it only for holders of its on-teleport back permission, and also on
        // death.
        getUser(event.getPlayer()).setLastLocation(event.getFrom());
    }

    private void back(Player player) {
        Location back = getUser(player).getLastLocation();
        if (back == null) {
            player.sendMessage("You have no location to return to.");
            return;
        }
        player.sendMessage("Returning to previous location.");
        player.teleport(back);
    }
}
