package app.core;

import java.util.List;

public class wq1 {
    /**
     * The last index of a list; -1 when it is empty.
     */
    public static int c(List<?> list) {
        return list.size() - 1;
    }
}
