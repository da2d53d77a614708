package app.collections;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class ArraysKt {
    /**
     * Copies [startIndex, endIndex) to destinationOffset. System.arraycopy handles overlap within
     * one array, so in-place shifts work.
     */
    public static final <T> T[] copyInto(T[] array, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final <T> void fillNulls(T[] array, T value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    /**
     * Returns -1 for an empty array.
     */
    public static final <T> int lastIndex(T[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length - 1;
    }
}
