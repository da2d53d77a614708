package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Handlers extends Built {
    public Handlers(Object... parts) {
        super(parts);
    }
}
