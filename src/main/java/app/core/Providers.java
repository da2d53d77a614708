package app.core;

/**
 * Providers that build their value once and then keep it.
 */
public final class Providers {
    public static LazyProvider lazy(LazyProvider provider) {
        return CachedProviders.of(provider);
    }
}
