package app.core;

import java.util.List;

/**
 * A position in a list.
 */
public final class ListCursor {
    public final List<?> list;
    public final int position;

    public ListCursor(List<?> list, int position) {
        this.list = list;
        this.position = position;
    }
}
