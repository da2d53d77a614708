package app.core;

/**
 * Thrown when a player message cannot be handled.
 */
public class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}
