/*
 * Events wait in a list until flushEvents(), which hands each event to each listener, with
 * listeners taken in list order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues events and delivers them to every listener when flushed, in the order queued.
 */
public class ListenerQueue {
    public final List<Listener> listeners = new ArrayList<>();
    private final List<Object[]> queued = new ArrayList<>();

    public void queueEvent(int eventId, Object event) {
        queued.add(new Object[] {eventId, event});
    }

    public void flushEvents() {
        // Copying and then clearing means an event queued by a listener during delivery waits for
        // the next flush instead of joining this one.
        List<Object[]> events = new ArrayList<>(queued);
        queued.clear();
        for (Object[] event : events) {
            for (Listener listener : listeners) {
                listener.onEvent((Integer) event[0], event[1]);
            }
        }
    }

    public interface Listener {
        void onEvent(int eventId, Object event);
    }
}
