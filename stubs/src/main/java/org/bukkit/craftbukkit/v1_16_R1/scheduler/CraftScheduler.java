// Part of the stand-in server: a scheduler that moves only when the server ticks (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Time moves only through {@link #tick()}. A task with delay d runs at tick now+max(1,d), then
 * every period ticks; asynchronous tasks run the same way on the calling thread, so runs are
 * repeatable (a login also runs those due at the next tick: {@link #runQueuedAsync()}). Within a
 * tick, tasks run by due tick, then by id.
 */
public class CraftScheduler implements BukkitScheduler {
    private final List<CraftTask> tasks = new ArrayList<>();
    private final Set<Integer> running = new HashSet<>();
    private long currentTick;
    private int nextId = 1;

    public synchronized long getCurrentTick() {
        return currentTick;
    }

    /** Advances one tick and runs every task due by then. */
    public void tick() {
        synchronized (this) {
            currentTick++;
        }
        run(t -> t.nextRun <= currentTick);
    }

    /**
     * Runs now the asynchronous tasks that run once at the next tick, as a server's pool would have
     * while a player logs in (the console's join, after the pre-login event).
     */
    public void runQueuedAsync() {
        run(t -> !t.sync && t.period == 0 && t.nextRun == currentTick + 1);
    }

    private void run(Predicate<CraftTask> isDue) {
        List<CraftTask> due = new ArrayList<>();
        synchronized (this) {
            tasks.removeIf(t -> t.cancelled);
            for (CraftTask t : tasks) {
                if (isDue.test(t)) {
                    due.add(t);
                }
            }
        }
        due.sort(Comparator.comparingLong((CraftTask t) -> t.nextRun).thenComparingInt(t -> t.id));
        for (CraftTask t : due) {
            if (t.cancelled) {
                continue;
            }
            synchronized (this) {
                running.add(t.id);
            }
            try {
                t.task.run();
            } catch (Throwable ex) {
                System.out.println("[WARNING] Task #" + t.id + " for " + t.plugin.getDescription().getFullName() + " generated an exception");
                ex.printStackTrace(System.out);
            } finally {
                synchronized (this) {
                    running.remove(t.id);
                    if (t.period > 0 && !t.cancelled) {
                        t.nextRun += t.period;
                    } else {
                        t.cancelled = t.cancelled || t.period <= 0;
                        tasks.remove(t);
                    }
                }
            }
        }
    }

    private synchronized CraftTask add(Plugin plugin, Runnable task, boolean sync, long delay, long period) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null");
        }
        if (!plugin.isEnabled()) {
            throw new IllegalStateException("Plugin attempted to register task while disabled");
        }
        CraftTask t = new CraftTask(nextId++, plugin, task, sync, currentTick + Math.max(1, delay), period <= 0 ? 0 : period);
        tasks.add(t);
        return t;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) { return add(plugin, task, true, 0, 0); }
    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { return add(plugin, task, true, delay, 0); }
    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) { return add(plugin, task, true, delay, Math.max(1, period)); }
    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) { return add(plugin, task, false, 0, 0); }
    @Override
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) { return add(plugin, task, false, delay, 0); }
    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) { return add(plugin, task, false, delay, Math.max(1, period)); }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) { return runTask(plugin, task).getTaskId(); }
    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return runTaskLater(plugin, task, delay).getTaskId(); }
    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) { return runTaskTimer(plugin, task, delay, period).getTaskId(); }
    @Override
    public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task) { return runTaskAsynchronously(plugin, task).getTaskId(); }
    @Override
    public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) { return runTaskLaterAsynchronously(plugin, task, delay).getTaskId(); }
    @Override
    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) { return runTaskTimerAsynchronously(plugin, task, delay, period).getTaskId(); }

    @Override
    public synchronized void cancelTask(int taskId) {
        for (CraftTask t : tasks) {
            if (t.id == taskId) {
                t.cancelled = true;
            }
        }
    }

    @Override
    public synchronized void cancelTasks(Plugin plugin) {
        for (CraftTask t : tasks) {
            if (t.plugin.equals(plugin)) {
                t.cancelled = true;
            }
        }
    }

    @Override
    public synchronized boolean isCurrentlyRunning(int taskId) {
        return running.contains(taskId);
    }

    @Override
    public synchronized boolean isQueued(int taskId) {
        for (CraftTask t : tasks) {
            if (t.id == taskId && !t.cancelled) {
                return true;
            }
        }
        return false;
    }
}
