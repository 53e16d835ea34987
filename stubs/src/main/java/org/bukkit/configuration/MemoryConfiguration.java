// Part of the stand-in server: a plain Bukkit MemoryConfiguration (not Bukkit's code).
package org.bukkit.configuration;

import java.util.Map;

/** A configuration kept in memory, with an optional configuration of defaults. */
public class MemoryConfiguration extends MemorySection implements Configuration {
    protected Configuration defaults;
    protected ConfigurationOptions options;

    public MemoryConfiguration() {
    }

    public MemoryConfiguration(Configuration defaults) {
        this.defaults = defaults;
    }

    @Override
    public void addDefault(String path, Object value) {
        if (defaults == null) {
            defaults = new MemoryConfiguration();
        }
        defaults.set(path, value);
    }

    public void addDefaults(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            addDefault(entry.getKey(), entry.getValue());
        }
    }

    /** Adds every value (not the sections themselves, which the paths make) of the given configuration. */
    public void addDefaults(Configuration defaults) {
        for (Map.Entry<String, Object> entry : defaults.getValues(true).entrySet()) {
            if (!(entry.getValue() instanceof ConfigurationSection)) {
                addDefault(entry.getKey(), entry.getValue());
            }
        }
    }

    public void setDefaults(Configuration defaults) {
        this.defaults = defaults;
    }

    public Configuration getDefaults() {
        return defaults;
    }

    @Override
    public ConfigurationSection getParent() {
        return null;
    }

    public ConfigurationOptions options() {
        if (options == null) {
            options = new ConfigurationOptions(this);
        }
        return options;
    }
}
