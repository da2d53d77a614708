package app.core;

/**
 * Registries of the main graph: EMPTY makes the AuthProvider of an empty registry.
 */
public final class Registries extends ProductFactory {
    public static final Registries EMPTY = new Registries();

    private Registries() {
        super(0);
    }

    @Override
    protected Object build(Object[] values) {
        return new AuthProvider();
    }
}
