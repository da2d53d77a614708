package app.core;

/**
 * Carries the ten emitters of an ad, in its constructor's order.
 */
public class PrimaryComponent extends Built {
    public PrimaryComponent(InputEmitter input, StateEmitter state, LoadEmitter load, DependencyEmitter dependency,
            RewardEmitter reward, MetricsEmitter metrics, ResultEmitter result, SessionEmitter session,
            ErrorEmitter error, CompletionEmitter completion) {
        super(input, state, load, dependency, reward, metrics, result, session, error, completion);
    }
}
