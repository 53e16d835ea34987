// Stands in for the PlaceholderAPI plug-in itself (installed as "PlaceholderAPI"); its work is done
// by PlaceholderAPI and PlaceholderExpansion.
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {
}
