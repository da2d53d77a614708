package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Predicates extends Built {
    public Predicates(Object... parts) {
        super(parts);
    }
}
