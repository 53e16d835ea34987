// Part of the stand-in server: one task of the tick scheduler (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

public class CraftTask implements BukkitTask {
    final int id;
    final Plugin plugin;
    final Runnable task;
    final boolean sync;
    /** Ticks between runs; 0 for a task that runs once. */
    final long period;
    long nextRun;
    volatile boolean cancelled;

    CraftTask(int id, Plugin plugin, Runnable task, boolean sync, long nextRun, long period) {
        this.id = id;
        this.plugin = plugin;
        this.task = task;
        this.sync = sync;
        this.nextRun = nextRun;
        this.period = period;
    }

    @Override
    public int getTaskId() { return id; }
    @Override
    public Plugin getOwner() { return plugin; }
    @Override
    public boolean isSync() { return sync; }
    @Override
    public boolean isCancelled() { return cancelled; }
    @Override
    public void cancel() { cancelled = true; }
}
