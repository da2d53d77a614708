/*
 * Assembles the app's object graph: the constructor wires the four module objects it receives into
 * a network of provider objects, and the overridden accessors pull finished values out of a few
 * root providers. Most providers come from factory classes fed with providers assigned earlier.
 * Many are paired into ProviderList objects made of two lists, then folded into one provider by
 * Multibind.multi, Checks.check, Aggregator or Gatherer. The constructor itself calls get() on no
 * provider; values are requested only when a getter, buildDependencies or createSnapshotHolder
 * runs. Inputs such as jsonParser, emptyProvider, componentProvider, configProvider and
 * dispatcherProvider feed several consumers, so changing one can affect several public results.
 */
package app.core;

import android.content.Context;

import app.assembly.Bootstrap;
import app.assembly.Mappers;
import app.config.MapFactory;
import app.factory.Scheduler;
import app.factory.ServiceFactory;
import app.providers.ScopedFactory;
import app.setup.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field below is public final and assigned exactly once, in the constructor; the overrides
 * only read them.
 */
public final class MainComponentImpl extends MainComponent {

    public final AppModule appModule;
    public final AppDependencies dependencies;
    /**
     * One instance, created in the constructor, is shared by variantProvider, listenerProvider and
     * bundleSupplierProvider.
     */
    public final com.google.android.gms.internal.ads.q_2 listeners;
    public final NetworkModule networkModule;
    public final ContextHolder contextHolder;
    /**
     * Passed only to boundOptionalProvider, where other BindingFactory instances receive
     * contextHolder as the first argument instead.
     */
    public final SetFactory setFactory;
    /**
     * Passed only to mappedOptionalProvider, where the other OptionalFactory instance receives
     * contextHolder as the first argument instead.
     */
    public final MapFactory mapFactory;
    /**
     * Not wrapped in Providers.lazy; this same instance is handed to fifteen factories, from
     * httpClientProvider down to mappedOptionalProvider.
     */
    public final LazyProvider jsonParser;
    public final LazyProvider httpClientProvider;
    public final LazyProvider variantProvider;
    public final LazyProvider catalogProvider;
    public final LazyProvider scopedProvider;
    public final LazyProvider retrofitProvider;
    public final LazyProvider mapProvider;
    public final LazyProvider serviceProvider;
    public final LazyProvider cacheProvider;
    public final LazyProvider combinedProvider;
    public final LazyProvider readerProvider;
    public final LazyProvider decoratorProvider;
    public final LazyProvider chainProvider;
    public final LazyProvider multiProvider;
    public final LazyProvider bindingsProvider;
    public final LazyProvider emptyProvider;
    public final LazyProvider pathProvider;
    public final LazyProvider sourceProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider mapperProvider;
    public final LazyProvider typefaceProvider;
    public final LazyProvider builderProvider;
    public final LazyProvider analyticsProvider;
    public final LazyProvider fontProvider;
    public final LazyProvider componentProvider;
    public final LazyProvider wrappedProvider;
    public final LazyProvider preferencesProvider;
    public final LazyProvider scopedPrefsProvider;
    public final LazyProvider configProvider;
    public final LazyProvider loggerProvider;
    public final LazyProvider loggerChainProvider;
    public final LazyProvider deviceProvider;
    public final LazyProvider settingsProvider;
    public final LazyProvider settingsListProvider;
    public final LazyProvider settingsScopeProvider;
    public final LazyProvider settingsWrapProvider;
    public final LazyProvider componentWrapProvider;
    public final LazyProvider storeProvider;
    public final LazyProvider updaterProvider;
    public final LazyProvider updaterHolderProvider;
    public final LazyProvider initializerListProvider;
    public final LazyProvider initializerProvider;
    public final LazyProvider loggerSourceProvider;
    public final LazyProvider dispatcherProvider;
    public final LazyProvider dispatcherHolderProvider;
    public final LazyProvider keyProvider;
    public final LazyProvider keyHolderProvider;
    public final LazyProvider keyStoreProvider;
    public final LazyProvider bindingProvider;
    public final LazyProvider bindingListProvider;
    public final LazyProvider bundleProvider;
    public final LazyProvider configCombinedProvider;
    public final LazyProvider emptyMapProvider;
    public final LazyProvider boundProvider;
    public final LazyProvider scopedBoundProvider;
    public final LazyProvider componentScopeProvider;
    public final LazyProvider repositoryListProvider;
    public final LazyProvider repositoryProvider;
    public final LazyProvider wrappedComponentProvider;
    public final LazyProvider wrappedComponentListProvider;
    public final LazyProvider headersProvider;
    public final LazyProvider parserScopeProvider;
    public final LazyProvider parserScopeWrapProvider;
    public final LazyProvider parserScopeListProvider;
    public final LazyProvider parserScopeCheckProvider;
    public final LazyProvider emptyBindProvider;
    public final LazyProvider emptyBindListProvider;
    public final LazyProvider settingsReaderProvider;
    public final LazyProvider listenerProvider;
    public final LazyProvider clientScopeProvider;
    public final LazyProvider delayedUpdaterProvider;
    public final LazyProvider optionalProvider;
    public final LazyProvider clientListProvider;
    public final LazyProvider deviceTokenProvider;
    public final LazyProvider bundleSingleProvider;
    public final LazyProvider bundleSupplierProvider;
    public final LazyProvider trackerBindProvider;
    public final LazyProvider trackerCacheProvider;
    public final LazyProvider trackerUpdaterProvider;
    public final LazyProvider trackerListProvider;
    public final LazyProvider trackerProvider;
    public final LazyProvider holderListProvider;
    public final LazyProvider holderProvider;
    public final LazyProvider resourceConfigProvider;
    public final LazyProvider resourceDispatcherProvider;
    public final LazyProvider resourceListProvider;
    public final LazyProvider resourceProvider;
    public final LazyProvider metricsMapProvider;
    public final LazyProvider metricsScopeProvider;
    public final LazyProvider metricsDispatcherProvider;
    public final LazyProvider typedProvider;
    public final LazyProvider metricsTypedProvider;
    public final LazyProvider metricsListProvider;
    public final LazyProvider gathererProvider;
    public final LazyProvider metricsConfigProvider;
    public final LazyProvider metricsConfigListProvider;
    public final LazyProvider metricsProvider;
    public final LazyProvider sessionMapperProvider;
    public final LazyProvider taggerProvider;
    public final LazyProvider typedHolderProvider;
    public final LazyProvider loggerListProvider;
    public final LazyProvider loggerCheckProvider;
    public final LazyProvider logProvider;
    public final LazyProvider bundleWrapProvider;
    public final LazyProvider configHolderProvider;
    public final LazyProvider configListProvider;
    public final LazyProvider configStoreProvider;
    public final LazyProvider settingsCacheProvider;
    public final LazyProvider settingsDispatcherProvider;
    public final LazyProvider settingsServiceListProvider;
    public final LazyProvider settingsServiceProvider;
    public final LazyProvider mappedOptionalProvider;
    public final LazyProvider boundOptionalProvider;
    public final LazyProvider validatorProvider;
    public final LazyProvider validatorListProvider;
    public final LazyProvider validatorCheckProvider;
    public final LazyProvider settingsGraphProvider;
    public final LazyProvider updaterOutputProvider;

    /**
     * Builds providers in dependency order: each statement reads only fields and locals assigned
     * above it. Since the fields are blank finals read by simple name or through this, moving a
     * line above one of its inputs stops the class from compiling rather than passing null.
     */
    public MainComponentImpl(
            AppModule appModule,
            AppDependencies dependencies,
            NetworkModule networkModule,
            ContextHolder contextHolder
    ) {
        this.appModule = appModule;
        this.dependencies = dependencies;
        this.listeners = new com.google.android.gms.internal.ads.q_2(6);
        // Kept local because only chainProvider uses it, unlike setFactory and mapFactory, which
        // are stored as fields.
        SetFactory setBuilder = new SetFactory(5);
        this.networkModule = networkModule;
        this.contextHolder = contextHolder;
        this.setFactory = new SetFactory(4);
        this.mapFactory = new MapFactory(8);

        // Built directly from networkModule with no lazy wrapper, unlike most factories below.
        this.jsonParser = new JsonParserFactory(networkModule);
        // Aliases for two module providers; they are the same objects as the module fields and
        // only shorten the call below.
        final LazyProvider context = dependencies.contextProvider;
        final LazyProvider host = appModule.hostProvider;
        // Feeds both variantProvider and listenerProvider, each of which pairs it with the shared
        // listeners instance.
        this.httpClientProvider = Providers.lazy(new ServiceFactory(context, jsonParser, host, 18));

        this.variantProvider = Providers.lazy(new SupplierFactory(
                listeners,
                this.httpClientProvider,
                1
        ));

        // Read by serviceProvider and again by cacheProvider, so cacheProvider receives it both
        // directly and through serviceProvider.
        this.catalogProvider = Singles.create(appModule.catalogSourceProvider, 15);
        // Feeds retrofitProvider and every Combiners.combine call that pairs cacheProvider with
        // Pools.POLICY.
        this.scopedProvider = Providers.lazy(new ScopedFactory(jsonParser, 16));

        // Read twice further on, by mapProvider and by serviceProvider, and cacheProvider takes
        // both of those, so it depends on retrofitProvider along two paths.
        this.retrofitProvider = Providers.lazy(new ServiceFactory(
                appModule.clientProvider,
                scopedProvider,
                dependencies.serviceConfigProvider,
                5
        ));
        this.mapProvider = Maps.create(appModule.appContextProvider, this.retrofitProvider, 4);

        this.serviceProvider = Providers.lazy(new ServiceFactory(
                retrofitProvider,
                catalogProvider,
                Defaults.DEFAULT,
                3
        ));

        // Read by four Combiners.combine calls and by settingsGraphProvider; any change to its
        // inputs reaches the session-token, device-info, tracker and settings-service lists.
        this.cacheProvider = Providers.lazy(new DelegateFactory(
                catalogProvider,
                mapProvider,
                appModule.schedulerProvider,
                serviceProvider,
                appModule.cacheSourceProvider,
                0
        ));

        // First of four Combiners.combine calls over cacheProvider, Pools.POLICY and
        // scopedProvider; they differ only in the trailing integer (6 here, then 4, 8 and 7) and
        // each result goes into a different list.
        this.combinedProvider = Combiners.combine(
                cacheProvider,
                Pools.POLICY,
                scopedProvider,
                6
        );

        // readerProvider is read three times: by decoratorProvider here, by componentProvider and
        // by updaterProvider.
        this.readerProvider = new ReaderFactory(contextHolder);
        this.decoratorProvider = new DecoratorFactory(readerProvider);
        this.chainProvider = new ChainFactory(setBuilder, decoratorProvider);

        // The first list gets variantProvider and chainProvider. The second gets the two
        // session-token sets from dependencies plus combinedProvider. Capacities 2 and 3 match
        // exactly what is added.
        ArrayList<LazyProvider> elements = new ArrayList<>(2);
        ArrayList<LazyProvider> keys = new ArrayList<>(3);

        keys.add(dependencies.sessionTokenSet);
        keys.add(dependencies.sessionTokenExtraSet);

        // Interleaving adds across the two lists has no effect; each ArrayList keeps only its own
        // insertion order.
        elements.add(variantProvider);
        keys.add(combinedProvider);
        elements.add(chainProvider);

        this.multiProvider = new ProviderList(elements, keys);

        // Read by getSessionToken and buildDependencies as a SessionToken, and mapped by
        // sessionMapperProvider for the logger chain.
        this.bindingsProvider = Multibind.multi((ProviderList) multiProvider, 25);

        // Shared source for pathProvider, deviceProvider, settingsProvider, emptyMapProvider,
        // emptyBindProvider, trackerBindProvider and metricsMapProvider, and read directly by
        // buildDependencies as the AuthProvider.
        this.emptyProvider = Providers.lazy(Registries.EMPTY);
        // First of five Binds.bind(emptyProvider, appModule.schedulerProvider, n) calls, with n
        // being 7 here and 8, 10, 11 and 9 later; each result ends up in a different list.
        this.pathProvider = Binds.bind(emptyProvider, appModule.schedulerProvider, 7);

        // Both are built from networkModule; sourceProvider feeds componentProvider,
        // configProvider and loggerProvider, while sessionProvider feeds only analyticsProvider.
        this.sourceProvider = new SettingsSource(networkModule);
        this.sessionProvider = new SessionSource(networkModule);

        // mapperProvider is used only by builderProvider. typefaceProvider is read again, together
        // with builderProvider, by settingsGraphProvider.
        this.mapperProvider = Mappers.create(appModule.appContextProvider, 26);
        this.typefaceProvider = Providers.lazy(Tokens.INSTANCE);

        this.builderProvider = Providers.lazy(new ProviderBuilder(
                appModule.appContextProvider,
                appModule.builderSourceProvider,
                mapperProvider,
                typefaceProvider,
                Pools.POLICY,
                appModule.builderOptionsProvider,
                appModule.timeSourceProvider,
                0
        ));

        // Sits between builderProvider and componentProvider, so component creation depends on the
        // builder through this provider.
        this.analyticsProvider = Providers.lazy(new AnalyticsFactory(
                appModule.analyticsSourceProvider,
                appModule.analyticsConfigProvider,
                jsonParser,
                sessionProvider,
                builderProvider,
                dependencies.commonProvider,
                10
        ));

        // Used only as one of componentProvider's inputs.
        this.fontProvider = new FontFactory(contextHolder);

        // Takes fifteen inputs and no trailing integer. Six providers reuse it: three Wrapper
        // instances (trailing 7, 8, 9) and three ScopeFactory instances (trailing 3, 5, 4).
        this.componentProvider = Providers.lazy(new ComponentFactory(appModule.appContextProvider, Pools.POLICY,
                appModule.schedulerProvider,
                appModule.timeSourceProvider,
                sourceProvider,
                jsonParser,
                dependencies.componentOptionsProvider,
                analyticsProvider,
                fontProvider,
                readerProvider,
                appModule.componentSourceProvider,
                dependencies.componentStateProvider,
                appModule.componentConfigProvider,
                dependencies.commonProvider,
                dependencies.componentExtrasProvider
        ));

        // Goes into the first list behind bundleProvider.
        this.wrappedProvider = new Wrapper(componentProvider, Pools.POLICY, 7);

        // Reaches bundleProvider through scopedPrefsProvider.
        this.preferencesProvider = Providers.lazy(new Wrapper(jsonParser, appModule.preferencesSourceProvider, 3));

        this.scopedPrefsProvider = new ScopeFactory(
                preferencesProvider,
                Pools.POLICY,
                12
        );

        // Uses the same AnalyticsFactory class as analyticsProvider but with different inputs. It
        // is paired with loggerProvider in four Combiners.combine calls.
        this.configProvider = Providers.lazy(new AnalyticsFactory(
                appModule.appContextProvider,
                appModule.loggerTargetProvider,
                appModule.configSourceProvider,
                sourceProvider,
                jsonParser,
                appModule.analyticsSourceProvider,
                3
        ));

        // Uses the same ProviderBuilder class as builderProvider, here fed with logger and
        // analytics module inputs instead.
        this.loggerProvider = Providers.lazy(new ProviderBuilder(
                appModule.appContextProvider,
                appModule.loggerTargetProvider,
                sourceProvider,
                jsonParser,
                appModule.analyticsSourceProvider,
                appModule.loggerOptionsProvider,
                dependencies.loggerConfigProvider,
                4
        ));

        // First of four Combiners.combine(configProvider, Pools.POLICY, loggerProvider, n) calls:
        // 16 here for the device-info list, then 15 for the repository list, 14 for the resource
        // list and 13 for the metrics-config list.
        this.loggerChainProvider = Combiners.combine(
                configProvider,
                Pools.POLICY,
                loggerProvider,
                16
        );

        this.deviceProvider = Binds.bind(emptyProvider, appModule.schedulerProvider, 8);
        this.settingsProvider = Binds.bind(emptyProvider, appModule.schedulerProvider, 10);

        // A single-entry pair: settingsProvider in the first list, dependencies.settingsSet in the
        // second. The result is scoped with jsonParser rather than folded by Multibind.
        ArrayList<LazyProvider> settingsElements = new ArrayList<>(1);
        ArrayList<LazyProvider> settingsKeys = new ArrayList<>(1);

        settingsKeys.add(dependencies.settingsSet);

        settingsElements.add(settingsProvider);

        this.settingsListProvider = new ProviderList(settingsElements, settingsKeys);
        this.settingsScopeProvider = Providers.lazy(new ScopeFactory(
                settingsListProvider,
                jsonParser,
                13
        ));

        this.settingsWrapProvider = new Wrapper(
                settingsScopeProvider,
                Pools.POLICY,
                5
        );

        // Separate Wrapper over componentProvider with trailing 8, distinct from wrappedProvider
        // (7) and wrappedComponentProvider (9).
        this.componentWrapProvider = new Wrapper(
                componentProvider,
                Pools.POLICY,
                8
        );

        // Goes into the second list of the device-info pair, not the first.
        this.storeProvider = Combiners.combine(
                cacheProvider,
                Pools.POLICY,
                scopedProvider,
                4
        );

        // Read by three holders: updaterHolderProvider (HolderFactory, 2), delayedUpdaterProvider
        // (DelayedHolder, 2) and trackerUpdaterProvider (HolderFactory, 3).
        this.updaterProvider = Providers.lazy(new DelegateFactory(
                appModule.appContextProvider,
                readerProvider,
                jsonParser,
                appModule.clientProvider,
                dependencies.storageProvider,
                2
        ));

        this.updaterHolderProvider = new HolderFactory(
                contextHolder,
                updaterProvider,
                2
        );

        // Seven entries go into the first list: two from dependencies, then loggerChainProvider,
        // deviceProvider, settingsWrapProvider, componentWrapProvider and updaterHolderProvider.
        // Three go into the second list: two sets from dependencies plus storeProvider.
        ArrayList<LazyProvider> listProviders = new ArrayList<>(7);
        ArrayList<LazyProvider> listKeys = new ArrayList<>(3);

        listProviders.add(dependencies.deviceInfoEntryProvider);
        listProviders.add(dependencies.deviceInfoExtraProvider);

        listKeys.add(dependencies.deviceInfoSet);
        listKeys.add(dependencies.deviceInfoExtraSet);

        listProviders.add(loggerChainProvider);
        listProviders.add(deviceProvider);
        listProviders.add(settingsWrapProvider);
        listProviders.add(componentWrapProvider);
        listKeys.add(storeProvider);
        listProviders.add(updaterHolderProvider);

        this.initializerListProvider = new ProviderList(listProviders, listKeys);

        // Read by getDeviceInfo, createSnapshotHolder and updaterOutputProvider, and also as
        // dispatcherProvider's first input.
        this.initializerProvider = Multibind.multi((ProviderList) initializerListProvider, 24);

        this.loggerSourceProvider = new LoggerSource(networkModule);

        // Because initializerProvider is its first input, every provider built on the dispatcher
        // (dispatcherHolderProvider, resourceDispatcherProvider, metricsDispatcherProvider,
        // settingsDispatcherProvider) has the whole device-info list as a transitive input. So
        // does the handler set in buildDependencies.
        this.dispatcherProvider = Providers.lazy(new DelegateFactory(
                initializerProvider,
                jsonParser,
                appModule.timeSourceProvider,
                Pools.POLICY,
                loggerSourceProvider,
                1
        ));

        // Placed in the second list of the session-store pair, which makes bundleProvider depend
        // on the dispatcher.
        this.dispatcherHolderProvider = new HolderFactory(
                contextHolder,
                dispatcherProvider,
                4
        );

        // dependencies.keySourceProvider is also read by boundProvider and optionalProvider, so
        // those share its source with the key chain.
        this.keyProvider = new KeyFactory(
                contextHolder,
                appModule.appContextProvider,
                dependencies.keySourceProvider
        );

        this.keyHolderProvider = new KeyHolderFactory(contextHolder);

        // Read by bindingProvider and directly by buildDependencies, where its value is wrapped as
        // a KeyValue.
        this.keyStoreProvider = Providers.lazy(new DelegateFactory(
                keyProvider,
                appModule.appContextProvider,
                appModule.keyStoreSourceProvider,
                keyHolderProvider,
                dependencies.storageProvider,
                3
        ));

        this.bindingProvider = new BindingFactory(contextHolder, keyStoreProvider, Pools.POLICY);

        // The first list gets six entries: the two session-store providers from dependencies, then
        // pathProvider, wrappedProvider, scopedPrefsProvider and bindingProvider. The second gets
        // three: two sets plus dispatcherHolderProvider.
        ArrayList<LazyProvider> bindProviders = new ArrayList<>(6);
        ArrayList<LazyProvider> bindKeys = new ArrayList<>(3);

        // Within each list the entry from dependencies comes before its extra counterpart; the
        // interleaving between the two lists is irrelevant.
        bindProviders.add(dependencies.sessionStoreEntryProvider);
        bindKeys.add(dependencies.sessionStoreSet);
        bindKeys.add(dependencies.sessionStoreExtraSet);
        bindProviders.add(dependencies.sessionStoreExtraProvider);

        bindProviders.add(pathProvider);
        bindProviders.add(wrappedProvider);
        bindProviders.add(scopedPrefsProvider);
        bindKeys.add(dispatcherHolderProvider);
        bindProviders.add(bindingProvider);

        this.bindingListProvider = new ProviderList(bindProviders, bindKeys);

        // bundleProvider is read in several places: getSessionStore and createSnapshotHolder
        // (as SessionStore), bundleSingleProvider, bundleWrapProvider, settingsGraphProvider and
        // updaterOutputProvider.
        this.bundleProvider = Multibind.multi((ProviderList) bindingListProvider, 26);

        // Goes into the repository list; same inputs as loggerChainProvider but with trailing 15.
        this.configCombinedProvider = Combiners.combine(
                configProvider,
                Pools.POLICY,
                loggerProvider,
                15
        );
        this.emptyMapProvider = Maps.create(emptyProvider, appModule.schedulerProvider, 10);
        // Unlike the other Binds.bind calls, this one binds two module providers directly instead
        // of emptyProvider and the scheduler.
        this.boundProvider = Binds.bind(appModule.boundSourceProvider, dependencies.keySourceProvider, 6);
        this.scopedBoundProvider = Scopes.create(boundProvider, Pools.POLICY, 13);
        this.componentScopeProvider = new ScopeFactory(
                componentProvider,
                Pools.POLICY,
                3
        );

        // The first list gets five entries (two from dependencies, configCombinedProvider,
        // emptyMapProvider, componentScopeProvider). The second gets three (two sets plus
        // scopedBoundProvider).
        ArrayList<LazyProvider> repoElements = new ArrayList<>(5);
        ArrayList<LazyProvider> repoKeys = new ArrayList<>(3);

        repoElements.add(dependencies.repositoryEntryProvider);
        repoElements.add(dependencies.repositoryExtraProvider);
        repoKeys.add(dependencies.repositorySet);
        repoKeys.add(dependencies.repositoryExtraSet);

        repoElements.add(configCombinedProvider);
        repoElements.add(emptyMapProvider);
        repoKeys.add(scopedBoundProvider);
        repoElements.add(componentScopeProvider);

        this.repositoryListProvider = new ProviderList(repoElements, repoKeys);

        // Read by getRepository, createSnapshotHolder, settingsGraphProvider and
        // updaterOutputProvider.
        this.repositoryProvider = Multibind.multi((ProviderList) repositoryListProvider, 23);

        this.wrappedComponentProvider = new Wrapper(componentProvider, Pools.POLICY, 9);

        ArrayList<LazyProvider> checkedElements = new ArrayList<>(1);
        ArrayList<LazyProvider> checkedKeys = new ArrayList<>(1);

        checkedKeys.add(dependencies.wrappedComponentSet);

        checkedElements.add(wrappedComponentProvider);

        this.wrappedComponentListProvider = new ProviderList(checkedElements, checkedKeys);

        // Folds the single wrappedComponentProvider entry with dependencies.wrappedComponentSet;
        // buildDependencies reads the result as Headers.
        this.headersProvider = Checks.check((ProviderList) wrappedComponentListProvider, 7);

        this.parserScopeProvider = Providers.lazy(new ScopeFactory(
                jsonParser,
                appModule.analyticsConfigProvider,
                14
        ));

        this.parserScopeWrapProvider = new Wrapper(
                parserScopeProvider,
                Pools.POLICY,
                6
        );

        ArrayList<LazyProvider> settingsElements2 = new ArrayList<>(1);
        ArrayList<LazyProvider> settingsKeys2 = new ArrayList<>(1);

        settingsKeys2.add(dependencies.parserScopeSet);

        settingsElements2.add(parserScopeWrapProvider);

        this.parserScopeListProvider = new ProviderList(settingsElements2, settingsKeys2);

        this.parserScopeCheckProvider = Checks.check((ProviderList) parserScopeListProvider, 9);

        this.emptyBindProvider = Binds.bind(emptyProvider, appModule.schedulerProvider, 11);

        ArrayList<LazyProvider> optionalElements = new ArrayList<>(1);
        ArrayList<LazyProvider> optionalKeys = new ArrayList<>(1);

        optionalKeys.add(dependencies.settingsReaderSet);

        optionalElements.add(emptyBindProvider);

        this.emptyBindListProvider = new ProviderList(optionalElements, optionalKeys);

        // Checks emptyBindProvider against dependencies.settingsReaderSet. Read as SettingsReader
        // by createSnapshotHolder and also passed to settingsGraphProvider and
        // updaterOutputProvider.
        this.settingsReaderProvider = Checks.check((ProviderList) emptyBindListProvider, 8);

        // Pairs the shared listeners instance with httpClientProvider, the same inputs
        // variantProvider was given.
        this.listenerProvider = Providers.lazy(new ListenerFactory(
                listeners,
                httpClientProvider
        ));

        this.clientScopeProvider = new ScopeFactory(
                componentProvider,
                Pools.POLICY,
                5
        );

        this.delayedUpdaterProvider = new DelayedHolder(
                contextHolder,
                updaterProvider,
                2
        );

        // Takes contextHolder first, whereas mappedOptionalProvider's OptionalFactory takes
        // mapFactory in that position.
        this.optionalProvider = new OptionalFactory(
                contextHolder,
                dependencies.contextProvider,
                appModule.clientProvider,
                jsonParser,
                dependencies.keySourceProvider
        );

        // The first list gets eight entries and the second four. The four dependency providers and
        // the four dependency sets are added in the same order: token, cache, store, listener.
        ArrayList<LazyProvider> clientElements = new ArrayList<>(8);
        ArrayList<LazyProvider> clientKeys = new ArrayList<>(4);

        clientKeys.add(dependencies.deviceTokenSet);
        clientKeys.add(dependencies.deviceTokenCacheSet);
        clientKeys.add(dependencies.deviceTokenStoreSet);
        clientKeys.add(dependencies.deviceTokenListenerSet);

        clientElements.add(dependencies.deviceTokenEntryProvider);
        clientElements.add(dependencies.deviceTokenCacheProvider);
        clientElements.add(dependencies.deviceTokenStoreProvider);
        clientElements.add(dependencies.deviceTokenListenerProvider);
        clientElements.add(listenerProvider);
        clientElements.add(clientScopeProvider);
        clientElements.add(delayedUpdaterProvider);
        clientElements.add(optionalProvider);

        this.clientListProvider = new ProviderList(clientElements, clientKeys);

        // Read by buildDependencies, createSnapshotHolder and updaterOutputProvider as a
        // DeviceToken.
        this.deviceTokenProvider = Multibind.multi((ProviderList) clientListProvider, 27);

        // Wraps bundleProvider. buildDependencies reads it as a Tracker, and
        // bundleSupplierProvider pairs it with listeners.
        this.bundleSingleProvider = Singles.create(bundleProvider, 19);
        this.bundleSupplierProvider = new SupplierFactory(listeners, bundleSingleProvider, 0);
        this.trackerBindProvider = Binds.bind(emptyProvider, appModule.schedulerProvider, 9);
        this.trackerCacheProvider = Combiners.combine(
                cacheProvider,
                Pools.POLICY,
                scopedProvider,
                8
        );
        this.trackerUpdaterProvider = new HolderFactory(contextHolder, updaterProvider, 3);

        // The first list gets bundleSupplierProvider, trackerBindProvider and
        // trackerUpdaterProvider. The second gets dependencies.trackerSet and
        // trackerCacheProvider.
        ArrayList<LazyProvider> trackerElements = new ArrayList<>(3);
        ArrayList<LazyProvider> trackerKeys = new ArrayList<>(2);

        trackerKeys.add(dependencies.trackerSet);

        trackerElements.add(bundleSupplierProvider);
        trackerElements.add(trackerBindProvider);
        trackerKeys.add(trackerCacheProvider);
        trackerElements.add(trackerUpdaterProvider);

        this.trackerListProvider = new ProviderList(trackerElements, trackerKeys);

        // Read by getAnalyticsTracker, createSnapshotHolder, logProvider, settingsGraphProvider
        // and updaterOutputProvider.
        this.trackerProvider = Checks.check((ProviderList) trackerListProvider, 0);

        // The first list is Collections.emptyList(), which is immutable, so adding to it would
        // throw UnsupportedOperationException. Only dependencies.holderSet contributes.
        List<LazyProvider> emptyList = Collections.emptyList();
        ArrayList<LazyProvider> holderKeys = new ArrayList<>(1);

        holderKeys.add(dependencies.holderSet);

        this.holderListProvider = new ProviderList(emptyList, holderKeys);

        // Folded by Aggregator instead of Multibind or Checks.
        this.holderProvider = Providers.lazy(new Aggregator(holderListProvider));

        this.resourceConfigProvider = Combiners.combine(
                configProvider,
                Pools.POLICY,
                loggerProvider,
                14
        );
        this.resourceDispatcherProvider = new DelayedHolder(
                contextHolder,
                dispatcherProvider,
                1
        );

        // One entry per list: resourceConfigProvider first, resourceDispatcherProvider second.
        // resourceProvider is read as the Cache in createSnapshotHolder.
        ArrayList<LazyProvider> optionalElements2 = new ArrayList<>(1);
        ArrayList<LazyProvider> optionalKeys2 = new ArrayList<>(1);

        optionalElements2.add(resourceConfigProvider);

        optionalKeys2.add(resourceDispatcherProvider);

        this.resourceListProvider = new ProviderList(optionalElements2, optionalKeys2);

        this.resourceProvider = Checks.check((ProviderList) resourceListProvider, 2);
        this.metricsMapProvider = Maps.create(emptyProvider, appModule.schedulerProvider, 11);
        this.metricsScopeProvider = new ScopeFactory(
                componentProvider,
                Pools.POLICY,
                4
        );
        this.metricsDispatcherProvider = new HolderFactory(
                contextHolder,
                dispatcherProvider,
                0
        );

        // Read three ways: through metricsTypedProvider, through typedHolderProvider, and directly
        // in buildDependencies as a Versioned.
        this.typedProvider = Providers.lazy(new TypedWrapper(
                appModule.appContextProvider,
                dependencies.commonProvider,
                10
        ));

        this.metricsTypedProvider = new DelayedHolder(
                contextHolder,
                typedProvider,
                0
        );

        // The first list gets metricsMapProvider, metricsScopeProvider and metricsTypedProvider.
        // The second gets dependencies.metricsSet and metricsDispatcherProvider.
        ArrayList<LazyProvider> docElements = new ArrayList<>(3);
        ArrayList<LazyProvider> docKeys = new ArrayList<>(2);

        docKeys.add(dependencies.metricsSet);

        docElements.add(metricsMapProvider);
        docElements.add(metricsScopeProvider);
        docKeys.add(metricsDispatcherProvider);
        docElements.add(metricsTypedProvider);

        this.metricsListProvider = new ProviderList(docElements, docKeys);

        this.gathererProvider = new Gatherer(metricsListProvider);

        this.metricsConfigProvider = Combiners.combine(
                configProvider,
                Pools.POLICY,
                loggerProvider,
                13
        );

        // The reverse of the holder pair: one entry in the first list and an immutable empty
        // second list.
        ArrayList<LazyProvider> metricsElements = new ArrayList<>(1);
        List<LazyProvider> metricsEmpty = Collections.emptyList();

        metricsElements.add(metricsConfigProvider);

        this.metricsConfigListProvider = new ProviderList(metricsElements, metricsEmpty);

        // Combines the gathered metrics list with the metrics-config list, Pools.POLICY and the
        // time source. Read by buildDependencies, createSnapshotHolder and updaterOutputProvider.
        this.metricsProvider = Providers.lazy(new UnitMapper(
                gathererProvider,
                metricsConfigListProvider,
                Pools.POLICY,
                appModule.timeSourceProvider,
                6
        ));

        // sessionMapperProvider maps bindingsProvider, and the tagger built on it goes into the
        // second list of the logger pair.
        this.sessionMapperProvider = Mappers.create(bindingsProvider, 13);
        this.taggerProvider = new Tagger(sessionMapperProvider, 11);
        this.typedHolderProvider = new HolderFactory(contextHolder, typedProvider, 1);

        ArrayList<LazyProvider> dispatcherElements = new ArrayList<>(1);
        ArrayList<LazyProvider> dispatcherKeys = new ArrayList<>(1);

        dispatcherKeys.add(taggerProvider);

        dispatcherElements.add(typedHolderProvider);

        this.loggerListProvider = new ProviderList(dispatcherElements, dispatcherKeys);

        this.loggerCheckProvider = Checks.check((ProviderList) loggerListProvider, 6);
        // getLogger's provider; it binds trackerProvider with the checked logger list, so logging
        // depends on both the tracker and the session-token chain.
        this.logProvider = Binds.bind(trackerProvider, loggerCheckProvider, 15);
        // Starts the config-store chain: bundleProvider wrapped with jsonParser, then a
        // DelayedHolder, then a one-entry list, then Checks.check. getConfigStore therefore
        // depends on bundleProvider.
        this.bundleWrapProvider = Providers.lazy(new Wrapper(
                bundleProvider,
                jsonParser,
                18
        ));
        this.configHolderProvider = new DelayedHolder(contextHolder, bundleWrapProvider, 3);

        ArrayList<LazyProvider> loggerElements = new ArrayList<>(1);
        List<LazyProvider> loggerEmpty = Collections.emptyList();

        loggerElements.add(configHolderProvider);

        this.configListProvider = new ProviderList(loggerElements, loggerEmpty);

        this.configStoreProvider = Checks.check((ProviderList) configListProvider, 10);
        this.settingsCacheProvider = Combiners.combine(
                cacheProvider,
                Pools.POLICY,
                scopedProvider,
                7
        );
        this.settingsDispatcherProvider = new DelayedHolder(contextHolder, dispatcherProvider, 4);

        // Here the first list is empty and all three providers, including
        // dependencies.settingsServiceSet, go into the second list despite the local's name.
        List<LazyProvider> noOptional = Collections.emptyList();
        ArrayList<LazyProvider> storageElements = new ArrayList<>(3);

        storageElements.add(dependencies.settingsServiceSet);
        storageElements.add(settingsCacheProvider);
        storageElements.add(settingsDispatcherProvider);

        this.settingsServiceListProvider = new ProviderList(noOptional, storageElements);

        // Takes the ProviderList itself rather than a Multibind or Checks result.
        this.settingsServiceProvider = Providers.lazy(new ServiceFactory(
                dependencies.contextProvider,
                settingsServiceListProvider,
                jsonParser,
                19
        ));

        this.mappedOptionalProvider = Providers.lazy(new OptionalFactory(
                mapFactory,
                dependencies.contextProvider,
                appModule.clientProvider,
                jsonParser,
                appModule.optionalSourceProvider
        ));

        // Depends on mappedOptionalProvider; settingsGraphProvider receives both.
        this.boundOptionalProvider = Providers.lazy(new BindingFactory(
                setFactory,
                dependencies.contextProvider,
                mappedOptionalProvider
        ));

        // Holds appModule.schedulerProvider directly rather than a provider built in this class.
        this.validatorProvider = new HolderFactory(contextHolder, appModule.schedulerProvider, 5);

        ArrayList<LazyProvider> validatorElements = new ArrayList<>(1);
        ArrayList<LazyProvider> validatorKeys = new ArrayList<>(1);

        validatorKeys.add(dependencies.validatorSet);

        validatorElements.add(validatorProvider);

        this.validatorListProvider = new ProviderList(validatorElements, validatorKeys);

        this.validatorCheckProvider = Checks.check((ProviderList) validatorListProvider, 1);
        // Takes nineteen inputs plus a trailing 2; getSettings is its only reader.
        this.settingsGraphProvider = Providers.lazy(new ComponentGraph(
                repositoryProvider,
                bundleProvider,
                dependencies.resolverProvider,
                trackerProvider,
                dependencies.snapshotSourceProvider,
                appModule.schedulerProvider,
                settingsServiceProvider,
                cacheProvider,
                boundOptionalProvider,
                mappedOptionalProvider,
                appModule.componentSourceProvider,
                validatorCheckProvider,
                appModule.analyticsSourceProvider,
                appModule.analyticsConfigProvider,
                appModule.configSourceProvider,
                appModule.loggerOptionsProvider,
                settingsReaderProvider,
                builderProvider,
                typefaceProvider,
                2
        ));

        // Takes the same eleven providers, in the same order, that createSnapshotHolder reads;
        // getUpdater is its only reader.
        this.updaterOutputProvider = Providers.lazy(new Scheduler(
                repositoryProvider,
                settingsReaderProvider,
                initializerProvider,
                bundleProvider,
                deviceTokenProvider,
                metricsProvider,
                dependencies.snapshotSourceProvider,
                holderProvider,
                trackerProvider,
                configStoreProvider,
                resourceProvider,
                1
        ));
    }

    /**
     * Builds a fresh Dependencies on each call. Bootstrap, AnalyticsConfig, both FrozenSets,
     * Interceptors and Hooks are new objects, while the other values come from provider get()
     * calls made in the order written.
     */
    @Override
    public final Dependencies buildDependencies() {
        // networkModule.clock is a plain field; requireNonNull throws NullPointerException with
        // the given message when it is null.
        ClockSource clockProvider = (ClockSource) networkModule.clock;
        Objects.requireNonNull(clockProvider, "Cannot return null from a non-@Nullable @Provides method");
        // networkModule.apiKeys is read and checked three times (here, for AnalyticsConfig, and
        // for Dependencies); each read goes back to the field.
        ApiKeys apiKeys = (ApiKeys) networkModule.apiKeys;
        Objects.requireNonNull(apiKeys, "Cannot return null from a non-@Nullable @Provides method");
        // The same provider getSessionToken reads.
        SessionToken sessionToken = (SessionToken) bindingsProvider.get();
        DeviceToken deviceToken = (DeviceToken) deviceTokenProvider.get();
        // Taken straight from dependencies.core, with no provider involved.
        Environment environment = this.dependencies.core.environment;
        ApiKeys apiKeys2 = (ApiKeys) networkModule.apiKeys;
        Objects.requireNonNull(apiKeys2, "Cannot return null from a non-@Nullable @Provides method");
        String baseUrl = (String) networkModule.baseUrl;
        // Region and containerId come from dependencies providers, timer from networkModule; the
        // five values are combined into AnalyticsConfig below.
        Region region = (Region) dependencies.regionProvider.get();
        Timer timer = networkModule.getTimer();
        String containerId = (String) dependencies.containerIdProvider.get();
        AnalyticsConfig analyticsConfig = new AnalyticsConfig(apiKeys2, baseUrl, region, timer, containerId);
        AuthProvider authProvider = (AuthProvider) emptyProvider.get();
        // Receives every entry of dependencies.core.interceptors first, then one FilterEntry that
        // pairs the bundles value with Filters.DEFAULT.
        FrozenSetBuilder builder = new FrozenSetBuilder(2);
        builder.addAll(dependencies.core.interceptors);
        Bundles bundles = (Bundles) dependencies.bundlesProvider.get();
        // A static value, null-checked like the module fields.
        Predicates predicates = Filters.DEFAULT;
        Objects.requireNonNull(predicates, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new FilterEntry(bundles, predicates));
        FrozenSet list = builder.build();
        Interceptors interceptors = new Interceptors(list);
        // Result of Checks.check over wrappedComponentProvider.
        Headers headers = (Headers) headersProvider.get();
        // Bootstrap takes apiKeys from the first read and analyticsConfig, which carries apiKeys2
        // from the second.
        Bootstrap bootstrap = new Bootstrap(clockProvider, apiKeys, sessionToken, deviceToken, environment, analyticsConfig, authProvider, interceptors, headers);
        Context context = (Context) this.dependencies.contextProvider.get();
        // contextHolder is read through a ContextBinder-typed local for its handlers and lifecycle
        // fields; collectHandlers below is called on the field directly.
        ContextBinder contextBinder = this.contextHolder;
        Handlers handlers = contextBinder.handlers;
        Lifecycle lifecycle = contextBinder.lifecycle;
        // Receives the handler set collected for the dispatcher, then the key-store value and the
        // typed value, each wrapped by a ContextBinder static helper.
        FrozenSetBuilder builder2 = new FrozenSetBuilder(3);
        // Fetching the dispatcher here brings its inputs into play, including initializerProvider
        // and the device-info list.
        Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
        Set set = this.contextHolder.collectHandlers(dispatcher);
        // collectHandlers must not return null; requireNonNull throws before addAll would be
        // reached.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        builder2.addAll(set);
        builder2.add(ContextBinder.wrapKeyValue((KeyValue) keyStoreProvider.get()));
        builder2.add(ContextBinder.wrapVersioned((Versioned) typedProvider.get()));
        FrozenSet list2 = builder2.build();
        Hooks hooks = new Hooks(list2);
        Metrics metrics = (Metrics) metricsProvider.get();
        Resolver resolver = (Resolver) this.dependencies.resolverProvider.get();
        // Read through bundleSingleProvider, so this Tracker derives from the same bundleProvider
        // that getSessionStore reads.
        Tracker tracker = (Tracker) bundleSingleProvider.get();
        ApiKeys apiKeys3 = (ApiKeys) networkModule.apiKeys;
        Objects.requireNonNull(apiKeys3, "Cannot return null from a non-@Nullable @Provides method");
        RequestTrigger requestTrigger = (RequestTrigger) appModule.requestTriggerProvider.get();
        Flags flags = (Flags) this.dependencies.flagsProvider.get();
        return new Dependencies(bootstrap, context, handlers, lifecycle, hooks, metrics, resolver, tracker, apiKeys3, requestTrigger, flags);
    }

    /**
     * Builds a new SnapshotHolder on each call, calling get() on eleven providers in
     * constructor-parameter order. updaterOutputProvider's Scheduler is given the same eleven
     * providers in the same order.
     */
    @Override
    public final SnapshotHolder createSnapshotHolder() {
        Repository repository = (Repository) repositoryProvider.get();
        SettingsReader settingsReader = (SettingsReader) settingsReaderProvider.get();
        // initializerProvider yields the DeviceInfo; the dispatcher is built on this same
        // provider.
        DeviceInfo deviceInfo = (DeviceInfo) initializerProvider.get();
        // Same provider and cast as getSessionStore.
        SessionStore session = (SessionStore) bundleProvider.get();
        DeviceToken deviceToken = (DeviceToken) deviceTokenProvider.get();
        Metrics metrics = (Metrics) metricsProvider.get();
        SnapshotSource snapshotSource = (SnapshotSource) dependencies.snapshotSourceProvider.get();
        Holder holder = (Holder) holderProvider.get();
        // trackerProvider's value is used as the AnalyticsTracker, as in getAnalyticsTracker.
        AnalyticsTracker analytics = (AnalyticsTracker) trackerProvider.get();
        ConfigStore prefs = (ConfigStore) configStoreProvider.get();
        // resourceProvider, the checked resource pair, supplies the Cache.
        Cache cache = (Cache) resourceProvider.get();

        return new SnapshotHolder(
                repository,
                settingsReader,
                deviceInfo,
                session,
                deviceToken,
                metrics,
                snapshotSource,
                holder,
                analytics,
                prefs,
                cache
        );
    }

    /**
     * Each accessor below calls get() on one provider and casts the result; if a provider yields a
     * different type, the cast throws ClassCastException.
     */
    @Override
    public final Repository getRepository() {
        return (Repository) repositoryProvider.get();
    }

    /**
     * Backed by the device-info pair folded with Multibind.multi.
     */
    @Override
    public final DeviceInfo getDeviceInfo() {
        return (DeviceInfo) initializerProvider.get();
    }

    /**
     * Reads the same provider as buildDependencies uses for its SessionToken.
     */
    @Override
    public final SessionToken getSessionToken() {
        return (SessionToken) bindingsProvider.get();
    }

    @Override
    public final SessionStore getSessionStore() {
        return (SessionStore) bundleProvider.get();
    }

    /**
     * Reads the checked tracker pair; logProvider is also built on it.
     */
    @Override
    public final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) trackerProvider.get();
    }

    /**
     * Ends the chain that starts at bundleProvider and passes through bundleWrapProvider and
     * configHolderProvider.
     */
    @Override
    public final ConfigStore getConfigStore() {
        return (ConfigStore) configStoreProvider.get();
    }

    /**
     * logProvider binds trackerProvider with the checked logger list.
     */
    @Override
    public final Logger getLogger() {
        return (Logger) logProvider.get();
    }

    /**
     * The only reader of settingsGraphProvider.
     */
    @Override
    public final Settings getSettings() {
        return (Settings) settingsGraphProvider.get();
    }

    /**
     * The only reader of updaterOutputProvider.
     */
    @Override
    public final Updater getUpdater() {
        return (Updater) updaterOutputProvider.get();
    }
}
