package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorLoaderFactory extends ProductFactory {
    public NavigatorLoaderFactory(Object module) {
        super(0, module);
    }
}
