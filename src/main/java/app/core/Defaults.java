package app.core;

/**
 * The default the service factory is given.
 */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
}
