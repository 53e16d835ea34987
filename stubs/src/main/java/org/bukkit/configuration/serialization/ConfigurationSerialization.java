// Part of the stand-in server: a plain Bukkit ConfigurationSerialization (not Bukkit's code).
package org.bukkit.configuration.serialization;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Turns serialized maps back into objects. A map names its class under "==" by an alias
 * (registered) or the class's full name; objects are written with their class's full name.
 */
public class ConfigurationSerialization {
    public static final String SERIALIZED_TYPE_KEY = "==";
    private static final Map<String, Class<? extends ConfigurationSerializable>> aliases = new HashMap<>();

    static {
        registerByName("org.bukkit.inventory.ItemStack", "ItemStack");
        registerByName("org.bukkit.Location", "Location");
    }

    /** Registers a server class by name without loading it first (its own setup may register it too). */
    private static void registerByName(String className, String alias) {
        try {
            Class<?> clazz = Class.forName(className, false, ConfigurationSerialization.class.getClassLoader());
            if (ConfigurationSerializable.class.isAssignableFrom(clazz)) {
                Class<? extends ConfigurationSerializable> type = clazz.asSubclass(ConfigurationSerializable.class);
                registerClass(type);
                registerClass(type, alias);
            }
        } catch (ClassNotFoundException ignored) {
            // not in this server
        }
    }

    public static void registerClass(Class<? extends ConfigurationSerializable> clazz) {
        aliases.put(clazz.getName(), clazz);
    }

    public static void registerClass(Class<? extends ConfigurationSerializable> clazz, String alias) {
        aliases.put(alias, clazz);
    }

    public static String getAlias(Class<? extends ConfigurationSerializable> clazz) {
        return clazz.getName();
    }

    /** The class for an alias: a registered one, else a serializable class of that full name, else null. */
    public static Class<? extends ConfigurationSerializable> getClassByAlias(String alias) {
        Class<? extends ConfigurationSerializable> clazz = aliases.get(alias);
        if (clazz != null) {
            return clazz;
        }
        for (ClassLoader loader : new ClassLoader[] {ConfigurationSerialization.class.getClassLoader(), Thread.currentThread().getContextClassLoader()}) {
            try {
                Class<?> found = Class.forName(alias, true, loader);
                if (ConfigurationSerializable.class.isAssignableFrom(found)) {
                    return found.asSubclass(ConfigurationSerializable.class);
                }
            } catch (ClassNotFoundException | LinkageError ignored) {
                // try the next loader
            }
        }
        return null;
    }

    /** Rebuilds the object that the map's "==" names; IllegalArgumentException when no such class. */
    public static ConfigurationSerializable deserializeObject(Map<String, ?> args) {
        Object alias = args.get(SERIALIZED_TYPE_KEY);
        if (alias == null) {
            throw new IllegalArgumentException("No '" + SERIALIZED_TYPE_KEY + "' key in the serialized map " + args);
        }
        Class<? extends ConfigurationSerializable> clazz = getClassByAlias(alias.toString());
        if (clazz == null) {
            throw new IllegalArgumentException("Specified class does not exist ('" + alias + "')");
        }
        return deserializeObject(args, clazz);
    }

    /**
     * Calls the class's static deserialize(Map), else static valueOf(Map), else its constructor(Map).
     * When that call fails the failure is logged and the value is null (left out).
     */
    public static ConfigurationSerializable deserializeObject(Map<String, ?> args, Class<? extends ConfigurationSerializable> clazz) {
        try {
            for (String name : new String[] {"deserialize", "valueOf"}) {
                try {
                    Method method = clazz.getMethod(name, Map.class);
                    if (Modifier.isStatic(method.getModifiers()) && clazz.isAssignableFrom(method.getReturnType())) {
                        return (ConfigurationSerializable) method.invoke(null, args);
                    }
                } catch (NoSuchMethodException ignored) {
                    // try the next way
                }
            }
            Constructor<? extends ConfigurationSerializable> constructor = clazz.getConstructor(Map.class);
            return constructor.newInstance(args);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(clazz.getName() + " has no deserialize(Map), valueOf(Map) or constructor(Map)", e);
        } catch (InvocationTargetException e) {
            Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not deserialize " + clazz.getName() + " from " + args, e.getCause());
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize " + clazz.getName(), e);
        }
    }
}
