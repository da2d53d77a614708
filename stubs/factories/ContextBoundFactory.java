// Stand-in for a generated context-bound factory of the ads SDK: builds its product from the context's value.
package factories;

import app.core.LazyProvider;
import app.core.ProductFactory;

public class ContextBoundFactory extends ProductFactory {
    private ContextBoundFactory(Object context, int variant) {
        super(variant, context);
    }

    public static LazyProvider create(Object context, int variant) {
        return new ContextBoundFactory(context, variant);
    }
}
