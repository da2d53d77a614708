/*
 * create() wraps two inputs in a ProductFactory, so each get() builds a Built from their current
 * values.
 */
package app.core;

/**
 * A factory of the ads graph.
 */
public class ListenerPairFactory extends ProductFactory {
    private ListenerPairFactory(Object first, Object second, int variant) {
        super(variant, first, second);
    }

    public static LazyProvider create(Object first, Object second, int variant) {
        return new ListenerPairFactory(first, second, variant);
    }
}
