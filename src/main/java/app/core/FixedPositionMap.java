package app.core;

/**
 * A stream of known duration that cannot be seeked; it starts at the offset.
 */
public class FixedPositionMap implements PositionMap {
    private final long duration;
    public final long offset;

    public FixedPositionMap(long duration, long offset) {
        this.duration = duration;
        this.offset = offset;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
