package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class AuthProvider extends Built {
    public AuthProvider(Object... parts) {
        super(parts);
    }
}
