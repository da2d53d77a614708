package app.core;

/**
 * Maps stream time to positions: the duration, and whether seeking is possible.
 */
public interface PositionMap {
    long getDuration();

    boolean isSeekable();
}
