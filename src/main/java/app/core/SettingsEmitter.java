/*
 * Emitter kind that SetEmitterFactory builds for variant 25.
 */
package app.core;

import java.util.Set;

public class SettingsEmitter extends Emitter {
    public SettingsEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
