package app.setup;

/**
 * Makes sets of the expected size for the factories it is given to.
 */
public class SetFactory {
    public final int expectedSize;

    public SetFactory(int expectedSize) {
        this.expectedSize = expectedSize;
    }
}
