package app.core;

/**
 * A factory of the main graph.
 */
public class KeyFactory extends ProductFactory {
    public KeyFactory(Object holder, Object context, Object keySource) {
        super(0, holder, context, keySource);
    }
}
