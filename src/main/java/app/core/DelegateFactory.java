package app.core;

/**
 * A factory of the main graph: variant 1 makes the Dispatcher, 3 the KeyValue.
 */
public class DelegateFactory extends ProductFactory {
    public DelegateFactory(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        super(variant, first, second, third, fourth, fifth);
    }

    @Override
    protected Object build(Object[] values) {
        switch (variant) {
            case 1:
                return new Dispatcher(values);
            case 3:
                return new KeyValue(values);
            default:
                return super.build(values);
        }
    }
}
