// Part of the stand-in server: a team of entries with a prefix, suffix and colour (not Bukkit's code).
package org.bukkit.scoreboard;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public interface Team {
    void setPrefix(String prefix);
    void setSuffix(String suffix);
    void setColor(ChatColor color);
    void setAllowFriendlyFire(boolean enabled);
    void setCanSeeFriendlyInvisibles(boolean enabled);
    void addPlayer(OfflinePlayer player);
    boolean removePlayer(OfflinePlayer player);
}
