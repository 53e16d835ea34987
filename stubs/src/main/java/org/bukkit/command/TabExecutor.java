// Part of the stand-in server: an executor that also completes (not Bukkit's code).
package org.bukkit.command;

public interface TabExecutor extends TabCompleter, CommandExecutor {
}
