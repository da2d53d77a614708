package app.core;

/**
 * A factory of the main graph.
 */
public class AnalyticsFactory extends ProductFactory {
    public AnalyticsFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        super(variant, first, second, third, fourth, fifth, sixth);
    }
}
