package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Updater extends Built {
    public Updater(Object... parts) {
        super(parts);
    }
}
