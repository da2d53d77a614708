package app.core;

/**
 * A byte array read from a position up to a limit.
 */
public final class ByteParser {
  public byte[] data;
  private int position;
  private int limit;

  public ByteParser(int limit) {
    this.data = new byte[limit];
    this.limit = limit;
  }

  public int bytesLeft() {
    return limit - position;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public void readBytes(byte[] destination, int offset, int length) {
    System.arraycopy(data, position, destination, offset, length);
    position += length;
  }

  /** Starts over with the given limit, on a new array when the current one is smaller. */
  public void reset(int limit) {
    if (data.length < limit) {
      data = new byte[limit];
    }
    this.limit = limit;
    position = 0;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
