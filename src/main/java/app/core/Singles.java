package app.core;

/**
 * A factory of the main graph; variant 19 makes the Tracker.
 */
public class Singles extends ProductFactory {
    private Singles(Object source, int variant) {
        super(variant, source);
    }

    public static LazyProvider create(Object source, int variant) {
        return new Singles(source, variant);
    }

    @Override
    protected Object build(Object[] values) {
        return variant == 19 ? new Tracker(values) : super.build(values);
    }
}
