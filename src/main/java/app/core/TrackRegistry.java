package app.core;

/**
 * Hands out the sink of each track a reader writes to.
 */
public interface TrackRegistry {
  SampleSink track(int id, int type);
}
