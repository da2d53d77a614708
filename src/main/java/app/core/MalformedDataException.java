package app.core;

/**
 * Thrown when stream data does not follow its format, or uses a part of it that is not supported.
 */
public class MalformedDataException extends Exception {
  public MalformedDataException(String message, Throwable cause) {
    super(message, cause);
  }

  public static MalformedDataException create(String message, Throwable cause) {
    return new MalformedDataException(message, cause);
  }
}
