package app.core;

/**
 * Told when the app moves to the foreground or leaves it.
 */
public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
