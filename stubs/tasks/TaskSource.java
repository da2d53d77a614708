// Stand-in for the Play services task source: owns the task it completes.
package tasks;

public class TaskSource {
    public final CompletableTask task = new CompletableTask();
}
