/*
 * Makes one of five graph values, chosen by the variant, from the resolved collection of a
 * ProviderList.
 */
package app.core;

import java.util.Collection;

/**
 * Makes a value holding a list's values: 23 the Repository, 24 the DeviceInfo, 25 the SessionToken,
 * 26 the SessionStore, 27 the DeviceToken.
 */
public class Multibind extends ProductFactory {
    private Multibind(ProviderList list, int variant) {
        super(variant, list);
    }

    public static LazyProvider multi(ProviderList list, int variant) {
        return new Multibind(list, variant);
    }

    @Override
    protected Object build(Object[] values) {
        // ProductFactory has already called the list's get(), so values[0] is the set; for
        // example, variant 25 with a set holding a and b gives SessionToken(a, b).
        Object[] parts = ((Collection<?>) values[0]).toArray();
        switch (variant) {
            case 23:
                return new Repository(parts);
            case 24:
                return new DeviceInfo(parts);
            case 25:
                return new SessionToken(parts);
            case 26:
                return new SessionStore(parts);
            // Every variant other than 23 to 26 lands here, not only 27.
            default:
                return new DeviceToken(parts);
        }
    }
}
