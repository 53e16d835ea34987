// Part of the stand-in server: a command declared in a plug-in's plugin.yml (not Bukkit's code).
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command implements PluginIdentifiableCommand {
    private final Plugin owningPlugin;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
        this.usageMessage = "";
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Bukkit throws a CommandException with this text instead of messaging and returning
        // false.
        if (!owningPlugin.isEnabled()) {
            sender.sendMessage("Cannot execute command '" + commandLabel + "' in plugin "
                    + owningPlugin.getDescription().getFullName() + " - plugin is disabled.");
            return false;
        }
        if (!testPermission(sender)) {
            return true;
        }
        CommandExecutor ex = executor != null ? executor : owningPlugin;
        boolean success = ex.onCommand(sender, this, commandLabel, args);
        if (!success && getUsage().length() > 0) {
            for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public CommandExecutor getExecutor() { return executor != null ? executor : owningPlugin; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
    public TabCompleter getTabCompleter() { return completer; }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // Bukkit also asks an executor that is a TabCompleter, and on null falls back to matching
        // player names.
        TabCompleter c = completer != null ? completer : owningPlugin;
        return c.onTabComplete(sender, this, alias, args);
    }

    @Override
    public Plugin getPlugin() { return owningPlugin; }

    @Override
    public String toString() {
        return super.toString().replace(")", ", " + owningPlugin.getDescription().getFullName() + ")");
    }
}
