/*
 * Passes ten inputs to ProductFactory, which resolves any providers among them and builds a Built
 * on each get().
 */
package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorBindingFactory extends ProductFactory {
    public NavigatorBindingFactory(Object host, Object loader, Object runtime, Object load, Object input,
            Object state, Object adConfig, Object context, Object settings, Object adContext, int variant) {
        super(variant, host, loader, runtime, load, input, state, adConfig, context, settings, adContext);
    }
}
