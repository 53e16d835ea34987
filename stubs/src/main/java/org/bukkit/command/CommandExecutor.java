// Part of the stand-in server: runs a plug-in command (not Bukkit's code).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
