package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Headers extends Built {
    public Headers(Object... parts) {
        super(parts);
    }
}
