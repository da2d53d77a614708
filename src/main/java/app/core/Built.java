package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A product of the dependency graphs, keeping the values it was built from.
 */
public class Built {
    public final List<Object> parts;

    public Built(Object... parts) {
        this.parts = Collections.unmodifiableList(Arrays.asList(parts));
    }
}
