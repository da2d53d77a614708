package app.core;

/**
 * A factory of the ads graph.
 */
public class ScanWrapperFactory extends ProductFactory {
    public ScanWrapperFactory(Object scan) {
        super(0, scan);
    }
}
