/*
 * Passes seven inputs to ProductFactory, which resolves any providers among them and builds a
 * Built on each get().
 */
package app.core;

/**
 * A factory of the main graph.
 */
public class ProviderBuilder extends ProductFactory {
    public ProviderBuilder(Object context, Object source, Object mapper, Object parser, Object policy, Object options, Object time, int variant) {
        super(variant, context, source, mapper, parser, policy, options, time);
    }
}
