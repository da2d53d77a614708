/*
 * Emitter kind that SetEmitterFactory builds for variant 27 and for any unlisted variant.
 */
package app.core;

import java.util.Set;

public class RewardEmitter extends Emitter {
    public RewardEmitter(Set<Object> listeners) {
        super(listeners);
    }
}
