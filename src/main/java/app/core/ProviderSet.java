package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set multibinding: its value holds the value of each single provider and every value of each
 * collection provider.
 */
public class ProviderSet implements LazyProvider {
    /** The expected size of an empty set. */
    public static final int marker = 0;

    private final List<LazyProvider> singles;
    private final List<LazyProvider> collections;

    public ProviderSet(List<LazyProvider> singles, List<LazyProvider> collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Set<Object> get() {
        Set<Object> values = new LinkedHashSet<>();
        for (LazyProvider single : singles) {
            values.add(single.get());
        }
        for (LazyProvider collection : collections) {
            values.addAll((Collection<?>) collection.get());
        }
        return values;
    }
}
