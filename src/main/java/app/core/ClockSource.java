package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class ClockSource extends Built {
    public ClockSource(Object... parts) {
        super(parts);
    }
}
