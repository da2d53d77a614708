/*
 * An Emitter built on a given listener set, adding no behavior.
 */
package app.core;

import java.util.Set;

public class ErrorEmitter extends Emitter {
    public ErrorEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
