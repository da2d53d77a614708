/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and reports
 * each change to an overridable hook and an optional listener. A start always marks the app
 * foreground, while a stop reads the process importance again. Notifications go out only while
 * registered is true, but the flag updates either way, so a later registration does not replay
 * earlier changes.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean registered;
    public boolean foreground;
    public ForegroundListener listener;

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first start after a background period notifies; further starts while already
        // foreground change nothing.
        if (!this.foreground) {
            this.foreground = true;
            if (this.registered) {
                onForegroundChanged(true);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stop does not by itself mean background, because another activity may still be
        // visible, so the real state is queried.
        boolean z = checkForeground();
        if (this.foreground != z) {
            this.foreground = z;
            if (this.registered) {
                onForegroundChanged(z);
                if (this.listener != null) {
                    ForegroundListener listener = this.listener;
                    listener.onForegroundChanged(z);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public void onForegroundChanged(boolean z) {
    }

    public boolean isForegroundOverridden() {
        return false;
    }

    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
    public final boolean checkForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo.importance == 100 || isForegroundOverridden();
    }
}
