package app.core;

import java.util.List;

/**
 * A set multibinding: the value of each element provider and every value of each key provider,
 * whose value is a collection.
 */
public class ProviderList extends ProviderSet {
    public ProviderList(List<LazyProvider> elements, List<LazyProvider> keys) {
        super(elements, keys);
    }
}
