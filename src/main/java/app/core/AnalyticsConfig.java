package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class AnalyticsConfig extends Built {
    public AnalyticsConfig(Object... parts) {
        super(parts);
    }
}
