// Part of the stand-in server: the server as the plug-in sees it (not Bukkit's code).
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only part of Bukkit's Server: reload, shutdown, getBannedPlayers, getWhitelistedPlayers
 * and many more are absent.
 */
public interface Server {
    String getName();
    String getVersion();
    String getBukkitVersion();
    Logger getLogger();
    String getIp();
    int getPort();
    int getMaxPlayers();
    boolean getOnlineMode();

    Collection<? extends Player> getOnlinePlayers();
    Player getPlayer(String name);
    Player getPlayer(UUID id);
    Player getPlayerExact(String name);
    OfflinePlayer getOfflinePlayer(String name);
    OfflinePlayer getOfflinePlayer(UUID id);
    OfflinePlayer[] getOfflinePlayers();

    World getWorld(String name);
    World getWorld(UUID id);
    List<World> getWorlds();

    PluginManager getPluginManager();
    BukkitScheduler getScheduler();
    ServicesManager getServicesManager();
    ScoreboardManager getScoreboardManager();
    ConsoleCommandSender getConsoleSender();
    PluginCommand getPluginCommand(String name);
    boolean dispatchCommand(CommandSender sender, String commandLine);
    int broadcastMessage(String message);

    Inventory createInventory(InventoryHolder owner, int size);
    Inventory createInventory(InventoryHolder owner, int size, String title);
    Inventory createInventory(InventoryHolder owner, InventoryType type);
    Inventory createInventory(InventoryHolder owner, InventoryType type, String title);
}
