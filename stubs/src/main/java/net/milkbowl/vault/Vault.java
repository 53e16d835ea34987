// Stands in for the Vault plug-in (installed as "Vault") together with an economy behind it: it
// registers an Economy with the services manager whose balances, per player name, start at the
// system property vault.startingBalance (default 1000) and are kept in memory. Each withdrawal
// and deposit is logged; a player sees their balance with /balance.
package net.milkbowl.vault;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {

    @Override
    public void onEnable() {
        double start = Double.parseDouble(System.getProperty("vault.startingBalance", "1000"));
        // The real Vault plug-in brings no economy or /balance command of its own and only
        // connects economy plug-ins to the Economy service, while this stub registers its own
        // in-memory economy here and the command just below.
        Bukkit.getServicesManager().register(Economy.class, new MemoryEconomy(start), this, ServicePriority.Normal);
        ((CraftServer) getServer()).getCommandMap().register("vault", new Command("balance", "", "/balance", Arrays.asList("bal", "money")) {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                Economy economy = Bukkit.getServicesManager().getRegistration(Economy.class).getProvider();
                sender.sendMessage("Balance: " + format(economy.getBalance(sender.getName())));
                return true;
            }
        });
    }

    static String format(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** Balances by player name (case-insensitive), in memory. */
    private class MemoryEconomy implements Economy {
        private final Map<String, Double> balances = new HashMap<>();
        private final double start;

        MemoryEconomy(double start) {
            this.start = start;
        }

        @Override
        public double getBalance(String playerName) {
            return balances.getOrDefault(playerName.toLowerCase(Locale.ROOT), start);
        }

        @Override
        public EconomyResponse withdrawPlayer(String playerName, double amount) {
            double balance = getBalance(playerName);
            if (amount < 0) return new EconomyResponse(0, balance, EconomyResponse.ResponseType.FAILURE, "Cannot withdraw negative funds");
            if (balance < amount) return new EconomyResponse(0, balance, EconomyResponse.ResponseType.FAILURE, "Insufficient funds");
            balances.put(playerName.toLowerCase(Locale.ROOT), balance - amount);
            getLogger().info(playerName + " -" + format(amount) + " (balance " + format(balance - amount) + ")");
            return new EconomyResponse(amount, balance - amount, EconomyResponse.ResponseType.SUCCESS, null);
        }

        @Override
        public EconomyResponse depositPlayer(String playerName, double amount) {
            double balance = getBalance(playerName);
            if (amount < 0) return new EconomyResponse(0, balance, EconomyResponse.ResponseType.FAILURE, "Cannot deposit negative funds");
            balances.put(playerName.toLowerCase(Locale.ROOT), balance + amount);
            getLogger().info(playerName + " +" + format(amount) + " (balance " + format(balance + amount) + ")");
            return new EconomyResponse(amount, balance + amount, EconomyResponse.ResponseType.SUCCESS, null);
        }
    }
}
