// Stand-in for the Firebase realtime database query (short name as the app calls it): repo, path, query parameters.
package r7;

import java.util.Collections;
import java.util.Map;

import w7.h_2;

public class k_2 {
    public final w7.k_2 a;
    public final h_2 b;
    /** The query's constraints; none for a plain reference. */
    public final Map<String, Object> c = Collections.emptyMap();

    public k_2(w7.k_2 repo, h_2 path) {
        this.a = repo;
        this.b = path;
    }
}
