// Stand-in for AndroidX Lifecycle's start-up provider: hands the application to the process lifecycle owner.
package androidx.lifecycle;

import startup.StartupProvider;

public class ProcessLifecycleOwnerInitializer extends StartupProvider {
    @Override
    public boolean onCreate() {
        ProcessLifecycleOwner.attach(getContext());
        return true;
    }
}
