// Part of the stand-in server: creates, enables and disables JavaPlugins (not Bukkit's code).
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {
    private JavaPluginLoader() {
    }

    /** Creates the main class named in the description, through the given class loader. */
    public static JavaPlugin create(Server server, PluginDescriptionFile description, File dataFolder, File file,
            ClassLoader loader) throws ReflectiveOperationException {
        Class<? extends JavaPlugin> main = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class);
        JavaPlugin.pending = new Object[] {server, description, dataFolder, file, loader};
        try {
            return main.getDeclaredConstructor().newInstance();
        } finally {
            JavaPlugin.pending = null;
        }
    }

    /** setEnabled(true): onEnable runs. */
    public static void enable(Plugin plugin) {
        if (plugin instanceof JavaPlugin && !plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(true);
        }
    }

    /** setEnabled(false): onDisable runs. */
    public static void disable(Plugin plugin) {
        if (plugin instanceof JavaPlugin && plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(false);
        }
    }
}
