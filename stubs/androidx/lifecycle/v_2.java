// Stand-in for AndroidX Lifecycle's process lifecycle owner (short name as the app calls it).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class v_2 implements n_2, Application.ActivityLifecycleCallbacks {
    public static final v_2 r = new v_2();

    public j_2 o = new j_2();
    private int started;

    /** Watches the application's activities; a new process starts with no observers. */
    public void attach(Context context) {
        o = new j_2();
        started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /** Runs after the application's own started callbacks, as the real owner's ON_START does. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            o.dispatch(this, j_2.b_2.ON_START);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
