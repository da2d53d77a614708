package app.core;

/**
 * A factory of the main graph that needs no input.
 */
public final class Tokens extends ProductFactory {
    public static final Tokens INSTANCE = new Tokens();

    private Tokens() {
        super(0);
    }
}
