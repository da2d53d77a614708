package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class DeviceToken extends Built {
    public DeviceToken(Object... parts) {
        super(parts);
    }
}
