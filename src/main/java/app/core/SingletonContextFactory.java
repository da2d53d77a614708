package app.core;

/**
 * A factory of the ads graph.
 */
public class SingletonContextFactory extends ProductFactory {
    public SingletonContextFactory(Object module, Object context, Object adContext) {
        super(0, module, context, adContext);
    }
}
