package app.core;

/**
 * A factory of the ads graph.
 */
public class ConfigGroupFactory extends ProductFactory {
    public ConfigGroupFactory(Object set) {
        super(0, set);
    }
}
