package app.core;

/**
 * A position map that answers with its period's duration, and otherwise asks the map it wraps.
 */
public class ForwardingPositionMap implements PositionMap {
    private final StreamPeriod period;
    private final PositionMap map;

    public ForwardingPositionMap(StreamPeriod period, PositionMap map) {
        this.period = period;
        this.map = map;
    }

    @Override
    public long getDuration() {
        return period.duration;
    }

    @Override
    public boolean isSeekable() {
        return map.isSeekable();
    }
}
