package app.core;

/**
 * A future that can tell its failure without throwing.
 */
public interface FailureAccess {
    /** The failure, or null when the future has not failed. */
    Throwable tryGetFailure();
}
