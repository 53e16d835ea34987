// Part of the stand-in server: plug-ins are equal by name (not Bukkit's code).
package org.bukkit.plugin;

public abstract class PluginBase implements Plugin {
    @Override
    public final int hashCode() {
        return getName().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Plugin && getName().equals(((Plugin) obj).getName()));
    }

    @Override
    public final String getName() {
        return getDescription().getName();
    }
}
