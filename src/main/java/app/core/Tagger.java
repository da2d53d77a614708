package app.core;

import java.util.Collections;

/**
 * A factory of the main graph whose product goes into a set as its elements: a set of one.
 */
public class Tagger extends ProductFactory {
    public Tagger(Object mapper, int variant) {
        super(variant, mapper);
    }

    @Override
    protected Object build(Object[] values) {
        return Collections.singleton(super.build(values));
    }
}
