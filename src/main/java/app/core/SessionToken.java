package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class SessionToken extends Built {
    public SessionToken(Object... parts) {
        super(parts);
    }
}
