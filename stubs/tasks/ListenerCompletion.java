// Stand-in for the Play services listener completion: a listener guarded by a lock.
package tasks;

public class ListenerCompletion {
    public final Object lock = new Object();
    public Object listener;

    public ListenerCompletion(Object listener) {
        this.listener = listener;
    }
}
