package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Holder extends Built {
    public Holder(Object... parts) {
        super(parts);
    }
}
