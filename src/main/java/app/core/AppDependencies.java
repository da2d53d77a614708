/*
 * Gathers the core and the LazyProvider instances the main graph reads, as public fields with no
 * logic. No field is initialised here, so each stays null until the caller assigns it, and code
 * reading an unset field gets null. The fields are neither final nor synchronized, so an
 * assignment made on one thread carries no visibility guarantee for a reader on another.
 */
package app.core;

import java.util.Collection;

/**
 * The app's dependencies: the values and providers the main graph reads, filled by its caller.
 */
public class AppDependencies {
    /**
     * Core is a separate object, so both this field and the two fields inside it must be set;
     * while core is null, environment and interceptors cannot be reached through it.
     */
    public Core core;
    public LazyProvider bundlesProvider;
    public LazyProvider commonProvider;
    public LazyProvider componentExtrasProvider;
    public LazyProvider componentOptionsProvider;
    public LazyProvider componentStateProvider;
    public LazyProvider containerIdProvider;
    public LazyProvider contextProvider;
    public LazyProvider deviceInfoEntryProvider;
    public LazyProvider deviceInfoExtraProvider;
    public LazyProvider deviceInfoExtraSet;
    public LazyProvider deviceInfoSet;
    public LazyProvider deviceTokenCacheProvider;
    public LazyProvider deviceTokenCacheSet;
    public LazyProvider deviceTokenEntryProvider;
    public LazyProvider deviceTokenListenerProvider;
    public LazyProvider deviceTokenListenerSet;
    public LazyProvider deviceTokenSet;
    public LazyProvider deviceTokenStoreProvider;
    public LazyProvider deviceTokenStoreSet;
    public LazyProvider flagsProvider;
    public LazyProvider holderSet;
    public LazyProvider keySourceProvider;
    public LazyProvider loggerConfigProvider;
    public LazyProvider metricsSet;
    public LazyProvider parserScopeSet;
    public LazyProvider regionProvider;
    public LazyProvider repositoryEntryProvider;
    public LazyProvider repositoryExtraProvider;
    public LazyProvider repositoryExtraSet;
    public LazyProvider repositorySet;
    public LazyProvider resolverProvider;
    public LazyProvider serviceConfigProvider;
    public LazyProvider sessionStoreEntryProvider;
    public LazyProvider sessionStoreExtraProvider;
    public LazyProvider sessionStoreExtraSet;
    public LazyProvider sessionStoreSet;
    public LazyProvider sessionTokenExtraSet;
    public LazyProvider sessionTokenSet;
    public LazyProvider settingsReaderSet;
    public LazyProvider settingsServiceSet;
    public LazyProvider settingsSet;
    public LazyProvider snapshotSourceProvider;
    public LazyProvider storageProvider;
    public LazyProvider trackerSet;
    public LazyProvider validatorSet;
    public LazyProvider wrappedComponentSet;

    /** The core: its environment and its interceptors. */
    public static class Core {
        public Environment environment;
        /**
         * Typed as a plain Collection, so whether it allows duplicates and keeps order depends on
         * the collection the caller supplies.
         */
        public Collection<Object> interceptors;
    }
}
