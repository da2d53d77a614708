/*
 * An Emitter subtype adding nothing; it passes its listeners up.
 */
package app.core;

import java.util.Set;

public class CompletionEmitter extends Emitter {
    public CompletionEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
