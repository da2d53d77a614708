package app.core;

/**
 * A factory of the ads graph.
 */
public class ScanBindingFactory extends ProductFactory {
    public ScanBindingFactory(Object scan) {
        super(0, scan);
    }
}
