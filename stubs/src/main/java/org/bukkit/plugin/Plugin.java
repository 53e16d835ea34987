// Part of the stand-in server: a plug-in as the server and other plug-ins see it (not Bukkit's code).
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.TabExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin extends TabExecutor {
    File getDataFolder();
    PluginDescriptionFile getDescription();
    FileConfiguration getConfig();
    InputStream getResource(String filename);
    void saveConfig();
    void saveDefaultConfig();
    void saveResource(String resourcePath, boolean replace);
    void reloadConfig();
    Server getServer();
    boolean isEnabled();
    void onDisable();
    void onLoad();
    void onEnable();
    Logger getLogger();
    String getName();
}
