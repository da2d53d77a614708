package app.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.collections.g_2;

import app.core.iq1;

public class MapsKt extends iq1 {
    /**
     * An iterable that is no Collection is copied into a new LinkedHashMap.
     */
    public static final <K, V> Map<K, V> toMap(Iterable<? extends b9.d_2<? extends K, ? extends V>> iterable) {
        if (!(iterable instanceof Collection)) {
            return toMapTo(iterable, new LinkedHashMap<K, V>());
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap<>(iq1.c(collection.size()));
                toMapTo(iterable, map);
            } else {
                b9.d_2 pair = (b9.d_2) collection.iterator().next();
                v.d_2.j(pair, "pair");
                // singletonMap is immutable, so callers must not assume the result can be
                // modified.
                map = Collections.singletonMap(pair.j, pair.k);
                v.d_2.i(map, "singletonMap(pair.first, pair.second)");
            }
        } else {
            map = g_2.j;
        }
        return map;
    }

    /**
     * Pairs go in iteration order. A later duplicate key replaces the value but keeps the key's
     * original position in a LinkedHashMap.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMapTo(Iterable<? extends b9.d_2<? extends K, ? extends V>> iterable,
            M map) {
        for (b9.d_2<? extends K, ? extends V> pair : iterable) {
            map.put(pair.j, pair.k);
        }
        return map;
    }
}
