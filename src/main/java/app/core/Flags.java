package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Flags extends Built {
    public Flags(Object... parts) {
        super(parts);
    }
}
