package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Cache extends Built {
    public Cache(Object... parts) {
        super(parts);
    }
}
