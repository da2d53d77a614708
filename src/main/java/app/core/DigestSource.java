/*
 * Feeds a byte range into several MessageDigest instances at once and reports the total length.
 */
package app.core;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
  void updateDigest(MessageDigest[] messageDigests, long position, int length) throws IOException;

  long getLength();
}
