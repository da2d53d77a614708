package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Dispatcher extends Built {
    public Dispatcher(Object... parts) {
        super(parts);
    }
}
