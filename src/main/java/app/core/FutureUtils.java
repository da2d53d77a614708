package app.core;

import async.FutureResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helpers for futures.
 */
public final class FutureUtils {
    /** A future that has already succeeded with the value. */
    public static <V> FutureResult<V> immediateResult(V value) {
        return new FutureResult<>(value, null);
    }

    /** The value of a future that is done; ExecutionException when it failed. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
