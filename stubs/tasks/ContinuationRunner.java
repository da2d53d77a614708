// Stand-in for the Play services continuation: what runs on a finished task, and the task it completes.
package tasks;

public class ContinuationRunner {
    public final Continuation continuation;
    public final CompletableTask resultTask = new CompletableTask();

    public ContinuationRunner(Continuation continuation) {
        this.continuation = continuation;
    }

    public interface Continuation {
        Object then(PendingTask task) throws Exception;
    }
}
