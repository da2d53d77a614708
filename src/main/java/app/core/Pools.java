package app.core;

/**
 * The pooling policy the graph's factories share.
 */
public final class Pools {
    public static final Pools POLICY = new Pools();
}
