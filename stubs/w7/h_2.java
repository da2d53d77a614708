// Stand-in for the Firebase realtime database path (short name as the app calls it).
package w7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h_2 {
    public static final h_2 m = new h_2("");

    private final List<String> segments = new ArrayList<>();

    public h_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
