package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Resolver extends Built {
    public Resolver(Object... parts) {
        super(parts);
    }
}
