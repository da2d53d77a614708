/*
 * Parses AAC audio carried in LATM frames and writes one sample per frame to a SampleSink.
 * createTracks must run before consume, which checks that output is set. startPacket supplies the
 * timestamp for the next frame; seek clears it and restarts the sync search. consume is a
 * byte-driven state machine: it finds the two sync bytes, reads the 13-bit frame length, gathers
 * the whole frame into buffer, then parses the mux configuration with bitReader over the same
 * array. A format is sent to the output only when a parsed config gives a format different from
 * the last one sent.
 */
package app.core;

import java.util.Collections;

import util.Checks;

/**
 * 解析 LATM 封装的 AAC 音频流.
 */
public final class LatmAudioReader implements StreamPayloadReader {

  /**
   * Means no timestamp. startPacket must replace it before a frame completes, or the checkState in
   * consume fails.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int TRACK_TYPE_AUDIO = 1;
  private static final int BUFFER_FLAG_KEY_FRAME = 1;
  /**
   * The first sync byte. The second byte must have its top three bits set, and its low five bits
   * carry the high bits of the frame length.
   */
  private static final int SYNC_BYTE = 0x56;

  /**
   * The states advance 0→1→2→3 and return to 0 after each frame or on a bad second byte.
   */
  private static final int STATE_FINDING_SYNC_1 = 0;
  private static final int STATE_FINDING_SYNC_2 = 1;
  private static final int STATE_READING_HEADER = 2;
  private static final int STATE_READING_SAMPLE = 3;

  /**
   * The starting capacity only; consume grows the buffer when a frame is larger.
   */
  private static final int INITIAL_BUFFER_SIZE = 1024;

  /**
   * AAC均使用 1024 采样/帧.
   */
  private static final int SAMPLES_PER_FRAME = 1024;

  /**
   * bitReader reads the same array that buffer holds; after any resize both must be pointed at the
   * new array, as at 657–663.
   */
  public final BitParser bitReader;
  public final ByteParser buffer;
  public final String trackId;

  public String formatId;
  /**
   * These three fields are written as a side effect of readAudioSpecificConfig and read when the
   * format is built.
   */
  public int channelCount;
  public int sampleRate;
  public String codecString;
  public SampleSink output;
  /**
   * The last format sent to output. equals against it decides whether a new format and frame
   * duration are needed.
   */
  public StreamFormat format;

  // 状态
  public int state;
  /**
   * The number of bytes of the current frame gathered so far; a frame may span several consume
   * calls.
   */
  public int bytesRead;
  /**
   * These mux values persist across frames. A frame whose first bit is 1 does not re-read them but
   * reuses those from the last frame that carried a config.
   */
  public boolean hasOtherData;
  /**
   * Set once a frame with its own config has been parsed. seek clears it, so frames that reuse a
   * config are dropped until a new config arrives.
   */
  public boolean foundHeader;
  public int audioMuxVersion;
  public int subframeCount;
  public int frameLengthType;
  public long otherDataLength;

  /**
   * Only its low five bits are used, as bits 12–8 of frameSize.
   */
  public int header; // 即sync bytes
  public int frameSize;
  /**
   * Added to timeUs after every sample; it stays 0 until the first format is built.
   */
  public long frameDurationUs; // 时长

  public long timeUs = TIME_UNSET;

  /**
   * bitReader wraps buffer.data directly, so bytes copied into buffer can be parsed bit by bit
   * without another copy.
   */
  public LatmAudioReader(String trackId) {
    this.trackId = trackId;
    buffer = new ByteParser(INITIAL_BUFFER_SIZE);
    bitReader = new BitParser(buffer.data, buffer.data.length);
  }

  @Override
  public final void seek() {
    // Leaves format and the mux fields alone; clearing foundHeader is what forces a wait for a
    // frame with its own config.
    state = STATE_FINDING_SYNC_1;
    timeUs = TIME_UNSET;
    foundHeader = false;
  }

  @Override
  public final void createTracks(TrackRegistry extractorOutput, TrackIds idGenerator) {
    // The generator is advanced before the track and format ids are read from it.
    idGenerator.generateNewId();
    output = extractorOutput.track(idGenerator.getTrackId(), TRACK_TYPE_AUDIO);
    formatId = idGenerator.getFormatId();
  }

  @Override
  public final void startPacket(long packetTimeUs, int flags) {
    // Flags are ignored. The timestamp applies to the next completed frame, and later frames in
    // the same packet advance by frameDurationUs.
    this.timeUs = packetTimeUs;
  }

  @Override
  public final void setSeekable(boolean isSeekable) {}

  @SuppressWarnings("ReferenceEquality")
  @Override
  public final void consume(ByteParser data) throws MalformedDataException {
    // Fails if createTracks has not run.
    Checks.checkNotNull(output);
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC_1:
          // Bytes are discarded one at a time until the first sync byte appears.
          if (data.readUnsignedByte() == SYNC_BYTE) {
            state = STATE_FINDING_SYNC_2;
          }
          break;
        case STATE_FINDING_SYNC_2:
          int secondByte = data.readUnsignedByte();
          // A repeated first sync byte keeps the state, since that byte may itself start the sync;
          // any other byte restarts the search.
          if ((secondByte & 0xE0) == 0xE0) {
            header = secondByte;
            state = STATE_READING_HEADER;
          } else if (secondByte != SYNC_BYTE) {
            state = STATE_FINDING_SYNC_1;
          }
          break;
        case STATE_READING_HEADER:
          // Example: a second sync byte of 0xE1 followed by 0x20 gives (0x01 << 8) | 0x20 = 288
          // bytes. The largest possible frame is 0x1FFF = 8191 bytes.
          frameSize = (header & ~0xE0) << 8 | data.readUnsignedByte();
          if (frameSize > buffer.data.length) {
            buffer.reset(frameSize);
            int limit = this.buffer.data.length;
            bitReader.data = this.buffer.data;
            bitReader.byteOffset = 0;
            bitReader.bitOffset = 0;
            bitReader.byteLimit = limit;
          }
          bytesRead = 0;
          state = STATE_READING_SAMPLE;
          break;
        default:
          // Example: with frameSize 288 and 100 bytes left, this reads 100 bytes and the loop
          // ends; a later consume call supplies the remaining 188.
          int readLength = Math.min(data.bytesLeft(), frameSize - bytesRead);
          data.readBytes((byte[]) bitReader.data, bytesRead, readLength);
          bytesRead += readLength;
          // With data exhausted, the while test ends the call, and the state stays at reading the
          // sample.
          if (bytesRead != frameSize) continue;
          // Rewinds so the whole frame, now in the shared array, is parsed from its first bit.
          bitReader.setPosition(0);
          {
            BitParser bitArray = bitReader;
            boolean hasSameAudioConfig = true;
            // A 0 bit means this frame carries its own mux config; a 1 bit means the values kept
            // from an earlier frame are reused.
            if (!bitArray.readBit()) {
              foundHeader = true;
              // If this bit is 1, a further bit is read into audioMuxVersion, which must be 0, and
              // an escaped length is read and discarded.
              hasSameAudioConfig = bitArray.readBits(1) == 0x01;
              audioMuxVersion = hasSameAudioConfig ? bitArray.readBits(1) : 0;
              if (audioMuxVersion != 0) {
                throw MalformedDataException.create(null, null);
              }
              if (hasSameAudioConfig) {
                readEscapedLength(bitArray);
              }
              if (!bitArray.readBit()) {
                throw MalformedDataException.create(null, null);
              }
              // subframeCount is kept for the check at 771; numLayers and numChannels must both be
              // zero.
              subframeCount = bitArray.readBits(6);
              int numLayers = bitArray.readBits(4);
              int numChannels = bitArray.readBits(3);
              if (numLayers != 0 || numChannels != 0) {
                throw MalformedDataException.create(null, null);
              }
              if (!hasSameAudioConfig) {
                // 读取 AudioSpecificConfig.
                int startPosition = bitArray.getPosition();
                int bitsRead = readAudioSpecificConfig(bitArray);
                bitArray.setPosition(startPosition);
                byte[] initializationData = new byte[(bitsRead + 7) / 8];
                bitArray.readBitsToArray(initializationData, 0, bitsRead);

                // 构造格式
                FormatBuilder builder = new FormatBuilder();
                builder.id = formatId;
                builder.setSampleMimeType("audio/mp4a-latm");
                builder.codecs = codecString;
                builder.channelCount = channelCount;
                builder.sampleRate = sampleRate;
                builder.initializationData = Collections.singletonList(initializationData);
                builder.trackId = trackId;
                StreamFormat format = new StreamFormat(builder);
                // If the format has changed...
                if (!format.equals(this.format)) {
                  this.format = format;
                  // Example: at 44100 Hz, 1024 * 1000000 / 44100 truncates to 23219 µs; at 48000
                  // Hz it gives 21333 µs.
                  frameDurationUs = (SAMPLES_PER_FRAME * 1000000L) / format.sampleRate; // 每1帧的时间
                  output.setFormat(format); // Update the format.
                }
              } else {
                // Java evaluates readEscapedLength before readAudioSpecificConfig, so the escaped
                // total is read first. The difference then skips whatever follows the parsed
                // config: a total of 40 with 34 bits parsed skips 6. The config fields are
                // refreshed, but no format is sent.
                bitArray.skipBits((int) readEscapedLength(bitArray) - readAudioSpecificConfig(bitArray));
              }

              // Read the frame length type.
              frameLengthType = bitArray.readBits(3);
              // Only type 0 survives the later check at 774. Types 3–7 and 1 skip their field and
              // then fail there, and type 2 throws IllegalStateException here.
              switch (frameLengthType) {
                case 0:
                  bitArray.skipBits(8);
                  break;
                case 1:
                  bitArray.skipBits(9);
                  break;
                case 3:
                case 4:
                case 5:
                  bitArray.skipBits(6);
                  break;
                case 6:
                case 7:
                  bitArray.skipBits(1);
                  break;
                default:
                  throw new IllegalStateException();
              }

              // Read the number of bits used to specify other data.
              hasOtherData = bitArray.readBit();
              otherDataLength = 0;
              if (hasOtherData) {
                if (hasSameAudioConfig) {
                  otherDataLength = readEscapedLength(bitArray);
                } else {
                  // Each round adds 8 bits, behind a flag that says whether another round follows.
                  // Example: (1, 0x01) then (0, 0x20) gives (0x01 << 8) + 0x20 = 288.
                  boolean otherDataLengthContinues;
                  do {
                    otherDataLengthContinues = bitArray.readBit();
                    otherDataLength = (otherDataLength << 8) + bitArray.readBits(8);
                  } while (otherDataLengthContinues);
                }
              }
              if (bitArray.readBit()) {
                bitArray.skipBits(8);
              }
            } else if (!foundHeader) {
              state = STATE_FINDING_SYNC_1;
              break;
            }

            // These checks run for both new and reused configs, so only a single subframe with
            // frame length type 0 is written.
            if (audioMuxVersion != 0) {
              throw MalformedDataException.create(null, null);
            }
            if (subframeCount != 0) {
              throw MalformedDataException.create(null, null);
            }
            if (frameLengthType != 0) {
              throw MalformedDataException.create(null, null);
            }

            // Read the frame.
            int tagFrameSize = 0;
            int frameLengthTypeZeroFrameSize;
            do {
              frameLengthTypeZeroFrameSize = bitArray.readBits(8);
              tagFrameSize += frameLengthTypeZeroFrameSize;
            } while (frameLengthTypeZeroFrameSize == 255);

            // If aligned, buffer is pointed at the payload's byte so it is written in place.
            // Otherwise the payload bits are copied to the start of the array. Example: at bit 43
            // the position is not aligned.
            if ((bitArray.getPosition() & 7) == 0) { // Is the buffer byte aligned?
              buffer.setPosition(bitArray.getPosition() >> 3);
            } else {
              bitArray.readBitsToArray(buffer.data, 0, tagFrameSize * 8);
              buffer.setPosition(0);
            }

            // Send the sample to the output.
            output.writeSampleData(buffer, tagFrameSize);
            Checks.checkState(timeUs != TIME_UNSET);
            output.writeSampleMetadata(
                timeUs, BUFFER_FLAG_KEY_FRAME, tagFrameSize, 0, /* cryptoData= */ null);
            // Each frame in a packet gets the packet time plus one frame duration per frame before
            // it.
            timeUs += frameDurationUs;

            // Skip the other data.
            if (hasOtherData) {
              bitArray.skipBits((int) otherDataLength);
            }
            // The whole frame is already buffered, so the next byte of data starts a new sync
            // search.
            state = STATE_FINDING_SYNC_1;
          }
      }
    }
  }

  /**
   * A 2-bit count n selects (n + 1) * 8 value bits: n = 1 reads 16 bits, and n = 3 reads 32 bits.
   */
  public static long readEscapedLength(BitParser bitArray) {
    return bitArray.readBits((bitArray.readBits(2) + 1) * 8);
  }

  /**
   * 从位数组中读取 AudioSpecificConfig, 返回读取的位数.
   *
   * @param bitArray The bit array to read the config from.
   */
  public final int readAudioSpecificConfig(BitParser bitArray) throws MalformedDataException {
    // The bit count is the drop in bitsLeft across the parse. Parsing also updates codecString,
    // sampleRate and channelCount, and the frame code relies on that.
    int bitsLeft = bitArray.bitsLeft();
    AacConfig aacconfig = AacConfigParser.parseAudioSpecificConfig(bitArray, true);
    codecString = (String) aacconfig.codecs;
    sampleRate = aacconfig.sampleRateHz;
    channelCount = aacconfig.channelCount;
    return bitsLeft - bitArray.bitsLeft();
  }
}
