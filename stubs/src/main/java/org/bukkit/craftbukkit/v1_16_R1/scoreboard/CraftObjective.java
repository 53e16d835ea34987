// Part of the stand-in server: an objective of a scoreboard (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

public class CraftObjective implements Objective {
    private final CraftScoreboard board;
    private final String name;
    private String displayName;
    private DisplaySlot slot;
    final Map<String, Integer> scores = new LinkedHashMap<>();

    CraftObjective(CraftScoreboard board, String name) {
        this.board = board;
        this.name = name;
        this.displayName = name;
    }

    private void check() {
        if (board.objectives.get(name) != this) throw new IllegalStateException("Unregistered scoreboard component");
    }

    /**
     * A null display name is stored here, while Bukkit rejects it.
     */
    @Override public void setDisplayName(String displayName) { check(); this.displayName = displayName; }

    /** An objective moved to a slot takes it from the one that held it. */
    @Override
    public void setDisplaySlot(DisplaySlot slot) {
        check();
        if (slot != null) {
            for (CraftObjective o : board.objectives.values()) {
                if (o != this && o.slot == slot) o.slot = null;
            }
        }
        this.slot = slot;
    }

    @Override
    public Score getScore(String entry) {
        // A null entry is accepted, while Bukkit rejects it.
        check();
        return new CraftScore(this, entry);
    }

    @Override
    public void unregister() {
        check();
        board.objectives.remove(name);
    }

    @Override
    public String toString() {
        return "CraftObjective{" + name + ", " + displayName + ", " + slot + ", " + scores + "}";
    }
}
