// Part of the stand-in server: an exception thrown while a command ran (not Bukkit's code).
package org.bukkit.command;

public class CommandException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CommandException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
