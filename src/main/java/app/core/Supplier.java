package app.core;

/**
 * Supplies a value on each get().
 */
public interface Supplier {
    Object get();
}
