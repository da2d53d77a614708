/*
 * Carries LazyProvider fields from the caller to the graphs, with no logic and no defaults, so
 * each field stays null until the caller assigns it. The class neither builds nor caches values
 * and does nothing on its own about null entries.
 */
package app.core;

/**
 * The app module: the values the graphs read, as providers that its caller fills.
 */
public class AppModule {
    /**
     * The short-named fields and the later ones ending in Provider have the same LazyProvider type
     * and are set the same way, by direct assignment; none is final, so any field can be replaced
     * after the graphs have read it.
     */
    public LazyProvider executor;
    public LazyProvider context;
    public LazyProvider uiExecutor;
    public LazyProvider clock;
    public LazyProvider versionInfo;
    public LazyProvider settings;
    public LazyProvider scheduler;
    public LazyProvider preferences;
    public LazyProvider deviceInfo;
    public LazyProvider appInfo;
    public LazyProvider topicsConfig;
    public LazyProvider storage;
    public LazyProvider requestConfig;
    public LazyProvider paths;
    public LazyProvider networkState;
    public LazyProvider featureFlags;
    public LazyProvider buildInfo;
    public LazyProvider analyticsConfigProvider;
    public LazyProvider analyticsSourceProvider;
    public LazyProvider appContextProvider;
    public LazyProvider boundSourceProvider;
    public LazyProvider builderOptionsProvider;
    public LazyProvider builderSourceProvider;
    public LazyProvider cacheSourceProvider;
    public LazyProvider catalogSourceProvider;
    public LazyProvider clientProvider;
    public LazyProvider componentConfigProvider;
    public LazyProvider componentSourceProvider;
    public LazyProvider configSourceProvider;
    public LazyProvider hostProvider;
    public LazyProvider keyStoreSourceProvider;
    public LazyProvider loggerOptionsProvider;
    public LazyProvider loggerTargetProvider;
    public LazyProvider optionalSourceProvider;
    public LazyProvider preferencesSourceProvider;
    public LazyProvider requestTriggerProvider;
    public LazyProvider schedulerProvider;
    public LazyProvider timeSourceProvider;
}
