// Stand-in for the ads SDK's immutable list (short name as the code calls it).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class d0_2<E> extends AbstractList<E> {
    private final Object[] elements;

    public d0_2(Object... elements) {
        this.elements = elements.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
