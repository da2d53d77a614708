package app.core;

/**
 * A factory of the main graph.
 */
public class Wrapper extends ProductFactory {
    public Wrapper(Object source, Object common, int variant) {
        super(variant, source, common);
    }
}
