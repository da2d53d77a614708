package app.core;

/**
 * A factory of the main graph.
 */
public class ComponentFactory extends ProductFactory {
    public ComponentFactory(Object... inputs) {
        super(0, inputs);
    }
}
