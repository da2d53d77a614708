package app.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class MapsKt {
    /**
     * An iterable that is no Collection is copied into a new LinkedHashMap.
     */
    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        if (!(iterable instanceof Collection)) {
            return toMapTo(iterable, new LinkedHashMap<K, V>());
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(collection.size()));
                toMapTo(iterable, map);
            } else {
                Pair pair = (Pair) collection.iterator().next();
                Intrinsics.checkNotNullParameter(pair, "pair");
                // singletonMap is immutable, so callers must not assume the result can be
                // modified.
                map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
            }
        } else {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return map;
    }

    /**
     * Pairs go in iteration order. A later duplicate key replaces the value but keeps the key's
     * original position in a LinkedHashMap.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMapTo(Iterable<? extends Pair<? extends K, ? extends V>> iterable,
            M map) {
        for (Pair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
