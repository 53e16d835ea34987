// Part of the stand-in server: loads a plug-in jar; its resources are the jar's own, and classes
// that neither the server nor the jar holds come from the other plug-ins' jars (not Bukkit's code).
package org.bukkit.plugin.java;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

public class PluginClassLoader extends URLClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    private final List<PluginClassLoader> loaders;

    /** loaders: the loaders of this server's plug-in jars, which this one joins. */
    public PluginClassLoader(URL jar, ClassLoader parent, List<PluginClassLoader> loaders) {
        super(new URL[] {jar}, parent);
        this.loaders = loaders;
        loaders.add(this);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> c = findOwn(name);
        for (PluginClassLoader other : loaders) {
            if (c == null && other != this) {
                c = other.findOwn(name);
            }
        }
        if (c == null) {
            throw new ClassNotFoundException(name);
        }
        return c;
    }

    /** The class from this jar alone, or null. */
    private Class<?> findOwn(String name) {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            try {
                return c != null ? c : super.findClass(name);
            } catch (ClassNotFoundException ex) {
                return null;
            }
        }
    }

    @Override
    public URL getResource(String name) {
        return findResource(name);
    }
}
