/*
 * Ads-graph factory of seven inputs; ProductFactory receives the variant first, then the inputs in
 * constructor order.
 */
package app.core;

/**
 * A factory of the ads graph.
 */
public class ServiceFactory extends ProductFactory {
    public ServiceFactory(Object context, Object info, Object dispatcher, Object signal, Object common, Object config, Object clock, int variant) {
        super(variant, context, info, dispatcher, signal, common, config, clock);
    }
}
