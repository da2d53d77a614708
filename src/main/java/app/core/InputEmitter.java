/*
 * An Emitter built on a given listener set, adding no behavior.
 */
package app.core;

import java.util.Set;

public class InputEmitter extends Emitter {
    public InputEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
