package app.core;

import java.util.Set;

/**
 * Makes the group of a set of listeners.
 */
public class ListenerGroupFactory extends ProductFactory {
    public ListenerGroupFactory(LazyProvider set) {
        super(0, set);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object build(Object[] values) {
        return new Emitter((Set<Object>) values[0]);
    }
}
