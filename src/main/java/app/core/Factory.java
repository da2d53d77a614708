package app.core;

/**
 * Makes a product on each get().
 */
public interface Factory extends LazyProvider {
    Object get();
}
