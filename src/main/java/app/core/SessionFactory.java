package app.core;

/**
 * A factory of the ads graph.
 */
public class SessionFactory extends ProductFactory {
    public SessionFactory(Object... inputs) {
        super(0, inputs);
    }
}
