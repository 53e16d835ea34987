// Part of the stand-in server: a plain Bukkit Event (not Bukkit's code).
package org.bukkit.event;

/** Base of every event; the plug-in manager hands it to the listeners whose parameter type matches. */
public abstract class Event {
    private final boolean async;

    public Event() {
        this(false);
    }

    public Event(boolean isAsync) {
        this.async = isAsync;
    }

    public String getEventName() {
        return getClass().getSimpleName();
    }

    public abstract HandlerList getHandlers();

    public final boolean isAsynchronous() {
        return async;
    }
}
