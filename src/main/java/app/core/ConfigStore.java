package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class ConfigStore extends Built {
    public ConfigStore(Object... parts) {
        super(parts);
    }
}
