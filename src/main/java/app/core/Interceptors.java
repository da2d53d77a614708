package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class Interceptors extends Built {
    public Interceptors(Object... parts) {
        super(parts);
    }
}
