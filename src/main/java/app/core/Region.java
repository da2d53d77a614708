package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Region extends Built {
    public Region(Object... parts) {
        super(parts);
    }
}
