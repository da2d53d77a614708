package app.core;

/**
 * The shared CommonSource.
 */
public final class CommonSources {
    public static final CommonSource INSTANCE = new CommonSource();
}
