package app.core;

/**
 * A factory of the main graph.
 */
public class OptionalFactory extends ProductFactory {
    public OptionalFactory(Object holder, Object context, Object client, Object parser, Object source) {
        super(0, holder, context, client, parser, source);
    }
}
