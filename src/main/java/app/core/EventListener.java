package app.core;

/**
 * Listens to events.
 */
public interface EventListener {
}
