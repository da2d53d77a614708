package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Metrics extends Built {
    public Metrics(Object... parts) {
        super(parts);
    }
}
