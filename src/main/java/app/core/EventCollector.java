package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects player events for its listeners, keeping the event info last used for each event id.
 */
public class EventCollector {
    public final Map<Integer, EventInfo> eventInfos = new HashMap<>();
    public final ListenerQueue listeners = new ListenerQueue();

    /** The info of what is playing now. */
    public EventInfo currentEventInfo() {
        return new EventInfo();
    }
}
