// Part of the stand-in server: the console as a sender; it prints "[Console] text" and holds every permission (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.command;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.permissions.PermissibleBase;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class CraftConsoleCommandSender implements ConsoleCommandSender {
    private final Server server;
    private final PermissibleBase perm = new PermissibleBase(this);

    public CraftConsoleCommandSender(Server server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        for (String line : String.valueOf(message).split("\n")) {
            // Colour codes are removed here, whereas CraftBukkit's coloured console sender can
            // turn them into terminal colours.
            System.out.println("[Console] " + ChatColor.stripColor(line));
        }
    }

    @Override
    public void sendMessage(String[] messages) {
        for (String m : messages) {
            sendMessage(m);
        }
    }

    @Override public Server getServer() { return server; }
    @Override public String getName() { return "CONSOLE"; }
    @Override public boolean isOp() { return true; }
    @Override public void setOp(boolean value) { throw new UnsupportedOperationException("Cannot change operator status of the console"); }
    @Override public boolean hasPermission(String name) { return perm.hasPermission(name); }
    @Override public PermissionAttachment addAttachment(Plugin plugin) { return perm.addAttachment(plugin); }
    @Override public void removeAttachment(PermissionAttachment attachment) { perm.removeAttachment(attachment); }
    @Override public void recalculatePermissions() { perm.recalculatePermissions(); }
}
