package app.core;

/**
 * The ad handler, built from the whole ads graph.
 */
public class AdHandler extends Built {
    public AdHandler(Object... parts) {
        super(parts);
    }
}
