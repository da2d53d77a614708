package app.core;

/**
 * Holds the app's context-bound values for the main graph; its caller fills it.
 */
public class ContextHolder extends ContextBinder {
}
