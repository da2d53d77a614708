// Stand-in for AndroidX Lifecycle's lifecycle registry (short name as the app calls it).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public enum b_2 {
        ON_START
    }

    public final List<f_2> adapters = new ArrayList<>();

    /** Adds an observer through its generated adapter, the class named after it with "_LifecycleAdapter". */
    public void a(m_2 observer) {
        try {
            Class<?> type = observer.getClass();
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((f_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass().getName(), e);
        }
    }

    /** Sends the event to each observer: its own methods first, then its any-event methods. */
    public void dispatch(n_2 owner, b_2 event) {
        for (f_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(owner, event, false, null);
            adapter.a(owner, event, true, null);
        }
    }
}
