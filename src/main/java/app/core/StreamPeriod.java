package app.core;

/**
 * A period of a progressive stream: it is prepared once its position map is known.
 */
public class StreamPeriod {
    public PositionMap positionMap;
    /** Stream headers that fix the position map, when the stream has them. */
    public Object headers;
    public long duration = -9223372036854775807L;
    public boolean lengthResolved;
    public boolean unbounded;
    public int dataType;
    public boolean prepared;
    public final Listener listener;

    public StreamPeriod(Listener listener) {
        this.listener = listener;
    }

    public void tryPrepare() {
        if (positionMap != null) {
            prepared = true;
        }
    }

    public interface Listener {
        void onSourceInfoRefreshed(long duration, boolean isSeekable, boolean isLive);
    }
}
