// Part of the stand-in server: a plain Bukkit HandlerList (not Bukkit's code).
package org.bukkit.event;

/**
 * Kept once per event class, as Bukkit's events expect; the stand-in's plug-in manager
 * dispatches by the listener method's parameter type, so the list holds nothing itself.
 */
public class HandlerList {
    public HandlerList() {
    }
}
