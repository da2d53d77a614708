package app.core;

/**
 * Reads the payload of one elementary stream: its tracks are made once, then packets arrive as
 * startPacket followed by consume calls.
 */
public interface StreamPayloadReader {
  void seek();

  void createTracks(TrackRegistry extractorOutput, TrackIds idGenerator);

  void startPacket(long packetTimeUs, int flags);

  void setSeekable(boolean isSeekable);

  void consume(ByteParser data) throws MalformedDataException;
}
