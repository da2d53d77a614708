// Stand-in for the Play services task: completes once, with a result, an exception or a cancellation.
package tasks;

import java.util.concurrent.CancellationException;

public class PendingTask {
    protected boolean complete;
    protected boolean canceled;
    protected Object result;
    protected Exception exception;

    public synchronized boolean isCanceled() {
        return canceled;
    }

    /** The result; a failed task throws its exception wrapped in WrappedTaskException. */
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new WrappedTaskException(exception);
        }
        return result;
    }
}
