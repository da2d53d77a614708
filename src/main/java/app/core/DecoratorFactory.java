package app.core;

/**
 * A factory of the main graph.
 */
public class DecoratorFactory extends ProductFactory {
    public DecoratorFactory(Object reader) {
        super(0, reader);
    }
}
