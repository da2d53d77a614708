/*
 * On each get(), ProductFactory resolves any providers among these nineteen inputs and passes
 * their values, in the constructor's order, to build(), which makes a new AdHandler from them.
 */
package app.core;

/**
 * Builds the AdHandler from the whole ads graph.
 */
public class HandlerFactory extends ProductFactory {
    public HandlerFactory(Object eventDispatcher, Object executor, Object scan, Object navigatorEvent,
            Object navigatorController, Object contextMonitor, Object adView, Object configCoordinator,
            Object configState, Object appInfoCoordinator, Object handlerScan, Object contextCoordinator,
            Object singletonContext, Object preferences, Object settings, Object context, Object scanMonitor,
            Object status, Object featureFlags, int variant) {
        // The variant is stored on ProductFactory, but build() does not read it, so every variant
        // yields an AdHandler.
        super(variant, eventDispatcher, executor, scan, navigatorEvent, navigatorController, contextMonitor, adView,
                configCoordinator, configState, appInfoCoordinator, handlerScan, contextCoordinator, singletonContext,
                preferences, settings, context, scanMonitor, status, featureFlags);
    }

    @Override
    protected Object build(Object[] values) {
        // Each value is already resolved, except a DelegateProvider, which arrives unresolved.
        return new AdHandler(values);
    }
}
