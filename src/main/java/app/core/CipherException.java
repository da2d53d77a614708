package app.core;

/**
 * Thrown when hidden bytes cannot be decrypted.
 */
public class CipherException extends Exception {
    public CipherException(String message) {
        super(message);
    }
}
