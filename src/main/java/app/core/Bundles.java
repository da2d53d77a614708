package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Bundles extends Built {
    public Bundles(Object... parts) {
        super(parts);
    }
}
