package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class AnalyticsTracker extends Built {
    public AnalyticsTracker(Object... parts) {
        super(parts);
    }
}
