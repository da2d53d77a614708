package app.core;

/**
 * Receives the result of an event.
 */
public interface EventCallback {
    void onResult(Object obj);
}
