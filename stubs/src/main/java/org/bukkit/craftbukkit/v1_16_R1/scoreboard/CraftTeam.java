// Part of the stand-in server: a team of a scoreboard (not Bukkit's code). An entry is in one team of a
// board at a time.
package org.bukkit.craftbukkit.v1_16_R1.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Team;

public class CraftTeam implements Team {
    private final CraftScoreboard board;
    private final String name;
    private String prefix = "";
    private String suffix = "";
    private ChatColor color = ChatColor.RESET;
    private boolean friendlyFire = true;
    private boolean seeInvisibles = true;
    private final Set<String> entries = new LinkedHashSet<>();

    CraftTeam(CraftScoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    private void check() {
        if (board.teams.get(name) != this) throw new IllegalStateException("Unregistered scoreboard component");
    }

    /**
     * A null prefix or suffix is stored here, while Bukkit rejects null.
     */
    @Override public void setPrefix(String prefix) { check(); this.prefix = prefix; }
    @Override public void setSuffix(String suffix) { check(); this.suffix = suffix; }
    @Override public void setColor(ChatColor color) { check(); this.color = color; }
    @Override public void setAllowFriendlyFire(boolean enabled) { check(); this.friendlyFire = enabled; }
    @Override public void setCanSeeFriendlyInvisibles(boolean enabled) { check(); this.seeInvisibles = enabled; }

    @Override
    public void addPlayer(OfflinePlayer player) {
        check();
        // A null player fails with a NullPointerException, not Bukkit's IllegalArgumentException.
        for (CraftTeam t : board.teams.values()) t.entries.remove(player.getName());
        entries.add(player.getName());
    }

    @Override
    public boolean removePlayer(OfflinePlayer player) {
        check();
        return entries.remove(player.getName());
    }

    @Override
    public String toString() {
        return "CraftTeam{" + name + ", prefix=" + prefix + ", suffix=" + suffix + ", color=" + color.name()
                + ", friendlyFire=" + friendlyFire + ", seeInvisibles=" + seeInvisibles + ", " + entries + "}";
    }
}
