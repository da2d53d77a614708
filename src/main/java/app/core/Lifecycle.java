package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Lifecycle extends Built {
    public Lifecycle(Object... parts) {
        super(parts);
    }
}
