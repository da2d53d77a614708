package app.core;

public class iq1 {
    /**
     * The initial capacity a LinkedHashMap needs to hold the given number of entries without
     * resizing at the default load factor.
     */
    public static int c(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
