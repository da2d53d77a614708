package app.core;

import java.util.Collections;

/**
 * A factory of the main graph; variants 1 and 4 give a set of one product, to go into a set as its elements.
 */
public class DelayedHolder extends ProductFactory {
    public DelayedHolder(Object holder, Object source, int variant) {
        super(variant, holder, source);
    }

    @Override
    protected Object build(Object[] values) {
        Object product = super.build(values);
        return variant == 1 || variant == 4 ? Collections.singleton(product) : product;
    }
}
