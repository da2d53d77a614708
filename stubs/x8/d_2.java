// Stand-in for AndroidX Lifecycle's method calls logger (short name as the app calls it).
package x8;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    /** The calls made so far for one event: method name to a mask of call kinds. */
    public final Map<String, Integer> k = new HashMap<>();
}
