/*
 * create() gives a ProductFactory of two inputs whose get() builds a Built from their values.
 */
package app.core;

/**
 * A factory of the main graph.
 */
public class Maps extends ProductFactory {
    private Maps(Object first, Object second, int variant) {
        super(variant, first, second);
    }

    public static LazyProvider create(Object first, Object second, int variant) {
        return new Maps(first, second, variant);
    }
}
