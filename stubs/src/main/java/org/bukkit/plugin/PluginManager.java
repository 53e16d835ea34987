// Part of the stand-in server: plug-ins by name, listeners and events (not Bukkit's code).
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    Plugin getPlugin(String name);
    Plugin[] getPlugins();
    boolean isPluginEnabled(String name);
    boolean isPluginEnabled(Plugin plugin);
    void callEvent(Event event);
    void registerEvents(Listener listener, Plugin plugin);
    void enablePlugin(Plugin plugin);
    void disablePlugin(Plugin plugin);
}
