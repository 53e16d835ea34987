// Stands in for Vault's economy service (net.milkbowl.vault.economy.Economy): the members the
// plug-in calls, by player name.
package net.milkbowl.vault.economy;

public interface Economy {
    double getBalance(String playerName);

    EconomyResponse withdrawPlayer(String playerName, double amount);

    EconomyResponse depositPlayer(String playerName, double amount);
}
