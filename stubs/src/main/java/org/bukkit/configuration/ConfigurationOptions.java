// Part of the stand-in server: plain Bukkit ConfigurationOptions (not Bukkit's code).
package org.bukkit.configuration;

/** Options of a configuration; copyDefaults makes the defaults count as set values (and be saved). */
public class ConfigurationOptions {
    private final Configuration configuration;
    private boolean copyDefaults = false;

    protected ConfigurationOptions(Configuration configuration) {
        this.configuration = configuration;
    }

    public Configuration configuration() {
        return configuration;
    }

    public boolean copyDefaults() {
        return copyDefaults;
    }

    public ConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }
}
