package app.core;

/**
 * The predicates interceptors filter with by default.
 */
public final class Filters {
    public static final Predicates DEFAULT = new Predicates();
}
