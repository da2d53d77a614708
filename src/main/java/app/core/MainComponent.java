/*
 * Declares the graph's entry points as eleven abstract methods: one builds Dependencies, one
 * creates a SnapshotHolder, and the rest each return one graph value.
 */
package app.core;

/**
 * What the main graph hands out.
 */
public abstract class MainComponent {
    public abstract Dependencies buildDependencies();

    public abstract SnapshotHolder createSnapshotHolder();

    public abstract Repository getRepository();

    public abstract DeviceInfo getDeviceInfo();

    public abstract SessionToken getSessionToken();

    public abstract SessionStore getSessionStore();

    public abstract AnalyticsTracker getAnalyticsTracker();

    public abstract ConfigStore getConfigStore();

    public abstract Logger getLogger();

    public abstract Settings getSettings();

    public abstract Updater getUpdater();
}
