package app.core;

import java.util.Set;

/**
 * Sends events to a set of listeners.
 */
public class Emitter {
    public final Set<Object> listeners;

    public Emitter(Set<Object> listeners) {
        this.listeners = listeners;
    }
}
