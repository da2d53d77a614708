/*
 * Factory whose build ignores the variant and wraps the received values, in order, into one
 * Versioned.
 */
package app.core;

/**
 * Makes the Versioned value.
 */
public class TypedWrapper extends ProductFactory {
    public TypedWrapper(Object context, Object common, int variant) {
        super(variant, context, common);
    }

    @Override
    protected Object build(Object[] values) {
        return new Versioned(values);
    }
}
