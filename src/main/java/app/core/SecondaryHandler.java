package app.core;

/**
 * A handler bound by SupplierFactory variants other than 0.
 */
public interface SecondaryHandler {
}
