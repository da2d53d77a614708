/*
 * Returns the module's config field as it stands at each get(), so a later assignment shows
 * through.
 */
package app.core;

/**
 * The network module's config.
 */
public final class NetworkConfigFactory implements LazyProvider {
    private final NetworkModule module;

    public NetworkConfigFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.config;
    }
}
