/*
 * A ConfigSource with a single mutable settings field, which both constructors leave null.
 */
package app.core;

import support.InitToken;

public final class SettingsHolder implements ConfigSource {

  public SettingsModel settings;

  public SettingsHolder() {}

  public SettingsHolder(InitToken token) {}
}
