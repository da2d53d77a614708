package app.core;

import java.util.Collections;

/**
 * A factory of the main graph whose product goes into a set as its elements: a set of one.
 */
public class Scopes extends ProductFactory {
    private Scopes(Object source, Object policy, int variant) {
        super(variant, source, policy);
    }

    public static LazyProvider create(Object source, Object policy, int variant) {
        return new Scopes(source, policy, variant);
    }

    @Override
    protected Object build(Object[] values) {
        return Collections.singleton(super.build(values));
    }
}
