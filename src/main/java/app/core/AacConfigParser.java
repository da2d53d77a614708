/*
 * Reads an MPEG-4 AudioSpecificConfig from a BitParser into an AacConfig holding the sample rate,
 * the channel count and an mp4a.40.N codecs string. parseAudioSpecificConfig reads the object
 * type, rate and channel configuration through two escape-aware helpers. After an SBR or PS type
 * it re-reads the rate and the object type. It can also walk the GASpecificConfig so the reader
 * stops at the config's end. Bad indices and unsupported types end in MalformedDataException.
 */
package app.core;

/**
 * Parses an MPEG-4 AudioSpecificConfig (ISO/IEC 14496-3, 1.6.2.1).
 */
public final class AacConfigParser {
  private static final int AUDIO_OBJECT_TYPE_ESCAPE = 31;
  private static final int AUDIO_OBJECT_TYPE_SBR = 5;
  private static final int AUDIO_OBJECT_TYPE_PS = 29;
  private static final int AUDIO_OBJECT_TYPE_ER_BSAC = 22;
  private static final int FREQUENCY_INDEX_ARBITRARY = 15;

  /**
   * Indexed by the 4-bit frequency index, so index 3 gives 48000 and index 12 gives 7350; indices
   * 13 and 14 have no entry and are rejected, and 15 means an explicit 24-bit rate.
   */
  private static final int[] SAMPLING_FREQUENCIES = {
    96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
  };

  /** Channel count of each channel configuration; -1 where none is defined. */
  private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

  private AacConfigParser() {}

  /**
   * Reads the config from the bit reader's position. With forceReadToEnd the object type's
   * specific config is read too, so that exactly the config's bits are consumed.
   */
  public static AacConfig parseAudioSpecificConfig(BitParser bits, boolean forceReadToEnd)
      throws MalformedDataException {
    int audioObjectType = readAudioObjectType(bits);
    // The codecs string keeps the first object type read, so an SBR config of type 5 yields
    // mp4a.40.5 even after the core type replaces audioObjectType.
    String codecs = "mp4a.40." + audioObjectType;
    int sampleRate = readSamplingFrequency(bits);
    int channelConfiguration = bits.readBits(4);
    if (audioObjectType == AUDIO_OBJECT_TYPE_SBR || audioObjectType == AUDIO_OBJECT_TYPE_PS) {
      // Explicit SBR/PS signalling: the extension's rate, then the core's object type.
      sampleRate = readSamplingFrequency(bits);
      // From here on audioObjectType holds the core's type, which the BSAC check and both switches
      // below use.
      audioObjectType = readAudioObjectType(bits);
      if (audioObjectType == AUDIO_OBJECT_TYPE_ER_BSAC) {
        channelConfiguration = bits.readBits(4); // extensionChannelConfiguration
      }
    }
    if (forceReadToEnd) {
      switch (audioObjectType) {
        case 1: case 2: case 3: case 4: case 6: case 7:
        case 17: case 19: case 20: case 21: case 22: case 23:
          parseGaSpecificConfig(bits, audioObjectType, channelConfiguration);
          break;
        default:
          throw MalformedDataException.create("Unsupported audio object type: " + audioObjectType, null);
      }
      switch (audioObjectType) {
        case 17: case 19: case 20: case 21: case 22: case 23:
          int epConfig = bits.readBits(2);
          if (epConfig == 2 || epConfig == 3) {
            throw MalformedDataException.create("Unsupported epConfig: " + epConfig, null);
          }
          break;
        default:
          break;
      }
    }
    // channelConfiguration comes from 4 bits, so it is 0 to 15 and always inside the 16-entry
    // table; for example 7 gives 8 channels, while 0, 8, 9, 10, 13 and 15 fail below.
    int channelCount = CHANNEL_COUNTS[channelConfiguration];
    if (channelCount <= 0) {
      throw MalformedDataException.create("Unsupported channel configuration: " + channelConfiguration, null);
    }
    return new AacConfig(sampleRate, channelCount, codecs);
  }

  private static int readAudioObjectType(BitParser bits) {
    int audioObjectType = bits.readBits(5);
    if (audioObjectType == AUDIO_OBJECT_TYPE_ESCAPE) {
      // An escape value of 31 is extended by 6 more bits, so 31 followed by 000010 gives type 34.
      audioObjectType = 32 + bits.readBits(6);
    }
    return audioObjectType;
  }

  private static int readSamplingFrequency(BitParser bits) throws MalformedDataException {
    int frequencyIndex = bits.readBits(4);
    if (frequencyIndex == FREQUENCY_INDEX_ARBITRARY) {
      // An arbitrary rate is taken as is from the 24 bits, with no table check.
      return bits.readBits(24);
    }
    if (frequencyIndex >= SAMPLING_FREQUENCIES.length) {
      throw MalformedDataException.create("Unsupported sampling frequency index: " + frequencyIndex, null);
    }
    return SAMPLING_FREQUENCIES[frequencyIndex];
  }

  /** GASpecificConfig (ISO/IEC 14496-3, 4.4.1). */
  private static void parseGaSpecificConfig(BitParser bits, int audioObjectType, int channelConfiguration)
      throws MalformedDataException {
    bits.skipBits(1); // frameLengthFlag
    if (bits.readBit()) { // dependsOnCoreCoder
      bits.skipBits(14); // coreCoderDelay
    }
    boolean extensionFlag = bits.readBit();
    if (channelConfiguration == 0) {
      throw MalformedDataException.create("Unsupported: program_config_element", null);
    }
    if (audioObjectType == 6 || audioObjectType == 20) {
      bits.skipBits(3); // layerNr
    }
    if (extensionFlag) {
      if (audioObjectType == AUDIO_OBJECT_TYPE_ER_BSAC) {
        bits.skipBits(16); // numOfSubFrame, layer_length
      }
      if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
        bits.skipBits(3); // the three resilience flags
      }
      bits.skipBits(1); // extensionFlag3
    }
  }
}
