package app.core;

/**
 * A handler bound by SupplierFactory variant 0.
 */
public interface PrimaryHandler {
}
