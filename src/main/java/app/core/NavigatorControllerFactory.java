package app.core;

/**
 * A factory of the ads graph.
 */
public class NavigatorControllerFactory extends ProductFactory {
    public NavigatorControllerFactory(Object... inputs) {
        super(0, inputs);
    }
}
