package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class DeviceInfo extends Built {
    public DeviceInfo(Object... parts) {
        super(parts);
    }
}
