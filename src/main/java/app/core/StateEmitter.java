/*
 * Emitter kind that SetGroupFactory builds for variant 8.
 */
package app.core;

import java.util.Set;

public class StateEmitter extends Emitter {
    public StateEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
