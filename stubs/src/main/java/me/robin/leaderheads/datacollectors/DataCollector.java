// Stands in for LeaderHeads' data collector: a plug-in subclasses it to rank its own statistic;
// constructing one registers it with the LeaderHeads stand-in, which asks requestAll() for the
// ranked entries when a player runs the collector's command.
package me.robin.leaderheads.datacollectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.robin.leaderheads.LeaderHeads;
import me.robin.leaderheads.objects.BoardType;

public abstract class DataCollector {
    private final String name;
    private final String title;
    private final String command;
    private final List<String> lines;

    /**
     * lines are the four sign lines of one entry (null for the default); {amount} in them stands
     * for the entry's value. The plug-in's name, the board type, the flag and the key type (player
     * names here) are taken as given; the stand-in's one board kind needs none of them.
     */
    public DataCollector(String name, String pluginName, BoardType type, String title, String command,
                         List<String> lines, boolean flag, Class<?> keyType) {
        this.name = name;
        this.title = title;
        this.command = command;
        this.lines = lines == null ? new ArrayList<>() : new ArrayList<>(lines);
        LeaderHeads.register(this);
    }

    /** Every entry (key and value), highest value first. */
    public abstract List<Map.Entry<?, Double>> requestAll();

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getLines() {
        return lines;
    }
}
