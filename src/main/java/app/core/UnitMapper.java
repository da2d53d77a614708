/*
 * Factory of four inputs whose build, for any variant, wraps the received values into a Metrics.
 */
package app.core;

/**
 * Makes the Metrics.
 */
public class UnitMapper extends ProductFactory {
    public UnitMapper(Object gatherer, Object config, Object policy, Object time, int variant) {
        super(variant, gatherer, config, policy, time);
    }

    @Override
    protected Object build(Object[] values) {
        return new Metrics(values);
    }
}
