package app.core;

/**
 * A factory of the ads graph that needs no input.
 */
public class StatusFactory extends ProductFactory {
    public static final StatusFactory INSTANCE = new StatusFactory();

    private StatusFactory() {
        super(0);
    }
}
