// Part of the stand-in server: how strongly a service provider is preferred (not Bukkit's code).
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest, Low, Normal, High, Highest
}
