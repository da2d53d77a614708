package app.core;

/**
 * What the main graph hands out.
 */
public abstract class ComponentBase2 {
    public abstract Dependencies buildDependencies();

    public abstract SnapshotHolder createSnapshotHolder();

    public abstract Repository getRepository();

    public abstract DeviceInfo getDeviceInfo();

    public abstract SessionToken getSessionStore();

    public abstract SessionStore getAnalyticsTracker();

    public abstract AnalyticsTracker getConfigStore();

    public abstract ConfigStore getLogger();

    public abstract Logger getPreferences();

    public abstract Settings getSettings();

    public abstract Updater getUpdater();
}
