// Part of the stand-in server: completes a plug-in command's arguments (not Bukkit's code).
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
