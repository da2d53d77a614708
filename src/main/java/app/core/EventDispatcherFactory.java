package app.core;

/**
 * A factory of the ads graph.
 */
public class EventDispatcherFactory extends ProductFactory {
    public EventDispatcherFactory(Object... inputs) {
        super(0, inputs);
    }
}
