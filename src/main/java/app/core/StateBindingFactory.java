package app.core;

/**
 * A factory of the ads graph.
 */
public class StateBindingFactory extends ProductFactory {
    public StateBindingFactory(Object sharedState, Object source, int variant) {
        super(variant, sharedState, source);
    }
}
