package app.factory;

import app.core.ProductFactory;

/**
 * A factory of the main graph; variant 18 makes its HTTP client.
 */
public class ServiceFactory extends ProductFactory {
    public ServiceFactory(Object first, Object second, Object third, int variant) {
        super(variant, first, second, third);
    }

    @Override
    protected Object build(Object[] values) {
        return variant == 18 ? new HttpClient(values) : super.build(values);
    }
}
