/*
 * Wires a graph of providers from five modules. The constructor turns module values into factories
 * and passes each provider into later factories that need it. It also gathers listener providers
 * into ProviderSet groups, which set-emitter or group factories turn into single emitters. The
 * constructor never calls get() on any provider; objects are obtained later through the accessor
 * methods. The handler provider is a DelegateProvider whose target is set by the constructor's
 * final statement, so providers built earlier can already hold it. getHandler and getDataSettings
 * expose two roots of the graph, and the two build methods bundle the same ten emitters into a
 * child component.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import factories.ContextBoundFactory;
import providers.ThreeArgFactory;

/**
 * Every field holds a provider, not the object itself; callers get objects through get(). The
 * constructor assigns the fields in the order in which they depend on one another.
 */
public final class AdsComponent extends ComponentBase {
  public final AppModule appModule;
  /**
   * Retained past construction because both build methods read metricsEmitter straight from this
   * module instead of from a provider field.
   */
  public final DataModule dataModule;
  /**
   * One instance handed to topicsManagerProvider, sharedStateProvider and dependencyStateBinding,
   * so those three factories receive the same object.
   */
  public final com.google.android.gms.internal.ads.q_2 sharedState;
  public final LazyProvider contextProvider;
  public final LazyProvider topicsProvider;
  public final LazyProvider topicsManagerProvider;
  /**
   * Groups topicsManagerProvider with the two data-module settings listener collections;
   * topicsListProvider turns this group into the value that getDataSettings returns.
   */
  public final LazyProvider settingsListenerSet;
  public final LazyProvider topicsListProvider;
  public final LazyProvider ruleProvider;
  public final LazyProvider configProvider;
  public final LazyProvider clockProvider;
  public final LazyProvider timeProvider;
  public final LazyProvider dispatcherProvider;
  public final LazyProvider signalProvider;
  public final LazyProvider bindingProvider;
  public final LazyProvider recordProvider;
  public final LazyProvider backendFactory;
  public final LazyProvider fallbackFactory;
  public final LazyProvider sessionProvider;
  public final LazyProvider sessionWrapper;
  public final LazyProvider contextWrapper;
  public final LazyProvider storageProvider;
  /**
   * The ProviderSet for the dependency group; dependencySet is the emitter built from it, and that
   * emitter is used both by dependencyListenerProvider and by the two build methods.
   */
  public final LazyProvider dependencyList;
  public final LazyProvider dependencySet;
  public final LazyProvider appProvider;
  public final LazyProvider networkProvider;
  public final LazyProvider executorProvider;
  public final LazyProvider ruleCacheProvider;
  public final LazyProvider pathProvider;
  public final LazyProvider pathWrapper;
  public final LazyProvider sessionLoader;
  public final LazyProvider inputList;
  public final LazyProvider inputEmitterProvider;
  public final LazyProvider loadStateProvider;
  public final LazyProvider loadRuleProvider;
  public final LazyProvider monitorRuleProvider;
  public final LazyProvider statusProvider;
  public final LazyProvider statusAdapter;
  public final LazyProvider monitorList;
  public final LazyProvider monitorProvider;
  public final LazyProvider monitorWrapper;
  public final LazyProvider sessionLoadWrapper;
  public final LazyProvider loadList;
  public final LazyProvider loadEmitterProvider;
  public final LazyProvider statusSessionWrapper;
  public final LazyProvider statusList;
  public final LazyProvider statusGroupProvider;
  public final LazyProvider visibilityProvider;
  public final LazyProvider visibilityWrapper;
  public final LazyProvider visibilityList;
  public final LazyProvider visibilityGroupProvider;
  public final LazyProvider stateRuleProvider;
  public final LazyProvider stateList;
  public final LazyProvider stateGroupProvider;
  public final LazyProvider sharedStateProvider;
  public final LazyProvider sessionRewardAdapter;
  public final LazyProvider rewardList;
  public final LazyProvider rewardEmitterProvider;
  public final LazyProvider dependencyListenerProvider;
  public final LazyProvider dependencyStateBinding;
  public final LazyProvider resultRuleProvider;
  public final LazyProvider resultList;
  public final LazyProvider resultGroupProvider;
  public final LazyProvider scanProvider;
  public final LazyProvider scanWrapper;
  public final LazyProvider navigatorServiceProvider;
  public final LazyProvider sessionList;
  public final LazyProvider sessionGroupProvider;
  public final LazyProvider errorStateProvider;
  public final LazyProvider errorList;
  public final LazyProvider errorGroupProvider;
  public final LazyProvider completionRuleProvider;
  public final LazyProvider completionSessionAdapter;
  public final LazyProvider completionList;
  public final LazyProvider completionGroupProvider;
  public final LazyProvider completionStateProvider;
  public final LazyProvider completionStateList;
  public final LazyProvider completionEmitterProvider;
  public final LazyProvider networkConfigProvider;
  public final LazyProvider configBindingProvider;
  public final LazyProvider configList;
  public final LazyProvider configGroupProvider;
  public final LazyProvider eventDispatcherProvider;
  public final LazyProvider hostProvider;
  public final LazyProvider hostLoader;
  public final LazyProvider hostFactory;
  public final LazyProvider navigatorBindingProvider;
  public final LazyProvider navigatorEventProvider;
  public final LazyProvider contextMonitorProvider;
  public final LazyProvider navigatorPrimaryProvider;
  public final LazyProvider navigatorSecondaryProvider;
  public final LazyProvider scanBindingProvider;
  public final LazyProvider scanMonitorProvider;
  public final LazyProvider navigatorControllerProvider;
  /**
   * The delegate is assigned only in the constructor's final statement, after the five providers
   * that take this field have been created.
   */
  public final LazyProvider handlerProvider;
  public final LazyProvider configCoordinatorProvider;
  public final LazyProvider configStateProvider;
  public final LazyProvider appInfoCoordinatorProvider;
  public final LazyProvider handlerScanWrapper;
  public final LazyProvider contextCoordinatorProvider;
  public final LazyProvider singletonContextProvider;

  /**
   * Keeps appModule and dataModule in fields. The network, singleton and navigator modules are
   * used only during wiring. Each provider must be assigned before it is passed to a later
   * factory, so moving a statement above the ones it reads from breaks the graph.
   */
  public AdsComponent(
      AppModule appModule,
      DataModule dataModule,
      NetworkModule networkModule,
      AdsSingletonModule adsSingletonModule,
      ActivityNavigatorModule activityNavigatorModuleContract) {
    this.appModule = appModule;
    this.dataModule = dataModule;
    // Created before any factory so that every factory taking sharedState gets this one instance.
    this.sharedState = new com.google.android.gms.internal.ads.q_2(6);

    // Every later factory that needs the network context receives this same field, so it is
    // assigned first.
    this.contextProvider = new NetworkContextFactory(networkModule);
    // The trailing integers passed to factories here are forwarded unchanged. Calls such as
    // loadRuleProvider and monitorRuleProvider differ only in that integer, so changing one makes
    // it build a different binding.
    this.topicsProvider =
        CachedProviders.of(
            new ThreeArgFactory(
                dataModule.adConfig,
                this.contextProvider,
                appModule.topicsConfig,
                18));
    // The first of three uses of sharedState, here bound to topicsProvider with integer 1.
    // dependencyStateBinding uses the same factory class with integer 0.
    this.topicsManagerProvider =
        CachedProviders.of(new StateBindingFactory(this.sharedState, this.topicsProvider, 1));

    int unusedMarker = ProviderSet.marker;
    // Each group gets two lists passed to ProviderSet: single providers and collection providers.
    // In every group below, the initial ArrayList capacity equals the number of adds. A new
    // contributor should raise the matching number, although ArrayList grows anyway.
    ArrayList settingsSingles = new ArrayList<>(1);
    ArrayList settingsCollections = new ArrayList<>(2);
    settingsCollections.add(dataModule.settingsListeners);
    settingsCollections.add(dataModule.settingsExtraListeners);
    settingsSingles.add(this.topicsManagerProvider);
    this.settingsListenerSet = new ProviderSet(settingsSingles, settingsCollections);
    // The root behind getDataSettings.
    this.topicsListProvider = SetEmitterFactory.create((ProviderSet) this.settingsListenerSet, 25);

    // Seven listener factories below (ListenerPairFactory and ListenerBinderFactory) and the event
    // dispatcher all take this one provider.
    this.ruleProvider = CachedProviders.of(SharedListenerFactory.INSTANCE);
    this.configProvider = ListenerPairFactory.create(this.ruleProvider, appModule.executor, 7);
    this.clockProvider = new NetworkClockFactory(networkModule);
    this.timeProvider = new NetworkTimeFactory(networkModule);
    // Bound only to the app context; it feeds bindingProvider.
    this.dispatcherProvider = ContextBoundFactory.create(appModule.context, 26);
    this.signalProvider = CachedProviders.of(SignalFactory.INSTANCE);

    CommonSource commonSource = CommonSources.INSTANCE;
    // Feeds recordProvider, which in turn feeds sessionProvider, so these three must be built in
    // this order.
    this.bindingProvider =
        CachedProviders.of(
            new ServiceFactory(appModule.context, appModule.versionInfo, this.dispatcherProvider,
                    this.signalProvider, commonSource, appModule.requestConfig, appModule.clock, 0));
    this.recordProvider =
        CachedProviders.of(
            new LoaderFactory(
                appModule.uiExecutor,
                appModule.scheduler,
                this.contextProvider,
                this.timeProvider,
                this.bindingProvider,
                dataModule.adRequest,
                10));

    // backendFactory and fallbackFactory come from the same singleton module and differ only in
    // the integer. SessionFactory takes them positionally, backend before fallback, so swapping
    // the arguments there swaps their roles.
    this.backendFactory = new SingletonBindingFactory(adsSingletonModule, 1);
    this.fallbackFactory = new SingletonBindingFactory(adsSingletonModule, 0);

    // The session provider at the centre of the graph. Six wrappers or adapters below wrap it with
    // commonSource and a distinct integer, one each for the dependency, input, load, status,
    // reward and completion groups.
    this.sessionProvider =
        CachedProviders.of(
            new SessionFactory(
                appModule.context,
                commonSource,
                appModule.executor,
                appModule.clock,
                this.clockProvider,
                this.contextProvider,
                dataModule.adFormat,
                this.recordProvider,
                this.backendFactory,
                this.fallbackFactory,
                appModule.preferences,
                dataModule.adSlot,
                appModule.buildInfo,
                dataModule.adRequest,
                dataModule.adTracker));

    this.sessionWrapper = new WrapperFactory(this.sessionProvider, commonSource, 7);
    // Combines the network context with app storage; storageProvider adapts it for the dependency
    // group.
    this.contextWrapper =
        CachedProviders.of(new WrapperFactory(this.contextProvider, appModule.storage, 3));
    this.storageProvider = new AdapterFactory(this.contextWrapper, commonSource, 12);

    // The dependency group: one data-module listener plus configProvider, sessionWrapper and
    // storageProvider as singles, and two data-module collections.
    ArrayList dependencySingles = new ArrayList<>(4);
    ArrayList dependencyCollections = new ArrayList<>(2);
    dependencySingles.add(dataModule.dependencyListener);
    dependencyCollections.add(dataModule.dependencyListeners);
    dependencyCollections.add(dataModule.dependencyExtraListeners);
    dependencySingles.add(this.configProvider);
    dependencySingles.add(this.sessionWrapper);
    dependencySingles.add(this.storageProvider);
    this.dependencyList = new ProviderSet(dependencySingles, dependencyCollections);
    this.dependencySet = SetEmitterFactory.create((ProviderSet) this.dependencyList, 26);

    // appProvider and networkProvider are passed together to TripleListenerFactory four times,
    // with integers 15, 16, 14 and 13. Those calls make the executor, load-state, error-state and
    // completion-state providers.
    this.appProvider =
        CachedProviders.of(
            new LoaderFactory(
                appModule.context,
                appModule.deviceInfo,
                appModule.appInfo,
                this.clockProvider,
                this.contextProvider,
                appModule.uiExecutor,
                3));
    this.networkProvider =
        CachedProviders.of(
            new ServiceFactory(
                appModule.context,
                appModule.deviceInfo,
                this.clockProvider,
                this.contextProvider,
                appModule.uiExecutor,
                appModule.networkState,
                dataModule.adSize,
                4));
    this.executorProvider =
        TripleListenerFactory.create(this.appProvider, commonSource, this.networkProvider, 15);
    // The only ruleProvider consumer besides completionRuleProvider that uses
    // ListenerBinderFactory instead of ListenerPairFactory.
    this.ruleCacheProvider = ListenerBinderFactory.create(this.ruleProvider, appModule.executor, 10);
    // Pairs app paths with the ad context; the wrapped result joins the input group's collections.
    this.pathProvider = ListenerPairFactory.create(appModule.paths, dataModule.adContext, 6);
    this.pathWrapper = WrappedPairFactory.create(this.pathProvider, commonSource, 13);
    this.sessionLoader = new AdapterFactory(this.sessionProvider, commonSource, 3);

    // The input group: four data-module entries, two providers built above, pathWrapper and
    // sessionLoader.
    ArrayList inputSingles = new ArrayList<>(5);
    ArrayList inputCollections = new ArrayList<>(3);
    inputSingles.add(dataModule.inputListener);
    inputSingles.add(dataModule.inputExtraListener);
    inputCollections.add(dataModule.inputListeners);
    inputCollections.add(dataModule.inputExtraListeners);
    inputSingles.add(this.executorProvider);
    inputSingles.add(this.ruleCacheProvider);
    // pathWrapper is the only provider built in this class that is added to a collections list;
    // every other collection entry in every group comes straight from dataModule.
    inputCollections.add(this.pathWrapper);
    inputSingles.add(this.sessionLoader);
    this.inputList = new ProviderSet(inputSingles, inputCollections);
    // Consumed by navigatorBindingProvider and by both build methods.
    this.inputEmitterProvider = SetEmitterFactory.create((ProviderSet) this.inputList, 23);

    this.loadStateProvider =
        TripleListenerFactory.create(this.appProvider, commonSource, this.networkProvider, 16);
    this.loadRuleProvider = ListenerPairFactory.create(this.ruleProvider, appModule.executor, 8);
    this.monitorRuleProvider = ListenerPairFactory.create(this.ruleProvider, appModule.executor, 10);
    // Used here through statusAdapter for the monitor group, and also passed as-is to the handler
    // factory at the end.
    this.statusProvider = CachedProviders.of(StatusFactory.INSTANCE);
    this.statusAdapter = new AdapterFactory(this.statusProvider, commonSource, 17);

    ArrayList monitorSingles = new ArrayList<>(2);
    ArrayList monitorCollections = new ArrayList<>(1);
    monitorCollections.add(dataModule.monitorListeners);
    monitorSingles.add(this.monitorRuleProvider);
    monitorSingles.add(this.statusAdapter);
    // Unlike the other groups, this set is not turned into an emitter. It is wrapped together with
    // the context, and the result then joins the load group through monitorWrapper, so the monitor
    // group nests inside the load group.
    this.monitorList = new ProviderSet(monitorSingles, monitorCollections);
    this.monitorProvider =
        CachedProviders.of(new AdapterFactory(this.monitorList, this.contextProvider, 13));
    this.monitorWrapper = new WrapperFactory(this.monitorProvider, commonSource, 5);
    this.sessionLoadWrapper = new WrapperFactory(this.sessionProvider, commonSource, 8);

    // The load group: two data-module singles, loadStateProvider, loadRuleProvider, monitorWrapper
    // and sessionLoadWrapper, plus two data-module collections.
    ArrayList loadSingles = new ArrayList<>(6);
    ArrayList loadCollections = new ArrayList<>(2);
    loadSingles.add(dataModule.loadListener);
    loadSingles.add(dataModule.loadExtraListener);
    loadCollections.add(dataModule.loadListeners);
    loadCollections.add(dataModule.loadExtraListeners);
    loadSingles.add(this.loadStateProvider);
    loadSingles.add(this.loadRuleProvider);
    loadSingles.add(this.monitorWrapper);
    loadSingles.add(this.sessionLoadWrapper);
    this.loadList = new ProviderSet(loadSingles, loadCollections);
    // Consumed by navigatorBindingProvider and by both build methods.
    this.loadEmitterProvider = SetEmitterFactory.create((ProviderSet) this.loadList, 24);

    this.statusSessionWrapper = new WrapperFactory(this.sessionProvider, commonSource, 9);
    ArrayList statusSingles = new ArrayList<>(1);
    ArrayList statusCollections = new ArrayList<>(1);
    statusCollections.add(dataModule.statusListeners);
    statusSingles.add(this.statusSessionWrapper);
    this.statusList = new ProviderSet(statusSingles, statusCollections);
    // Passed to the event dispatcher.
    this.statusGroupProvider = SetGroupFactory.create((ProviderSet) this.statusList, 7);

    // Built from the context and the scheduler, and reached only through visibilityWrapper in the
    // visibility group.
    this.visibilityProvider =
        CachedProviders.of(new AdapterFactory(this.contextProvider, appModule.scheduler, 14));
    this.visibilityWrapper = new WrapperFactory(this.visibilityProvider, commonSource, 6);
    ArrayList visibilitySingles = new ArrayList<>(1);
    ArrayList visibilityCollections = new ArrayList<>(1);
    visibilityCollections.add(dataModule.visibilityListeners);
    visibilitySingles.add(this.visibilityWrapper);
    this.visibilityList = new ProviderSet(visibilitySingles, visibilityCollections);
    this.visibilityGroupProvider = SetGroupFactory.create((ProviderSet) this.visibilityList, 9);

    this.stateRuleProvider = ListenerPairFactory.create(this.ruleProvider, appModule.executor, 11);
    ArrayList stateSingles = new ArrayList<>(1);
    ArrayList stateCollections = new ArrayList<>(1);
    stateCollections.add(dataModule.stateListeners);
    stateSingles.add(this.stateRuleProvider);
    this.stateList = new ProviderSet(stateSingles, stateCollections);
    // Consumed by navigatorBindingProvider and by both build methods.
    this.stateGroupProvider = SetGroupFactory.create((ProviderSet) this.stateList, 8);

    // Shares both sharedState and topicsProvider with topicsManagerProvider, but feeds the reward
    // group rather than the settings group.
    this.sharedStateProvider =
        CachedProviders.of(new SharedStateFactory(this.sharedState, this.topicsProvider));
    this.sessionRewardAdapter = new AdapterFactory(this.sessionProvider, commonSource, 5);

    // The reward group has the most contributors of any group here: four data-module singles,
    // sharedStateProvider, sessionRewardAdapter and four data-module collections.
    ArrayList rewardSingles = new ArrayList<>(6);
    ArrayList rewardCollections = new ArrayList<>(4);
    rewardSingles.add(dataModule.rewardListener);
    rewardCollections.add(dataModule.rewardListeners);
    rewardSingles.add(dataModule.rewardExtraListener);
    rewardSingles.add(dataModule.rewardVideoListener);
    rewardCollections.add(dataModule.rewardExtraListeners);
    rewardCollections.add(dataModule.rewardVideoListeners);
    rewardCollections.add(dataModule.rewardAppListeners);
    rewardSingles.add(dataModule.rewardAppListener);
    rewardSingles.add(this.sharedStateProvider);
    rewardSingles.add(this.sessionRewardAdapter);
    this.rewardList = new ProviderSet(rewardSingles, rewardCollections);
    this.rewardEmitterProvider = SetEmitterFactory.create((ProviderSet) this.rewardList, 27);

    // Derived from the dependency emitter, then bound to sharedState with integer 0; the result
    // joins the result group.
    this.dependencyListenerProvider = SingleListenerFactory.create(this.dependencySet, 19);
    this.dependencyStateBinding =
        new StateBindingFactory(this.sharedState, this.dependencyListenerProvider, 0);
    this.resultRuleProvider = ListenerPairFactory.create(this.ruleProvider, appModule.executor, 9);
    ArrayList resultSingles = new ArrayList<>(2);
    ArrayList resultCollections = new ArrayList<>(1);
    resultCollections.add(dataModule.resultListeners);
    resultSingles.add(this.dependencyStateBinding);
    resultSingles.add(this.resultRuleProvider);
    this.resultList = new ProviderSet(resultSingles, resultCollections);
    this.resultGroupProvider = SetGroupFactory.create((ProviderSet) this.resultList, 0);

    // The local holds the same object as scanProvider and is what the handler factory at the end
    // receives.
    ScanSourceFactory scanSource = new ScanSourceFactory(adsSingletonModule);
    this.scanProvider = scanSource;
    this.scanWrapper = new ScanWrapperFactory(this.scanProvider);
    // The navigator service sees scans only through scanWrapper and is the sole single in the
    // session group.
    this.navigatorServiceProvider =
        new NavigatorServiceFactory(activityNavigatorModuleContract, this.scanWrapper,
                appModule.executor);
    ArrayList sessionSingles = new ArrayList<>(1);
    ArrayList sessionCollections = new ArrayList<>(1);
    sessionCollections.add(dataModule.sessionListeners);
    sessionSingles.add(this.navigatorServiceProvider);
    this.sessionList = new ProviderSet(sessionSingles, sessionCollections);
    // Uses SessionGroupFactory under CachedProviders.of rather than SetGroupFactory, unlike the
    // other group providers.
    this.sessionGroupProvider = CachedProviders.of(new SessionGroupFactory(this.sessionList));

    this.errorStateProvider =
        TripleListenerFactory.create(this.appProvider, commonSource, this.networkProvider, 14);
    ArrayList errorSingles = new ArrayList<>(1);
    // The error group has no collection contributors, so it receives the immutable empty list;
    // calling add on it would throw UnsupportedOperationException.
    List errorCollections = Collections.emptyList();
    errorSingles.add(this.errorStateProvider);
    this.errorList = new ProviderSet(errorSingles, errorCollections);
    this.errorGroupProvider = SetGroupFactory.create((ProviderSet) this.errorList, 2);

    this.completionRuleProvider =
        ListenerBinderFactory.create(this.ruleProvider, appModule.executor, 11);
    this.completionSessionAdapter = new AdapterFactory(this.sessionProvider, commonSource, 4);
    ArrayList completionSingles = new ArrayList<>(2);
    ArrayList completionCollections = new ArrayList<>(1);
    completionCollections.add(dataModule.completionListeners);
    completionSingles.add(this.completionRuleProvider);
    completionSingles.add(this.completionSessionAdapter);
    this.completionList = new ProviderSet(completionSingles, completionCollections);
    // Built without CachedProviders.of and combined at 372 with completionStateList.
    // completionStateList is passed as the ProviderSet itself, not as an emitter.
    this.completionGroupProvider = new ListenerGroupFactory(this.completionList);

    this.completionStateProvider =
        TripleListenerFactory.create(this.appProvider, commonSource, this.networkProvider, 13);
    ArrayList completionStateSingles = new ArrayList<>(1);
    List completionStateCollections = Collections.emptyList();
    completionStateSingles.add(this.completionStateProvider);
    this.completionStateList = new ProviderSet(completionStateSingles, completionStateCollections);
    // The completion emitter joins the group provider, the state set, commonSource and the clock;
    // both build methods take their completion emitter from here.
    this.completionEmitterProvider =
        CachedProviders.of(
            new CoordinatorFactory(this.completionGroupProvider, this.completionStateList,
                    commonSource, appModule.clock, 6));

    // networkConfigProvider is reused by the three handler-dependent providers built after the
    // delegate.
    this.networkConfigProvider = new NetworkConfigFactory(networkModule);
    // The config binding reads context, network config, time, the ad listener and the ad unit;
    // only the event dispatcher consumes it.
    ConfigBindingFactory configBinding =
        new ConfigBindingFactory(this.contextProvider, this.networkConfigProvider,
                dataModule.adListener, this.timeProvider, dataModule.adUnit);
    this.configBindingProvider = configBinding;
    ArrayList configSingles = new ArrayList<>(1);
    ArrayList configCollections = new ArrayList<>(1);
    configCollections.add(dataModule.configListeners);
    configSingles.add(dataModule.configListener);
    this.configList = new ProviderSet(configSingles, configCollections);
    this.configGroupProvider = new ConfigGroupFactory(this.configList);

    // Collects the settings emitter, the reward emitter, config binding, rules, the config group
    // and the status group. The local is passed directly to the handler factory.
    EventDispatcherFactory eventDispatcher =
        new EventDispatcherFactory(
            this.clockProvider,
            this.contextProvider,
            this.topicsListProvider,
            this.rewardEmitterProvider,
            dataModule.adEvents,
            this.configBindingProvider,
            this.ruleProvider,
            this.configGroupProvider,
            this.statusGroupProvider);
    this.eventDispatcherProvider = eventDispatcher;

    // Three providers from the navigator module that navigatorBindingProvider takes first, in
    // host, loader, runtime order.
    this.hostProvider = new NavigatorHostFactory(activityNavigatorModuleContract);
    this.hostLoader = new NavigatorLoaderFactory(activityNavigatorModuleContract);
    this.hostFactory = new NavigatorRuntimeFactory(activityNavigatorModuleContract);
    // Joins the navigator pieces with the load, input and state emitters; navigatorEvent reaches
    // it only through this provider.
    this.navigatorBindingProvider =
        CachedProviders.of(
            new NavigatorBindingFactory(
                this.hostProvider,
                this.hostLoader,
                this.hostFactory,
                this.loadEmitterProvider,
                this.inputEmitterProvider,
                this.stateGroupProvider,
                dataModule.adConfig,
                this.contextProvider,
                appModule.settings,
                dataModule.adContext,
                0));
    NavigatorEventFactory navigatorEvent =
        new NavigatorEventFactory(activityNavigatorModuleContract, this.navigatorBindingProvider);
    this.navigatorEventProvider = navigatorEvent;

    // Shared by the navigator controller and the handler factory.
    this.contextMonitorProvider = CachedProviders.of(new MonitorFactory(this.contextProvider, 16));
    // Both navigator providers come from the same module and differ only by 0 and 1; the
    // controller takes primary then secondary.
    this.navigatorPrimaryProvider = new NavigatorFactory(activityNavigatorModuleContract, 0);
    this.navigatorSecondaryProvider = new NavigatorFactory(activityNavigatorModuleContract, 1);
    this.scanBindingProvider = new ScanBindingFactory(this.scanProvider);
    // Monitors scans through scanBindingProvider; the controller and the handler both take it.
    this.scanMonitorProvider =
        CachedProviders.of(new MonitorFactory(this.scanBindingProvider, 15));

    NavigatorControllerFactory navigatorController =
        new NavigatorControllerFactory(
            appModule.versionInfo,
            dataModule.adContext,
            this.contextMonitorProvider,
            this.scanProvider,
            this.navigatorPrimaryProvider,
            this.navigatorSecondaryProvider,
            appModule.executor,
            commonSource,
            this.scanMonitorProvider);
    this.navigatorControllerProvider = navigatorController;

    // The handler is created last, so the providers below get it through a delegate.
    this.handlerProvider = new DelegateProvider();
    // configCoordinatorProvider and configStateProvider differ only in the integer, 23 versus 22.
    // These five providers take handlerProvider and are also arguments to the handler factory,
    // which makes the graph cyclic.
    this.configCoordinatorProvider =
        CachedProviders.of(
            new ThreeArgFactory(this.networkConfigProvider, this.handlerProvider, this.scanProvider, 23));
    this.configStateProvider =
        CachedProviders.of(
            new ThreeArgFactory(this.networkConfigProvider, this.handlerProvider, this.scanProvider, 22));
    this.appInfoCoordinatorProvider =
        CachedProviders.of(
            new CoordinatorFactory(this.networkConfigProvider, this.handlerProvider,
                    this.scanProvider, appModule.appInfo, 12));
    this.handlerScanWrapper =
        CachedProviders.of(new WrapperFactory(this.handlerProvider, this.scanProvider, 17));
    this.contextCoordinatorProvider =
        CachedProviders.of(
            new CoordinatorFactory(appModule.context, this.scanProvider,
                    this.navigatorControllerProvider, this.handlerProvider, 11));

    // Pairs the singleton module with app context and ad context; the local goes straight into the
    // handler factory.
    SingletonContextFactory singletonContext =
        new SingletonContextFactory(adsSingletonModule, appModule.context, dataModule.adContext);
    this.singletonContextProvider = singletonContext;

    // Closes the cycle by pointing handlerProvider at the handler factory. This statement must
    // stay last so that every argument the handler factory takes already exists.
    DelegateProvider.setDelegate(
            this.handlerProvider,
            CachedProviders.of(
                new HandlerFactory(
                    eventDispatcher,
                    appModule.executor,
                    scanSource,
                    navigatorEvent,
                    navigatorController,
                    this.contextMonitorProvider,
                    dataModule.adView,
                    this.configCoordinatorProvider,
                    this.configStateProvider,
                    this.appInfoCoordinatorProvider,
                    this.handlerScanWrapper,
                    this.contextCoordinatorProvider,
                    singletonContext,
                    appModule.preferences,
                    appModule.settings,
                    appModule.context,
                    this.scanMonitorProvider,
                    this.statusProvider,
                    appModule.featureFlags,
                    1)));
  }

  @Override
  public final SettingsEmitter getDataSettings() {
    // Returns the emitter built from settingsListenerSet; the cast fails with ClassCastException
    // if that provider yields another type.
    return (SettingsEmitter) this.topicsListProvider.get();
  }

  @Override
  public final AdHandler getHandler() {
    // Resolves through the delegate set at the end of the constructor.
    return (AdHandler) this.handlerProvider.get();
  }

  @Override
  public final PrimaryComponent buildPrimaryComponent() {
    // Calls get() on ten sources in the order of the PrimaryComponent constructor's parameters.
    // Nine come from fields and one from dataModule.metricsEmitter. Each cast assumes its provider
    // yields that emitter type.
    InstanceSource inputSource = this.inputEmitterProvider;
    return new PrimaryComponent(
        (InputEmitter) inputSource.get(),
        (StateEmitter) this.stateGroupProvider.get(),
        (LoadEmitter) this.loadEmitterProvider.get(),
        (DependencyEmitter) this.dependencySet.get(),
        (RewardEmitter) this.rewardEmitterProvider.get(),
        (MetricsEmitter) this.dataModule.metricsEmitter.get(),
        (ResultEmitter) this.resultGroupProvider.get(),
        (SessionEmitter) this.sessionGroupProvider.get(),
        (ErrorEmitter) this.errorGroupProvider.get(),
        (CompletionEmitter) this.completionEmitterProvider.get());
  }

  @Override
  public final SecondaryComponent buildSecondaryComponent() {
    // Uses the same ten sources in the same order as buildPrimaryComponent; a change to one
    // argument list needs the same change in the other.
    InstanceSource inputSource = this.inputEmitterProvider;
    return new SecondaryComponent(
        (InputEmitter) inputSource.get(),
        (StateEmitter) this.stateGroupProvider.get(),
        (LoadEmitter) this.loadEmitterProvider.get(),
        (DependencyEmitter) this.dependencySet.get(),
        (RewardEmitter) this.rewardEmitterProvider.get(),
        (MetricsEmitter) this.dataModule.metricsEmitter.get(),
        (ResultEmitter) this.resultGroupProvider.get(),
        (SessionEmitter) this.sessionGroupProvider.get(),
        (ErrorEmitter) this.errorGroupProvider.get(),
        (CompletionEmitter) this.completionEmitterProvider.get());
  }
}
