package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Repository extends Built {
    public Repository(Object... parts) {
        super(parts);
    }
}
