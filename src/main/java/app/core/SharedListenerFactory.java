package app.core;

/**
 * A factory of the ads graph that needs no input.
 */
public class SharedListenerFactory extends ProductFactory {
    public static final SharedListenerFactory INSTANCE = new SharedListenerFactory();

    private SharedListenerFactory() {
        super(0);
    }
}
