/*
 * Wraps a LazyProvider so that its first non-null result is kept and returned on every later call.
 */
package app.core;

/**
 * Providers that build their value once and then keep it.
 */
public final class CachedProviders {
    public static LazyProvider of(LazyProvider provider) {
        return new LazyProvider() {
            private volatile Object value;

            @Override
            public Object get() {
                Object result = value;
                // Double-checked locking: the volatile read skips the lock once the value is set,
                // while a null result is never stored, so provider.get() runs again on the next
                // call.
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            result = provider.get();
                            value = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
