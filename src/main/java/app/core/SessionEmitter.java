/*
 * Emitter kind that SessionGroupFactory builds from its listener set.
 */
package app.core;

import java.util.Set;

public class SessionEmitter extends Emitter {
    public SessionEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
