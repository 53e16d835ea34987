// Part of the stand-in server: the server's services, highest priority first (not Bukkit's code).
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleServicesManager implements ServicesManager {
    private final Map<Class<?>, List<RegisteredServiceProvider<?>>> providers = new HashMap<>();

    @Override
    public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
        List<RegisteredServiceProvider<?>> list = providers.computeIfAbsent(service, k -> new ArrayList<>());
        // Bukkit fires a ServiceRegisterEvent here; this stub fires none.
        list.add(new RegisteredServiceProvider<>(service, provider, priority, plugin));
        Collections.sort(list);
    }

    @Override
    public void unregisterAll(Plugin plugin) {
        for (List<RegisteredServiceProvider<?>> list : providers.values()) {
            // Fires no ServiceUnregisterEvent, unlike Bukkit.
            list.removeIf(r -> r.getPlugin().equals(plugin));
        }
    }

    @Override
    public void unregister(Class<?> service, Object provider) {
        List<RegisteredServiceProvider<?>> list = providers.get(service);
        if (list != null) {
            list.removeIf(r -> r.getProvider() == provider);
        }
    }

    @Override
    public <T> T load(Class<T> service) {
        RegisteredServiceProvider<T> r = getRegistration(service);
        return r == null ? null : r.getProvider();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        List<RegisteredServiceProvider<?>> list = providers.get(service);
        return list == null || list.isEmpty() ? null : (RegisteredServiceProvider<T>) list.get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Collection<RegisteredServiceProvider<T>> getRegistrations(Class<T> service) {
        // Returns a new list the caller may change, where Bukkit returns an immutable one.
        List<RegisteredServiceProvider<T>> out = new ArrayList<>();
        for (RegisteredServiceProvider<?> r : providers.getOrDefault(service, Collections.emptyList())) {
            out.add((RegisteredServiceProvider<T>) r);
        }
        return out;
    }

    @Override
    public boolean isProvidedFor(Class<?> service) {
        return getRegistration(service) != null;
    }
}
