// Part of the stand-in server: the static facade over the running Server (not Bukkit's code).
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

public final class Bukkit {
    /**
     * Bukkit's own setServer refuses a second server with UnsupportedOperationException, but here
     * the field is simply overwritten. Each delegating method below therefore reaches whichever
     * server was set last.
     */
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() { return server; }

    /** Sets the running server; the stand-in replaces it when a new one starts (tests). */
    public static void setServer(Server s) { server = s; }

    public static String getName() { return server.getName(); }
    public static String getVersion() { return server.getVersion(); }
    public static String getBukkitVersion() { return server.getBukkitVersion(); }
    public static Logger getLogger() { return server.getLogger(); }
    public static String getIp() { return server.getIp(); }
    public static int getPort() { return server.getPort(); }
    public static int getMaxPlayers() { return server.getMaxPlayers(); }
    public static boolean getOnlineMode() { return server.getOnlineMode(); }

    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static Player getPlayer(String name) { return server.getPlayer(name); }
    public static Player getPlayer(UUID id) { return server.getPlayer(id); }
    public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
    public static OfflinePlayer getOfflinePlayer(String name) { return server.getOfflinePlayer(name); }
    public static OfflinePlayer getOfflinePlayer(UUID id) { return server.getOfflinePlayer(id); }
    public static OfflinePlayer[] getOfflinePlayers() { return server.getOfflinePlayers(); }

    public static World getWorld(String name) { return server.getWorld(name); }
    public static World getWorld(UUID id) { return server.getWorld(id); }
    public static List<World> getWorlds() { return server.getWorlds(); }

    public static PluginManager getPluginManager() { return server.getPluginManager(); }
    public static BukkitScheduler getScheduler() { return server.getScheduler(); }
    public static ServicesManager getServicesManager() { return server.getServicesManager(); }
    public static ScoreboardManager getScoreboardManager() { return server.getScoreboardManager(); }
    public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
    public static PluginCommand getPluginCommand(String name) { return server.getPluginCommand(name); }
    public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }

    public static Inventory createInventory(InventoryHolder owner, int size) { return server.createInventory(owner, size); }
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }
    public static Inventory createInventory(InventoryHolder owner, InventoryType type) { return server.createInventory(owner, type); }
    public static Inventory createInventory(InventoryHolder owner, InventoryType type, String title) { return server.createInventory(owner, type, title); }
}
