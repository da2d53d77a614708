package app.assembly;

import app.core.Built;

/**
 * What the app is started with, keeping what it was built from.
 */
public class Bootstrap extends Built {
    public Bootstrap(Object... parts) {
        super(parts);
    }
}
