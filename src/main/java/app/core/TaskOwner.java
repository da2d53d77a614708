package app.core;

/**
 * Owns the string task that is running for it, and is told when it is done.
 */
public class TaskOwner {
    public StringTask pendingTask;

    public void onTaskDone() {
    }
}
