package app.core;

/**
 * A factory of the main graph.
 */
public class ReaderFactory extends ProductFactory {
    public ReaderFactory(Object holder) {
        super(0, holder);
    }
}
