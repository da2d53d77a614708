package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class SessionStore extends Built {
    public SessionStore(Object... parts) {
        super(parts);
    }
}
