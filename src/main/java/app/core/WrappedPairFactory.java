package app.core;

import java.util.Collections;

/**
 * A factory of the ads graph whose product goes into a set as its elements: a set of one.
 */
public class WrappedPairFactory extends ProductFactory {
    private WrappedPairFactory(Object first, Object second, int variant) {
        super(variant, first, second);
    }

    public static LazyProvider create(Object first, Object second, int variant) {
        return new WrappedPairFactory(first, second, variant);
    }

    @Override
    protected Object build(Object[] values) {
        return Collections.singleton(super.build(values));
    }
}
