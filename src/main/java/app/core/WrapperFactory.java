package app.core;

/**
 * A factory of the ads graph.
 */
public class WrapperFactory extends ProductFactory {
    public WrapperFactory(Object source, Object common, int variant) {
        super(variant, source, common);
    }
}
