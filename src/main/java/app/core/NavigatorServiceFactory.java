package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorServiceFactory extends ProductFactory {
    public NavigatorServiceFactory(Object module, Object scan, Object executor) {
        super(0, module, scan, executor);
    }
}
