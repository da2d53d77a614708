/*
 * Tests the package's ArrayDeque, reading its head index and backing array directly, and the
 * MapsKt and ArraysKt helpers. The deque helper places eight elements so the head lands at a
 * chosen slot, and each removal is checked against an ArrayList doing the same removal. Map and
 * array cases pin order, overwrites, returned instances and bounds.
 */
package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import kotlin.Pair;

public class CollectionsTest {
    /** Eight elements 0..7 in an array of eight, the first at index start. */
    private static ArrayDeque<Integer> deque(int start) {
        ArrayDeque<Integer> deque = new ArrayDeque<>(8);
        // Adding then removing start fillers moves head forward by start while the array stays at
        // eight slots; with start 5, elements 3 to 7 then wrap to slots 0 to 4.
        for (int i = 0; i < start; i++) {
            deque.add(-1);
        }
        for (int i = 0; i < start; i++) {
            deque.removeFirst();
        }
        for (int i = 0; i < 8; i++) {
            deque.add(i);
        }
        // These asserts guard the layout that the removal cases rely on.
        assertEquals(start, deque.head);
        assertEquals(8, deque.elementData.length);
        return deque;
    }

    @Test
    public void removeShiftsTheShorterSideOnPlainAndWrappedArrays() {
        // head 0: no wrap; head 1: the back side wraps past position 4; head 5: the front side past position 3
        for (int start : new int[] {0, 1, 5}) {
            // Positions 0 and 7 are the two ends; 3 and 4 sit on either side of the middle of
            // eight.
            for (int position : new int[] {0, 7, 3, 4}) {
                ArrayDeque<Integer> deque = deque(start);
                List<Integer> expected = new ArrayList<>(deque);
                // Saved before the removal: with start 5, removing position 3 should make head 6,
                // while removing position 4 should leave it at 5.
                int head = deque.head;
                // With an int argument, List.remove takes the index overload and returns the
                // removed element, which deque.remove must match.
                assertEquals(expected.remove(position), deque.remove(position));
                assertEquals(expected, new ArrayList<>(deque));
                assertEquals(7, deque.size());
                // the front moves when a position before the middle goes, the back otherwise
                assertEquals(position < 4 ? (head + 1) % 8 : head, deque.head);
                // Seven elements in eight slots leave exactly one null, showing the vacated slot
                // is cleared.
                assertEquals(1, Arrays.stream(deque.elementData).filter(e -> e == null).count());
            }
        }
    }

    @Test
    public void removeOutsideTheDequeThrows() {
        ArrayDeque<Integer> deque = deque(5);
        // Both 8 and -1 fall outside a size of 8; the message reports index and size, and the
        // failed calls leave all eight elements.
        assertEquals("index: 8, size: 8", assertThrows(IndexOutOfBoundsException.class, () -> deque.remove(8)).getMessage());
        assertEquals("index: -1, size: 8", assertThrows(IndexOutOfBoundsException.class, () -> deque.remove(-1)).getMessage());
        assertEquals(8, deque.size());
    }

    @Test
    public void toMapKeepsPairOrderAndLaterValues() {
        // An empty input returns the shared emptyMap instance itself.
        assertSame(kotlin.collections.MapsKt.emptyMap(), MapsKt.toMap(List.of()));
        Map<String, Integer> one = MapsKt.toMap(List.of(new Pair<>("a", 1)));
        assertEquals(Map.of("a", 1), one);
        // A one-pair result rejects put.
        assertThrows(UnsupportedOperationException.class, () -> one.put("b", 2));
        // Key b appears twice: it keeps its first place in iteration order but takes the later
        // value 3.
        Map<String, Integer> many = MapsKt.toMap(List.of(new Pair<>("b", 1), new Pair<>("a", 2), new Pair<>("b", 3)));
        assertEquals(List.of("b", "a"), new ArrayList<>(many.keySet()));
        assertEquals(List.of(3, 2), new ArrayList<>(many.values()));
        // A Set input is accepted as well.
        assertEquals(Map.of("a", 1), MapsKt.toMap(java.util.Set.of(new Pair<>("a", 1))));
        // A lambda Iterable is not a Collection, and its pair order must still carry into the
        // keys.
        Iterable<Pair<String, Integer>> notACollection = () -> List.of(new Pair<>("b", 1), new Pair<>("a", 2)).iterator();
        assertEquals(List.of("b", "a"), new ArrayList<>(MapsKt.toMap(notACollection).keySet()));
        Map<String, Integer> into = new TreeMap<>(Map.of("z", 0));
        // toMapTo fills and returns the given map, keeping its existing z entry.
        assertSame(into, MapsKt.toMapTo(List.of(new Pair<>("a", 1)), into));
        assertEquals(Map.of("a", 1, "z", 0), into);
    }

    @Test
    public void arrayHelpers() {
        Integer[] array = {1, 2, 3, 4, 5};
        // Source and destination overlap: indexes 0 to 2 go to offset 1, and the result 1,1,2,3
        // shows the copy acts as if through a temporary, not 1,1,1,1.
        ArraysKt.copyInto(array, array, 1, 0, 3);
        assertArrayEquals(new Integer[] {1, 1, 2, 3, 5}, array);
        // Indexes 2 to 4 (end 5 exclusive) move to offset 0, giving 2,3,5 at the front.
        ArraysKt.copyInto(array, array, 0, 2, 5);
        assertArrayEquals(new Integer[] {2, 3, 5, 3, 5}, array);
        // Slots 1 and 2 become null; the end index 3 is exclusive.
        ArraysKt.fillNulls(array, null, 1, 3);
        assertArrayEquals(new Integer[] {2, null, null, 3, 5}, array);
        // lastIndex is length minus one, so -1 for an empty array.
        assertEquals(4, ArraysKt.lastIndex(array));
        assertEquals(-1, ArraysKt.lastIndex(new Integer[0]));
    }
}
