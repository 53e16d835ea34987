// Part of the stand-in server: the server's command map (its superclass holds knownCommands) (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.command;

import org.bukkit.Server;
import org.bukkit.command.SimpleCommandMap;

public class CraftCommandMap extends SimpleCommandMap {
    public CraftCommandMap(Server server) {
        super(server);
    }
}
