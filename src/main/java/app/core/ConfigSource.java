package app.core;

/**
 * Gives settings.
 */
public interface ConfigSource {
}
