package app.core;

/**
 * The timer of network requests.
 */
public class Timer {
}
