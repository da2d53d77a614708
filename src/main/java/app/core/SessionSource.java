package app.core;

/**
 * A factory of the main graph.
 */
public class SessionSource extends ProductFactory {
    public SessionSource(Object module) {
        super(0, module);
    }
}
