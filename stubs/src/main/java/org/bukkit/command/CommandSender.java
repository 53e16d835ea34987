// Part of the stand-in server: whoever sends a command (not Bukkit's code).
package org.bukkit.command;

import org.bukkit.Server;
import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {
    void sendMessage(String message);
    void sendMessage(String[] messages);
    Server getServer();
    String getName();
}
