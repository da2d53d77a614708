package app.core;

import java.util.Collections;

/**
 * A factory of the main graph; variants 4, 6, 7 and 8 give a set of one product, to go into a set as its elements.
 */
public class Combiners extends ProductFactory {
    private Combiners(Object first, Object policy, Object second, int variant) {
        super(variant, first, policy, second);
    }

    public static LazyProvider combine(Object first, Object policy, Object second, int variant) {
        return new Combiners(first, policy, second, variant);
    }

    @Override
    protected Object build(Object[] values) {
        Object product = super.build(values);
        return variant == 4 || variant == 6 || variant == 7 || variant == 8 ? Collections.singleton(product) : product;
    }
}
