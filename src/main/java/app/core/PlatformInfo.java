package app.core;

import android.os.Build;

/**
 * The platform the app runs on.
 */
public final class PlatformInfo {
    /** The SDK version of the platform. */
    public static final int version = Build.VERSION.SDK_INT;
}
