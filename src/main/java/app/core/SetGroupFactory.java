/*
 * Like SetEmitterFactory, builds one emitter from the listener set in values[0], with its class
 * chosen by variant and instances made only through create. Here the fallback for unlisted
 * variants is the base Emitter rather than a subtype.
 */
package app.core;

import java.util.Set;

/**
 * Makes the group of a set of listeners: 0 result, 2 error, 8 state; other variants a plain group.
 */
public class SetGroupFactory extends ProductFactory {
    private SetGroupFactory(ProviderSet set, int variant) {
        super(variant, set);
    }

    public static LazyProvider create(ProviderSet set, int variant) {
        return new SetGroupFactory(set, variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object build(Object[] values) {
        Set<Object> listeners = (Set<Object>) values[0];
        switch (variant) {
            case 0:
                return new ResultEmitter(listeners);
            case 2:
                return new ErrorEmitter(listeners);
            case 8:
                return new StateEmitter(listeners);
            default:
                return new Emitter(listeners);
        }
    }
}
