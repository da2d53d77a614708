package app.core;

/**
 * Delivers player messages to their targets.
 */
public final class PlayerWorker {
    public static void deliverMessage(PlayerMessage message) throws PlayerException {
        message.target.handleMessage(message.type, message.payload);
        message.delivered = true;
    }
}
