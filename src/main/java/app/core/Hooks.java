package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Hooks extends Built {
    public Hooks(Object... parts) {
        super(parts);
    }
}
