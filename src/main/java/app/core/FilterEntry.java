package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class FilterEntry extends Built {
    public FilterEntry(Object... parts) {
        super(parts);
    }
}
