package app.core;

/**
 * The format a failure is tied to.
 */
public class Format {
}
