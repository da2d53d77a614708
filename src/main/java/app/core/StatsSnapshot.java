package app.core;

/**
 * Decoder counters at one moment.
 */
public class StatsSnapshot {
}
