package app.core;

/**
 * A factory of the ads graph that needs no input.
 */
public class SignalFactory extends ProductFactory {
    public static final SignalFactory INSTANCE = new SignalFactory();

    private SignalFactory() {
        super(0);
    }
}
