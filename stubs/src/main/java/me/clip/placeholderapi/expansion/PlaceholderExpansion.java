// Stands in for PlaceholderAPI's expansion base class: a plug-in subclasses it, names its
// identifier and answers requests for its keys; register() adds it to PlaceholderAPI.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    /** Name of a plug-in that must be enabled for the expansion to register; null for none. */
    public String getRequiredPlugin() {
        return null;
    }

    public boolean canRegister() {
        return getRequiredPlugin() == null || Bukkit.getPluginManager().isPluginEnabled(getRequiredPlugin());
    }

    /** Whether the expansion stays registered across a reload of PlaceholderAPI (no reloads here). */
    public boolean persist() {
        return false;
    }

    public boolean register() {
        return canRegister() && PlaceholderAPI.registerExpansion(this);
    }

    /** By default asks onPlaceholderRequest with the player if they are a Player, else null. */
    public String onRequest(OfflinePlayer player, String params) {
        return onPlaceholderRequest(player instanceof Player ? (Player) player : null, params);
    }

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }
}
