package app.core;

/**
 * What the ads graph hands out.
 */
public abstract class ComponentBase {
    public abstract SettingsEmitter getDataSettings();

    public abstract AdHandler getHandler();

    public abstract PrimaryComponent buildPrimaryComponent();

    public abstract SecondaryComponent buildSecondaryComponent();
}
