package app.core;

/**
 * A factory of the ads graph.
 */
public class ScanSourceFactory extends ProductFactory {
    public ScanSourceFactory(Object module) {
        super(0, module);
    }
}
