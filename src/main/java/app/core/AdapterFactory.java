package app.core;

/**
 * A factory of the ads graph.
 */
public class AdapterFactory extends ProductFactory {
    public AdapterFactory(Object source, Object common, int variant) {
        super(variant, source, common);
    }
}
