// Stand-in for the Firebase realtime database query spec (short name as the app calls it): a path and its query constraints.
package b8;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import w7.h_2;

public class k_2 {
    public final h_2 a;
    private final Map<String, Object> params;

    public k_2(h_2 path, Map<String, Object> params) {
        this.a = path;
        this.params = params;
    }

    /** The default query of a path: all its data. */
    public static k_2 a(h_2 path) {
        return new k_2(path, Collections.emptyMap());
    }

    /** Whether this is the default query. */
    public boolean b() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a.equals(a) && ((k_2) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
