/*
 * Feeds LatmAudioReader hand-assembled LATM frames and records what it writes to the one sample
 * sink it is given. Each frame starts with the 11-bit LOAS sync word 0x2B7 and a 13-bit length,
 * then an AudioMuxElement that either carries a new StreamMuxConfig or reuses the last one, then a
 * payload length and payload bytes 1, 2, 3 and so on. Tests cover formats, timestamps, resyncing,
 * split and large frames, and rejected configs.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LatmAudioReaderTest {
    /** AAC LC, 44100 Hz (index 4), stereo, plain GA config: 00010 0100 0010 000. */
    private static final int[][] CONFIG = {{2, 5}, {4, 4}, {2, 4}, {0, 3}};
    /** HE-AAC (explicit SBR), 24000 Hz core (index 6), stereo, 48000 Hz extension (index 3), AAC LC core. */
    private static final int[][] HE_AAC_CONFIG = {{5, 5}, {6, 4}, {2, 4}, {3, 4}, {2, 5}, {0, 3}};

    private final List<StreamFormat> formats = new ArrayList<>();
    private final List<byte[]> samples = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    private final LatmAudioReader reader = new LatmAudioReader("7");

    {
        // Tracks are created once per test instance before any packet; every track id gets the
        // same sink, which records formats, sample bytes and times.
        reader.createTracks((id, type) -> new SampleSink() {
            @Override
            public void setFormat(StreamFormat format) {
                formats.add(format);
            }

            @Override
            public void writeSampleData(ByteParser buffer, int size) {
                byte[] sample = new byte[size];
                // Copies exactly size bytes from the parser's position, as the sink contract
                // requires.
                buffer.readBytes(sample, 0, size);
                samples.add(sample);
            }

            @Override
            public void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
                // Every sample must be written with flags 1, even though startPacket is given
                // flags 0 here.
                assertEquals(1, flags);
                times.add(timeUs);
            }
        }, new TrackIds(1, 256, 1));
    }

    /** Bits written most significant first, as {value, count} pairs. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        /**
         * Appends the low bits of value from the most significant down; every eighth bit flushes a
         * byte and resets current.
         */
        Bits put(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >> i & 1);
                if (++count % 8 == 0) {
                    out.write(current);
                    current = 0;
                }
            }
            return this;
        }

        byte[] bytes() {
            // Pads with zero bits up to a byte boundary; after 13 bits, for instance, 3 zeros are
            // added.
            return count % 8 == 0 ? out.toByteArray() : put(0, 8 - count % 8).bytes();
        }
    }

    /** A LATM frame: sync word and length, then the AudioMuxElement (muxVersion, subframes and length type as given). */
    private static byte[] frame(boolean newConfig, int muxVersionA, int subframes, int lengthType, int payloadLength) {
        return frame(CONFIG, newConfig, muxVersionA, subframes, lengthType, payloadLength);
    }

    private static byte[] frame(int[][] config, boolean newConfig, int muxVersionA, int subframes, int lengthType, int payloadLength) {
        // useSameStreamMux: 0 means a StreamMuxConfig follows, 1 reuses the previous one.
        Bits bits = new Bits().put(newConfig ? 0 : 1, 1);
        if (newConfig) {
            bits.put(muxVersionA, 1);
            // When muxVersionA is 1 the bit goes out twice, first as audioMuxVersion 1 and then as
            // audioMuxVersionA 1; the first throwing case relies on this.
            if (muxVersionA == 1) {
                bits.put(muxVersionA, 1);
            }
            // allStreamsSameTimeFraming 1 and numSubFrames, then numProgram and numLayer, both 0.
            bits.put(1, 1).put(subframes, 6).put(0, 4).put(0, 3);
            // The AudioSpecificConfig fields, written inline because audioMuxVersion is 0 in the
            // accepted frames.
            for (int[] field : config) {
                bits.put(field[0], field[1]);
            }
            // frameLengthType, then 8 bits of buffer fullness for type 0 or a 9-bit frame length
            // for type 1, then otherDataPresent and crcCheckPresent, both 0.
            bits.put(lengthType, 3).put(0xFF, lengthType == 1 ? 9 : 8).put(0, 1).put(0, 1);
        }
        // PayloadLengthInfo: 255 while the remainder is at least 255, then a final byte below 255;
        // 1100 gives 255, 255, 255, 255, 80, and exactly 255 gives 255, 0.
        for (int left = payloadLength; left >= 0; left -= 255) {
            bits.put(Math.min(left, 255), 8);
        }
        // Payload byte i is i + 1 kept to its low 8 bits, so byte 1099 of a 1100-byte payload is
        // 1100 - 1024 = 76.
        for (int i = 0; i < payloadLength; i++) {
            bits.put(i + 1, 8);
        }
        byte[] element = bits.bytes();
        byte[] frame = new byte[element.length + 3];
        frame[0] = 0x56;
        // Sync byte 0x56 plus the top three bits of this byte make 0x2B7; the low five bits and
        // the next byte carry the 13-bit element length.
        frame[1] = (byte) (0xE0 | element.length >> 8);
        frame[2] = (byte) element.length;
        System.arraycopy(element, 0, frame, 3, element.length);
        return frame;
    }

    /**
     * muxVersion 0, numSubFrames 0 (one subframe) and frameLengthType 0.
     */
    private static byte[] frame(boolean newConfig, int payloadLength) {
        return frame(newConfig, 0, 0, 0, payloadLength);
    }

    private void consume(byte[]... parts) throws MalformedDataException {
        for (byte[] part : parts) {
            // Each part goes in its own consume call, so the reader must join a frame that is
            // split across parts.
            ByteParser data = new ByteParser(part.length);
            System.arraycopy(part, 0, data.data, 0, part.length);
            reader.consume(data);
        }
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    @Test
    public void readsFormatAndOneKeySampleAFrame() throws MalformedDataException {
        reader.startPacket(1000, 0);
        // Four frames in one buffer: a new config, a reuse, the same LC config sent again, then an
        // HE-AAC config; only the last adds a second format.
        consume(concat(frame(true, 4), frame(false, 3), frame(true, 2), frame(HE_AAC_CONFIG, true, 0, 0, 0, 1)));
        assertEquals(2, formats.size());
        assertEquals("mp4a.40.5", formats.get(1).codecs);
        assertEquals(48000, formats.get(1).sampleRate);
        StreamFormat format = formats.get(0);
        assertEquals("audio/mp4a-latm", format.sampleMimeType);
        assertEquals("mp4a.40.2", format.codecs);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        // Program 1 and the first id 256 come from the TrackIds given above.
        assertEquals("1/256", format.id);
        // The 16 config bits 00010 0100 0010 000 read as bytes 0x12 0x10.
        assertArrayEquals(new byte[] {0x12, 0x10}, format.initializationData.get(0));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, samples.get(0));
        assertArrayEquals(new byte[] {1, 2, 3}, samples.get(1));
        // Each LC frame advances time by 1024 samples at 44100 Hz, 23219.95 µs kept as 23219; the
        // fourth sample starts after three such frames.
        assertEquals(List.of(1000L, 1000L + 23219, 1000L + 2 * 23219, 1000L + 3 * 23219), times);
    }

    @Test
    public void skipsBytesBeforeSyncAndJoinsSplitFrames() throws MalformedDataException {
        reader.startPacket(0, 0);
        byte[] frame = frame(true, 4);
        // The leading junk holds two 0x56 bytes, but neither is followed by a byte with its top
        // three bits set, so sync comes only at the frame's start; the frame is then cut after its
        // fifth byte.
        consume(new byte[] {0, 0x56, 0x12, 0x56}, Arrays.copyOf(frame, 5), Arrays.copyOfRange(frame, 5, frame.length));
        assertEquals(1, samples.size());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, samples.get(0));
    }

    @Test
    public void frameLargerThanTheBufferGrowsIt() throws MalformedDataException {
        reader.startPacket(0, 0);
        // The big payload needs four 255 length bytes and a final 80; the small frame after it
        // checks that parsing carries on correctly.
        consume(frame(true, 1100), frame(false, 2));
        assertEquals(1100, samples.get(0).length);
        assertEquals(76, samples.get(0)[1099]);
        assertArrayEquals(new byte[] {1, 2}, samples.get(1));
    }

    @Test
    public void frameReusingAConfigBeforeAnyIsSkipped() throws MalformedDataException {
        reader.startPacket(0, 0);
        // A reuse frame before any config yields no sample; the next frame, which carries a
        // config, still does.
        consume(frame(false, 3), frame(true, 1));
        assertEquals(1, samples.size());
        assertArrayEquals(new byte[] {1}, samples.get(0));
    }

    @Test
    public void sampleBeforeAnyPacketStartFails() {
        // No startPacket has been called in this test.
        assertThrows(IllegalStateException.class, () -> consume(frame(true, 4)));
    }

    @Test
    public void malformedMuxConfigsThrow() {
        reader.startPacket(0, 0);
        // audioMuxVersionA 1 is rejected.
        assertThrows(MalformedDataException.class, () -> consume(frame(true, 1, 0, 0, 1)));
        reader.seek();
        // numSubFrames 1, meaning two subframes, is rejected.
        assertThrows(MalformedDataException.class, () -> consume(frame(true, 0, 1, 0, 1)));
        reader.seek();
        // frameLengthType 1 is rejected.
        assertThrows(MalformedDataException.class, () -> consume(frame(true, 0, 0, 1, 1)));
        // None of the rejected frames wrote a sample.
        assertEquals(0, samples.size());
    }
}
