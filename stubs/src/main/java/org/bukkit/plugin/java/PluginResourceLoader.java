// Part of the stand-in server: a plug-in already on a class loader (tests); its resources are those beside its plugin.yml (not Bukkit's code).
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PluginResourceLoader extends ClassLoader {
    private final String base;

    /** Classes come from the parent; resources from the folder or jar that holds the plugin.yml given. */
    public PluginResourceLoader(ClassLoader parent, URL pluginYml, String pluginYmlResource) {
        super(parent);
        String s = pluginYml.toString();
        this.base = s.substring(0, s.length() - pluginYmlResource.length());
    }

    @Override
    public URL getResource(String name) {
        try {
            URL url = new URL(base + name);
            try (InputStream in = url.openStream()) {
                return url;
            }
        } catch (IOException ex) {
            return null;
        }
    }
}
