// Stand-in for the Play services task completion source: a task that is completed once.
package tasks;

public class CompletableTask extends PendingTask {
    public synchronized void setResult(Object result) {
        completeOnce();
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        completeOnce();
        this.exception = exception;
    }

    public synchronized boolean cancel() {
        if (complete) {
            return false;
        }
        complete = true;
        canceled = true;
        return true;
    }

    private void completeOnce() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
