package app.core;

/**
 * Makes the ids of a program's tracks: each new id is the increment past the last one, and its
 * format id is "program/track".
 */
public final class TrackIds {
  private static final int ID_UNSET = Integer.MIN_VALUE;

  private final String formatIdPrefix;
  private final int firstTrackId;
  private final int trackIdIncrement;
  private int trackId = ID_UNSET;

  public TrackIds(int programNumber, int firstTrackId, int trackIdIncrement) {
    this.formatIdPrefix = programNumber + "/";
    this.firstTrackId = firstTrackId;
    this.trackIdIncrement = trackIdIncrement;
  }

  public void generateNewId() {
    trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
  }

  public int getTrackId() {
    checkGenerated();
    return trackId;
  }

  public String getFormatId() {
    checkGenerated();
    return formatIdPrefix + trackId;
  }

  private void checkGenerated() {
    if (trackId == ID_UNSET) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
  }
}
