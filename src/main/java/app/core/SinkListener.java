package app.core;

/**
 * Attached to an EventSink.
 */
public interface SinkListener {
}
