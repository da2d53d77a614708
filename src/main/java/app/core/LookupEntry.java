package app.core;

/**
 * An entry a Lookup finds.
 */
public class LookupEntry {
}
