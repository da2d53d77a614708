package app.core;

import java.util.Collection;

/**
 * Makes the Holder of a list's values.
 */
public class Aggregator extends ProductFactory {
    public Aggregator(Object list) {
        super(0, list);
    }

    @Override
    protected Object build(Object[] values) {
        return new Holder(((Collection<?>) values[0]).toArray());
    }
}
