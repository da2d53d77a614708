/*
 * Holds a track format copied field by field from a FormatBuilder and compares formats by value.
 * equals checks every field, using Arrays.deepEquals so initialization byte arrays match by
 * content, while hashCode leaves that list out.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The format of a track; two formats are equal when all their values are.
 */
public final class StreamFormat {
  public final String id;
  public final String sampleMimeType;
  public final String codecs;
  public final int channelCount;
  public final int sampleRate;
  public final List<byte[]> initializationData;
  public final String trackId;

  public StreamFormat(FormatBuilder builder) {
    id = builder.id;
    sampleMimeType = builder.sampleMimeType;
    codecs = builder.codecs;
    channelCount = builder.channelCount;
    sampleRate = builder.sampleRate;
    initializationData = builder.initializationData;
    trackId = builder.trackId;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StreamFormat)) {
      return false;
    }
    StreamFormat other = (StreamFormat) o;
    return Objects.equals(id, other.id) && Objects.equals(sampleMimeType, other.sampleMimeType)
        && Objects.equals(codecs, other.codecs) && channelCount == other.channelCount
        && sampleRate == other.sampleRate && Objects.equals(trackId, other.trackId)
        && Arrays.deepEquals(array(initializationData), array(other.initializationData));
  }

  /**
   * Converts the list so deepEquals compares each byte[] by content; a null list stays null, and
   * two nulls count as equal.
   */
  private static Object[] array(List<byte[]> data) {
    return data == null ? null : data.toArray();
  }

  @Override
  public int hashCode() {
    // initializationData is left out; formats equal under equals still hash alike because every
    // hashed field is also compared there.
    return Objects.hash(id, sampleMimeType, codecs, channelCount, sampleRate, trackId);
  }
}
