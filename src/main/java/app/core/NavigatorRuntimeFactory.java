package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorRuntimeFactory extends ProductFactory {
    public NavigatorRuntimeFactory(Object module) {
        super(0, module);
    }
}
