/*
 * Sends an error message with its throwable to Android's Log.e unchanged.
 */
package app.core;

import android.util.Log;

/**
 * The player's log.
 */
public final class PlayerLog {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
