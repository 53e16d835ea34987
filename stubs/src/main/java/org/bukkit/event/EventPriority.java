// Part of the stand-in server: a plain Bukkit EventPriority (not Bukkit's code).
package org.bukkit.event;

/** Listeners run in this order, LOWEST first and MONITOR last. */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
