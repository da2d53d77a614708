package app.core;

/**
 * A factory of the ads graph.
 */
public class MonitorFactory extends ProductFactory {
    public MonitorFactory(Object source, int variant) {
        super(variant, source);
    }
}
