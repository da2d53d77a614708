package app.core;

/**
 * A factory of the main graph.
 */
public class BindingFactory extends ProductFactory {
    public BindingFactory(Object first, Object second, Object third) {
        super(0, first, second, third);
    }
}
