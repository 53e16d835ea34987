// Part of the stand-in server: the console as a command sender (not Bukkit's code).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
