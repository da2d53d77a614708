package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class ApiKeys extends Built {
    public ApiKeys(Object... parts) {
        super(parts);
    }
}
