package app.core;

import java.util.Set;

/**
 * Makes the SessionEmitter of a set of listeners.
 */
public class SessionGroupFactory extends ProductFactory {
    public SessionGroupFactory(LazyProvider set) {
        super(0, set);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object build(Object[] values) {
        return new SessionEmitter((Set<Object>) values[0]);
    }
}
