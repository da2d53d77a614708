/*
 * Turns the listener set that build reads from values[0] into one emitter whose class the variant
 * picks. Instances come only from create, which passes the ProviderSet to ProductFactory as the
 * single input.
 */
package app.core;

import java.util.Set;

/**
 * Makes the emitter of a set of listeners: 23 input, 24 load, 25 settings, 26 dependency, 27 reward.
 */
public class SetEmitterFactory extends ProductFactory {
    private SetEmitterFactory(ProviderSet set, int variant) {
        super(variant, set);
    }

    public static LazyProvider create(ProviderSet set, int variant) {
        return new SetEmitterFactory(set, variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object build(Object[] values) {
        Set<Object> listeners = (Set<Object>) values[0];
        switch (variant) {
            case 23:
                return new InputEmitter(listeners);
            case 24:
                return new LoadEmitter(listeners);
            case 25:
                return new SettingsEmitter(listeners);
            case 26:
                return new DependencyEmitter(listeners);
            // Reached by 27 and by every unlisted variant, so an unknown variant also yields a
            // RewardEmitter.
            default:
                return new RewardEmitter(listeners);
        }
    }
}
