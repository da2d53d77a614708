package app.core;

import java.util.Collection;

/**
 * Makes a value holding a list's values: 0 the AnalyticsTracker, 2 the Cache, 7 the Headers, 8 the
 * SettingsReader, 10 the ConfigStore; other variants a plain product.
 */
public class Checks extends ProductFactory {
    private Checks(ProviderList list, int variant) {
        super(variant, list);
    }

    public static LazyProvider check(ProviderList list, int variant) {
        return new Checks(list, variant);
    }

    @Override
    protected Object build(Object[] values) {
        Object[] parts = ((Collection<?>) values[0]).toArray();
        switch (variant) {
            case 0:
                return new AnalyticsTracker(parts);
            case 2:
                return new Cache(parts);
            case 7:
                return new Headers(parts);
            case 8:
                return new SettingsReader(parts);
            case 10:
                return new ConfigStore(parts);
            default:
                return new Built(parts);
        }
    }
}
