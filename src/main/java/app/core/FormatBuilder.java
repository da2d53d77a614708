/*
 * Holds the values a StreamFormat is built from as public mutable fields, mostly assigned
 * directly.
 */
package app.core;

import java.util.List;

/**
 * The values a StreamFormat is built from.
 */
public final class FormatBuilder {
  public String id;
  public String sampleMimeType;
  public String codecs;
  public int channelCount;
  public int sampleRate;
  public List<byte[]> initializationData;
  public String trackId;

  /**
   * Returns this so the setter can be chained with further calls.
   */
  public FormatBuilder setSampleMimeType(String sampleMimeType) {
    this.sampleMimeType = sampleMimeType;
    return this;
  }
}
