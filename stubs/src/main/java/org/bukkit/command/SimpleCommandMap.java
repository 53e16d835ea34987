// Part of the stand-in server: the server's table of commands by label (not Bukkit's code).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;

public class SimpleCommandMap {
    /** Label (lower case) to command: names, "prefix:name" and aliases. */
    protected final Map<String, Command> knownCommands = new HashMap<>();
    private final Server server;

    /**
     * Starts empty; Bukkit's constructor registers built-in commands such as version, plugins and
     * reload.
     */
    public SimpleCommandMap(Server server) {
        this.server = server;
    }

    /** Registers under its name and its aliases (a name already taken keeps its owner). */
    public boolean register(String fallbackPrefix, Command command) {
        String prefix = fallbackPrefix.toLowerCase(Locale.ENGLISH).trim();
        boolean registered = register(command.getName(), command, false, prefix);
        List<String> aliases = new ArrayList<>(command.getAliases());
        aliases.removeIf(alias -> !register(alias, command, true, prefix));
        command.setAliases(aliases);
        if (!registered) {
            command.setLabel(prefix + ":" + command.getName());
        }
        return registered;
    }

    private boolean register(String label, Command command, boolean isAlias, String prefix) {
        String key = label.toLowerCase(Locale.ENGLISH).trim();
        knownCommands.put(prefix + ":" + key, command);
        Command existing = knownCommands.get(key);
        if (existing != null && existing != command && (isAlias || existing.getName().equalsIgnoreCase(key))) {
            return false;
        }
        knownCommands.put(key, command);
        return true;
    }

    public Command getCommand(String name) {
        return knownCommands.get(name.toLowerCase(Locale.ENGLISH));
    }

    public List<Command> getCommands() {
        return new ArrayList<>(knownCommands.values());
    }

    /** Runs "label args..." (no slash); false when no command has that label. */
    public boolean dispatch(CommandSender sender, String commandLine) {
        // Trims and splits on runs of spaces, so empty arguments vanish; Bukkit splits on each
        // single space and keeps them.
        String[] parts = commandLine.trim().split(" +");
        if (parts.length == 0 || parts[0].isEmpty()) {
            return false;
        }
        Command target = getCommand(parts[0]);
        if (target == null) {
            return false;
        }
        try {
            target.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        } catch (CommandException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new CommandException("Unhandled exception executing '" + commandLine + "' in " + target, ex);
        }
        return true;
    }

    public void clearCommands() {
        knownCommands.clear();
    }

    protected Server getServer() {
        return server;
    }
}
