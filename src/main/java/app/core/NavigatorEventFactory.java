package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorEventFactory extends ProductFactory {
    public NavigatorEventFactory(Object module, Object binding) {
        super(0, module, binding);
    }
}
