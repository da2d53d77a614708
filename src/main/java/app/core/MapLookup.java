/*
 * Resolves lookups from a map keyed by caption; the int key is ignored, and a caption that is not
 * in the map yields null.
 */
package app.core;

import java.util.Map;

public final class MapLookup implements Lookup {

    public final Map lookupKeyMap;

    public MapLookup(Map lookupKeyMap) {
        this.lookupKeyMap = lookupKeyMap;
    }

    @Override
    public final LookupEntry lookup(int key, String caption) {
        return (LookupEntry) this.lookupKeyMap.get(caption);
    }
}
