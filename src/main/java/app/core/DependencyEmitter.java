/*
 * Adds nothing to Emitter; its listener set is passed straight up.
 */
package app.core;

import java.util.Set;

public class DependencyEmitter extends Emitter {
    public DependencyEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
