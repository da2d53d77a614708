package app.core;

/**
 * A factory of the main graph.
 */
public class Gatherer extends ProductFactory {
    public Gatherer(Object list) {
        super(0, list);
    }
}
