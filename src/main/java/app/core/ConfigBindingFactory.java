package app.core;

/**
 * A factory of the ads graph.
 */
public class ConfigBindingFactory extends ProductFactory {
    public ConfigBindingFactory(Object context, Object config, Object listener, Object time, Object unit) {
        super(0, context, config, listener, time, unit);
    }
}
