package app.core;

/**
 * A factory of the ads graph; variant 6 makes the CompletionEmitter of a listener group.
 */
public class CoordinatorFactory extends ProductFactory {
    public CoordinatorFactory(Object first, Object second, Object third, Object fourth, int variant) {
        super(variant, first, second, third, fourth);
    }

    @Override
    protected Object build(Object[] values) {
        return variant == 6 ? new CompletionEmitter(((Emitter) values[0]).listeners) : super.build(values);
    }
}
