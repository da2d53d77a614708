package app.core;

/**
 * Where a ProcessException comes from.
 */
public class ErrorSource {
}
