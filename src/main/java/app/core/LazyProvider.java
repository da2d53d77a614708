package app.core;

/**
 * The provider type of the dependency graphs: get() gives its value.
 */
public interface LazyProvider extends InstanceSource, Supplier {
}
