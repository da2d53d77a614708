// Stand-in for the Play services success listener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
