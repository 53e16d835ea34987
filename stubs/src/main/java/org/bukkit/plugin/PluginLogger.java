// Part of the stand-in server: a logger that prints "[LEVEL] [Name] text" to System.out (not Bukkit's code).
package org.bukkit.plugin;

import java.text.MessageFormat;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class PluginLogger extends Logger {
    private final String prefix;

    public PluginLogger(Plugin plugin) {
        this(plugin.getClass().getName(), "[" + plugin.getDescription().getName() + "] ");
    }

    /** A logger whose lines carry the given prefix after the level ("" for the server's own). */
    public PluginLogger(String name, String prefix) {
        super(name, null);
        this.prefix = prefix;
        setUseParentHandlers(false);
    }

    @Override
    public void log(LogRecord record) {
        if (!isLoggable(record.getLevel())) {
            return;
        }
        String msg = record.getMessage();
        Object[] params = record.getParameters();
        if (msg != null && params != null && params.length > 0) {
            try {
                msg = MessageFormat.format(msg, params);
            } catch (IllegalArgumentException ignored) {
                // printed as given
            }
        }
        System.out.println("[" + record.getLevel().getName() + "] " + prefix + msg);
        if (record.getThrown() != null) {
            record.getThrown().printStackTrace(System.out);
        }
    }
}
