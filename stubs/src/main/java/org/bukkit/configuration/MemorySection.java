// Part of the stand-in server: a plain Bukkit MemorySection (not Bukkit's code).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

/**
 * A section kept in memory: an ordered map from key to value, where a value may be a nested
 * section. Paths are split on '.'.
 */
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();
    private final Configuration root;
    private final ConfigurationSection parent;
    private final String path;
    private final String fullPath;

    /** For the root: only a Configuration may be a section without a parent. */
    protected MemorySection() {
        if (!(this instanceof Configuration)) {
            throw new IllegalStateException("A section without a parent must be a Configuration");
        }
        this.root = (Configuration) this;
        this.parent = null;
        this.path = "";
        this.fullPath = "";
    }

    protected MemorySection(ConfigurationSection parent, String path) {
        this.parent = parent;
        this.root = parent.getRoot();
        this.path = path;
        this.fullPath = createPath(parent, path);
    }

    /** The path of key below section, counted from the root. */
    public static String createPath(ConfigurationSection section, String key) {
        String base = section.getCurrentPath();
        // Always joins with '.', unlike Bukkit, which uses the root options' pathSeparator and so
        // allows another separator.
        return base == null || base.isEmpty() ? key : base + "." + key;
    }

    public Set<String> getKeys(boolean deep) {
        Set<String> result = new LinkedHashSet<>();
        if (root.options().copyDefaults()) {
            ConfigurationSection defaults = getDefaultSection();
            if (defaults != null) {
                result.addAll(defaults.getKeys(deep));
            }
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.add(entry.getKey());
            if (deep && entry.getValue() instanceof ConfigurationSection) {
                for (String key : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
                    result.add(entry.getKey() + "." + key);
                }
            }
        }
        return result;
    }

    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> result = new LinkedHashMap<>();
        if (root.options().copyDefaults()) {
            ConfigurationSection defaults = getDefaultSection();
            if (defaults != null) {
                result.putAll(defaults.getValues(deep));
            }
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
            if (deep && entry.getValue() instanceof ConfigurationSection) {
                for (Map.Entry<String, Object> child : ((ConfigurationSection) entry.getValue()).getValues(true).entrySet()) {
                    result.put(entry.getKey() + "." + child.getKey(), child.getValue());
                }
            }
        }
        return result;
    }

    public boolean contains(String path) {
        return contains(path, false);
    }

    public boolean contains(String path, boolean ignoreDefault) {
        return (ignoreDefault ? get(path, null) : get(path)) != null;
    }

    /** Set in this configuration; defaults count only when they are copied (copyDefaults). */
    public boolean isSet(String path) {
        if (root.options().copyDefaults()) {
            return contains(path);
        }
        return get(path, null) != null;
    }

    public String getCurrentPath() {
        return fullPath;
    }

    public String getName() {
        return path;
    }

    public Configuration getRoot() {
        return root;
    }

    public ConfigurationSection getParent() {
        return parent;
    }

    public Object get(String path) {
        return get(path, getDefault(path));
    }

    public Object get(String path, Object def) {
        if (path.isEmpty()) {
            return this;
        }
        int dot = path.indexOf('.');
        if (dot < 0) {
            Object value = map.get(path);
            return value == null ? def : value;
        }
        // Looks up the first key in this map only; Bukkit walks the path with
        // getConfigurationSection, which makes an empty section here when only the defaults have
        // one.
        Object child = map.get(path.substring(0, dot));
        if (child instanceof ConfigurationSection) {
            return ((ConfigurationSection) child).get(path.substring(dot + 1), def);
        }
        return def;
    }

    /** Sets the value at path, making the sections on the way; null removes it. */
    public void set(String path, Object value) {
        // An empty path is stored under the key "" here; Bukkit rejects it with an
        // IllegalArgumentException.
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                map.remove(path);
            } else {
                map.put(path, value);
            }
            return;
        }
        String key = path.substring(0, dot);
        Object child = map.get(key);
        ConfigurationSection section;
        if (child instanceof ConfigurationSection) {
            section = (ConfigurationSection) child;
        } else {
            if (value == null) {
                return;
            }
            section = createSection(key);
        }
        section.set(path.substring(dot + 1), value);
    }

    /** Makes a new empty section at path, replacing what was there. */
    public ConfigurationSection createSection(String path) {
        // An empty path makes a section under the key ""; Bukkit rejects it with an
        // IllegalArgumentException.
        int dot = path.indexOf('.');
        if (dot < 0) {
            MemorySection section = new MemorySection(this, path);
            map.put(path, section);
            return section;
        }
        String key = path.substring(0, dot);
        Object child = map.get(key);
        ConfigurationSection section = child instanceof ConfigurationSection ? (ConfigurationSection) child : createSection(key);
        return section.createSection(path.substring(dot + 1));
    }

    public ConfigurationSection createSection(String path, Map<?, ?> values) {
        ConfigurationSection section = createSection(path);
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            String key = String.valueOf(entry.getKey());
            if (entry.getValue() instanceof Map) {
                section.createSection(key, (Map<?, ?>) entry.getValue());
            } else {
                section.set(key, entry.getValue());
            }
        }
        return section;
    }

    public String getString(String path) {
        Object def = getDefault(path);
        return getString(path, def != null ? def.toString() : null);
    }

    public String getString(String path, String def) {
        Object value = get(path, def);
        return value != null ? value.toString() : def;
    }

    public boolean isString(String path) {
        return get(path) instanceof String;
    }

    public int getInt(String path) {
        Object def = getDefault(path);
        return getInt(path, def instanceof Number ? ((Number) def).intValue() : 0);
    }

    public int getInt(String path, int def) {
        Object value = get(path, def);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public boolean isInt(String path) {
        return get(path) instanceof Integer;
    }

    public boolean getBoolean(String path) {
        Object def = getDefault(path);
        return getBoolean(path, def instanceof Boolean ? (Boolean) def : false);
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path, def);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public boolean isBoolean(String path) {
        return get(path) instanceof Boolean;
    }

    public double getDouble(String path) {
        Object def = getDefault(path);
        return getDouble(path, def instanceof Number ? ((Number) def).doubleValue() : 0);
    }

    public double getDouble(String path, double def) {
        Object value = get(path, def);
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    public boolean isDouble(String path) {
        return get(path) instanceof Double;
    }

    public long getLong(String path) {
        Object def = getDefault(path);
        return getLong(path, def instanceof Number ? ((Number) def).longValue() : 0);
    }

    public long getLong(String path, long def) {
        Object value = get(path, def);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public List<?> getList(String path) {
        Object def = getDefault(path);
        return getList(path, def instanceof List ? (List<?>) def : null);
    }

    public List<?> getList(String path, List<?> def) {
        Object value = get(path, def);
        return value instanceof List ? (List<?>) value : def;
    }

    public boolean isList(String path) {
        return get(path) instanceof List;
    }

    /** The list's strings, numbers, booleans and characters as strings; empty when missing. */
    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<>();
        List<?> list = getList(path);
        if (list != null) {
            for (Object object : list) {
                // Any Number counts, so BigInteger and BigDecimal values come out as text; Bukkit
                // keeps only strings and the primitive wrapper types.
                if (object instanceof String || object instanceof Number || object instanceof Boolean || object instanceof Character) {
                    result.add(String.valueOf(object));
                }
            }
        }
        return result;
    }

    /** The list's numbers, numeric strings and characters as integers; empty when missing. */
    public List<Integer> getIntegerList(String path) {
        List<Integer> result = new ArrayList<>();
        List<?> list = getList(path);
        if (list != null) {
            for (Object object : list) {
                if (object instanceof Number) {
                    result.add(((Number) object).intValue());
                } else if (object instanceof Character) {
                    result.add((int) (Character) object);
                } else if (object instanceof String) {
                    try {
                        // The text is trimmed first, so " 5" gives 5; Bukkit parses it untrimmed
                        // and leaves such an entry out.
                        result.add(Integer.valueOf(((String) object).trim()));
                    } catch (NumberFormatException ignored) {
                        // not a number: left out
                    }
                }
            }
        }
        return result;
    }

    public ItemStack getItemStack(String path) {
        Object def = getDefault(path);
        return getItemStack(path, def instanceof ItemStack ? (ItemStack) def : null);
    }

    public ItemStack getItemStack(String path, ItemStack def) {
        Object value = get(path, def);
        return value instanceof ItemStack ? (ItemStack) value : def;
    }

    /** The section at path; a section that exists only in the defaults is made here (empty). */
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path, null);
        if (value != null) {
            return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
        }
        value = get(path, getDefault(path));
        return value instanceof ConfigurationSection ? createSection(path) : null;
    }

    public boolean isConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection;
    }

    /** The section at this section's path in the root's defaults, or null. */
    public ConfigurationSection getDefaultSection() {
        Configuration defaults = root.getDefaults();
        if (defaults != null && defaults.isConfigurationSection(getCurrentPath())) {
            return defaults.getConfigurationSection(getCurrentPath());
        }
        return null;
    }

    public void addDefault(String path, Object value) {
        root.addDefault(createPath(this, path), value);
    }

    protected Object getDefault(String path) {
        Configuration defaults = root.getDefaults();
        return defaults == null ? null : defaults.get(createPath(this, path));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[path='" + fullPath + "', root='" + root.getClass().getSimpleName() + "']";
    }
}
