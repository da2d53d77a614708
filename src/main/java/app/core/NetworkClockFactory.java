/*
 * Returns the module's clock field as it stands at each get(), so a later assignment shows
 * through.
 */
package app.core;

/**
 * The network module's clock.
 */
public final class NetworkClockFactory implements LazyProvider {
    private final NetworkModule module;

    public NetworkClockFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.clock;
    }
}
