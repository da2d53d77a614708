/*
 * Ads-graph factory over three inputs and a variant, made only through create; ProductFactory
 * receives the inputs in the given order.
 */
package app.core;

/**
 * A factory of the ads graph.
 */
public class TripleListenerFactory extends ProductFactory {
    private TripleListenerFactory(Object first, Object second, Object third, int variant) {
        super(variant, first, second, third);
    }

    public static LazyProvider create(Object first, Object second, Object third, int variant) {
        return new TripleListenerFactory(first, second, third, variant);
    }
}
