package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class RequestTrigger extends Built {
    public RequestTrigger(Object... parts) {
        super(parts);
    }
}
