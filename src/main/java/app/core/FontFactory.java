package app.core;

/**
 * A factory of the main graph.
 */
public class FontFactory extends ProductFactory {
    public FontFactory(Object holder) {
        super(0, holder);
    }
}
