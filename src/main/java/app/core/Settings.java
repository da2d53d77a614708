package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Settings extends Built {
    public Settings(Object... parts) {
        super(parts);
    }
}
