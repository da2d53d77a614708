package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorFactory extends ProductFactory {
    public NavigatorFactory(Object module, int variant) {
        super(variant, module);
    }
}
