package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds a FrozenSet; an element added twice is kept once, where it was first added.
 */
public final class FrozenSetBuilder {
    private final Set<Object> elements;

    public FrozenSetBuilder(int expectedSize) {
        elements = new LinkedHashSet<>(Math.max(expectedSize, 1) * 2);
    }

    public FrozenSetBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public FrozenSetBuilder addAll(Collection<?> added) {
        elements.addAll(added);
        return this;
    }

    public FrozenSet build() {
        return new FrozenSet(elements.toArray());
    }
}
