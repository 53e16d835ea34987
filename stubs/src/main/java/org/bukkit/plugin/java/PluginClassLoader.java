// Part of the stand-in server: loads a plug-in jar; its resources are the jar's own (not Bukkit's code).
package org.bukkit.plugin.java;

import java.net.URL;
import java.net.URLClassLoader;

public class PluginClassLoader extends URLClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    public PluginClassLoader(URL jar, ClassLoader parent) {
        super(new URL[] {jar}, parent);
    }

    @Override
    public URL getResource(String name) {
        return findResource(name);
    }
}
