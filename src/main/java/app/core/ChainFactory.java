package app.core;

/**
 * A factory of the main graph.
 */
public class ChainFactory extends ProductFactory {
    public ChainFactory(Object sets, Object decorator) {
        super(0, sets, decorator);
    }
}
