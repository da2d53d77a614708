package app.core;

/**
 * Receives a track's format and its samples: the data first, then the sample's metadata.
 */
public interface SampleSink {
  void setFormat(StreamFormat format);

  /** Reads size bytes of sample data from the buffer's position. */
  void writeSampleData(ByteParser buffer, int size);

  void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
