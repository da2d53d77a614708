/*
 * Wraps a source and a variant number in a ProductFactory, reachable only through the static
 * create method.
 */
package app.assembly;

import app.core.LazyProvider;
import app.core.ProductFactory;

/**
 * A factory of the main graph.
 */
public class Mappers extends ProductFactory {
    private Mappers(Object source, int variant) {
        super(variant, source);
    }

    public static LazyProvider create(Object source, int variant) {
        return new Mappers(source, variant);
    }
}
