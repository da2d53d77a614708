package app.collections;

import java.util.Collections;
import java.util.Map;

public class g_2 {
    /**
     * The one empty map every caller shares; it cannot be modified.
     */
    public static final Map<Object, Object> j = Collections.emptyMap();
}
