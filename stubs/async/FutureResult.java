// Stand-in for the ads SDK's future: completed when made, with a value or a failure.
package async;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.core.FailureAccess;

/**
 * A future that is complete when created: get wraps any failure in an ExecutionException, the
 * timeout is ignored, and cancel always fails.
 */
public class FutureResult<V> implements Future<V>, FailureAccess {
    private final V value;
    private final Throwable failure;

    public FutureResult(V value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    @Override
    public Throwable tryGetFailure() {
        return failure;
    }

    @Override
    public V get() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
