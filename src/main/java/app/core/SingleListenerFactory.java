/*
 * Ads-graph factory of one input and a variant, made only through create since its constructor is
 * private.
 */
package app.core;

/**
 * A factory of the ads graph.
 */
public class SingleListenerFactory extends ProductFactory {
    private SingleListenerFactory(Object source, int variant) {
        super(variant, source);
    }

    public static LazyProvider create(Object source, int variant) {
        return new SingleListenerFactory(source, variant);
    }
}
