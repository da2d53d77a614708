package app.core;

/**
 * A value of the main graph, keeping what it was built from.
 */
public class SnapshotHolder extends Built {
    public SnapshotHolder(Object... parts) {
        super(parts);
    }
}
