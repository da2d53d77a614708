/*
 * Emitter kind for result listeners; SetGroupFactory builds it for variant 0.
 */
package app.core;

import java.util.Set;

public class ResultEmitter extends Emitter {
    public ResultEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
