/*
 * Builds an Updater from eleven inputs, which reach ProductFactory after the variant in
 * constructor order; build ignores the variant and passes the values array it receives straight to
 * Updater as its parts.
 */
package app.factory;

import app.core.ProductFactory;
import app.core.Updater;

/**
 * Makes the Updater from the values a snapshot holds.
 */
public class Scheduler extends ProductFactory {
    public Scheduler(Object repository, Object settingsReader, Object deviceInfo, Object session, Object deviceToken, Object metrics, Object snapshotSource, Object holder, Object tracker, Object configStore, Object cache, int variant) {
        super(variant, repository, settingsReader, deviceInfo, session, deviceToken, metrics, snapshotSource, holder, tracker, configStore, cache);
    }

    @Override
    protected Object build(Object[] values) {
        return new Updater(values);
    }
}
