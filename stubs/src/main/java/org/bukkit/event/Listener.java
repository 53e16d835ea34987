// Part of the stand-in server: a plain Bukkit Listener (not Bukkit's code).
package org.bukkit.event;

/** Marks a class whose @EventHandler methods the plug-in manager registers. */
public interface Listener {
}
