package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class SettingsReader extends Built {
    public SettingsReader(Object... parts) {
        super(parts);
    }
}
