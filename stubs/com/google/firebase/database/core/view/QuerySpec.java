// Stand-in for the Firebase realtime database query spec: a path and its query constraints.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class QuerySpec {
    public final Path path;
    private final Map<String, Object> params;

    public QuerySpec(Path path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    /** The default query of a path: all its data. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, Collections.emptyMap());
    }

    /** Whether this is the default query. */
    public boolean isDefault() {
        return params.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && ((QuerySpec) o).path.equals(path) && ((QuerySpec) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
