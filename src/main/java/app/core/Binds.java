package app.core;

/**
 * A factory of the main graph; variant 15 makes the Logger.
 */
public class Binds extends ProductFactory {
    private Binds(Object first, Object second, int variant) {
        super(variant, first, second);
    }

    public static LazyProvider bind(Object first, Object second, int variant) {
        return new Binds(first, second, variant);
    }

    @Override
    protected Object build(Object[] values) {
        return variant == 15 ? new Logger(values) : super.build(values);
    }
}
