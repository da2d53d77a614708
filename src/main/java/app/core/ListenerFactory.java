package app.core;

/**
 * A factory of the main graph.
 */
public class ListenerFactory extends ProductFactory {
    public ListenerFactory(Object listeners, Object client) {
        super(0, listeners, client);
    }
}
