package app.core;

/**
 * A provider whose get() builds a new product from the current values of its inputs; the variant
 * chooses the product. An input that is a provider gives its value, except a DelegateProvider,
 * which is handed on as it is, so that a cycle closed through it is resolved only when used.
 */
public class ProductFactory implements LazyProvider {
    public final int variant;
    private final Object[] inputs;

    public ProductFactory(int variant, Object... inputs) {
        this.variant = variant;
        this.inputs = inputs;
    }

    @Override
    public final Object get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            Object input = inputs[i];
            values[i] = input instanceof InstanceSource && !(input instanceof DelegateProvider)
                    ? ((InstanceSource) input).get() : input;
        }
        return build(values);
    }

    /** The product for the given input values. */
    protected Object build(Object[] values) {
        return new Built(values);
    }
}
