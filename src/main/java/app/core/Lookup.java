package app.core;

/**
 * Finds the entry filed under a caption.
 */
public interface Lookup {
    LookupEntry lookup(int key, String caption);
}
