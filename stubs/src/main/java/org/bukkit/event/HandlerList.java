// Part of the stand-in server: a plain Bukkit HandlerList (not Bukkit's code).
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.SimplePluginManager;

/**
 * Kept once per event class, as Bukkit's events expect; the stand-in's plug-in manager
 * dispatches by the listener method's parameter type, so the list holds nothing itself.
 */
public class HandlerList {
    public HandlerList() {
    }

    /** Drops every handler of the listener, whatever event it hears. */
    public static void unregisterAll(Listener listener) {
        ((SimplePluginManager) Bukkit.getPluginManager()).unregisterAll(listener);
    }
}
