package app.core;

/**
 * A factory of the main graph.
 */
public class KeyHolderFactory extends ProductFactory {
    public KeyHolderFactory(Object holder) {
        super(0, holder);
    }
}
