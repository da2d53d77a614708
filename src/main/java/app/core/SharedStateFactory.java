package app.core;

/**
 * A factory of the ads graph.
 */
public class SharedStateFactory extends ProductFactory {
    public SharedStateFactory(Object sharedState, Object topics) {
        super(0, sharedState, topics);
    }
}
