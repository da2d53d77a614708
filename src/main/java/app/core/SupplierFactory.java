/*
 * Builds a new HandlerBinding on each get, pairing the handler from the supplier with the shared
 * default executor.
 */
package app.core;

public final class SupplierFactory implements Factory {
    public final Supplier source;
    public final int variant;

    public SupplierFactory(com.google.android.gms.internal.ads.q_2 component, Supplier source, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.source = source;
                break;
            default:
                this.source = source;
                break;
        }
    }

    @Override
    public final Object get() {
        // Variant 0 expects the supplier to yield a PrimaryHandler; every other variant, including
        // 1, expects a SecondaryHandler, and a mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                PrimaryHandler primaryHandler = (PrimaryHandler) source.get();
                return new HandlerBinding(primaryHandler, SharedExecutors.defaultExecutor);
            default:
                SecondaryHandler secondaryHandler = (SecondaryHandler) source.get();
                return new HandlerBinding(secondaryHandler, SharedExecutors.defaultExecutor);
        }
    }
}
