// Part of the stand-in server: the server's plug-ins, listeners and event dispatch (not Bukkit's code).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Listeners are the @EventHandler methods with one Event parameter; an event reaches every method
 * whose parameter type accepts it, LOWEST..MONITOR, in registration order within a priority.
 */
public final class SimplePluginManager implements PluginManager {
    private static final List<String> PRIORITIES = Arrays.asList("LOWEST", "LOW", "NORMAL", "HIGH", "HIGHEST", "MONITOR");

    private final Server server;
    /** Read by plug-ins through reflection (the field name matters). */
    private final SimpleCommandMap commandMap;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final Class<?> type;
        final int priority;
        final boolean ignoreCancelled;

        Handler(Plugin plugin, Listener listener, Method method, int priority, boolean ignoreCancelled) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.type = method.getParameterTypes()[0];
            this.priority = priority;
            this.ignoreCancelled = ignoreCancelled;
        }
    }

    public SimplePluginManager(Server server, SimpleCommandMap commandMap) {
        this.server = server;
        this.commandMap = commandMap;
    }

    /** Adds a loaded plug-in under its name (the server does this). */
    public void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name.replace(' ', '_'));
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return isPluginEnabled(getPlugin(name));
    }

    @Override
    public boolean isPluginEnabled(Plugin plugin) {
        return plugin != null && plugins.containsValue(plugin) && plugin.isEnabled();
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("[" + plugin.getName() + "] Enabling " + plugin.getDescription().getFullName());
        try {
            JavaPluginLoader.enable(plugin);
        } catch (Throwable ex) {
            System.out.println("[SEVERE] Error occurred while enabling " + plugin.getDescription().getFullName());
            ex.printStackTrace(System.out);
        }
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("[" + plugin.getName() + "] Disabling " + plugin.getDescription().getFullName());
        try {
            JavaPluginLoader.disable(plugin);
        } catch (Throwable ex) {
            System.out.println("[SEVERE] Error occurred while disabling " + plugin.getDescription().getFullName());
            ex.printStackTrace(System.out);
        }
        server.getScheduler().cancelTasks(plugin);
        server.getServicesManager().unregisterAll(plugin);
        synchronized (handlers) {
            handlers.removeIf(h -> h.plugin.equals(plugin));
        }
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Bukkit throws IllegalPluginAccessException here rather than IllegalStateException.
        if (!plugin.isEnabled()) {
            throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        }
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        List<Handler> found = new ArrayList<>();
        for (Method m : methods) {
            EventHandler eh = m.getAnnotation(EventHandler.class);
            if (eh == null || m.isBridge() || m.isSynthetic()) {
                continue;
            }
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                server.getLogger().severe(plugin.getDescription().getFullName() + " attempted to register an invalid EventHandler method signature \""
                        + m.toGenericString() + "\" in " + listener.getClass());
                continue;
            }
            m.setAccessible(true);
            found.add(new Handler(plugin, listener, m, PRIORITIES.indexOf(eh.priority().name()), eh.ignoreCancelled()));
        }
        synchronized (handlers) {
            handlers.addAll(found);
            // stable: registration order is kept within one priority
            handlers.sort((a, b) -> Integer.compare(a.priority, b.priority));
        }
    }

    /** Drops every handler of the listener (HandlerList.unregisterAll). */
    public void unregisterAll(Listener listener) {
        synchronized (handlers) {
            handlers.removeIf(h -> h.listener == listener);
        }
    }

    @Override
    public void callEvent(Event event) {
        // There is no thread check here, unlike Bukkit, which throws IllegalStateException when a
        // synchronous event is called off the main thread.
        List<Handler> snapshot;
        synchronized (handlers) {
            snapshot = new ArrayList<>(handlers);
        }
        for (Handler h : snapshot) {
            if (!h.type.isInstance(event) || handlerListOwner(h.type) != handlerListOwner(event.getClass()) || !h.plugin.isEnabled()) {
                continue;
            }
            if (h.ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                h.method.invoke(h.listener, event);
            } catch (InvocationTargetException ex) {
                System.out.println("[SEVERE] Could not pass event " + event.getClass().getSimpleName() + " to "
                        + h.plugin.getDescription().getFullName() + " (" + h.listener.getClass().getName() + "." + h.method.getName() + ")");
                ex.getCause().printStackTrace(System.out);
            } catch (IllegalAccessException ex) {
                ex.printStackTrace(System.out);
            }
        }
    }

    /**
     * The nearest class that declares the event's handler list: a listener of a type hears the
     * events that share its handler list (a PlayerMoveEvent listener doesn't hear teleports).
     */
    private static Class<?> handlerListOwner(Class<?> type) {
        for (Class<?> c = type; c != null && c != Event.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("getHandlerList");
                return c;
            } catch (NoSuchMethodException ex) {
                // the superclass's list, then
            }
        }
        // Bukkit instead fails registration with IllegalPluginAccessException when no class below
        // Event declares getHandlerList; here the type itself is used as its own handler-list
        // owner.
        return type;
    }

    /** The command map the plug-ins' commands are registered in. */
    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }
}
