package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An immutable set that keeps the order its elements were added in.
 */
public final class FrozenSet extends AbstractSet<Object> {
    private final Object[] elements;

    FrozenSet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }
}
