// Part of the stand-in server: a command owned by a plug-in (not Bukkit's code).
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public interface PluginIdentifiableCommand {
    Plugin getPlugin();
}
