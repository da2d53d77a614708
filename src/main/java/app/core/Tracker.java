package app.core;

/**
 * A value of the main graph, keeping what it was built from; SupplierFactory binds it as a
 * PrimaryHandler.
 */
public class Tracker extends Built implements PrimaryHandler {
    public Tracker(Object... parts) {
        super(parts);
    }
}
