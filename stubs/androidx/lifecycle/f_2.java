// Stand-in for AndroidX Lifecycle's generated adapter (short name as the app calls it).
package androidx.lifecycle;

import x8.d_2;

public interface f_2 {
    void a(n_2 owner, j_2.b_2 event, boolean onAny, d_2 logger);
}
