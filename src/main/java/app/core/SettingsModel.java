package app.core;

/**
 * A set of settings.
 */
public class SettingsModel {
}
