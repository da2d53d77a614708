package app.collections;

import java.util.NoSuchElementException;

/**
 * A deque over a circular array: the element at logical position i sits in k[C(j + i)].
 */
public class b_2<E> extends ArrayDequeList<E> {
    /** Array index of the first element. */
    public int j;
    /** The backing array. */
    public Object[] k;
    /** The number of elements. */
    public int l;

    public b_2(int initialCapacity) {
        k = new Object[Math.max(1, initialCapacity)];
    }

    /** Maps a position counted past the head to its array index, wrapping at the end. */
    public final int C(int index) {
        return index >= k.length ? index - k.length : index;
    }

    /** The array index after the given one, wrapping at the end. */
    public final int z(int index) {
        return index == k.length - 1 ? 0 : index + 1;
    }

    /** Removes and returns the first element. */
    public final E D() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        E element = (E) k[j];
        k[j] = null;
        j = z(j);
        l--;
        return element;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= l) {
            throw new IndexOutOfBoundsException(e3.j_2.a("index: ", index, ", size: ", l));
        }
        return (E) k[C(j + index)];
    }

    /** Adds at the end, doubling the array when it is full. */
    @Override
    public boolean add(E element) {
        if (l == k.length) {
            Object[] grown = new Object[k.length * 2];
            for (int i = 0; i < l; i++) {
                grown[i] = k[C(j + i)];
            }
            k = grown;
            j = 0;
        }
        k[C(j + l)] = element;
        l++;
        return true;
    }
}
