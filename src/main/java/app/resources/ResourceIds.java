package app.resources;

public final class ResourceIds {
    /**
     * Four consecutive ids, each one above the last; valid indexes 0-3.
     */
    public static final int[] resourceIds = new int[] {
        2130903240, 2130903241, 2130903242, 2130903243
    }; // end resourceIds[]

} // end class ResourceIds
