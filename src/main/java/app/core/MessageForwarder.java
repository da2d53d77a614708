/*
 * Stores a Delegate that takes messages as strings; this class never calls forward() itself.
 */
package app.core;

/**
 * Forwards messages to its delegate.
 */
public class MessageForwarder {
    public final Delegate delegate;

    public MessageForwarder(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void forward(String message);
    }
}
