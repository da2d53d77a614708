package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Versioned extends Built {
    public Versioned(Object... parts) {
        super(parts);
    }
}
