package app.collections;

import java.util.AbstractList;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public abstract class ArrayDequeList<E> extends AbstractList<E> {
    @Override
    public final E remove(int position) {
        // The cast means every subclass must be an ArrayDeque; any other subclass fails here with
        // ClassCastException.
        ArrayDeque deque = (ArrayDeque) this;
        int size = deque.size();
        // Valid positions are 0 to size-1. Anything else throws before the backing array is
        // touched.
        if (position < 0 || position >= size) {
            throw new IndexOutOfBoundsException("index: " + position + ", size: " + size);
        }
        Object element;
        if (position == CollectionsKt.getLastIndex(deque)) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int head = deque.head;
            int physical = deque.positiveMod(CollectionsKt.getLastIndex(deque) + head);
            Object[] elements = deque.elementData;
            element = elements[physical];
            elements[physical] = null;
            deque.size = deque.size() - 1;
        } else if (position == 0) {
            element = deque.removeFirst();
        } else {
            // positiveMod maps the logical position, counted from head, to its slot in the backing
            // array elementData.
            int physical = deque.positiveMod(deque.head + position);
            element = deque.elementData[physical];
            // Only the shorter side is shifted. With size 10, removing position 3 moves the 3
            // elements before it rather than the 6 after it.
            if (position < deque.size() >> 1) {
                int head = deque.head;
                if (physical >= head) {
                    Object[] elements = deque.elementData;
                    ArraysKt.copyInto(elements, elements, head + 1, head, physical);
                } else {
                    // The range wraps past index 0. Slots [0, physical) shift right, the last
                    // array slot moves into 0, then [head, length-1) shifts right. The last slot
                    // is read before that final shift overwrites it.
                    Object[] elements = deque.elementData;
                    ArraysKt.copyInto(elements, elements, 1, 0, physical);
                    elements[0] = elements[elements.length - 1];
                    ArraysKt.copyInto(elements, elements, head + 1, head, elements.length - 1);
                }
                // After the shift the old head slot holds a duplicate, so it is cleared and the
                // head advances.
                deque.elementData[head] = null;
                deque.head = deque.incremented(head);
            } else {
                int head = deque.head;
                int tailIndex = deque.positiveMod(CollectionsKt.getLastIndex(deque) + head);
                Object[] elements = deque.elementData;
                // No wrap between physical and tail, so a single left shift closes the gap.
                if (physical <= tailIndex) {
                    ArraysKt.copyInto(elements, elements, physical, physical + 1, tailIndex + 1);
                } else {
                    ArraysKt.copyInto(elements, elements, physical, physical + 1, elements.length);
                    elements[elements.length - 1] = elements[0];
                    ArraysKt.copyInto(elements, elements, 0, 1, tailIndex + 1);
                }
                // The tail slot now duplicates its neighbour and is cleared so the array keeps no
                // stale reference.
                deque.elementData[tailIndex] = null;
            }
            deque.size = deque.size() - 1;
        }
        return (E) element;
    }

    @Override
    public final int size() {
        return ((ArrayDeque) this).size;
    }
}
