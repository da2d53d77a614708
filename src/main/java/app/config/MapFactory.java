package app.config;

/**
 * Makes maps of the expected size for the factories it is given to.
 */
public class MapFactory {
    public final int expectedSize;

    public MapFactory(int expectedSize) {
        this.expectedSize = expectedSize;
    }
}
