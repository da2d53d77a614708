package app.core;

/**
 * A limit on how many operations run at once.
 */
public final class Limiter {
    public final int permits;

    public Limiter(int permits) {
        this.permits = permits;
    }
}
