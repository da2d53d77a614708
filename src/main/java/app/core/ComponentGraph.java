/*
 * Collects nineteen inputs and a variant into a ProductFactory whose build returns a Settings
 * holding the values array, whatever the variant.
 */
package app.core;

/**
 * Makes the Settings from the main graph.
 */
public class ComponentGraph extends ProductFactory {
    public ComponentGraph(Object repository, Object bundle, Object resolver, Object tracker, Object snapshotSource, Object scheduler, Object settingsService, Object cache, Object boundOptional, Object mappedOptional, Object componentSource, Object validator, Object analyticsSource, Object analyticsConfig, Object configSource, Object loggerOptions, Object settingsReader, Object builder, Object typeface, int variant) {
        super(variant, repository, bundle, resolver, tracker, snapshotSource, scheduler, settingsService, cache, boundOptional, mappedOptional, componentSource, validator, analyticsSource, analyticsConfig, configSource, loggerOptions, settingsReader, builder, typeface);
    }

    @Override
    protected Object build(Object[] values) {
        // The variant is passed up but not consulted here: unlike the switch-based factories,
        // every variant yields Settings.
        return new Settings(values);
    }
}
