package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class RequestTriggerOld extends Built {
    public RequestTriggerOld(Object... parts) {
        super(parts);
    }
}
