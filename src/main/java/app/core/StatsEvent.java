package app.core;

/**
 * Decoder counters, with the event info they came with.
 */
public class StatsEvent {
    public final EventInfo eventInfo;
    public final StatsSnapshot stats;
    public final int kind;

    public StatsEvent(EventInfo eventInfo, StatsSnapshot stats, int kind) {
        this.eventInfo = eventInfo;
        this.stats = stats;
        this.kind = kind;
    }
}
