package app.core;

/**
 * A factory of the ads graph.
 */
public class SingletonBindingFactory extends ProductFactory {
    public SingletonBindingFactory(Object module, int variant) {
        super(variant, module);
    }
}
