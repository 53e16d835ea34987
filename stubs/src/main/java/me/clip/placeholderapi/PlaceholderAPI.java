// Stands in for PlaceholderAPI's entry point: registered expansions by identifier, and text in
// which each %identifier_key% is replaced by asking the expansion of that identifier for key
// (left as it is when there is no such expansion or it answers null).
package me.clip.placeholderapi;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {
    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_\\s]+)_([^%\\s]+)%");
    private static final Map<String, PlaceholderExpansion> EXPANSIONS = new ConcurrentHashMap<>();

    private PlaceholderAPI() {
    }

    public static String setPlaceholders(Player player, String text) {
        return setPlaceholders((OfflinePlayer) player, text);
    }

    public static String setPlaceholders(OfflinePlayer player, String text) {
        if (text == null) return null;
        Matcher m = PLACEHOLDER.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            PlaceholderExpansion expansion = EXPANSIONS.get(m.group(1).toLowerCase(Locale.ROOT));
            String value = expansion == null ? null : expansion.onRequest(player, m.group(2));
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** Adds the expansion under its identifier; false if that identifier is taken. */
    public static boolean registerExpansion(PlaceholderExpansion expansion) {
        return EXPANSIONS.putIfAbsent(expansion.getIdentifier().toLowerCase(Locale.ROOT), expansion) == null;
    }

    /** Drops every expansion: they end with the PlaceholderAPI plug-in. */
    static void unregisterAll() {
        EXPANSIONS.clear();
    }
}
