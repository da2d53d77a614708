package app.core;

/**
 * A client session.
 */
public class Session {
}
