package app.collections;

import java.util.NoSuchElementException;

/**
 * A deque over a circular array: the element at logical position i sits in
 * elementData[positiveMod(head + i)].
 */
public class ArrayDeque<E> extends ArrayDequeList<E> {
    /** Array index of the first element. */
    public int head;
    /** The backing array. */
    public Object[] elementData;
    /** The number of elements. */
    public int size;

    public ArrayDeque(int initialCapacity) {
        elementData = new Object[Math.max(1, initialCapacity)];
    }

    /** Maps a position counted past the head to its array index, wrapping at the end. */
    public final int positiveMod(int index) {
        return index >= elementData.length ? index - elementData.length : index;
    }

    /** The array index after the given one, wrapping at the end. */
    public final int incremented(int index) {
        return index == elementData.length - 1 ? 0 : index + 1;
    }

    /** Removes and returns the first element. */
    public final E removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        E element = (E) elementData[head];
        elementData[head] = null;
        head = incremented(head);
        size--;
        return element;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return (E) elementData[positiveMod(head + index)];
    }

    /** Adds at the end, doubling the array when it is full. */
    @Override
    public boolean add(E element) {
        if (size == elementData.length) {
            Object[] grown = new Object[elementData.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = elementData[positiveMod(head + i)];
            }
            elementData = grown;
            head = 0;
        }
        elementData[positiveMod(head + size)] = element;
        size++;
        return true;
    }
}
