// Stand-in for a generated three-input factory of the ads SDK: builds its product from its inputs' values.
package providers;

import app.core.ProductFactory;

public class ThreeArgFactory extends ProductFactory {
    public ThreeArgFactory(Object first, Object second, Object third, int variant) {
        super(variant, first, second, third);
    }
}
