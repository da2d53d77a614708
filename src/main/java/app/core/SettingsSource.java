package app.core;

/**
 * A factory of the main graph.
 */
public class SettingsSource extends ProductFactory {
    public SettingsSource(Object module) {
        super(0, module);
    }
}
