package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Logger extends Built {
    public Logger(Object... parts) {
        super(parts);
    }
}
