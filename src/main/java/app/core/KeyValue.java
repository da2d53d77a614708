package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class KeyValue extends Built {
    public KeyValue(Object... parts) {
        super(parts);
    }
}
