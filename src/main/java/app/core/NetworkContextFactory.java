/*
 * Returns the module's context field as it stands at each get(), so a later assignment shows
 * through.
 */
package app.core;

/**
 * The network module's context.
 */
public final class NetworkContextFactory implements LazyProvider {
    private final NetworkModule module;

    public NetworkContextFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.context;
    }
}
