/*
 * An Emitter built on a given listener set, adding no behavior.
 */
package app.core;

import java.util.Set;

public class MetricsEmitter extends Emitter {
    public MetricsEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
