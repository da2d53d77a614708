package app.collections;

import java.util.AbstractList;
import java.util.NoSuchElementException;

import app.collections.b_2;

import app.core.wq1;

public abstract class ArrayDequeList<E> extends AbstractList<E> {
    @Override
    public final E remove(int position) {
        // The cast means every subclass must be a b_2; any other subclass fails here with
        // ClassCastException.
        b_2 deque = (b_2) this;
        int size = deque.size();
        // Valid positions are 0 to size-1. Anything else throws before the backing array is
        // touched.
        if (position < 0 || position >= size) {
            throw new IndexOutOfBoundsException(e3.j_2.a("index: ", position, ", size: ", size));
        }
        Object element;
        if (position == wq1.c(deque)) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int head = deque.j;
            int physical = deque.C(wq1.c(deque) + head);
            Object[] elements = deque.k;
            element = elements[physical];
            elements[physical] = null;
            deque.l = deque.size() - 1;
        } else if (position == 0) {
            element = deque.D();
        } else {
            // C maps the logical position, counted from head j, to its slot in the backing array
            // k.
            int physical = deque.C(deque.j + position);
            element = deque.k[physical];
            // Only the shorter side is shifted. With size 10, removing position 3 moves the 3
            // elements before it rather than the 6 after it.
            if (position < deque.size() >> 1) {
                int head = deque.j;
                if (physical >= head) {
                    Object[] elements = deque.k;
                    ArraysKt.copyInto(elements, elements, head + 1, head, physical);
                } else {
                    // The range wraps past index 0. Slots [0, physical) shift right, the last
                    // array slot moves into 0, then [head, length-1) shifts right. The last slot
                    // is read before that final shift overwrites it.
                    Object[] elements = deque.k;
                    ArraysKt.copyInto(elements, elements, 1, 0, physical);
                    Object[] elements1 = deque.k;
                    elements1[0] = elements1[elements1.length - 1];
                    int head1 = deque.j;
                    ArraysKt.copyInto(elements1, elements1, head1 + 1, head1, elements1.length - 1);
                }
                Object[] elements = deque.k;
                int head1 = deque.j;
                // After the shift the old head slot holds a duplicate, so it is cleared and the
                // head advances.
                elements[head1] = null;
                deque.j = deque.z(head1);
            } else {
                int head = deque.j;
                int tailIndex = deque.C(wq1.c(deque) + head);
                Object[] elements = deque.k;
                // No wrap between physical and tail, so a single left shift closes the gap.
                if (physical <= tailIndex) {
                    ArraysKt.copyInto(elements, elements, physical, physical + 1, tailIndex + 1);
                } else {
                    ArraysKt.copyInto(elements, elements, physical, physical + 1, elements.length);
                    Object[] elements1 = deque.k;
                    elements1[elements1.length - 1] = elements1[0];
                    ArraysKt.copyInto(elements1, elements1, 0, 1, tailIndex + 1);
                }
                // The tail slot now duplicates its neighbour and is cleared so the array keeps no
                // stale reference.
                deque.k[tailIndex] = null;
            }
            deque.l = deque.size() - 1;
        }
        return (E) element;
    }

    @Override
    public final int size() {
        return ((b_2) this).l;
    }
}
