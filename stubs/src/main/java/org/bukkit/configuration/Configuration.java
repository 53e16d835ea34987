// Part of the stand-in server: a plain Bukkit Configuration (not Bukkit's code).
package org.bukkit.configuration;

import java.util.Map;

/** The root section of a configuration, with its defaults and options. */
public interface Configuration extends ConfigurationSection {
    void addDefaults(Map<String, Object> defaults);

    void addDefaults(Configuration defaults);

    void setDefaults(Configuration defaults);

    Configuration getDefaults();

    ConfigurationOptions options();
}
