// Stand-in for the Play services exception that wraps a task's failure.
package tasks;

public class WrappedTaskException extends RuntimeException {
    public WrappedTaskException(Throwable cause) {
        super(cause);
    }
}
