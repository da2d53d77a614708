package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Environment extends Built {
    public Environment(Object... parts) {
        super(parts);
    }
}
