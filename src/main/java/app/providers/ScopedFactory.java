package app.providers;

import app.core.ProductFactory;

/**
 * A factory of the main graph.
 */
public class ScopedFactory extends ProductFactory {
    public ScopedFactory(Object parser, int variant) {
        super(variant, parser);
    }
}
