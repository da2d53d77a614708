// Stand-in for AndroidX Lifecycle's process lifecycle owner (lifecycle-process): the real one keeps its started count
// and observers in static state that outlives each test's application under Robolectric, so this one starts afresh.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Watches the application's activities; a new process starts with no observers. */
    static void attach(Context context) {
        instance.registry = new LifecycleRegistry(instance);
        instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        instance.started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
    }

    /** Runs after the application's own started callbacks, as the real owner's ON_START does. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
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
