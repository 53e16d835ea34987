// Part of the stand-in server: a scoreboard of objectives and teams (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CraftScoreboard implements Scoreboard {
    final Map<String, CraftObjective> objectives = new LinkedHashMap<>();
    final Map<String, CraftTeam> teams = new LinkedHashMap<>();

    @Override
    public Objective registerNewObjective(String name, String criteria) {
        if (name == null || criteria == null) throw new IllegalArgumentException("Objective name and criteria cannot be null");
        if (name.length() > 16) throw new IllegalArgumentException("The name '" + name + "' is longer than the limit of 16 characters");
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        CraftObjective o = new CraftObjective(this, name);
        objectives.put(name, o);
        return o;
    }

    /**
     * A null name gives null here, while Bukkit throws.
     */
    @Override public Objective getObjective(String name) { return objectives.get(name); }

    @Override
    public Team registerNewTeam(String name) {
        if (name == null) throw new IllegalArgumentException("Team name cannot be null");
        // No length limit is checked for team names, while Bukkit rejects names over 16
        // characters.
        if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        CraftTeam t = new CraftTeam(this, name);
        teams.put(name, t);
        return t;
    }

    @Override
    public void resetScores(String entry) {
        for (CraftObjective o : objectives.values()) o.scores.remove(entry);
    }
}
