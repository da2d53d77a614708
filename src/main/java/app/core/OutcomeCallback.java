package app.core;

/**
 * Told the outcome of a future.
 */
public interface OutcomeCallback {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
