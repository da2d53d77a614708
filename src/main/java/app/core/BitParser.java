package app.core;

/**
 * Reads a byte array bit by bit, most significant bit first.
 */
public final class BitParser {
  public byte[] data;
  public int byteOffset;
  public int bitOffset;
  public int byteLimit;

  public BitParser(byte[] data, int limit) {
    this.data = data;
    this.byteLimit = limit;
  }

  public boolean readBit() {
    boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBits(1);
    return set;
  }

  /** Reads up to 32 bits as an unsigned value (a full 32 bits may come out negative). */
  public int readBits(int numBits) {
    int value = 0;
    for (int i = 0; i < numBits; i++) {
      value = (value << 1) | (readBit() ? 1 : 0);
    }
    return value;
  }

  /** Copies bitCount bits into destination from offset on; the last byte's unused low bits are 0. */
  public void readBitsToArray(byte[] destination, int offset, int bitCount) {
    int fullBytes = bitCount / 8;
    for (int i = 0; i < fullBytes; i++) {
      destination[offset + i] = (byte) readBits(8);
    }
    int rest = bitCount % 8;
    if (rest != 0) {
      destination[offset + fullBytes] = (byte) (readBits(rest) << (8 - rest));
    }
  }

  public void skipBits(int numBits) {
    setPosition(getPosition() + numBits);
  }

  public void setPosition(int position) {
    byteOffset = position / 8;
    bitOffset = position % 8;
  }

  public int getPosition() {
    return byteOffset * 8 + bitOffset;
  }

  public int bitsLeft() {
    return (byteLimit - byteOffset) * 8 - bitOffset;
  }
}
