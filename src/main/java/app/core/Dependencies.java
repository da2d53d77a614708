package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Dependencies extends Built {
    public Dependencies(Object... parts) {
        super(parts);
    }
}
