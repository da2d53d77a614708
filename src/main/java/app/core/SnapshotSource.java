package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class SnapshotSource extends Built {
    public SnapshotSource(Object... parts) {
        super(parts);
    }
}
