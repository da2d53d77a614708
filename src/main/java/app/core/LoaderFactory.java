package app.core;

/**
 * A factory of the ads graph.
 */
public class LoaderFactory extends ProductFactory {
    public LoaderFactory(Object executor, Object source, Object context, Object time, Object binding, Object request, int variant) {
        super(variant, executor, source, context, time, binding, request);
    }
}
