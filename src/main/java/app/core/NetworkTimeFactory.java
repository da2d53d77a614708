/*
 * Returns the module's timer through getTimer() at each get(), so a later assignment shows
 * through.
 */
package app.core;

/**
 * The network module's timer.
 */
public final class NetworkTimeFactory implements LazyProvider {
    private final NetworkModule module;

    public NetworkTimeFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.getTimer();
    }
}
