/*
 * Holds the ad's own providers and the listener providers as public fields without logic or
 * defaults, all null until the caller assigns them. Singular and plural pairs such as
 * rewardListener and rewardListeners are separate fields, so setting one leaves the other
 * untouched. Being neither final nor synchronized, the fields give no visibility guarantee across
 * threads.
 */
package app.core;

/**
 * The ad data module: the ad's own values and the listeners of each set, as providers that its
 * caller fills.
 */
public class DataModule {
    /**
     * The only field not typed as LazyProvider, so it must be filled with an InstanceSource.
     */
    public InstanceSource metricsEmitter;
    public LazyProvider adContext;
    public LazyProvider adRequest;
    public LazyProvider adConfig;
    public LazyProvider adView;
    public LazyProvider adUnit;
    public LazyProvider adTracker;
    public LazyProvider adSlot;
    public LazyProvider adSize;
    public LazyProvider adListener;
    public LazyProvider adFormat;
    public LazyProvider adEvents;
    public LazyProvider settingsListeners;
    public LazyProvider settingsExtraListeners;
    public LazyProvider dependencyListener;
    public LazyProvider dependencyListeners;
    public LazyProvider dependencyExtraListeners;
    public LazyProvider inputListener;
    public LazyProvider inputExtraListener;
    public LazyProvider inputListeners;
    public LazyProvider inputExtraListeners;
    public LazyProvider monitorListeners;
    public LazyProvider loadListener;
    public LazyProvider loadExtraListener;
    public LazyProvider loadListeners;
    public LazyProvider loadExtraListeners;
    public LazyProvider statusListeners;
    public LazyProvider visibilityListeners;
    public LazyProvider stateListeners;
    public LazyProvider rewardListener;
    public LazyProvider rewardListeners;
    public LazyProvider rewardExtraListener;
    public LazyProvider rewardExtraListeners;
    public LazyProvider rewardVideoListener;
    public LazyProvider rewardVideoListeners;
    public LazyProvider rewardAppListener;
    public LazyProvider rewardAppListeners;
    public LazyProvider resultListeners;
    public LazyProvider sessionListeners;
    public LazyProvider completionListeners;
    public LazyProvider configListener;
    public LazyProvider configListeners;
}
