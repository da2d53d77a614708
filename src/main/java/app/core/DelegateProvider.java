package app.core;

/**
 * Stands in for a provider that is made later, to close a cycle in a graph.
 */
public final class DelegateProvider implements LazyProvider {
    private LazyProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException("The delegate provider is not set yet.");
        }
        return delegate.get();
    }

    public static void setDelegate(LazyProvider delegateProvider, LazyProvider delegate) {
        DelegateProvider provider = (DelegateProvider) delegateProvider;
        if (provider.delegate != null) {
            throw new IllegalStateException("The delegate is already set.");
        }
        provider.delegate = delegate;
    }
}
