/*
 * An Emitter built on a given listener set, adding no behavior.
 */
package app.core;

import java.util.Set;

public class LoadEmitter extends Emitter {
    public LoadEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
