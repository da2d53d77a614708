package app.core;

/**
 * A factory of the main graph.
 */
public class ScopeFactory extends ProductFactory {
    public ScopeFactory(Object source, Object common, int variant) {
        super(variant, source, common);
    }
}
