package app.core;

/**
 * What is known of the playback when an event happens.
 */
public class EventInfo {
}
