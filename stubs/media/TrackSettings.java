// Stand-in for the media library's track settings.
package media;

public class TrackSettings {
}
