package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorHostFactory extends ProductFactory {
    public NavigatorHostFactory(Object module) {
        super(0, module);
    }
}
